/*
 * Abstract binding for the item_filter layout. It holds two image views, a LinearLayout and two
 * text views as public final fields. Its static inflate and bind methods pass a component to the
 * data binding library, which returns the concrete binding for the layout. No bindable variables
 * are declared, so callers set the filter text and icons directly on these views.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.R;

public abstract class ItemFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivActive;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final LinearLayout lyRefinement;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvRefinements;

  /**
   * The view arguments must arrive in this order, because the subclass passes them by position
   * from its mapped view array.
   */
  protected ItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivActive, ImageView ivRemove, LinearLayout lyRefinement, TextView tvFilter,
      TextView tvRefinements) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActive = ivActive;
    this.ivRemove = ivRemove;
    this.lyRefinement = lyRefinement;
    this.tvFilter = tvFilter;
    this.tvRefinements = tvRefinements;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_filter, optionally attaches it to root, and returns the binding for
    // that layout.
    return ViewDataBinding.<ItemFilterBinding>inflateInternal(inflater, R.layout.item_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return ViewDataBinding.<ItemFilterBinding>inflateInternal(inflater, R.layout.item_filter, null, false, component);
  }

  public static ItemFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_filter layout, or the cast to
    // ItemFilterBinding cannot hold.
    return (ItemFilterBinding)bind(component, view, R.layout.item_filter);
  }
}
