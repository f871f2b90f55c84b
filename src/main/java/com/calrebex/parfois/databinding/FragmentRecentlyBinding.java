/*
 * Holds typed references to the two views of the fragment_recently layout: a Lottie animation view
 * and a RecyclerView. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_recently, so callers always get
 * an instance built for that layout.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.calrebex.parfois.R;

public abstract class FragmentRecentlyBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final RecyclerView rvRecentlyProducts;

  /**
   * Each view reference is stored once in a final field; _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  protected FragmentRecentlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView loading, RecyclerView rvRecentlyProducts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.rvRecentlyProducts = rvRecentlyProducts;
  }

  @NonNull
  public static FragmentRecentlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() is null unless a default component was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecentlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<FragmentRecentlyBinding>inflateInternal(inflater, R.layout.fragment_recently, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecentlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecentlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent.
    return ViewDataBinding.<FragmentRecentlyBinding>inflateInternal(inflater, R.layout.fragment_recently, null, false, component);
  }

  public static FragmentRecentlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecentlyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_recently.
    return (FragmentRecentlyBinding)bind(component, view, R.layout.fragment_recently);
  }
}
