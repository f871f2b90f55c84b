/*
 * Keeps the checkout address form in step with an AddressesViewModel in both directions: its edit
 * fields, error labels, postal-code hints and save buttons. executeBindings reads the view model's
 * addressInfo and customeraddress objects and registers each observable it reads in a numbered
 * slot. It then pushes values into the views, running only the blocks whose dirty bits are set.
 * Typing in an edit text goes back through one InverseBindingListener per field into the matching
 * ObservableField; that field's notification reaches onFieldChange, which sets the field's bit and
 * schedules the next pass. The included dialog_error binding is invalidated, checked and executed
 * together with this one.
 */
package com.calrebex.parfois.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.R;

/**
 * Bits 0 to 61 of mDirtyFlags line up with observable slots 0 to 61 used by updateRegistration and
 * onFieldChange; bit 62 marks a new view model, bit 63 a new postal-code mask, and bit 0 of
 * mDirtyFlags_1 a full refresh. Each read block and its matching write block test the same mask,
 * so a skipped read is never followed by a write of its null default.
 */
public class FragmentAddressesBindingImpl extends FragmentAddressesBinding  {

    /**
     * Describes the included layouts; here there is one, dialog_error, whose binding takes slot 9
     * of the mapped array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 1 to 87, so mapBindings can place each view it finds by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the same 88 slots that the public constructor asks mapBindings to fill.
        sIncludes = new ViewDataBinding.IncludedLayouts(88);
        // The include hangs off slot 0, the root; mapBindings turns that included view into a
        // DialogErrorBinding in slot 9, which the private constructor passes on as the customError
        // field.
        sIncludes.setIncludes(0, 
            new String[] {"dialog_error"},
            new int[] {9},
            new int[] {R.layout.dialog_error});
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 1, because slot 0 is the root view.
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.btn_save_billing_guest, 2);
        sViewsWithIds.put(R.id.btn_save_billing_register, 3);
        sViewsWithIds.put(R.id.btn_save_customer_address, 4);
        sViewsWithIds.put(R.id.btn_save_shipping_guest, 5);
        sViewsWithIds.put(R.id.btn_save_shipping_pickup_guest, 6);
        sViewsWithIds.put(R.id.btn_save_shipping_pickup_register, 7);
        sViewsWithIds.put(R.id.btn_save_shipping_register, 8);
        // The jump from 8 to 10 is because slot 9 is held by the included dialog_error binding.
        sViewsWithIds.put(R.id.cv_billing_address, 10);
        sViewsWithIds.put(R.id.cv_customer_address, 11);
        sViewsWithIds.put(R.id.cv_customer_billing, 12);
        sViewsWithIds.put(R.id.cv_customer_shipping, 13);
        sViewsWithIds.put(R.id.cv_shipping_address, 14);
        sViewsWithIds.put(R.id.cv_shipping_address_switch, 15);
        // Slots 16 to 44 are the TextInputEditText fields that the two-way text bindings write to
        // and read from.
        sViewsWithIds.put(R.id.et_address_id, 16);
        sViewsWithIds.put(R.id.et_address_one, 17);
        sViewsWithIds.put(R.id.et_address_one_shipping, 18);
        sViewsWithIds.put(R.id.et_address_two, 19);
        sViewsWithIds.put(R.id.et_address_two_shipping, 20);
        sViewsWithIds.put(R.id.et_city, 21);
        sViewsWithIds.put(R.id.et_city_shipping, 22);
        sViewsWithIds.put(R.id.et_country, 23);
        sViewsWithIds.put(R.id.et_country_shipping, 24);
        sViewsWithIds.put(R.id.et_customer_address_id, 25);
        sViewsWithIds.put(R.id.et_customer_address_one, 26);
        sViewsWithIds.put(R.id.et_customer_address_two, 27);
        sViewsWithIds.put(R.id.et_customer_city, 28);
        sViewsWithIds.put(R.id.et_customer_country, 29);
        sViewsWithIds.put(R.id.et_customer_first_name, 30);
        sViewsWithIds.put(R.id.et_customer_last_name, 31);
        sViewsWithIds.put(R.id.et_customer_nif, 32);
        sViewsWithIds.put(R.id.et_customer_phone, 33);
        sViewsWithIds.put(R.id.et_customer_postal_code, 34);
        sViewsWithIds.put(R.id.et_email, 35);
        sViewsWithIds.put(R.id.et_first_name, 36);
        sViewsWithIds.put(R.id.et_first_name_shipping, 37);
        sViewsWithIds.put(R.id.et_last_name, 38);
        sViewsWithIds.put(R.id.et_last_name_shipping, 39);
        sViewsWithIds.put(R.id.et_nif, 40);
        sViewsWithIds.put(R.id.et_phone, 41);
        sViewsWithIds.put(R.id.et_phone_shipping, 42);
        sViewsWithIds.put(R.id.et_postal_code, 43);
        sViewsWithIds.put(R.id.et_postal_code_shipping, 44);
        // Slots 45 to 55 hold the loading views, layouts, lists, scroll views, switch, toolbar and
        // a TextView; executeBindings writes to none of them.
        sViewsWithIds.put(R.id.loading, 45);
        sViewsWithIds.put(R.id.lottie_loading, 46);
        sViewsWithIds.put(R.id.ly_add_customer_billing_address, 47);
        sViewsWithIds.put(R.id.ly_add_customer_shipping_address, 48);
        sViewsWithIds.put(R.id.rv_customer_billing, 49);
        sViewsWithIds.put(R.id.rv_customer_shipping, 50);
        sViewsWithIds.put(R.id.sv_addresses, 51);
        sViewsWithIds.put(R.id.sv_customer_address, 52);
        sViewsWithIds.put(R.id.switch_shipping_address, 53);
        sViewsWithIds.put(R.id.toolbar_addresses, 54);
        sViewsWithIds.put(R.id.tv_add_customer_address, 55);
        // From slot 56 on, most entries are TextInputLayout wrappers that get error strings; slots
        // 61, 73, 79, 85 and 86 are plain TextViews and slot 87 a LinearLayout.
        sViewsWithIds.put(R.id.tv_address_id, 56);
        sViewsWithIds.put(R.id.tv_address_one, 57);
        sViewsWithIds.put(R.id.tv_address_one_shipping, 58);
        sViewsWithIds.put(R.id.tv_address_two, 59);
        sViewsWithIds.put(R.id.tv_address_two_shipping, 60);
        sViewsWithIds.put(R.id.tv_billing_address, 61);
        sViewsWithIds.put(R.id.tv_city, 62);
        sViewsWithIds.put(R.id.tv_city_shipping, 63);
        sViewsWithIds.put(R.id.tv_customer_address_id, 64);
        sViewsWithIds.put(R.id.tv_customer_address_one, 65);
        sViewsWithIds.put(R.id.tv_customer_address_two, 66);
        sViewsWithIds.put(R.id.tv_customer_city, 67);
        sViewsWithIds.put(R.id.tv_customer_first_name, 68);
        sViewsWithIds.put(R.id.tv_customer_last_name, 69);
        sViewsWithIds.put(R.id.tv_customer_nif, 70);
        sViewsWithIds.put(R.id.tv_customer_phone, 71);
        sViewsWithIds.put(R.id.tv_customer_postal_code, 72);
        sViewsWithIds.put(R.id.tv_edit_customer_address, 73);
        sViewsWithIds.put(R.id.tv_email, 74);
        sViewsWithIds.put(R.id.tv_first_name, 75);
        sViewsWithIds.put(R.id.tv_first_name_shipping, 76);
        sViewsWithIds.put(R.id.tv_last_name, 77);
        sViewsWithIds.put(R.id.tv_last_name_shipping, 78);
        sViewsWithIds.put(R.id.tv_logged_with, 79);
        sViewsWithIds.put(R.id.tv_nif, 80);
        sViewsWithIds.put(R.id.tv_phone, 81);
        sViewsWithIds.put(R.id.tv_phone_shipping, 82);
        sViewsWithIds.put(R.id.tv_postal_code, 83);
        sViewsWithIds.put(R.id.tv_postal_code_shipping, 84);
        sViewsWithIds.put(R.id.tv_shipping_address, 85);
        sViewsWithIds.put(R.id.tv_toolbar_title, 86);
        // Slot 87 is the last one; together with slot 0 that gives the 88 entries mapBindings
        // allocates.
        sViewsWithIds.put(R.id.wrapper_buttons, 87);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etFirstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called on each text change in etFirstName once executeBindings has installed this
        // listener. The view model is looked up here, at call time, so a view model set later
        // still receives the edits without the watcher being reinstalled.
        @Override
        public void onChange() {
            // Inverse of viewmodel.addressInfo.firstName.get()
            //         is viewmodel.addressInfo.firstName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFirstName);
            // localize variables for thread safety
            com.calrebex.parfois.ui.dashboard.basket.checkout.addresses.AddressesViewModel viewmodel = mViewmodel;
            // Each link in the chain starts null, so a missing view model, addressInfo or field
            // drops the typed text instead of throwing.
            com.calrebex.parfois.domain.AddressFields viewmodelAddressInfo = null;
            androidx.databinding.ObservableField<java.lang.String> viewmodelAddressInfoFirstName = null;
            // With no view model yet, the edit stays only in the view and nothing is stored.
            if ((viewmodel) != (null)) {
                viewmodelAddressInfo = viewmodel.getAddressInfo();
                if ((viewmodelAddressInfo) != (null)) {
                    // On its last pass executeBindings registered this same getter's result in
                    // slot 1; if the getter returns that instance, the set below reaches this
                    // binding.
                    viewmodelAddressInfoFirstName = viewmodelAddressInfo.getFirstName();
                    if ((viewmodelAddressInfoFirstName) != (null)) {
                        // set notifies with field id 0, onFieldChange case 1 raises bit 0x2, and
                        // the pass writes the string back to etFirstName;
                        // TextViewBindingAdapter.setText sees the content is unchanged and leaves
                        // the view alone, which ends the round trip.
                        viewmodelAddressInfoFirstName.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Two-way path from etLastName into addressInfo.lastName; apart from the field, it walks the
     * same chain as the first-name listener, and its writes come back through slot 3 as bit 0x8.
     */
    private androidx.databinding.InverseBindingListener etLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.addressInfo.lastName.get()
            //         is viewmodel.addressInfo.lastName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLastName);
            // localize variables for thread safety
            com.calrebex.parfois.ui.dashboard.basket.checkout.addresses.AddressesViewModel viewmodel = mViewmodel;
            // Any null link ends the walk quietly; an edit made while addressInfo is null never
            // reaches the model.
            com.calrebex.parfois.domain.AddressFields viewmodelAddressInfo = null;
            androidx.databinding.ObservableField<java.lang.String> viewmodelAddressInfoLastName = null;
            if ((viewmodel) != (null)) {
                viewmodelAddressInfo = viewmodel.getAddressInfo();
                if ((viewmodelAddressInfo) != (null)) {
                    viewmodelAddressInfoLastName = viewmodelAddressInfo.getLastName();
                    if ((viewmodelAddressInfoLastName) != (null)) {
                        // case 3 in onFieldChange turns this notification into bit 0x8, and the
                        // next pass runs only the last-name read and write blocks.
                        viewmodelAddressInfoLastName.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Carries etEmail's text into addressInfo.email; the chain checked below is view model, then
     * addressInfo, then the email field.
     */
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs through the watcher that executeBindings installs on etEmail, and only after a full
        // refresh.
        @Override
        public void onChange() {
            // Inverse of viewmodel.addressInfo.email.get()
            //         is viewmodel.addressInfo.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            com.calrebex.parfois.ui.dashboard.basket.checkout.addresses.AddressesViewModel viewmodel = mViewmodel;
            com.calrebex.parfois.domain.AddressFields viewmodelAddressInfo = null;
            androidx.databinding.ObservableField<java.lang.String> viewmodelAddressInfoEmail = null;
            if ((viewmodel) != (null)) {
                viewmodelAddressInfo = viewmodel.getAddressInfo();
                if ((viewmodelAddressInfo) != (null)) {
                    viewmodelAddressInfoEmail = viewmodelAddressInfo.getEmail();
                    if ((viewmodelAddressInfoEmail) != (null)) {
                        // Bit 0x20 follows through case 5; the guarded setText for etEmail then
                        // finds the same text and does not reset the view.
                        viewmodelAddressInfoEmail.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Two-way path from etPhone into addressInfo.phone, observed in slot 7.
     */
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.addressInfo.phone.get()
            //         is viewmodel.addressInfo.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            com.calrebex.parfois.ui.dashboard.basket.checkout.addresses.AddressesViewModel viewmodel = mViewmodel;
            com.calrebex.parfois.domain.AddressFields viewmodelAddressInfo = null;
            androidx.databinding.ObservableField<java.lang.String> viewmodelAddressInfoPhone = null;
            // The getter results are not cached across calls: each text change asks the view model
            // for addressInfo again.
            if ((viewmodel) != (null)) {
                viewmodelAddressInfo = viewmodel.getAddressInfo();
                if ((viewmodelAddressInfo) != (null)) {
                    viewmodelAddressInfoPhone = viewmodelAddressInfo.getPhone();
                    if ((viewmodelAddressInfoPhone) != (null)) {
                        // Raises bit 0x80 through case 7, which runs only the block that rereads
                        // phone and the setText for etPhone.
                        viewmodelAddressInfoPhone.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Carries etAddressId's text into addressInfo.addressId, which executeBindings observes in
     * slot 9.
     */
    private androidx.databinding.InverseBindingListener etAddressIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.addressInfo.addressId.get()
            //         is viewmodel.addressInfo.addressId.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddressId);
            // localize variables for thread safety
            com.calrebex.parfois.ui.dashboard.basket.checkout.addresses.AddressesViewModel viewmodel = mViewmodel;
            com.calrebex.parfois.domain.AddressFields viewmodelAddressInfo = null;
            androidx.databinding.ObservableField<java.lang.String> viewmodelAddressInfoAddressId = null;
            if ((viewmodel) != (null)) {
                viewmodelAddressInfo = viewmodel.getAddressInfo();
                // If addressInfo has no addressId field, the edit is dropped here and nothing
                // notifies.
                if ((viewmodelAddressInfo) != (null)) {
                    viewmodelAddressInfoAddressId = viewmodelAddressInfo.getAddressId();
                    if ((viewmodelAddressInfoAddressId) != (null)) {
                        // Comes back as bit 0x200 through case 9.
                        viewmodelAddressInfoAddressId.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Carries etAddressOne's text into addressInfo.address1, observed in slot 11.
     */
    private androidx.databinding.InverseBindingListener etAddressOneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.addressInfo.address1.get()
            //         is viewmodel.addressInfo.address1.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddressOne);
            // localize variables for thread safety
            com.calrebex.parfois.ui.dashboard.basket.checkout.addresses.AddressesViewModel viewmodel = mViewmodel;
            com.calrebex.parfois.domain.AddressFields viewmodelAddressInfo = null;
            androidx.databinding.ObservableField<java.lang.String> viewmodelAddressInfoAddress1 = null;
            if ((viewmodel) != (null)) {
                viewmodelAddressInfo = viewmodel.getAddressInfo();
                if ((viewmodelAddressInfo) != (null)) {
                    // The field name is address1 while the view name is etAddressOne; this is the
                    // only link between them.
                    viewmodelAddressInfoAddress1 = viewmodelAddressInfo.getAddress1();
                    if ((viewmodelAddressInfoAddress1) != (null)) {
                        // Raises bit 0x800 through case 11.
                        viewmodelAddressInfoAddress1.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Carries etAddressTwo's text into addressInfo.address2, observed in slot 13.
     */
    private androidx.databinding.InverseBindingListener etAddressTwoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.addressInfo.address2.get()
            //         is viewmodel.addressInfo.address2.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddressTwo);
            // localize variables for thread safety
            com.calrebex.parfois.ui.dashboard.basket.checkout.addresses.AddressesViewModel viewmodel = mViewmodel;
            com.calrebex.parfois.domain.AddressFields viewmodelAddressInfo = null;
            androidx.databinding.ObservableField<java.lang.String> viewmodelAddressInfoAddress2 = null;
            // The null check stops the walk when no view model has been set yet.
            if ((viewmodel) != (null)) {
                viewmodelAddressInfo = viewmodel.getAddressInfo();
                if ((viewmodelAddressInfo) != (null)) {
                    viewmodelAddressInfoAddress2 = viewmodelAddressInfo.getAddress2();
                    if ((viewmodelAddressInfoAddress2) != (null)) {
                        // Raises bit 0x2000 through case 13; the echoed setText for etAddressTwo
                        // finds equal content and leaves the view as it is.
                        viewmodelAddressInfoAddress2.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Carries etCity's text into addressInfo.city, observed in slot 15; the text is read before
     * the view model is touched.
     */
    private androidx.databinding.InverseBindingListener etCityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.addressInfo.city.get()
            //         is viewmodel.addressInfo.city.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCity);
            // localize variables for thread safety
            com.calrebex.parfois.ui.dashboard.basket.checkout.addresses.AddressesViewModel viewmodel = mViewmodel;
            com.calrebex.parfois.domain.AddressFields viewmodelAddressInfo = null;
            androidx.databinding.ObservableField<java.lang.String> viewmodelAddressInfoCity = null;
            if ((viewmodel) != (null)) {
                viewmodelAddressInfo = viewmodel.getAddressInfo();
                if ((viewmodelAddressInfo) != (null)) {
                    viewmodelAddressInfoCity = viewmodelAddressInfo.getCity();
                    if ((viewmodelAddressInfoCity) != (null)) {
                        // Raises bit 0x8000 through case 15.
                        viewmodelAddressInfoCity.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Carries etPostalCode's text into addressInfo.postalCode, observed in slot 17; only the value
     * is written here, and the postal-code hint comes from a separate variable.
     */
    private androidx.databinding.InverseBindingListener etPostalCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.addressInfo.postalCode.get()
            //         is viewmodel.addressInfo.postalCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPostalCode);
            // localize variables for thread safety
            com.calrebex.parfois.ui.dashboard.basket.checkout.addresses.AddressesViewModel viewmodel = mViewmodel;
            com.calrebex.parfois.domain.AddressFields viewmodelAddressInfo = null;
            androidx.databinding.ObservableField<java.lang.String> viewmodelAddressInfoPostalCode = null;
            if ((viewmodel) != (null)) {
                viewmodelAddressInfo = viewmodel.getAddressInfo();
                // The same getter also feeds the read block guarded by 0x4000000000020001L.
                if ((viewmodelAddressInfo) != (null)) {
                    viewmodelAddressInfoPostalCode = viewmodelAddressInfo.getPostalCode();
                    if ((viewmodelAddressInfoPostalCode) != (null)) {
                        // Raises bit 0x20000 through case 17.
                        viewmodelAddressInfoPostalCode.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Carries etNif's text into addressInfo.nif, observed in slot 19.
     */
    private androidx.databinding.InverseBindingListener etNifandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.addressInfo.nif.get()
            //         is viewmodel.addressInfo.nif.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNif);
            // localize variables for thread safety
            com.calrebex.parfois.ui.dashboard.basket.checkout.addresses.AddressesViewModel viewmodel = mViewmodel;
            com.calrebex.parfois.domain.AddressFields viewmodelAddressInfo = null;
            androidx.databinding.ObservableField<java.lang.String> viewmodelAddressInfoNif = null;
            if ((viewmodel) != (null)) {
                viewmodelAddressInfo = viewmodel.getAddressInfo();
                if ((viewmodelAddressInfo) != (null)) {
                    viewmodelAddressInfoNif = viewmodelAddressInfo.getNif();
                    if ((viewmodelAddressInfoNif) != (null)) {
                        // Raises bit 0x80000 through case 19, so the pass rereads nif and rewrites
                        // etNif only.
                        viewmodelAddressInfoNif.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * First of the shipping listeners: it carries etFirstNameShipping's text into
     * addressInfo.firstNameShipping, the same addressInfo object as the billing fields, with its
     * own slot 21.
     */
    private androidx.databinding.InverseBindingListener etFirstNameShippingandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.addressInfo.firstNameShipping.get()
            //         is viewmodel.addressInfo.firstNameShipping.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFirstNameShipping);
            // localize variables for thread safety
            com.calrebex.parfois.ui.dashboard.basket.checkout.addresses.AddressesViewModel viewmodel = mViewmodel;
            com.calrebex.parfois.domain.AddressFields viewmodelAddressInfo = null;
            androidx.databinding.ObservableField<java.lang.String> viewmodelAddressInfoFirstNameShipping = null;
            if ((viewmodel) != (null)) {
                viewmodelAddressInfo = viewmodel.getAddressInfo();
                if ((viewmodelAddressInfo) != (null)) {
                    // The shipping fields sit on addressInfo itself, not on a separate object, so
                    // the billing null checks apply here too.
                    viewmodelAddressInfoFirstNameShipping = viewmodelAddressInfo.getFirstNameShipping();
                    if ((viewmodelAddressInfoFirstNameShipping) != (null)) {
                        // Raises bit 0x200000 through case 21.
                        viewmodelAddressInfoFirstNameShipping.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Carries etLastNameShipping's text into addressInfo.lastNameShipping, observed in slot 23.
     */
    private androidx.databinding.InverseBindingListener etLastNameShippingandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.addressInfo.lastNameShipping.get()
            //         is viewmodel.addressInfo.lastNameShipping.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLastNameShipping);
            // localize variables for thread safety
            com.calrebex.parfois.ui.dashboard.basket.checkout.addresses.AddressesViewModel viewmodel = mViewmodel;
            com.calrebex.parfois.domain.AddressFields viewmodelAddressInfo = null;
            androidx.databinding.ObservableField<java.lang.String> viewmodelAddressInfoLastNameShipping = null;
            if ((viewmodel) != (null)) {
                viewmodelAddressInfo = viewmodel.getAddressInfo();
                if ((viewmodelAddressInfo) != (null)) {
                    viewmodelAddressInfoLastNameShipping = viewmodelAddressInfo.getLastNameShipping();
                    if ((viewmodelAddressInfoLastNameShipping) != (null)) {
                        // Raises bit 0x800000 through case 23.
                        viewmodelAddressInfoLastNameShipping.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Carries etPhoneShipping's text into addressInfo.phoneShipping, observed in slot 25.
     */
    private androidx.databinding.InverseBindingListener etPhoneShippingandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.addressInfo.phoneShipping.get()
            //         is viewmodel.addressInfo.phoneShipping.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneShipping);
            // localize variables for thread safety
            com.calrebex.parfois.ui.dashboard.basket.checkout.addresses.AddressesViewModel viewmodel = mViewmodel;
            com.calrebex.parfois.domain.AddressFields viewmodelAddressInfo = null;
            androidx.databinding.ObservableField<java.lang.String> viewmodelAddressInfoPhoneShipping = null;
            if ((viewmodel) != (null)) {
                viewmodelAddressInfo = viewmodel.getAddressInfo();
                if ((viewmodelAddressInfo) != (null)) {
                    viewmodelAddressInfoPhoneShipping = viewmodelAddressInfo.getPhoneShipping();
                    if ((viewmodelAddressInfoPhoneShipping) != (null)) {
                        // Raises bit 0x2000000 through case 25.
                        viewmodelAddressInfoPhoneShipping.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Carries etAddressOneShipping's text into addressInfo.address1Shipping, observed in slot 27.
     */
    private androidx.databinding.InverseBindingListener etAddressOneShippingandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.addressInfo.address1Shipping.get()
            //         is viewmodel.addressInfo.address1Shipping.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddressOneShipping);
            // localize variables for thread safety
            com.calrebex.parfois.ui.dashboard.basket.checkout.addresses.AddressesViewModel viewmodel = mViewmodel;
            com.calrebex.parfois.domain.AddressFields viewmodelAddressInfo = null;
            androidx.databinding.ObservableField<java.lang.String> viewmodelAddressInfoAddress1Shipping = null;
            if ((viewmodel) != (null)) {
                viewmodelAddressInfo = viewmodel.getAddressInfo();
                if ((viewmodelAddressInfo) != (null)) {
                    viewmodelAddressInfoAddress1Shipping = viewmodelAddressInfo.getAddress1Shipping();
                    if ((viewmodelAddressInfoAddress1Shipping) != (null)) {
                        // Raises bit 0x8000000 through case 27.
                        viewmodelAddressInfoAddress1Shipping.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Carries etAddressTwoShipping's text into addressInfo.address2Shipping, observed in slot 29.
     */
    private androidx.databinding.InverseBindingListener etAddressTwoShippingandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.addressInfo.address2Shipping.get()
            //         is viewmodel.addressInfo.address2Shipping.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddressTwoShipping);
            // localize variables for thread safety
            com.calrebex.parfois.ui.dashboard.basket.checkout.addresses.AddressesViewModel viewmodel = mViewmodel;
            com.calrebex.parfois.domain.AddressFields viewmodelAddressInfo = null;
            androidx.databinding.ObservableField<java.lang.String> viewmodelAddressInfoAddress2Shipping = null;
            if ((viewmodel) != (null)) {
                viewmodelAddressInfo = viewmodel.getAddressInfo();
                if ((viewmodelAddressInfo) != (null)) {
                    viewmodelAddressInfoAddress2Shipping = viewmodelAddressInfo.getAddress2Shipping();
                    if ((viewmodelAddressInfoAddress2Shipping) != (null)) {
                        // Raises bit 0x20000000 through case 29.
                        viewmodelAddressInfoAddress2Shipping.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Carries etCityShipping's text into addressInfo.cityShipping, observed in slot 31.
     */
    private androidx.databinding.InverseBindingListener etCityShippingandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.addressInfo.cityShipping.get()
            //         is viewmodel.addressInfo.cityShipping.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCityShipping);
            // localize variables for thread safety
            com.calrebex.parfois.ui.dashboard.basket.checkout.addresses.AddressesViewModel viewmodel = mViewmodel;
            com.calrebex.parfois.domain.AddressFields viewmodelAddressInfo = null;
            androidx.databinding.ObservableField<java.lang.String> viewmodelAddressInfoCityShipping = null;
            if ((viewmodel) != (null)) {
                viewmodelAddressInfo = viewmodel.getAddressInfo();
                if ((viewmodelAddressInfo) != (null)) {
                    viewmodelAddressInfoCityShipping = viewmodelAddressInfo.getCityShipping();
                    if ((viewmodelAddressInfoCityShipping) != (null)) {
                        // Raises bit 0x80000000 through case 31; that value no longer fits in an
                        // int, which is why the masks are long literals.
                        viewmodelAddressInfoCityShipping.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Last of the addressInfo listeners: it carries etPostalCodeShipping's text into
     * addressInfo.postalCodeShipping, observed in slot 33.
     */
    private androidx.databinding.InverseBindingListener etPostalCodeShippingandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.addressInfo.postalCodeShipping.get()
            //         is viewmodel.addressInfo.postalCodeShipping.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPostalCodeShipping);
            // localize variables for thread safety
            com.calrebex.parfois.ui.dashboard.basket.checkout.addresses.AddressesViewModel viewmodel = mViewmodel;
            com.calrebex.parfois.domain.AddressFields viewmodelAddressInfo = null;
            androidx.databinding.ObservableField<java.lang.String> viewmodelAddressInfoPostalCodeShipping = null;
            if ((viewmodel) != (null)) {
                viewmodelAddressInfo = viewmodel.getAddressInfo();
                if ((viewmodelAddressInfo) != (null)) {
                    // If addressInfo was replaced since the last pass, this writes into the new
                    // object; the registration follows on the next pass.
                    viewmodelAddressInfoPostalCodeShipping = viewmodelAddressInfo.getPostalCodeShipping();
                    if ((viewmodelAddressInfoPostalCodeShipping) != (null)) {
                        // Raises bit 0x200000000 through case 33.
                        viewmodelAddressInfoPostalCodeShipping.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * First of the listeners for the second AddressFields object, customeraddress: it carries
     * etCustomerFirstName's text into its firstName, which executeBindings observes in slot 42.
     */
    private androidx.databinding.InverseBindingListener etCustomerFirstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.customeraddress.firstName.get()
            //         is viewmodel.customeraddress.firstName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCustomerFirstName);
            // localize variables for thread safety
            com.calrebex.parfois.ui.dashboard.basket.checkout.addresses.AddressesViewModel viewmodel = mViewmodel;
            com.calrebex.parfois.domain.AddressFields viewmodelCustomeraddress = null;
            androidx.databinding.ObservableField<java.lang.String> viewmodelCustomeraddressFirstName = null;
            if ((viewmodel) != (null)) {
                // customeraddress is a separate AddressFields from addressInfo, so a billing first
                // name and a customer first name never share a field.
                viewmodelCustomeraddress = viewmodel.getCustomeraddress();
                if ((viewmodelCustomeraddress) != (null)) {
                    viewmodelCustomeraddressFirstName = viewmodelCustomeraddress.getFirstName();
                    if ((viewmodelCustomeraddressFirstName) != (null)) {
                        // Raises bit 0x40000000000 through case 42; only the customer first-name
                        // blocks rerun.
                        viewmodelCustomeraddressFirstName.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Carries etCustomerLastName's text into customeraddress.lastName, observed in slot 44.
     */
    private androidx.databinding.InverseBindingListener etCustomerLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.customeraddress.lastName.get()
            //         is viewmodel.customeraddress.lastName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCustomerLastName);
            // localize variables for thread safety
            com.calrebex.parfois.ui.dashboard.basket.checkout.addresses.AddressesViewModel viewmodel = mViewmodel;
            com.calrebex.parfois.domain.AddressFields viewmodelCustomeraddress = null;
            androidx.databinding.ObservableField<java.lang.String> viewmodelCustomeraddressLastName = null;
            if ((viewmodel) != (null)) {
                viewmodelCustomeraddress = viewmodel.getCustomeraddress();
                if ((viewmodelCustomeraddress) != (null)) {
                    viewmodelCustomeraddressLastName = viewmodelCustomeraddress.getLastName();
                    if ((viewmodelCustomeraddressLastName) != (null)) {
                        // Raises bit 0x100000000000 through case 44.
                        viewmodelCustomeraddressLastName.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Carries etCustomerPhone's text into customeraddress.phone, observed in slot 46.
     */
    private androidx.databinding.InverseBindingListener etCustomerPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.customeraddress.phone.get()
            //         is viewmodel.customeraddress.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCustomerPhone);
            // localize variables for thread safety
            com.calrebex.parfois.ui.dashboard.basket.checkout.addresses.AddressesViewModel viewmodel = mViewmodel;
            com.calrebex.parfois.domain.AddressFields viewmodelCustomeraddress = null;
            androidx.databinding.ObservableField<java.lang.String> viewmodelCustomeraddressPhone = null;
            if ((viewmodel) != (null)) {
                viewmodelCustomeraddress = viewmodel.getCustomeraddress();
                if ((viewmodelCustomeraddress) != (null)) {
                    viewmodelCustomeraddressPhone = viewmodelCustomeraddress.getPhone();
                    if ((viewmodelCustomeraddressPhone) != (null)) {
                        // Raises bit 0x400000000000 through case 46.
                        viewmodelCustomeraddressPhone.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Carries etCustomerNif's text into customeraddress.nif, observed in slot 48.
     */
    private androidx.databinding.InverseBindingListener etCustomerNifandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.customeraddress.nif.get()
            //         is viewmodel.customeraddress.nif.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCustomerNif);
            // localize variables for thread safety
            com.calrebex.parfois.ui.dashboard.basket.checkout.addresses.AddressesViewModel viewmodel = mViewmodel;
            com.calrebex.parfois.domain.AddressFields viewmodelCustomeraddress = null;
            androidx.databinding.ObservableField<java.lang.String> viewmodelCustomeraddressNif = null;
            if ((viewmodel) != (null)) {
                viewmodelCustomeraddress = viewmodel.getCustomeraddress();
                if ((viewmodelCustomeraddress) != (null)) {
                    viewmodelCustomeraddressNif = viewmodelCustomeraddress.getNif();
                    if ((viewmodelCustomeraddressNif) != (null)) {
                        // Raises bit 0x1000000000000 through case 48.
                        viewmodelCustomeraddressNif.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Carries etCustomerAddressId's text into customeraddress.addressId, observed in slot 50.
     */
    private androidx.databinding.InverseBindingListener etCustomerAddressIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.customeraddress.addressId.get()
            //         is viewmodel.customeraddress.addressId.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCustomerAddressId);
            // localize variables for thread safety
            com.calrebex.parfois.ui.dashboard.basket.checkout.addresses.AddressesViewModel viewmodel = mViewmodel;
            com.calrebex.parfois.domain.AddressFields viewmodelCustomeraddress = null;
            androidx.databinding.ObservableField<java.lang.String> viewmodelCustomeraddressAddressId = null;
            if ((viewmodel) != (null)) {
                viewmodelCustomeraddress = viewmodel.getCustomeraddress();
                if ((viewmodelCustomeraddress) != (null)) {
                    viewmodelCustomeraddressAddressId = viewmodelCustomeraddress.getAddressId();
                    if ((viewmodelCustomeraddressAddressId) != (null)) {
                        // Raises bit 0x4000000000000 through case 50.
                        viewmodelCustomeraddressAddressId.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Carries etCustomerAddressOne's text into customeraddress.address1, observed in slot 52.
     */
    private androidx.databinding.InverseBindingListener etCustomerAddressOneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.customeraddress.address1.get()
            //         is viewmodel.customeraddress.address1.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCustomerAddressOne);
            // localize variables for thread safety
            com.calrebex.parfois.ui.dashboard.basket.checkout.addresses.AddressesViewModel viewmodel = mViewmodel;
            com.calrebex.parfois.domain.AddressFields viewmodelCustomeraddress = null;
            androidx.databinding.ObservableField<java.lang.String> viewmodelCustomeraddressAddress1 = null;
            if ((viewmodel) != (null)) {
                viewmodelCustomeraddress = viewmodel.getCustomeraddress();
                if ((viewmodelCustomeraddress) != (null)) {
                    viewmodelCustomeraddressAddress1 = viewmodelCustomeraddress.getAddress1();
                    if ((viewmodelCustomeraddressAddress1) != (null)) {
                        // Raises bit 0x10000000000000 through case 52.
                        viewmodelCustomeraddressAddress1.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Carries etCustomerAddressTwo's text into customeraddress.address2, observed in slot 54.
     */
    private androidx.databinding.InverseBindingListener etCustomerAddressTwoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.customeraddress.address2.get()
            //         is viewmodel.customeraddress.address2.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCustomerAddressTwo);
            // localize variables for thread safety
            com.calrebex.parfois.ui.dashboard.basket.checkout.addresses.AddressesViewModel viewmodel = mViewmodel;
            com.calrebex.parfois.domain.AddressFields viewmodelCustomeraddress = null;
            androidx.databinding.ObservableField<java.lang.String> viewmodelCustomeraddressAddress2 = null;
            if ((viewmodel) != (null)) {
                viewmodelCustomeraddress = viewmodel.getCustomeraddress();
                if ((viewmodelCustomeraddress) != (null)) {
                    viewmodelCustomeraddressAddress2 = viewmodelCustomeraddress.getAddress2();
                    if ((viewmodelCustomeraddressAddress2) != (null)) {
                        // Raises bit 0x40000000000000 through case 54.
                        viewmodelCustomeraddressAddress2.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Carries etCustomerPostalCode's text into customeraddress.postalCode, observed in slot 56.
     */
    private androidx.databinding.InverseBindingListener etCustomerPostalCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.customeraddress.postalCode.get()
            //         is viewmodel.customeraddress.postalCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCustomerPostalCode);
            // localize variables for thread safety
            com.calrebex.parfois.ui.dashboard.basket.checkout.addresses.AddressesViewModel viewmodel = mViewmodel;
            com.calrebex.parfois.domain.AddressFields viewmodelCustomeraddress = null;
            androidx.databinding.ObservableField<java.lang.String> viewmodelCustomeraddressPostalCode = null;
            if ((viewmodel) != (null)) {
                viewmodelCustomeraddress = viewmodel.getCustomeraddress();
                if ((viewmodelCustomeraddress) != (null)) {
                    viewmodelCustomeraddressPostalCode = viewmodelCustomeraddress.getPostalCode();
                    if ((viewmodelCustomeraddressPostalCode) != (null)) {
                        // Raises bit 0x100000000000000 through case 56.
                        viewmodelCustomeraddressPostalCode.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Carries etCustomerCity's text into customeraddress.city, observed in slot 58.
     */
    private androidx.databinding.InverseBindingListener etCustomerCityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.customeraddress.city.get()
            //         is viewmodel.customeraddress.city.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCustomerCity);
            // localize variables for thread safety
            com.calrebex.parfois.ui.dashboard.basket.checkout.addresses.AddressesViewModel viewmodel = mViewmodel;
            com.calrebex.parfois.domain.AddressFields viewmodelCustomeraddress = null;
            androidx.databinding.ObservableField<java.lang.String> viewmodelCustomeraddressCity = null;
            if ((viewmodel) != (null)) {
                viewmodelCustomeraddress = viewmodel.getCustomeraddress();
                if ((viewmodelCustomeraddress) != (null)) {
                    viewmodelCustomeraddressCity = viewmodelCustomeraddress.getCity();
                    if ((viewmodelCustomeraddressCity) != (null)) {
                        // Raises bit 0x400000000000000 through case 58.
                        viewmodelCustomeraddressCity.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    public FragmentAddressesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 88 is the array length: the root in slot 0 plus slots 1 to 87 from the table and the
        // include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 88, sIncludes, sViewsWithIds));
    }
    private FragmentAddressesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 62 reserves observable slots 0 to 61, one for each case in onFieldChange; the views that
        // follow come in slot order from 1 to 87.
        super(bindingComponent, root, 62
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.calrebex.parfois.databinding.DialogErrorBinding) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[32]
            , (com.google.android.material.textfield.TextInputEditText) bindings[33]
            , (com.google.android.material.textfield.TextInputEditText) bindings[34]
            , (com.google.android.material.textfield.TextInputEditText) bindings[35]
            , (com.google.android.material.textfield.TextInputEditText) bindings[36]
            , (com.google.android.material.textfield.TextInputEditText) bindings[37]
            , (com.google.android.material.textfield.TextInputEditText) bindings[38]
            , (com.google.android.material.textfield.TextInputEditText) bindings[39]
            , (com.google.android.material.textfield.TextInputEditText) bindings[40]
            , (com.google.android.material.textfield.TextInputEditText) bindings[41]
            , (com.google.android.material.textfield.TextInputEditText) bindings[42]
            , (com.google.android.material.textfield.TextInputEditText) bindings[43]
            , (com.google.android.material.textfield.TextInputEditText) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (com.airbnb.lottie.LottieAnimationView) bindings[46]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (androidx.core.widget.NestedScrollView) bindings[51]
            , (androidx.core.widget.NestedScrollView) bindings[52]
            , (androidx.appcompat.widget.SwitchCompat) bindings[53]
            , (androidx.appcompat.widget.Toolbar) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (com.google.android.material.textfield.TextInputLayout) bindings[56]
            , (com.google.android.material.textfield.TextInputLayout) bindings[57]
            , (com.google.android.material.textfield.TextInputLayout) bindings[58]
            , (com.google.android.material.textfield.TextInputLayout) bindings[59]
            , (com.google.android.material.textfield.TextInputLayout) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (com.google.android.material.textfield.TextInputLayout) bindings[62]
            , (com.google.android.material.textfield.TextInputLayout) bindings[63]
            , (com.google.android.material.textfield.TextInputLayout) bindings[64]
            , (com.google.android.material.textfield.TextInputLayout) bindings[65]
            , (com.google.android.material.textfield.TextInputLayout) bindings[66]
            , (com.google.android.material.textfield.TextInputLayout) bindings[67]
            , (com.google.android.material.textfield.TextInputLayout) bindings[68]
            , (com.google.android.material.textfield.TextInputLayout) bindings[69]
            , (com.google.android.material.textfield.TextInputLayout) bindings[70]
            , (com.google.android.material.textfield.TextInputLayout) bindings[71]
            , (com.google.android.material.textfield.TextInputLayout) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (com.google.android.material.textfield.TextInputLayout) bindings[74]
            , (com.google.android.material.textfield.TextInputLayout) bindings[75]
            , (com.google.android.material.textfield.TextInputLayout) bindings[76]
            , (com.google.android.material.textfield.TextInputLayout) bindings[77]
            , (com.google.android.material.textfield.TextInputLayout) bindings[78]
            , (android.widget.TextView) bindings[79]
            , (com.google.android.material.textfield.TextInputLayout) bindings[80]
            , (com.google.android.material.textfield.TextInputLayout) bindings[81]
            , (com.google.android.material.textfield.TextInputLayout) bindings[82]
            , (com.google.android.material.textfield.TextInputLayout) bindings[83]
            , (com.google.android.material.textfield.TextInputLayout) bindings[84]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[86]
            , (android.widget.LinearLayout) bindings[87]
            );
        // Clears the tags of the views that expressions write to, starting with the seven save
        // buttons driven by enableButton; afterwards getTag() on them returns null.
        this.btnSaveBillingGuest.setTag(null);
        this.btnSaveBillingRegister.setTag(null);
        this.btnSaveCustomerAddress.setTag(null);
        this.btnSaveShippingGuest.setTag(null);
        this.btnSaveShippingPickupGuest.setTag(null);
        this.btnSaveShippingPickupRegister.setTag(null);
        this.btnSaveShippingRegister.setTag(null);
        // Makes the included error binding a child of this one, so its rebind requests go through
        // this binding's scheduling.
        setContainedBinding(this.customError);
        // The 29 edit texts have their text set and watched by the two-way bindings.
        this.etAddressId.setTag(null);
        this.etAddressOne.setTag(null);
        this.etAddressOneShipping.setTag(null);
        this.etAddressTwo.setTag(null);
        this.etAddressTwoShipping.setTag(null);
        this.etCity.setTag(null);
        this.etCityShipping.setTag(null);
        this.etCustomerAddressId.setTag(null);
        this.etCustomerAddressOne.setTag(null);
        this.etCustomerAddressTwo.setTag(null);
        this.etCustomerCity.setTag(null);
        this.etCustomerFirstName.setTag(null);
        this.etCustomerLastName.setTag(null);
        this.etCustomerNif.setTag(null);
        this.etCustomerPhone.setTag(null);
        this.etCustomerPostalCode.setTag(null);
        this.etEmail.setTag(null);
        this.etFirstName.setTag(null);
        this.etFirstNameShipping.setTag(null);
        this.etLastName.setTag(null);
        this.etLastNameShipping.setTag(null);
        this.etNif.setTag(null);
        this.etPhone.setTag(null);
        this.etPhoneShipping.setTag(null);
        this.etPostalCode.setTag(null);
        this.etPostalCodeShipping.setTag(null);
        // The root ConstraintLayout from slot 0 is kept only in this class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The TextInputLayouts that receive error strings; the three postal-code ones also get a
        // hint.
        this.tvAddressId.setTag(null);
        this.tvAddressOne.setTag(null);
        this.tvAddressOneShipping.setTag(null);
        this.tvAddressTwo.setTag(null);
        this.tvAddressTwoShipping.setTag(null);
        this.tvCity.setTag(null);
        this.tvCityShipping.setTag(null);
        this.tvCustomerAddressId.setTag(null);
        this.tvCustomerAddressOne.setTag(null);
        this.tvCustomerAddressTwo.setTag(null);
        this.tvCustomerCity.setTag(null);
        this.tvCustomerFirstName.setTag(null);
        this.tvCustomerLastName.setTag(null);
        this.tvCustomerNif.setTag(null);
        this.tvCustomerPhone.setTag(null);
        this.tvCustomerPostalCode.setTag(null);
        this.tvEmail.setTag(null);
        this.tvFirstName.setTag(null);
        this.tvFirstNameShipping.setTag(null);
        this.tvLastName.setTag(null);
        this.tvLastNameShipping.setTag(null);
        this.tvNif.setTag(null);
        this.tvPhone.setTag(null);
        this.tvPhoneShipping.setTag(null);
        this.tvPostalCode.setTag(null);
        this.tvPostalCodeShipping.setTag(null);
        // Stores this binding on the root view so the library can find it from that view.
        setRootTag(root);
        // Starts the first pass with the full-refresh bit, which is also the only thing that
        // installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags can be zeroed because the full-refresh bit in mDirtyFlags_1 alone
                // satisfies every test in executeBindings.
                mDirtyFlags = 0x0L;
                // Flag 64 does not fit into the first long, so it lives in bit 0 of this second
                // word.
                mDirtyFlags_1 = 0x1L;
        }
        // The included binding is refreshed too, because its pass runs from the end of this
        // binding's executeBindings.
        customError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A bit left in either word means a pass is still due.
            if (mDirtyFlags != 0 || mDirtyFlags_1 != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because it runs inside this binding's
        // pass.
        if (customError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 63 and 38 are the ids that setViewmodel and setPostalCodeMask pass to
        // notifyPropertyChanged; any other id returns false.
        if (63 == variableId) {
            setViewmodel((com.calrebex.parfois.ui.dashboard.basket.checkout.addresses.AddressesViewModel) variable);
        }
        else if (38 == variableId) {
            setPostalCodeMask((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.calrebex.parfois.ui.dashboard.basket.checkout.addresses.AddressesViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 62 is part of every read mask (the first name's is 0x4000000000000003L), so a
            // new view model makes the pass reread and re-register every observable and rewrite
            // every bound view.
            mDirtyFlags |= 0x4000000000000000L;
        }
        // Reports the change under the same id that setVariable accepts for the view model.
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setPostalCodeMask(@Nullable java.lang.String PostalCodeMask) {
        this.mPostalCodeMask = PostalCodeMask;
        synchronized(this) {
            // Bit 63 is the sign bit, so the stored long goes negative; every test uses & and !=
            // 0, so the sign does no harm. Only the postal-code hint block checks this bit, so a
            // new mask does not reread the view model.
            mDirtyFlags |= 0x8000000000000000L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        customError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that updateRegistration used for the object; each case casts to
        // the type stored in that slot and hands off to a handler that marks the bit with the same
        // number.
        switch (localFieldId) {
            // Slot 0 is the addressInfo AddressFields object itself, not one of its fields.
            case 0 :
                return onChangeViewmodelAddressInfo((com.calrebex.parfois.domain.AddressFields) object, fieldId);
            // Slots 1 to 34 alternate between a value field and its error field, value first.
            case 1 :
                return onChangeViewmodelAddressInfoFirstName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelAddressInfoErrorFirstName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelAddressInfoLastName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelAddressInfoErrorLastName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelAddressInfoEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelAddressInfoErrorEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelAddressInfoPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewmodelAddressInfoErrorPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewmodelAddressInfoAddressId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewmodelAddressInfoErrorAddressId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewmodelAddressInfoAddress1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewmodelAddressInfoErrorAddress1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewmodelAddressInfoAddress2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewmodelAddressInfoErrorAddress2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewmodelAddressInfoCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewmodelAddressInfoErrorCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewmodelAddressInfoPostalCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewmodelAddressInfoErrorPostalCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewmodelAddressInfoNif((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewmodelAddressInfoErrorNif((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewmodelAddressInfoFirstNameShipping((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewmodelAddressInfoErrorFirstNameShipping((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewmodelAddressInfoLastNameShipping((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeViewmodelAddressInfoErrorLastNameShipping((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeViewmodelAddressInfoPhoneShipping((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeViewmodelAddressInfoErrorPhoneShipping((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeViewmodelAddressInfoAddress1Shipping((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeViewmodelAddressInfoErrorAddress1Shipping((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeViewmodelAddressInfoAddress2Shipping((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 30 :
                return onChangeViewmodelAddressInfoErrorAddress2Shipping((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 31 :
                return onChangeViewmodelAddressInfoCityShipping((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 32 :
                return onChangeViewmodelAddressInfoErrorCityShipping((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 33 :
                return onChangeViewmodelAddressInfoPostalCodeShipping((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 34 :
                return onChangeViewmodelAddressInfoErrorPostalCodeShipping((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            // Slots 35 to 40 hold ObservableBoolean validity flags, one for each addressInfo save
            // button.
            case 35 :
                return onChangeViewmodelAddressInfoValidGuestBilling((androidx.databinding.ObservableBoolean) object, fieldId);
            case 36 :
                return onChangeViewmodelAddressInfoValidRegisterBilling((androidx.databinding.ObservableBoolean) object, fieldId);
            case 37 :
                return onChangeViewmodelAddressInfoValidGuestShipping((androidx.databinding.ObservableBoolean) object, fieldId);
            case 38 :
                return onChangeViewmodelAddressInfoValidRegisterShipping((androidx.databinding.ObservableBoolean) object, fieldId);
            case 39 :
                return onChangeViewmodelAddressInfoValidGuestShippingPickup((androidx.databinding.ObservableBoolean) object, fieldId);
            case 40 :
                return onChangeViewmodelAddressInfoValidRegisterShippingPickup((androidx.databinding.ObservableBoolean) object, fieldId);
            // Slot 41 is the customeraddress object; slots 42 to 59 follow it with the same
            // value/error pairing, and slot 60 holds its validity flag.
            case 41 :
                return onChangeViewmodelCustomeraddress((com.calrebex.parfois.domain.AddressFields) object, fieldId);
            case 42 :
                return onChangeViewmodelCustomeraddressFirstName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 43 :
                return onChangeViewmodelCustomeraddressErrorFirstName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 44 :
                return onChangeViewmodelCustomeraddressLastName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 45 :
                return onChangeViewmodelCustomeraddressErrorLastName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 46 :
                return onChangeViewmodelCustomeraddressPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 47 :
                return onChangeViewmodelCustomeraddressErrorPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 48 :
                return onChangeViewmodelCustomeraddressNif((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 49 :
                return onChangeViewmodelCustomeraddressErrorNif((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 50 :
                return onChangeViewmodelCustomeraddressAddressId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 51 :
                return onChangeViewmodelCustomeraddressErrorAddressId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 52 :
                return onChangeViewmodelCustomeraddressAddress1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 53 :
                return onChangeViewmodelCustomeraddressErrorAddress1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 54 :
                return onChangeViewmodelCustomeraddressAddress2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 55 :
                return onChangeViewmodelCustomeraddressErrorAddress2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 56 :
                return onChangeViewmodelCustomeraddressPostalCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 57 :
                return onChangeViewmodelCustomeraddressErrorPostalCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 58 :
                return onChangeViewmodelCustomeraddressCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 59 :
                return onChangeViewmodelCustomeraddressErrorCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 60 :
                return onChangeViewmodelCustomeraddressValidMyAccountInfo((androidx.databinding.ObservableBoolean) object, fieldId);
            // Slot 61 is the included error binding.
            case 61 :
                return onChangeCustomError((com.calrebex.parfois.databinding.DialogErrorBinding) object, fieldId);
        }
        // An unknown slot asks for no rebind.
        return false;
    }
    /**
     * A change to the addressInfo object as a whole, as opposed to one of its fields.
     */
    private boolean onChangeViewmodelAddressInfo(com.calrebex.parfois.domain.AddressFields ViewmodelAddressInfo, int fieldId) {
        // fieldId 0 is the library's id for a change to the whole object, which
        // ObservableField.set and notifyChange send; any other property id returns false and asks
        // for no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 is in the outer gate 0x400001ffffffffffL and in every addressInfo read
                    // mask, so a change here rereads all 40 of its fields.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the library schedule a pass.
            return true;
        }
        return false;
    }
    /**
     * Slot 1, firstName: sets bit 1 (0x2), which the read block and the etFirstName setText both
     * test through 0x4000000000000003L.
     */
    private boolean onChangeViewmodelAddressInfoFirstName(androidx.databinding.ObservableField<java.lang.String> ViewmodelAddressInfoFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, errorFirstName: sets 0x4, which reruns the read and the setCustomError on
     * tvFirstName.
     */
    private boolean onChangeViewmodelAddressInfoErrorFirstName(androidx.databinding.ObservableField<java.lang.String> ViewmodelAddressInfoErrorFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, lastName: sets 0x8 for the etLastName read and write.
     */
    private boolean onChangeViewmodelAddressInfoLastName(androidx.databinding.ObservableField<java.lang.String> ViewmodelAddressInfoLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, errorLastName: sets 0x10, which refreshes tvLastName's error.
     */
    private boolean onChangeViewmodelAddressInfoErrorLastName(androidx.databinding.ObservableField<java.lang.String> ViewmodelAddressInfoErrorLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, email: sets 0x20, which feeds etEmail.
     */
    private boolean onChangeViewmodelAddressInfoEmail(androidx.databinding.ObservableField<java.lang.String> ViewmodelAddressInfoEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, errorEmail: sets 0x40 for tvEmail's error.
     */
    private boolean onChangeViewmodelAddressInfoErrorEmail(androidx.databinding.ObservableField<java.lang.String> ViewmodelAddressInfoErrorEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, phone: sets 0x80 for etPhone.
     */
    private boolean onChangeViewmodelAddressInfoPhone(androidx.databinding.ObservableField<java.lang.String> ViewmodelAddressInfoPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, errorPhone: sets 0x100 for tvPhone's error.
     */
    private boolean onChangeViewmodelAddressInfoErrorPhone(androidx.databinding.ObservableField<java.lang.String> ViewmodelAddressInfoErrorPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, addressId: sets 0x200 for etAddressId.
     */
    private boolean onChangeViewmodelAddressInfoAddressId(androidx.databinding.ObservableField<java.lang.String> ViewmodelAddressInfoAddressId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, errorAddressId: sets 0x400 for tvAddressId's error.
     */
    private boolean onChangeViewmodelAddressInfoErrorAddressId(androidx.databinding.ObservableField<java.lang.String> ViewmodelAddressInfoErrorAddressId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, address1: sets 0x800 for etAddressOne.
     */
    private boolean onChangeViewmodelAddressInfoAddress1(androidx.databinding.ObservableField<java.lang.String> ViewmodelAddressInfoAddress1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, errorAddress1: sets 0x1000 for tvAddressOne's error.
     */
    private boolean onChangeViewmodelAddressInfoErrorAddress1(androidx.databinding.ObservableField<java.lang.String> ViewmodelAddressInfoErrorAddress1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, address2: sets 0x2000 for etAddressTwo.
     */
    private boolean onChangeViewmodelAddressInfoAddress2(androidx.databinding.ObservableField<java.lang.String> ViewmodelAddressInfoAddress2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, errorAddress2: sets 0x4000 for tvAddressTwo's error.
     */
    private boolean onChangeViewmodelAddressInfoErrorAddress2(androidx.databinding.ObservableField<java.lang.String> ViewmodelAddressInfoErrorAddress2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, city: sets 0x8000 for etCity.
     */
    private boolean onChangeViewmodelAddressInfoCity(androidx.databinding.ObservableField<java.lang.String> ViewmodelAddressInfoCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, errorCity: sets 0x10000 for tvCity's error.
     */
    private boolean onChangeViewmodelAddressInfoErrorCity(androidx.databinding.ObservableField<java.lang.String> ViewmodelAddressInfoErrorCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, postalCode: sets 0x20000 for etPostalCode; the hint on tvPostalCode is driven by
     * bit 63 instead.
     */
    private boolean onChangeViewmodelAddressInfoPostalCode(androidx.databinding.ObservableField<java.lang.String> ViewmodelAddressInfoPostalCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, errorPostalCode: sets 0x40000 for tvPostalCode's error.
     */
    private boolean onChangeViewmodelAddressInfoErrorPostalCode(androidx.databinding.ObservableField<java.lang.String> ViewmodelAddressInfoErrorPostalCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, nif: sets 0x80000 for etNif.
     */
    private boolean onChangeViewmodelAddressInfoNif(androidx.databinding.ObservableField<java.lang.String> ViewmodelAddressInfoNif, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, errorNif: sets 0x100000 for tvNif's error.
     */
    private boolean onChangeViewmodelAddressInfoErrorNif(androidx.databinding.ObservableField<java.lang.String> ViewmodelAddressInfoErrorNif, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, firstNameShipping: sets 0x200000 for etFirstNameShipping.
     */
    private boolean onChangeViewmodelAddressInfoFirstNameShipping(androidx.databinding.ObservableField<java.lang.String> ViewmodelAddressInfoFirstNameShipping, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, errorFirstNameShipping: sets 0x400000 for tvFirstNameShipping's error.
     */
    private boolean onChangeViewmodelAddressInfoErrorFirstNameShipping(androidx.databinding.ObservableField<java.lang.String> ViewmodelAddressInfoErrorFirstNameShipping, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23, lastNameShipping: sets 0x800000 for etLastNameShipping.
     */
    private boolean onChangeViewmodelAddressInfoLastNameShipping(androidx.databinding.ObservableField<java.lang.String> ViewmodelAddressInfoLastNameShipping, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24, errorLastNameShipping: sets 0x1000000 for tvLastNameShipping's error.
     */
    private boolean onChangeViewmodelAddressInfoErrorLastNameShipping(androidx.databinding.ObservableField<java.lang.String> ViewmodelAddressInfoErrorLastNameShipping, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25, phoneShipping: sets 0x2000000 for etPhoneShipping.
     */
    private boolean onChangeViewmodelAddressInfoPhoneShipping(androidx.databinding.ObservableField<java.lang.String> ViewmodelAddressInfoPhoneShipping, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26, errorPhoneShipping: sets 0x4000000 for tvPhoneShipping's error.
     */
    private boolean onChangeViewmodelAddressInfoErrorPhoneShipping(androidx.databinding.ObservableField<java.lang.String> ViewmodelAddressInfoErrorPhoneShipping, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27, address1Shipping: sets 0x8000000 for etAddressOneShipping.
     */
    private boolean onChangeViewmodelAddressInfoAddress1Shipping(androidx.databinding.ObservableField<java.lang.String> ViewmodelAddressInfoAddress1Shipping, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28, errorAddress1Shipping: sets 0x10000000 for tvAddressOneShipping's error.
     */
    private boolean onChangeViewmodelAddressInfoErrorAddress1Shipping(androidx.databinding.ObservableField<java.lang.String> ViewmodelAddressInfoErrorAddress1Shipping, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 29, address2Shipping: sets 0x20000000 for etAddressTwoShipping.
     */
    private boolean onChangeViewmodelAddressInfoAddress2Shipping(androidx.databinding.ObservableField<java.lang.String> ViewmodelAddressInfoAddress2Shipping, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 30, errorAddress2Shipping: sets 0x40000000 for tvAddressTwoShipping's error.
     */
    private boolean onChangeViewmodelAddressInfoErrorAddress2Shipping(androidx.databinding.ObservableField<java.lang.String> ViewmodelAddressInfoErrorAddress2Shipping, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 31, cityShipping: sets 0x80000000, the first bit above the int range, for
     * etCityShipping.
     */
    private boolean onChangeViewmodelAddressInfoCityShipping(androidx.databinding.ObservableField<java.lang.String> ViewmodelAddressInfoCityShipping, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 32, errorCityShipping: sets 0x100000000 for tvCityShipping's error.
     */
    private boolean onChangeViewmodelAddressInfoErrorCityShipping(androidx.databinding.ObservableField<java.lang.String> ViewmodelAddressInfoErrorCityShipping, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 33, postalCodeShipping: sets 0x200000000 for etPostalCodeShipping.
     */
    private boolean onChangeViewmodelAddressInfoPostalCodeShipping(androidx.databinding.ObservableField<java.lang.String> ViewmodelAddressInfoPostalCodeShipping, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 34, errorPostalCodeShipping: sets 0x400000000 for tvPostalCodeShipping's error.
     */
    private boolean onChangeViewmodelAddressInfoErrorPostalCodeShipping(androidx.databinding.ObservableField<java.lang.String> ViewmodelAddressInfoErrorPostalCodeShipping, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 35, validGuestBilling: sets 0x800000000, which passes the boolean to enableButton for
     * btnSaveBillingGuest.
     */
    private boolean onChangeViewmodelAddressInfoValidGuestBilling(androidx.databinding.ObservableBoolean ViewmodelAddressInfoValidGuestBilling, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 36, validRegisterBilling: sets 0x1000000000 for btnSaveBillingRegister.
     */
    private boolean onChangeViewmodelAddressInfoValidRegisterBilling(androidx.databinding.ObservableBoolean ViewmodelAddressInfoValidRegisterBilling, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 37, validGuestShipping: sets 0x2000000000 for btnSaveShippingGuest.
     */
    private boolean onChangeViewmodelAddressInfoValidGuestShipping(androidx.databinding.ObservableBoolean ViewmodelAddressInfoValidGuestShipping, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 38, validRegisterShipping: sets 0x4000000000 for btnSaveShippingRegister.
     */
    private boolean onChangeViewmodelAddressInfoValidRegisterShipping(androidx.databinding.ObservableBoolean ViewmodelAddressInfoValidRegisterShipping, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 39, validGuestShippingPickup: sets 0x8000000000 for btnSaveShippingPickupGuest.
     */
    private boolean onChangeViewmodelAddressInfoValidGuestShippingPickup(androidx.databinding.ObservableBoolean ViewmodelAddressInfoValidGuestShippingPickup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 40, validRegisterShippingPickup: sets 0x10000000000, the highest addressInfo bit
     * covered by the outer gate.
     */
    private boolean onChangeViewmodelAddressInfoValidRegisterShippingPickup(androidx.databinding.ObservableBoolean ViewmodelAddressInfoValidRegisterShippingPickup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 41, the customeraddress object: bit 0x20000000000 is in the outer customer gate
     * 0x5ffffe0000000000L and in each customer read mask, so all 19 of its fields are reread.
     */
    private boolean onChangeViewmodelCustomeraddress(com.calrebex.parfois.domain.AddressFields ViewmodelCustomeraddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 42, customer firstName: sets 0x40000000000, tested through 0x4000060000000000L for
     * etCustomerFirstName.
     */
    private boolean onChangeViewmodelCustomeraddressFirstName(androidx.databinding.ObservableField<java.lang.String> ViewmodelCustomeraddressFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 43, customer errorFirstName: sets 0x80000000000 for tvCustomerFirstName's error.
     */
    private boolean onChangeViewmodelCustomeraddressErrorFirstName(androidx.databinding.ObservableField<java.lang.String> ViewmodelCustomeraddressErrorFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 44, customer lastName: sets 0x100000000000 for etCustomerLastName.
     */
    private boolean onChangeViewmodelCustomeraddressLastName(androidx.databinding.ObservableField<java.lang.String> ViewmodelCustomeraddressLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 45, customer errorLastName: sets 0x200000000000 for tvCustomerLastName's error.
     */
    private boolean onChangeViewmodelCustomeraddressErrorLastName(androidx.databinding.ObservableField<java.lang.String> ViewmodelCustomeraddressErrorLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 46, customer phone: sets 0x400000000000 for etCustomerPhone.
     */
    private boolean onChangeViewmodelCustomeraddressPhone(androidx.databinding.ObservableField<java.lang.String> ViewmodelCustomeraddressPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 47, customer errorPhone: sets 0x800000000000 for tvCustomerPhone's error.
     */
    private boolean onChangeViewmodelCustomeraddressErrorPhone(androidx.databinding.ObservableField<java.lang.String> ViewmodelCustomeraddressErrorPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 48, customer nif: sets 0x1000000000000 for etCustomerNif.
     */
    private boolean onChangeViewmodelCustomeraddressNif(androidx.databinding.ObservableField<java.lang.String> ViewmodelCustomeraddressNif, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 49, customer errorNif: sets 0x2000000000000 for tvCustomerNif's error.
     */
    private boolean onChangeViewmodelCustomeraddressErrorNif(androidx.databinding.ObservableField<java.lang.String> ViewmodelCustomeraddressErrorNif, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 50, customer addressId: sets 0x4000000000000 for etCustomerAddressId.
     */
    private boolean onChangeViewmodelCustomeraddressAddressId(androidx.databinding.ObservableField<java.lang.String> ViewmodelCustomeraddressAddressId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 51, customer errorAddressId: sets 0x8000000000000 for tvCustomerAddressId's error.
     */
    private boolean onChangeViewmodelCustomeraddressErrorAddressId(androidx.databinding.ObservableField<java.lang.String> ViewmodelCustomeraddressErrorAddressId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 52, customer address1: sets 0x10000000000000 for etCustomerAddressOne.
     */
    private boolean onChangeViewmodelCustomeraddressAddress1(androidx.databinding.ObservableField<java.lang.String> ViewmodelCustomeraddressAddress1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 53, customer errorAddress1: sets 0x20000000000000 for tvCustomerAddressOne's error.
     */
    private boolean onChangeViewmodelCustomeraddressErrorAddress1(androidx.databinding.ObservableField<java.lang.String> ViewmodelCustomeraddressErrorAddress1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 54, customer address2: sets 0x40000000000000 for etCustomerAddressTwo.
     */
    private boolean onChangeViewmodelCustomeraddressAddress2(androidx.databinding.ObservableField<java.lang.String> ViewmodelCustomeraddressAddress2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 55, customer errorAddress2: sets 0x80000000000000 for tvCustomerAddressTwo's error.
     */
    private boolean onChangeViewmodelCustomeraddressErrorAddress2(androidx.databinding.ObservableField<java.lang.String> ViewmodelCustomeraddressErrorAddress2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 56, customer postalCode: sets 0x100000000000000 for etCustomerPostalCode.
     */
    private boolean onChangeViewmodelCustomeraddressPostalCode(androidx.databinding.ObservableField<java.lang.String> ViewmodelCustomeraddressPostalCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 57, customer errorPostalCode: sets 0x200000000000000 for tvCustomerPostalCode's error.
     */
    private boolean onChangeViewmodelCustomeraddressErrorPostalCode(androidx.databinding.ObservableField<java.lang.String> ViewmodelCustomeraddressErrorPostalCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 58, customer city: sets 0x400000000000000 for etCustomerCity.
     */
    private boolean onChangeViewmodelCustomeraddressCity(androidx.databinding.ObservableField<java.lang.String> ViewmodelCustomeraddressCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 59, customer errorCity: sets 0x800000000000000 for tvCustomerCity's error.
     */
    private boolean onChangeViewmodelCustomeraddressErrorCity(androidx.databinding.ObservableField<java.lang.String> ViewmodelCustomeraddressErrorCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 60, validMyAccountInfo: sets 0x1000000000000000, which feeds enableButton on
     * btnSaveCustomerAddress.
     */
    private boolean onChangeViewmodelCustomeraddressValidMyAccountInfo(androidx.databinding.ObservableBoolean ViewmodelCustomeraddressValidMyAccountInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 61, the included binding: no block in executeBindings tests bit 61, so setting it only
     * makes hasPendingBindings true and brings on a pass that clears it and runs
     * executeBindingsOn(customError).
     */
    private boolean onChangeCustomError(com.calrebex.parfois.databinding.DialogErrorBinding CustomError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Both words are copied and cleared under one lock, so a change flagged after this point
        // sets fresh bits and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Read once, so every block in this pass sees the same view model even if setViewmodel
        // runs meanwhile.
        com.calrebex.parfois.ui.dashboard.basket.checkout.addresses.AddressesViewModel viewmodel = mViewmodel;
        // Each local starts null or false; a read block that is skipped leaves its value unused,
        // because the write guarded by the same mask is skipped too.
        com.calrebex.parfois.domain.AddressFields viewmodelAddressInfo = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAddressInfoFirstName = null;
        java.lang.String viewmodelAddressInfoFirstNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAddressInfoErrorFirstName = null;
        java.lang.String viewmodelAddressInfoErrorFirstNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAddressInfoLastName = null;
        java.lang.String viewmodelAddressInfoLastNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAddressInfoErrorLastName = null;
        java.lang.String viewmodelAddressInfoErrorLastNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAddressInfoEmail = null;
        java.lang.String viewmodelAddressInfoEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAddressInfoErrorEmail = null;
        java.lang.String viewmodelAddressInfoErrorEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAddressInfoPhone = null;
        java.lang.String viewmodelAddressInfoPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAddressInfoErrorPhone = null;
        java.lang.String viewmodelAddressInfoErrorPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAddressInfoAddressId = null;
        java.lang.String viewmodelAddressInfoAddressIdGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAddressInfoErrorAddressId = null;
        java.lang.String viewmodelAddressInfoErrorAddressIdGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAddressInfoAddress1 = null;
        java.lang.String viewmodelAddressInfoAddress1Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAddressInfoErrorAddress1 = null;
        java.lang.String viewmodelAddressInfoErrorAddress1Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAddressInfoAddress2 = null;
        java.lang.String viewmodelAddressInfoAddress2Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAddressInfoErrorAddress2 = null;
        java.lang.String viewmodelAddressInfoErrorAddress2Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAddressInfoCity = null;
        java.lang.String viewmodelAddressInfoCityGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAddressInfoErrorCity = null;
        java.lang.String viewmodelAddressInfoErrorCityGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAddressInfoPostalCode = null;
        java.lang.String viewmodelAddressInfoPostalCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAddressInfoErrorPostalCode = null;
        java.lang.String viewmodelAddressInfoErrorPostalCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAddressInfoNif = null;
        java.lang.String viewmodelAddressInfoNifGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAddressInfoErrorNif = null;
        java.lang.String viewmodelAddressInfoErrorNifGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAddressInfoFirstNameShipping = null;
        java.lang.String viewmodelAddressInfoFirstNameShippingGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAddressInfoErrorFirstNameShipping = null;
        java.lang.String viewmodelAddressInfoErrorFirstNameShippingGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAddressInfoLastNameShipping = null;
        java.lang.String viewmodelAddressInfoLastNameShippingGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAddressInfoErrorLastNameShipping = null;
        java.lang.String viewmodelAddressInfoErrorLastNameShippingGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAddressInfoPhoneShipping = null;
        java.lang.String viewmodelAddressInfoPhoneShippingGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAddressInfoErrorPhoneShipping = null;
        java.lang.String viewmodelAddressInfoErrorPhoneShippingGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAddressInfoAddress1Shipping = null;
        java.lang.String viewmodelAddressInfoAddress1ShippingGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAddressInfoErrorAddress1Shipping = null;
        java.lang.String viewmodelAddressInfoErrorAddress1ShippingGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAddressInfoAddress2Shipping = null;
        java.lang.String viewmodelAddressInfoAddress2ShippingGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAddressInfoErrorAddress2Shipping = null;
        java.lang.String viewmodelAddressInfoErrorAddress2ShippingGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAddressInfoCityShipping = null;
        java.lang.String viewmodelAddressInfoCityShippingGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAddressInfoErrorCityShipping = null;
        java.lang.String viewmodelAddressInfoErrorCityShippingGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAddressInfoPostalCodeShipping = null;
        java.lang.String viewmodelAddressInfoPostalCodeShippingGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAddressInfoErrorPostalCodeShipping = null;
        java.lang.String viewmodelAddressInfoErrorPostalCodeShippingGet = null;
        // The validity values default to false, so without a view model every save button is given
        // false.
        androidx.databinding.ObservableBoolean viewmodelAddressInfoValidGuestBilling = null;
        boolean viewmodelAddressInfoValidGuestBillingGet = false;
        androidx.databinding.ObservableBoolean viewmodelAddressInfoValidRegisterBilling = null;
        boolean viewmodelAddressInfoValidRegisterBillingGet = false;
        androidx.databinding.ObservableBoolean viewmodelAddressInfoValidGuestShipping = null;
        boolean viewmodelAddressInfoValidGuestShippingGet = false;
        androidx.databinding.ObservableBoolean viewmodelAddressInfoValidRegisterShipping = null;
        boolean viewmodelAddressInfoValidRegisterShippingGet = false;
        androidx.databinding.ObservableBoolean viewmodelAddressInfoValidGuestShippingPickup = null;
        boolean viewmodelAddressInfoValidGuestShippingPickupGet = false;
        androidx.databinding.ObservableBoolean viewmodelAddressInfoValidRegisterShippingPickup = null;
        boolean viewmodelAddressInfoValidRegisterShippingPickupGet = false;
        // The customer chain has its own outer gate, so a customeraddress change does not reread
        // addressInfo.
        com.calrebex.parfois.domain.AddressFields viewmodelCustomeraddress = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCustomeraddressFirstName = null;
        java.lang.String viewmodelCustomeraddressFirstNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCustomeraddressErrorFirstName = null;
        java.lang.String viewmodelCustomeraddressErrorFirstNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCustomeraddressLastName = null;
        java.lang.String viewmodelCustomeraddressLastNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCustomeraddressErrorLastName = null;
        java.lang.String viewmodelCustomeraddressErrorLastNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCustomeraddressPhone = null;
        java.lang.String viewmodelCustomeraddressPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCustomeraddressErrorPhone = null;
        java.lang.String viewmodelCustomeraddressErrorPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCustomeraddressNif = null;
        java.lang.String viewmodelCustomeraddressNifGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCustomeraddressErrorNif = null;
        java.lang.String viewmodelCustomeraddressErrorNifGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCustomeraddressAddressId = null;
        java.lang.String viewmodelCustomeraddressAddressIdGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCustomeraddressErrorAddressId = null;
        java.lang.String viewmodelCustomeraddressErrorAddressIdGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCustomeraddressAddress1 = null;
        java.lang.String viewmodelCustomeraddressAddress1Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCustomeraddressErrorAddress1 = null;
        java.lang.String viewmodelCustomeraddressErrorAddress1Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCustomeraddressAddress2 = null;
        java.lang.String viewmodelCustomeraddressAddress2Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCustomeraddressErrorAddress2 = null;
        java.lang.String viewmodelCustomeraddressErrorAddress2Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCustomeraddressPostalCode = null;
        java.lang.String viewmodelCustomeraddressPostalCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCustomeraddressErrorPostalCode = null;
        java.lang.String viewmodelCustomeraddressErrorPostalCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCustomeraddressCity = null;
        java.lang.String viewmodelCustomeraddressCityGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCustomeraddressErrorCity = null;
        java.lang.String viewmodelCustomeraddressErrorCityGet = null;
        androidx.databinding.ObservableBoolean viewmodelCustomeraddressValidMyAccountInfo = null;
        boolean viewmodelCustomeraddressValidMyAccountInfoGet = false;
        // Read every time, but written only when bit 63 or the full-refresh bit is set.
        java.lang.String postalCodeMask = mPostalCodeMask;

        // Outer gate for addressInfo: bits 0 to 40 (0x1ffffffffff) plus bit 62, or a full refresh.
        // For example, a typed first name sets only 0x2; 0x2 & 0x400001ffffffffffL is nonzero, so
        // addressInfo is fetched again before the first-name block.
        if (((dirtyFlags & 0x400001ffffffffffL) != 0)
                        || ((dirtyFlags_1 & 0x1L) != 0)) {

                // Without a view model addressInfo stays null, so every field under it reads as
                // null or false.
                if (viewmodel != null) {
                    // read viewmodel.addressInfo
                    viewmodelAddressInfo = viewmodel.getAddressInfo();
                }
                // Slot 0 watches the addressInfo object; null drops the earlier observer, and
                // registering the same object again keeps the existing one.
                updateRegistration(0, viewmodelAddressInfo);
                // 0x4000000000000003L is bit 62 (view model), bit 1 (firstName) and bit 0
                // (addressInfo); the same mask guards the write to etFirstName.
                if (((dirtyFlags & 0x4000000000000003L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelAddressInfo != null) {
                            // read viewmodel.addressInfo.firstName
                            viewmodelAddressInfoFirstName = viewmodelAddressInfo.getFirstName();
                        }
                        // Watches firstName in slot 1, so a set() on it, including one from
                        // etFirstName's listener, comes back through case 1.
                        updateRegistration(1, viewmodelAddressInfoFirstName);

                        // A missing field leaves the string null, and the later setText then
                        // empties etFirstName.
                        if (viewmodelAddressInfoFirstName != null) {
                            // read viewmodel.addressInfo.firstName.get()
                            viewmodelAddressInfoFirstNameGet = viewmodelAddressInfoFirstName.get();
                        }
                }
                // 0x4000000000000005L adds bit 2 for errorFirstName to the view-model and
                // addressInfo bits.
                if (((dirtyFlags & 0x4000000000000005L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelAddressInfo != null) {
                            // read viewmodel.addressInfo.errorFirstName
                            viewmodelAddressInfoErrorFirstName = viewmodelAddressInfo.getErrorFirstName();
                        }
                        // Slot 2 watches the error field, so setting an error message alone
                        // refreshes tvFirstName.
                        updateRegistration(2, viewmodelAddressInfoErrorFirstName);

                        if (viewmodelAddressInfoErrorFirstName != null) {
                            // read viewmodel.addressInfo.errorFirstName.get()
                            viewmodelAddressInfoErrorFirstNameGet = viewmodelAddressInfoErrorFirstName.get();
                        }
                }
                // 0x4000000000000009L: bit 3, lastName.
                if (((dirtyFlags & 0x4000000000000009L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelAddressInfo != null) {
                            // read viewmodel.addressInfo.lastName
                            viewmodelAddressInfoLastName = viewmodelAddressInfo.getLastName();
                        }
                        // Slot 3 watches lastName; replacing the field object moves the observer
                        // to the new instance.
                        updateRegistration(3, viewmodelAddressInfoLastName);

                        if (viewmodelAddressInfoLastName != null) {
                            // read viewmodel.addressInfo.lastName.get()
                            viewmodelAddressInfoLastNameGet = viewmodelAddressInfoLastName.get();
                        }
                }
                // 0x4000000000000011L: bit 4, errorLastName.
                if (((dirtyFlags & 0x4000000000000011L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelAddressInfo != null) {
                            // read viewmodel.addressInfo.errorLastName
                            viewmodelAddressInfoErrorLastName = viewmodelAddressInfo.getErrorLastName();
                        }
                        // Slot 4 watches errorLastName.
                        updateRegistration(4, viewmodelAddressInfoErrorLastName);

                        if (viewmodelAddressInfoErrorLastName != null) {
                            // read viewmodel.addressInfo.errorLastName.get()
                            viewmodelAddressInfoErrorLastNameGet = viewmodelAddressInfoErrorLastName.get();
                        }
                }
                // 0x4000000000000021L: bit 5, email.
                if (((dirtyFlags & 0x4000000000000021L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelAddressInfo != null) {
                            // read viewmodel.addressInfo.email
                            viewmodelAddressInfoEmail = viewmodelAddressInfo.getEmail();
                        }
                        // Slot 5 watches email; the etEmail listener's writes come back through
                        // here.
                        updateRegistration(5, viewmodelAddressInfoEmail);

                        if (viewmodelAddressInfoEmail != null) {
                            // read viewmodel.addressInfo.email.get()
                            viewmodelAddressInfoEmailGet = viewmodelAddressInfoEmail.get();
                        }
                }
                // 0x4000000000000041L: bit 6, errorEmail.
                if (((dirtyFlags & 0x4000000000000041L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelAddressInfo != null) {
                            // read viewmodel.addressInfo.errorEmail
                            viewmodelAddressInfoErrorEmail = viewmodelAddressInfo.getErrorEmail();
                        }
                        // Slot 6 watches errorEmail.
                        updateRegistration(6, viewmodelAddressInfoErrorEmail);

                        if (viewmodelAddressInfoErrorEmail != null) {
                            // read viewmodel.addressInfo.errorEmail.get()
                            viewmodelAddressInfoErrorEmailGet = viewmodelAddressInfoErrorEmail.get();
                        }
                }
                // 0x4000000000000081L: bit 7, phone.
                if (((dirtyFlags & 0x4000000000000081L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelAddressInfo != null) {
                            // read viewmodel.addressInfo.phone
                            viewmodelAddressInfoPhone = viewmodelAddressInfo.getPhone();
                        }
                        // Slot 7 watches phone.
                        updateRegistration(7, viewmodelAddressInfoPhone);

                        if (viewmodelAddressInfoPhone != null) {
                            // read viewmodel.addressInfo.phone.get()
                            viewmodelAddressInfoPhoneGet = viewmodelAddressInfoPhone.get();
                        }
                }
                // 0x4000000000000101L: bit 8, errorPhone.
                if (((dirtyFlags & 0x4000000000000101L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelAddressInfo != null) {
                            // read viewmodel.addressInfo.errorPhone
                            viewmodelAddressInfoErrorPhone = viewmodelAddressInfo.getErrorPhone();
                        }
                        // Slot 8 watches errorPhone.
                        updateRegistration(8, viewmodelAddressInfoErrorPhone);

                        if (viewmodelAddressInfoErrorPhone != null) {
                            // read viewmodel.addressInfo.errorPhone.get()
                            viewmodelAddressInfoErrorPhoneGet = viewmodelAddressInfoErrorPhone.get();
                        }
                }
                // 0x4000000000000201L: bit 9, addressId.
                if (((dirtyFlags & 0x4000000000000201L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelAddressInfo != null) {
                            // read viewmodel.addressInfo.addressId
                            viewmodelAddressInfoAddressId = viewmodelAddressInfo.getAddressId();
                        }
                        // Slot 9 watches addressId.
                        updateRegistration(9, viewmodelAddressInfoAddressId);

                        if (viewmodelAddressInfoAddressId != null) {
                            // read viewmodel.addressInfo.addressId.get()
                            viewmodelAddressInfoAddressIdGet = viewmodelAddressInfoAddressId.get();
                        }
                }
                // 0x4000000000000401L: bit 10, errorAddressId.
                if (((dirtyFlags & 0x4000000000000401L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelAddressInfo != null) {
                            // read viewmodel.addressInfo.errorAddressId
                            viewmodelAddressInfoErrorAddressId = viewmodelAddressInfo.getErrorAddressId();
                        }
                        // Slot 10 watches errorAddressId.
                        updateRegistration(10, viewmodelAddressInfoErrorAddressId);

                        if (viewmodelAddressInfoErrorAddressId != null) {
                            // read viewmodel.addressInfo.errorAddressId.get()
                            viewmodelAddressInfoErrorAddressIdGet = viewmodelAddressInfoErrorAddressId.get();
                        }
                }
                // 0x4000000000000801L: bit 11, address1.
                if (((dirtyFlags & 0x4000000000000801L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelAddressInfo != null) {
                            // read viewmodel.addressInfo.address1
                            viewmodelAddressInfoAddress1 = viewmodelAddressInfo.getAddress1();
                        }
                        // Slot 11 watches address1.
                        updateRegistration(11, viewmodelAddressInfoAddress1);

                        if (viewmodelAddressInfoAddress1 != null) {
                            // read viewmodel.addressInfo.address1.get()
                            viewmodelAddressInfoAddress1Get = viewmodelAddressInfoAddress1.get();
                        }
                }
                // 0x4000000000001001L: bit 12, errorAddress1.
                if (((dirtyFlags & 0x4000000000001001L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelAddressInfo != null) {
                            // read viewmodel.addressInfo.errorAddress1
                            viewmodelAddressInfoErrorAddress1 = viewmodelAddressInfo.getErrorAddress1();
                        }
                        // Slot 12 watches errorAddress1.
                        updateRegistration(12, viewmodelAddressInfoErrorAddress1);

                        if (viewmodelAddressInfoErrorAddress1 != null) {
                            // read viewmodel.addressInfo.errorAddress1.get()
                            viewmodelAddressInfoErrorAddress1Get = viewmodelAddressInfoErrorAddress1.get();
                        }
                }
                // 0x4000000000002001L: bit 13, address2.
                if (((dirtyFlags & 0x4000000000002001L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelAddressInfo != null) {
                            // read viewmodel.addressInfo.address2
                            viewmodelAddressInfoAddress2 = viewmodelAddressInfo.getAddress2();
                        }
                        // Slot 13 watches address2.
                        updateRegistration(13, viewmodelAddressInfoAddress2);

                        if (viewmodelAddressInfoAddress2 != null) {
                            // read viewmodel.addressInfo.address2.get()
                            viewmodelAddressInfoAddress2Get = viewmodelAddressInfoAddress2.get();
                        }
                }
                // 0x4000000000004001L: bit 14, errorAddress2.
                if (((dirtyFlags & 0x4000000000004001L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelAddressInfo != null) {
                            // read viewmodel.addressInfo.errorAddress2
                            viewmodelAddressInfoErrorAddress2 = viewmodelAddressInfo.getErrorAddress2();
                        }
                        // Slot 14 watches errorAddress2.
                        updateRegistration(14, viewmodelAddressInfoErrorAddress2);

                        if (viewmodelAddressInfoErrorAddress2 != null) {
                            // read viewmodel.addressInfo.errorAddress2.get()
                            viewmodelAddressInfoErrorAddress2Get = viewmodelAddressInfoErrorAddress2.get();
                        }
                }
                // 0x4000000000008001L: bit 15, city.
                if (((dirtyFlags & 0x4000000000008001L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelAddressInfo != null) {
                            // read viewmodel.addressInfo.city
                            viewmodelAddressInfoCity = viewmodelAddressInfo.getCity();
                        }
                        // Slot 15 watches city.
                        updateRegistration(15, viewmodelAddressInfoCity);

                        if (viewmodelAddressInfoCity != null) {
                            // read viewmodel.addressInfo.city.get()
                            viewmodelAddressInfoCityGet = viewmodelAddressInfoCity.get();
                        }
                }
                // 0x4000000000010001L: bit 16, errorCity.
                if (((dirtyFlags & 0x4000000000010001L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelAddressInfo != null) {
                            // read viewmodel.addressInfo.errorCity
                            viewmodelAddressInfoErrorCity = viewmodelAddressInfo.getErrorCity();
                        }
                        // Slot 16 watches errorCity.
                        updateRegistration(16, viewmodelAddressInfoErrorCity);

                        if (viewmodelAddressInfoErrorCity != null) {
                            // read viewmodel.addressInfo.errorCity.get()
                            viewmodelAddressInfoErrorCityGet = viewmodelAddressInfoErrorCity.get();
                        }
                }
                // 0x4000000000020001L: bit 17, postalCode; a change to the postal-code mask (bit
                // 63) does not enter this block.
                if (((dirtyFlags & 0x4000000000020001L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelAddressInfo != null) {
                            // read viewmodel.addressInfo.postalCode
                            viewmodelAddressInfoPostalCode = viewmodelAddressInfo.getPostalCode();
                        }
                        // Slot 17 watches postalCode.
                        updateRegistration(17, viewmodelAddressInfoPostalCode);

                        if (viewmodelAddressInfoPostalCode != null) {
                            // read viewmodel.addressInfo.postalCode.get()
                            viewmodelAddressInfoPostalCodeGet = viewmodelAddressInfoPostalCode.get();
                        }
                }
                // 0x4000000000040001L: bit 18, errorPostalCode.
                if (((dirtyFlags & 0x4000000000040001L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelAddressInfo != null) {
                            // read viewmodel.addressInfo.errorPostalCode
                            viewmodelAddressInfoErrorPostalCode = viewmodelAddressInfo.getErrorPostalCode();
                        }
                        // Slot 18 watches errorPostalCode.
                        updateRegistration(18, viewmodelAddressInfoErrorPostalCode);

                        if (viewmodelAddressInfoErrorPostalCode != null) {
                            // read viewmodel.addressInfo.errorPostalCode.get()
                            viewmodelAddressInfoErrorPostalCodeGet = viewmodelAddressInfoErrorPostalCode.get();
                        }
                }
                // 0x4000000000080001L: bit 19, nif.
                if (((dirtyFlags & 0x4000000000080001L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelAddressInfo != null) {
                            // read viewmodel.addressInfo.nif
                            viewmodelAddressInfoNif = viewmodelAddressInfo.getNif();
                        }
                        // Slot 19 watches nif.
                        updateRegistration(19, viewmodelAddressInfoNif);

                        if (viewmodelAddressInfoNif != null) {
                            // read viewmodel.addressInfo.nif.get()
                            viewmodelAddressInfoNifGet = viewmodelAddressInfoNif.get();
                        }
                }
                // 0x4000000000100001L: bit 20, errorNif, the last billing field.
                if (((dirtyFlags & 0x4000000000100001L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelAddressInfo != null) {
                            // read viewmodel.addressInfo.errorNif
                            viewmodelAddressInfoErrorNif = viewmodelAddressInfo.getErrorNif();
                        }
                        // Slot 20 watches errorNif.
                        updateRegistration(20, viewmodelAddressInfoErrorNif);

                        if (viewmodelAddressInfoErrorNif != null) {
                            // read viewmodel.addressInfo.errorNif.get()
                            viewmodelAddressInfoErrorNifGet = viewmodelAddressInfoErrorNif.get();
                        }
                }
                // 0x4000000000200001L: bit 21, firstNameShipping, the first shipping field on the
                // same addressInfo.
                if (((dirtyFlags & 0x4000000000200001L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelAddressInfo != null) {
                            // read viewmodel.addressInfo.firstNameShipping
                            viewmodelAddressInfoFirstNameShipping = viewmodelAddressInfo.getFirstNameShipping();
                        }
                        // Slot 21 watches firstNameShipping.
                        updateRegistration(21, viewmodelAddressInfoFirstNameShipping);

                        if (viewmodelAddressInfoFirstNameShipping != null) {
                            // read viewmodel.addressInfo.firstNameShipping.get()
                            viewmodelAddressInfoFirstNameShippingGet = viewmodelAddressInfoFirstNameShipping.get();
                        }
                }
                // 0x4000000000400001L: bit 22, errorFirstNameShipping.
                if (((dirtyFlags & 0x4000000000400001L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelAddressInfo != null) {
                            // read viewmodel.addressInfo.errorFirstNameShipping
                            viewmodelAddressInfoErrorFirstNameShipping = viewmodelAddressInfo.getErrorFirstNameShipping();
                        }
                        // Slot 22 watches errorFirstNameShipping.
                        updateRegistration(22, viewmodelAddressInfoErrorFirstNameShipping);

                        if (viewmodelAddressInfoErrorFirstNameShipping != null) {
                            // read viewmodel.addressInfo.errorFirstNameShipping.get()
                            viewmodelAddressInfoErrorFirstNameShippingGet = viewmodelAddressInfoErrorFirstNameShipping.get();
                        }
                }
                // 0x4000000000800001L: bit 23, lastNameShipping.
                if (((dirtyFlags & 0x4000000000800001L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelAddressInfo != null) {
                            // read viewmodel.addressInfo.lastNameShipping
                            viewmodelAddressInfoLastNameShipping = viewmodelAddressInfo.getLastNameShipping();
                        }
                        // Slot 23 watches lastNameShipping.
                        updateRegistration(23, viewmodelAddressInfoLastNameShipping);

                        if (viewmodelAddressInfoLastNameShipping != null) {
                            // read viewmodel.addressInfo.lastNameShipping.get()
                            viewmodelAddressInfoLastNameShippingGet = viewmodelAddressInfoLastNameShipping.get();
                        }
                }
                // 0x4000000001000001L: bit 24, errorLastNameShipping.
                if (((dirtyFlags & 0x4000000001000001L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelAddressInfo != null) {
                            // read viewmodel.addressInfo.errorLastNameShipping
                            viewmodelAddressInfoErrorLastNameShipping = viewmodelAddressInfo.getErrorLastNameShipping();
                        }
                        // Slot 24 watches errorLastNameShipping.
                        updateRegistration(24, viewmodelAddressInfoErrorLastNameShipping);

                        if (viewmodelAddressInfoErrorLastNameShipping != null) {
                            // read viewmodel.addressInfo.errorLastNameShipping.get()
                            viewmodelAddressInfoErrorLastNameShippingGet = viewmodelAddressInfoErrorLastNameShipping.get();
                        }
                }
                // 0x4000000002000001L: bit 25, phoneShipping.
                if (((dirtyFlags & 0x4000000002000001L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelAddressInfo != null) {
                            // read viewmodel.addressInfo.phoneShipping
                            viewmodelAddressInfoPhoneShipping = viewmodelAddressInfo.getPhoneShipping();
                        }
                        // Slot 25 watches phoneShipping.
                        updateRegistration(25, viewmodelAddressInfoPhoneShipping);

                        if (viewmodelAddressInfoPhoneShipping != null) {
                            // read viewmodel.addressInfo.phoneShipping.get()
                            viewmodelAddressInfoPhoneShippingGet = viewmodelAddressInfoPhoneShipping.get();
                        }
                }
                // 0x4000000004000001L: bit 26, errorPhoneShipping.
                if (((dirtyFlags & 0x4000000004000001L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelAddressInfo != null) {
                            // read viewmodel.addressInfo.errorPhoneShipping
                            viewmodelAddressInfoErrorPhoneShipping = viewmodelAddressInfo.getErrorPhoneShipping();
                        }
                        // Slot 26 watches errorPhoneShipping.
                        updateRegistration(26, viewmodelAddressInfoErrorPhoneShipping);

                        if (viewmodelAddressInfoErrorPhoneShipping != null) {
                            // read viewmodel.addressInfo.errorPhoneShipping.get()
                            viewmodelAddressInfoErrorPhoneShippingGet = viewmodelAddressInfoErrorPhoneShipping.get();
                        }
                }
                // 0x4000000008000001L: bit 27, address1Shipping.
                if (((dirtyFlags & 0x4000000008000001L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelAddressInfo != null) {
                            // read viewmodel.addressInfo.address1Shipping
                            viewmodelAddressInfoAddress1Shipping = viewmodelAddressInfo.getAddress1Shipping();
                        }
                        // Slot 27 watches address1Shipping.
                        updateRegistration(27, viewmodelAddressInfoAddress1Shipping);

                        if (viewmodelAddressInfoAddress1Shipping != null) {
                            // read viewmodel.addressInfo.address1Shipping.get()
                            viewmodelAddressInfoAddress1ShippingGet = viewmodelAddressInfoAddress1Shipping.get();
                        }
                }
                // 0x4000000010000001L: bit 28, errorAddress1Shipping.
                if (((dirtyFlags & 0x4000000010000001L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelAddressInfo != null) {
                            // read viewmodel.addressInfo.errorAddress1Shipping
                            viewmodelAddressInfoErrorAddress1Shipping = viewmodelAddressInfo.getErrorAddress1Shipping();
                        }
                        // Slot 28 watches errorAddress1Shipping.
                        updateRegistration(28, viewmodelAddressInfoErrorAddress1Shipping);

                        if (viewmodelAddressInfoErrorAddress1Shipping != null) {
                            // read viewmodel.addressInfo.errorAddress1Shipping.get()
                            viewmodelAddressInfoErrorAddress1ShippingGet = viewmodelAddressInfoErrorAddress1Shipping.get();
                        }
                }
                // 0x4000000020000001L: bit 29, address2Shipping.
                if (((dirtyFlags & 0x4000000020000001L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelAddressInfo != null) {
                            // read viewmodel.addressInfo.address2Shipping
                            viewmodelAddressInfoAddress2Shipping = viewmodelAddressInfo.getAddress2Shipping();
                        }
                        // Slot 29 watches address2Shipping.
                        updateRegistration(29, viewmodelAddressInfoAddress2Shipping);

                        if (viewmodelAddressInfoAddress2Shipping != null) {
                            // read viewmodel.addressInfo.address2Shipping.get()
                            viewmodelAddressInfoAddress2ShippingGet = viewmodelAddressInfoAddress2Shipping.get();
                        }
                }
                // 0x4000000040000001L: bit 30, errorAddress2Shipping.
                if (((dirtyFlags & 0x4000000040000001L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelAddressInfo != null) {
                            // read viewmodel.addressInfo.errorAddress2Shipping
                            viewmodelAddressInfoErrorAddress2Shipping = viewmodelAddressInfo.getErrorAddress2Shipping();
                        }
                        // Slot 30 watches errorAddress2Shipping.
                        updateRegistration(30, viewmodelAddressInfoErrorAddress2Shipping);

                        if (viewmodelAddressInfoErrorAddress2Shipping != null) {
                            // read viewmodel.addressInfo.errorAddress2Shipping.get()
                            viewmodelAddressInfoErrorAddress2ShippingGet = viewmodelAddressInfoErrorAddress2Shipping.get();
                        }
                }
                // 0x4000000080000001L: bit 31, cityShipping.
                if (((dirtyFlags & 0x4000000080000001L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelAddressInfo != null) {
                            // read viewmodel.addressInfo.cityShipping
                            viewmodelAddressInfoCityShipping = viewmodelAddressInfo.getCityShipping();
                        }
                        // Slot 31 watches cityShipping.
                        updateRegistration(31, viewmodelAddressInfoCityShipping);

                        if (viewmodelAddressInfoCityShipping != null) {
                            // read viewmodel.addressInfo.cityShipping.get()
                            viewmodelAddressInfoCityShippingGet = viewmodelAddressInfoCityShipping.get();
                        }
                }
                // 0x4000000100000001L: bit 32, errorCityShipping.
                if (((dirtyFlags & 0x4000000100000001L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelAddressInfo != null) {
                            // read viewmodel.addressInfo.errorCityShipping
                            viewmodelAddressInfoErrorCityShipping = viewmodelAddressInfo.getErrorCityShipping();
                        }
                        // Slot 32 watches errorCityShipping.
                        updateRegistration(32, viewmodelAddressInfoErrorCityShipping);

                        if (viewmodelAddressInfoErrorCityShipping != null) {
                            // read viewmodel.addressInfo.errorCityShipping.get()
                            viewmodelAddressInfoErrorCityShippingGet = viewmodelAddressInfoErrorCityShipping.get();
                        }
                }
                // 0x4000000200000001L: bit 33, postalCodeShipping.
                if (((dirtyFlags & 0x4000000200000001L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelAddressInfo != null) {
                            // read viewmodel.addressInfo.postalCodeShipping
                            viewmodelAddressInfoPostalCodeShipping = viewmodelAddressInfo.getPostalCodeShipping();
                        }
                        // Slot 33 watches postalCodeShipping.
                        updateRegistration(33, viewmodelAddressInfoPostalCodeShipping);

                        if (viewmodelAddressInfoPostalCodeShipping != null) {
                            // read viewmodel.addressInfo.postalCodeShipping.get()
                            viewmodelAddressInfoPostalCodeShippingGet = viewmodelAddressInfoPostalCodeShipping.get();
                        }
                }
                // 0x4000000400000001L: bit 34, errorPostalCodeShipping, the last string field of
                // addressInfo.
                if (((dirtyFlags & 0x4000000400000001L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelAddressInfo != null) {
                            // read viewmodel.addressInfo.errorPostalCodeShipping
                            viewmodelAddressInfoErrorPostalCodeShipping = viewmodelAddressInfo.getErrorPostalCodeShipping();
                        }
                        // Slot 34 watches errorPostalCodeShipping.
                        updateRegistration(34, viewmodelAddressInfoErrorPostalCodeShipping);

                        if (viewmodelAddressInfoErrorPostalCodeShipping != null) {
                            // read viewmodel.addressInfo.errorPostalCodeShipping.get()
                            viewmodelAddressInfoErrorPostalCodeShippingGet = viewmodelAddressInfoErrorPostalCodeShipping.get();
                        }
                }
                // 0x4000000800000001L: bit 35, validGuestBilling, the first of six
                // ObservableBoolean reads.
                if (((dirtyFlags & 0x4000000800000001L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelAddressInfo != null) {
                            // read viewmodel.addressInfo.validGuestBilling
                            viewmodelAddressInfoValidGuestBilling = viewmodelAddressInfo.getValidGuestBilling();
                        }
                        // Slot 35 watches validGuestBilling.
                        updateRegistration(35, viewmodelAddressInfoValidGuestBilling);

                        // A missing flag object leaves the value false, so the button is given
                        // false.
                        if (viewmodelAddressInfoValidGuestBilling != null) {
                            // read viewmodel.addressInfo.validGuestBilling.get()
                            viewmodelAddressInfoValidGuestBillingGet = viewmodelAddressInfoValidGuestBilling.get();
                        }
                }
                // 0x4000001000000001L: bit 36, validRegisterBilling.
                if (((dirtyFlags & 0x4000001000000001L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelAddressInfo != null) {
                            // read viewmodel.addressInfo.validRegisterBilling
                            viewmodelAddressInfoValidRegisterBilling = viewmodelAddressInfo.getValidRegisterBilling();
                        }
                        // Slot 36 watches validRegisterBilling.
                        updateRegistration(36, viewmodelAddressInfoValidRegisterBilling);

                        if (viewmodelAddressInfoValidRegisterBilling != null) {
                            // read viewmodel.addressInfo.validRegisterBilling.get()
                            viewmodelAddressInfoValidRegisterBillingGet = viewmodelAddressInfoValidRegisterBilling.get();
                        }
                }
                // 0x4000002000000001L: bit 37, validGuestShipping.
                if (((dirtyFlags & 0x4000002000000001L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelAddressInfo != null) {
                            // read viewmodel.addressInfo.validGuestShipping
                            viewmodelAddressInfoValidGuestShipping = viewmodelAddressInfo.getValidGuestShipping();
                        }
                        // Slot 37 watches validGuestShipping.
                        updateRegistration(37, viewmodelAddressInfoValidGuestShipping);

                        if (viewmodelAddressInfoValidGuestShipping != null) {
                            // read viewmodel.addressInfo.validGuestShipping.get()
                            viewmodelAddressInfoValidGuestShippingGet = viewmodelAddressInfoValidGuestShipping.get();
                        }
                }
                // 0x4000004000000001L: bit 38, validRegisterShipping.
                if (((dirtyFlags & 0x4000004000000001L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelAddressInfo != null) {
                            // read viewmodel.addressInfo.validRegisterShipping
                            viewmodelAddressInfoValidRegisterShipping = viewmodelAddressInfo.getValidRegisterShipping();
                        }
                        // Slot 38 watches validRegisterShipping.
                        updateRegistration(38, viewmodelAddressInfoValidRegisterShipping);

                        if (viewmodelAddressInfoValidRegisterShipping != null) {
                            // read viewmodel.addressInfo.validRegisterShipping.get()
                            viewmodelAddressInfoValidRegisterShippingGet = viewmodelAddressInfoValidRegisterShipping.get();
                        }
                }
                // 0x4000008000000001L: bit 39, validGuestShippingPickup.
                if (((dirtyFlags & 0x4000008000000001L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelAddressInfo != null) {
                            // read viewmodel.addressInfo.validGuestShippingPickup
                            viewmodelAddressInfoValidGuestShippingPickup = viewmodelAddressInfo.getValidGuestShippingPickup();
                        }
                        // Slot 39 watches validGuestShippingPickup.
                        updateRegistration(39, viewmodelAddressInfoValidGuestShippingPickup);

                        if (viewmodelAddressInfoValidGuestShippingPickup != null) {
                            // read viewmodel.addressInfo.validGuestShippingPickup.get()
                            viewmodelAddressInfoValidGuestShippingPickupGet = viewmodelAddressInfoValidGuestShippingPickup.get();
                        }
                }
                // 0x4000010000000001L: bit 40, validRegisterShippingPickup.
                if (((dirtyFlags & 0x4000010000000001L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelAddressInfo != null) {
                            // read viewmodel.addressInfo.validRegisterShippingPickup
                            viewmodelAddressInfoValidRegisterShippingPickup = viewmodelAddressInfo.getValidRegisterShippingPickup();
                        }
                        // Slot 40 watches validRegisterShippingPickup, the last addressInfo slot.
                        updateRegistration(40, viewmodelAddressInfoValidRegisterShippingPickup);

                        if (viewmodelAddressInfoValidRegisterShippingPickup != null) {
                            // read viewmodel.addressInfo.validRegisterShippingPickup.get()
                            viewmodelAddressInfoValidRegisterShippingPickupGet = viewmodelAddressInfoValidRegisterShippingPickup.get();
                        }
                }
        }
        // Outer gate for customeraddress: 0x5ffffe0000000000L covers bits 41 to 60 plus bit 62;
        // bit 61 (customError) and bit 63 (postal-code mask) are left out, so neither rereads this
        // chain.
        if (((dirtyFlags & 0x5ffffe0000000000L) != 0)
                        || ((dirtyFlags_1 & 0x1L) != 0)) {

                // Without a view model customeraddress stays null, so all its fields read as null
                // or false.
                if (viewmodel != null) {
                    // read viewmodel.customeraddress
                    viewmodelCustomeraddress = viewmodel.getCustomeraddress();
                }
                // Slot 41 watches the customeraddress object itself.
                updateRegistration(41, viewmodelCustomeraddress);
                // 0x4000060000000000L is bit 62, bit 42 (firstName) and bit 41 (customeraddress).
                if (((dirtyFlags & 0x4000060000000000L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelCustomeraddress != null) {
                            // read viewmodel.customeraddress.firstName
                            viewmodelCustomeraddressFirstName = viewmodelCustomeraddress.getFirstName();
                        }
                        // Slot 42 watches the customer firstName, so etCustomerFirstName's
                        // listener comes back through case 42.
                        updateRegistration(42, viewmodelCustomeraddressFirstName);

                        if (viewmodelCustomeraddressFirstName != null) {
                            // read viewmodel.customeraddress.firstName.get()
                            viewmodelCustomeraddressFirstNameGet = viewmodelCustomeraddressFirstName.get();
                        }
                }
                // 0x40000a0000000000L: bit 43, errorFirstName, plus bit 41 and bit 62.
                if (((dirtyFlags & 0x40000a0000000000L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelCustomeraddress != null) {
                            // read viewmodel.customeraddress.errorFirstName
                            viewmodelCustomeraddressErrorFirstName = viewmodelCustomeraddress.getErrorFirstName();
                        }
                        // Slot 43 watches the customer errorFirstName.
                        updateRegistration(43, viewmodelCustomeraddressErrorFirstName);

                        if (viewmodelCustomeraddressErrorFirstName != null) {
                            // read viewmodel.customeraddress.errorFirstName.get()
                            viewmodelCustomeraddressErrorFirstNameGet = viewmodelCustomeraddressErrorFirstName.get();
                        }
                }
                // 0x4000120000000000L: bit 44, lastName.
                if (((dirtyFlags & 0x4000120000000000L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelCustomeraddress != null) {
                            // read viewmodel.customeraddress.lastName
                            viewmodelCustomeraddressLastName = viewmodelCustomeraddress.getLastName();
                        }
                        // Slot 44 watches the customer lastName.
                        updateRegistration(44, viewmodelCustomeraddressLastName);

                        if (viewmodelCustomeraddressLastName != null) {
                            // read viewmodel.customeraddress.lastName.get()
                            viewmodelCustomeraddressLastNameGet = viewmodelCustomeraddressLastName.get();
                        }
                }
                // 0x4000220000000000L: bit 45, errorLastName.
                if (((dirtyFlags & 0x4000220000000000L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelCustomeraddress != null) {
                            // read viewmodel.customeraddress.errorLastName
                            viewmodelCustomeraddressErrorLastName = viewmodelCustomeraddress.getErrorLastName();
                        }
                        // Slot 45 watches the customer errorLastName.
                        updateRegistration(45, viewmodelCustomeraddressErrorLastName);

                        if (viewmodelCustomeraddressErrorLastName != null) {
                            // read viewmodel.customeraddress.errorLastName.get()
                            viewmodelCustomeraddressErrorLastNameGet = viewmodelCustomeraddressErrorLastName.get();
                        }
                }
                // 0x4000420000000000L: bit 46, phone.
                if (((dirtyFlags & 0x4000420000000000L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelCustomeraddress != null) {
                            // read viewmodel.customeraddress.phone
                            viewmodelCustomeraddressPhone = viewmodelCustomeraddress.getPhone();
                        }
                        // Slot 46 watches the customer phone.
                        updateRegistration(46, viewmodelCustomeraddressPhone);

                        if (viewmodelCustomeraddressPhone != null) {
                            // read viewmodel.customeraddress.phone.get()
                            viewmodelCustomeraddressPhoneGet = viewmodelCustomeraddressPhone.get();
                        }
                }
                // 0x4000820000000000L: bit 47, errorPhone.
                if (((dirtyFlags & 0x4000820000000000L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelCustomeraddress != null) {
                            // read viewmodel.customeraddress.errorPhone
                            viewmodelCustomeraddressErrorPhone = viewmodelCustomeraddress.getErrorPhone();
                        }
                        // Slot 47 watches the customer errorPhone.
                        updateRegistration(47, viewmodelCustomeraddressErrorPhone);

                        if (viewmodelCustomeraddressErrorPhone != null) {
                            // read viewmodel.customeraddress.errorPhone.get()
                            viewmodelCustomeraddressErrorPhoneGet = viewmodelCustomeraddressErrorPhone.get();
                        }
                }
                // 0x4001020000000000L: bit 48, nif.
                if (((dirtyFlags & 0x4001020000000000L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelCustomeraddress != null) {
                            // read viewmodel.customeraddress.nif
                            viewmodelCustomeraddressNif = viewmodelCustomeraddress.getNif();
                        }
                        // Slot 48 watches the customer nif.
                        updateRegistration(48, viewmodelCustomeraddressNif);

                        if (viewmodelCustomeraddressNif != null) {
                            // read viewmodel.customeraddress.nif.get()
                            viewmodelCustomeraddressNifGet = viewmodelCustomeraddressNif.get();
                        }
                }
                // 0x4002020000000000L: bit 49, errorNif.
                if (((dirtyFlags & 0x4002020000000000L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelCustomeraddress != null) {
                            // read viewmodel.customeraddress.errorNif
                            viewmodelCustomeraddressErrorNif = viewmodelCustomeraddress.getErrorNif();
                        }
                        // Slot 49 watches the customer errorNif.
                        updateRegistration(49, viewmodelCustomeraddressErrorNif);

                        if (viewmodelCustomeraddressErrorNif != null) {
                            // read viewmodel.customeraddress.errorNif.get()
                            viewmodelCustomeraddressErrorNifGet = viewmodelCustomeraddressErrorNif.get();
                        }
                }
                // 0x4004020000000000L: bit 50, addressId.
                if (((dirtyFlags & 0x4004020000000000L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelCustomeraddress != null) {
                            // read viewmodel.customeraddress.addressId
                            viewmodelCustomeraddressAddressId = viewmodelCustomeraddress.getAddressId();
                        }
                        // Slot 50 watches the customer addressId.
                        updateRegistration(50, viewmodelCustomeraddressAddressId);

                        if (viewmodelCustomeraddressAddressId != null) {
                            // read viewmodel.customeraddress.addressId.get()
                            viewmodelCustomeraddressAddressIdGet = viewmodelCustomeraddressAddressId.get();
                        }
                }
                // 0x4008020000000000L: bit 51, errorAddressId.
                if (((dirtyFlags & 0x4008020000000000L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelCustomeraddress != null) {
                            // read viewmodel.customeraddress.errorAddressId
                            viewmodelCustomeraddressErrorAddressId = viewmodelCustomeraddress.getErrorAddressId();
                        }
                        // Slot 51 watches the customer errorAddressId.
                        updateRegistration(51, viewmodelCustomeraddressErrorAddressId);

                        if (viewmodelCustomeraddressErrorAddressId != null) {
                            // read viewmodel.customeraddress.errorAddressId.get()
                            viewmodelCustomeraddressErrorAddressIdGet = viewmodelCustomeraddressErrorAddressId.get();
                        }
                }
                // 0x4010020000000000L: bit 52, address1.
                if (((dirtyFlags & 0x4010020000000000L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelCustomeraddress != null) {
                            // read viewmodel.customeraddress.address1
                            viewmodelCustomeraddressAddress1 = viewmodelCustomeraddress.getAddress1();
                        }
                        // Slot 52 watches the customer address1.
                        updateRegistration(52, viewmodelCustomeraddressAddress1);

                        if (viewmodelCustomeraddressAddress1 != null) {
                            // read viewmodel.customeraddress.address1.get()
                            viewmodelCustomeraddressAddress1Get = viewmodelCustomeraddressAddress1.get();
                        }
                }
                // 0x4020020000000000L: bit 53, errorAddress1.
                if (((dirtyFlags & 0x4020020000000000L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelCustomeraddress != null) {
                            // read viewmodel.customeraddress.errorAddress1
                            viewmodelCustomeraddressErrorAddress1 = viewmodelCustomeraddress.getErrorAddress1();
                        }
                        // Slot 53 watches the customer errorAddress1.
                        updateRegistration(53, viewmodelCustomeraddressErrorAddress1);

                        if (viewmodelCustomeraddressErrorAddress1 != null) {
                            // read viewmodel.customeraddress.errorAddress1.get()
                            viewmodelCustomeraddressErrorAddress1Get = viewmodelCustomeraddressErrorAddress1.get();
                        }
                }
                // 0x4040020000000000L: bit 54, address2.
                if (((dirtyFlags & 0x4040020000000000L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelCustomeraddress != null) {
                            // read viewmodel.customeraddress.address2
                            viewmodelCustomeraddressAddress2 = viewmodelCustomeraddress.getAddress2();
                        }
                        // Slot 54 watches the customer address2.
                        updateRegistration(54, viewmodelCustomeraddressAddress2);

                        if (viewmodelCustomeraddressAddress2 != null) {
                            // read viewmodel.customeraddress.address2.get()
                            viewmodelCustomeraddressAddress2Get = viewmodelCustomeraddressAddress2.get();
                        }
                }
                // 0x4080020000000000L: bit 55, errorAddress2.
                if (((dirtyFlags & 0x4080020000000000L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelCustomeraddress != null) {
                            // read viewmodel.customeraddress.errorAddress2
                            viewmodelCustomeraddressErrorAddress2 = viewmodelCustomeraddress.getErrorAddress2();
                        }
                        // Slot 55 watches the customer errorAddress2.
                        updateRegistration(55, viewmodelCustomeraddressErrorAddress2);

                        if (viewmodelCustomeraddressErrorAddress2 != null) {
                            // read viewmodel.customeraddress.errorAddress2.get()
                            viewmodelCustomeraddressErrorAddress2Get = viewmodelCustomeraddressErrorAddress2.get();
                        }
                }
                // 0x4100020000000000L: bit 56, postalCode.
                if (((dirtyFlags & 0x4100020000000000L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelCustomeraddress != null) {
                            // read viewmodel.customeraddress.postalCode
                            viewmodelCustomeraddressPostalCode = viewmodelCustomeraddress.getPostalCode();
                        }
                        // Slot 56 watches the customer postalCode.
                        updateRegistration(56, viewmodelCustomeraddressPostalCode);

                        if (viewmodelCustomeraddressPostalCode != null) {
                            // read viewmodel.customeraddress.postalCode.get()
                            viewmodelCustomeraddressPostalCodeGet = viewmodelCustomeraddressPostalCode.get();
                        }
                }
                // 0x4200020000000000L: bit 57, errorPostalCode.
                if (((dirtyFlags & 0x4200020000000000L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelCustomeraddress != null) {
                            // read viewmodel.customeraddress.errorPostalCode
                            viewmodelCustomeraddressErrorPostalCode = viewmodelCustomeraddress.getErrorPostalCode();
                        }
                        // Slot 57 watches the customer errorPostalCode.
                        updateRegistration(57, viewmodelCustomeraddressErrorPostalCode);

                        if (viewmodelCustomeraddressErrorPostalCode != null) {
                            // read viewmodel.customeraddress.errorPostalCode.get()
                            viewmodelCustomeraddressErrorPostalCodeGet = viewmodelCustomeraddressErrorPostalCode.get();
                        }
                }
                // 0x4400020000000000L: bit 58, city.
                if (((dirtyFlags & 0x4400020000000000L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelCustomeraddress != null) {
                            // read viewmodel.customeraddress.city
                            viewmodelCustomeraddressCity = viewmodelCustomeraddress.getCity();
                        }
                        // Slot 58 watches the customer city.
                        updateRegistration(58, viewmodelCustomeraddressCity);

                        if (viewmodelCustomeraddressCity != null) {
                            // read viewmodel.customeraddress.city.get()
                            viewmodelCustomeraddressCityGet = viewmodelCustomeraddressCity.get();
                        }
                }
                // 0x4800020000000000L: bit 59, errorCity.
                if (((dirtyFlags & 0x4800020000000000L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelCustomeraddress != null) {
                            // read viewmodel.customeraddress.errorCity
                            viewmodelCustomeraddressErrorCity = viewmodelCustomeraddress.getErrorCity();
                        }
                        // Slot 59 watches the customer errorCity.
                        updateRegistration(59, viewmodelCustomeraddressErrorCity);

                        if (viewmodelCustomeraddressErrorCity != null) {
                            // read viewmodel.customeraddress.errorCity.get()
                            viewmodelCustomeraddressErrorCityGet = viewmodelCustomeraddressErrorCity.get();
                        }
                }
                // 0x5000020000000000L: bit 60, validMyAccountInfo.
                if (((dirtyFlags & 0x5000020000000000L) != 0)
                                || ((dirtyFlags_1 & 0x1L) != 0)) {

                        if (viewmodelCustomeraddress != null) {
                            // read viewmodel.customeraddress.validMyAccountInfo
                            viewmodelCustomeraddressValidMyAccountInfo = viewmodelCustomeraddress.getValidMyAccountInfo();
                        }
                        // Slot 60 watches validMyAccountInfo, the last slot registered in this
                        // pass.
                        updateRegistration(60, viewmodelCustomeraddressValidMyAccountInfo);

                        // A missing flag object leaves the value false.
                        if (viewmodelCustomeraddressValidMyAccountInfo != null) {
                            // read viewmodel.customeraddress.validMyAccountInfo.get()
                            viewmodelCustomeraddressValidMyAccountInfoGet = viewmodelCustomeraddressValidMyAccountInfo.get();
                        }
                }
        }
        // Write phase: each guard repeats the mask of its read block, so a view is written only
        // when its value was read in this pass.
        if (((dirtyFlags & 0x4000000000000003L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            // TextViewBindingAdapter.setText returns without touching the view when the content
            // already matches, which keeps the cursor in place after the user's own edit comes
            // back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstName, viewmodelAddressInfoFirstNameGet);
        }
        if (((dirtyFlags & 0x4000000000000005L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            // A null error string (no error set or no view model) is passed on as null.
            com.calrebex.parfois.ui.commons.DatabindingKt.setCustomError(this.tvFirstName, viewmodelAddressInfoErrorFirstNameGet);
        }
        if (((dirtyFlags & 0x4000000000000009L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            // Same guard as the lastName read block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLastName, viewmodelAddressInfoLastNameGet);
        }
        if (((dirtyFlags & 0x4000000000000011L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            // Error text for the last-name wrapper.
            com.calrebex.parfois.ui.commons.DatabindingKt.setCustomError(this.tvLastName, viewmodelAddressInfoErrorLastNameGet);
        }
        if (((dirtyFlags & 0x4000000000000021L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            // Same guard as the email read block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewmodelAddressInfoEmailGet);
        }
        if (((dirtyFlags & 0x4000000000000041L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            // Error text for the email wrapper.
            com.calrebex.parfois.ui.commons.DatabindingKt.setCustomError(this.tvEmail, viewmodelAddressInfoErrorEmailGet);
        }
        if (((dirtyFlags & 0x4000000000000081L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            // Same guard as the phone read block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewmodelAddressInfoPhoneGet);
        }
        if (((dirtyFlags & 0x4000000000000101L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            // Error text for the phone wrapper.
            com.calrebex.parfois.ui.commons.DatabindingKt.setCustomError(this.tvPhone, viewmodelAddressInfoErrorPhoneGet);
        }
        if (((dirtyFlags & 0x4000000000000201L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            // Same guard as the addressId read block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddressId, viewmodelAddressInfoAddressIdGet);
        }
        if (((dirtyFlags & 0x4000000000000401L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            // Error text for the addressId wrapper.
            com.calrebex.parfois.ui.commons.DatabindingKt.setCustomError(this.tvAddressId, viewmodelAddressInfoErrorAddressIdGet);
        }
        if (((dirtyFlags & 0x4000000000000801L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            // Same guard as the address1 read block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddressOne, viewmodelAddressInfoAddress1Get);
        }
        if (((dirtyFlags & 0x4000000000001001L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            // Error text for the first address-line wrapper.
            com.calrebex.parfois.ui.commons.DatabindingKt.setCustomError(this.tvAddressOne, viewmodelAddressInfoErrorAddress1Get);
        }
        if (((dirtyFlags & 0x4000000000002001L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            // Same guard as the address2 read block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddressTwo, viewmodelAddressInfoAddress2Get);
        }
        if (((dirtyFlags & 0x4000000000004001L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            // Error text for the second address-line wrapper.
            com.calrebex.parfois.ui.commons.DatabindingKt.setCustomError(this.tvAddressTwo, viewmodelAddressInfoErrorAddress2Get);
        }
        if (((dirtyFlags & 0x4000000000008001L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            // Same guard as the city read block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCity, viewmodelAddressInfoCityGet);
        }
        if (((dirtyFlags & 0x4000000000010001L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            // Error text for the city wrapper.
            com.calrebex.parfois.ui.commons.DatabindingKt.setCustomError(this.tvCity, viewmodelAddressInfoErrorCityGet);
        }
        if (((dirtyFlags & 0x4000000000020001L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            // Sets the value only; the hint on the same wrapper comes from the postal-code mask
            // block further down.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPostalCode, viewmodelAddressInfoPostalCodeGet);
        }
        if (((dirtyFlags & 0x4000000000040001L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            // tvPostalCode also receives a postal-code hint from a separate block.
            com.calrebex.parfois.ui.commons.DatabindingKt.setCustomError(this.tvPostalCode, viewmodelAddressInfoErrorPostalCodeGet);
        }
        if (((dirtyFlags & 0x4000000000080001L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            // Same guard as the nif read block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNif, viewmodelAddressInfoNifGet);
        }
        if (((dirtyFlags & 0x4000000000100001L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            // Error text for the nif wrapper, the last billing write.
            com.calrebex.parfois.ui.commons.DatabindingKt.setCustomError(this.tvNif, viewmodelAddressInfoErrorNifGet);
        }
        if (((dirtyFlags & 0x4000000000200001L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            // First shipping write; it is guarded by bit 21.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstNameShipping, viewmodelAddressInfoFirstNameShippingGet);
        }
        if (((dirtyFlags & 0x4000000000400001L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            // Error text for the shipping first-name wrapper.
            com.calrebex.parfois.ui.commons.DatabindingKt.setCustomError(this.tvFirstNameShipping, viewmodelAddressInfoErrorFirstNameShippingGet);
        }
        if (((dirtyFlags & 0x4000000000800001L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            // Same guard as the lastNameShipping read block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLastNameShipping, viewmodelAddressInfoLastNameShippingGet);
        }
        if (((dirtyFlags & 0x4000000001000001L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            // Error text for the shipping last-name wrapper.
            com.calrebex.parfois.ui.commons.DatabindingKt.setCustomError(this.tvLastNameShipping, viewmodelAddressInfoErrorLastNameShippingGet);
        }
        if (((dirtyFlags & 0x4000000002000001L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            // Same guard as the phoneShipping read block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneShipping, viewmodelAddressInfoPhoneShippingGet);
        }
        if (((dirtyFlags & 0x4000000004000001L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            // Error text for the shipping phone wrapper.
            com.calrebex.parfois.ui.commons.DatabindingKt.setCustomError(this.tvPhoneShipping, viewmodelAddressInfoErrorPhoneShippingGet);
        }
        if (((dirtyFlags & 0x4000000008000001L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            // Same guard as the address1Shipping read block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddressOneShipping, viewmodelAddressInfoAddress1ShippingGet);
        }
        if (((dirtyFlags & 0x4000000010000001L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            // Error text for the first shipping address-line wrapper.
            com.calrebex.parfois.ui.commons.DatabindingKt.setCustomError(this.tvAddressOneShipping, viewmodelAddressInfoErrorAddress1ShippingGet);
        }
        if (((dirtyFlags & 0x4000000020000001L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            // Same guard as the address2Shipping read block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddressTwoShipping, viewmodelAddressInfoAddress2ShippingGet);
        }
        if (((dirtyFlags & 0x4000000040000001L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            // Error text for the second shipping address-line wrapper.
            com.calrebex.parfois.ui.commons.DatabindingKt.setCustomError(this.tvAddressTwoShipping, viewmodelAddressInfoErrorAddress2ShippingGet);
        }
        if (((dirtyFlags & 0x4000000080000001L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            // Same guard as the cityShipping read block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCityShipping, viewmodelAddressInfoCityShippingGet);
        }
        if (((dirtyFlags & 0x4000000100000001L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            // Error text for the shipping city wrapper.
            com.calrebex.parfois.ui.commons.DatabindingKt.setCustomError(this.tvCityShipping, viewmodelAddressInfoErrorCityShippingGet);
        }
        if (((dirtyFlags & 0x4000000200000001L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            // Same guard as the postalCodeShipping read block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPostalCodeShipping, viewmodelAddressInfoPostalCodeShippingGet);
        }
        if (((dirtyFlags & 0x4000000400000001L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            // tvPostalCodeShipping also gets the postal-code hint below.
            com.calrebex.parfois.ui.commons.DatabindingKt.setCustomError(this.tvPostalCodeShipping, viewmodelAddressInfoErrorPostalCodeShippingGet);
        }
        // Customer writes start here; each is guarded by its own bit together with bit 41 and bit
        // 62.
        if (((dirtyFlags & 0x4000060000000000L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCustomerFirstName, viewmodelCustomeraddressFirstNameGet);
        }
        if (((dirtyFlags & 0x40000a0000000000L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            // Error text for the customer first-name wrapper.
            com.calrebex.parfois.ui.commons.DatabindingKt.setCustomError(this.tvCustomerFirstName, viewmodelCustomeraddressErrorFirstNameGet);
        }
        if (((dirtyFlags & 0x4000120000000000L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            // Same guard as the customer lastName read block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCustomerLastName, viewmodelCustomeraddressLastNameGet);
        }
        if (((dirtyFlags & 0x4000220000000000L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            // Error text for the customer last-name wrapper.
            com.calrebex.parfois.ui.commons.DatabindingKt.setCustomError(this.tvCustomerLastName, viewmodelCustomeraddressErrorLastNameGet);
        }
        if (((dirtyFlags & 0x4000420000000000L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            // Same guard as the customer phone read block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCustomerPhone, viewmodelCustomeraddressPhoneGet);
        }
        if (((dirtyFlags & 0x4000820000000000L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            // Error text for the customer phone wrapper.
            com.calrebex.parfois.ui.commons.DatabindingKt.setCustomError(this.tvCustomerPhone, viewmodelCustomeraddressErrorPhoneGet);
        }
        if (((dirtyFlags & 0x4001020000000000L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            // Same guard as the customer nif read block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCustomerNif, viewmodelCustomeraddressNifGet);
        }
        if (((dirtyFlags & 0x4002020000000000L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            // Error text for the customer nif wrapper.
            com.calrebex.parfois.ui.commons.DatabindingKt.setCustomError(this.tvCustomerNif, viewmodelCustomeraddressErrorNifGet);
        }
        if (((dirtyFlags & 0x4004020000000000L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            // Same guard as the customer addressId read block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCustomerAddressId, viewmodelCustomeraddressAddressIdGet);
        }
        if (((dirtyFlags & 0x4008020000000000L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            // Error text for the customer addressId wrapper.
            com.calrebex.parfois.ui.commons.DatabindingKt.setCustomError(this.tvCustomerAddressId, viewmodelCustomeraddressErrorAddressIdGet);
        }
        if (((dirtyFlags & 0x4010020000000000L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            // Same guard as the customer address1 read block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCustomerAddressOne, viewmodelCustomeraddressAddress1Get);
        }
        if (((dirtyFlags & 0x4020020000000000L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            // Error text for the customer first address-line wrapper.
            com.calrebex.parfois.ui.commons.DatabindingKt.setCustomError(this.tvCustomerAddressOne, viewmodelCustomeraddressErrorAddress1Get);
        }
        if (((dirtyFlags & 0x4040020000000000L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            // Same guard as the customer address2 read block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCustomerAddressTwo, viewmodelCustomeraddressAddress2Get);
        }
        if (((dirtyFlags & 0x4080020000000000L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            // Error text for the customer second address-line wrapper.
            com.calrebex.parfois.ui.commons.DatabindingKt.setCustomError(this.tvCustomerAddressTwo, viewmodelCustomeraddressErrorAddress2Get);
        }
        if (((dirtyFlags & 0x4100020000000000L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            // Same guard as the customer postalCode read block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCustomerPostalCode, viewmodelCustomeraddressPostalCodeGet);
        }
        if (((dirtyFlags & 0x4200020000000000L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            // tvCustomerPostalCode also receives the postal-code hint below.
            com.calrebex.parfois.ui.commons.DatabindingKt.setCustomError(this.tvCustomerPostalCode, viewmodelCustomeraddressErrorPostalCodeGet);
        }
        if (((dirtyFlags & 0x4400020000000000L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            // Same guard as the customer city read block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCustomerCity, viewmodelCustomeraddressCityGet);
        }
        if (((dirtyFlags & 0x4800020000000000L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            // Error text for the customer city wrapper, the last error write.
            com.calrebex.parfois.ui.commons.DatabindingKt.setCustomError(this.tvCustomerCity, viewmodelCustomeraddressErrorCityGet);
        }
        // Only a full refresh installs the watchers; setViewmodel does not set this bit, and the
        // listeners look up mViewmodel when they run, so they keep working after a view-model
        // change.
        if ((dirtyFlags_1 & 0x1L) != 0) {

            // Null before, on and after callbacks mean only the two-way listener is attached;
            // setTextWatcher replaces the watcher it installed earlier on the same view, so
            // repeated full refreshes do not stack watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddressId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressIdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddressOne, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressOneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddressTwo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressTwoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPostalCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPostalCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNif, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNifandroidTextAttrChanged);
            // The shipping edit texts get their watchers in the same pass as the billing ones.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFirstNameShipping, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFirstNameShippingandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLastNameShipping, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLastNameShippingandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneShipping, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneShippingandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddressOneShipping, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressOneShippingandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddressTwoShipping, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressTwoShippingandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCityShipping, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCityShippingandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPostalCodeShipping, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPostalCodeShippingandroidTextAttrChanged);
            // The customer edit texts are watched too; their listeners write into customeraddress
            // rather than addressInfo.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCustomerFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCustomerFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCustomerLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCustomerLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCustomerPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCustomerPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCustomerNif, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCustomerNifandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCustomerAddressId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCustomerAddressIdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCustomerAddressOne, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCustomerAddressOneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCustomerAddressTwo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCustomerAddressTwoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCustomerPostalCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCustomerPostalCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCustomerCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCustomerCityandroidTextAttrChanged);
        }
        // Bit 63 is set only by setPostalCodeMask; the test is nonzero even though the mask value
        // is negative as a long.
        if (((dirtyFlags & 0x8000000000000000L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            // The same mask string goes to all three postal-code wrappers, so billing, shipping
            // and customer always show the same hint.
            com.calrebex.parfois.ui.commons.DatabindingKt.postalCodeHint(this.tvPostalCode, postalCodeMask);
            com.calrebex.parfois.ui.commons.DatabindingKt.postalCodeHint(this.tvPostalCodeShipping, postalCodeMask);
            com.calrebex.parfois.ui.commons.DatabindingKt.postalCodeHint(this.tvCustomerPostalCode, postalCodeMask);
        }
        // Guarded by bit 35; without a view model the value is false.
        if (((dirtyFlags & 0x4000000800000001L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            com.calrebex.parfois.ui.commons.DatabindingKt.enableButton(this.btnSaveBillingGuest, viewmodelAddressInfoValidGuestBillingGet);
        }
        if (((dirtyFlags & 0x4000001000000001L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            // Guarded by bit 36.
            com.calrebex.parfois.ui.commons.DatabindingKt.enableButton(this.btnSaveBillingRegister, viewmodelAddressInfoValidRegisterBillingGet);
        }
        if (((dirtyFlags & 0x4000002000000001L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            // Guarded by bit 37.
            com.calrebex.parfois.ui.commons.DatabindingKt.enableButton(this.btnSaveShippingGuest, viewmodelAddressInfoValidGuestShippingGet);
        }
        if (((dirtyFlags & 0x4000004000000001L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            // Guarded by bit 38.
            com.calrebex.parfois.ui.commons.DatabindingKt.enableButton(this.btnSaveShippingRegister, viewmodelAddressInfoValidRegisterShippingGet);
        }
        if (((dirtyFlags & 0x4000008000000001L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            // Guarded by bit 39.
            com.calrebex.parfois.ui.commons.DatabindingKt.enableButton(this.btnSaveShippingPickupGuest, viewmodelAddressInfoValidGuestShippingPickupGet);
        }
        if (((dirtyFlags & 0x4000010000000001L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            // Guarded by bit 40, the last addressInfo flag.
            com.calrebex.parfois.ui.commons.DatabindingKt.enableButton(this.btnSaveShippingPickupRegister, viewmodelAddressInfoValidRegisterShippingPickupGet);
        }
        // The only save button driven from customeraddress; bit 60 and bit 41 both reach it.
        if (((dirtyFlags & 0x5000020000000000L) != 0)
                || ((dirtyFlags_1 & 0x1L) != 0)) {

            com.calrebex.parfois.ui.commons.DatabindingKt.enableButton(this.btnSaveCustomerAddress, viewmodelCustomeraddressValidMyAccountInfoGet);
        }
        // Runs the included binding's pending work last, after this binding's own writes, as part
        // of the same pass.
        executeBindingsOn(customError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Holds only flag 64, the full-refresh flag; it starts as all ones until the constructor's
     * invalidateAll sets it to 1.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.addressInfo
        flag 1 (0x2L): viewmodel.addressInfo.firstName
        flag 2 (0x4L): viewmodel.addressInfo.errorFirstName
        flag 3 (0x8L): viewmodel.addressInfo.lastName
        flag 4 (0x10L): viewmodel.addressInfo.errorLastName
        flag 5 (0x20L): viewmodel.addressInfo.email
        flag 6 (0x40L): viewmodel.addressInfo.errorEmail
        flag 7 (0x80L): viewmodel.addressInfo.phone
        flag 8 (0x100L): viewmodel.addressInfo.errorPhone
        flag 9 (0x200L): viewmodel.addressInfo.addressId
        flag 10 (0x400L): viewmodel.addressInfo.errorAddressId
        flag 11 (0x800L): viewmodel.addressInfo.address1
        flag 12 (0x1000L): viewmodel.addressInfo.errorAddress1
        flag 13 (0x2000L): viewmodel.addressInfo.address2
        flag 14 (0x4000L): viewmodel.addressInfo.errorAddress2
        flag 15 (0x8000L): viewmodel.addressInfo.city
        flag 16 (0x10000L): viewmodel.addressInfo.errorCity
        flag 17 (0x20000L): viewmodel.addressInfo.postalCode
        flag 18 (0x40000L): viewmodel.addressInfo.errorPostalCode
        flag 19 (0x80000L): viewmodel.addressInfo.nif
        flag 20 (0x100000L): viewmodel.addressInfo.errorNif
        flag 21 (0x200000L): viewmodel.addressInfo.firstNameShipping
        flag 22 (0x400000L): viewmodel.addressInfo.errorFirstNameShipping
        flag 23 (0x800000L): viewmodel.addressInfo.lastNameShipping
        flag 24 (0x1000000L): viewmodel.addressInfo.errorLastNameShipping
        flag 25 (0x2000000L): viewmodel.addressInfo.phoneShipping
        flag 26 (0x4000000L): viewmodel.addressInfo.errorPhoneShipping
        flag 27 (0x8000000L): viewmodel.addressInfo.address1Shipping
        flag 28 (0x10000000L): viewmodel.addressInfo.errorAddress1Shipping
        flag 29 (0x20000000L): viewmodel.addressInfo.address2Shipping
        flag 30 (0x40000000L): viewmodel.addressInfo.errorAddress2Shipping
        flag 31 (0x80000000L): viewmodel.addressInfo.cityShipping
        flag 32 (0x100000000L): viewmodel.addressInfo.errorCityShipping
        flag 33 (0x200000000L): viewmodel.addressInfo.postalCodeShipping
        flag 34 (0x400000000L): viewmodel.addressInfo.errorPostalCodeShipping
        flag 35 (0x800000000L): viewmodel.addressInfo.validGuestBilling
        flag 36 (0x1000000000L): viewmodel.addressInfo.validRegisterBilling
        flag 37 (0x2000000000L): viewmodel.addressInfo.validGuestShipping
        flag 38 (0x4000000000L): viewmodel.addressInfo.validRegisterShipping
        flag 39 (0x8000000000L): viewmodel.addressInfo.validGuestShippingPickup
        flag 40 (0x10000000000L): viewmodel.addressInfo.validRegisterShippingPickup
        flag 41 (0x20000000000L): viewmodel.customeraddress
        flag 42 (0x40000000000L): viewmodel.customeraddress.firstName
        flag 43 (0x80000000000L): viewmodel.customeraddress.errorFirstName
        flag 44 (0x100000000000L): viewmodel.customeraddress.lastName
        flag 45 (0x200000000000L): viewmodel.customeraddress.errorLastName
        flag 46 (0x400000000000L): viewmodel.customeraddress.phone
        flag 47 (0x800000000000L): viewmodel.customeraddress.errorPhone
        flag 48 (0x1000000000000L): viewmodel.customeraddress.nif
        flag 49 (0x2000000000000L): viewmodel.customeraddress.errorNif
        flag 50 (0x4000000000000L): viewmodel.customeraddress.addressId
        flag 51 (0x8000000000000L): viewmodel.customeraddress.errorAddressId
        flag 52 (0x10000000000000L): viewmodel.customeraddress.address1
        flag 53 (0x20000000000000L): viewmodel.customeraddress.errorAddress1
        flag 54 (0x40000000000000L): viewmodel.customeraddress.address2
        flag 55 (0x80000000000000L): viewmodel.customeraddress.errorAddress2
        flag 56 (0x100000000000000L): viewmodel.customeraddress.postalCode
        flag 57 (0x200000000000000L): viewmodel.customeraddress.errorPostalCode
        flag 58 (0x400000000000000L): viewmodel.customeraddress.city
        flag 59 (0x800000000000000L): viewmodel.customeraddress.errorCity
        flag 60 (0x1000000000000000L): viewmodel.customeraddress.validMyAccountInfo
        flag 61 (0x2000000000000000L): customError
        flag 62 (0x4000000000000000L): viewmodel
        flag 63 (0x8000000000000000L): postalCodeMask
        flag 64 (0x1L): null
    flag mapping end*/
}
