/*
 * Binds the item_plp_product_video layout to a product card that holds a favourite button, an
 * included product-info layout and a Media3 PlayerView, and exposes each of these views as a final
 * field. Every static inflate and bind factory ends in the ViewDataBinding base with
 * R.layout.item_plp_product_video. The shorter forms supply DataBindingUtil's default component.
 * The one bound variable is isFavorite. Its setter is abstract, so a subclass decides how a new
 * value reaches the views, while the getter returns the stored field unchanged.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.calrebex.parfois.R;

public abstract class ItemPlpProductVideoBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final ImageButton btnFavourite;

  @NonNull
  public final ConstraintLayout cvProduct;

  /**
   * Child binding for the included product-info layout, so the views of that layout are reached
   * through this object and not as fields here.
   */
  @NonNull
  public final ItemPlpProductInfoBinding itemProductInfo;

  @NonNull
  public final PlayerView itemProductPlayerView;

  /**
   * Written by the subclass setter and returned as-is by getIsFavorite; it stays null until
   * setIsFavorite is called.
   */
  @Bindable
  protected Boolean mIsFavorite;

  protected ItemPlpProductVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierTop, ImageButton btnFavourite, ConstraintLayout cvProduct,
      ItemPlpProductInfoBinding itemProductInfo, PlayerView itemProductPlayerView) {
    // The local field count tells the base class how many observable fields this binding watches
    // for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTop = barrierTop;
    this.btnFavourite = btnFavourite;
    this.cvProduct = cvProduct;
    this.itemProductInfo = itemProductInfo;
    this.itemProductPlayerView = itemProductPlayerView;
  }

  public abstract void setIsFavorite(@Nullable Boolean isFavorite);

  @Nullable
  public Boolean getIsFavorite() {
    return mIsFavorite;
  }

  @NonNull
  public static ItemPlpProductVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlpProductVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Per LayoutInflater, when attachToRoot is false a non-null root only supplies layout
    // parameters and the view is not added to it.
    return ViewDataBinding.<ItemPlpProductVideoBinding>inflateInternal(inflater, R.layout.item_plp_product_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlpProductVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlpProductVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view gets no container layout parameters and is not attached,
    // so the caller must add it to a hierarchy itself.
    return ViewDataBinding.<ItemPlpProductVideoBinding>inflateInternal(inflater, R.layout.item_plp_product_video, null, false, component);
  }

  public static ItemPlpProductVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlpProductVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_plp_product_video, because the base lookup is
    // keyed by that layout id and the result is cast to this type.
    return (ItemPlpProductVideoBinding)bind(component, view, R.layout.item_plp_product_video);
  }
}
