/*
 * Abstract base binding for the bottom_sheet_product layout. It exposes a tab bar and a view pager
 * and declares no bindable variables. Its static factories inflate or bind the layout through
 * ViewDataBinding and cast the result to this type.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calrebex.parfois.R;

public abstract class BottomSheetProductBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager vpVariations;

  /**
   * The views are final and set once here. _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  protected BottomSheetProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs, ViewPager vpVariations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.vpVariations = vpVariations;
  }

  @NonNull
  public static BottomSheetProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: the view is attached to root only
    // when attachToRoot is true.
    return ViewDataBinding.<BottomSheetProductBinding>inflateInternal(inflater, R.layout.bottom_sheet_product, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places binding.getRoot()
    // itself.
    return ViewDataBinding.<BottomSheetProductBinding>inflateInternal(inflater, R.layout.bottom_sheet_product, null, false, component);
  }

  public static BottomSheetProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that has already been inflated. The cast assumes the view is the root of
    // bottom_sheet_product.
    return (BottomSheetProductBinding)bind(component, view, R.layout.bottom_sheet_product);
  }
}
