/*
 * Binds one customer address and a country name into the text views of a checkout address row. The
 * constructor takes the inflated views from an index-ordered array, passes them to the superclass,
 * clears their tags and asks for a full refresh. Each setter stores its value, sets its own dirty
 * bit and schedules a rebind. executeBindings later reads and clears the bits under the lock and
 * writes only the views whose inputs changed: bit 0x1 is the address, 0x2 is the country name, and
 * 0x4 is the full refresh set by invalidateAll.
 */
package com.calrebex.parfois.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrebex.parfois.R;

public class ItemCustomerAddressCheckoutBindingImpl extends ItemCustomerAddressCheckoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the views with no bound text are listed here, at slots 9–12. Slots 0–8 hold the
        // root and the eight text views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_customer_address, 9);
        sViewsWithIds.put(R.id.radioButton, 10);
        sViewsWithIds.put(R.id.btn_edit_address, 11);
        sViewsWithIds.put(R.id.ly_divider, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCustomerAddressCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 entries, one for each slot 0–12. Its size must be larger than the
        // highest index used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemCustomerAddressCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the superclass constructor's parameter order, for
        // example slot 11 is the edit button and slot 1 the address id text. The local field count
        // is 0, so no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RadioButton) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once the views have been mapped into the array, their tags are no longer needed to find
        // them, so they are reset to null.
        this.mboundView0.setTag(null);
        this.tvAddress1.setTag(null);
        this.tvAddress2.setTag(null);
        this.tvAddressId.setTag(null);
        this.tvCity.setTag(null);
        this.tvCountry.setTag(null);
        this.tvFirstName.setTag(null);
        this.tvLastName.setTag(null);
        this.tvPostalCode.setTag(null);
        setRootTag(root);
        // The first executeBindings therefore writes every view, even when no variable has been
        // set. In that case the views receive null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 overlaps both masks, 0x5 and 0x6, so a full refresh runs both write
                // blocks in executeBindings.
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
        // Any id other than 13 or 10 returns false. This tells the caller that this layout does
        // not declare that variable.
        boolean variableSet = true;
        // variable ids of customerAddress and countryName
        if (13 == variableId) {
            setCustomerAddress((com.calrebex.parfois.domain.CustomerAddress) variable);
        }
        else if (10 == variableId) {
            setCountryName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomerAddress(@Nullable com.calrebex.parfois.domain.CustomerAddress CustomerAddress) {
        this.mCustomerAddress = CustomerAddress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear that the bindable property changed, and requestRebind schedules
        // executeBindings rather than writing the views at once.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setCountryName(@Nullable java.lang.String CountryName) {
        this.mCountryName = CountryName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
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
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // then sets a fresh bit for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrebex.parfois.domain.CustomerAddress customerAddress = mCustomerAddress;
        java.lang.String countryName = mCountryName;
        java.lang.String customerAddressCity = null;
        java.lang.String customerAddressAddressId = null;
        java.lang.String customerAddressLastName = null;
        java.lang.String customerAddressAddress1 = null;
        java.lang.String customerAddressAddress2 = null;
        java.lang.String customerAddressFirstName = null;
        java.lang.String customerAddressPostalCode = null;

        // Mask 0x5 means the address bit or a full refresh. If the address is null, all seven
        // strings stay null and the seven address views are given null text.
        if ((dirtyFlags & 0x5L) != 0) {

                if (customerAddress != null) {
                    // read customerAddress.city
                    customerAddressCity = customerAddress.getCity();
                    // read customerAddress.addressId
                    customerAddressAddressId = customerAddress.getAddressId();
                    // read customerAddress.lastName
                    customerAddressLastName = customerAddress.getLastName();
                    // read customerAddress.address1
                    customerAddressAddress1 = customerAddress.getAddress1();
                    // read customerAddress.address2
                    customerAddressAddress2 = customerAddress.getAddress2();
                    // read customerAddress.firstName
                    customerAddressFirstName = customerAddress.getFirstName();
                    // read customerAddress.postalCode
                    customerAddressPostalCode = customerAddress.getPostalCode();
                }
        }
        // Mask 0x6 means the country bit or a full refresh. For example, setCountryName alone
        // leaves the flags at 0x2, so only tvCountry is written and the address views keep their
        // text.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountry, countryName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress1, customerAddressAddress1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress2, customerAddressAddress2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressId, customerAddressAddressId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, customerAddressCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstName, customerAddressFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastName, customerAddressLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostalCode, customerAddressPostalCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customerAddress
        flag 1 (0x2L): countryName
        flag 2 (0x4L): null
    flag mapping end*/
}
