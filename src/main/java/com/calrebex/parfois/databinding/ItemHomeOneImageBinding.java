/*
 * Exposes the constraint layout and image view of item_home_one_image together with a bindable
 * HomeLayoutResource, and provides inflate and bind entry points that return this type. Inflation
 * goes through ViewDataBinding.inflateInternal with the layout id, and the shorter overloads add
 * DataBindingUtil.getDefaultComponent(). How the slot becomes view content is decided by a
 * subclass through its setHomeSlot override.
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
import com.calrebex.parfois.domain.HomeLayoutResource;

/**
 * Base binding implementation for the layout resource with a single image
 */
public abstract class ItemHomeOneImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHomeSlot;

  @NonNull
  public final AppCompatImageView ivHomeImage;

  /**
   * Holds the slot last passed to setHomeSlot; getHomeSlot returns it unchanged, possibly null.
   */
  @Bindable
  protected HomeLayoutResource mHomeSlot;

  protected ItemHomeOneImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHomeSlot, AppCompatImageView ivHomeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHomeSlot = clHomeSlot;
    this.ivHomeImage = ivHomeImage;
  }

  /**
   * Subclasses store the slot and may schedule a rebind; null is allowed.
   */
  public abstract void setHomeSlot(@Nullable HomeLayoutResource homeSlot);

  @Nullable
  public HomeLayoutResource getHomeSlot() {
    return mHomeSlot;
  }

  @NonNull
  public static ItemHomeOneImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeOneImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root. With false, root only contributes
    // layout params.
    return ViewDataBinding.<ItemHomeOneImageBinding>inflateInternal(inflater, R.layout.item_home_one_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeOneImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeOneImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent layout params.
    return ViewDataBinding.<ItemHomeOneImageBinding>inflateInternal(inflater, R.layout.item_home_one_image, null, false, component);
  }

  public static ItemHomeOneImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeOneImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root inflated from item_home_one_image; the cast narrows the general
    // ViewDataBinding result.
    return (ItemHomeOneImageBinding)bind(component, view, R.layout.item_home_one_image);
  }
}
