/*
 * Implements the confirmation binding. It locates every view in the inflated layout, and on each
 * executeBindings pass it copies fields of the current ShippingAddress and OnlineOrder into the
 * matching text views. The two setters record in mDirtyFlags which value changed and then request
 * a rebind. executeBindings takes and clears those flags under the instance lock and refreshes
 * only the views fed by the changed value, while invalidateAll sets a flag that refreshes both
 * groups. No observable fields are tracked, so the views change only when a setter or
 * invalidateAll runs.
 */
package com.calrebex.parfois.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.R;
import com.calrebex.parfois.domain.ShippingMethod;

public class FragmentConfirmationBindingImpl extends FragmentConfirmationBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the array that mapBindings returns. Slots 17 to 37 are
        // found through this table, slot 0 is the root, and slots 1 to 16 are the views whose tags
        // the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_payment, 17);
        sViewsWithIds.put(R.id.btn_return, 18);
        sViewsWithIds.put(R.id.ly_multibank_payment, 19);
        sViewsWithIds.put(R.id.tv_multibank_amount, 20);
        sViewsWithIds.put(R.id.tv_multibank_due, 21);
        sViewsWithIds.put(R.id.btn_multibank_return, 22);
        sViewsWithIds.put(R.id.ly_save_data, 23);
        sViewsWithIds.put(R.id.btn_save_data, 24);
        sViewsWithIds.put(R.id.btn_no_thanks, 25);
        sViewsWithIds.put(R.id.ly_order_details, 26);
        sViewsWithIds.put(R.id.ly_delivery_address, 27);
        sViewsWithIds.put(R.id.iv_payment_icon, 28);
        sViewsWithIds.put(R.id.rv_order_products, 29);
        sViewsWithIds.put(R.id.tv_subtotal_title, 30);
        sViewsWithIds.put(R.id.tv_subtotal, 31);
        sViewsWithIds.put(R.id.tv_shipping_costs, 32);
        sViewsWithIds.put(R.id.ly_discount_list, 33);
        sViewsWithIds.put(R.id.tv_shipping_discount_title, 34);
        sViewsWithIds.put(R.id.tv_shipping_discount, 35);
        sViewsWithIds.put(R.id.tv_total_title, 36);
        sViewsWithIds.put(R.id.tv_total, 37);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the array size: the root in slot 0 plus 37 views in slots 1 to 37.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. Each cast picks a slot,
        // and the order must match the superclass constructor's parameters; for example,
        // bindings[22] becomes btnMultibankReturn because R.id.btn_multibank_return maps to 22
        // above.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[35]
            , (com.google.android.material.textview.MaterialTextView) bindings[34]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[37]
            , (com.google.android.material.textview.MaterialTextView) bindings[36]
            );
        // Root ConstraintLayout from slot 0; no binding expression writes to it, and it is kept so
        // its tag can be reset.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Once each bound view is held in a field, its tag is reset to null; this covers exactly
        // slots 1 to 16.
        this.tvAddressAddress1.setTag(null);
        this.tvAddressAddress2.setTag(null);
        this.tvAddressCity.setTag(null);
        this.tvAddressPostalCode.setTag(null);
        this.tvCustomerName.setTag(null);
        this.tvEmail.setTag(null);
        this.tvMultibankEntity.setTag(null);
        this.tvMultibankName.setTag(null);
        this.tvMultibankReference.setTag(null);
        this.tvName.setTag(null);
        this.tvOrderNo.setTag(null);
        this.tvOrderNumber.setTag(null);
        this.tvPaymentMethod.setTag(null);
        this.tvShippingAddress.setTag(null);
        this.tvShippingCostsTitle.setTag(null);
        this.tvShippingMethod.setTag(null);
        // Associates the root view with this binding so it can be looked up again from the view.
        setRootTag(root);
        // Marks everything dirty and requests the first pass, so every bound text view gets filled
        // even before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit shared by both masks used in executeBindings (0x5 and 0x6),
                // so the next pass refreshes the address views and the order views together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set means a pass is owed; executeBindings clears the flags to 0 once it
        // takes them.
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
        // The numeric ids match the ones the setters pass to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type fails at the cast with a
        // ClassCastException.
        if (42 == variableId) {
            setShippingAddress((com.calrebex.parfois.domain.ShippingAddress) variable);
        }
        else if (29 == variableId) {
            setOnlineOrder((com.calrebex.parfois.domain.OnlineOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before the flag is set, so the pass that the flag triggers reads the new
     * value; bit 0x1 limits that pass to the address views.
     */
    public void setShippingAddress(@Nullable com.calrebex.parfois.domain.ShippingAddress ShippingAddress) {
        this.mShippingAddress = ShippingAddress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2. For example, with only this setter called the flags are 0x2: 0x2 & 0x5 = 0
     * skips the address block, and 0x2 & 0x6 = 2 runs the order block.
     */
    public void setOnlineOrder(@Nullable com.calrebex.parfois.domain.OnlineOrder OnlineOrder) {
        this.mOnlineOrder = OnlineOrder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A setter that runs during this
        // pass therefore sets fresh bits and schedules another pass, rather than having its change
        // wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values are read once into locals, so every view in a pass sees the same objects
        // even if a setter replaces a field partway through.
        com.calrebex.parfois.domain.ShippingAddress shippingAddress = mShippingAddress;
        java.lang.String tvMultibankName1 = null;
        java.lang.String tvOrderNoAndroidString = null;
        com.calrebex.parfois.domain.OnlineOrder onlineOrder = mOnlineOrder;
        java.lang.String shippingAddressAddress1 = null;
        java.lang.String tvShippingCostsTitleAndroidStringEmptyshippingMethodGetName = null;
        ShippingMethod onlineOrderShippingMethod = null;
        java.lang.String tvNameGetFullNameString = null;
        java.lang.String tvPaymentMethodAndroidString = null;
        boolean address2IsNotNull = false;
        java.lang.String address2 = null;
        java.lang.String tvAddressCityGetCityString = null;
        java.lang.String tvOrderNumberString = null;
        java.lang.String tvMultibankReferenceString = null;
        java.lang.String onlineOrderCustomerEmail = null;
        java.lang.String onlineOrderMultibancoEntity = null;
        java.lang.String tvAddressPostalCodeGetPostalCodeString = null;

        // 0x5 combines the address bit 0x1 and the invalidate bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null address leaves every local null, so the address views get null text and
                // address2IsNotNull stays false.
                if (shippingAddress != null) {
                    // read shippingAddress.postalCode
                    tvAddressPostalCodeGetPostalCodeString = shippingAddress.getPostalCode();
                    // read shippingAddress.address2
                    address2 = shippingAddress.getAddress2();
                    // read shippingAddress.fullName
                    tvNameGetFullNameString = shippingAddress.getFullName();
                    // read shippingAddress.phone
                    tvOrderNoAndroidString = shippingAddress.getPhone();
                    // read shippingAddress.firstName
                    tvMultibankName1 = shippingAddress.getFirstName();
                    // read shippingAddress.address1
                    shippingAddressAddress1 = shippingAddress.getAddress1();
                    // read shippingAddress.city
                    tvAddressCityGetCityString = shippingAddress.getCity();
                }


                // Only null counts as missing here; an empty address2 string still yields true.
                if (address2 != null) {
                    // address2 line is shown whenever it is set
                    address2IsNotNull = true;
                }
        }
        // 0x6 combines the order bit 0x2 and the invalidate bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                if (onlineOrder != null) {
                    // read onlineOrder.paymentMethod
                    tvPaymentMethodAndroidString = onlineOrder.getPaymentMethod();
                    // read onlineOrder.orderNo
                    tvOrderNumberString = onlineOrder.getOrderNo();
                    // read onlineOrder.multibancoEntity
                    onlineOrderMultibancoEntity = onlineOrder.getMultibancoEntity();
                    // read onlineOrder.multibancoReference
                    tvMultibankReferenceString = onlineOrder.getMultibancoReference();
                    // read onlineOrder.shippingMethod
                    onlineOrderShippingMethod = onlineOrder.getShippingMethod();
                    // read onlineOrder.customerEmail
                    onlineOrderCustomerEmail = onlineOrder.getCustomerEmail();
                }


                // The method name is read only when both the order and its shipping method are
                // non-null; otherwise it stays null.
                if (onlineOrderShippingMethod != null) {
                    // read onlineOrder.shippingMethod.name
                    tvShippingCostsTitleAndroidStringEmptyshippingMethodGetName = onlineOrderShippingMethod.getName();
                }
        }
        // The same mask as the read block, so the views are written only when their values were
        // just recomputed; null values are still passed to setText.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, onlineOrderCustomerEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMultibankEntity, onlineOrderMultibancoEntity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMultibankReference, tvMultibankReferenceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNumber, tvOrderNumberString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentMethod, tvPaymentMethodAndroidString);
            // tvShippingCostsTitle and tvShippingMethod both receive the shipping method's name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShippingCostsTitle, tvShippingCostsTitleAndroidStringEmptyshippingMethodGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShippingMethod, tvShippingCostsTitleAndroidStringEmptyshippingMethodGetName);
        }
        // Writes the values read in the 0x5 block; a pass triggered only by the order bit leaves
        // these views as they were.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressAddress1, shippingAddressAddress1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressAddress2, address2);
            // Passes false to visibleOrGone whenever address2 is null, and true otherwise.
            com.calrebex.parfois.ui.commons.DatabindingKt.visibleOrGone(this.tvAddressAddress2, address2IsNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressCity, tvAddressCityGetCityString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressPostalCode, tvAddressPostalCodeGetPostalCodeString);
            // The first name feeds two helpers, setNameWithText and setMultibancoNameWithText, so
            // tvCustomerName and tvMultibankName each format it in their own way.
            com.calrebex.parfois.ui.commons.DatabindingKt.setNameWithText(this.tvCustomerName, tvMultibankName1);
            com.calrebex.parfois.ui.commons.DatabindingKt.setMultibancoNameWithText(this.tvMultibankName, tvMultibankName1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameGetFullNameString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNo, tvOrderNoAndroidString);
            // tvShippingAddress and tvAddressAddress1 both show address1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShippingAddress, shippingAddressAddress1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shippingAddress
        flag 1 (0x2L): onlineOrder
        flag 2 (0x4L): null
    flag mapping end*/
}
