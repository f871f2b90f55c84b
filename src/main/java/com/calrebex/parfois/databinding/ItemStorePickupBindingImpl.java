/*
 * Binds a StorePickup into the store-pickup item. The constructor finds twelve views once, and
 * each rebind copies the pickup's name, address line, city and postal code into four text views.
 * setStorePickup stores the value, sets bit 0x1 under the lock and requests a rebind.
 * executeBindings snapshots and clears the bits, reads the getters only when a relevant bit is
 * set, and writes all four texts together, so repeated sets before a frame lead to one pass.
 */
package com.calrebex.parfois.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.R;

public class ItemStorePickupBindingImpl extends ItemStorePickupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 11 belong to views with no binding expression and are found by id; slots 1 to 4
     * hold the bound text views and slot 0 holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ly_store_pickup, 5);
        sViewsWithIds.put(R.id.iv_select_store, 6);
        sViewsWithIds.put(R.id.fl_shimmer, 7);
        sViewsWithIds.put(R.id.iv_name_placeholder, 8);
        sViewsWithIds.put(R.id.iv_address_placeholder, 9);
        sViewsWithIds.put(R.id.iv_city_placeholder, 10);
        sViewsWithIds.put(R.id.ly_divider, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemStorePickupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 12 is the highest slot index, 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemStorePickupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: for example, slot 1
        // becomes tvRadioName and slot 4 becomes tvRadioPostal.
        super(bindingComponent, root, 0
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRadioAddress.setTag(null);
        this.tvRadioCity.setTag(null);
        this.tvRadioName.setTag(null);
        this.tvRadioPostal.setTag(null);
        setRootTag(root);
        // Ensures the first pass fills the text views even if no pickup was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in; bit 0x2 falls in the 0x3 mask, so
                // it covers everything this layout binds.
                mDirtyFlags = 0x2L;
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
        // Only id 51 is accepted, the same id that setStorePickup reports to listeners; any other
        // id returns false and changes nothing.
        if (51 == variableId) {
            setStorePickup((com.calrebex.parfois.domain.StorePickup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStorePickup(@Nullable com.calrebex.parfois.domain.StorePickup StorePickup) {
        this.mStorePickup = StorePickup;
        synchronized(this) {
            // Setting the bit under the lock pairs with the snapshot in executeBindings, so a set
            // that races a running pass is bound on the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass gets 0 local fields, so nothing is observed and this path never triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and then zeroes the flags atomically; bits set after this point stay pending for
        // a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrebex.parfois.domain.StorePickup StorePickup = mStorePickup;
        java.lang.String storePickupName = null;
        java.lang.String storePickupPostalCode = null;
        java.lang.String storePickupAddress1 = null;
        java.lang.String storePickupCity = null;

        // Both flag bits fall in 0x3, so any dirty state rereads all four values; there is no
        // update per field.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null pickup leaves all four strings null, so every bound text view is set with
                // null text.
                if (StorePickup != null) {
                    // read storePickup.name
                    storePickupName = StorePickup.getName();
                    // read storePickup.postalCode
                    storePickupPostalCode = StorePickup.getPostalCode();
                    // read storePickup.address1
                    storePickupAddress1 = StorePickup.getAddress1();
                    // read storePickup.city
                    storePickupCity = StorePickup.getCity();
                }
        }
        // Example: after setStorePickup the flags are 0x1 and 0x1 & 0x3 = 0x1, so all four setText
        // calls run.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRadioAddress, storePickupAddress1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRadioCity, storePickupCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRadioName, storePickupName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRadioPostal, storePickupPostalCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storePickup
        flag 1 (0x2L): null
    flag mapping end*/
}
