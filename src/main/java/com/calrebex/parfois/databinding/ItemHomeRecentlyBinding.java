/*
 * Gives typed, final access to four views in item_home_recently: a constraint layout, a linear
 * layout, a RecyclerView and a TextView. There are no bindable variables, so the class only
 * locates views and never pushes data into them. Callers create it with inflate, which calls
 * ViewDataBinding.inflateInternal with the layout id, or attach it to an existing view with bind;
 * overloads without a component use DataBindingUtil.getDefaultComponent(). Setting an adapter on
 * rvRecently or listeners on lyViewAll is left to code that holds the binding.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrebex.parfois.R;

/**
 * Base binding implementation for the item_home_recently layout
 */
public abstract class ItemHomeRecentlyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHomeSlot;

  @NonNull
  public final LinearLayout lyViewAll;

  @NonNull
  public final RecyclerView rvRecently;

  @NonNull
  public final TextView tvSeeRecently;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; each view argument is stored once and
   * never reassigned.
   */
  protected ItemHomeRecentlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHomeSlot, LinearLayout lyViewAll, RecyclerView rvRecently,
      TextView tvSeeRecently) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHomeSlot = clHomeSlot;
    this.lyViewAll = lyViewAll;
    this.rvRecently = rvRecently;
    this.tvSeeRecently = tvSeeRecently;
  }

  @NonNull
  public static ItemHomeRecentlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecentlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the returned root is not yet inside root, which only lends its
    // layout params.
    return ViewDataBinding.<ItemHomeRecentlyBinding>inflateInternal(inflater, R.layout.item_home_recently, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeRecentlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecentlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root detached and without parent layout params.
    return ViewDataBinding.<ItemHomeRecentlyBinding>inflateInternal(inflater, R.layout.item_home_recently, null, false, component);
  }

  public static ItemHomeRecentlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRecentlyBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an item_home_recently layout; the cast narrows the
    // general result.
    return (ItemHomeRecentlyBinding)bind(component, view, R.layout.item_home_recently);
  }
}
