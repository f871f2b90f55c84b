/*
 * Binds the splash-screen layout by sorting its views into typed fields, embedding an included
 * connection-dialog binding and driving the save button from one Boolean variable. Setting that
 * variable records a dirty bit and asks for a rebind. executeBindings later copies and clears the
 * bits under the instance lock, updates the button only when its bit or the full-refresh bit is
 * set, and then runs the included binding's pending work. invalidateAll and setLifecycleOwner pass
 * through to the included binding, so the outer and inner bindings refresh together and share one
 * lifecycle owner.
 */
package com.calrebex.parfois.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 10 matches the slot count given to mapBindings. Slot 2 holds the binding for
        // the included "dialog_connection" layout, and that layout is nested under slot 0, the
        // root.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"dialog_connection"},
            new int[] {2},
            new int[] {R.layout.dialog_connection});
        // These views have ids but no expressions, so mapBindings puts each one into the slot
        // listed here, 3 through 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_splash, 3);
        sViewsWithIds.put(R.id.loading, 4);
        sViewsWithIds.put(R.id.ly_lang_selection, 5);
        sViewsWithIds.put(R.id.sp_country, 6);
        sViewsWithIds.put(R.id.sp_language, 7);
        sViewsWithIds.put(R.id.version_error, 8);
        sViewsWithIds.put(R.id.btn_store, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a 10-slot array filled from the
        // tagged views, sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the included binding, which is watched as local field 0.
        // The cast order must match the slot order: slot 1 is the tagged save button and slot 2 is
        // the included binding.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.calrebex.parfois.databinding.DialogConnectionBinding) bindings[2]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Clears the tag that mapBindings used to find this view now that the view is held in a
        // field.
        this.btnSaveLang.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding so that changes it reports arrive in onFieldChange as
        // local field 0.
        setContainedBinding(this.noConnection);
        setRootTag(root);
        // Sets the full-refresh bit so that the first executeBindings applies every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by 0x4. Because 0x4 is
                // inside mask 0x6, the button is still refreshed.
                mDirtyFlags = 0x4L;
        }
        noConnection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding counts as pending here, even when this
        // binding's own flags are zero.
        if (noConnection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the only one this binding accepts; any other id returns false. A value
        // that is not a Boolean fails the cast with a ClassCastException.
        if (5 == variableId) {
            setButonEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButonEnabled(@Nullable java.lang.Boolean ButonEnabled) {
        this.mButonEnabled = ButonEnabled;
        synchronized(this) {
            // The OR adds the butonEnabled bit 0x2 and keeps any other bits that are already
            // pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noConnection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included connection binding, is observed, so every other field
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNoConnection((com.calrebex.parfois.databinding.DialogConnectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoConnection(com.calrebex.parfois.databinding.DialogConnectionBinding NoConnection, int fieldId) {
        // Only field id 0 marks this binding dirty, using bit 0x1. That bit is outside mask 0x6,
        // so it leaves the button alone and only causes a rebind pass in which the included
        // binding executes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs at the same time leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean butonEnabled = mButonEnabled;
        boolean androidxDatabindingViewDataBindingSafeUnboxButonEnabled = false;

        // The mask 0x6 is butonEnabled (0x2) together with full refresh (0x4). safeUnbox turns
        // null into false. Example: after setButonEnabled(null), dirtyFlags is 0x2, and 0x2 & 0x6
        // is not 0, so enableButton receives false.
        if ((dirtyFlags & 0x6L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(butonEnabled)
                androidxDatabindingViewDataBindingSafeUnboxButonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(butonEnabled);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.calrebex.parfois.ui.commons.DatabindingKt.enableButton(this.btnSaveLang, androidxDatabindingViewDataBindingSafeUnboxButonEnabled);
        }
        // The included connection binding runs after this binding's own updates and applies
        // whatever it has pending.
        executeBindingsOn(noConnection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noConnection
        flag 1 (0x2L): butonEnabled
        flag 2 (0x4L): null
    flag mapping end*/
}
