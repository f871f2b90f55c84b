/*
 * Implements the catalog-menu binding by mapping the layout's views into an array and keeping a
 * bit set of which values changed, so each binding pass touches only the affected views. Setters
 * record the value, set a bit and request a rebind. executeBindings later copies and clears the
 * bits, writes the name as the catalog button's text and passes the active flag to
 * catalogMenuActive. Bit 0x1 is the active flag, 0x2 the name, and 0x4 forces every view to
 * refresh.
 */
package com.calrebex.parfois.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.R;

public class ItemCatalogMenuBindingImpl extends ItemCatalogMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only btn_back is found by its id, into slot 2 of the three-slot array; slots 0 and 1
        // hold the root and the catalog button, found by their tags.
        sViewsWithIds.put(R.id.btn_back, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCatalogMenuBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCatalogMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        // Clears the tag mapBindings used to locate the view, leaving the tag free for other use.
        this.btnCatalog.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starting with the refresh bit set makes the first pass write both views even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: pending bits are replaced by the refresh bit, which
                // every mask in executeBindings includes, so nothing is skipped.
                mDirtyFlags = 0x4L;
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
        // An id this binding does not handle returns false so callers can tell the value was not
        // applied.
        if (2 == variableId) {
            setActiveButton((Boolean) variable);
        }
        else if (6 == variableId) {
            setCatalogName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActiveButton(@Nullable Boolean ActiveButton) {
        // Null is accepted here; safeUnbox turns it into false at bind time.
        this.mActiveButton = ActiveButton;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Setting the bit before requesting the rebind ensures the scheduled pass sees this
        // change.
        super.requestRebind();
    }
    public void setCatalogName(@Nullable String CatalogName) {
        this.mCatalogName = CatalogName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter running during the pass sets
            // fresh bits that survive for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean activeButton = mActiveButton;
        java.lang.String catalogName = mCatalogName;
        boolean catalogNameActiveButtonInt0BooleanFalseActiveButtonBooleanTrue = false;

        // Example: after only setActiveButton the flags are 0x1, so 0x5 matches and 0x6 does not,
        // and only catalogMenuActive runs.
        if ((dirtyFlags & 0x5L) != 0) {
                // read activeButton.unbox()
                catalogNameActiveButtonInt0BooleanFalseActiveButtonBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(activeButton);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCatalog, catalogName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.calrebex.parfois.ui.commons.DatabindingKt.catalogMenuActive(this.btnCatalog, catalogNameActiveButtonInt0BooleanFalseActiveButtonBooleanTrue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
