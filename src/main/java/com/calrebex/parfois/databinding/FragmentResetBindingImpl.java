/*
 * Keeps the reset-password screen's email field, reset button and error display in step with the
 * view model's userReset object, in both directions. A change to viewmodel, to userReset or to one
 * of its three observables sets bits in mDirtyFlags under the object lock. requestRebind later
 * runs executeBindings, which takes and clears those bits and re-reads only the chains they touch.
 * It then re-registers listeners on the current objects and updates the matching views. Text typed
 * in etEmail flows back through etEmailandroidTextAttrChanged into userReset.email.
 */
package com.calrebex.parfois.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calrebex.parfois.R;
import com.calrebex.parfois.domain.UserRegister;
import com.calrebex.parfois.ui.dashboard.account.login.reset.ResetViewModel;

public class FragmentResetBindingImpl extends FragmentResetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by id rather than by binding tag, each keyed to its slot in the bindings
        // array passed to the private constructor; slots 0 to 3 hold the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_forgot, 4);
        sViewsWithIds.put(R.id.btn_back, 5);
        sViewsWithIds.put(R.id.tv_toolbar_title, 6);
        sViewsWithIds.put(R.id.cv_forgot, 7);
        sViewsWithIds.put(R.id.loading, 8);
        sViewsWithIds.put(R.id.lottie_loading, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;

    public FragmentResetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a ten-slot array, one slot per view in
        // the layout, which the private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentResetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local observable fields, matching the registration ids 0 to 3 used
        // in executeBindings and onFieldChange.
        super(bindingComponent, root, 4
                , (android.widget.ImageButton) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (android.widget.LinearLayout) bindings[8]
                , (com.airbnb.lottie.LottieAnimationView) bindings[9]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (android.widget.TextView) bindings[6]
        );
        // Tags are cleared once the views are mapped, so they no longer carry binding markers.
        this.btnReset.setTag(null);
        this.etEmail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This runs after the field initializers, so it replaces the all-ones starting value of
        // mDirtyFlags with 0x20; every mask in executeBindings includes 0x20, so the first pass
        // binds every view and installs the text watcher.
        invalidateAll();
    }

    /**
     * Reverse path for two-way binding: it fires when etEmail's text changes and writes that text
     * into viewmodel.userReset.email. If viewmodel, userReset or the email field is null at that
     * moment, the typed text is not stored anywhere.
     */
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.userReset.email
            String viewmodelUserResetEmailGet = TextViewBindingAdapter.getTextString(etEmail);
            // viewmodel
            ResetViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.userReset != null
            boolean viewmodelUserResetJavaLangObjectNull = false;
            // viewmodel.userReset.email
            ObservableField<String> viewmodelUserResetEmail = null;
            // viewmodel.userReset
            UserRegister viewmodelUserReset = null;


            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelUserReset = viewmodel.getUserReset();

                viewmodelUserResetJavaLangObjectNull = (viewmodelUserReset) != (null);
                if (viewmodelUserResetJavaLangObjectNull) {


                    viewmodelUserResetEmail = viewmodelUserReset.getEmail();

                    if (viewmodelUserResetEmail != null) {
                        // Setting the field notifies its observers, which can lead
                        // onChangeViewmodelUserResetEmail to set bit 0x2 and schedule another pass
                        // that writes the text back to etEmail.
                        viewmodelUserResetEmail.set(((String) (viewmodelUserResetEmailGet)));
                    }
                }
            }
        }
    };

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 5 is set, and it is part of every mask below, so this alone forces a
                // full rebind.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 63 is the variable id this binding answers to for viewmodel; any other id leaves state
        // alone and returns false, so the caller knows the variable is not part of this layout.
        if (63 == variableId) {
            setViewmodel((com.calrebex.parfois.ui.dashboard.account.login.reset.ResetViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.calrebex.parfois.ui.dashboard.account.login.reset.ResetViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 4 is in masks 0x35, 0x36 and 0x3c, so a new view model refreshes the button, the
            // text and the error together.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(63);
        // Only schedules the view update, so several setter calls made before it runs can be
        // handled by one executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case is a local field id given to updateRegistration in executeBindings; returning
        // true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelUserResetErrorEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelUserResetEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelUserReset((com.calrebex.parfois.domain.UserRegister) object, fieldId);
            case 3 :
                return onChangeViewmodelUserResetValidEmail((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodelUserResetErrorEmail(androidx.databinding.ObservableField<java.lang.String> ViewmodelUserResetErrorEmail, int fieldId) {
        // Only fieldId 0 marks bit 0; a change reported with any other property id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUserResetEmail(androidx.databinding.ObservableField<java.lang.String> ViewmodelUserResetEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUserReset(com.calrebex.parfois.domain.UserRegister ViewmodelUserReset, int fieldId) {
        // A change reported for userReset with id 0 sets bit 2, which every mask includes, so all
        // three of its fields are re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUserResetValidEmail(androidx.databinding.ObservableBoolean ViewmodelUserResetValidEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock, so changes that arrive during this pass
            // land in mDirtyFlags for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelUserResetErrorEmailGet = null;
        java.lang.String viewmodelUserResetEmailGet = null;
        boolean viewmodelUserResetValidEmailGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewmodelUserResetErrorEmail = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelUserResetEmail = null;
        androidx.databinding.ObservableBoolean viewmodelUserResetValidEmail = null;
        com.calrebex.parfois.ui.dashboard.account.login.reset.ResetViewModel viewmodel = mViewmodel;
        com.calrebex.parfois.domain.UserRegister viewmodelUserReset = null;

        // 0x3f covers all six bits; nothing is read when no bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.userReset
                    viewmodelUserReset = viewmodel.getUserReset();
                }
                // Re-registers slot 2 on the current userReset, or drops the old listener when it
                // is null, so later changes are reported from the object now in use.
                updateRegistration(2, viewmodelUserReset);


                // 0x35 is bits 0, 2, 4 and 5: the error text, userReset, viewmodel or a full
                // refresh. For example, a change to email alone (0x2) skips this block and leaves
                // the error as it was.
                if ((dirtyFlags & 0x35L) != 0) {

                        if (viewmodelUserReset != null) {
                            // read viewmodel.userReset.errorEmail
                            viewmodelUserResetErrorEmail = viewmodelUserReset.getErrorEmail();
                        }
                        updateRegistration(0, viewmodelUserResetErrorEmail);


                        if (viewmodelUserResetErrorEmail != null) {
                            // read viewmodel.userReset.errorEmail.get()
                            viewmodelUserResetErrorEmailGet = viewmodelUserResetErrorEmail.get();
                        }
                }
                // 0x36 is bits 1, 2, 4 and 5, so a change to errorEmail alone (0x1) does not
                // rewrite the email text.
                if ((dirtyFlags & 0x36L) != 0) {

                        if (viewmodelUserReset != null) {
                            // read viewmodel.userReset.email
                            viewmodelUserResetEmail = viewmodelUserReset.getEmail();
                        }
                        updateRegistration(1, viewmodelUserResetEmail);


                        if (viewmodelUserResetEmail != null) {
                            // read viewmodel.userReset.email.get()
                            viewmodelUserResetEmailGet = viewmodelUserResetEmail.get();
                        }
                }
                // 0x3c is bits 2 to 5, covering validEmail, userReset, viewmodel and a full
                // refresh.
                if ((dirtyFlags & 0x3cL) != 0) {

                        if (viewmodelUserReset != null) {
                            // read viewmodel.userReset.validEmail
                            viewmodelUserResetValidEmail = viewmodelUserReset.getValidEmail();
                        }
                        updateRegistration(3, viewmodelUserResetValidEmail);


                        if (viewmodelUserResetValidEmail != null) {
                            // read viewmodel.userReset.validEmail.get()
                            viewmodelUserResetValidEmailGet = viewmodelUserResetValidEmail.get();
                        }
                }
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // If any link in the chain is null, the value passed stays false.
            com.calrebex.parfois.ui.commons.DatabindingKt.enableButton(this.btnReset, viewmodelUserResetValidEmailGet);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            // A null link anywhere in the chain passes null as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewmodelUserResetEmailGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Bit 5 is set only by invalidateAll, so the listener is attached on a full refresh
            // and not on each ordinary change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            // A null link anywhere in the chain passes null to setCustomError.
            com.calrebex.parfois.ui.commons.DatabindingKt.setCustomError(this.mboundView1, viewmodelUserResetErrorEmailGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.userReset.errorEmail
        flag 1 (0x2L): viewmodel.userReset.email
        flag 2 (0x4L): viewmodel.userReset
        flag 3 (0x8L): viewmodel.userReset.validEmail
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
}
