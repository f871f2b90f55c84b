/*
 * Ties the product card layout to its data. The class keeps a final reference to each view with an
 * id, plus three bindable variables: a product, a favourite flag and a size name. Their setters
 * are abstract, so a subclass decides how a new value reaches the views, and the getters here
 * return whatever was last stored. The static inflate methods build
 * R.layout.item_shop_look_product through ViewDataBinding.inflateInternal, and bind wraps a view
 * tree that already exists. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so callers normally use those and set the variables
 * afterwards.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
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
import com.google.android.material.button.MaterialButton;
import com.calrebex.parfois.R;
import com.calrebex.parfois.domain.products.ProductDetail;

/**
 * Abstract so that the view wiring, which stays fixed, is kept apart from the value-to-view logic,
 * which a subclass supplies through the three setters.
 */
public abstract class ItemShopLookProductBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final MaterialButton btnAddProduct;

  @NonNull
  public final ImageButton btnFavourite;

  @NonNull
  public final MaterialButton btnSize;

  @NonNull
  public final CardView cvProduct;

  @NonNull
  public final ShimmerFrameLayout flShimmer;

  @NonNull
  public final FrameLayout ivAddPlaceholder;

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
  public final FrameLayout ivSizePlaceholder;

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

  @NonNull
  public final TextView tvLastMonthPrize;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvPricePercentage;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvPrizeFrom;

  @NonNull
  public final TextView tvProductPromotion;

  @NonNull
  public final TextView tvSalePrize;

  @NonNull
  public final TextView tvSalePrizeFrom;

  /**
   * Backing field for the product variable. It is protected so the subclass setter can store into
   * it, and it is read both by getProduct and by the subclass when it binds.
   */
  @Bindable
  protected ProductDetail mProduct;

  /**
   * A boxed Boolean, so it can hold null as well as true or false. The subclass turns it into a
   * primitive with safeUnbox, which maps null to false.
   */
  @Bindable
  protected Boolean mIsFavorite;

  /**
   * The size name shown on the size button. It can be null, and null is passed on as the button
   * text.
   */
  @Bindable
  protected String mSizeName;

  /**
   * The subclass must pass the views in exactly this order, because neighbouring parameters share
   * a type and a swapped pair would still compile. _localFieldCount goes to the superclass as the
   * number of observable fields the binding tracks.
   */
  protected ItemShopLookProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierEnd, Barrier barrierTop, MaterialButton btnAddProduct,
      ImageButton btnFavourite, MaterialButton btnSize, CardView cvProduct,
      ShimmerFrameLayout flShimmer, FrameLayout ivAddPlaceholder, FrameLayout ivNewPlaceholder,
      FrameLayout ivPricePlaceholder, ImageView ivProduct, FrameLayout ivProductNamePlaceholder,
      FrameLayout ivProductPlaceholder, FrameLayout ivSizePlaceholder,
      LinearLayout lyFutureDiscount, LinearLayout lyPrice, LinearLayout lyPriceFrom,
      LinearLayout lyPricePercentage, TextView tvColors, TextView tvComingSoon, TextView tvFrom,
      TextView tvFutureDiscount, TextView tvFutureDiscountMessage, TextView tvLastMonthPrize,
      TextView tvName, TextView tvNew, TextView tvPricePercentage, TextView tvPrize,
      TextView tvPrizeFrom, TextView tvProductPromotion, TextView tvSalePrize,
      TextView tvSalePrizeFrom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierEnd = barrierEnd;
    this.barrierTop = barrierTop;
    this.btnAddProduct = btnAddProduct;
    this.btnFavourite = btnFavourite;
    this.btnSize = btnSize;
    this.cvProduct = cvProduct;
    this.flShimmer = flShimmer;
    this.ivAddPlaceholder = ivAddPlaceholder;
    this.ivNewPlaceholder = ivNewPlaceholder;
    this.ivPricePlaceholder = ivPricePlaceholder;
    this.ivProduct = ivProduct;
    this.ivProductNamePlaceholder = ivProductNamePlaceholder;
    this.ivProductPlaceholder = ivProductPlaceholder;
    this.ivSizePlaceholder = ivSizePlaceholder;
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
   * Implementations must store the value in mProduct, or getProduct will not reflect it.
   */
  public abstract void setProduct(@Nullable ProductDetail Product);

  @Nullable
  public ProductDetail getProduct() {
    return mProduct;
  }

  /**
   * The flag may be null, which the implementation treats as false when it binds.
   */
  public abstract void setIsFavorite(@Nullable Boolean IsFavorite);

  @Nullable
  public Boolean getIsFavorite() {
    return mIsFavorite;
  }

  /**
   * Implementations store the value in mSizeName, where getSizeName reads it.
   */
  public abstract void setSizeName(@Nullable String SizeName);

  @Nullable
  public String getSizeName() {
    return mSizeName;
  }

  /**
   * Inflates the item layout under root, using root for layout parameters, and adds the result to
   * root only when attachToRoot is true.
   */
  @NonNull
  public static ItemShopLookProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate, except that the caller chooses the binding component
   * instead of getting the default one.
   */
  @NonNull
  @Deprecated
  public static ItemShopLookProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopLookProductBinding>inflateInternal(inflater, R.layout.item_shop_look_product, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot() to a view group
   * itself.
   */
  @NonNull
  public static ItemShopLookProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false to inflateInternal, the same fixed values the single-argument
   * inflate relies on.
   */
  @NonNull
  @Deprecated
  public static ItemShopLookProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShopLookProductBinding>inflateInternal(inflater, R.layout.item_shop_look_product, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_shop_look_product layout, because the layout id
   * passed further down is fixed.
   */
  public static ItemShopLookProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopLookProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the superclass bind is cast to this type, which works only when the view was
    // inflated from this layout.
    return (ItemShopLookProductBinding)bind(component, view, R.layout.item_shop_look_product);
  }
}
