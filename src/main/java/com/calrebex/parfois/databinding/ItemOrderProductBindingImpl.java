/*
 * Shows the total price, sale price, personalization price and currency of an order product row in
 * its price text views. Each setter stores its value, sets its own bit in mDirtyFlags under the
 * object lock, notifies listeners and requests a rebind. executeBindings then takes and clears the
 * flags and recomputes only the texts and visibilities whose inputs changed. A price becomes text
 * through Double.toString followed by the currency. A sale price above zero shows the sale text
 * and is passed to prizeWithSale for the regular price, and a personalization price above zero
 * shows the option text.
 */
package com.calrebex.parfois.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.R;

public class ItemOrderProductBindingImpl extends ItemOrderProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no expression get fixed slots 4 to 11 in the bindings array;
        // slot 0 is the root and slots 1 to 3 are the three price views that executeBindings
        // writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_checkout_product, 4);
        sViewsWithIds.put(R.id.iv_product, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.textView, 7);
        sViewsWithIds.put(R.id.tv_quantity, 8);
        sViewsWithIds.put(R.id.ly_custom_text, 9);
        sViewsWithIds.put(R.id.tv_custom_text, 10);
        sViewsWithIds.put(R.id.tv_personalization, 11);
    }
    /**
     * Root layout, kept only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOrderProductBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one slot for each view from index 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemOrderProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes its slot holds that view type; a slot holding another view type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find the bound views.
        this.mboundView0.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceOption.setTag(null);
        this.tvPriceSale.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view, even while all values are
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 is part of every mask in executeBindings, so setting it alone refreshes
                // every view; plain assignment is enough because it already covers each path.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setter call until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to the setter that notifies with that same id; a value of the wrong
        // type throws ClassCastException, and an unknown id changes nothing and returns false.
        if (60 == variableId) {
            setTotalSalePrice((Double) variable);
        }
        else if (59 == variableId) {
            setTotalPrice((Double) variable);
        }
        else if (31 == variableId) {
            setPersonalizationPrice((Double) variable);
        }
        else if (11 == variableId) {
            setCurrency((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotalSalePrice(@Nullable Double TotalSalePrice) {
        this.mTotalSalePrice = TotalSalePrice;
        // The lock keeps this OR from being lost while executeBindings reads and clears the flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        // The value is stored and flagged before the rebind is requested, so the pass it triggers
        // sees the new price.
        super.requestRebind();
    }
    @Override
    public void setTotalPrice(@Nullable Double TotalPrice) {
        this.mTotalPrice = TotalPrice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setPersonalizationPrice(@Nullable Double PersonalizationPrice) {
        this.mPersonalizationPrice = PersonalizationPrice;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setCurrency(@Nullable String Currency) {
        this.mCurrency = Currency;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setter that runs during this pass sets a
        // fresh bit and triggers a later pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double totalSalePrice = mTotalSalePrice;
        java.lang.Double totalPrice = mTotalPrice;
        java.lang.Double personalizationPrice = mPersonalizationPrice;
        java.lang.String currency = mCurrency;
        // These defaults remain when a block is skipped, but each one is applied only under the
        // same mask that computes it.
        boolean hasSalePrice = false;
        boolean hasPersonalizationPrice = false;
        java.lang.String totalSalePriceString = null;
        java.lang.String totalPriceString = null;
        java.lang.String totalSalePriceCurrency = null;
        java.lang.String totalPriceCurrency = null;

        // 0x19 covers the sale price, currency and full-rebind bits; safeUnbox turns a null sale
        // price into 0.0, so the text reads "0.0" and no sale is flagged.
        if ((dirtyFlags & 0x19L) != 0) {
            double totalSalePriceValue = androidx.databinding.ViewDataBinding.safeUnbox(totalSalePrice);
            if ((dirtyFlags & 0x11L) != 0) {
                // Computed only when the sale price itself or a full rebind (0x11) is dirty. A
                // currency-only change skips it, and the visibility update below uses the same
                // mask, so that false default is never applied.
                hasSalePrice = totalSalePriceValue > 0d;
            }
            totalSalePriceString = java.lang.Double.toString(totalSalePriceValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            totalPriceString = java.lang.Double.toString(androidx.databinding.ViewDataBinding.safeUnbox(totalPrice));
        }
        // 0x14 is the personalization price or a full rebind; a null or zero price counts as not
        // above zero and hides the option text.
        if ((dirtyFlags & 0x14L) != 0) {
            hasPersonalizationPrice = androidx.databinding.ViewDataBinding.safeUnbox(personalizationPrice) > 0d;
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {
                // Example: totalPrice 12.5 and currency " EUR" give "12.5 EUR"; Double.toString
                // adds no rounding or grouping, so 10 becomes "10.0" and 1234.5 stays "1234.5".
                totalPriceCurrency = totalPriceString + currency;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                totalSalePriceCurrency = totalSalePriceString + currency;
            }
        }

        if ((dirtyFlags & 0x11L) != 0) {
            // prizeWithSale receives the same flag that sets the sale text's visibility, so the
            // two views always change together.
            com.calrebex.parfois.ui.commons.DatabindingKt.prizeWithSale(this.tvPrice, hasSalePrice);
            com.calrebex.parfois.ui.commons.DatabindingKt.visibleOrGone(this.tvPriceSale, hasSalePrice);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // 0x1a covers the total price, currency and full-rebind bits, which are the inputs of
            // totalPriceCurrency.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, totalPriceCurrency);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            com.calrebex.parfois.ui.commons.DatabindingKt.visibleOrGone(this.tvPriceOption, hasPersonalizationPrice);
        }
        // Runs under the same mask that built totalSalePriceCurrency, so the text is never a stale
        // null default.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceSale, totalSalePriceCurrency);
        }
    }
    // bits 0-3: totalSalePrice, totalPrice, personalizationPrice, currency; bit 4: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
