/*
 * Applies one color string to two LinearLayouts of a personalisation color item through
 * setPersonalizationColor. setColor stores the value, sets bit 0 of mDirtyFlags under the lock and
 * requests a rebind. executeBindings then takes and clears the flags and, when the color or
 * full-rebind bit is set, passes the same color to both layouts. Bit 1, set by invalidateAll from
 * the constructor, makes the first pass run even before a color is given.
 */
package com.calrebex.parfois.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPersonalisationColorBindingImpl extends ItemPersonalisationColorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because each view in this layout is found through a binding tag, so there are no
        // views reached by id alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ItemPersonalisationColorBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in slot 0, the unexposed layout in slot 1 and lyColor in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPersonalisationColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.clColor.setTag(null);
        this.lyColor.setTag(null);
        // Not exposed as a public field, but it gets the same color as lyColor in executeBindings.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clearing the tags that mapBindings used leaves each view's tag free.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone is enough, because the only mask in executeBindings (0x3) includes
                // it.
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
        // Id 8 is routed to setColor, the same id it notifies; a non-String value throws
        // ClassCastException, and any other id returns false.
        if (8 == variableId) {
            setColor((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColor(@Nullable String Color) {
        this.mColor = Color;
        // The lock keeps this bit from being lost while executeBindings reads and clears the
        // flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
            // Taking and clearing the flags in one locked step lets a setColor call that arrives
            // during this pass trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String color = mColor;
        // 0x3 means the color or a full rebind; a null color is passed through unchanged to both
        // calls.
        if ((dirtyFlags & 0x3L) != 0) {
            com.calrebex.parfois.ui.commons.DatabindingKt.setPersonalizationColor(this.lyColor, color);
            com.calrebex.parfois.ui.commons.DatabindingKt.setPersonalizationColor(this.mboundView1, color);
        }
    }
    // bit 0: color; bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
