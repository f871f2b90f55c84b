/*
 * Connects the login layout to a LoginViewModel. The email and password fields are bound both ways
 * to observable strings on the model's userLogin, the login button follows an observable boolean,
 * and two TextInputLayouts show observable error strings. Model changes arrive through
 * onFieldChange, which ORs a bit into mDirtyFlags. executeBindings then takes and clears those
 * bits under the lock and updates only the views whose mask matches. User edits go back through
 * two inverse listeners that write the field text into the model.
 */
package com.calrebex.parfois.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.R;

/**
 * Six observable slots are registered, numbered 0 to 5 to match the cases in onFieldChange, and
 * each one feeds its own dirty bit.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids map to slots 6 to 13 of the bindings array; slots 0 to 5 belong to the root and to
        // views that carry binding expressions, which are found by tag rather than by id.
        sViewsWithIds.put(R.id.toolbar_login, 6);
        sViewsWithIds.put(R.id.btn_back, 7);
        sViewsWithIds.put(R.id.tv_toolbar_title, 8);
        sViewsWithIds.put(R.id.cv_login, 9);
        sViewsWithIds.put(R.id.tv_reset, 10);
        sViewsWithIds.put(R.id.ly_pass_underline, 11);
        sViewsWithIds.put(R.id.loading, 12);
        sViewsWithIds.put(R.id.lottie_loading, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The two TextInputLayouts are kept privately because their only role is to receive the email
     * and password error strings.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the field text first and then walks viewmodel, userLogin and email, so if any link
        // is null the edit is dropped and not written anywhere.
        @Override
        public void onChange() {
            // Inverse of viewmodel.userLogin.email.get()
            //         is viewmodel.userLogin.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.calrebex.parfois.ui.dashboard.account.login.LoginViewModel viewmodel = mViewmodel;
            // viewmodel.userLogin != null
            boolean viewmodelUserLoginJavaLangObjectNull = false;
            // viewmodel.userLogin
            com.calrebex.parfois.domain.UserRegister viewmodelUserLogin = null;
            // viewmodel.userLogin.email != null
            boolean viewmodelUserLoginEmailJavaLangObjectNull = false;
            // viewmodel.userLogin.email
            androidx.databinding.ObservableField<java.lang.String> viewmodelUserLoginEmail = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelUserLogin = viewmodel.getUserLogin();

                viewmodelUserLoginJavaLangObjectNull = (viewmodelUserLogin) != (null);
                if (viewmodelUserLoginJavaLangObjectNull) {


                    viewmodelUserLoginEmail = viewmodelUserLogin.getEmail();

                    viewmodelUserLoginEmailJavaLangObjectNull = (viewmodelUserLoginEmail) != (null);
                    if (viewmodelUserLoginEmailJavaLangObjectNull) {




                        // Writing the observable calls back into onChangeViewmodelUserLoginEmail,
                        // which sets 0x20 and leads to setText on etEmail; the library's setText
                        // returns early when the text is unchanged, so the loop does not reset the
                        // field.
                        viewmodelUserLoginEmail.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the email listener for etPassword: a null model, userLogin or loginPassword
        // drops the edit, otherwise loginPassword is set and flag 0x8 is raised.
        @Override
        public void onChange() {
            // Inverse of viewmodel.userLogin.loginPassword.get()
            //         is viewmodel.userLogin.loginPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.userLogin.loginPassword != null
            boolean viewmodelUserLoginLoginPasswordJavaLangObjectNull = false;
            // viewmodel
            com.calrebex.parfois.ui.dashboard.account.login.LoginViewModel viewmodel = mViewmodel;
            // viewmodel.userLogin.loginPassword
            androidx.databinding.ObservableField<java.lang.String> viewmodelUserLoginLoginPassword = null;
            // viewmodel.userLogin != null
            boolean viewmodelUserLoginJavaLangObjectNull = false;
            // viewmodel.userLogin
            com.calrebex.parfois.domain.UserRegister viewmodelUserLogin = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelUserLogin = viewmodel.getUserLogin();

                viewmodelUserLoginJavaLangObjectNull = (viewmodelUserLogin) != (null);
                if (viewmodelUserLoginJavaLangObjectNull) {


                    viewmodelUserLoginLoginPassword = viewmodelUserLogin.getLoginPassword();

                    viewmodelUserLoginLoginPasswordJavaLangObjectNull = (viewmodelUserLoginLoginPassword) != (null);
                    if (viewmodelUserLoginLoginPasswordJavaLangObjectNull) {




                        viewmodelUserLoginLoginPassword.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root in 0, the five expression views in 1 to 5, and the eight id views in
        // 6 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 6 as the local field count, which sizes the listener table that
        // updateRegistration fills for slots 0 to 5.
        super(bindingComponent, root, 6
            , (android.widget.ImageButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that marked these views for lookup, so only the root keeps a tag, the
        // binding itself.
        this.btnLogin.setTag(null);
        this.etEmail.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the 0x80 flag so the first pass both reads every model value and installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping the all-ones start value; 0x80 is included in
                // every mask that executeBindings tests, so it still forces every view to refresh.
                mDirtyFlags = 0x80L;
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
        // 63 is the only accepted id, the one setViewmodel also passes to notifyPropertyChanged;
        // any other id returns false.
        if (63 == variableId) {
            setViewmodel((com.calrebex.parfois.ui.dashboard.account.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.calrebex.parfois.ui.dashboard.account.login.LoginViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 0x40 is part of every mask checked in executeBindings, so a new model re-reads
            // userLogin and all five of its fields.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners watching this binding's own viewmodel property before scheduling the
        // rebind.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so each case matches one
        // observable read in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelUserLogin((com.calrebex.parfois.domain.UserRegister) object, fieldId);
            case 1 :
                return onChangeViewmodelUserLoginValidLogin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelUserLoginErrorLoginPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelUserLoginLoginPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelUserLoginErrorEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelUserLoginEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelUserLogin(com.calrebex.parfois.domain.UserRegister ViewmodelUserLogin, int fieldId) {
        // fieldId 0 is the whole-object notification; a change to a single property of userLogin
        // is ignored here, and the child observables report their own changes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUserLoginValidLogin(androidx.databinding.ObservableBoolean ViewmodelUserLoginValidLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUserLoginErrorLoginPassword(androidx.databinding.ObservableField<java.lang.String> ViewmodelUserLoginErrorLoginPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUserLoginLoginPassword(androidx.databinding.ObservableField<java.lang.String> ViewmodelUserLoginLoginPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUserLoginErrorEmail(androidx.databinding.ObservableField<java.lang.String> ViewmodelUserLoginErrorEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUserLoginEmail(androidx.databinding.ObservableField<java.lang.String> ViewmodelUserLoginEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and clears them in one locked step, so a change that arrives during
            // this pass sets fresh bits and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelUserLoginValidLogin = false;
        java.lang.String viewmodelUserLoginErrorLoginPasswordGet = null;
        java.lang.String viewmodelUserLoginLoginPasswordGet = null;
        java.lang.String viewmodelUserLoginErrorEmailGet = null;
        java.lang.String viewmodelUserLoginEmailGet = null;
        com.calrebex.parfois.ui.dashboard.account.login.LoginViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableBoolean viewmodelUserLoginValidLoginandroidDatabindingObservableGet = null;
        com.calrebex.parfois.domain.UserRegister viewmodelUserLogin = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelUserLoginErrorLoginPassword = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelUserLoginLoginPassword = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelUserLoginErrorEmail = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelUserLoginEmail = null;

        // 0xff covers every flag, so any pending change re-reads userLogin before the
        // field-specific blocks run.
        if ((dirtyFlags & 0xffL) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.userLogin
                    viewmodelUserLogin = viewmodel.getUserLogin();
                }
                // Re-registers slot 0 on every pass: if userLogin was replaced, the old object's
                // listener is removed, and passing null clears the slot.
                updateRegistration(0, viewmodelUserLogin);


                // 0xc3 is 0x80 | 0x40 | 0x2 | 0x1, so validLogin is re-read on a full refresh, a
                // new model, a new userLogin or a change to validLogin itself.
                if ((dirtyFlags & 0xc3L) != 0) {

                        if (viewmodelUserLogin != null) {
                            // read viewmodel.userLogin.validLogin
                            viewmodelUserLoginValidLoginandroidDatabindingObservableGet = viewmodelUserLogin.getValidLogin();
                        }
                        updateRegistration(1, viewmodelUserLoginValidLoginandroidDatabindingObservableGet);


                        // A null userLogin or validLogin leaves the flag false, which keeps the
                        // button disabled.
                        if (viewmodelUserLoginValidLoginandroidDatabindingObservableGet != null) {
                            // read viewmodel.userLogin.validLogin.get()
                            viewmodelUserLoginValidLogin = viewmodelUserLoginValidLoginandroidDatabindingObservableGet.get();
                        }
                }
                // 0xc5 adds bit 0x4, so only errorLoginPassword changes, or changes to its
                // parents, re-read that error string.
                if ((dirtyFlags & 0xc5L) != 0) {

                        if (viewmodelUserLogin != null) {
                            // read viewmodel.userLogin.errorLoginPassword
                            viewmodelUserLoginErrorLoginPassword = viewmodelUserLogin.getErrorLoginPassword();
                        }
                        updateRegistration(2, viewmodelUserLoginErrorLoginPassword);


                        if (viewmodelUserLoginErrorLoginPassword != null) {
                            // read viewmodel.userLogin.errorLoginPassword.get()
                            viewmodelUserLoginErrorLoginPasswordGet = viewmodelUserLoginErrorLoginPassword.get();
                        }
                }
                // 0xc9 picks bit 0x8; for example, a password edit sets 0x8, so 0xc9 matches here,
                // while 0xc3 and the other masks below skip their reads.
                if ((dirtyFlags & 0xc9L) != 0) {

                        if (viewmodelUserLogin != null) {
                            // read viewmodel.userLogin.loginPassword
                            viewmodelUserLoginLoginPassword = viewmodelUserLogin.getLoginPassword();
                        }
                        updateRegistration(3, viewmodelUserLoginLoginPassword);


                        if (viewmodelUserLoginLoginPassword != null) {
                            // read viewmodel.userLogin.loginPassword.get()
                            viewmodelUserLoginLoginPasswordGet = viewmodelUserLoginLoginPassword.get();
                        }
                }
                // 0xd1 picks bit 0x10 for errorEmail, plus the full-refresh, model and userLogin
                // bits.
                if ((dirtyFlags & 0xd1L) != 0) {

                        if (viewmodelUserLogin != null) {
                            // read viewmodel.userLogin.errorEmail
                            viewmodelUserLoginErrorEmail = viewmodelUserLogin.getErrorEmail();
                        }
                        updateRegistration(4, viewmodelUserLoginErrorEmail);


                        if (viewmodelUserLoginErrorEmail != null) {
                            // read viewmodel.userLogin.errorEmail.get()
                            viewmodelUserLoginErrorEmailGet = viewmodelUserLoginErrorEmail.get();
                        }
                }
                // 0xe1 picks bit 0x20: an email change sets 0x20, which matches 0xff and 0xe1 but
                // not 0xc3, 0xc5, 0xc9 or 0xd1, so only the email text is pushed.
                if ((dirtyFlags & 0xe1L) != 0) {

                        if (viewmodelUserLogin != null) {
                            // read viewmodel.userLogin.email
                            viewmodelUserLoginEmail = viewmodelUserLogin.getEmail();
                        }
                        updateRegistration(5, viewmodelUserLoginEmail);


                        if (viewmodelUserLoginEmail != null) {
                            // read viewmodel.userLogin.email.get()
                            viewmodelUserLoginEmailGet = viewmodelUserLoginEmail.get();
                        }
                }
        }
        // View updates use the same masks as the reads above, so each view is written only when
        // the value read for it is current.
        if ((dirtyFlags & 0xc3L) != 0) {

            // Passes the unboxed flag, which is false whenever any link in the chain was null.
            com.calrebex.parfois.ui.commons.DatabindingKt.enableButton(this.btnLogin, viewmodelUserLoginValidLogin);
        }
        if ((dirtyFlags & 0xe1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewmodelUserLoginEmailGet);
        }
        // Only the full-refresh bit installs the watchers, so they are attached once per
        // invalidateAll and not on every model change.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
        }
        // A null model or field sets null text in etPassword.
        if ((dirtyFlags & 0xc9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewmodelUserLoginLoginPasswordGet);
        }
        // Shows the email error on the first TextInputLayout; a null string comes through when the
        // chain is missing.
        if ((dirtyFlags & 0xd1L) != 0) {

            com.calrebex.parfois.ui.commons.DatabindingKt.setCustomError(this.mboundView1, viewmodelUserLoginErrorEmailGet);
        }
        // Shows the password error on the second TextInputLayout, driven by errorLoginPassword
        // through mask 0xc5.
        if ((dirtyFlags & 0xc5L) != 0) {

            com.calrebex.parfois.ui.commons.DatabindingKt.setPasswordError(this.mboundView3, viewmodelUserLoginErrorLoginPasswordGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.userLogin
        flag 1 (0x2L): viewmodel.userLogin.validLogin
        flag 2 (0x4L): viewmodel.userLogin.errorLoginPassword
        flag 3 (0x8L): viewmodel.userLogin.loginPassword
        flag 4 (0x10L): viewmodel.userLogin.errorEmail
        flag 5 (0x20L): viewmodel.userLogin.email
        flag 6 (0x40L): viewmodel
        flag 7 (0x80L): null
    flag mapping end*/
}
