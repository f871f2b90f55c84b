/*
 * Exposes the three views of the item_lookbook_details layout (the item container, a hotspot
 * container and an image) along with a bindable Lookbook variable. Subclasses implement
 * setLookbook, and getLookbook returns the stored field. The static inflate and bind factories
 * mirror those of the other item bindings but use R.layout.item_lookbook_details. They default the
 * component to DataBindingUtil.getDefaultComponent().
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.R;
import com.calrebex.parfois.domain.Lookbook;

public abstract class ItemLookbookDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItemLookbook;

  @NonNull
  public final ConstraintLayout clLottieHotspot;

  @NonNull
  public final ImageView ivImage;

  @Bindable
  protected Lookbook mLookbook;

  /**
   * The views arrive already mapped by the subclass and stay fixed for the life of the binding.
   */
  protected ItemLookbookDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItemLookbook, ConstraintLayout clLottieHotspot, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemLookbook = clItemLookbook;
    this.clLottieHotspot = clLottieHotspot;
    this.ivImage = ivImage;
  }

  public abstract void setLookbook(@Nullable Lookbook lookbook);

  @Nullable
  public Lookbook getLookbook() {
    // Returns null until a Lookbook has been set.
    return mLookbook;
  }

  @NonNull
  public static ItemLookbookDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLookbookDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot false keeps the
    // root out of the given parent.
    return ViewDataBinding.<ItemLookbookDetailsBinding>inflateInternal(inflater, R.layout.item_lookbook_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLookbookDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLookbookDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLookbookDetailsBinding>inflateInternal(inflater, R.layout.item_lookbook_details, null, false, component);
  }

  public static ItemLookbookDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLookbookDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from item_lookbook_details; otherwise the cast does not hold.
    return (ItemLookbookDetailsBinding)bind(component, view, R.layout.item_lookbook_details);
  }
}
