/*
 * Keeps a registration form in step with the UserRegister held by a RegisterViewModel, in both
 * directions. Four edit texts, four error-showing input layouts and a register button are
 * involved. The constructor pulls views out of the inflated layout and calls invalidateAll. Each
 * observable field of UserRegister is watched through a numbered slot passed to
 * updateRegistration. A change on a slot reaches onFieldChange, which sets one bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits, reads only the values
 * the bits cover and writes them into the views. Typing flows the other way through four
 * InverseBindingListeners, which copy the edit text into the matching ObservableField.
 */
package com.calrebex.parfois.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.R;

/**
 * Builds on the superclass, which receives most view references. It adds the four
 * TextInputLayouts, the dirty-flag word and the inverse listeners.
 */
public class FragmentRegisterBindingImpl extends FragmentRegisterBinding {

    /**
     * There are no included layouts, so mapBindings has nothing of that kind to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry ids but take part in no expression are found by id. Each id maps to a fixed
     * slot, 10 to 30, in the bindings array. Slots 0 to 9 hold the root and the views that
     * expressions touch.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_register, 10);
        sViewsWithIds.put(R.id.btn_back, 11);
        sViewsWithIds.put(R.id.tv_toolbar_title, 12);
        sViewsWithIds.put(R.id.cv_already_account, 13);
        sViewsWithIds.put(R.id.tv_already_account, 14);
        sViewsWithIds.put(R.id.btn_login, 15);
        sViewsWithIds.put(R.id.cv_create_account, 16);
        sViewsWithIds.put(R.id.tv_guest_payment, 17);
        sViewsWithIds.put(R.id.ly_checks, 18);
        sViewsWithIds.put(R.id.iv_check_one, 19);
        sViewsWithIds.put(R.id.tv_check_one, 20);
        sViewsWithIds.put(R.id.iv_check_two, 21);
        sViewsWithIds.put(R.id.tv_check_two, 22);
        sViewsWithIds.put(R.id.iv_check_three, 23);
        sViewsWithIds.put(R.id.tv_check_three, 24);
        sViewsWithIds.put(R.id.cv_register, 25);
        sViewsWithIds.put(R.id.tv_state, 26);
        sViewsWithIds.put(R.id.linearLayout, 27);
        sViewsWithIds.put(R.id.tv_terms, 28);
        sViewsWithIds.put(R.id.loading, 29);
        sViewsWithIds.put(R.id.lottie_loading, 30);
    }
    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    /**
     * mboundView1, 3, 5 and 7 are the TextInputLayouts from binding slots 1, 3, 5 and 7.
     * executeBindings shows the name, surname, email and password errors on them in that order.
     * Each one wraps the edit text in the next slot up.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change in etEmail, through the watcher that executeBindings installs
        // when flag 11 is set. It reads the current text, then walks viewmodel, userRegister and
        // email. It stops quietly at the first null, so typing is dropped while no view model is
        // attached. mViewmodel is read at change time, so swapping view models needs no new
        // watcher.
        @Override
        public void onChange() {
            // Inverse of viewmodel.userRegister.email.get()
            //         is viewmodel.userRegister.email.set(etEmail text)
            // etEmail.getText()
            java.lang.String etEmailGetText = null;
            // viewmodel
            com.calrebex.parfois.ui.dashboard.account.register.RegisterViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.userRegister
            com.calrebex.parfois.domain.UserRegister viewmodelUserRegister = null;
            // viewmodel.userRegister.email
            androidx.databinding.ObservableField<java.lang.String> viewmodelUserRegisterEmail1 = null;
            // viewmodel.userRegister != null
            boolean viewmodelUserRegisterJavaLangObjectNull1 = false;
            // viewmodel.userRegister.email != null
            boolean viewmodelUserRegisterEmailJavaLangObjectNull1 = false;



            // getTextString turns the view's CharSequence into a String, which is the type email
            // holds.
            etEmailGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelUserRegister = viewmodel.getUserRegister();

                viewmodelUserRegisterJavaLangObjectNull1 = (viewmodelUserRegister) != (null);
                if (viewmodelUserRegisterJavaLangObjectNull1) {


                    viewmodelUserRegisterEmail1 = viewmodelUserRegister.getEmail();

                    viewmodelUserRegisterEmailJavaLangObjectNull1 = (viewmodelUserRegisterEmail1) != (null);
                    if (viewmodelUserRegisterEmailJavaLangObjectNull1) {




                        // Setting the field fires its listener in slot 5, which sets flag 5 (0x20)
                        // and leads to a rebind. ObservableField.set only notifies when the value
                        // differs, so the echo of an identical value stops there.
                        viewmodelUserRegisterEmail1.set(etEmailGetText);
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same walk as the email listener, for etName and the name field. Writing name fires slot
        // 1 and dirty flag 1 (0x2).
        @Override
        public void onChange() {
            // Inverse of viewmodel.userRegister.name.get()
            //         is viewmodel.userRegister.name.set(etName text)
            // etName.getText()
            java.lang.String etNameGetText = null;
            // viewmodel
            com.calrebex.parfois.ui.dashboard.account.register.RegisterViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.userRegister
            com.calrebex.parfois.domain.UserRegister viewmodelUserRegister = null;
            // viewmodel.userRegister.name
            androidx.databinding.ObservableField<java.lang.String> viewmodelUserRegisterName1 = null;
            // viewmodel.userRegister.name != null
            boolean viewmodelUserRegisterNameJavaLangObjectNull1 = false;
            // viewmodel.userRegister != null
            boolean viewmodelUserRegisterJavaLangObjectNull1 = false;



            // Taken before any null checks. It is only used when all three links below exist.
            etNameGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelUserRegister = viewmodel.getUserRegister();

                viewmodelUserRegisterJavaLangObjectNull1 = (viewmodelUserRegister) != (null);
                if (viewmodelUserRegisterJavaLangObjectNull1) {


                    viewmodelUserRegisterName1 = viewmodelUserRegister.getName();

                    viewmodelUserRegisterNameJavaLangObjectNull1 = (viewmodelUserRegisterName1) != (null);
                    if (viewmodelUserRegisterNameJavaLangObjectNull1) {




                        viewmodelUserRegisterName1.set(etNameGetText);
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same walk as the email listener, for etPassword and the password field. Writing password
        // fires slot 4 and dirty flag 4 (0x10).
        @Override
        public void onChange() {
            // Inverse of viewmodel.userRegister.password.get()
            //         is viewmodel.userRegister.password.set(etPassword text)
            // viewmodel
            com.calrebex.parfois.ui.dashboard.account.register.RegisterViewModel viewmodel = mViewmodel;
            // viewmodel.userRegister.password
            androidx.databinding.ObservableField<java.lang.String> viewmodelUserRegisterPassword1 = null;
            // etPassword.getText()
            java.lang.String etPasswordGetText = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.userRegister != null
            boolean viewmodelUserRegisterJavaLangObjectNull = false;
            // viewmodel.userRegister
            com.calrebex.parfois.domain.UserRegister viewmodelUserRegister = null;
            // viewmodel.userRegister.password != null
            boolean viewmodelUserRegisterPasswordJavaLangObjectNull1 = false;



            etPasswordGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelUserRegister = viewmodel.getUserRegister();

                viewmodelUserRegisterJavaLangObjectNull = (viewmodelUserRegister) != (null);
                if (viewmodelUserRegisterJavaLangObjectNull) {


                    viewmodelUserRegisterPassword1 = viewmodelUserRegister.getPassword();

                    viewmodelUserRegisterPasswordJavaLangObjectNull1 = (viewmodelUserRegisterPassword1) != (null);
                    if (viewmodelUserRegisterPasswordJavaLangObjectNull1) {




                        // Stores the raw typed password into the view model, and the rebind that
                        // follows writes it back into etPassword.
                        viewmodelUserRegisterPassword1.set(etPasswordGetText);
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etSurnamesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same walk as the email listener, for etSurnames and the surname field. Writing surname
        // fires slot 3 and dirty flag 3 (0x8).
        @Override
        public void onChange() {
            // Inverse of viewmodel.userRegister.surname.get()
            //         is viewmodel.userRegister.surname.set(etSurnames text)
            // etSurnames.getText()
            java.lang.String etSurnamesGetText = null;
            // viewmodel.userRegister != null
            boolean viewmodelUserRegisterJavaLangObjectNull = false;
            // viewmodel.userRegister.surname != null
            boolean viewmodelUserRegisterSurnameJavaLangObjectNull1 = false;
            // viewmodel.userRegister
            com.calrebex.parfois.domain.UserRegister viewmodelUserRegister = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.calrebex.parfois.ui.dashboard.account.register.RegisterViewModel viewmodel = mViewmodel;
            // viewmodel.userRegister.surname
            androidx.databinding.ObservableField<java.lang.String> viewmodelUserRegisterSurname1 = null;



            etSurnamesGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSurnames);
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelUserRegister = viewmodel.getUserRegister();

                viewmodelUserRegisterJavaLangObjectNull = (viewmodelUserRegister) != (null);
                if (viewmodelUserRegisterJavaLangObjectNull) {


                    viewmodelUserRegisterSurname1 = viewmodelUserRegister.getSurname();

                    viewmodelUserRegisterSurnameJavaLangObjectNull1 = (viewmodelUserRegisterSurname1) != (null);
                    if (viewmodelUserRegisterSurnameJavaLangObjectNull1) {




                        // Only reached when viewmodel, userRegister and surname are all non-null.
                        // Otherwise the edit stays in the view alone.
                        viewmodelUserRegisterSurname1.set(etSurnamesGetText);
                    }
                }
            }
        }
    };

    /**
     * 31 is the size of the bindings array, covering slots 0 to 30. mapBindings fills it from the
     * tagged views and from sViewsWithIds.
     */
    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the count of observable slots, matching cases 0 to 9 in onFieldChange. Views are
        // handed over in the superclass's parameter order, so the slot indexes are not sequential.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (com.airbnb.lottie.LottieAnimationView) bindings[30]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags that mapBindings used to find these views, so the views end up with no
        // tag of their own.
        this.btnRegister.setTag(null);
        this.etEmail.setTag(null);
        this.etName.setTag(null);
        this.etPassword.setTag(null);
        this.etSurnames.setTag(null);
        this.frameLayout.setTag(null);
        // The four input layouts are kept here rather than in the superclass. Only the error
        // adapters in executeBindings use them.
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view and installs
        // the text watchers.
        invalidateAll();
    }

    /**
     * Assigns 0x800, flag 11, instead of OR-ing. Every mask tested in executeBindings contains bit
     * 11, so this one bit forces every read and every view update. It is also the only way the
     * text-watcher block runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. With no included bindings, nothing else is checked.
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
     * Only variable id 63 is known here. For any other id it returns false and changes nothing, so
     * callers can tell the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 63 is the id of the "viewmodel" variable
        if (63 == variableId) {
            // The cast fails with ClassCastException if the value is not a RegisterViewModel. null
            // passes and detaches the form.
            setViewmodel((com.calrebex.parfois.ui.dashboard.account.register.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 10 (0x400), which every view-update mask contains. A new view model, or null,
     * refreshes every field, and each slot is re-registered on the new objects in the next pass.
     * The text watchers are not reinstalled, because flag 11 is not set.
     */
    @Override
    public void setViewmodel(@Nullable com.calrebex.parfois.ui.dashboard.account.register.RegisterViewModel viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding's own property 63 that the view model changed. The next
        // line then schedules executeBindings.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings, so these
     * cases must stay in step with those calls. A true return marks the binding dirty and leads to
     * a rebind. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelUserRegisterErrorName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelUserRegisterName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelUserRegister((com.calrebex.parfois.domain.UserRegister) object, fieldId);
            case 3 :
                return onChangeViewmodelUserRegisterSurname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelUserRegisterPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelUserRegisterEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelUserRegisterValidRegister((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewmodelUserRegisterErrorEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewmodelUserRegisterErrorPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewmodelUserRegisterErrorSurname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField notifies a value change with id 0, which is the only id that marks flag 0
     * (0x1). Any other id is ignored and returns false, so no rebind follows.
     */
    private boolean onChangeViewmodelUserRegisterErrorName(androidx.databinding.ObservableField<java.lang.String> ViewmodelUserRegisterErrorName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 1 (0x2). That flag selects the name read and the etName update.
     */
    private boolean onChangeViewmodelUserRegisterName(androidx.databinding.ObservableField<java.lang.String> ViewmodelUserRegisterName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 2 (0x4) only for notifications with id 0. Flag 2 appears in every block's mask,
     * so it re-reads every field of userRegister. Notifications carrying any other property id are
     * ignored.
     */
    private boolean onChangeViewmodelUserRegister(com.calrebex.parfois.domain.UserRegister ViewmodelUserRegister, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 3 (0x8) for surname changes.
     */
    private boolean onChangeViewmodelUserRegisterSurname(androidx.databinding.ObservableField<java.lang.String> ViewmodelUserRegisterSurname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 4 (0x10) for password changes.
     */
    private boolean onChangeViewmodelUserRegisterPassword(androidx.databinding.ObservableField<java.lang.String> ViewmodelUserRegisterPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 5 (0x20) for email changes.
     */
    private boolean onChangeViewmodelUserRegisterEmail(androidx.databinding.ObservableField<java.lang.String> ViewmodelUserRegisterEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 6 (0x40) when the ObservableBoolean validRegister changes. That drives the
     * register button.
     */
    private boolean onChangeViewmodelUserRegisterValidRegister(androidx.databinding.ObservableBoolean ViewmodelUserRegisterValidRegister, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 7 (0x80) for errorEmail changes.
     */
    private boolean onChangeViewmodelUserRegisterErrorEmail(androidx.databinding.ObservableField<java.lang.String> ViewmodelUserRegisterErrorEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 8 (0x100) for errorPassword changes.
     */
    private boolean onChangeViewmodelUserRegisterErrorPassword(androidx.databinding.ObservableField<java.lang.String> ViewmodelUserRegisterErrorPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 9 (0x200) for errorSurname changes.
     */
    private boolean onChangeViewmodelUserRegisterErrorSurname(androidx.databinding.ObservableField<java.lang.String> ViewmodelUserRegisterErrorSurname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads values and re-registers listeners for the dirty parts,
     * then it writes the results into views. A missing link at any level leaves the value as null,
     * or false for the button.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // sets a fresh bit and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelUserRegisterNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelUserRegisterErrorSurname = null;
        java.lang.String viewmodelUserRegisterErrorSurnameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelUserRegisterErrorEmail = null;
        java.lang.String viewmodelUserRegisterErrorEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelUserRegisterErrorPassword = null;
        java.lang.String viewmodelUserRegisterErrorPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelUserRegisterEmail = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelUserRegisterErrorName = null;
        java.lang.String viewmodelUserRegisterErrorNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelUserRegisterPassword = null;
        java.lang.String viewmodelUserRegisterPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelUserRegisterName = null;
        androidx.databinding.ObservableBoolean viewmodelUserRegisterValidRegister = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelUserRegisterSurname = null;
        java.lang.String viewmodelUserRegisterSurnameGet = null;
        com.calrebex.parfois.domain.UserRegister viewmodelUserRegister = null;
        java.lang.String viewmodelUserRegisterEmailGet = null;
        com.calrebex.parfois.ui.dashboard.account.register.RegisterViewModel viewmodel = mViewmodel;
        boolean viewmodelUserRegisterValidRegisterGet = false;

        // 0xfff covers flags 0 to 11. When no bit is set, every read is skipped and each update
        // block below is skipped too.
        if ((dirtyFlags & 0xfffL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.userRegister
                    viewmodelUserRegister = viewmodel.getUserRegister();
                }
                // Registers slot 2 on the current UserRegister. This replaces whatever slot 2
                // watched before, and with null it just drops the old registration. It runs on
                // every pass with any dirty bit, because every mask below depends on flag 2.
                updateRegistration(2, viewmodelUserRegister);


                // 0xc05 is flag 0 (errorName), flag 2 (userRegister), flag 10 (viewmodel) and flag
                // 11. For example, when errorName alone changes the flags are 0x1. This block and
                // the mboundView1 error update run, and every other block's mask misses 0x1.
                if ((dirtyFlags & 0xc05L) != 0) {

                        if (viewmodelUserRegister != null) {
                            // read viewmodel.userRegister.errorName
                            viewmodelUserRegisterErrorName = viewmodelUserRegister.getErrorName();
                        }
                        updateRegistration(0, viewmodelUserRegisterErrorName);


                        if (viewmodelUserRegisterErrorName != null) {
                            // read viewmodel.userRegister.errorName.get()
                            viewmodelUserRegisterErrorNameGet = viewmodelUserRegisterErrorName.get();
                        }
                }
                // 0xc06 adds flag 1 (name) to flags 2, 10 and 11. Slot 1 is re-registered even
                // when only the view model changed.
                if ((dirtyFlags & 0xc06L) != 0) {

                        if (viewmodelUserRegister != null) {
                            // read viewmodel.userRegister.name
                            viewmodelUserRegisterName = viewmodelUserRegister.getName();
                        }
                        updateRegistration(1, viewmodelUserRegisterName);


                        if (viewmodelUserRegisterName != null) {
                            // read viewmodel.userRegister.name.get()
                            viewmodelUserRegisterNameGet = viewmodelUserRegisterName.get();
                        }
                }
                // 0xc0c is flag 3 (surname) with flags 2, 10 and 11.
                if ((dirtyFlags & 0xc0cL) != 0) {

                        if (viewmodelUserRegister != null) {
                            // read viewmodel.userRegister.surname
                            viewmodelUserRegisterSurname = viewmodelUserRegister.getSurname();
                        }
                        updateRegistration(3, viewmodelUserRegisterSurname);


                        if (viewmodelUserRegisterSurname != null) {
                            // read viewmodel.userRegister.surname.get()
                            viewmodelUserRegisterSurnameGet = viewmodelUserRegisterSurname.get();
                        }
                }
                // 0xc14 is flag 4 (password) with flags 2, 10 and 11.
                if ((dirtyFlags & 0xc14L) != 0) {

                        if (viewmodelUserRegister != null) {
                            // read viewmodel.userRegister.password
                            viewmodelUserRegisterPassword = viewmodelUserRegister.getPassword();
                        }
                        updateRegistration(4, viewmodelUserRegisterPassword);


                        if (viewmodelUserRegisterPassword != null) {
                            // read viewmodel.userRegister.password.get()
                            viewmodelUserRegisterPasswordGet = viewmodelUserRegisterPassword.get();
                        }
                }
                // 0xc24 is flag 5 (email) with flags 2, 10 and 11.
                if ((dirtyFlags & 0xc24L) != 0) {

                        if (viewmodelUserRegister != null) {
                            // read viewmodel.userRegister.email
                            viewmodelUserRegisterEmail = viewmodelUserRegister.getEmail();
                        }
                        updateRegistration(5, viewmodelUserRegisterEmail);


                        if (viewmodelUserRegisterEmail != null) {
                            // read viewmodel.userRegister.email.get()
                            viewmodelUserRegisterEmailGet = viewmodelUserRegisterEmail.get();
                        }
                }
                // 0xc44 is flag 6 (validRegister) with flags 2, 10 and 11. If validRegister is
                // missing, the value stays false.
                if ((dirtyFlags & 0xc44L) != 0) {

                        if (viewmodelUserRegister != null) {
                            // read viewmodel.userRegister.validRegister
                            viewmodelUserRegisterValidRegister = viewmodelUserRegister.getValidRegister();
                        }
                        updateRegistration(6, viewmodelUserRegisterValidRegister);


                        if (viewmodelUserRegisterValidRegister != null) {
                            // read viewmodel.userRegister.validRegister.get()
                            viewmodelUserRegisterValidRegisterGet = viewmodelUserRegisterValidRegister.get();
                        }
                }
                // 0xc84 is flag 7 (errorEmail) with flags 2, 10 and 11.
                if ((dirtyFlags & 0xc84L) != 0) {

                        if (viewmodelUserRegister != null) {
                            // read viewmodel.userRegister.errorEmail
                            viewmodelUserRegisterErrorEmail = viewmodelUserRegister.getErrorEmail();
                        }
                        updateRegistration(7, viewmodelUserRegisterErrorEmail);


                        if (viewmodelUserRegisterErrorEmail != null) {
                            // read viewmodel.userRegister.errorEmail.get()
                            viewmodelUserRegisterErrorEmailGet = viewmodelUserRegisterErrorEmail.get();
                        }
                }
                // 0xd04 is flag 8 (errorPassword) with flags 2, 10 and 11.
                if ((dirtyFlags & 0xd04L) != 0) {

                        if (viewmodelUserRegister != null) {
                            // read viewmodel.userRegister.errorPassword
                            viewmodelUserRegisterErrorPassword = viewmodelUserRegister.getErrorPassword();
                        }
                        updateRegistration(8, viewmodelUserRegisterErrorPassword);


                        if (viewmodelUserRegisterErrorPassword != null) {
                            // read viewmodel.userRegister.errorPassword.get()
                            viewmodelUserRegisterErrorPasswordGet = viewmodelUserRegisterErrorPassword.get();
                        }
                }
                // 0xe04 is flag 9 (errorSurname) with flags 2, 10 and 11.
                if ((dirtyFlags & 0xe04L) != 0) {

                        if (viewmodelUserRegister != null) {
                            // read viewmodel.userRegister.errorSurname
                            viewmodelUserRegisterErrorSurname = viewmodelUserRegister.getErrorSurname();
                        }
                        updateRegistration(9, viewmodelUserRegisterErrorSurname);


                        if (viewmodelUserRegisterErrorSurname != null) {
                            // read viewmodel.userRegister.errorSurname.get()
                            viewmodelUserRegisterErrorSurnameGet = viewmodelUserRegisterErrorSurname.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc44L) != 0) {

            // The button gets false when viewmodel, userRegister or validRegister is null.
            com.calrebex.parfois.ui.commons.DatabindingKt.enableButton(this.btnRegister, viewmodelUserRegisterValidRegisterGet);
        }
        if ((dirtyFlags & 0xc24L) != 0) {

            // Receives null when any link to email is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewmodelUserRegisterEmailGet);
        }
        // Only flag 11 reaches this block, and only invalidateAll sets it. So the four inverse
        // listeners are attached on the first pass and after each full invalidation, not on
        // view-model swaps.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSurnames, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSurnamesandroidTextAttrChanged);
        }
        // Updates etName with the same mask as the name read above. Keeping the masks equal
        // ensures the value read is the value written.
        if ((dirtyFlags & 0xc06L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewmodelUserRegisterNameGet);
        }
        // Writes the stored password text back into etPassword, for example after the inverse
        // listener has set it.
        if ((dirtyFlags & 0xc14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewmodelUserRegisterPasswordGet);
        }
        // Mask 0xc0c matches the surname read block.
        if ((dirtyFlags & 0xc0cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSurnames, viewmodelUserRegisterSurnameGet);
        }
        // Name error goes to the layout in slot 1. A null value reaches setCustomError when the
        // error field or any link is missing.
        if ((dirtyFlags & 0xc05L) != 0) {

            com.calrebex.parfois.ui.commons.DatabindingKt.setCustomError(this.mboundView1, viewmodelUserRegisterErrorNameGet);
        }
        // Surname error goes to the layout in slot 3, under mask 0xe04.
        if ((dirtyFlags & 0xe04L) != 0) {

            com.calrebex.parfois.ui.commons.DatabindingKt.setCustomError(this.mboundView3, viewmodelUserRegisterErrorSurnameGet);
        }
        // Email error goes to the layout in slot 5, under mask 0xc84.
        if ((dirtyFlags & 0xc84L) != 0) {

            com.calrebex.parfois.ui.commons.DatabindingKt.setCustomError(this.mboundView5, viewmodelUserRegisterErrorEmailGet);
        }
        // The password layout in slot 7 goes through setPasswordError instead of setCustomError.
        if ((dirtyFlags & 0xd04L) != 0) {

            com.calrebex.parfois.ui.commons.DatabindingKt.setPasswordError(this.mboundView7, viewmodelUserRegisterErrorPasswordGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.userRegister.errorName
        flag 1 (0x2L): viewmodel.userRegister.name
        flag 2 (0x4L): viewmodel.userRegister
        flag 3 (0x8L): viewmodel.userRegister.surname
        flag 4 (0x10L): viewmodel.userRegister.password
        flag 5 (0x20L): viewmodel.userRegister.email
        flag 6 (0x40L): viewmodel.userRegister.validRegister
        flag 7 (0x80L): viewmodel.userRegister.errorEmail
        flag 8 (0x100L): viewmodel.userRegister.errorPassword
        flag 9 (0x200L): viewmodel.userRegister.errorSurname
        flag 10 (0x400L): viewmodel
        flag 11 (0x800L): null
    flag mapping end*/
}
