/*
 * Binds a store order and a quantity into the store-order item. The constructor finds the layout's
 * views once. Each rebind copies the order's ticket and date, and the quantity, into three text
 * views. Each setter stores its value, sets one dirty bit under the object lock and requests a
 * rebind. executeBindings later snapshots and clears those bits and updates only the views whose
 * inputs changed, so several setter calls before a frame lead to a single pass.
 */
package com.calrebex.parfois.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.R;

public class ItemStoreOrderBindingImpl extends ItemStoreOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array;
     * slots 1 to 3 hold the bound text views and slot 0 holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cv_store_order, 4);
        sViewsWithIds.put(R.id.iv_delete, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemStoreOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 6 slots, indexed the way the
        // private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemStoreOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: slot 3 becomes
        // tvOrderDate and slot 1 becomes tvOrderNo.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These tags were only needed to find the views during mapping, so they are cleared.
        this.mboundView0.setTag(null);
        this.tvOrderDate.setTag(null);
        this.tvOrderNo.setTag(null);
        this.tvProductsCount.setTag(null);
        setRootTag(root);
        // Sets flag 0x4, which falls in both masks 0x5 and 0x6 in executeBindings, so the first
        // pass fills every view even if no setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that matches neither branch leaves all state unchanged and returns false.
        if (41 == variableId) {
            setQuantity((java.lang.Integer) variable);
        }
        else if (50 == variableId) {
            setStoreOrder((com.calrebex.parfois.domain.StoreOrder) variable);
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
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners that property 41 changed; setVariable maps the same id to setQuantity.
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setStoreOrder(@Nullable com.calrebex.parfois.domain.StoreOrder StoreOrder) {
        this.mStoreOrder = StoreOrder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields, so no observable field is tracked and there is
        // never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs after this point sets
        // its bit again and is bound on a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer Quantity = mQuantity;
        com.calrebex.parfois.domain.StoreOrder StoreOrder = mStoreOrder;
        int androidxDatabindingViewDataBindingSafeUnboxQuantity = 0;
        java.lang.String StoreOrderDate = null;
        java.lang.String StoreOrderTicket = null;

        // Example: after setQuantity the flags are only 0x1; 0x1 & 0x5 is nonzero but 0x1 & 0x6 is
        // 0, so only the product count is refreshed.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read ViewDataBinding.safeUnbox(Quantity)
                    androidxDatabindingViewDataBindingSafeUnboxQuantity = ViewDataBinding.safeUnbox(Quantity);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // If the order is null, both strings stay null and both text views are set with
                // null text.
                if (StoreOrder != null) {
                    // read storeOrder.ticket
                    StoreOrderTicket = StoreOrder.getTicket();
                    // read storeOrder.date
                    StoreOrderDate = StoreOrder.getDate();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDate, StoreOrderDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNo, StoreOrderTicket);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.calrebex.parfois.ui.commons.DatabindingKt.setItemQuantity(this.tvProductsCount, androidxDatabindingViewDataBindingSafeUnboxQuantity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quantity
        flag 1 (0x2L): storeOrder
        flag 2 (0x4L): null
    flag mapping end*/
}
