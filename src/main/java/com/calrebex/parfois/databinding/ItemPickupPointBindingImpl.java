/*
 * Shows one pickup point in a row: five text views receive the point's address1, city, courier,
 * name and postal code, and the other captured views are only exposed as fields. setPickupPoint
 * stores the object, sets dirty bit 0x1 and calls requestRebind, which schedules executeBindings.
 * That pass snapshots and clears the flags under the lock, reads the five strings and writes them
 * out. The flag word is shared between setters and the binding pass, so each read or write of it
 * happens inside synchronized(this).
 */
package com.calrebex.parfois.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.R;

public class ItemPickupPointBindingImpl extends ItemPickupPointBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Thirteen ids fill slots 1 to 13 after the root at slot 0, which is why mapBindings is
        // asked for 14 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_shimmer, 1);
        sViewsWithIds.put(R.id.iv_address_placeholder, 2);
        sViewsWithIds.put(R.id.iv_city_placeholder, 3);
        sViewsWithIds.put(R.id.iv_courier_placeholder, 4);
        sViewsWithIds.put(R.id.iv_name_placeholder, 5);
        sViewsWithIds.put(R.id.iv_select_pickup, 6);
        sViewsWithIds.put(R.id.ly_divider, 7);
        sViewsWithIds.put(R.id.ly_pickup_point, 8);
        sViewsWithIds.put(R.id.tv_radio_address, 9);
        sViewsWithIds.put(R.id.tv_radio_city, 10);
        sViewsWithIds.put(R.id.tv_radio_courier, 11);
        sViewsWithIds.put(R.id.tv_radio_name, 12);
        sViewsWithIds.put(R.id.tv_radio_postal, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPickupPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemPickupPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These five text views carry binding expressions, so mapBindings located them by tag; the
        // tags are cleared once the views are captured.
        this.tvRadioAddress.setTag(null);
        this.tvRadioCity.setTag(null);
        this.tvRadioCourier.setTag(null);
        this.tvRadioName.setTag(null);
        this.tvRadioPostal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; it falls inside the 0x3 mask that
                // executeBindings tests, so the first pass writes all five texts, as null until a
                // point is set.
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
        // 33 is the id this binding accepts for its pickup point; any other id changes nothing and
        // returns false so the caller knows it was not used.
        if (33 == variableId) {
            setPickupPoint((com.calrebex.parfois.domain.PickupPoint) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPickupPoint(@Nullable com.calrebex.parfois.domain.PickupPoint PickupPoint) {
        // The field is written before the flag, so the pass triggered below reads the new point;
        // two calls before a pass leave bit 0x1 set and the last value wins.
        this.mPickupPoint = PickupPoint;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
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
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass sets its bit again and causes a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrebex.parfois.domain.PickupPoint pickupPoint = mPickupPoint;
        java.lang.String pickupPointAddress1 = null;
        java.lang.String pickupPointCity = null;
        java.lang.String pickupPointCourier = null;
        java.lang.String pickupPointName = null;
        java.lang.String pickupPointPostalCode = null;

        // Example: after setPickupPoint(p) the snapshot is 0x1, and 0x1 & 0x3 is nonzero, so the
        // getters run; a snapshot of 0 skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null point leaves all five strings null, so the text views are emptied rather
                // than keeping the previous values.
                if (pickupPoint != null) {
                    // read pickupPoint.address1
                    pickupPointAddress1 = pickupPoint.getAddress1();
                    // read pickupPoint.city
                    pickupPointCity = pickupPoint.getCity();
                    // read pickupPoint.courier
                    pickupPointCourier = pickupPoint.getCourier();
                    // read pickupPoint.name
                    pickupPointName = pickupPoint.getName();
                    // read pickupPoint.postalCode
                    pickupPointPostalCode = pickupPoint.getPostalCode();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRadioAddress, pickupPointAddress1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRadioCity, pickupPointCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRadioCourier, pickupPointCourier);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRadioName, pickupPointName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRadioPostal, pickupPointPostalCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pickupPoint
        flag 1 (0x2L): null
    flag mapping end*/
}
