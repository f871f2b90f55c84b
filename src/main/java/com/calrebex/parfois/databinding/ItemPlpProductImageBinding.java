/*
 * Declares the typed handle for a product tile layout: a favourite button, the ConstraintLayout
 * card, an image view and the nested binding of an included product-info layout, plus the bindable
 * isFavorite value. setIsFavorite is left to the subclass, which stores mIsFavorite and schedules
 * the rebind that updates the button; getIsFavorite only returns the stored value, which may be
 * null. The static inflate and bind overloads pass the default component when none is given and
 * resolve to R.layout.item_plp_product_image.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.R;

public abstract class ItemPlpProductImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnFavourite;

  @NonNull
  public final ConstraintLayout cvProduct;

  /**
   * Nested binding for the included item_plp_product_info layout, so its views are reached through
   * this field.
   */
  @NonNull
  public final ItemPlpProductInfoBinding itemProductInfo;

  @NonNull
  public final ImageView ivProduct;

  /**
   * Protected so the subclass setter can write it; null until a value is set.
   */
  @Bindable
  protected Boolean mIsFavorite;

  protected ItemPlpProductImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnFavourite, ConstraintLayout cvProduct,
      ItemPlpProductInfoBinding itemProductInfo, ImageView ivProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFavourite = btnFavourite;
    this.cvProduct = cvProduct;
    this.itemProductInfo = itemProductInfo;
    this.ivProduct = ivProduct;
  }

  public abstract void setIsFavorite(@Nullable Boolean isFavorite);

  @Nullable
  public Boolean getIsFavorite() {
    return mIsFavorite;
  }

  @NonNull
  public static ItemPlpProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlpProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view, which is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemPlpProductImageBinding>inflateInternal(inflater, R.layout.item_plp_product_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlpProductImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlpProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPlpProductImageBinding>inflateInternal(inflater, R.layout.item_plp_product_image, null, false, component);
  }

  public static ItemPlpProductImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlpProductImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_plp_product_image.
    return (ItemPlpProductImageBinding)bind(component, view, R.layout.item_plp_product_image);
  }
}
