/*
 * Binds the item_product layout, a CardView product tile, and exposes its thirty views as final
 * fields. These are the image and texture view, the favourite button, name and price texts, layout
 * groups for the price variants, and placeholder frames inside a shimmer container. Three
 * variables can be bound: product, isFavorite and productName. Each has a protected field, a
 * getter that returns it and an abstract setter that a subclass implements to push the value to
 * views. Every inflate and bind factory ends in ViewDataBinding with R.layout.item_product, and
 * the shorter forms supply DataBindingUtil's default component.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.calrebex.parfois.R;
import com.calrebex.parfois.domain.products.Product;

public abstract class ItemProductBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final ImageButton btnFavourite;

  @NonNull
  public final CardView cvProduct;

  /**
   * Container for the placeholder frames below. The binding never writes to it, so the loading
   * look is driven through this field by whoever holds the binding.
   */
  @NonNull
  public final ShimmerFrameLayout flShimmer;

  /**
   * No binding expression writes to this view, so any content reaches it only through this field.
   */
  @NonNull
  public final TextureView itemProductTextureView;

  @NonNull
  public final FrameLayout ivNewPlaceholder;

  @NonNull
  public final FrameLayout ivPricePlaceholder;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final FrameLayout ivProductNamePlaceholder;

  @NonNull
  public final FrameLayout ivProductPlaceholder;

  @NonNull
  public final LinearLayout lyDiscountPrice;

  @NonNull
  public final LinearLayout lyFutureDiscount;

  @NonNull
  public final LinearLayout lyPrice;

  @NonNull
  public final LinearLayout lyPriceFrom;

  @NonNull
  public final LinearLayout lyPricePercentage;

  @NonNull
  public final TextView tvColors;

  @NonNull
  public final TextView tvComingSoon;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvFutureDiscount;

  @NonNull
  public final TextView tvFutureDiscountMessage;

  /**
   * Shows the last-month price followed by the currency. On a full refresh it is always passed
   * true for the sale style.
   */
  @NonNull
  public final TextView tvLastMonthPrize;

  /**
   * Filled from productName, not from the product, so the name can change without rebinding the
   * prices.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvPricePercentage;

  /**
   * This view and tvPrizeFrom both show the regular price, and their sale styling depends on
   * whether the sale price is above zero.
   */
  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvPrizeFrom;

  /**
   * Receives the promotion as HTML and is hidden when the product has no promotion.
   */
  @NonNull
  public final TextView tvProductPromotion;

  /**
   * This view and tvSalePrizeFrom both show the sale price followed by the currency.
   */
  @NonNull
  public final TextView tvSalePrize;

  @NonNull
  public final TextView tvSalePrizeFrom;

  /**
   * Source of price, sale price, currency, promotion and last-month price. While it is null, the
   * prices are treated as 0.0 and the promotion as absent.
   */
  @Bindable
  protected Product mProduct;

  /**
   * Unboxed with safeUnbox, so null is treated as false.
   */
  @Bindable
  protected Boolean mIsFavorite;

  /**
   * Bound independently of mProduct, so it can differ from any name the product object carries.
   */
  @Bindable
  protected String mProductName;

  /**
   * Each view arrives already looked up, in this parameter order. The subclass maps binding-array
   * slots onto these parameters, so reordering either side would wire fields to the wrong views.
   */
  protected ItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierEnd, Barrier barrierTop, ImageButton btnFavourite, CardView cvProduct,
      ShimmerFrameLayout flShimmer, TextureView itemProductTextureView,
      FrameLayout ivNewPlaceholder, FrameLayout ivPricePlaceholder, ImageView ivProduct,
      FrameLayout ivProductNamePlaceholder, FrameLayout ivProductPlaceholder,
      LinearLayout lyDiscountPrice, LinearLayout lyFutureDiscount, LinearLayout lyPrice,
      LinearLayout lyPriceFrom, LinearLayout lyPricePercentage, TextView tvColors,
      TextView tvComingSoon, TextView tvFrom, TextView tvFutureDiscount,
      TextView tvFutureDiscountMessage, TextView tvLastMonthPrize, TextView tvName, TextView tvNew,
      TextView tvPricePercentage, TextView tvPrize, TextView tvPrizeFrom,
      TextView tvProductPromotion, TextView tvSalePrize, TextView tvSalePrizeFrom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierEnd = barrierEnd;
    this.barrierTop = barrierTop;
    this.btnFavourite = btnFavourite;
    this.cvProduct = cvProduct;
    this.flShimmer = flShimmer;
    this.itemProductTextureView = itemProductTextureView;
    this.ivNewPlaceholder = ivNewPlaceholder;
    this.ivPricePlaceholder = ivPricePlaceholder;
    this.ivProduct = ivProduct;
    this.ivProductNamePlaceholder = ivProductNamePlaceholder;
    this.ivProductPlaceholder = ivProductPlaceholder;
    this.lyDiscountPrice = lyDiscountPrice;
    this.lyFutureDiscount = lyFutureDiscount;
    this.lyPrice = lyPrice;
    this.lyPriceFrom = lyPriceFrom;
    this.lyPricePercentage = lyPricePercentage;
    this.tvColors = tvColors;
    this.tvComingSoon = tvComingSoon;
    this.tvFrom = tvFrom;
    this.tvFutureDiscount = tvFutureDiscount;
    this.tvFutureDiscountMessage = tvFutureDiscountMessage;
    this.tvLastMonthPrize = tvLastMonthPrize;
    this.tvName = tvName;
    this.tvNew = tvNew;
    this.tvPricePercentage = tvPricePercentage;
    this.tvPrize = tvPrize;
    this.tvPrizeFrom = tvPrizeFrom;
    this.tvProductPromotion = tvProductPromotion;
    this.tvSalePrize = tvSalePrize;
    this.tvSalePrizeFrom = tvSalePrizeFrom;
  }

  /**
   * Abstract so that the subclass can mark its own dirty bit and schedule a rebind when the
   * product changes.
   */
  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  public abstract void setIsFavorite(@Nullable Boolean isFavorite);

  @Nullable
  public Boolean getIsFavorite() {
    return mIsFavorite;
  }

  public abstract void setProductName(@Nullable String productName);

  @Nullable
  public String getProductName() {
    return mProductName;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view gets no container layout parameters and the caller must attach it.
    return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, null, false, component);
  }

  public static ItemProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_product, because the base lookup is keyed by that layout id
    // before the cast.
    return (ItemProductBinding)bind(component, view, R.layout.item_product);
  }
}
