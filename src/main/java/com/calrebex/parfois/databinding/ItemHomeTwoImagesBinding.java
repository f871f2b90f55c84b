/*
 * Holds the LinearLayout and two image views of item_home_two_images plus two bindable
 * HomeLayoutResource slots, each with its own abstract setter and a getter. The inflate factories
 * call ViewDataBinding.inflateInternal with the layout id, and bind attaches to an existing view
 * tree. The overloads without a component pass DataBindingUtil.getDefaultComponent(). The view
 * fields are final and set once in the constructor, while the slots change only through subclass
 * setters.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.R;
import com.calrebex.parfois.domain.HomeLayoutResource;

/**
 * Base binding implementation for the layout with two images
 */
public abstract class ItemHomeTwoImagesBinding extends ViewDataBinding {
  /**
   * Despite its cl prefix, this field is a LinearLayout.
   */
  @NonNull
  public final LinearLayout clHomeSlot;

  @NonNull
  public final AppCompatImageView ivHomeImageOne;

  @NonNull
  public final AppCompatImageView ivHomeImageTwo;

  /**
   * Written only by a subclass's setHomeSlotOne; getHomeSlotOne returns it, possibly null.
   */
  @Bindable
  protected HomeLayoutResource mHomeSlotOne;

  /**
   * Written only by a subclass's setHomeSlotTwo; getHomeSlotTwo returns it, possibly null.
   */
  @Bindable
  protected HomeLayoutResource mHomeSlotTwo;

  protected ItemHomeTwoImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clHomeSlot, AppCompatImageView ivHomeImageOne, AppCompatImageView ivHomeImageTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHomeSlot = clHomeSlot;
    this.ivHomeImageOne = ivHomeImageOne;
    this.ivHomeImageTwo = ivHomeImageTwo;
  }

  /**
   * Each slot has its own setter, so one can be replaced without touching the other.
   */
  public abstract void setHomeSlotOne(@Nullable HomeLayoutResource homeSlotOne);

  @Nullable
  public HomeLayoutResource getHomeSlotOne() {
    return mHomeSlotOne;
  }

  public abstract void setHomeSlotTwo(@Nullable HomeLayoutResource homeSlotTwo);

  @Nullable
  public HomeLayoutResource getHomeSlotTwo() {
    return mHomeSlotTwo;
  }

  @NonNull
  public static ItemHomeTwoImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTwoImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new root to root; false only uses root for layout params.
    return ViewDataBinding.<ItemHomeTwoImagesBinding>inflateInternal(inflater, R.layout.item_home_two_images, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTwoImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTwoImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root detached and without parent layout params.
    return ViewDataBinding.<ItemHomeTwoImagesBinding>inflateInternal(inflater, R.layout.item_home_two_images, null, false, component);
  }

  public static ItemHomeTwoImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTwoImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_home_two_images layout; the cast narrows the general
    // result.
    return (ItemHomeTwoImagesBinding)bind(component, view, R.layout.item_home_two_images);
  }
}
