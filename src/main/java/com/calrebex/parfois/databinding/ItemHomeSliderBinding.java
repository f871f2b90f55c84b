/*
 * Wraps item_home_slider, exposing its RecyclerView and a bindable HomeLayoutResource slot along
 * with inflate and bind factories. The factories pass the layout id to
 * ViewDataBinding.inflateInternal or bind, and those without a component supply
 * DataBindingUtil.getDefaultComponent(). The slot is stored by the subclass's setHomeSlot and read
 * back through getHomeSlot.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrebex.parfois.R;
import com.calrebex.parfois.domain.HomeLayoutResource;

/**
 * Base binding implementation for the slider
 */
public abstract class ItemHomeSliderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView slideRecycler;

  /**
   * Holds whatever setHomeSlot last received; getHomeSlot returns it, possibly null.
   */
  @Bindable
  protected HomeLayoutResource mHomeSlot;

  protected ItemHomeSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView slideRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slideRecycler = slideRecycler;
  }

  /**
   * The subclass decides whether storing the slot triggers any view update.
   */
  public abstract void setHomeSlot(@Nullable HomeLayoutResource homeSlot);

  @Nullable
  public HomeLayoutResource getHomeSlot() {
    return mHomeSlot;
  }

  @NonNull
  public static ItemHomeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to root or only uses its layout params.
    return ViewDataBinding.<ItemHomeSliderBinding>inflateInternal(inflater, R.layout.item_home_slider, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back detached and without parent layout params.
    return ViewDataBinding.<ItemHomeSliderBinding>inflateInternal(inflater, R.layout.item_home_slider, null, false, component);
  }

  public static ItemHomeSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_home_slider layout for the cast to hold.
    return (ItemHomeSliderBinding)bind(component, view, R.layout.item_home_slider);
  }
}
