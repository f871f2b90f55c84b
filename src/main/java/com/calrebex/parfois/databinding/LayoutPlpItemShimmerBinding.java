/*
 * Provides the typed holder for one product-list loading placeholder. It has four FrameLayout
 * fields and no bound data, so it has no setters or getters and nothing changes after inflation.
 * Callers inflate or bind it and then use the frames directly.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.R;

public abstract class LayoutPlpItemShimmerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ivNewPlaceholder;

  @NonNull
  public final FrameLayout ivPricePlaceholder;

  @NonNull
  public final FrameLayout ivProductNamePlaceholder;

  @NonNull
  public final FrameLayout ivProductPlaceholder;

  /**
   * The fields are final and set once, from views the subclass found in the layout.
   */
  protected LayoutPlpItemShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ivNewPlaceholder, FrameLayout ivPricePlaceholder,
      FrameLayout ivProductNamePlaceholder, FrameLayout ivProductPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNewPlaceholder = ivNewPlaceholder;
    this.ivPricePlaceholder = ivPricePlaceholder;
    this.ivProductNamePlaceholder = ivProductNamePlaceholder;
    this.ivProductPlaceholder = ivProductPlaceholder;
  }

  /**
   * Uses the default component; when attachToRoot is true, the new view is added to root.
   */
  @NonNull
  public static LayoutPlpItemShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPlpItemShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPlpItemShimmerBinding>inflateInternal(inflater, R.layout.layout_plp_item_shimmer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is returned unattached.
   */
  @NonNull
  public static LayoutPlpItemShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPlpItemShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPlpItemShimmerBinding>inflateInternal(inflater, R.layout.layout_plp_item_shimmer, null, false, component);
  }

  /**
   * Wraps an existing view that was inflated from layout_plp_item_shimmer.
   */
  public static LayoutPlpItemShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component; the others pass them the default one.
   */
  @Deprecated
  public static LayoutPlpItemShimmerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPlpItemShimmerBinding)bind(component, view, R.layout.layout_plp_item_shimmer);
  }
}
