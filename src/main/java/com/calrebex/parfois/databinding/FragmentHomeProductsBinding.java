/*
 * Gives typed access to the five views of the fragment_home_products layout: a back ImageButton, a
 * Toolbar with its title TextView, a Lottie loading animation and a RecyclerView of products. It
 * has no binding variables, so its only job is to hand out those views. Every inflate and bind
 * overload ends up passing R.layout.fragment_home_products to ViewDataBinding, which builds the
 * concrete subclass.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.calrebex.parfois.R;

/**
 * Holds no observable state, so after construction the fields never change.
 */
public abstract class FragmentHomeProductsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final RecyclerView rvHomeProducts;

  @NonNull
  public final Toolbar toolbarDefault;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Stores the views in the same order the subclass passes them, so each typed field refers to the
   * matching view in the layout.
   */
  protected FragmentHomeProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, LottieAnimationView loading, RecyclerView rvHomeProducts,
      Toolbar toolbarDefault, TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.loading = loading;
    this.rvHomeProducts = rvHomeProducts;
    this.toolbarDefault = toolbarDefault;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static FragmentHomeProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding whether or not the tree is attached to root; the caller reads getRoot()
    // for the view to show.
    return ViewDataBinding.<FragmentHomeProductsBinding>inflateInternal(inflater, R.layout.fragment_home_products, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with no parent and no attachment.
    return ViewDataBinding.<FragmentHomeProductsBinding>inflateInternal(inflater, R.layout.fragment_home_products, null, false, component);
  }

  public static FragmentHomeProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeProductsBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws or returns a wrong type if the view is not a fragment_home_products root, because the
    // lookup depends on that layout id.
    return (FragmentHomeProductsBinding)bind(component, view, R.layout.fragment_home_products);
  }
}
