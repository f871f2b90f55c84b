/*
 * Declares the binding for the basket product row layout. It exposes the views of
 * R.layout.item_basket_product as final fields and holds five bindable inputs: product, total
 * price, sale price, personalization price and gift flag. It also offers static factories that
 * inflate the layout or attach to an existing view. Callers get an instance from inflate or bind,
 * then push inputs through the abstract setters. A subclass implements each setter to store the
 * value and schedule a rebind, while the getters here return whatever was last stored. The view
 * fields are filled once by the constructor and are never reassigned.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.calrebex.parfois.R;
import com.calrebex.parfois.domain.products.ProductDetail;

public abstract class ItemBasketProductBinding extends ViewDataBinding {

    /**
     * The view fields from here down are final and are assigned once by the constructor from the
     * inflated hierarchy, so holders of the binding can use them directly instead of looking views
     * up by id; each reference stays the same for the life of the binding.
     */
    @NonNull
    public final ImageButton btnDelete;

    /**
     * Nothing in this type starts or stops the shimmer animation, so whoever holds the binding
     * controls it.
     */
    @NonNull
    public final ShimmerFrameLayout flShimmer;

    @NonNull
    public final ImageView ivAmountSelected;

    @NonNull
    public final ImageView ivCheckPlaceholder;

    @NonNull
    public final FrameLayout ivColorPlaceholder;

    @NonNull
    public final FrameLayout ivColorSelectPlaceholder;

    @NonNull
    public final ImageView ivColorSelected;

    @NonNull
    public final ImageView ivCustomSelected;

    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final FrameLayout ivGiftPlaceholder;

    @NonNull
    public final FrameLayout ivNamePlaceholder;

    @NonNull
    public final FrameLayout ivNameTwoPlaceholder;

    @NonNull
    public final FrameLayout ivPricePlaceholder;

    @NonNull
    public final ImageView ivProductImage;

    @NonNull
    public final FrameLayout ivProductPlaceholder;

    @NonNull
    public final FrameLayout ivQuantityPlaceholder;

    @NonNull
    public final FrameLayout ivQuantitySelectPlaceholder;

    @NonNull
    public final FrameLayout ivSizePlaceholder;

    @NonNull
    public final FrameLayout ivSizeSelectPlaceholder;

    @NonNull
    public final ImageView ivSizeSelected;

    @NonNull
    public final LinearLayout lyAmount;

    @NonNull
    public final LinearLayout lyAmountSeparator;

    @NonNull
    public final LinearLayout lyBasketProduct;

    @NonNull
    public final LinearLayout lyCustomText;

    @NonNull
    public final LinearLayout lyCustomTextSeparator;

    @NonNull
    public final LinearLayout lyPersonalization;

    @NonNull
    public final LinearLayout lyPersonalizationSeparator;

    @NonNull
    public final LinearLayout lyPriceFuture;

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
    public final LinearLayout lySpaceFourPlaceholder;

    @NonNull
    public final LinearLayout lySpaceOnePlaceholder;

    @NonNull
    public final LinearLayout lySpaceThreePlaceholder;

    @NonNull
    public final LinearLayout lySpaceTwoPlaceholder;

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
    public final TextView tvPersonalizationText;

    @NonNull
    public final TextView tvPriceFuture;

    @NonNull
    public final TextView tvPriceFutureMessage;

    @NonNull
    public final TextView tvPriceOption;

    /**
     * Holds the total price text; the subclass also passes it to a sale-dependent adapter driven
     * by whether the sale price is above zero.
     */
    @NonNull
    public final TextView tvPrize;

    @NonNull
    public final TextView tvSalePrize;

    @NonNull
    public final TextView tvSizeSelected;

    @NonNull
    public final TextView tvSizeTitle;

    /**
     * Last product passed to setProduct; the subclass reads name, color, size and currency from it
     * on each binding pass, and a null product leaves those values null.
     */
    @Bindable
    protected ProductDetail mProduct;

    /**
     * Prices are boxed so they may be null; the subclass unboxes null to 0.0 before formatting or
     * comparing, so a missing total is shown as "0.0" followed by the currency.
     */
    @Bindable
    protected Double mTotalPrice;

    /**
     * In the subclass only a value strictly greater than zero counts as a sale; zero, a negative
     * value or null all give false for the sale flag.
     */
    @Bindable
    protected Double mTotalSalePrice;

    /**
     * The subclass only compares this against zero to decide the state of tvPriceOption; the
     * amount itself is never rendered as text.
     */
    @Bindable
    protected Double mPersonalizationPrice;

    /**
     * Null is unboxed to false by the subclass before it is handed to the gift icon adapter.
     */
    @Bindable
    protected Boolean mIsGiftProduct;

    /**
     * Receives the views already resolved by the subclass, plus the number of observable fields
     * the binding watches (the subclass passes zero). Many parameters share a type, so a swapped
     * argument would still compile; the argument order must match this parameter list exactly.
     */
    protected ItemBasketProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton btnDelete, ShimmerFrameLayout flShimmer, ImageView ivAmountSelected,
        ImageView ivCheckPlaceholder, FrameLayout ivColorPlaceholder, FrameLayout ivColorSelectPlaceholder,
        ImageView ivColorSelected, ImageView ivCustomSelected, ImageView ivGift, FrameLayout ivGiftPlaceholder,
        FrameLayout ivNamePlaceholder, FrameLayout ivNameTwoPlaceholder, FrameLayout ivPricePlaceholder,
        ImageView ivProductImage, FrameLayout ivProductPlaceholder, FrameLayout ivQuantityPlaceholder,
        FrameLayout ivQuantitySelectPlaceholder, FrameLayout ivSizePlaceholder, FrameLayout ivSizeSelectPlaceholder,
        ImageView ivSizeSelected, LinearLayout lyAmount, LinearLayout lyAmountSeparator,
        LinearLayout lyBasketProduct, LinearLayout lyCustomText, LinearLayout lyCustomTextSeparator,
        LinearLayout lyPersonalization, LinearLayout lyPersonalizationSeparator, LinearLayout lyPriceFuture,
        LinearLayout lyPrices, LinearLayout lySelectAmmount, LinearLayout lySelectColor,
        LinearLayout lySelectCustom, LinearLayout lySelectSize, LinearLayout lySpaceFourPlaceholder,
        LinearLayout lySpaceOnePlaceholder, LinearLayout lySpaceThreePlaceholder,
        LinearLayout lySpaceTwoPlaceholder, TextView tvAmountSelected, TextView tvAmountTitle,
        TextView tvColorSelected, TextView tvColorTitle, TextView tvCustomSelected, TextView tvCustomTitle,
        TextView tvName, TextView tvNoAvailable, TextView tvNoAvailableDescription, TextView tvNoStock,
        TextView tvNoStockDescription, TextView tvPersonalizationText, TextView tvPriceFuture,
        TextView tvPriceFutureMessage, TextView tvPriceOption, TextView tvPrize, TextView tvSalePrize,
        TextView tvSizeSelected, TextView tvSizeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.flShimmer = flShimmer;
        this.ivAmountSelected = ivAmountSelected;
        this.ivCheckPlaceholder = ivCheckPlaceholder;
        this.ivColorPlaceholder = ivColorPlaceholder;
        this.ivColorSelectPlaceholder = ivColorSelectPlaceholder;
        this.ivColorSelected = ivColorSelected;
        this.ivCustomSelected = ivCustomSelected;
        this.ivGift = ivGift;
        this.ivGiftPlaceholder = ivGiftPlaceholder;
        this.ivNamePlaceholder = ivNamePlaceholder;
        this.ivNameTwoPlaceholder = ivNameTwoPlaceholder;
        this.ivPricePlaceholder = ivPricePlaceholder;
        this.ivProductImage = ivProductImage;
        this.ivProductPlaceholder = ivProductPlaceholder;
        this.ivQuantityPlaceholder = ivQuantityPlaceholder;
        this.ivQuantitySelectPlaceholder = ivQuantitySelectPlaceholder;
        this.ivSizePlaceholder = ivSizePlaceholder;
        this.ivSizeSelectPlaceholder = ivSizeSelectPlaceholder;
        this.ivSizeSelected = ivSizeSelected;
        this.lyAmount = lyAmount;
        this.lyAmountSeparator = lyAmountSeparator;
        this.lyBasketProduct = lyBasketProduct;
        this.lyCustomText = lyCustomText;
        this.lyCustomTextSeparator = lyCustomTextSeparator;
        this.lyPersonalization = lyPersonalization;
        this.lyPersonalizationSeparator = lyPersonalizationSeparator;
        this.lyPriceFuture = lyPriceFuture;
        this.lyPrices = lyPrices;
        this.lySelectAmmount = lySelectAmmount;
        this.lySelectColor = lySelectColor;
        this.lySelectCustom = lySelectCustom;
        this.lySelectSize = lySelectSize;
        this.lySpaceFourPlaceholder = lySpaceFourPlaceholder;
        this.lySpaceOnePlaceholder = lySpaceOnePlaceholder;
        this.lySpaceThreePlaceholder = lySpaceThreePlaceholder;
        this.lySpaceTwoPlaceholder = lySpaceTwoPlaceholder;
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
        this.tvPersonalizationText = tvPersonalizationText;
        this.tvPriceFuture = tvPriceFuture;
        this.tvPriceFutureMessage = tvPriceFutureMessage;
        this.tvPriceOption = tvPriceOption;
        this.tvPrize = tvPrize;
        this.tvSalePrize = tvSalePrize;
        this.tvSizeSelected = tvSizeSelected;
        this.tvSizeTitle = tvSizeTitle;
    }

    /**
     * Implemented by the subclass to store the value, set its dirty bit and request a rebind. The
     * views change on the next binding pass or on executePendingBindings, not inside this call.
     */
    public abstract void setTotalSalePrice(@Nullable Double totalSalePrice);

    /**
     * Getters return the stored field directly, so they reflect a setter call at once, even before
     * the views have been rebound.
     */
    @Nullable
    public ProductDetail getProduct() {
        return mProduct;
    }

    public abstract void setProduct(@Nullable ProductDetail product);

    @Nullable
    public Double getTotalPrice() {
        return mTotalPrice;
    }

    @Nullable
    public Double getTotalSalePrice() {
        return mTotalSalePrice;
    }

    @Nullable
    public Double getPersonalizationPrice() {
        return mPersonalizationPrice;
    }

    @Nullable
    public Boolean getIsGiftProduct() {
        return mIsGiftProduct;
    }

    public abstract void setTotalPrice(@Nullable Double totalPrice);

    public abstract void setIsGiftProduct(@Nullable Boolean isGiftProduct);

    public abstract void setPersonalizationPrice(@Nullable Double personalizationPrice);

    /**
     * Uses the default data binding component; with attachToRoot false, root only supplies layout
     * params, which suits list adapters that attach rows themselves.
     */
    @NonNull
    public static ItemBasketProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both inflate paths end in inflateInternal with the same layout resource; this overload lets
     * the caller choose the component.
     */
    @NonNull
    @Deprecated
    public static ItemBasketProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBasketProductBinding>inflateInternal(inflater, R.layout.item_basket_product, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the layout root's own layout parameters are not applied until the
     * view is added to a container.
     */
    @NonNull
    public static ItemBasketProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBasketProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemBasketProductBinding>inflateInternal(inflater, R.layout.item_basket_product, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_basket_product instead of inflating a new one, using
     * the default component.
     */
    public static ItemBasketProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBasketProductBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the library's bind for this layout id and casts the result to this binding
        // type.
        return (ItemBasketProductBinding)bind(component, view, R.layout.item_basket_product);
    }
}
