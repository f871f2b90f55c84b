/*
 * Describes one product row of the shopping bag. It keeps typed references to the views of the
 * item_product_shoppingbag layout, plus four bindable values: the product, its total price, its
 * total sale price and a gift flag. Callers create it through the static inflate or bind methods,
 * which call the same ViewDataBinding methods as the fragment binding but with this layout id.
 * Values are then supplied through the abstract setters. The getters return the stored fields, and
 * a subclass decides how each setter keeps its value and refreshes the views.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.R;
import com.calrebex.parfois.domain.products.ProductDetail;

public abstract class ItemProductShoppingbagBinding extends ViewDataBinding {

    /**
     * Each view field is set once by the constructor and annotated non-null.
     */
    @NonNull
    public final ImageButton btnDelete;

    @NonNull
    public final ImageView ivAmountSelected;

    @NonNull
    public final ImageView ivColorSelected;

    @NonNull
    public final ImageView ivCustomSelected;

    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final ImageView ivProductImage;

    @NonNull
    public final ImageView ivSizeSelected;

    @NonNull
    public final LinearLayout lyAmount;

    @NonNull
    public final LinearLayout lyAmountSeparator;

    @NonNull
    public final LinearLayout lyCustomText;

    @NonNull
    public final LinearLayout lyCustomTextSeparator;

    @NonNull
    public final LinearLayout lyPrices;

    @NonNull
    public final LinearLayout lySelectAmmount;

    @NonNull
    public final LinearLayout lySelectColor;

    @NonNull
    public final LinearLayout lySelectCustom;

    @NonNull
    public final LinearLayout lySelectSize;

    @NonNull
    public final TextView tvAmountSelected;

    @NonNull
    public final TextView tvAmountTitle;

    @NonNull
    public final TextView tvColorSelected;

    @NonNull
    public final TextView tvColorTitle;

    @NonNull
    public final TextView tvCustomSelected;

    @NonNull
    public final TextView tvCustomTitle;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNoAvailable;

    @NonNull
    public final TextView tvNoAvailableDescription;

    @NonNull
    public final TextView tvNoStock;

    @NonNull
    public final TextView tvNoStockDescription;

    @NonNull
    public final TextView tvPrize;

    @NonNull
    public final TextView tvSalePrize;

    @NonNull
    public final TextView tvSizeSelected;

    @NonNull
    public final TextView tvSizeTitle;

    /**
     * Bindable state read through the getters below. All four fields start as null until something
     * assigns them, and they are protected so that subclass setters can write them.
     */
    @Bindable
    protected ProductDetail mProduct;

    /**
     * Boxed rather than primitive, so null stays distinct from 0.0. Unboxing a null from
     * getTotalPrice into a double throws NullPointerException.
     */
    @Bindable
    protected Double mTotalPrice;

    @Bindable
    protected Double mTotalSalePrice;

    /**
     * The same holds for this Boolean: null is neither true nor false, and unboxing it throws.
     */
    @Bindable
    protected Boolean mIsGiftProduct;

    /**
     * Arguments are positional and most are TextView, ImageView or LinearLayout, so a swapped pair
     * still compiles. Any change here must be mirrored in the subclass's super call.
     */
    protected ItemProductShoppingbagBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageButton btnDelete, ImageView ivAmountSelected,
            ImageView ivColorSelected, ImageView ivCustomSelected, ImageView ivGift,
            ImageView ivProductImage, ImageView ivSizeSelected, LinearLayout lyAmount,
            LinearLayout lyAmountSeparator, LinearLayout lyCustomText,
            LinearLayout lyCustomTextSeparator, LinearLayout lyPrices, LinearLayout lySelectAmmount,
            LinearLayout lySelectColor, LinearLayout lySelectCustom, LinearLayout lySelectSize,
            TextView tvAmountSelected, TextView tvAmountTitle, TextView tvColorSelected,
            TextView tvColorTitle, TextView tvCustomSelected, TextView tvCustomTitle,
            TextView tvName, TextView tvNoAvailable, TextView tvNoAvailableDescription,
            TextView tvNoStock, TextView tvNoStockDescription, TextView tvPrize,
            TextView tvSalePrize, TextView tvSizeSelected, TextView tvSizeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.ivAmountSelected = ivAmountSelected;
        this.ivColorSelected = ivColorSelected;
        this.ivCustomSelected = ivCustomSelected;
        this.ivGift = ivGift;
        this.ivProductImage = ivProductImage;
        this.ivSizeSelected = ivSizeSelected;
        this.lyAmount = lyAmount;
        this.lyAmountSeparator = lyAmountSeparator;
        this.lyCustomText = lyCustomText;
        this.lyCustomTextSeparator = lyCustomTextSeparator;
        this.lyPrices = lyPrices;
        this.lySelectAmmount = lySelectAmmount;
        this.lySelectColor = lySelectColor;
        this.lySelectCustom = lySelectCustom;
        this.lySelectSize = lySelectSize;
        this.tvAmountSelected = tvAmountSelected;
        this.tvAmountTitle = tvAmountTitle;
        this.tvColorSelected = tvColorSelected;
        this.tvColorTitle = tvColorTitle;
        this.tvCustomSelected = tvCustomSelected;
        this.tvCustomTitle = tvCustomTitle;
        this.tvName = tvName;
        this.tvNoAvailable = tvNoAvailable;
        this.tvNoAvailableDescription = tvNoAvailableDescription;
        this.tvNoStock = tvNoStock;
        this.tvNoStockDescription = tvNoStockDescription;
        this.tvPrize = tvPrize;
        this.tvSalePrize = tvSalePrize;
        this.tvSizeSelected = tvSizeSelected;
        this.tvSizeTitle = tvSizeTitle;
    }

    /**
     * Abstract, so a subclass decides how the value is kept and applied. getProduct returns
     * mProduct, so the two agree only if the setter writes that field.
     */
    public abstract void setProduct(@Nullable ProductDetail product);

    @Nullable
    public ProductDetail getProduct() {
        // Returns the stored reference, which is null before any assignment.
        return mProduct;
    }

    /**
     * As with the product, the matching getter reads mTotalPrice directly.
     */
    public abstract void setTotalPrice(@Nullable Double totalPrice);

    @Nullable
    public Double getTotalPrice() {
        return mTotalPrice;
    }

    /**
     * Paired with getTotalSalePrice, which reads mTotalSalePrice.
     */
    public abstract void setTotalSalePrice(@Nullable Double totalSalePrice);

    @Nullable
    public Double getTotalSalePrice() {
        return mTotalSalePrice;
    }

    /**
     * Paired with getIsGiftProduct, which reads mIsGiftProduct.
     */
    public abstract void setIsGiftProduct(@Nullable Boolean isGiftProduct);

    @Nullable
    public Boolean getIsGiftProduct() {
        return mIsGiftProduct;
    }

    /**
     * Passing a parent with attachToRoot false gives the row that parent's layout parameters
     * without adding it to the parent.
     */
    @NonNull
    public static ItemProductShoppingbagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductShoppingbagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads that take a parent end here with the item_product_shoppingbag
        // layout id.
        return ViewDataBinding.<ItemProductShoppingbagBinding>inflateInternal(inflater, R.layout.item_product_shoppingbag, root, attachToRoot, component);
    }

    @NonNull
    public static ItemProductShoppingbagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductShoppingbagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the row root gets no layout parameters from a container.
        return ViewDataBinding.<ItemProductShoppingbagBinding>inflateInternal(inflater, R.layout.item_product_shoppingbag, null, false, component);
    }

    @NonNull
    public static ItemProductShoppingbagBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductShoppingbagBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the superclass bind result for this layout id to this type.
        return (ItemProductShoppingbagBinding)bind(component, view, R.layout.item_product_shoppingbag);
    }
}
