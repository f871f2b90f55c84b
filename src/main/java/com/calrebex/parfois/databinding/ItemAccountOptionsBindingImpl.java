/*
 * Connects an AccountOptions value to the title text of the account options item. setOption is
 * reached directly or through setVariable with id 30. It stores the value, sets dirty bit 0x1,
 * announces the change and schedules a rebind; invalidateAll sets bit 0x2 instead. executeBindings
 * takes the flags and clears them under the lock. If either bit was set, it then writes the
 * option's title into tvTitle.
 */
package com.calrebex.parfois.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.R;

public class ItemAccountOptionsBindingImpl extends ItemAccountOptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the plain view gets an id slot. tvTitle in slot 1 is not in this table, which is
        // why the constructor clears its tag after it is found.
        sViewsWithIds.put(R.id.view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAccountOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root 0, tvTitle 1 and view 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAccountOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag tvTitle was found by, now that the field holds the reference.
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment drops a pending 0x1 bit, but the 0x3 mask in executeBindings
                // still catches 0x2, so the title is rewritten from the current mOption anyway.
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
        // Any other id returns false, which tells callers the variable does not belong to this
        // layout.
        if (30 == variableId) {
            setOption((com.calrebex.parfois.domain.AccountOptions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOption(@Nullable com.calrebex.parfois.domain.AccountOptions Option) {
        // Stored before the flag is set, so the executeBindings pass scheduled below reads the new
        // value.
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 30 are told about the change before the views are updated.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setOption that arrives while the
            // views are being written then sets a fresh bit for the next pass instead of being
            // wiped out unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrebex.parfois.domain.AccountOptions option = mOption;
        java.lang.String optionTitle = null;

        // Example: after only setOption, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the title
        // is read. A null option leaves optionTitle null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (option != null) {
                    // read option.title
                    optionTitle = option.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null optionTitle is passed to setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, optionTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): option
        flag 1 (0x2L): null
    flag mapping end*/
}
