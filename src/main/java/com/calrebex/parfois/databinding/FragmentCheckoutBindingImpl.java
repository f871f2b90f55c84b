/*
 * Exposes the views of a checkout layout and fills twelve of its text views from a shipping
 * address and a billing address. The public constructor has mapBindings collect the inflated views
 * into a 98-slot array, passes them in a fixed order to the parent, clears their binding tags and
 * marks everything dirty. Each address setter stores its value, sets one bit in mDirtyFlags and
 * queues a rebind. Later, executeBindings takes and clears those bits under the object lock and
 * rewrites only the six text views whose address changed. mDirtyFlags is the state that the
 * setters, invalidateAll and the binding pass share.
 */
package com.calrebex.parfois.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrebex.parfois.R;

/**
 * Concrete binding that fills the inherited view fields and keeps the six delivery and six billing
 * text views in step with the inherited mShippingAddress and mBillingAddress.
 */
public class FragmentCheckoutBindingImpl extends FragmentCheckoutBinding  {

    /**
     * Stays null because this layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each listed view id to a fixed slot in the bindings array; it is filled once here and
     * then read by mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 13 to 97 are assigned by id here; slots 0 to 12 are left out because those views
        // are found by their binding tags, with slot 0 being the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_checkout, 13);
        sViewsWithIds.put(R.id.btn_back, 14);
        sViewsWithIds.put(R.id.tv_toolbar_title, 15);
        sViewsWithIds.put(R.id.sv_checkout, 16);
        sViewsWithIds.put(R.id.cl_checkout_login, 17);
        sViewsWithIds.put(R.id.cv_already_account, 18);
        sViewsWithIds.put(R.id.tv_already_account, 19);
        sViewsWithIds.put(R.id.btn_login, 20);
        sViewsWithIds.put(R.id.tv_guest_payment, 21);
        sViewsWithIds.put(R.id.ly_shipping, 22);
        sViewsWithIds.put(R.id.tv_shipping_method, 23);
        sViewsWithIds.put(R.id.cv_shipping, 24);
        sViewsWithIds.put(R.id.iv_shipping_method, 25);
        sViewsWithIds.put(R.id.tv_shipping, 26);
        sViewsWithIds.put(R.id.tv_store_pickup_name, 27);
        sViewsWithIds.put(R.id.error_shipping, 28);
        sViewsWithIds.put(R.id.arrow_shipping, 29);
        sViewsWithIds.put(R.id.ly_address_default, 30);
        sViewsWithIds.put(R.id.tv_address_title_default, 31);
        sViewsWithIds.put(R.id.cv_address_default, 32);
        sViewsWithIds.put(R.id.iv_address_default, 33);
        sViewsWithIds.put(R.id.tv_address_default, 34);
        sViewsWithIds.put(R.id.error_address_default, 35);
        sViewsWithIds.put(R.id.arrow_address_default, 36);
        sViewsWithIds.put(R.id.ly_address, 37);
        sViewsWithIds.put(R.id.tv_address_title, 38);
        sViewsWithIds.put(R.id.cv_address, 39);
        sViewsWithIds.put(R.id.iv_address, 40);
        sViewsWithIds.put(R.id.tv_address, 41);
        sViewsWithIds.put(R.id.error_address, 42);
        sViewsWithIds.put(R.id.arrow_address, 43);
        sViewsWithIds.put(R.id.ly_billing_address, 44);
        sViewsWithIds.put(R.id.tv_billing_address, 45);
        sViewsWithIds.put(R.id.cv_billing_address, 46);
        sViewsWithIds.put(R.id.tv_billing_Country, 47);
        sViewsWithIds.put(R.id.error_biling_address, 48);
        sViewsWithIds.put(R.id.iv_billing_address, 49);
        sViewsWithIds.put(R.id.ly_delivery_address, 50);
        sViewsWithIds.put(R.id.tv_delivery_address, 51);
        sViewsWithIds.put(R.id.cv_address_shipping, 52);
        sViewsWithIds.put(R.id.iv_address_shipping, 53);
        sViewsWithIds.put(R.id.tv_address_shipping, 54);
        sViewsWithIds.put(R.id.error_address_shipping, 55);
        sViewsWithIds.put(R.id.arrow_address_shipping, 56);
        sViewsWithIds.put(R.id.cv_delivery_address, 57);
        sViewsWithIds.put(R.id.tv_delivery_pickup, 58);
        sViewsWithIds.put(R.id.tv_delivery_pickup_point, 59);
        sViewsWithIds.put(R.id.fl_delivery_full_name, 60);
        sViewsWithIds.put(R.id.tv_delivery_Country, 61);
        sViewsWithIds.put(R.id.error_address_delivery, 62);
        sViewsWithIds.put(R.id.iv_delivery_address, 63);
        sViewsWithIds.put(R.id.tv_order_list, 64);
        sViewsWithIds.put(R.id.cv_order_list, 65);
        sViewsWithIds.put(R.id.rv_order_list, 66);
        sViewsWithIds.put(R.id.tv_totals, 67);
        sViewsWithIds.put(R.id.cv_totals, 68);
        sViewsWithIds.put(R.id.tv_subtotal_title, 69);
        sViewsWithIds.put(R.id.tv_subtotal, 70);
        sViewsWithIds.put(R.id.tv_shipping_costs_title, 71);
        sViewsWithIds.put(R.id.tv_shipping_costs, 72);
        sViewsWithIds.put(R.id.ly_discount_list, 73);
        sViewsWithIds.put(R.id.tv_shipping_discount_title, 74);
        sViewsWithIds.put(R.id.tv_shipping_discount, 75);
        sViewsWithIds.put(R.id.tv_total_title, 76);
        sViewsWithIds.put(R.id.tv_total, 77);
        sViewsWithIds.put(R.id.ly_including_vat, 78);
        sViewsWithIds.put(R.id.tv_including_vat, 79);
        sViewsWithIds.put(R.id.ly_not_including_vat, 80);
        sViewsWithIds.put(R.id.tv_not_including_vat, 81);
        sViewsWithIds.put(R.id.ly_coupon, 82);
        sViewsWithIds.put(R.id.tv_coupon, 83);
        sViewsWithIds.put(R.id.rv_coupons, 84);
        sViewsWithIds.put(R.id.cv_new_coupon, 85);
        sViewsWithIds.put(R.id.ly_new_coupon, 86);
        sViewsWithIds.put(R.id.et_coupon_query, 87);
        sViewsWithIds.put(R.id.btn_save_coupon, 88);
        sViewsWithIds.put(R.id.ly_add_coupon, 89);
        sViewsWithIds.put(R.id.tv_add_coupon, 90);
        sViewsWithIds.put(R.id.iv_add_coupon, 91);
        sViewsWithIds.put(R.id.cv_confirm_order, 92);
        sViewsWithIds.put(R.id.btn_confirm_order, 93);
        sViewsWithIds.put(R.id.loading, 94);
        sViewsWithIds.put(R.id.progressBar, 95);
        sViewsWithIds.put(R.id.tv_wait_title, 96);
        // The highest slot here is 97, which is why the constructor asks mapBindings for 98
        // entries.
        sViewsWithIds.put(R.id.tv_wait_description, 97);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry point: it builds the bindings array from the inflated root and then hands it to
     * the private constructor.
     */
    public FragmentCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 98 is the array length, so it must cover the highest slot, 97.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 98, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below must name the actual view class at that slot, and the order must match the
     * parent constructor's parameters; a wrong type fails with ClassCastException, and a wrong
     * order puts views in the wrong fields.
     */
    private FragmentCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, so onFieldChange never
        // has work to do.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[93]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[88]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[46]
            , (androidx.cardview.widget.CardView) bindings[92]
            , (androidx.cardview.widget.CardView) bindings[57]
            , (androidx.cardview.widget.CardView) bindings[85]
            , (androidx.cardview.widget.CardView) bindings[65]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[68]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.EditText) bindings[87]
            , (com.google.android.flexbox.FlexboxLayout) bindings[60]
            , (android.widget.ImageView) bindings[91]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[94]
            , (android.widget.LinearLayout) bindings[89]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ProgressBar) bindings[95]
            , (androidx.recyclerview.widget.RecyclerView) bindings[84]
            , (androidx.recyclerview.widget.RecyclerView) bindings[66]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[90]
            , (com.google.android.material.textview.MaterialTextView) bindings[41]
            , (com.google.android.material.textview.MaterialTextView) bindings[34]
            , (com.google.android.material.textview.MaterialTextView) bindings[54]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[45]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[47]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[51]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[61]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[58]
            , (com.google.android.material.textview.MaterialTextView) bindings[59]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[79]
            , (com.google.android.material.textview.MaterialTextView) bindings[81]
            , (android.widget.TextView) bindings[64]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[72]
            , (com.google.android.material.textview.MaterialTextView) bindings[71]
            , (com.google.android.material.textview.MaterialTextView) bindings[75]
            , (com.google.android.material.textview.MaterialTextView) bindings[74]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[70]
            , (com.google.android.material.textview.MaterialTextView) bindings[69]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[77]
            , (com.google.android.material.textview.MaterialTextView) bindings[76]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[96]
            );
        // Slot 0 is the root ConstraintLayout; it is kept here so that its binding tag can be
        // cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag from the root after mapping; the same is done below for the
        // twelve address text views, which are the only views the binding pass writes to.
        this.mboundView0.setTag(null);
        this.tvBillingAddressOne.setTag(null);
        this.tvBillingAddressTwo.setTag(null);
        this.tvBillingCity.setTag(null);
        this.tvBillingName.setTag(null);
        this.tvBillingPostalCode.setTag(null);
        this.tvBillingSurname.setTag(null);
        this.tvDeliveryAddressOne.setTag(null);
        this.tvDeliveryAddressTwo.setTag(null);
        this.tvDeliveryCity.setTag(null);
        this.tvDeliveryName.setTag(null);
        this.tvDeliveryPostalCode.setTag(null);
        this.tvDeliverySurname.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-refresh bit so that the first pass fills every address text view, even if
        // no setter has run yet.
        invalidateAll();
    }

    /**
     * Flag bits: 0x1 is the shipping address, 0x2 the billing address and 0x4 a full refresh; 0x4
     * is part of both masks used in executeBindings (0x5 and 0x6), so one call refreshes both
     * groups.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it replaces any pending single-variable bits, and
                // nothing is lost because 0x4 already covers both of them.
                mDirtyFlags = 0x4L;
        }
        // Queues a binding pass instead of running executeBindings at once.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, whether from a setter or from invalidateAll;
     * executeBindings puts it back to zero.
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
     * Generic setter for callers that work by id; the two ids here are the same ones each typed
     * setter passes to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (42 == variableId) {
            // The cast throws ClassCastException for a value of another type; null passes through
            // and later empties the delivery views.
            setShippingAddress((com.calrebex.parfois.domain.ShippingAddress) variable);
        }
        else if (4 == variableId) {
            setBillingAddress((com.calrebex.parfois.domain.BillingAddress) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that nothing was stored.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the address, sets bit 0x1, notifies listeners and queues a rebind; the text views
     * change only when executeBindings runs.
     */
    @Override
    public void setShippingAddress(@Nullable com.calrebex.parfois.domain.ShippingAddress ShippingAddress) {
        // The field is written outside the lock; the dirty bit set next is what makes the queued
        // pass read it.
        this.mShippingAddress = ShippingAddress;
        synchronized(this) {
            // OR keeps the bits already set by the other setter or by invalidateAll; for example,
            // 0x2 | 0x1 = 0x3 refreshes both groups.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    /**
     * Follows the same steps as setShippingAddress but uses bit 0x2, which only the billing mask
     * 0x6 picks up.
     */
    @Override
    public void setBillingAddress(@Nullable com.calrebex.parfois.domain.BillingAddress BillingAddress) {
        this.mBillingAddress = BillingAddress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields were registered (local field count 0), so a field
     * change never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs the queued pass: it reads each changed address once and writes its six values into the
     * matching text views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter call that arrives during the
        // pass sets a new bit and causes another pass, so its change is not wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals so that every getter in this pass reads the same
        // object, even if a setter replaces it in the meantime.
        com.calrebex.parfois.domain.ShippingAddress cShippingAddress = mShippingAddress;
        // Every value starts as null, so a null address writes null to its views and they go empty
        // instead of keeping old text.
        java.lang.String cShippingAddressLastName = null;
        java.lang.String cShippingAddressFirstName = null;
        com.calrebex.parfois.domain.BillingAddress cBillingAddress = mBillingAddress;
        java.lang.String cShippingAddressPostalCode = null;
        java.lang.String cBillingAddressAddress2 = null;
        java.lang.String cBillingAddressCity = null;
        java.lang.String cBillingAddressAddress1 = null;
        java.lang.String cBillingAddressPostalCode = null;
        java.lang.String cBillingAddressFirstName = null;
        java.lang.String cShippingAddressAddress2 = null;
        java.lang.String cShippingAddressAddress1 = null;
        java.lang.String cBillingAddressLastName = null;
        java.lang.String cShippingAddressCity = null;

        // 0x5 matches the shipping bit (0x1) or a full refresh (0x4). For example, after only
        // setBillingAddress the flags are 0x2, and 0x2 & 0x5 = 0, so the shipping getters are
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // When the address is null the getters are skipped and the locals stay null.
                if (cShippingAddress != null) {
                    // read cShippingAddress.lastName
                    cShippingAddressLastName = cShippingAddress.getLastName();
                    // read cShippingAddress.firstName
                    cShippingAddressFirstName = cShippingAddress.getFirstName();
                    // read cShippingAddress.postalCode
                    cShippingAddressPostalCode = cShippingAddress.getPostalCode();
                    // read cShippingAddress.address2
                    cShippingAddressAddress2 = cShippingAddress.getAddress2();
                    // read cShippingAddress.address1
                    cShippingAddressAddress1 = cShippingAddress.getAddress1();
                    // read cShippingAddress.city
                    cShippingAddressCity = cShippingAddress.getCity();
                }
        }
        // 0x6 matches the billing bit (0x2) or a full refresh (0x4); with flags 0x2, 0x2 & 0x6 =
        // 0x2, so the billing values are read.
        if ((dirtyFlags & 0x6L) != 0) {

                if (cBillingAddress != null) {
                    // read cBillingAddress.address2
                    cBillingAddressAddress2 = cBillingAddress.getAddress2();
                    // read cBillingAddress.city
                    cBillingAddressCity = cBillingAddress.getCity();
                    // read cBillingAddress.postalCode
                    cBillingAddressPostalCode = cBillingAddress.getPostalCode();
                    // read cBillingAddress.firstName
                    cBillingAddressFirstName = cBillingAddress.getFirstName();
                    // read cBillingAddress.address1
                    cBillingAddressAddress1 = cBillingAddress.getAddress1();
                    // read cBillingAddress.lastName
                    cBillingAddressLastName = cBillingAddress.getLastName();
                }
        }
        // The writes come after all the reads and use the same mask as the billing reads, so the
        // null defaults are never written into views whose address was not re-read.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillingAddressOne, cBillingAddressAddress1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillingAddressTwo, cBillingAddressAddress2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillingCity, cBillingAddressCity);
            // First name goes to the name view and last name to the surname view; city and postal
            // code each have their own view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillingName, cBillingAddressFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillingPostalCode, cBillingAddressPostalCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillingSurname, cBillingAddressLastName);
        }
        // Shipping values go to the delivery views, under the same 0x5 mask as their reads.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliveryAddressOne, cShippingAddressAddress1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliveryAddressTwo, cShippingAddressAddress2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliveryCity, cShippingAddressCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliveryName, cShippingAddressFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliveryPostalCode, cShippingAddressPostalCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliverySurname, cShippingAddressLastName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shippingAddress
        flag 1 (0x2L): billingAddress
        flag 2 (0x4L): null
    flag mapping end*/
}
