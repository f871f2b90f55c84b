/*
 * Declares the view references for the confirmation product row
 * R.layout.item_confirmation_product, along with four bindable values: total price, total sale
 * price, personalization price and currency. The static inflate and bind methods create or attach
 * an instance through ViewDataBinding. The abstract setters leave storing and rebinding to a
 * subclass, and the getters only return the protected fields those setters fill.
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

public abstract class ItemConfirmationProductBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once by the constructor from the views a subclass maps, so
     * it never changes afterwards.
     */
    @NonNull
    public final ImageView ivProduct;
    @NonNull
    public final LinearLayout lyCheckoutProduct;
    @NonNull
    public final LinearLayout lyCustomText;
    @NonNull
    public final TextView tvColor;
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
    public final TextView tvSize;
    /**
     * The bindable fields stay null until the matching setter stores a value, and the getters
     * return them unchanged.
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
     * The argument order must match the subclass's casts. Swapping two TextView parameters still
     * compiles but wires the wrong view to a field.
     */
    protected ItemConfirmationProductBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivProduct, LinearLayout lyCheckoutProduct,
            LinearLayout lyCustomText, TextView tvColor, TextView tvCustomText, TextView tvName,
            TextView tvPersonalization, TextView tvPrice, TextView tvPriceOption,
            TextView tvPriceSale, TextView tvSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProduct = ivProduct;
        this.lyCheckoutProduct = lyCheckoutProduct;
        this.lyCustomText = lyCustomText;
        this.tvColor = tvColor;
        this.tvCustomText = tvCustomText;
        this.tvName = tvName;
        this.tvPersonalization = tvPersonalization;
        this.tvPrice = tvPrice;
        this.tvPriceOption = tvPriceOption;
        this.tvPriceSale = tvPriceSale;
        this.tvSize = tvSize;
    }
    public abstract void setTotalPrice(@Nullable Double totalPrice);
    @Nullable
    public Double getTotalPrice() {
        return mTotalPrice;
    }
    public abstract void setTotalSalePrice(@Nullable Double totalSalePrice);
    @Nullable
    public Double getTotalSalePrice() {
        return mTotalSalePrice;
    }
    public abstract void setPersonalizationPrice(@Nullable Double PersonalizationPrice);
    @Nullable
    public Double getPersonalizationPrice() {
        return mPersonalizationPrice;
    }
    public abstract void setCurrency(@Nullable String currency);
    @Nullable
    public String getCurrency() {
        return mCurrency;
    }
    /**
     * Supplies DataBindingUtil's default component; attachToRoot decides whether the inflated row
     * is added to root.
     */
    @NonNull
    public static ItemConfirmationProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the layout id so inflateInternal builds the binding for that layout, using the given
     * component for binding adapters instead of the default.
     */
    @NonNull
    @Deprecated
    public static ItemConfirmationProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemConfirmationProductBinding>inflateInternal(inflater, R.layout.item_confirmation_product, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the row is not attached anywhere.
     */
    @NonNull
    public static ItemConfirmationProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemConfirmationProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemConfirmationProductBinding>inflateInternal(inflater, R.layout.item_confirmation_product, null, false, component);
    }
    /**
     * Attaches to a view already inflated from item_confirmation_product instead of inflating a
     * new one.
     */
    public static ItemConfirmationProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemConfirmationProductBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view having come from this layout.
        return (ItemConfirmationProductBinding)bind(component, view, R.layout.item_confirmation_product);
    }
}
