/*
 * Binds four values to the confirmation row: two price texts with the currency appended, the
 * visibility of the sale price view and the visibility of the price option view. Each setter
 * stores its value, sets its own dirty bit (0x1 sale, 0x2 total, 0x4 personalization, 0x8
 * currency) and requests a rebind, while invalidateAll sets 0x10. executeBindings takes and clears
 * the bits once. It then recomputes and updates only the views whose inputs are among the set
 * bits.
 */
package com.calrebex.parfois.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrebex.parfois.R;

public class ItemConfirmationProductBindingImpl extends ItemConfirmationProductBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These eight views have ids but no expressions, so they take slots 4 to 11, after the
        // root (0) and the three bound texts (1 to 3). That gives the 12 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.ly_checkout_product, 4);
        sViewsWithIds.put(R.id.iv_product, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_color, 7);
        sViewsWithIds.put(R.id.tv_size, 8);
        sViewsWithIds.put(R.id.ly_custom_text, 9);
        sViewsWithIds.put(R.id.tv_custom_text, 10);
        sViewsWithIds.put(R.id.tv_personalization, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemConfirmationProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemConfirmationProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered here to fit the base constructor, for example tvPrice from slot 1
        // and tvPriceSale from slot 2.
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
        this.mboundView0.setTag(null);
        // Only the root and the three views with expressions are reset here; the id-only views are
        // left as they are.
        this.tvPrice.setTag(null);
        this.tvPriceOption.setTag(null);
        this.tvPriceSale.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees every view field assigned.
        invalidateAll();
    }

    /**
     * Sets only bit 0x10, which every mask in executeBindings includes, so a full invalidate
     * reruns all four view updates.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 60, 59, 31 and 11 are the ids the matching setters pass to notifyPropertyChanged. Any
     * other id returns false, and a value of the wrong type fails its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    /**
     * Every setter uses the same order: store the field, set its bit under the lock, notify
     * observers, then request a rebind. Storing first means a pass that takes the bit also reads
     * the new value.
     */
    @Override
    public void setTotalSalePrice(@Nullable Double TotalSalePrice) {
        this.mTotalSalePrice = TotalSalePrice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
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

    /**
     * Always false, because no observable fields are tracked.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together means a setter call during the pass schedules another pass
        // rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local after taking the flags, so one pass works on a
        // single set of values.
        java.lang.Double totalSalePrice = mTotalSalePrice;
        java.lang.Double totalPrice = mTotalPrice;
        java.lang.Double personalizationPrice = mPersonalizationPrice;
        java.lang.String currency = mCurrency;

        boolean safeUnboxTotalSalePrice = false;
        java.lang.String tvPriceJavaLangDoubleToStringSafeUnboxTotalPriceCurrency = null;
        java.lang.String tvPriceJavaLangDoubleToStringSafeUnboxTotalSalePrice = null;
        java.lang.String tvPriceJavaLangDoubleToStringSafeUnboxTotalPrice = null;
        java.lang.String tvPriceSaleJavaLangDoubleToStringSafeUnboxTotalSalePriceCurrency = null;
        boolean safeUnboxPersonalizationPrice = false;

        // Mask 0x19 covers sale price, currency and invalidate, because the sale text depends on
        // both the sale price and the currency.
        if ((dirtyFlags & 0x19L) != 0) {

                // read safeUnbox(totalSalePrice)
                double safeUnboxTotalSalePriceInt0 = androidx.databinding.ViewDataBinding.safeUnbox(totalSalePrice);
            // The has-sale flag depends only on the sale price, so it uses the narrower mask 0x11.
            // When only the currency changed, the flag stays false, but the 0x11 block that would
            // apply it is skipped as well.
            if((dirtyFlags & 0x11L) != 0) {
                // read safeUnbox(totalSalePrice) > 0.0
                safeUnboxTotalSalePrice = safeUnboxTotalSalePriceInt0 > 0.0;
            }

                // read Double.toString(safeUnbox(totalSalePrice))
                tvPriceJavaLangDoubleToStringSafeUnboxTotalSalePrice = java.lang.Double.toString(safeUnboxTotalSalePriceInt0);
        }
        // Mask 0x1a covers total price, currency and invalidate. A null total unboxes to 0.0, so
        // the text starts with "0.0".
        if ((dirtyFlags & 0x1aL) != 0) {

                    // read Double.toString(safeUnbox(totalPrice))
                    tvPriceJavaLangDoubleToStringSafeUnboxTotalPrice = java.lang.Double.toString(androidx.databinding.ViewDataBinding.safeUnbox(totalPrice));
        }
        // Example: personalizationPrice 2.5 gives true, while null, 0.0 or a negative value gives
        // false.
        if ((dirtyFlags & 0x14L) != 0) {

                // read safeUnbox(personalizationPrice) > 0.0
                safeUnboxPersonalizationPrice = androidx.databinding.ViewDataBinding.safeUnbox(personalizationPrice) > 0.0;
        }

        // Joins the formatted numbers with the currency; for example, total 29.99 with currency
        // "€" gives "29.99€".
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read (Double.toString(safeUnbox(totalPrice))) + (currency)
                    tvPriceJavaLangDoubleToStringSafeUnboxTotalPriceCurrency = tvPriceJavaLangDoubleToStringSafeUnboxTotalPrice + currency;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    // read (Double.toString(safeUnbox(totalSalePrice))) + (currency)
                    tvPriceSaleJavaLangDoubleToStringSafeUnboxTotalSalePriceCurrency = tvPriceJavaLangDoubleToStringSafeUnboxTotalSalePrice + currency;
            }
        }
        // Both views take the same has-sale flag: tvPrice through prizeWithSale and tvPriceSale
        // through visibleOrGone.
        if ((dirtyFlags & 0x11L) != 0) {

                com.calrebex.parfois.ui.commons.DatabindingKt.prizeWithSale(this.tvPrice, safeUnboxTotalSalePrice);
                com.calrebex.parfois.ui.commons.DatabindingKt.visibleOrGone(this.tvPriceSale, safeUnboxTotalSalePrice);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceJavaLangDoubleToStringSafeUnboxTotalPriceCurrency);
        }
        // Only a personalization change or an invalidate touches tvPriceOption, and only its
        // visibility is set here.
        if ((dirtyFlags & 0x14L) != 0) {

                com.calrebex.parfois.ui.commons.DatabindingKt.visibleOrGone(this.tvPriceOption, safeUnboxPersonalizationPrice);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceSale, tvPriceSaleJavaLangDoubleToStringSafeUnboxTotalSalePriceCurrency);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): totalSalePrice
        flag 1 (0x2L): totalPrice
        flag 2 (0x4L): personalizationPrice
        flag 3 (0x8L): currency
        flag 4 (0x10L): null
    flag mapping end*/
}
