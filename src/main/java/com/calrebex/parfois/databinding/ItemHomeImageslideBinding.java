/*
 * Holds typed references to the views of the item_home_imageslide layout (two arrow images, a
 * constraint layout and an image) and a bindable HomeSlide that a concrete subclass turns into
 * view updates. The inflate methods build the view tree through ViewDataBinding.inflateInternal,
 * and bind attaches to a view tree that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Every view field is final and is set once in the
 * constructor.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.R;
import com.calrebex.parfois.domain.HomeSlide;

/**
 * Base binding implementation for the ImageSlider
 */
public abstract class ItemHomeImageslideBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowNext;

  @NonNull
  public final AppCompatImageView arrowPrev;

  @NonNull
  public final ConstraintLayout clHomeSlot;

  @NonNull
  public final AppCompatImageView ivHomeImage;

  /**
   * Read by getSlide and written through the subclass's setSlide, which also schedules a rebind;
   * assigning the field directly would not refresh the image.
   */
  @Bindable
  protected HomeSlide mSlide;

  protected ItemHomeImageslideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowNext, AppCompatImageView arrowPrev, ConstraintLayout clHomeSlot,
      AppCompatImageView ivHomeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowNext = arrowNext;
    this.arrowPrev = arrowPrev;
    this.clHomeSlot = clHomeSlot;
    this.ivHomeImage = ivHomeImage;
  }

  /**
   * The subclass implements this and accepts null.
   */
  public abstract void setSlide(@Nullable HomeSlide slide);

  @Nullable
  public HomeSlide getSlide() {
    return mSlide;
  }

  @NonNull
  public static ItemHomeImageslideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeImageslideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned root is not added
    // to it.
    return ViewDataBinding.<ItemHomeImageslideBinding>inflateInternal(inflater, R.layout.item_home_imageslide, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeImageslideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeImageslideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root comes back detached and without parent
    // layout params.
    return ViewDataBinding.<ItemHomeImageslideBinding>inflateInternal(inflater, R.layout.item_home_imageslide, null, false, component);
  }

  public static ItemHomeImageslideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeImageslideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result; view is expected to be the root
    // inflated from item_home_imageslide.
    return (ItemHomeImageslideBinding)bind(component, view, R.layout.item_home_imageslide);
  }
}
