/*
 * Binds one ProductDetailVariant, the color variable, to a row with an image view, a name text and
 * two price texts. setColor stores the variant, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2 instead. executeBindings later takes and clears those bits under the
 * instance lock, derives the price strings and a has-sale flag from the variant, and pushes them
 * into the views. mColor and mDirtyFlags carry the state from the setters to executeBindings.
 */
package com.calrebex.parfois.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrebex.parfois.R;
import com.calrebex.parfois.domain.products.ProductDetailVariant;

public class ItemColorVariationBindingImpl extends ItemColorVariationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are used. The two layouts that have an id but no expression take
        // slots 5 and 6, after the root (0) and the four bound views (1 to 4). That is why
        // mapBindings is asked for 7 slots.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_color, 5);
        sViewsWithIds.put(R.id.ly_radio_prize, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root view and fills a 7-slot array of views by slot index, which the
     * private constructor then unpacks.
     */
    public ItemColorVariationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemColorVariationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base class's parameter order: image, two layouts, then the name,
        // price and sale price texts. A local field count of 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The bound views and the root have their tags reset to null once mapping has found them.
        this.ivColorSelector.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRadioName.setTag(null);
        this.tvRadioPrize.setTag(null);
        this.tvRadioSalePrize.setTag(null);
        // Links the root view back to this binding so a later lookup from the view finds it.
        setRootTag(root);
        // Runs last so the first binding pass sees every view field assigned; it replaces the
        // all-ones initial flags with 0x2.
        invalidateAll();
    }

    /**
     * Leaves only the invalidate bit 0x2 set. executeBindings tests with mask 0x3, so every view
     * is still rebound even when mColor is unchanged.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the setters and executeBindings use, so a bit set on
     * another thread is seen.
     */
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
     * Id 8 is the same id setColor passes to notifyPropertyChanged. Any other id returns false,
     * and a value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setColor((ProductDetailVariant) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the variant before setting bit 0x1, so a pass that takes the bit also reads the new
     * value. A null variant is accepted, and its prices then unbox to 0.0.
     */
    @Override
    public void setColor(@Nullable ProductDetailVariant Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Always false, because this binding observes no fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setColor arriving mid-pass sets a fresh
        // bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductDetailVariant color = mColor;
        java.lang.Double salePrizeDouble = null;
        java.lang.String colorImage = null;
        java.lang.String currencyColor = null;
        java.lang.String colorName = null;
        double prizeDouble_1 = 0;
        java.lang.Double prizeDouble = null;
        java.lang.String salePrizeDouble_1_String = null;
        double salePrizeDouble_1 = 0;
        boolean salePrizeGreaterThanZero = false;
        java.lang.String prizeDouble_1_String = null;

        // Example: priceSale 19.99, price 29.99 and currency "€" give sale text "19.99€", price
        // text "29.99€" and salePrizeGreaterThanZero true. A null or 0.0 priceSale gives false.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null variant every read stays null, and safeUnbox turns both null prices
                // into 0.0.
                if (color != null) {
                    // read color.priceSale
                    salePrizeDouble = color.getPriceSale();
                    // read color.currency
                    currencyColor = color.getCurrency();
                    // read color.price
                    prizeDouble = color.getPrice();
                    // read color.name
                    colorName = color.getName();
                    // read color.image
                    colorImage = color.getImage();
                }


                // read safeUnbox(color.priceSale)
                salePrizeDouble_1 = androidx.databinding.ViewDataBinding.safeUnbox(salePrizeDouble);
                // read safeUnbox(color.price)
                prizeDouble_1 = androidx.databinding.ViewDataBinding.safeUnbox(prizeDouble);


                // read Double.toString(safeUnbox(color.priceSale))
                salePrizeDouble_1_String = java.lang.Double.toString(salePrizeDouble_1);
                // read safeUnbox(color.priceSale) > 0.0
                salePrizeGreaterThanZero = (salePrizeDouble_1) > (0.0);
                // read Double.toString(safeUnbox(color.price))
                prizeDouble_1_String = java.lang.Double.toString(prizeDouble_1);


                // read (Double.toString(safeUnbox(color.priceSale))) + (currencyColor)
                salePrizeDouble_1_String = salePrizeDouble_1_String + currencyColor;
                // read (Double.toString(safeUnbox(color.price))) + (currencyColor)
                prizeDouble_1_String = prizeDouble_1_String + currencyColor;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.calrebex.parfois.ui.commons.DatabindingKt.loadProductImageUrl(this.ivColorSelector, colorImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRadioName, colorName);
            // prizeWithSale receives the has-sale flag for tvRadioPrize before setText writes that
            // view's price text.
            com.calrebex.parfois.ui.commons.DatabindingKt.prizeWithSale(this.tvRadioPrize, salePrizeGreaterThanZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRadioPrize, prizeDouble_1_String);
            // The sale view gets the same flag through visibleOrGone, and its text is still
            // written when the flag is false.
            com.calrebex.parfois.ui.commons.DatabindingKt.visibleOrGone(this.tvRadioSalePrize, salePrizeGreaterThanZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRadioSalePrize, salePrizeDouble_1_String);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): color
        flag 1 (0x2L): null
    flag mapping end*/
}
