/*
 * Connects a my-account form to a MyAccountViewModel with two-way data binding. Personal and
 * address fields, their error messages and two validity flags are each read from an observable on
 * the view model's customeraddress object. The setters, the observable callbacks and invalidateAll
 * record what changed as bits in mDirtyFlags and ask for a rebind. executeBindings then takes and
 * clears those bits and pushes only the affected values into the views. In the other direction,
 * nine text listeners copy what the user types back into the matching observable, and each write
 * is itself reported as a change and bound again.
 */
package com.calrebex.parfois.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.R;

/**
 * The view fields and the mViewmodel and mPostalCodeMask fields used throughout are inherited from
 * FragmentMyAccountBinding; this class fills them in and keeps them in step with the view model.
 */
public class FragmentMyAccountBindingImpl extends FragmentMyAccountBinding  {

    /**
     * Stays null because no included layouts are bound here; it is passed to mapBindings as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array for views that are reached only by id,
     * which are slots 22 to 36. Slot 0 and slots 1 to 21 are the root and the views that carry
     * binding expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, btn_back goes to slot 23, and the private constructor casts bindings[23] to
        // the ImageButton it passes first to the superclass.
        sViewsWithIds.put(R.id.toolbar_my_account, 22);
        sViewsWithIds.put(R.id.btn_back, 23);
        sViewsWithIds.put(R.id.tv_toolbar_title, 24);
        sViewsWithIds.put(R.id.tv_personal_info, 25);
        sViewsWithIds.put(R.id.cv_personal_info, 26);
        sViewsWithIds.put(R.id.phone_prefix, 27);
        sViewsWithIds.put(R.id.tv_address_info, 28);
        sViewsWithIds.put(R.id.cv_address_info, 29);
        sViewsWithIds.put(R.id.et_country, 30);
        sViewsWithIds.put(R.id.tv_delete_account, 31);
        sViewsWithIds.put(R.id.cv_delete_account, 32);
        sViewsWithIds.put(R.id.tv_info_pass, 33);
        sViewsWithIds.put(R.id.wrapper_buttons, 34);
        // Slot 36 is the highest index used, so the bindings array needs 37 entries, which is the
        // count the public constructor passes to mapBindings.
        sViewsWithIds.put(R.id.loading, 35);
        sViewsWithIds.put(R.id.lottie_loading, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAddressIdandroidTextAttrChanged = new InverseBindingListener() {
        // Runs each time the text in etAddressId changes, once the watcher is installed in
        // executeBindings. It copies the typed text into customeraddress.addressId by walking
        // viewmodel, then customeraddress, then the field. If any link in that chain is null, the
        // text is dropped and nothing is reported.
        @Override
        public void onChange() {
            // Inverse of viewmodel.customeraddress.addressId.get()
            //         is viewmodel.customeraddress.addressId.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddressId);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.customeraddress.addressId
            androidx.databinding.ObservableField<java.lang.String> viewmodelCustomeraddressAddressId = null;
            // viewmodel.customeraddress != null
            boolean viewmodelCustomeraddressJavaLangObjectNull = false;
            // viewmodel
            com.calrebex.parfois.ui.dashboard.account.myaccount.MyAccountViewModel viewmodel = mViewmodel;
            // viewmodel.customeraddress
            com.calrebex.parfois.domain.AddressFields viewmodelCustomeraddress = null;



            // The checks go in the order viewmodel, then customeraddress, then the
            // ObservableField, because each value is fetched from the one before it.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelCustomeraddress = viewmodel.getCustomeraddress();

                viewmodelCustomeraddressJavaLangObjectNull = (viewmodelCustomeraddress) != (null);
                if (viewmodelCustomeraddressJavaLangObjectNull) {




                    viewmodelCustomeraddressAddressId = viewmodelCustomeraddress.getAddressId();

                    if (viewmodelCustomeraddressAddressId != null) {
                        // This set notifies the binding under local field id 10. That sets flag
                        // 0x400, and the rebind writes the same text back to etAddressId.
                        // TextViewBindingAdapter.setText leaves the view alone when the text is
                        // unchanged, so the round trip stops there.
                        viewmodelCustomeraddressAddressId.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies etAddressOne's text into customeraddress.address1 with the same null-guarded walk.
     * The resulting notification arrives as local field 8 (flag 0x100), and mask 0xc00110 then
     * refreshes etAddressOne.
     */
    private InverseBindingListener etAddressOneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.customeraddress.address1.get()
            //         is viewmodel.customeraddress.address1.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddressOne);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.customeraddress.address1
            androidx.databinding.ObservableField<java.lang.String> viewmodelCustomeraddressAddress1 = null;
            // viewmodel.customeraddress != null
            boolean viewmodelCustomeraddressJavaLangObjectNull = false;
            // viewmodel
            com.calrebex.parfois.ui.dashboard.account.myaccount.MyAccountViewModel viewmodel = mViewmodel;
            // viewmodel.customeraddress
            com.calrebex.parfois.domain.AddressFields viewmodelCustomeraddress = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelCustomeraddress = viewmodel.getCustomeraddress();

                viewmodelCustomeraddressJavaLangObjectNull = (viewmodelCustomeraddress) != (null);
                if (viewmodelCustomeraddressJavaLangObjectNull) {




                    viewmodelCustomeraddressAddress1 = viewmodelCustomeraddress.getAddress1();

                    if (viewmodelCustomeraddressAddress1 != null) {
                        // A null address1 field means the typed text is dropped and the view is
                        // not reset.
                        viewmodelCustomeraddressAddress1.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies etAddressPhone's text into customeraddress.phoneShipping, which is local field 9
     * (flag 0x200). The prefix shown on tvAddressPhone comes from a separate viewmodel value and
     * is never written back here, so only the typed digits reach phoneShipping.
     */
    private InverseBindingListener etAddressPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.customeraddress.phoneShipping.get()
            //         is viewmodel.customeraddress.phoneShipping.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddressPhone);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.customeraddress != null
            boolean viewmodelCustomeraddressJavaLangObjectNull = false;
            // viewmodel
            com.calrebex.parfois.ui.dashboard.account.myaccount.MyAccountViewModel viewmodel = mViewmodel;
            // viewmodel.customeraddress.phoneShipping
            androidx.databinding.ObservableField<java.lang.String> viewmodelCustomeraddressPhoneShipping = null;
            // viewmodel.customeraddress
            com.calrebex.parfois.domain.AddressFields viewmodelCustomeraddress = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelCustomeraddress = viewmodel.getCustomeraddress();

                viewmodelCustomeraddressJavaLangObjectNull = (viewmodelCustomeraddress) != (null);
                if (viewmodelCustomeraddressJavaLangObjectNull) {




                    viewmodelCustomeraddressPhoneShipping = viewmodelCustomeraddress.getPhoneShipping();

                    if (viewmodelCustomeraddressPhoneShipping != null) {
                        viewmodelCustomeraddressPhoneShipping.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies etAddressTwo's text into customeraddress.address2. The write comes back as local
     * field 13 (flag 0x2000), and mask 0xc02010 then re-sets etAddressTwo.
     */
    private InverseBindingListener etAddressTwoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.customeraddress.address2.get()
            //         is viewmodel.customeraddress.address2.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddressTwo);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.customeraddress != null
            boolean viewmodelCustomeraddressJavaLangObjectNull = false;
            // viewmodel.customeraddress.address2
            androidx.databinding.ObservableField<java.lang.String> viewmodelCustomeraddressAddress2 = null;
            // viewmodel
            com.calrebex.parfois.ui.dashboard.account.myaccount.MyAccountViewModel viewmodel = mViewmodel;
            // viewmodel.customeraddress
            com.calrebex.parfois.domain.AddressFields viewmodelCustomeraddress = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelCustomeraddress = viewmodel.getCustomeraddress();

                viewmodelCustomeraddressJavaLangObjectNull = (viewmodelCustomeraddress) != (null);
                if (viewmodelCustomeraddressJavaLangObjectNull) {




                    viewmodelCustomeraddressAddress2 = viewmodelCustomeraddress.getAddress2();

                    if (viewmodelCustomeraddressAddress2 != null) {
                        viewmodelCustomeraddressAddress2.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies etCity's text into customeraddress.city. That maps to local field 5 (flag 0x20), and
     * executeBindings handles it with mask 0xc00030.
     */
    private InverseBindingListener etCityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.customeraddress.city.get()
            //         is viewmodel.customeraddress.city.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCity);
            // localize variables for thread safety
            // viewmodel.customeraddress != null
            boolean viewmodelCustomeraddressJavaLangObjectNull = false;
            // viewmodel.customeraddress.city
            androidx.databinding.ObservableField<java.lang.String> viewmodelCustomeraddressCity = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.calrebex.parfois.ui.dashboard.account.myaccount.MyAccountViewModel viewmodel = mViewmodel;
            // viewmodel.customeraddress
            com.calrebex.parfois.domain.AddressFields viewmodelCustomeraddress = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelCustomeraddress = viewmodel.getCustomeraddress();

                viewmodelCustomeraddressJavaLangObjectNull = (viewmodelCustomeraddress) != (null);
                if (viewmodelCustomeraddressJavaLangObjectNull) {




                    viewmodelCustomeraddressCity = viewmodelCustomeraddress.getCity();

                    if (viewmodelCustomeraddressCity != null) {
                        viewmodelCustomeraddressCity.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies etFirstName's text into customeraddress.firstName, which is local field 1 (flag 0x2).
     * It stays inert until executeBindings attaches it to etFirstName on a full invalidation.
     */
    private InverseBindingListener etFirstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.customeraddress.firstName.get()
            //         is viewmodel.customeraddress.firstName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFirstName);
            // localize variables for thread safety
            // viewmodel.customeraddress.firstName
            androidx.databinding.ObservableField<java.lang.String> viewmodelCustomeraddressFirstName = null;
            // viewmodel.customeraddress != null
            boolean viewmodelCustomeraddressJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.calrebex.parfois.ui.dashboard.account.myaccount.MyAccountViewModel viewmodel = mViewmodel;
            // viewmodel.customeraddress
            com.calrebex.parfois.domain.AddressFields viewmodelCustomeraddress = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelCustomeraddress = viewmodel.getCustomeraddress();

                viewmodelCustomeraddressJavaLangObjectNull = (viewmodelCustomeraddress) != (null);
                if (viewmodelCustomeraddressJavaLangObjectNull) {




                    viewmodelCustomeraddressFirstName = viewmodelCustomeraddress.getFirstName();

                    if (viewmodelCustomeraddressFirstName != null) {
                        viewmodelCustomeraddressFirstName.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies etLastName's text into customeraddress.lastName, which is local field 18 (flag
     * 0x40000). An error string for this field arrives through a separate observable,
     * errorLastName, and is not touched here.
     */
    private InverseBindingListener etLastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.customeraddress.lastName.get()
            //         is viewmodel.customeraddress.lastName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLastName);
            // localize variables for thread safety
            // viewmodel.customeraddress != null
            boolean viewmodelCustomeraddressJavaLangObjectNull = false;
            // viewmodel.customeraddress.lastName
            androidx.databinding.ObservableField<java.lang.String> viewmodelCustomeraddressLastName = null;
            // viewmodel
            com.calrebex.parfois.ui.dashboard.account.myaccount.MyAccountViewModel viewmodel = mViewmodel;
            // viewmodel.customeraddress
            com.calrebex.parfois.domain.AddressFields viewmodelCustomeraddress = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelCustomeraddress = viewmodel.getCustomeraddress();

                viewmodelCustomeraddressJavaLangObjectNull = (viewmodelCustomeraddress) != (null);
                if (viewmodelCustomeraddressJavaLangObjectNull) {




                    viewmodelCustomeraddressLastName = viewmodelCustomeraddress.getLastName();

                    if (viewmodelCustomeraddressLastName != null) {
                        viewmodelCustomeraddressLastName.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies etPhone's text into customeraddress.phone, which is local field 16 (flag 0x10000). It
     * is distinct from phoneShipping, which etAddressPhone feeds.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.customeraddress.phone.get()
            //         is viewmodel.customeraddress.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewmodel
            com.calrebex.parfois.ui.dashboard.account.myaccount.MyAccountViewModel viewmodel = mViewmodel;
            // viewmodel.customeraddress
            com.calrebex.parfois.domain.AddressFields viewmodelCustomeraddress = null;
            // viewmodel.customeraddress.phone
            androidx.databinding.ObservableField<java.lang.String> viewmodelCustomeraddressPhone = null;
            // viewmodel.customeraddress != null
            boolean viewmodelCustomeraddressJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelCustomeraddress = viewmodel.getCustomeraddress();

                viewmodelCustomeraddressJavaLangObjectNull = (viewmodelCustomeraddress) != (null);
                if (viewmodelCustomeraddressJavaLangObjectNull) {




                    viewmodelCustomeraddressPhone = viewmodelCustomeraddress.getPhone();

                    if (viewmodelCustomeraddressPhone != null) {
                        viewmodelCustomeraddressPhone.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies etPostalCode's text into customeraddress.postalCode, which is local field 3 (flag
     * 0x8). The postalCodeMask variable only affects tvPostalCode's hint in executeBindings and
     * plays no part in what is stored.
     */
    private InverseBindingListener etPostalCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.customeraddress.postalCode.get()
            //         is viewmodel.customeraddress.postalCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPostalCode);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.customeraddress != null
            boolean viewmodelCustomeraddressJavaLangObjectNull = false;
            // viewmodel
            com.calrebex.parfois.ui.dashboard.account.myaccount.MyAccountViewModel viewmodel = mViewmodel;
            // viewmodel.customeraddress
            com.calrebex.parfois.domain.AddressFields viewmodelCustomeraddress = null;
            // viewmodel.customeraddress.postalCode
            androidx.databinding.ObservableField<java.lang.String> viewmodelCustomeraddressPostalCode = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelCustomeraddress = viewmodel.getCustomeraddress();

                viewmodelCustomeraddressJavaLangObjectNull = (viewmodelCustomeraddress) != (null);
                if (viewmodelCustomeraddressJavaLangObjectNull) {




                    viewmodelCustomeraddressPostalCode = viewmodelCustomeraddress.getPostalCode();

                    if (viewmodelCustomeraddressPostalCode != null) {
                        viewmodelCustomeraddressPostalCode.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewmodel.customeraddress.errorAddress1
        flag 1 (0x2L): viewmodel.customeraddress.firstName
        flag 2 (0x4L): viewmodel.customeraddress.errorPostalCode
        flag 3 (0x8L): viewmodel.customeraddress.postalCode
        flag 4 (0x10L): viewmodel.customeraddress
        flag 5 (0x20L): viewmodel.customeraddress.city
        flag 6 (0x40L): viewmodel.customeraddress.validPersonalInfo
        flag 7 (0x80L): viewmodel.customeraddress.errorAddress2
        flag 8 (0x100L): viewmodel.customeraddress.address1
        flag 9 (0x200L): viewmodel.customeraddress.phoneShipping
        flag 10 (0x400L): viewmodel.customeraddress.addressId
        flag 11 (0x800L): viewmodel.customeraddress.errorAddressId
        flag 12 (0x1000L): viewmodel.customeraddress.validMyAccountInfo
        flag 13 (0x2000L): viewmodel.customeraddress.address2
        flag 14 (0x4000L): viewmodel.customeraddress.errorLastName
        flag 15 (0x8000L): viewmodel.customeraddress.errorFirstName
        flag 16 (0x10000L): viewmodel.customeraddress.phone
        flag 17 (0x20000L): viewmodel.customeraddress.errorPhone
        flag 18 (0x40000L): viewmodel.customeraddress.lastName
        flag 19 (0x80000L): viewmodel.customeraddress.errorPhoneShipping
        flag 20 (0x100000L): viewmodel.customeraddress.errorCity
        flag 21 (0x200000L): postalCodeMask
        flag 22 (0x400000L): viewmodel
    flag mapping end*/
    public FragmentMyAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 37 is the bindings array size: slots 0 to 36, covering the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentMyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 21 is the number of observable slots the base class tracks, matching the local field
        // ids 0 to 20 used by updateRegistration and onFieldChange. The view arguments must stay
        // in the superclass constructor's parameter order, because each cast picks a fixed slot of
        // the bindings array.
        super(bindingComponent, root, 21
            , (android.widget.ImageButton) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (android.widget.LinearLayout) bindings[35]
            , (com.airbnb.lottie.LottieAnimationView) bindings[36]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[27]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.TextView) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[34]
            );
        // Clears the layout tags that mapBindings used to find the bound views, so the tags do not
        // linger on the views once they are bound.
        this.btnSaveCustomerAddress.setTag(null);
        this.btnSaveCustomerInfo.setTag(null);
        this.btnSavePersonalInfo.setTag(null);
        this.etAddressId.setTag(null);
        this.etAddressOne.setTag(null);
        this.etAddressPhone.setTag(null);
        this.etAddressTwo.setTag(null);
        this.etCity.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.etPhone.setTag(null);
        this.etPostalCode.setTag(null);
        // Slot 0 is the layout root. It has no superclass field, so this class keeps it itself.
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.tvAddressId.setTag(null);
        this.tvAddressOne.setTag(null);
        this.tvAddressPhone.setTag(null);
        this.tvAddressTwo.setTag(null);
        this.tvCity.setTag(null);
        this.tvFirstName.setTag(null);
        this.tvLastName.setTag(null);
        this.tvPhone.setTag(null);
        this.tvPostalCode.setTag(null);
        // Links the root view to this binding object before the first bind is requested.
        setRootTag(root);
        // Schedules the first full bind, which also installs the text watchers, since that needs
        // flag 0x800000.
        invalidateAll();
    }

    /**
     * Sets only bit 23 (0x800000) and drops any other pending bits. This loses nothing, because
     * every mask tested in executeBindings includes bit 23, so every value is re-read and every
     * view rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is still set. The flags are read under the same
     * lock that executeBindings uses to take and clear them.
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
     * Routes generic variable assignment by id: 38 goes to setPostalCodeMask and 63 to
     * setViewmodel, the same ids those setters pass to notifyPropertyChanged. Any other id is left
     * untouched and reported back as false, so callers can tell it was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setPostalCodeMask((java.lang.String) variable);
        }
        else if (63 == variableId) {
            setViewmodel((com.calrebex.parfois.ui.dashboard.account.myaccount.MyAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the mask before raising flag 21 (0x200000), so the rebind reads the new value. That
     * bit alone does not enter the view model block, because mask 0xdfffff excludes it. Only the
     * postal code hint, tested with 0xa00000, is refreshed.
     */
    @Override
    public void setPostalCodeMask(@Nullable java.lang.String PostalCodeMask) {
        this.mPostalCodeMask = PostalCodeMask;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * Stores the new view model and raises flag 22 (0x400000). Every read mask in executeBindings
     * includes that bit, so replacing the view model re-reads all fields and moves every
     * observable registration onto the new objects.
     */
    @Override
    public void setViewmodel(@Nullable com.calrebex.parfois.ui.dashboard.account.myaccount.MyAccountViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observable registered through updateRegistration notifies.
     * localFieldId is the slot it was registered under, so the case numbers must match the first
     * argument of each updateRegistration call and the flag mapping. An unknown slot returns false
     * and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCustomeraddressErrorAddress1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelCustomeraddressFirstName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelCustomeraddressErrorPostalCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelCustomeraddressPostalCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelCustomeraddress((com.calrebex.parfois.domain.AddressFields) object, fieldId);
            case 5 :
                return onChangeViewmodelCustomeraddressCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelCustomeraddressValidPersonalInfo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewmodelCustomeraddressErrorAddress2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewmodelCustomeraddressAddress1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewmodelCustomeraddressPhoneShipping((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewmodelCustomeraddressAddressId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewmodelCustomeraddressErrorAddressId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewmodelCustomeraddressValidMyAccountInfo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewmodelCustomeraddressAddress2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewmodelCustomeraddressErrorLastName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewmodelCustomeraddressErrorFirstName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewmodelCustomeraddressPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewmodelCustomeraddressErrorPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewmodelCustomeraddressLastName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewmodelCustomeraddressErrorPhoneShipping((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewmodelCustomeraddressErrorCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler like this reacts only to field id 0, which ObservableField and
     * ObservableBoolean send for a whole-value change. It sets one dirty bit and returns true so
     * the base class schedules a rebind; any other id returns false.
     */
    private boolean onChangeViewmodelCustomeraddressErrorAddress1(androidx.databinding.ObservableField<java.lang.String> ViewmodelCustomeraddressErrorAddress1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * firstName maps to bit 1 (0x2). A change here refreshes only etFirstName, through mask
     * 0xc00012.
     */
    private boolean onChangeViewmodelCustomeraddressFirstName(androidx.databinding.ObservableField<java.lang.String> ViewmodelCustomeraddressFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCustomeraddressErrorPostalCode(androidx.databinding.ObservableField<java.lang.String> ViewmodelCustomeraddressErrorPostalCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCustomeraddressPostalCode(androidx.databinding.ObservableField<java.lang.String> ViewmodelCustomeraddressPostalCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * customeraddress itself maps to bit 4 (0x10). That bit appears in every per-field mask, so
     * any whole-object notification from AddressFields re-reads all twenty of its observables.
     */
    private boolean onChangeViewmodelCustomeraddress(com.calrebex.parfois.domain.AddressFields ViewmodelCustomeraddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCustomeraddressCity(androidx.databinding.ObservableField<java.lang.String> ViewmodelCustomeraddressCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The two validity flags are ObservableBoolean rather than ObservableField, but they follow
     * the same rule: only field id 0 marks them dirty.
     */
    private boolean onChangeViewmodelCustomeraddressValidPersonalInfo(androidx.databinding.ObservableBoolean ViewmodelCustomeraddressValidPersonalInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCustomeraddressErrorAddress2(androidx.databinding.ObservableField<java.lang.String> ViewmodelCustomeraddressErrorAddress2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCustomeraddressAddress1(androidx.databinding.ObservableField<java.lang.String> ViewmodelCustomeraddressAddress1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCustomeraddressPhoneShipping(androidx.databinding.ObservableField<java.lang.String> ViewmodelCustomeraddressPhoneShipping, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * addressId maps to bit 10 (0x400). It is the bit that the etAddressId text listener
     * indirectly raises when it writes the typed text back.
     */
    private boolean onChangeViewmodelCustomeraddressAddressId(androidx.databinding.ObservableField<java.lang.String> ViewmodelCustomeraddressAddressId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCustomeraddressErrorAddressId(androidx.databinding.ObservableField<java.lang.String> ViewmodelCustomeraddressErrorAddressId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * validMyAccountInfo maps to bit 12 (0x1000). It drives the enabled state of two buttons at
     * once in executeBindings.
     */
    private boolean onChangeViewmodelCustomeraddressValidMyAccountInfo(androidx.databinding.ObservableBoolean ViewmodelCustomeraddressValidMyAccountInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCustomeraddressAddress2(androidx.databinding.ObservableField<java.lang.String> ViewmodelCustomeraddressAddress2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCustomeraddressErrorLastName(androidx.databinding.ObservableField<java.lang.String> ViewmodelCustomeraddressErrorLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCustomeraddressErrorFirstName(androidx.databinding.ObservableField<java.lang.String> ViewmodelCustomeraddressErrorFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCustomeraddressPhone(androidx.databinding.ObservableField<java.lang.String> ViewmodelCustomeraddressPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCustomeraddressErrorPhone(androidx.databinding.ObservableField<java.lang.String> ViewmodelCustomeraddressErrorPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCustomeraddressLastName(androidx.databinding.ObservableField<java.lang.String> ViewmodelCustomeraddressLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCustomeraddressErrorPhoneShipping(androidx.databinding.ObservableField<java.lang.String> ViewmodelCustomeraddressErrorPhoneShipping, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * errorCity is the only field whose mask starts with 0xd rather than 0xc, because its bit 20
     * (0x100000) falls into the same hex digit as bits 22 and 23.
     */
    private boolean onChangeViewmodelCustomeraddressErrorCity(androidx.databinding.ObservableField<java.lang.String> ViewmodelCustomeraddressErrorCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the binding pass. It takes a snapshot of the dirty bits, re-reads only the observables
     * whose mask matches, re-registers them, and then writes the matching views. Every mask
     * combines the field's own bit with bit 4 (customeraddress), bit 22 (viewmodel) and bit 23
     * (full invalidation).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under one lock. A change that arrives during this pass
        // sets fresh bits and causes another pass, instead of being erased when the pass finishes.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String VmodelCustomeraddressErrorAddress1 = null;
        java.lang.String VmodelCustomeraddressFirstName = null;
        // postalCodeMask is read outside the view model block, because its only use is guarded by
        // 0xa00000, which can be true while the block's mask is not.
        java.lang.String postalCodeMask = mPostalCodeMask;
        java.lang.String VmodelCustomeraddressErrorPostalCode = null;
        java.lang.String VmodelCustomeraddressPostalCode = null;
        com.calrebex.parfois.domain.AddressFields VmodelCustomeraddress = null;
        boolean VmodelCustomeraddressValidPersonalInfo = false;
        java.lang.String VmodelCustomeraddressErrorAddress2 = null;
        java.lang.String VmodelCustomeraddressCity = null;
        java.lang.String VmodelCustomeraddressAddress1 = null;
        java.lang.String VmodelCustomeraddressPhoneShipping = null;
        java.lang.String VmodelCustomeraddressAddressId = null;
        boolean VmodelCustomeraddressValidMyAccountInfo = false;
        java.lang.String VmodelCustomeraddressErrorAddressId = null;
        java.lang.String VmodelCustomeraddressAddress2 = null;
        java.lang.String VmodelCustomeraddressErrorLastName = null;
        java.lang.String VmodelCustomeraddressErrorFirstName = null;
        java.lang.String VmodelCustomeraddressPhone = null;
        java.lang.String VmodelCurrentPrefixPhone = null;
        java.lang.String VmodelCustomeraddressErrorPhone = null;
        java.lang.String VmodelCustomeraddressLastName = null;
        java.lang.String VmodelCustomeraddressErrorPhoneShipping = null;
        java.lang.String VmodelCustomeraddressErrorCity = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCustomeraddressErrorAddress1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCustomeraddressFirstName = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCustomeraddressErrorPostalCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCustomeraddressPostalCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCustomeraddressCity = null;
        androidx.databinding.ObservableBoolean viewmodelCustomeraddressValidPersonalInfo = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCustomeraddressErrorAddress2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCustomeraddressAddress1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCustomeraddressPhoneShipping = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCustomeraddressAddressId = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCustomeraddressErrorAddressId = null;
        androidx.databinding.ObservableBoolean viewmodelCustomeraddressValidMyAccountInfo = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCustomeraddressAddress2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCustomeraddressErrorLastName = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCustomeraddressErrorFirstName = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCustomeraddressPhone = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCustomeraddressErrorPhone = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCustomeraddressLastName = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCustomeraddressErrorPhoneShipping = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCustomeraddressErrorCity = null;
        // Reads mViewmodel once so that the whole pass uses a single view model, even if
        // setViewmodel runs at the same time.
        com.calrebex.parfois.ui.dashboard.account.myaccount.MyAccountViewModel viewmodel = mViewmodel;

        // 0xdfffff covers bits 0 to 20, 22 and 23, meaning every bit except the postal code mask.
        // For example, with only firstName dirty (0x2), this test passes, the 0xc00012 block runs,
        // and blocks such as 0xc00011 skip because 0x2 & 0xc00011 is 0.
        if ((dirtyFlags & 0xdfffffL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.customeraddress
                    VmodelCustomeraddress = viewmodel.getCustomeraddress();
                }
                // Registers customeraddress in slot 4 on every pass that enters this block, so a
                // replaced AddressFields object is watched instead of the old one. Passing null
                // when the view model or its customeraddress is missing unregisters the slot.
                updateRegistration(4, VmodelCustomeraddress);

                // Example: a change to errorAddress1 sets 0x1, and 0x1 & 0xc00011 is non-zero, so
                // this block re-fetches the field and its value. A change that only touches city
                // (0x20) leaves this block idle.
                if ((dirtyFlags & 0xc00011L) != 0) {

                        if (VmodelCustomeraddress != null) {
                            // read viewmodel.customeraddress.errorAddress1
                            viewmodelCustomeraddressErrorAddress1 = VmodelCustomeraddress.getErrorAddress1();
                        }
                        // Registers the observable itself before reading it, so later set calls
                        // reach onFieldChange under slot 0 even if the value read now is null.
                        updateRegistration(0, viewmodelCustomeraddressErrorAddress1);


                        if (viewmodelCustomeraddressErrorAddress1 != null) {
                            // read viewmodel.customeraddress.errorAddress1.get()
                            VmodelCustomeraddressErrorAddress1 = viewmodelCustomeraddressErrorAddress1.get();
                        }
                }
                if ((dirtyFlags & 0xc00012L) != 0) {

                        if (VmodelCustomeraddress != null) {
                            // read viewmodel.customeraddress.firstName
                            viewmodelCustomeraddressFirstName = VmodelCustomeraddress.getFirstName();
                        }
                        // Re-registers firstName in slot 1. Registering the same object again
                        // keeps the existing listener rather than adding a second one.
                        updateRegistration(1, viewmodelCustomeraddressFirstName);


                        if (viewmodelCustomeraddressFirstName != null) {
                            // read viewmodel.customeraddress.firstName.get()
                            VmodelCustomeraddressFirstName = viewmodelCustomeraddressFirstName.get();
                        }
                }
                if ((dirtyFlags & 0xc00014L) != 0) {

                        if (VmodelCustomeraddress != null) {
                            // read viewmodel.customeraddress.errorPostalCode
                            viewmodelCustomeraddressErrorPostalCode = VmodelCustomeraddress.getErrorPostalCode();
                        }
                        updateRegistration(2, viewmodelCustomeraddressErrorPostalCode);


                        if (viewmodelCustomeraddressErrorPostalCode != null) {
                            // read viewmodel.customeraddress.errorPostalCode.get()
                            VmodelCustomeraddressErrorPostalCode = viewmodelCustomeraddressErrorPostalCode.get();
                        }
                }
                // When the view model or customeraddress is null, the postal code field is
                // registered as null and the text later falls back to null as well.
                if ((dirtyFlags & 0xc00018L) != 0) {

                        if (VmodelCustomeraddress != null) {
                            // read viewmodel.customeraddress.postalCode
                            viewmodelCustomeraddressPostalCode = VmodelCustomeraddress.getPostalCode();
                        }
                        updateRegistration(3, viewmodelCustomeraddressPostalCode);


                        if (viewmodelCustomeraddressPostalCode != null) {
                            // read viewmodel.customeraddress.postalCode.get()
                            VmodelCustomeraddressPostalCode = viewmodelCustomeraddressPostalCode.get();
                        }
                }
                if ((dirtyFlags & 0xc00030L) != 0) {

                        if (VmodelCustomeraddress != null) {
                            // read viewmodel.customeraddress.city
                            viewmodelCustomeraddressCity = VmodelCustomeraddress.getCity();
                        }
                        updateRegistration(5, viewmodelCustomeraddressCity);


                        if (viewmodelCustomeraddressCity != null) {
                            // read viewmodel.customeraddress.city.get()
                            VmodelCustomeraddressCity = viewmodelCustomeraddressCity.get();
                        }
                }
                // If the ObservableBoolean is missing, VmodelCustomeraddressValidPersonalInfo
                // keeps its default of false, and that value still reaches btnSavePersonalInfo.
                if ((dirtyFlags & 0xc00050L) != 0) {

                        if (VmodelCustomeraddress != null) {
                            // read viewmodel.customeraddress.validPersonalInfo
                            viewmodelCustomeraddressValidPersonalInfo = VmodelCustomeraddress.getValidPersonalInfo();
                        }
                        updateRegistration(6, viewmodelCustomeraddressValidPersonalInfo);


                        if (viewmodelCustomeraddressValidPersonalInfo != null) {
                            // read viewmodel.customeraddress.validPersonalInfo.get()
                            VmodelCustomeraddressValidPersonalInfo = viewmodelCustomeraddressValidPersonalInfo.get();
                        }
                }
                if ((dirtyFlags & 0xc00090L) != 0) {

                        if (VmodelCustomeraddress != null) {
                            // read viewmodel.customeraddress.errorAddress2
                            viewmodelCustomeraddressErrorAddress2 = VmodelCustomeraddress.getErrorAddress2();
                        }
                        updateRegistration(7, viewmodelCustomeraddressErrorAddress2);


                        if (viewmodelCustomeraddressErrorAddress2 != null) {
                            // read viewmodel.customeraddress.errorAddress2.get()
                            VmodelCustomeraddressErrorAddress2 = viewmodelCustomeraddressErrorAddress2.get();
                        }
                }
                if ((dirtyFlags & 0xc00110L) != 0) {

                        if (VmodelCustomeraddress != null) {
                            // read viewmodel.customeraddress.address1
                            viewmodelCustomeraddressAddress1 = VmodelCustomeraddress.getAddress1();
                        }
                        updateRegistration(8, viewmodelCustomeraddressAddress1);


                        if (viewmodelCustomeraddressAddress1 != null) {
                            // read viewmodel.customeraddress.address1.get()
                            VmodelCustomeraddressAddress1 = viewmodelCustomeraddressAddress1.get();
                        }
                }
                if ((dirtyFlags & 0xc00210L) != 0) {

                        if (VmodelCustomeraddress != null) {
                            // read viewmodel.customeraddress.phoneShipping
                            viewmodelCustomeraddressPhoneShipping = VmodelCustomeraddress.getPhoneShipping();
                        }
                        updateRegistration(9, viewmodelCustomeraddressPhoneShipping);


                        if (viewmodelCustomeraddressPhoneShipping != null) {
                            // read viewmodel.customeraddress.phoneShipping.get()
                            VmodelCustomeraddressPhoneShipping = viewmodelCustomeraddressPhoneShipping.get();
                        }
                }
                if ((dirtyFlags & 0xc00410L) != 0) {

                        if (VmodelCustomeraddress != null) {
                            // read viewmodel.customeraddress.addressId
                            viewmodelCustomeraddressAddressId = VmodelCustomeraddress.getAddressId();
                        }
                        updateRegistration(10, viewmodelCustomeraddressAddressId);


                        if (viewmodelCustomeraddressAddressId != null) {
                            // read viewmodel.customeraddress.addressId.get()
                            VmodelCustomeraddressAddressId = viewmodelCustomeraddressAddressId.get();
                        }
                }
                if ((dirtyFlags & 0xc00810L) != 0) {

                        if (VmodelCustomeraddress != null) {
                            // read viewmodel.customeraddress.errorAddressId
                            viewmodelCustomeraddressErrorAddressId = VmodelCustomeraddress.getErrorAddressId();
                        }
                        updateRegistration(11, viewmodelCustomeraddressErrorAddressId);


                        if (viewmodelCustomeraddressErrorAddressId != null) {
                            // read viewmodel.customeraddress.errorAddressId.get()
                            VmodelCustomeraddressErrorAddressId = viewmodelCustomeraddressErrorAddressId.get();
                        }
                }
                // The single value read here is later shared by btnSaveCustomerAddress and
                // btnSaveCustomerInfo, which is why both sit under the same mask.
                if ((dirtyFlags & 0xc01010L) != 0) {

                        if (VmodelCustomeraddress != null) {
                            // read viewmodel.customeraddress.validMyAccountInfo
                            viewmodelCustomeraddressValidMyAccountInfo = VmodelCustomeraddress.getValidMyAccountInfo();
                        }
                        updateRegistration(12, viewmodelCustomeraddressValidMyAccountInfo);


                        if (viewmodelCustomeraddressValidMyAccountInfo != null) {
                            // read viewmodel.customeraddress.validMyAccountInfo.get()
                            VmodelCustomeraddressValidMyAccountInfo = viewmodelCustomeraddressValidMyAccountInfo.get();
                        }
                }
                if ((dirtyFlags & 0xc02010L) != 0) {

                        if (VmodelCustomeraddress != null) {
                            // read viewmodel.customeraddress.address2
                            viewmodelCustomeraddressAddress2 = VmodelCustomeraddress.getAddress2();
                        }
                        updateRegistration(13, viewmodelCustomeraddressAddress2);


                        if (viewmodelCustomeraddressAddress2 != null) {
                            // read viewmodel.customeraddress.address2.get()
                            VmodelCustomeraddressAddress2 = viewmodelCustomeraddressAddress2.get();
                        }
                }
                if ((dirtyFlags & 0xc04010L) != 0) {

                        if (VmodelCustomeraddress != null) {
                            // read viewmodel.customeraddress.errorLastName
                            viewmodelCustomeraddressErrorLastName = VmodelCustomeraddress.getErrorLastName();
                        }
                        updateRegistration(14, viewmodelCustomeraddressErrorLastName);


                        if (viewmodelCustomeraddressErrorLastName != null) {
                            // read viewmodel.customeraddress.errorLastName.get()
                            VmodelCustomeraddressErrorLastName = viewmodelCustomeraddressErrorLastName.get();
                        }
                }
                if ((dirtyFlags & 0xc08010L) != 0) {

                        if (VmodelCustomeraddress != null) {
                            // read viewmodel.customeraddress.errorFirstName
                            viewmodelCustomeraddressErrorFirstName = VmodelCustomeraddress.getErrorFirstName();
                        }
                        updateRegistration(15, viewmodelCustomeraddressErrorFirstName);


                        if (viewmodelCustomeraddressErrorFirstName != null) {
                            // read viewmodel.customeraddress.errorFirstName.get()
                            VmodelCustomeraddressErrorFirstName = viewmodelCustomeraddressErrorFirstName.get();
                        }
                }
                // phone (bit 16) and errorPhone (bit 17) are separate observables with separate
                // masks. A new error therefore re-runs only the setCustomError call for tvPhone,
                // not setText on etPhone.
                if ((dirtyFlags & 0xc10010L) != 0) {

                        if (VmodelCustomeraddress != null) {
                            // read viewmodel.customeraddress.phone
                            viewmodelCustomeraddressPhone = VmodelCustomeraddress.getPhone();
                        }
                        updateRegistration(16, viewmodelCustomeraddressPhone);


                        if (viewmodelCustomeraddressPhone != null) {
                            // read viewmodel.customeraddress.phone.get()
                            VmodelCustomeraddressPhone = viewmodelCustomeraddressPhone.get();
                        }
                }
                if ((dirtyFlags & 0xc20010L) != 0) {

                        if (VmodelCustomeraddress != null) {
                            // read viewmodel.customeraddress.errorPhone
                            viewmodelCustomeraddressErrorPhone = VmodelCustomeraddress.getErrorPhone();
                        }
                        updateRegistration(17, viewmodelCustomeraddressErrorPhone);


                        if (viewmodelCustomeraddressErrorPhone != null) {
                            // read viewmodel.customeraddress.errorPhone.get()
                            VmodelCustomeraddressErrorPhone = viewmodelCustomeraddressErrorPhone.get();
                        }
                }
                if ((dirtyFlags & 0xc40010L) != 0) {

                        if (VmodelCustomeraddress != null) {
                            // read viewmodel.customeraddress.lastName
                            viewmodelCustomeraddressLastName = VmodelCustomeraddress.getLastName();
                        }
                        updateRegistration(18, viewmodelCustomeraddressLastName);


                        if (viewmodelCustomeraddressLastName != null) {
                            // read viewmodel.customeraddress.lastName.get()
                            VmodelCustomeraddressLastName = viewmodelCustomeraddressLastName.get();
                        }
                }
                if ((dirtyFlags & 0xc80010L) != 0) {

                        if (VmodelCustomeraddress != null) {
                            // read viewmodel.customeraddress.errorPhoneShipping
                            viewmodelCustomeraddressErrorPhoneShipping = VmodelCustomeraddress.getErrorPhoneShipping();
                        }
                        updateRegistration(19, viewmodelCustomeraddressErrorPhoneShipping);


                        if (viewmodelCustomeraddressErrorPhoneShipping != null) {
                            // read viewmodel.customeraddress.errorPhoneShipping.get()
                            VmodelCustomeraddressErrorPhoneShipping = viewmodelCustomeraddressErrorPhoneShipping.get();
                        }
                }
                // errorCity sits in slot 20, the highest local field id, and 20 is the largest
                // index that the 21 slots given to the superclass allow.
                if ((dirtyFlags & 0xd00010L) != 0) {

                        if (VmodelCustomeraddress != null) {
                            // read viewmodel.customeraddress.errorCity
                            viewmodelCustomeraddressErrorCity = VmodelCustomeraddress.getErrorCity();
                        }
                        updateRegistration(20, viewmodelCustomeraddressErrorCity);


                        if (viewmodelCustomeraddressErrorCity != null) {
                            // read viewmodel.customeraddress.errorCity.get()
                            VmodelCustomeraddressErrorCity = viewmodelCustomeraddressErrorCity.get();
                        }
                }
                // currentPrefixPhone is read directly from the view model and never registered. It
                // is refreshed only when the view model is replaced or everything is invalidated,
                // not when it changes by itself.
                if ((dirtyFlags & 0xc00000L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.currentPrefixPhone
                            VmodelCurrentPrefixPhone = viewmodel.getCurrentPrefixPhone();
                        }
                }
        }

        // Passes the same validity value to both save buttons through enableButton. A null
        // validMyAccountInfo observable yields false here.
        if ((dirtyFlags & 0xc01010L) != 0) {

            com.calrebex.parfois.ui.commons.DatabindingKt.enableButton(this.btnSaveCustomerAddress, VmodelCustomeraddressValidMyAccountInfo);
            com.calrebex.parfois.ui.commons.DatabindingKt.enableButton(this.btnSaveCustomerInfo, VmodelCustomeraddressValidMyAccountInfo);
        }
        // btnSavePersonalInfo follows validPersonalInfo (bit 6) instead of the account-wide flag
        // used above.
        if ((dirtyFlags & 0xc00050L) != 0) {

            com.calrebex.parfois.ui.commons.DatabindingKt.enableButton(this.btnSavePersonalInfo, VmodelCustomeraddressValidPersonalInfo);
        }
        // Writes the address id into etAddressId. Because the adapter skips unchanged text, the
        // echo from the text listener does not move the cursor or trigger the watcher again.
        if ((dirtyFlags & 0xc00410L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddressId, VmodelCustomeraddressAddressId);
        }
        // Attaches the nine text listeners only on a full invalidation (bit 23), with no before,
        // on or after callbacks. Setting the view model alone does not reinstall them, because the
        // listeners read mViewmodel each time they run.
        if ((dirtyFlags & 0x800000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddressId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressIdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddressOne, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressOneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddressPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddressTwo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressTwoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPostalCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPostalCodeandroidTextAttrChanged);
        }
        // Each setText below uses the same mask as the fetch block that produced its value. That
        // keeps the write from running with a value that was left at its null default in this
        // pass.
        if ((dirtyFlags & 0xc00110L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddressOne, VmodelCustomeraddressAddress1);
        }
        // etAddressPhone shows phoneShipping; the prefix for the same field is set separately on
        // tvAddressPhone further down.
        if ((dirtyFlags & 0xc00210L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddressPhone, VmodelCustomeraddressPhoneShipping);
        }
        if ((dirtyFlags & 0xc02010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddressTwo, VmodelCustomeraddressAddress2);
        }
        if ((dirtyFlags & 0xc00030L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCity, VmodelCustomeraddressCity);
        }
        if ((dirtyFlags & 0xc00012L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstName, VmodelCustomeraddressFirstName);
        }
        // Example: lastName changes, so bit 18 (0x40000) is set, the 0xc40010 block re-reads it,
        // and only etLastName is rewritten here.
        if ((dirtyFlags & 0xc40010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLastName, VmodelCustomeraddressLastName);
        }
        if ((dirtyFlags & 0xc10010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, VmodelCustomeraddressPhone);
        }
        if ((dirtyFlags & 0xc00018L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPostalCode, VmodelCustomeraddressPostalCode);
        }
        // Each error observable is passed to setCustomError on its own layout, such as tvAddressId
        // for errorAddressId, so errors update independently of the typed text.
        if ((dirtyFlags & 0xc00810L) != 0) {

            com.calrebex.parfois.ui.commons.DatabindingKt.setCustomError(this.tvAddressId, VmodelCustomeraddressErrorAddressId);
        }
        if ((dirtyFlags & 0xc00011L) != 0) {

            com.calrebex.parfois.ui.commons.DatabindingKt.setCustomError(this.tvAddressOne, VmodelCustomeraddressErrorAddress1);
        }
        // Uses the same 0xc00000 mask as the fetch of currentPrefixPhone, so the prefix on
        // tvAddressPhone changes only on view model replacement or full invalidation.
        if ((dirtyFlags & 0xc00000L) != 0) {

            this.tvAddressPhone.setPrefixText(VmodelCurrentPrefixPhone);
        }
        // tvAddressPhone receives both the prefix above and this error, but under different masks,
        // so an error change leaves the prefix as it is.
        if ((dirtyFlags & 0xc80010L) != 0) {

            com.calrebex.parfois.ui.commons.DatabindingKt.setCustomError(this.tvAddressPhone, VmodelCustomeraddressErrorPhoneShipping);
        }
        if ((dirtyFlags & 0xc00090L) != 0) {

            com.calrebex.parfois.ui.commons.DatabindingKt.setCustomError(this.tvAddressTwo, VmodelCustomeraddressErrorAddress2);
        }
        if ((dirtyFlags & 0xd00010L) != 0) {

            com.calrebex.parfois.ui.commons.DatabindingKt.setCustomError(this.tvCity, VmodelCustomeraddressErrorCity);
        }
        if ((dirtyFlags & 0xc08010L) != 0) {

            com.calrebex.parfois.ui.commons.DatabindingKt.setCustomError(this.tvFirstName, VmodelCustomeraddressErrorFirstName);
        }
        if ((dirtyFlags & 0xc04010L) != 0) {

            com.calrebex.parfois.ui.commons.DatabindingKt.setCustomError(this.tvLastName, VmodelCustomeraddressErrorLastName);
        }
        if ((dirtyFlags & 0xc20010L) != 0) {

            com.calrebex.parfois.ui.commons.DatabindingKt.setCustomError(this.tvPhone, VmodelCustomeraddressErrorPhone);
        }
        // 0xa00000 is bit 23 plus bit 21. The hint is recomputed from postalCodeMask on a full
        // invalidation or when setPostalCodeMask runs, and never in response to view model
        // changes.
        if ((dirtyFlags & 0xa00000L) != 0) {

            com.calrebex.parfois.ui.commons.DatabindingKt.postalCodeHint(this.tvPostalCode, postalCodeMask);
        }
        // The postal code error is applied after the hint, so when both change in one pass the
        // error from errorPostalCode is the last call made on tvPostalCode.
        if ((dirtyFlags & 0xc00014L) != 0) {

            com.calrebex.parfois.ui.commons.DatabindingKt.setCustomError(this.tvPostalCode, VmodelCustomeraddressErrorPostalCode);
        }
    }
}
