/*
 * Concrete binding for the quantity and stock stepper. Both lookup tables are null, so all four
 * slots come from tagged views. Setting quantity or stock records its own dirty bit and requests a
 * rebind. executeBindings then derives three values: the quantity as text, the less control
 * enabled when quantity is above 1, and the more control enabled when quantity is below stock.
 */
package com.calrebex.parfois.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.R;

public class DialogAmountBindingImpl extends DialogAmountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public DialogAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 4 slots: the root ConstraintLayout at 0, the less icon at 1, the quantity
        // TextView at 2 and the more icon at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container in this case is the root itself. A local field count of 0 because nothing
        // is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the lookup tags from every bound view now that each one is held in a field.
        this.clAmount.setTag(null);
        this.ivLess.setTag(null);
        this.ivMore.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is full refresh, inside both mask 0x5 and mask 0x7, so every view is set
                // on the first pass.
                mDirtyFlags = 0x4L;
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
        // Ids 41 (quantity) and 49 (stock) are the only ones accepted; any other id returns false.
        if (41 == variableId) {
            setQuantity((java.lang.Integer) variable);
        }
        else if (49 == variableId) {
            setStock((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuantity(@Nullable java.lang.Integer Quantity) {
        this.mQuantity = Quantity;
        synchronized(this) {
            // Bit 0x1 is quantity. It reaches every view update, because all three masks include
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setStock(@Nullable java.lang.Integer Stock) {
        this.mStock = Stock;
        synchronized(this) {
            // Bit 0x2 is stock. It is outside mask 0x5, so a change to stock alone updates only
            // the more control.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setter that runs concurrently keep its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer quantity = mQuantity;
        java.lang.Integer stock = mStock;
        int androidxDatabindingViewDataBindingSafeUnboxQuantity = 0;
        int androidxDatabindingViewDataBindingSafeUnboxStock = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxQuantityInt1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxQuantityAndroidxDatabindingViewDataBindingSafeUnboxStock = false;
        java.lang.String stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxQuantity = null;

        // The mask 0x7 covers any change. Both values are unboxed, with null becoming 0, before
        // the quantity-below-stock comparison.
        if ((dirtyFlags & 0x7L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(quantity)
                androidxDatabindingViewDataBindingSafeUnboxQuantity = androidx.databinding.ViewDataBinding.safeUnbox(quantity);
                // read androidx.databinding.ViewDataBinding.safeUnbox(stock)
                androidxDatabindingViewDataBindingSafeUnboxStock = androidx.databinding.ViewDataBinding.safeUnbox(stock);
                // read androidx.databinding.ViewDataBinding.safeUnbox(quantity) < androidx.databinding.ViewDataBinding.safeUnbox(stock)
                androidxDatabindingViewDataBindingSafeUnboxQuantityAndroidxDatabindingViewDataBindingSafeUnboxStock = (androidxDatabindingViewDataBindingSafeUnboxQuantity) < (androidxDatabindingViewDataBindingSafeUnboxStock);
            // The mask 0x5 is quantity or full refresh. Example: quantity 1 gives 1 > 1 false, so
            // the less control is disabled, and the text is "1".
            if ((dirtyFlags & 0x5L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(quantity) > 1
                    androidxDatabindingViewDataBindingSafeUnboxQuantityInt1 = (androidxDatabindingViewDataBindingSafeUnboxQuantity) > (1);
                    // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(quantity))
                    stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxQuantity = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxQuantity);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.calrebex.parfois.ui.commons.DatabindingKt.amountEnable(this.ivLess, androidxDatabindingViewDataBindingSafeUnboxQuantityInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxQuantity);
        }
        // Example: quantity 3 and stock 3 give 3 < 3 false, so the more control is disabled. A
        // null stock unboxes to 0, so any quantity of 0 or more also disables it.
        if ((dirtyFlags & 0x7L) != 0) {
            com.calrebex.parfois.ui.commons.DatabindingKt.amountEnable(this.ivMore, androidxDatabindingViewDataBindingSafeUnboxQuantityAndroidxDatabindingViewDataBindingSafeUnboxStock);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quantity
        flag 1 (0x2L): stock
        flag 2 (0x4L): null
    flag mapping end*/
}
