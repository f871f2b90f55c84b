/*
 * Binds one shipping-method list item by copying eleven bindable values into the item's TextViews:
 * two Boolean flags, a method name string, four store pickups and four pickup points. Each setter
 * stores its value, raises one bit in mDirtyFlags under the object's lock and asks for a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bit, or the
 * invalidate-all bit 0x800, is set. Views are looked up once, in the constructor, through
 * mapBindings into an 80-slot array. Callers use either the typed setters or setVariable with a
 * numeric variable id.
 */
package com.calrebex.parfois.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.R;

/**
 * Extends ItemShippingMethodBinding, which holds the view fields filled by the super call below
 * and the m-prefixed variable fields this class writes in its setters and reads in
 * executeBindings.
 */
public class ItemShippingMethodBindingImpl extends ItemShippingMethodBinding {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array for views that are found by id; slots 0 to
     * 39 are filled by mapBindings from the layout's own tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run from 40 to 79 without gaps, so no two ids share a slot.
        sViewsWithIds.put(R.id.ly_shipping_method, 40);
        sViewsWithIds.put(R.id.radioButton, 41);
        sViewsWithIds.put(R.id.tv_radio_description, 42);
        sViewsWithIds.put(R.id.ly_store_pickup, 43);
        sViewsWithIds.put(R.id.ly_pickup_one, 44);
        sViewsWithIds.put(R.id.ly_divider_pickup_one, 45);
        sViewsWithIds.put(R.id.iv_select_pickup_one, 46);
        sViewsWithIds.put(R.id.ly_pickup_two, 47);
        sViewsWithIds.put(R.id.ly_divider_pickup_two, 48);
        sViewsWithIds.put(R.id.iv_select_pickup_two, 49);
        sViewsWithIds.put(R.id.ly_pickup_three, 50);
        sViewsWithIds.put(R.id.ly_divider_pickup_three, 51);
        sViewsWithIds.put(R.id.iv_select_pickup_three, 52);
        sViewsWithIds.put(R.id.ly_pickup_selected, 53);
        sViewsWithIds.put(R.id.ly_divider_pickup_selected, 54);
        sViewsWithIds.put(R.id.ly_pickup_more, 55);
        sViewsWithIds.put(R.id.ly_divider_pickup_more, 56);
        sViewsWithIds.put(R.id.ly_search_stores, 57);
        sViewsWithIds.put(R.id.imageView, 58);
        sViewsWithIds.put(R.id.ly_pickup_point, 59);
        sViewsWithIds.put(R.id.ly_pickup_point_one, 60);
        sViewsWithIds.put(R.id.ly_divider_pickup_point_one, 61);
        sViewsWithIds.put(R.id.iv_select_pickup_point_one, 62);
        sViewsWithIds.put(R.id.ly_pickup_point_two, 63);
        sViewsWithIds.put(R.id.ly_divider_pickup_point_two, 64);
        sViewsWithIds.put(R.id.iv_select_pickup_point_two, 65);
        sViewsWithIds.put(R.id.ly_pickup_point_three, 66);
        sViewsWithIds.put(R.id.ly_divider_pickup_point_three, 67);
        sViewsWithIds.put(R.id.iv_select_pickup_point_three, 68);
        sViewsWithIds.put(R.id.ly_pickup_point_selected, 69);
        sViewsWithIds.put(R.id.ly_divider_pickup_point_selected, 70);
        sViewsWithIds.put(R.id.ly_pickup_point_more, 71);
        sViewsWithIds.put(R.id.ly_divider_pickup_point_more, 72);
        sViewsWithIds.put(R.id.ly_search_points, 73);
        sViewsWithIds.put(R.id.fl_shimmer, 74);
        sViewsWithIds.put(R.id.iv_radioButton_placeholder, 75);
        sViewsWithIds.put(R.id.iv_name_placeholder, 76);
        sViewsWithIds.put(R.id.iv_status_placeholder, 77);
        sViewsWithIds.put(R.id.iv_price_placeholder, 78);
        // 79 is the highest slot, which is why the constructor passes 80 as the array size to
        // mapBindings.
        sViewsWithIds.put(R.id.ly_divider, 79);
    }
    /**
     * Slot 0 of the bindings array, held here because it is not among the views handed to the
     * parent constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Walks the inflated root once, filling an 80-entry Object array whose indexes match the slot
     * numbers above and the casts in the private constructor.
     */
    public ItemShippingMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 80, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled slot array and hands every view in it to the parent, so the lookup happens
     * only at construction.
     */
    private ItemShippingMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange never has
        // anything to react to. Each argument casts one slot to the parent's expected view type; a
        // slot whose view has a different class fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[74]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.FrameLayout) bindings[76]
            , (android.widget.FrameLayout) bindings[78]
            , (android.widget.RadioButton) bindings[75]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.FrameLayout) bindings[77]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.RadioButton) bindings[41]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[1]
            );
        // Fetched after the super call because the parent constructor does not take the root
        // layout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings read to find slots 0 to 39 (this root and the 39 TextViews
        // below), so those view tags are free for other code and are not mistaken for binding
        // markers later.
        this.rootLayout.setTag(null);
        this.tvAddressPickupOne.setTag(null);
        this.tvAddressPickupPointOne.setTag(null);
        this.tvAddressPickupPointSelected.setTag(null);
        this.tvAddressPickupPointThree.setTag(null);
        this.tvAddressPickupPointTwo.setTag(null);
        this.tvAddressPickupSelected.setTag(null);
        this.tvAddressPickupThree.setTag(null);
        this.tvAddressPickupTwo.setTag(null);
        this.tvCityPickupOne.setTag(null);
        this.tvCityPickupPointOne.setTag(null);
        this.tvCityPickupPointSelected.setTag(null);
        this.tvCityPickupPointThree.setTag(null);
        this.tvCityPickupPointTwo.setTag(null);
        this.tvCityPickupSelected.setTag(null);
        this.tvCityPickupThree.setTag(null);
        this.tvCityPickupTwo.setTag(null);
        this.tvCourierPickupPointOne.setTag(null);
        this.tvCourierPickupPointSelected.setTag(null);
        this.tvCourierPickupPointThree.setTag(null);
        this.tvCourierPickupPointTwo.setTag(null);
        this.tvMorePoints.setTag(null);
        this.tvMoreStores.setTag(null);
        this.tvNamePickupOne.setTag(null);
        this.tvNamePickupPointOne.setTag(null);
        this.tvNamePickupPointSelected.setTag(null);
        this.tvNamePickupPointThree.setTag(null);
        this.tvNamePickupPointTwo.setTag(null);
        this.tvNamePickupSelected.setTag(null);
        this.tvNamePickupThree.setTag(null);
        this.tvNamePickupTwo.setTag(null);
        this.tvPostalPickupOne.setTag(null);
        this.tvPostalPickupPointOne.setTag(null);
        this.tvPostalPickupPointSelected.setTag(null);
        this.tvPostalPickupPointThree.setTag(null);
        this.tvPostalPickupPointTwo.setTag(null);
        this.tvPostalPickupSelected.setTag(null);
        this.tvPostalPickupThree.setTag(null);
        this.tvPostalPickupTwo.setTag(null);
        this.tvRadioName.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the single invalidate bit and
        // schedules the first bind, so every view group is written once even before any setter
        // runs.
        invalidateAll();
    }

    /**
     * Resets the flags to exactly 0x800 instead of OR-ing it in. That is enough because every mask
     * tested in executeBindings contains 0x800, so each view group is rewritten from the current
     * field values.
     */
    @Override
    public void invalidateAll() {
        // Locks on this instance, the same lock the setters and executeBindings use, so a flag
        // raised on another thread is not lost between read and clear.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Only schedules the work; the views change when executeBindings runs, not during this
        // call.
        requestRebind();
    }

    /**
     * Reports pending work whenever any flag bit is set, for example after a setter has run but
     * before executeBindings has cleared the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        // Only the read happens under the lock; a setter running right after it can make the
        // answer out of date.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a numeric variable id to its typed setter and returns true only when the id belongs
     * to this layout, letting a generic caller try ids without knowing the concrete class.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each constant must match the id the setter itself passes to notifyPropertyChanged, for
        // example 26 here and in setIsMoreStores. A value of the wrong class for its id throws
        // ClassCastException at the cast.
        if (26 == variableId) {
            setIsMoreStores((java.lang.Boolean) variable);
        }
        else if (37 == variableId) {
            setPickupPointTwo((com.calrebex.parfois.domain.PickupPoint) variable);
        }
        else if (36 == variableId) {
            setPickupPointThree((com.calrebex.parfois.domain.PickupPoint) variable);
        }
        else if (53 == variableId) {
            setStorePickupSelected((com.calrebex.parfois.domain.StorePickup) variable);
        }
        else if (34 == variableId) {
            setPickupPointOne((com.calrebex.parfois.domain.PickupPoint) variable);
        }
        else if (52 == variableId) {
            setStorePickupOne((com.calrebex.parfois.domain.StorePickup) variable);
        }
        else if (43 == variableId) {
            setShippingMethodName((java.lang.String) variable);
        }
        else if (25 == variableId) {
            setIsMorePoints((java.lang.Boolean) variable);
        }
        else if (55 == variableId) {
            setStorePickupTwo((com.calrebex.parfois.domain.StorePickup) variable);
        }
        else if (54 == variableId) {
            setStorePickupThree((com.calrebex.parfois.domain.StorePickup) variable);
        }
        else if (35 == variableId) {
            setPickupPointSelected((com.calrebex.parfois.domain.PickupPoint) variable);
        }
        else {
            // An unknown id changes nothing: no field is written, no flag is raised and no rebind
            // is requested.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setter pattern shared by all eleven setters: store the value, OR in its own flag bit, notify
     * observers of the variable id, then schedule a rebind. Null is allowed and reaches
     * executeBindings as false or empty text.
     */
    @Override
    public void setIsMoreStores(@Nullable java.lang.Boolean IsMoreStores) {
        // The field is written outside the lock; only the flag update is guarded, so
        // executeBindings reads whatever value is current when it takes its snapshot.
        this.mIsMoreStores = IsMoreStores;
        synchronized(this) {
            // Bit 0x1 is tested by mask 0x801 in executeBindings, which refreshes only
            // tvMoreStores.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners of this binding that variable 26 changed; it does not
        // itself touch any view.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x2 feeds mask 0x802, which rewrites the five pickupPointTwo TextViews.
     */
    @Override
    public void setPickupPointTwo(@Nullable com.calrebex.parfois.domain.PickupPoint PickupPointTwo) {
        this.mPickupPointTwo = PickupPointTwo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * Bit 0x4 feeds mask 0x804, which rewrites the five pickupPointThree TextViews.
     */
    @Override
    public void setPickupPointThree(@Nullable com.calrebex.parfois.domain.PickupPoint PickupPointThree) {
        this.mPickupPointThree = PickupPointThree;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    /**
     * Bit 0x8 feeds mask 0x808, which rewrites the four selected-store TextViews.
     */
    @Override
    public void setStorePickupSelected(@Nullable com.calrebex.parfois.domain.StorePickup StorePickupSelected) {
        this.mStorePickupSelected = StorePickupSelected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    /**
     * Bit 0x10 feeds mask 0x810, which rewrites the five pickupPointOne TextViews.
     */
    @Override
    public void setPickupPointOne(@Nullable com.calrebex.parfois.domain.PickupPoint PickupPointOne) {
        this.mPickupPointOne = PickupPointOne;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Bit 0x20 feeds mask 0x820, which rewrites the four storePickupOne TextViews.
     */
    @Override
    public void setStorePickupOne(@Nullable com.calrebex.parfois.domain.StorePickup StorePickupOne) {
        this.mStorePickupOne = StorePickupOne;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    /**
     * Bit 0x40 feeds mask 0x840, whose only effect is the text of tvRadioName.
     */
    @Override
    public void setShippingMethodName(@Nullable java.lang.String ShippingMethodName) {
        this.mShippingMethodName = ShippingMethodName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    /**
     * Bit 0x80 feeds mask 0x880, which refreshes tvMorePoints through the same helper that
     * tvMoreStores uses.
     */
    @Override
    public void setIsMorePoints(@Nullable java.lang.Boolean IsMorePoints) {
        this.mIsMorePoints = IsMorePoints;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Bit 0x100 feeds mask 0x900. Calling only this setter leaves flags 0x100, so 0x100 & 0x900 is
     * nonzero while every other mask tests zero; only the four storePickupTwo TextViews are
     * rewritten.
     */
    @Override
    public void setStorePickupTwo(@Nullable com.calrebex.parfois.domain.StorePickup StorePickupTwo) {
        this.mStorePickupTwo = StorePickupTwo;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    /**
     * Bit 0x200 feeds mask 0xa00, which rewrites the four storePickupThree TextViews.
     */
    @Override
    public void setStorePickupThree(@Nullable com.calrebex.parfois.domain.StorePickup StorePickupThree) {
        this.mStorePickupThree = StorePickupThree;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    /**
     * Bit 0x400 feeds mask 0xc00, which rewrites the five selected pickup point TextViews.
     */
    @Override
    public void setPickupPointSelected(@Nullable com.calrebex.parfois.domain.PickupPoint PickupPointSelected) {
        this.mPickupPointSelected = PickupPointSelected;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * Always false, since the constructor registered zero observable fields; changes inside a
     * PickupPoint or StorePickup object never trigger a rebind, so new content reaches the views
     * only when a setter is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs the scheduled bind: it snapshots and clears the dirty bits, reads the getters of each
     * changed object into locals, then writes the locals into views. It works in two passes, reads
     * first and view writes second, and each pass uses the same mask per variable, so a view is
     * written only when its getters were read in the same call.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter that runs during the rest
        // of this method raises a fresh bit and causes another bind rather than being cleared
        // unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every string starts as null and each variable field is copied once into a local. An
        // object that is null, or whose bit is clear, leaves its strings null; when the bit is
        // set, null text is what gets written.
        java.lang.String pickupPointTwoPostalCode = null;
        java.lang.String pickupPointTwoCourier = null;
        boolean isMoreStores = false;
        java.lang.String pickupPointThreePostalCode = null;
        java.lang.String storePickupSelectedAddress1 = null;
        java.lang.String pickupPointOneAddress1 = null;
        java.lang.String pickupPointOnePostalCode = null;
        // Boxed copy of the field; the primitive isMoreStores above holds the unboxed result used
        // by the view helper.
        java.lang.Boolean isMoreStores_ = mIsMoreStores;
        java.lang.String pickupPointTwoAddress1 = null;
        com.calrebex.parfois.domain.PickupPoint pickupPointTwo = mPickupPointTwo;
        java.lang.String storePickupOnePostalCode = null;
        java.lang.String storePickupOneCity = null;
        java.lang.String pickupPointTwoCity = null;
        java.lang.String storePickupTwoName = null;
        java.lang.String storePickupTwoAddress1 = null;
        java.lang.String pickupPointOneName = null;
        java.lang.String pickupPointThreeName = null;
        java.lang.String pickupPointThreeCity = null;
        com.calrebex.parfois.domain.PickupPoint pickupPointThree = mPickupPointThree;
        java.lang.String shippingMethodName = mShippingMethodName;
        java.lang.String storePickupSelectedCity = null;
        java.lang.String storePickupSelectedPostalCode = null;
        java.lang.String storePickupTwoPostalCode = null;
        java.lang.String storePickupTwoCity = null;
        com.calrebex.parfois.domain.StorePickup storePickupSelected = mStorePickupSelected;
        java.lang.String storePickupThreePostalCode = null;
        java.lang.String storePickupThreeAddress1 = null;
        java.lang.String storePickupThreeCity = null;
        com.calrebex.parfois.domain.PickupPoint pickupPointOne = mPickupPointOne;
        java.lang.String pickupPointThreeAddress1 = null;
        java.lang.String pickupPointTwoName = null;
        java.lang.Boolean isMorePoints = mIsMorePoints;
        java.lang.String pickupPointThreeCourier = null;
        java.lang.String storePickupSelectedName = null;
        com.calrebex.parfois.domain.StorePickup storePickupOne = mStorePickupOne;
        com.calrebex.parfois.domain.StorePickup storePickupTwo = mStorePickupTwo;
        java.lang.String pickupPointSelectedName = null;
        java.lang.String pickupPointOneCourier = null;
        java.lang.String storePickupOneName = null;
        java.lang.String pickupPointSelectedPostalCode = null;
        com.calrebex.parfois.domain.StorePickup storePickupThree = mStorePickupThree;
        java.lang.String pickupPointSelectedCourier = null;
        java.lang.String pickupPointSelectedCity = null;
        com.calrebex.parfois.domain.PickupPoint pickupPointSelected = mPickupPointSelected;
        java.lang.String storePickupOneAddress1 = null;
        boolean isMorePointsJavaLangBooleanFalse = false;
        java.lang.String pickupPointSelectedAddress1 = null;
        java.lang.String pickupPointOneCity = null;
        java.lang.String storePickupThreeName1 = null;

        // 0x801 is the invalidate bit plus bit 0x1, so a full bind and a setIsMoreStores call both
        // unbox the value here.
        if ((dirtyFlags & 0x801L) != 0) {



                // read isMoreStores
                isMoreStores = androidx.databinding.ViewDataBinding.safeUnbox(isMoreStores_);
        }
        // A null pickupPointTwo skips the getters, so its five TextViews are later set to null
        // text rather than keeping the old point's data.
        if ((dirtyFlags & 0x802L) != 0) {



                // Guards against calling getters on a cleared variable; a null here is a normal
                // state, not an error.
                if (pickupPointTwo != null) {
                    // read pickupPointTwo.postalCode
                    pickupPointTwoPostalCode = pickupPointTwo.getPostalCode();
                    // read pickupPointTwo.courier
                    pickupPointTwoCourier = pickupPointTwo.getCourier();
                    // read pickupPointTwo.address1
                    pickupPointTwoAddress1 = pickupPointTwo.getAddress1();
                    // read pickupPointTwo.city
                    pickupPointTwoCity = pickupPointTwo.getCity();
                    // read pickupPointTwo.name
                    pickupPointTwoName = pickupPointTwo.getName();
                }
        }
        // Same pattern for pickupPointThree under mask 0x804: five getters read only when the
        // object is present.
        if ((dirtyFlags & 0x804L) != 0) {



                if (pickupPointThree != null) {
                    // read pickupPointThree.postalCode
                    pickupPointThreePostalCode = pickupPointThree.getPostalCode();
                    // read pickupPointThree.name
                    pickupPointThreeName = pickupPointThree.getName();
                    // read pickupPointThree.courier
                    pickupPointThreeCourier = pickupPointThree.getCourier();
                    // read pickupPointThree.city
                    pickupPointThreeCity = pickupPointThree.getCity();
                    // read pickupPointThree.address1
                    pickupPointThreeAddress1 = pickupPointThree.getAddress1();
                }
        }
        // The selected store pickup reads four fields and no courier, matching the four TextViews
        // written under the same mask later.
        if ((dirtyFlags & 0x808L) != 0) {



                if (storePickupSelected != null) {
                    // read storePickupSelected.address1
                    storePickupSelectedAddress1 = storePickupSelected.getAddress1();
                    // read storePickupSelected.city
                    storePickupSelectedCity = storePickupSelected.getCity();
                    // read storePickupSelected.name
                    storePickupSelectedName = storePickupSelected.getName();
                    // read storePickupSelected.postalCode
                    storePickupSelectedPostalCode = storePickupSelected.getPostalCode();
                }
        }
        // Mask 0x810 covers pickupPointOne, the only group whose bit is 0x10; after
        // setPickupPointOne the flags are 0x10, and the mask hits it.
        if ((dirtyFlags & 0x810L) != 0) {



                if (pickupPointOne != null) {
                    // read pickupPointOne.address1
                    pickupPointOneAddress1 = pickupPointOne.getAddress1();
                    // read pickupPointOne.postalCode
                    pickupPointOnePostalCode = pickupPointOne.getPostalCode();
                    // read pickupPointOne.courier
                    pickupPointOneCourier = pickupPointOne.getCourier();
                    // read pickupPointOne.city
                    pickupPointOneCity = pickupPointOne.getCity();
                    // read pickupPointOne.name
                    pickupPointOneName = pickupPointOne.getName();
                }
        }
        // Store pickups read name, address1, postal code and city, one fewer field than pickup
        // points, which also read courier.
        if ((dirtyFlags & 0x820L) != 0) {



                if (storePickupOne != null) {
                    // read storePickupOne.name
                    storePickupOneName = storePickupOne.getName();
                    // read storePickupOne.address1
                    storePickupOneAddress1 = storePickupOne.getAddress1();
                    // read storePickupOne.postalCode
                    storePickupOnePostalCode = storePickupOne.getPostalCode();
                    // read storePickupOne.city
                    storePickupOneCity = storePickupOne.getCity();
                }
        }
        // 0x880 combines bit 0x80 with the invalidate bit; the resulting primitive is what
        // tvMorePoints receives later.
        if ((dirtyFlags & 0x880L) != 0) {



                // unbox isMorePoints, null reads as false
                isMorePointsJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isMorePoints);
        }
        // Mask 0x900 matches bit 0x100 from setStorePickupTwo or a full bind; otherwise the
        // storePickupTwo getters are not called.
        if ((dirtyFlags & 0x900L) != 0) {



                if (storePickupTwo != null) {
                    // read storePickupTwo.name
                    storePickupTwoName = storePickupTwo.getName();
                    // read storePickupTwo.address1
                    storePickupTwoAddress1 = storePickupTwo.getAddress1();
                    // read storePickupTwo.postalCode
                    storePickupTwoPostalCode = storePickupTwo.getPostalCode();
                    // read storePickupTwo.city
                    storePickupTwoCity = storePickupTwo.getCity();
                }
        }
        // The name goes into storePickupThreeName1, which is the local used for tvNamePickupThree
        // below.
        if ((dirtyFlags & 0xa00L) != 0) {



                if (storePickupThree != null) {
                    // read storePickupThree.city
                    storePickupThreeCity = storePickupThree.getCity();
                    // read storePickupThree.name
                    storePickupThreeName1 = storePickupThree.getName();
                    // read storePickupThree.postalCode
                    storePickupThreePostalCode = storePickupThree.getPostalCode();
                    // read storePickupThree.address1
                    storePickupThreeAddress1 = storePickupThree.getAddress1();
                }
        }
        // Mask 0xc00 is bit 0x400 plus the invalidate bit, covering the selected pickup point with
        // its five fields.
        if ((dirtyFlags & 0xc00L) != 0) {



                if (pickupPointSelected != null) {
                    // read pickupPointSelected.postalCode
                    pickupPointSelectedPostalCode = pickupPointSelected.getPostalCode();
                    // read pickupPointSelected.name
                    pickupPointSelectedName = pickupPointSelected.getName();
                    // read pickupPointSelected.city
                    pickupPointSelectedCity = pickupPointSelected.getCity();
                    // read pickupPointSelected.courier
                    pickupPointSelectedCourier = pickupPointSelected.getCourier();
                    // read pickupPointSelected.address1
                    pickupPointSelectedAddress1 = pickupPointSelected.getAddress1();
                }
        }
        // View-writing pass, which must reuse each variable's read mask exactly. Writing under a
        // wider mask would push the initial nulls into views whose data did not change.
        // TextViewBindingAdapter.setText skips the write when the new text matches what the view
        // already shows.
        if ((dirtyFlags & 0x820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressPickupOne, storePickupOneAddress1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityPickupOne, storePickupOneCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNamePickupOne, storePickupOneName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostalPickupOne, storePickupOnePostalCode);
        }
        // Five writes, one per field read above, including the courier line that store pickups do
        // not have.
        if ((dirtyFlags & 0x810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressPickupPointOne, pickupPointOneAddress1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityPickupPointOne, pickupPointOneCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourierPickupPointOne, pickupPointOneCourier);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNamePickupPointOne, pickupPointOneName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostalPickupPointOne, pickupPointOnePostalCode);
        }
        // Setting flags 0x10 and 0x40 together gives 0x50, which matches masks 0x810 and 0x840
        // only; this selected pickup point block stays untouched.
        if ((dirtyFlags & 0xc00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressPickupPointSelected, pickupPointSelectedAddress1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityPickupPointSelected, pickupPointSelectedCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourierPickupPointSelected, pickupPointSelectedCourier);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNamePickupPointSelected, pickupPointSelectedName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostalPickupPointSelected, pickupPointSelectedPostalCode);
        }
        if ((dirtyFlags & 0x804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressPickupPointThree, pickupPointThreeAddress1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityPickupPointThree, pickupPointThreeCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourierPickupPointThree, pickupPointThreeCourier);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNamePickupPointThree, pickupPointThreeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostalPickupPointThree, pickupPointThreePostalCode);
        }
        if ((dirtyFlags & 0x802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressPickupPointTwo, pickupPointTwoAddress1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityPickupPointTwo, pickupPointTwoCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourierPickupPointTwo, pickupPointTwoCourier);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNamePickupPointTwo, pickupPointTwoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostalPickupPointTwo, pickupPointTwoPostalCode);
        }
        // Writes the selected store into its own four TextViews, kept apart from the One, Two and
        // Three rows.
        if ((dirtyFlags & 0x808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressPickupSelected, storePickupSelectedAddress1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityPickupSelected, storePickupSelectedCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNamePickupSelected, storePickupSelectedName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostalPickupSelected, storePickupSelectedPostalCode);
        }
        // Uses storePickupThreeName1 for the name so the value matches the one read under the same
        // 0xa00 mask.
        if ((dirtyFlags & 0xa00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressPickupThree, storePickupThreeAddress1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityPickupThree, storePickupThreeCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNamePickupThree, storePickupThreeName1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostalPickupThree, storePickupThreePostalCode);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressPickupTwo, storePickupTwoAddress1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityPickupTwo, storePickupTwoCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNamePickupTwo, storePickupTwoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostalPickupTwo, storePickupTwoPostalCode);
        }
        // The pickup point row's flag goes through the helper named isMoreStores, the same helper
        // used for tvMoreStores below; only the target view and value differ.
        if ((dirtyFlags & 0x880L) != 0) {

            // Receives false both when isMorePoints was false and when it was null, because
            // safeUnbox maps null to false.
            com.calrebex.parfois.ui.commons.DatabindingKt.isMoreStores(this.tvMorePoints, isMorePointsJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x801L) != 0) {

            // Passes the primitive unboxed earlier under the same 0x801 mask, so null again
            // becomes false.
            com.calrebex.parfois.ui.commons.DatabindingKt.isMoreStores(this.tvMoreStores, isMoreStores);
        }
        if ((dirtyFlags & 0x840L) != 0) {

            // A null shippingMethodName reaches setText unchanged, leaving tvRadioName without
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRadioName, shippingMethodName);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with 0x800
     * before any bind runs. Only bits 0 to 11 are ever raised, one per variable plus the
     * invalidate bit, and every access goes through the instance lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isMoreStores
        flag 1 (0x2L): pickupPointTwo
        flag 2 (0x4L): pickupPointThree
        flag 3 (0x8L): storePickupSelected
        flag 4 (0x10L): pickupPointOne
        flag 5 (0x20L): storePickupOne
        flag 6 (0x40L): shippingMethodName
        flag 7 (0x80L): isMorePoints
        flag 8 (0x100L): storePickupTwo
        flag 9 (0x200L): storePickupThree
        flag 10 (0x400L): pickupPointSelected
        flag 11 (0x800L): invalidateAll
    flag mapping end*/
}
