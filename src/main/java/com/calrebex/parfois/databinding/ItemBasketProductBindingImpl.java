/*
 * Implements the basket product row binding. It finds the layout's views by slot index, tracks
 * which inputs changed in a bitmask, and on each binding pass writes only the views whose inputs
 * changed. Each setter stores its value, sets its bit in mDirtyFlags, notifies property observers
 * and requests a rebind. executeBindings later snapshots and clears the mask under the same lock,
 * derives display values from the inputs and pushes them through text and custom adapters. Bit
 * 0x20 marks a full invalidation and is part of every mask tested, so the first pass after
 * construction refreshes all bound views.
 */
package com.calrebex.parfois.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.calrebex.parfois.R;
import com.calrebex.parfois.domain.products.ProductDetail;
import com.calrebex.parfois.ui.commons.DatabindingKt;

public class ItemBasketProductBindingImpl extends ItemBasketProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps layout ids to slots 8–56 of the bindings array built by mapBindings. Slots 0–7 are
     * absent because they hold the root and the seven views executeBindings writes, whose tags the
     * constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings has nothing to expand.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_basket_product, 8);
        sViewsWithIds.put(R.id.iv_product_image, 9);
        sViewsWithIds.put(R.id.tv_no_available_description, 10);
        sViewsWithIds.put(R.id.tv_no_stock, 11);
        sViewsWithIds.put(R.id.tv_no_stock_description, 12);
        sViewsWithIds.put(R.id.ly_prices, 13);
        sViewsWithIds.put(R.id.ly_price_future, 14);
        sViewsWithIds.put(R.id.tv_price_future, 15);
        sViewsWithIds.put(R.id.tv_price_future_message, 16);
        sViewsWithIds.put(R.id.btn_delete, 17);
        sViewsWithIds.put(R.id.tv_color_title, 18);
        sViewsWithIds.put(R.id.ly_select_color, 19);
        sViewsWithIds.put(R.id.iv_color_selected, 20);
        sViewsWithIds.put(R.id.tv_size_title, 21);
        sViewsWithIds.put(R.id.ly_select_size, 22);
        sViewsWithIds.put(R.id.iv_size_selected, 23);
        sViewsWithIds.put(R.id.ly_amount, 24);
        sViewsWithIds.put(R.id.tv_amount_title, 25);
        sViewsWithIds.put(R.id.ly_select_ammount, 26);
        sViewsWithIds.put(R.id.tv_amount_selected, 27);
        sViewsWithIds.put(R.id.iv_amount_selected, 28);
        sViewsWithIds.put(R.id.tv_no_available, 29);
        sViewsWithIds.put(R.id.ly_amount_separator, 30);
        sViewsWithIds.put(R.id.ly_custom_text, 31);
        sViewsWithIds.put(R.id.tv_custom_title, 32);
        sViewsWithIds.put(R.id.ly_select_custom, 33);
        sViewsWithIds.put(R.id.tv_custom_selected, 34);
        sViewsWithIds.put(R.id.iv_custom_selected, 35);
        sViewsWithIds.put(R.id.ly_custom_text_separator, 36);
        sViewsWithIds.put(R.id.ly_personalization, 37);
        sViewsWithIds.put(R.id.tv_personalization_text, 38);
        sViewsWithIds.put(R.id.ly_personalization_separator, 39);
        sViewsWithIds.put(R.id.fl_shimmer, 40);
        sViewsWithIds.put(R.id.iv_product_placeholder, 41);
        sViewsWithIds.put(R.id.iv_name_placeholder, 42);
        sViewsWithIds.put(R.id.iv_name_two_placeholder, 43);
        sViewsWithIds.put(R.id.iv_price_placeholder, 44);
        sViewsWithIds.put(R.id.ly_space_one_placeholder, 45);
        sViewsWithIds.put(R.id.iv_color_placeholder, 46);
        sViewsWithIds.put(R.id.iv_color_select_placeholder, 47);
        sViewsWithIds.put(R.id.ly_space_two_placeholder, 48);
        sViewsWithIds.put(R.id.iv_size_placeholder, 49);
        sViewsWithIds.put(R.id.iv_size_select_placeholder, 50);
        sViewsWithIds.put(R.id.ly_space_three_placeholder, 51);
        sViewsWithIds.put(R.id.iv_quantity_placeholder, 52);
        sViewsWithIds.put(R.id.iv_quantity_select_placeholder, 53);
        sViewsWithIds.put(R.id.ly_space_four_placeholder, 54);
        sViewsWithIds.put(R.id.iv_gift_placeholder, 55);
        sViewsWithIds.put(R.id.iv_check_placeholder, 56);
    }

    /**
     * Root ConstraintLayout from slot 0; within this class it is only used so that its tag can be
     * cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * One bit per input: 0x1 sale price, 0x2 product, 0x4 total price, 0x8 gift flag, 0x10
     * personalization price, and 0x20 for a full invalidation. The field starts with every bit
     * set, but the constructor's invalidateAll replaces that with 0x20. Every later read and write
     * happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ItemBasketProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 57 is the size of the bindings array, one past the highest slot (56) used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to the type the parent constructor expects at that position; for example,
     * slot 17 is btnDelete and slot 40 is flShimmer. The order must agree with both the id map and
     * the parent parameter list. A local field count of 0 means no observable objects are watched,
     * matching onFieldChange returning false.
     */
    private ItemBasketProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[17]
            , (ShimmerFrameLayout) bindings[40]
            , (ImageView) bindings[28]
            , (ImageView) bindings[56]
            , (FrameLayout) bindings[46]
            , (FrameLayout) bindings[47]
            , (ImageView) bindings[20]
            , (ImageView) bindings[35]
            , (ImageView) bindings[7]
            , (FrameLayout) bindings[55]
            , (FrameLayout) bindings[42]
            , (FrameLayout) bindings[43]
            , (FrameLayout) bindings[44]
            , (ImageView) bindings[9]
            , (FrameLayout) bindings[41]
            , (FrameLayout) bindings[52]
            , (FrameLayout) bindings[53]
            , (FrameLayout) bindings[49]
            , (FrameLayout) bindings[50]
            , (ImageView) bindings[23]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[36]
            , (LinearLayout) bindings[37]
            , (LinearLayout) bindings[39]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[54]
            , (LinearLayout) bindings[45]
            , (LinearLayout) bindings[51]
            , (LinearLayout) bindings[48]
            , (TextView) bindings[27]
            , (TextView) bindings[25]
            , (TextView) bindings[5]
            , (TextView) bindings[18]
            , (TextView) bindings[34]
            , (TextView) bindings[32]
            , (TextView) bindings[1]
            , (TextView) bindings[29]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[38]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[21]
            );
        this.ivGift.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvColorSelected.setTag(null);
        this.tvName.setTag(null);
        this.tvPriceOption.setTag(null);
        this.tvPrize.setTag(null);
        this.tvSalePrize.setTag(null);
        this.tvSizeSelected.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later
        // from that view.
        setRootTag(root);
        // Marks everything dirty so the first pass fills all bound views even if no setter is ever
        // called; null inputs then yield null names and 0.0 or false for numbers and flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x20 alone already satisfies every mask tested in
            // executeBindings.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x20, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets generic code set inputs by binding id. Each recognised id routes to its typed
        // setter, so a value of the wrong type throws ClassCastException at the cast. An unknown
        // id returns false without changing any state.
        boolean variableSet = true;
        if (60 == variableId) {
            setTotalSalePrice((Double) variable);
        }
        else if (39 == variableId) {
            setProduct((ProductDetail) variable);
        }
        else if (59 == variableId) {
            setTotalPrice((Double) variable);
        }
        else if (24 == variableId) {
            setIsGiftProduct((Boolean) variable);
        }
        else if (31 == variableId) {
            setPersonalizationPrice((Double) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTotalSalePrice(@Nullable Double TotalSalePrice) {
        // The field is written before the bit is set, so the pass triggered by requestRebind reads
        // the new value. The other four setters follow the same pattern with their own bits and
        // property ids.
        this.mTotalSalePrice = TotalSalePrice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setProduct(@Nullable ProductDetail Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setTotalPrice(@Nullable Double TotalPrice) {
        this.mTotalPrice = TotalPrice;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setIsGiftProduct(@Nullable Boolean IsGiftProduct) {
        this.mIsGiftProduct = IsGiftProduct;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setPersonalizationPrice(@Nullable Double PersonalizationPrice) {
        this.mPersonalizationPrice = PersonalizationPrice;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared atomically, so a setter that runs during this pass sets its
        // bit on the fresh mask and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are copied to locals once, so every derived value in this pass comes from one
        // consistent set of inputs.
        java.lang.Double totalSalePrice = mTotalSalePrice;
        ProductDetail product = mProduct;
        java.lang.Double totalPrice = mTotalPrice;
        java.lang.Boolean isGiftProduct = mIsGiftProduct;
        java.lang.Double personalizationPrice = mPersonalizationPrice;
        boolean totalSalePriceGreaterThan0 = false;
        java.lang.String totalSalePriceJavaLangDoubleToString = null;
        java.lang.String productGetCurrency = null;
        java.lang.String totalSalePriceJavaLangDoubleToStringProductGetCurrency = null;
        java.lang.String productName = null;
        java.lang.String productColorName = null;
        java.lang.String productSizeName = null;
        java.lang.String totalPriceJavaLangDoubleToStringProductGetCurrency = null;
        boolean isGiftProductBoolean = false;
        boolean personalizationPriceGreaterThan0 = false;

        // Mask 0x23 means sale price, product or full refresh, since the sale text depends on both
        // the amount and the product's currency. A null sale price unboxes to 0.0 and formats as
        // "0.0".
        if ((dirtyFlags & 0x23L) != 0) {
            double totalSalePriceUnboxed = ViewDataBinding.safeUnbox(totalSalePrice);
            // Mask 0x21 narrows the check to sale-price changes only, because the sale flag does
            // not depend on the product.
            if ((dirtyFlags & 0x21L) != 0) {
                // sale price is only shown when greater than zero
                totalSalePriceGreaterThan0 = totalSalePriceUnboxed > 0.0;
            }
            totalSalePriceJavaLangDoubleToString = java.lang.Double.toString(totalSalePriceUnboxed);
        }
        // Mask 0x27 covers every input that feeds a currency-bearing string (sale price, product,
        // total price), so the currency is read here once and reused by both price texts.
        if ((dirtyFlags & 0x27L) != 0) {
            // Name, color and size are read only when the product changed or on a full refresh;
            // with a null product they stay null and are passed as null to the text views.
            if ((dirtyFlags & 0x22L) != 0 && product != null) {
                productName = product.getName();
                productColorName = product.getColorName();
                productSizeName = product.getSizeName();
            }
            productGetCurrency = (product) != null ? product.getCurrency() : null;
            if ((dirtyFlags & 0x23L) != 0) {
                // Example: a sale price of 12.5 with currency "€" gives "12.5€", with no separator
                // between amount and currency.
                totalSalePriceJavaLangDoubleToStringProductGetCurrency = totalSalePriceJavaLangDoubleToString + productGetCurrency;
            }
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // Uses the same format as the sale text, so a total of 30.0 with "€" becomes "30.0€".
            // It is recomputed when the total price or the product changes (mask 0x26).
            totalPriceJavaLangDoubleToStringProductGetCurrency = java.lang.Double.toString(ViewDataBinding.safeUnbox(totalPrice)) + productGetCurrency;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // A null gift flag unboxes to false.
            isGiftProductBoolean = ViewDataBinding.safeUnbox(isGiftProduct);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Only the sign matters: null or 0.0 gives false, while 0.01 gives true.
            personalizationPriceGreaterThan0 = ViewDataBinding.safeUnbox(personalizationPrice) > 0.0;
        }

        // Each view write below is gated by the same mask as the value it consumes, so views whose
        // inputs did not change are left untouched.
        if ((dirtyFlags & 0x28L) != 0) {
            DatabindingKt.setGiftIcon(this.ivGift, isGiftProductBoolean);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.tvColorSelected, productColorName);
            TextViewBindingAdapter.setText(this.tvName, productName);
            TextViewBindingAdapter.setText(this.tvSizeSelected, productSizeName);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            DatabindingKt.visibleOrGone(this.tvPriceOption, personalizationPriceGreaterThan0);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The sale-dependent adapter runs on tvPrize before its text is set further down. A
            // change to the sale price alone (0x1) re-runs this adapter but does not reset
            // tvPrize's text, which needs mask 0x26.
            DatabindingKt.prizeWithSale(this.tvPrize, totalSalePriceGreaterThan0);
            DatabindingKt.visibleOrGone(this.tvSalePrize, totalSalePriceGreaterThan0);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            TextViewBindingAdapter.setText(this.tvPrize, totalPriceJavaLangDoubleToStringProductGetCurrency);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Also runs when only the product changes, so a new currency updates the sale text
            // even if the amount stayed the same.
            TextViewBindingAdapter.setText(this.tvSalePrize, totalSalePriceJavaLangDoubleToStringProductGetCurrency);
        }
    }
}
