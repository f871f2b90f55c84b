/*
 * Holds the view handles and the four bindable price and currency values of the
 * R.layout.item_order_product row, and creates instances either by inflating that layout or by
 * binding a view already inflated from it. The view fields are filled once by the constructor that
 * a concrete subclass calls. The protected values change only through abstract setters that the
 * subclass implements, and the getters hand them back as stored. Each inflate and bind overload
 * without a component delegates to its deprecated twin with DataBindingUtil.getDefaultComponent(),
 * and that twin makes the single ViewDataBinding call for this layout.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.R;

public abstract class ItemOrderProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout lyCheckoutProduct;

  @NonNull
  public final LinearLayout lyCustomText;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvCustomText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonalization;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOption;

  @NonNull
  public final TextView tvPriceSale;

  @NonNull
  public final TextView tvQuantity;

  /**
   * The four bindable values are boxed and nullable, so null is a legal state until a setter runs;
   * the getters return exactly what the last setter stored.
   */
  @Bindable
  protected Double mTotalPrice;

  @Bindable
  protected Double mTotalSalePrice;

  @Bindable
  protected Double mPersonalizationPrice;

  @Bindable
  protected String mCurrency;

  /**
   * Each view argument goes straight into its final field, so the caller must pass the views in
   * this parameter order; _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected ItemOrderProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProduct, LinearLayout lyCheckoutProduct, LinearLayout lyCustomText,
      TextView textView, TextView tvCustomText, TextView tvName, TextView tvPersonalization,
      TextView tvPrice, TextView tvPriceOption, TextView tvPriceSale, TextView tvQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.lyCheckoutProduct = lyCheckoutProduct;
    this.lyCustomText = lyCustomText;
    this.textView = textView;
    this.tvCustomText = tvCustomText;
    this.tvName = tvName;
    this.tvPersonalization = tvPersonalization;
    this.tvPrice = tvPrice;
    this.tvPriceOption = tvPriceOption;
    this.tvPriceSale = tvPriceSale;
    this.tvQuantity = tvQuantity;
  }

  /**
   * Left abstract so the concrete binding can store the value and also mark the views that depend
   * on it for a refresh.
   */
  public abstract void setTotalPrice(@Nullable Double TotalPrice);

  @Nullable
  public Double getTotalPrice() {
    return mTotalPrice;
  }

  public abstract void setTotalSalePrice(@Nullable Double TotalSalePrice);

  @Nullable
  public Double getTotalSalePrice() {
    return mTotalSalePrice;
  }

  public abstract void setPersonalizationPrice(@Nullable Double PersonalizationPrice);

  @Nullable
  public Double getPersonalizationPrice() {
    return mPersonalizationPrice;
  }

  public abstract void setCurrency(@Nullable String Currency);

  @Nullable
  public String getCurrency() {
    return mCurrency;
  }

  /**
   * Uses the default component, so the deprecated overload below carries out the inflation.
   */
  @NonNull
  public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding of the inflated view.
    return ViewDataBinding.<ItemOrderProductBinding>inflateInternal(inflater, R.layout.item_order_product, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root view to a container.
   */
  @NonNull
  public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached.
    return ViewDataBinding.<ItemOrderProductBinding>inflateInternal(inflater, R.layout.item_order_product, null, false, component);
  }

  /**
   * Wraps an existing view of this layout rather than inflating a new one.
   */
  @NonNull
  public static ItemOrderProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ItemOrderProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding type of R.layout.item_order_product.
    return (ItemOrderProductBinding)bind(component, view, R.layout.item_order_product);
  }
}
