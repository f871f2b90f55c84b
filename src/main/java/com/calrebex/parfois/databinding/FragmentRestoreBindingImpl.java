/*
 * Keeps the restore screen's password form in step with a RestoreViewModel's userRestore object in
 * both directions. Each observable on the way to the views has a bit in mDirtyFlags: userRestore,
 * and under it password, confirmPassword, errorPassword, errorConfirmPassword and validRestore. A
 * change callback sets that bit, and executeBindings reads and clears the bits, re-reads only the
 * affected values and re-registers listeners on the objects it finds. Typing flows the other way
 * through two text-change listeners that write the field text back into the userRestore
 * observables. setViewmodel and invalidateAll force wider rebinds than a single field change does.
 */
package com.calrebex.parfois.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.R;

/**
 * Supplies the concrete views to FragmentRestoreBinding and writes the single viewmodel variable
 * that the superclass keeps.
 */
public class FragmentRestoreBindingImpl extends FragmentRestoreBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 6 to 13 are views found only by id,
        // while slots 0 to 5 are the tagged views that carry bound values, making 14 entries in
        // all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_forgot, 6);
        sViewsWithIds.put(R.id.btn_back, 7);
        sViewsWithIds.put(R.id.tv_toolbar_title, 8);
        sViewsWithIds.put(R.id.cv_reset_your_pass, 9);
        sViewsWithIds.put(R.id.tv_already_account, 10);
        sViewsWithIds.put(R.id.cv_forgot, 11);
        sViewsWithIds.put(R.id.loading, 12);
        sViewsWithIds.put(R.id.lottie_loading, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etConfirmPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etConfirmPassword's text changes, through the text watcher that
        // executeBindings installs. It reads the current text as a String and stores it in
        // viewmodel.userRestore.confirmPassword.
        @Override
        public void onChange() {
            // Inverse of viewmodel.userRestore.confirmPassword
            //         is viewmodel.userRestore.confirmPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirmPassword);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.userRestore != null
            boolean viewmodelUserRestoreJavaLangObjectNull = false;
            // viewmodel.userRestore.confirmPassword
            androidx.databinding.ObservableField<java.lang.String> viewmodelUserRestoreConfirmPassword = null;
            // viewmodel.userRestore
            com.calrebex.parfois.domain.UserRegister viewmodelUserRestore = null;
            // viewmodel
            com.calrebex.parfois.ui.dashboard.account.login.restore.RestoreViewModel viewmodel = mViewmodel;
            // viewmodel.userRestore.confirmPassword != null
            boolean viewmodelUserRestoreConfirmPasswordJavaLangObjectNull = false;



            // The viewmodel, userRestore and confirmPassword links are each checked in turn. If
            // any is null, the typed text is dropped without error and the model keeps its old
            // value.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelUserRestore = viewmodel.getUserRestore();

                viewmodelUserRestoreJavaLangObjectNull = (viewmodelUserRestore) != (null);
                if (viewmodelUserRestoreJavaLangObjectNull) {


                    viewmodelUserRestoreConfirmPassword = viewmodelUserRestore.getConfirmPassword();

                    viewmodelUserRestoreConfirmPasswordJavaLangObjectNull = (viewmodelUserRestoreConfirmPassword) != (null);
                    if (viewmodelUserRestoreConfirmPasswordJavaLangObjectNull) {




                        // Setting the field notifies its listener, which reaches
                        // onChangeViewmodelUserRestoreConfirmPassword as local field 3, sets 0x8
                        // and schedules a rebind that writes the same text back.
                        // TextViewBindingAdapter.setText leaves the view alone when the text is
                        // equal, which keeps this round trip from looping.
                        viewmodelUserRestoreConfirmPassword.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Follows the same path as the confirm-password listener, but for etPassword and
        // userRestore.password. A successful set lands in local field 4 and bit 0x10.
        @Override
        public void onChange() {
            // Inverse of viewmodel.userRestore.password
            //         is viewmodel.userRestore.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.userRestore != null
            boolean viewmodelUserRestoreJavaLangObjectNull = false;
            // viewmodel.userRestore.password != null
            boolean viewmodelUserRestorePasswordJavaLangObjectNull = false;
            // viewmodel.userRestore.password
            androidx.databinding.ObservableField<java.lang.String> viewmodelUserRestorePassword = null;
            // viewmodel.userRestore
            com.calrebex.parfois.domain.UserRegister viewmodelUserRestore = null;
            // viewmodel
            com.calrebex.parfois.ui.dashboard.account.login.restore.RestoreViewModel viewmodel = mViewmodel;



            // A null viewmodel, userRestore or password field drops the typed text here as well.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelUserRestore = viewmodel.getUserRestore();

                viewmodelUserRestoreJavaLangObjectNull = (viewmodelUserRestore) != (null);
                if (viewmodelUserRestoreJavaLangObjectNull) {


                    viewmodelUserRestorePassword = viewmodelUserRestore.getPassword();

                    viewmodelUserRestorePasswordJavaLangObjectNull = (viewmodelUserRestorePassword) != (null);
                    if (viewmodelUserRestorePasswordJavaLangObjectNull) {




                        viewmodelUserRestorePassword.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // standard constructors
    public FragmentRestoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the 14 view slots in the inflated tree, using the tags and sViewsWithIds, before
        // the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentRestoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed slots, one for each local field id 0 to 5 used by
        // updateRegistration and onFieldChange. Each cast must match the view type found at that
        // slot.
        super(bindingComponent, root, 6
            , (android.widget.ImageButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Bound views carry tags so that mapBindings can place them. Those tags are cleared once
        // the views are held in fields.
        this.btnRestore.setTag(null);
        this.etConfirmPassword.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x80 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80 is set, yet it forces a full rebind because every mask tested in
                // executeBindings includes it. It is also the only bit that installs the two text
                // watchers.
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
        // Returns true while any change bit is waiting for executeBindings, which clears them all
        // at once.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the viewmodel's makes this return false, telling the caller the
        // variable was not taken.
        boolean variableSet = true;
        // 63: viewmodel
        if (63 == variableId) {
            // The cast throws ClassCastException if an object that is not a RestoreViewModel is
            // passed under this id; null passes through.
            setViewmodel((com.calrebex.parfois.ui.dashboard.account.login.restore.RestoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.calrebex.parfois.ui.dashboard.account.login.restore.RestoreViewModel Viewmodel) {
        // The field is written before the flag, so the next executeBindings reads the new
        // viewmodel. The viewmodel itself is not registered for changes, only userRestore and its
        // fields. A different userRestore returned by the viewmodel is therefore picked up only on
        // the next bind that some flag triggers.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x40 is in every mask, so a new viewmodel re-reads userRestore and all five
            // values under it.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that the viewmodel variable changed.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so slot n maps to dirty bit 1 <<
        // n; for example, slot 3 (confirmPassword) maps to 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelUserRestoreErrorPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelUserRestoreValidRestore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelUserRestore((com.calrebex.parfois.domain.UserRegister) object, fieldId);
            case 3 :
                return onChangeViewmodelUserRestoreConfirmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelUserRestorePassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelUserRestoreErrorConfirmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewmodelUserRestoreErrorPassword(androidx.databinding.ObservableField<java.lang.String> ViewmodelUserRestoreErrorPassword, int fieldId) {
        // fieldId 0 is the whole-object notification that ObservableField.set sends. Any other
        // property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUserRestoreValidRestore(androidx.databinding.ObservableBoolean ViewmodelUserRestoreValidRestore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUserRestore(com.calrebex.parfois.domain.UserRegister Viewmodel_UserRestore, int fieldId) {
        // For userRestore only a whole-object change counts. A notification for a single
        // UserRegister property, which has a non-zero id, marks nothing, since the five values are
        // tracked through their own observables.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUserRestoreConfirmPassword(androidx.databinding.ObservableField<java.lang.String> ViewmodelUserRestoreConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUserRestorePassword(androidx.databinding.ObservableField<java.lang.String> ViewmodelUserRestorePassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUserRestoreErrorConfirmPassword(androidx.databinding.ObservableField<java.lang.String> ViewmodelUserRestoreErrorConfirmPassword, int fieldId) {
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
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentVal value
        java.lang.String viewmodelUserRestoreErrorPasswordGet = null;
        // viewmodel
        com.calrebex.parfois.ui.dashboard.account.login.restore.RestoreViewModel viewmodel = mViewmodel;
        // viewmodel.userRestore.validRestore
        boolean viewmodelUserRestoreValidRestore = false;
        // field currentVal value
        java.lang.String viewmodelUserRestoreConfirmPasswordGet = null;
        // viewmodel.userRestore.password
        androidx.databinding.ObservableField<java.lang.String> viewmodelUserRestorePassword = null;
        // field currentVal value
        java.lang.String viewmodelUserRestoreErrorConfirmPasswordGet = null;
        // viewmodel.userRestore
        com.calrebex.parfois.domain.UserRegister viewmodelUserRestore = null;
        // field currentVal value
        java.lang.String viewmodelUserRestorePasswordGet = null;
        // viewmodel.userRestore.confirmPassword
        androidx.databinding.ObservableField<java.lang.String> viewmodelUserRestoreConfirmPassword = null;
        // viewmodel.userRestore.errorPassword
        androidx.databinding.ObservableField<java.lang.String> viewmodelUserRestoreErrorPassword = null;
        // viewmodel.userRestore.validRestore
        androidx.databinding.ObservableBoolean viewmodelUserRestoreValidRestore1 = null;
        // viewmodel.userRestore.errorConfirmPassword
        androidx.databinding.ObservableField<java.lang.String> viewmodelUserRestoreErrorConfirmPassword = null;

        // 0xff covers all eight bits. With no bit set, nothing is read and every view update below
        // is skipped too.
        if ((dirtyFlags & 0xffL) != 0) {


            if (viewmodel != null) {
                // read viewmodel.userRestore
                viewmodelUserRestore = viewmodel.getUserRestore();
            }
            // Moves the slot 2 listener onto the current userRestore, off any replaced instance.
            // When userRestore is null, the slot is left unregistered.
            updateRegistration(2, viewmodelUserRestore);

            // 0xc5 is 0x80, 0x40, 0x4 and 0x1: a full rebind, a new viewmodel, a new userRestore
            // or an errorPassword change. For example, typing a password sets only 0x10, which
            // fails this test, so the error text is not re-read.
            if ((dirtyFlags & 0xc5L) != 0) {

                    if (viewmodelUserRestore != null) {
                        // read viewmodel.userRestore.errorPassword
                        viewmodelUserRestoreErrorPassword = viewmodelUserRestore.getErrorPassword();
                    }
                    // Ties slot 0 to the current errorPassword field, or clears it when
                    // userRestore is null.
                    updateRegistration(0, viewmodelUserRestoreErrorPassword);


                    if (viewmodelUserRestoreErrorPassword != null) {
                        // read viewmodel.userRestore.errorPassword.get()
                        viewmodelUserRestoreErrorPasswordGet = viewmodelUserRestoreErrorPassword.get();
                    }
            }
            // 0xc6 is the same as 0xc5 but with validRestore's bit 0x2 in place of 0x1. A null
            // link anywhere leaves viewmodelUserRestoreValidRestore false.
            if ((dirtyFlags & 0xc6L) != 0) {

                    if (viewmodelUserRestore != null) {
                        // read viewmodel.userRestore.validRestore
                        viewmodelUserRestoreValidRestore1 = viewmodelUserRestore.getValidRestore();
                    }
                    updateRegistration(1, viewmodelUserRestoreValidRestore1);


                    if (viewmodelUserRestoreValidRestore1 != null) {
                        // read viewmodel.userRestore.validRestore.get()
                        viewmodelUserRestoreValidRestore = viewmodelUserRestoreValidRestore1.get();
                    }
            }
            // 0xcc combines confirmPassword's bit 0x8 with userRestore's 0x4 and the two global
            // bits.
            if ((dirtyFlags & 0xccL) != 0) {

                    if (viewmodelUserRestore != null) {
                        // read viewmodel.userRestore.confirmPassword
                        viewmodelUserRestoreConfirmPassword = viewmodelUserRestore.getConfirmPassword();
                    }
                    updateRegistration(3, viewmodelUserRestoreConfirmPassword);


                    if (viewmodelUserRestoreConfirmPassword != null) {
                        // read viewmodel.userRestore.confirmPassword.get()
                        viewmodelUserRestoreConfirmPasswordGet = viewmodelUserRestoreConfirmPassword.get();
                    }
            }
            // 0xd4 uses password's bit 0x10 together with 0x4, 0x40 and 0x80.
            if ((dirtyFlags & 0xd4L) != 0) {

                    if (viewmodelUserRestore != null) {
                        // read viewmodel.userRestore.password
                        viewmodelUserRestorePassword = viewmodelUserRestore.getPassword();
                    }
                    updateRegistration(4, viewmodelUserRestorePassword);


                    if (viewmodelUserRestorePassword != null) {
                        // read viewmodel.userRestore.password.get()
                        viewmodelUserRestorePasswordGet = viewmodelUserRestorePassword.get();
                    }
            }
            // 0xe4 uses errorConfirmPassword's bit 0x20 together with 0x4, 0x40 and 0x80.
            if ((dirtyFlags & 0xe4L) != 0) {

                    if (viewmodelUserRestore != null) {
                        // read viewmodel.userRestore.errorConfirmPassword
                        viewmodelUserRestoreErrorConfirmPassword = viewmodelUserRestore.getErrorConfirmPassword();
                    }
                    updateRegistration(5, viewmodelUserRestoreErrorConfirmPassword);


                    if (viewmodelUserRestoreErrorConfirmPassword != null) {
                        // read viewmodel.userRestore.errorConfirmPassword.get()
                        viewmodelUserRestoreErrorConfirmPasswordGet = viewmodelUserRestoreErrorConfirmPassword.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc6L) != 0) {

            // Uses the same mask as the read above, so the button gets the value just read. The
            // value is false when viewmodel, userRestore or validRestore is null.
            com.calrebex.parfois.ui.commons.DatabindingKt.enableButton(this.btnRestore, viewmodelUserRestoreValidRestore);
        }
        if ((dirtyFlags & 0xccL) != 0) {

            // A null confirmPassword value is passed through as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmPassword, viewmodelUserRestoreConfirmPasswordGet);
        }
        // Only the 0x80 bit from invalidateAll installs the watchers, so they are set once per
        // full invalidation and not on every field change. Without them, typed text would never
        // reach the model.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfirmPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xd4L) != 0) {

            // For example, after the password listener stores "abc", bit 0x10 makes this call run
            // with "abc", while the confirm-password and error updates are skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewmodelUserRestorePasswordGet);
        }
        if ((dirtyFlags & 0xc5L) != 0) {

            // mboundView1, slot 1, receives the password error text, which is null when any link
            // in the chain is null.
            com.calrebex.parfois.ui.commons.DatabindingKt.setPasswordError(this.mboundView1, viewmodelUserRestoreErrorPasswordGet);
        }
        if ((dirtyFlags & 0xe4L) != 0) {

            // mboundView3, slot 3, receives errorConfirmPassword in the same way.
            com.calrebex.parfois.ui.commons.DatabindingKt.setPasswordError(this.mboundView3, viewmodelUserRestoreErrorConfirmPasswordGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.userRestore.errorPassword
        flag 1 (0x2L): viewmodel.userRestore.validRestore
        flag 2 (0x4L): viewmodel.userRestore
        flag 3 (0x8L): viewmodel.userRestore.confirmPassword
        flag 4 (0x10L): viewmodel.userRestore.password
        flag 5 (0x20L): viewmodel.userRestore.errorConfirmPassword
        flag 6 (0x40L): viewmodel
        flag 7 (0x80L): null
    flag mapping end*/
}
