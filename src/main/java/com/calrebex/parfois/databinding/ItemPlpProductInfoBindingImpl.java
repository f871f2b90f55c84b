/*
 * Wires the product-info layout's sixteen views into the base binding; the layout declares no
 * variables, so the rebind cycle only clears the dirty flag. mapBindings places the LinearLayout
 * root in slot 0 and each id in the slot given by sViewsWithIds, and the private constructor then
 * reorders those slots into the base constructor's parameter order. Because
 * ItemPlpProductImageBindingImpl registers this binding as a contained binding, that parent also
 * calls its invalidateAll and hasPendingBindings.
 */
package com.calrebex.parfois.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.R;

public class ItemPlpProductInfoBindingImpl extends ItemPlpProductInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the layout order, 1 to 16, which gives the 17 slots asked of mapBindings.
        sViewsWithIds.put(R.id.tv_new, 1);
        sViewsWithIds.put(R.id.tv_coming_soon, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_product_promotion, 4);
        sViewsWithIds.put(R.id.ly_discount_price, 5);
        sViewsWithIds.put(R.id.tv_prize, 6);
        sViewsWithIds.put(R.id.tv_sale_prize, 7);
        sViewsWithIds.put(R.id.ly_price_percentage, 8);
        sViewsWithIds.put(R.id.tv_price_percentage, 9);
        sViewsWithIds.put(R.id.ly_price_from, 10);
        sViewsWithIds.put(R.id.tv_prize_from, 11);
        sViewsWithIds.put(R.id.tv_sale_prize_from, 12);
        sViewsWithIds.put(R.id.tv_last_month_prize, 13);
        sViewsWithIds.put(R.id.tv_future_discount, 14);
        sViewsWithIds.put(R.id.tv_future_discount_message, 15);
        sViewsWithIds.put(R.id.tv_colors, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPlpProductInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemPlpProductInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks the slot of the matching id, because the parameters follow the base
        // class order: lyDiscountPrice takes slot 5 (ly_discount_price), lyPriceFrom slot 10 and
        // tvColors slot 16. Swapping two indices would put the wrong view in a field, or fail the
        // cast when a LinearLayout meets a TextView parameter.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first invalidateAll replaces the all-ones start value with 0x1 and schedules one
        // pass that clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no outside change marks this binding dirty; only
        // invalidateAll does.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
