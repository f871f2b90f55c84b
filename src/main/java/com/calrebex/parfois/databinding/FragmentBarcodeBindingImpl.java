/*
 * Binds a fragment layout's views to three nullable Boolean variables: front camera, flash state
 * and manual-entry visibility. The constructor finds every view in one tree walk. Each setter
 * stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the object lock and applies only the view updates whose bits are
 * set. Bit 0x8 marks a full refresh, so the invalidateAll call at the end of construction makes
 * the first pass apply all three variables.
 */
package com.calrebex.parfois.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrebex.parfois.R;

public class FragmentBarcodeBindingImpl extends FragmentBarcodeBinding {

    /**
     * No included layouts, so null goes to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0, 1 and 2 have no id entry;
        // mapBindings fills them from view tags, which is why the constructor clears the tags of
        // the root, btnInput and ivFlash.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_barcode, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.tv_toolbar_title, 5);
        sViewsWithIds.put(R.id.surface_view, 6);
        sViewsWithIds.put(R.id.iv_rotate, 7);
        sViewsWithIds.put(R.id.scanning, 8);
        sViewsWithIds.put(R.id.ly_permisions, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.tv_description, 11);
        sViewsWithIds.put(R.id.tv_step_one, 12);
        sViewsWithIds.put(R.id.tv_step_two, 13);
        sViewsWithIds.put(R.id.tv_step_three, 14);
        sViewsWithIds.put(R.id.btn_give, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBarcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 16 holds slots 0 to 15, and 15 is the highest slot listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentBarcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its position expects, so a slot number that disagrees with
        // sViewsWithIds throws ClassCastException or puts the wrong view in a field. The 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.view.SurfaceView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // These tags were used to locate the views, so they are cleared once the lookup is done.
        this.btnInput.setTag(null);
        this.ivFlash.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Schedules the first pass so every bound view gets a value even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone matches all three masks in executeBindings
                // (0x9, 0xa and 0xc), so it already covers any single bits that were pending.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x8 refresh bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 23 isFrontCamera, 22 isFlashOn, 45 showManually
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids make this return false, so the caller learns the value was not taken. A
        // non-Boolean value throws ClassCastException at the cast, while null is accepted and
        // stored.
        if (23 == variableId) {
            setIsFrontCamera((java.lang.Boolean) variable);
        }
        else if (22 == variableId) {
            setIsFlashOn((java.lang.Boolean) variable);
        }
        else if (45 == variableId) {
            setShowManually((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFrontCamera(@Nullable java.lang.Boolean IsFrontCamera) {
        // A null value is kept as is and read as false later through safeUnbox.
        this.mIsFrontCamera = IsFrontCamera;
        synchronized(this) {
            // Bit 0x1 matches only mask 0x9, so only the setFrontCamera update reruns.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setIsFlashOn(@Nullable java.lang.Boolean IsFlashOn) {
        this.mIsFlashOn = IsFlashOn;
        synchronized(this) {
            // Example: if this is the only setter called, dirtyFlags is 0x2. 0x2 & 0xa is
            // non-zero, but 0x2 & 0x9 and 0x2 & 0xc are both zero, so only setFlashIcon runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setShowManually(@Nullable java.lang.Boolean ShowManually) {
        this.mShowManually = ShowManually;
        synchronized(this) {
            // Bit 0x4 matches only mask 0xc, which drives the btnInput visibility update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so this never marks
        // anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a setter that runs during the
        // view updates sets a fresh bit and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every update in this pass uses the same values.
        java.lang.Boolean isFrontCamera = mIsFrontCamera;
        java.lang.Boolean isFlashOn = mIsFlashOn;
        java.lang.Boolean showManually = mShowManually;
        boolean isFrontCameraGetValue = false;
        boolean isFlashOnGetValue = false;
        boolean showManuallyGetValue = false;

        // Mask 0x9 is the isFrontCamera bit plus the full-refresh bit. safeUnbox turns a null
        // Boolean into false.
        if ((dirtyFlags & 0x9L) != 0) {
                // read isFrontCamera
                isFrontCameraGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isFrontCamera);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // read isFlashOn
                isFlashOnGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isFlashOn);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // read showManually
                showManuallyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(showManually);
        }
        // The view updates reuse the masks from the reads above, so each value is unboxed only
        // when its view update will run.
        if ((dirtyFlags & 0xcL) != 0) {
            com.calrebex.parfois.ui.commons.DatabindingKt.visibleOrGone(this.btnInput, showManuallyGetValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.calrebex.parfois.ui.commons.DatabindingKt.setFlashIcon(this.ivFlash, isFlashOnGetValue);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // This runs after setFlashIcon on the same ivFlash view. When both bits are set, this
            // call is applied to that view last.
            com.calrebex.parfois.ui.commons.DatabindingKt.setFrontCamera(this.ivFlash, isFrontCameraGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFrontCamera
        flag 1 (0x2L): isFlashOn
        flag 2 (0x4L): showManually
        flag 3 (0x8L): null
    flag mapping end*/
}
