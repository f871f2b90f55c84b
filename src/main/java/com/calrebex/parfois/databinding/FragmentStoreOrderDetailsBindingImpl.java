/*
 * Implements the store order details binding by copying a StoreOrder and a StorePickup into six
 * text views. Each setter stores its value, sets its own dirty bit under a lock, raises a property
 * change and schedules a rebind. executeBindings later takes and clears the bits and writes only
 * the texts whose source changed. Bit 0x1 belongs to the pickup, 0x2 to the order and 0x4 to a
 * full refresh, so the masks 0x5 and 0x6 each select one group together with the full-refresh bit.
 */
package com.calrebex.parfois.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.R;

public class FragmentStoreOrderDetailsBindingImpl extends FragmentStoreOrderDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 19 are found by id, and slot 0 is the root. Slots 1 to 6 are not listed here;
        // they hold the six text views whose text executeBindings sets.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_store_order, 7);
        sViewsWithIds.put(R.id.btn_back, 8);
        sViewsWithIds.put(R.id.tv_toolbar_title, 9);
        sViewsWithIds.put(R.id.ly_address_address2, 10);
        sViewsWithIds.put(R.id.tv_store_country, 11);
        sViewsWithIds.put(R.id.iv_order_barcode, 12);
        sViewsWithIds.put(R.id.rv_order_products, 13);
        sViewsWithIds.put(R.id.tv_subtotal_title, 14);
        sViewsWithIds.put(R.id.tv_subtotal, 15);
        sViewsWithIds.put(R.id.tv_total_title, 16);
        sViewsWithIds.put(R.id.tv_total, 17);
        sViewsWithIds.put(R.id.loading, 18);
        sViewsWithIds.put(R.id.lottie_loading, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentStoreOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is one more than the highest slot index, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentStoreOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared after mapping on the root and on the six bound text views.
        this.tvOrderDate.setTag(null);
        this.tvOrderNo.setTag(null);
        this.tvOrderTicket.setTag(null);
        this.tvStoreAddress.setTag(null);
        this.tvStoreCity.setTag(null);
        this.tvStorePostalCode.setTag(null);
        setRootTag(root);
        // Runs last so that the first rebind sees every view already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x4 alone still refreshes both groups, because 0x4
                // falls inside both 0x5 and 0x6.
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
        // Ids 51 and 50 route to the pickup and order setters; any other id returns false, telling
        // the caller this layout has no such variable.
        if (51 == variableId) {
            setStorePickup((com.calrebex.parfois.domain.StorePickup) variable);
        }
        else if (50 == variableId) {
            setStoreOrder((com.calrebex.parfois.domain.StoreOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStorePickup(@Nullable com.calrebex.parfois.domain.StorePickup StorePickup) {
        this.mStorePickup = StorePickup;
        synchronized(this) {
            // OR keeps bits already pending from the other setter; for example, setting the order
            // and then the pickup before a rebind leaves 0x3, so both groups are rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step, so a setter that runs during the pass
        // sets a fresh bit and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrebex.parfois.domain.StorePickup storePickup = mStorePickup;
        java.lang.String storePickupPostalCode = null;
        java.lang.String storePickupAddress1 = null;
        com.calrebex.parfois.domain.StoreOrder storeOrder = mStoreOrder;
        java.lang.String storePickupCity = null;
        java.lang.String storeOrderDate = null;
        java.lang.String storeOrderTicket = null;

        // 0x5 is the pickup bit or the full-refresh bit. A null pickup leaves the three strings
        // null, so the store texts are set to null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (storePickup != null) {
                    // read storePickup.address1
                    storePickupAddress1 = storePickup.getAddress1();
                    // read storePickup.postalCode
                    storePickupPostalCode = storePickup.getPostalCode();
                    // read storePickup.city
                    storePickupCity = storePickup.getCity();
                }
        }
        // 0x6 is the order bit or the full-refresh bit; with flags 0x2 only this block and the
        // order texts run, and the pickup texts stay as they are.
        if ((dirtyFlags & 0x6L) != 0) {

                if (storeOrder != null) {
                    // read storeOrder.ticket
                    storeOrderTicket = storeOrder.getTicket();
                    // read storeOrder.date
                    storeOrderDate = storeOrder.getDate();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDate, storeOrderDate);
            // The ticket value is written to both tvOrderNo and tvOrderTicket.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNo, storeOrderTicket);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTicket, storeOrderTicket);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreAddress, storePickupAddress1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreCity, storePickupCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStorePostalCode, storePickupPostalCode);
        }
    }
}
