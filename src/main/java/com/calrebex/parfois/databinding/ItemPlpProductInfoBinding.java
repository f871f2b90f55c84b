/*
 * Declares the typed handle for the product-info layout: sixteen views, three LinearLayouts and
 * thirteen TextViews, held in final fields assigned once from the constructor. A subclass must
 * pass each view in the parameter order shown, since nothing checks which view lands in which
 * field beyond its type. The static inflate and bind overloads pass the default component when
 * none is given and resolve to R.layout.item_plp_product_info. No bindable values are declared, so
 * this class only exposes views.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.R;

public abstract class ItemPlpProductInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lyDiscountPrice;

  @NonNull
  public final LinearLayout lyPriceFrom;

  @NonNull
  public final LinearLayout lyPricePercentage;

  @NonNull
  public final TextView tvColors;

  @NonNull
  public final TextView tvComingSoon;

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
   * Parameters follow the fields' alphabetical order, not layout order; the subclass maps each one
   * to its mapBindings slot.
   */
  protected ItemPlpProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lyDiscountPrice, LinearLayout lyPriceFrom, LinearLayout lyPricePercentage,
      TextView tvColors, TextView tvComingSoon, TextView tvFutureDiscount,
      TextView tvFutureDiscountMessage, TextView tvLastMonthPrize, TextView tvName, TextView tvNew,
      TextView tvPricePercentage, TextView tvPrize, TextView tvPrizeFrom,
      TextView tvProductPromotion, TextView tvSalePrize, TextView tvSalePrizeFrom) {
    // The info implementation passes 0 local fields, since it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.lyDiscountPrice = lyDiscountPrice;
    this.lyPriceFrom = lyPriceFrom;
    this.lyPricePercentage = lyPricePercentage;
    this.tvColors = tvColors;
    this.tvComingSoon = tvComingSoon;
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

  @NonNull
  public static ItemPlpProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view, which is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlpProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlpProductInfoBinding>inflateInternal(inflater, R.layout.item_plp_product_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlpProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlpProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view gets no parent layout params and is not attached; the caller must
    // add it somewhere.
    return ViewDataBinding.<ItemPlpProductInfoBinding>inflateInternal(inflater, R.layout.item_plp_product_info, null, false, component);
  }

  public static ItemPlpProductInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlpProductInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_plp_product_info, since
    // ViewDataBinding.bind picks the class by that layout id.
    return (ItemPlpProductInfoBinding)bind(component, view, R.layout.item_plp_product_info);
  }
}
