/*
 * Declares the view fields and typed factories for the lookbook product item layout. Each factory
 * inflates or binds R.layout.item_lookbook_product through ViewDataBinding, which yields a
 * concrete subclass that fills these fields through the constructor and implements setProduct.
 * Callers read views from the public final fields and push data with setProduct. getProduct
 * returns whatever was last stored in mProduct.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.calrebex.parfois.R;
import com.calrebex.parfois.domain.products.Product;

public abstract class ItemLookbookProductBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final CardView cvProduct;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout lyPrice;

  @NonNull
  public final LinearLayout lyPriceFrom;

  @NonNull
  public final TextView tvColors;

  @NonNull
  public final TextView tvComingSoon;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNew;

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

  @Bindable
  protected Product mProduct;

  protected ItemLookbookProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierEnd, Barrier barrierTop, CardView cvProduct, ImageView ivProduct,
      LinearLayout lyPrice, LinearLayout lyPriceFrom, TextView tvColors, TextView tvComingSoon,
      TextView tvFrom, TextView tvName, TextView tvNew, TextView tvPrize, TextView tvPrizeFrom,
      TextView tvProductPromotion, TextView tvSalePrize, TextView tvSalePrizeFrom) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierEnd = barrierEnd;
    this.barrierTop = barrierTop;
    this.cvProduct = cvProduct;
    this.ivProduct = ivProduct;
    this.lyPrice = lyPrice;
    this.lyPriceFrom = lyPriceFrom;
    this.tvColors = tvColors;
    this.tvComingSoon = tvComingSoon;
    this.tvFrom = tvFrom;
    this.tvName = tvName;
    this.tvNew = tvNew;
    this.tvPrize = tvPrize;
    this.tvPrizeFrom = tvPrizeFrom;
    this.tvProductPromotion = tvProductPromotion;
    this.tvSalePrize = tvSalePrize;
    this.tvSalePrizeFrom = tvSalePrizeFrom;
  }

  /**
   * Implementations store the product, set a dirty bit and schedule a rebind so the views reflect
   * it.
   */
  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemLookbookProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is
    // added to root or root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLookbookProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding typed as
    // this class.
    return ViewDataBinding.<ItemLookbookProductBinding>inflateInternal(inflater, R.layout.item_lookbook_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLookbookProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLookbookProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout params.
    return ViewDataBinding.<ItemLookbookProductBinding>inflateInternal(inflater, R.layout.item_lookbook_product, null, false, component);
  }

  public static ItemLookbookProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLookbookProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_lookbook_product; the library's result is cast to this
    // type.
    return (ItemLookbookProductBinding)bind(component, view, R.layout.item_lookbook_product);
  }
}
