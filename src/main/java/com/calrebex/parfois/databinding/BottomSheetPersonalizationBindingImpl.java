/*
 * Concrete binding for the personalization sheet. mapBindings fills 5 slots: the tagged text field
 * takes slot 1, and the two lists and the button take the slots listed in sViewsWithIds. The text
 * limit enters through setVariable or setTextLimit, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then applies it as the text field's maximum length. No observable fields are
 * registered, so onFieldChange has nothing to handle.
 */
package com.calrebex.parfois.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.R;

public class BottomSheetPersonalizationBindingImpl extends BottomSheetPersonalizationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are used here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_personalization_colors, 2);
        sViewsWithIds.put(R.id.rv_personalization_fonts, 3);
        sViewsWithIds.put(R.id.btn_add_product, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomSheetPersonalizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 5 slots: the root LinearLayout at 0, the text field at 1, and the ids mapped
        // above at 2, 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomSheetPersonalizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 because nothing is observed. Each cast must match the slot that
        // holds that view.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the lookup tag from the text field, the only view besides the root that carries
        // an expression.
        this.etPersonalizationText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit. It falls inside mask 0x3, so the maximum length
                // is applied on the first pass even if no limit was set.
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
        // Id 56 is the only variable accepted; any other id returns false. A non-Integer value
        // fails the cast.
        if (56 == variableId) {
            setTextLimit((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextLimit(@Nullable java.lang.Integer TextLimit) {
        this.mTextLimit = TextLimit;
        synchronized(this) {
            // The OR adds the textLimit bit and keeps any bits already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a setter that runs during this pass queue its
        // bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer textLimit = mTextLimit;
        int androidxDatabindingViewDataBindingSafeUnboxTextLimit = 0;

        // The mask 0x3 is textLimit or full refresh, and safeUnbox turns null into 0. Example:
        // setTextLimit(30) sets dirtyFlags to 0x1, 0x1 & 0x3 is not 0, so setMaxLength receives
        // 30.
        if ((dirtyFlags & 0x3L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(textLimit)
                androidxDatabindingViewDataBindingSafeUnboxTextLimit = androidx.databinding.ViewDataBinding.safeUnbox(textLimit);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.etPersonalizationText, androidxDatabindingViewDataBindingSafeUnboxTextLimit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textLimit
        flag 1 (0x2L): null
    flag mapping end*/
}
