/*
 * Passes one font string to the font TextView of a personalisation font item through
 * setPersonalizationFont. setFont stores the value, sets bit 0 of mDirtyFlags under the lock and
 * requests a rebind. executeBindings then takes and clears the flags and applies the font when the
 * font or full-rebind bit is set. The selection layout is found only by its id and is never
 * written by this class.
 */
package com.calrebex.parfois.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.R;

public class ItemPersonalisationFontBindingImpl extends ItemPersonalisationFontBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // lyFontSelected has an id but no expression, so mapBindings puts it in slot 2 by id
        // rather than by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_font_selected, 2);
    }

    public ItemPersonalisationFontBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in slot 0, tvFont in slot 1 and lyFontSelected in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPersonalisationFontBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only the tag-located views have their tags cleared; lyFontSelected was found by id.
        this.clFont.setTag(null);
        this.tvFont.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone suffices, since the only mask in executeBindings (0x3) includes it.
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
        // Id 16 goes to setFont, the same id it notifies; a non-String value throws
        // ClassCastException, and other ids return false.
        if (16 == variableId) {
            setFont((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFont(@Nullable String Font) {
        this.mFont = Font;
        // The lock keeps this bit from being lost while executeBindings reads and clears the
        // flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
            // Taking and clearing the flags under one lock means a setFont call during this pass
            // leads to another pass instead of being missed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String font = mFont;
        // 0x3 is the font or a full rebind; a null font is passed as is to setPersonalizationFont.
        if ((dirtyFlags & 0x3L) != 0) {
            com.calrebex.parfois.ui.commons.DatabindingKt.setPersonalizationFont(this.tvFont, font);
        }
    }
    // bit 0: font; bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
