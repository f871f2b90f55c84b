/*
 * Binds the lookbook image item layout, whose root ConstraintLayout holds an image view and a
 * hotspot container. The constructor maps the views through sViewsWithIds, hands them to the base
 * class and marks everything dirty. setVariable routes variable id 27 to setLookbook.
 * executeBindings writes nothing to any view and only clears the dirty flags, so the stored
 * lookbook does not change what is shown.
 */
package com.calrebex.parfois.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLookbookImageBindingImpl extends ItemLookbookImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 1 of the bindings array gets iv_image and slot 2 gets cl_lottie_hotspot; slot 0 is
        // the root, which matches the casts in the private constructor and the size of 3 passed to
        // mapBindings.
        sViewsWithIds.put(com.calrebex.parfois.R.id.iv_image, 1);
        sViewsWithIds.put(com.calrebex.parfois.R.id.cl_lottie_hotspot, 2);
    }

    public ItemLookbookImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLookbookImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.clItemLookbook.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag this class sets and stands for a full rebind;
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x2L;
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
        if (27 == variableId) {
            setLookbook((com.calrebex.parfois.domain.Lookbook) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLookbook(@Nullable com.calrebex.parfois.domain.Lookbook Lookbook) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mLookbook = Lookbook;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
