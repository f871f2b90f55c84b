/*
 * Holds typed references to the four views of the online orders list layout: a loading container
 * with its Lottie animation, an empty-state container and the orders RecyclerView. The inflate and
 * bind methods resolve fragment_online_orders and return the concrete binding, and the overloads
 * without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.calrebex.parfois.R;

public abstract class FragmentOnlineOrdersBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final LinearLayout lyEmptyOrders;

  @NonNull
  public final RecyclerView rvOnlineOrders;

  /**
   * loading and lyEmptyOrders are both LinearLayout, so swapping them at a call would still
   * compile and bind the wrong containers.
   */
  protected FragmentOnlineOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loading, LottieAnimationView lottieLoading, LinearLayout lyEmptyOrders,
      RecyclerView rvOnlineOrders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.lottieLoading = lottieLoading;
    this.lyEmptyOrders = lyEmptyOrders;
    this.rvOnlineOrders = rvOnlineOrders;
  }

  @NonNull
  public static FragmentOnlineOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnlineOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params and receives the inflated view only when attachToRoot is true,
    // as with LayoutInflater.
    return ViewDataBinding.<FragmentOnlineOrdersBinding>inflateInternal(inflater, R.layout.fragment_online_orders, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnlineOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnlineOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is returned detached and the caller must attach it, for
    // example as a fragment's view.
    return ViewDataBinding.<FragmentOnlineOrdersBinding>inflateInternal(inflater, R.layout.fragment_online_orders, null, false, component);
  }

  public static FragmentOnlineOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnlineOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_online_orders.
    return (FragmentOnlineOrdersBinding)bind(component, view, R.layout.fragment_online_orders);
  }
}
