/*
 * Provides the typed holder for the product-list loading layout. It holds six nested
 * LayoutPlpItemShimmerBinding instances and no data variables. Callers inflate it through the
 * static methods and reach each placeholder's frames through the matching field. Because no data
 * is bound, nothing updates after inflation.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.R;

public abstract class LayoutPlpLoadingBinding extends ViewDataBinding {
  /**
   * Each catalogItem field is a full child binding with its own four placeholder frames, not a
   * single view.
   */
  @NonNull
  public final LayoutPlpItemShimmerBinding catalogItem0000;

  @NonNull
  public final LayoutPlpItemShimmerBinding catalogItem0001;

  @NonNull
  public final LayoutPlpItemShimmerBinding catalogItem0100;

  @NonNull
  public final LayoutPlpItemShimmerBinding catalogItem0101;

  @NonNull
  public final LayoutPlpItemShimmerBinding catalogItem0200;

  @NonNull
  public final LayoutPlpItemShimmerBinding catalogItem0201;

  /**
   * The six child bindings are passed in a fixed order and stored as final fields, so they last as
   * long as this binding.
   */
  protected LayoutPlpLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutPlpItemShimmerBinding catalogItem0000, LayoutPlpItemShimmerBinding catalogItem0001,
      LayoutPlpItemShimmerBinding catalogItem0100, LayoutPlpItemShimmerBinding catalogItem0101,
      LayoutPlpItemShimmerBinding catalogItem0200, LayoutPlpItemShimmerBinding catalogItem0201) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogItem0000 = catalogItem0000;
    this.catalogItem0001 = catalogItem0001;
    this.catalogItem0100 = catalogItem0100;
    this.catalogItem0101 = catalogItem0101;
    this.catalogItem0200 = catalogItem0200;
    this.catalogItem0201 = catalogItem0201;
  }

  /**
   * Uses the default component; when attachToRoot is true, the inflated view is added to root.
   */
  @NonNull
  public static LayoutPlpLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPlpLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPlpLoadingBinding>inflateInternal(inflater, R.layout.layout_plp_loading, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the returned view is detached.
   */
  @NonNull
  public static LayoutPlpLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPlpLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPlpLoadingBinding>inflateInternal(inflater, R.layout.layout_plp_loading, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from layout_plp_loading.
   */
  public static LayoutPlpLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the overload without one supplies the default.
   */
  @Deprecated
  public static LayoutPlpLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPlpLoadingBinding)bind(component, view, R.layout.layout_plp_loading);
  }
}
