/*
 * Binds a loading placeholder layout: a root ConstraintLayout holding six included copies of one
 * shimmer item layout, each with its own child binding. The constructor maps the view tree into
 * seven slots, ties the six children to this binding and forces a first full bind. The long
 * mDirtyFlags records what needs rebinding: bits 0–5 each track a change reported by one child,
 * and bit 6 stands for the whole binding. invalidateAll, the onChange handlers and executeBindings
 * read or write it under the object's own lock, and invalidation, lifecycle and execute calls are
 * passed on to all six children.
 */
package com.calrebex.parfois.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.R;

public class LayoutPlpLoadingBindingImpl extends LayoutPlpLoadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: slot 0 is the root view and slots 1–6 receive the included bindings;
        // mapBindings in the constructor is given the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The three arrays are parallel and read by index, so the i-th name, slot and layout
        // resource describe one include; the second include, for example, goes to slot 2 with the
        // shimmer layout.
        sIncludes.setIncludes(0, 
            new String[] {"layout_plp_item_shimmer", "layout_plp_item_shimmer", "layout_plp_item_shimmer", "layout_plp_item_shimmer", "layout_plp_item_shimmer", "layout_plp_item_shimmer"},
            new int[] {1, 2, 3, 4, 5, 6},
            new int[] {R.layout.layout_plp_item_shimmer,
                R.layout.layout_plp_item_shimmer,
                R.layout.layout_plp_item_shimmer,
                R.layout.layout_plp_item_shimmer,
                R.layout.layout_plp_item_shimmer,
                R.layout.layout_plp_item_shimmer});
        // No views besides the root and the includes need to be found by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutPlpLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the seven filled slots that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutPlpLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of watched local fields, one per child, matching cases 0–5 of
        // onFieldChange; the cast order fixes slot 1 as catalogItem0000 through slot 6 as
        // catalogItem0201.
        super(bindingComponent, root, 6
            , (com.calrebex.parfois.databinding.LayoutPlpItemShimmerBinding) bindings[1]
            , (com.calrebex.parfois.databinding.LayoutPlpItemShimmerBinding) bindings[2]
            , (com.calrebex.parfois.databinding.LayoutPlpItemShimmerBinding) bindings[3]
            , (com.calrebex.parfois.databinding.LayoutPlpItemShimmerBinding) bindings[4]
            , (com.calrebex.parfois.databinding.LayoutPlpItemShimmerBinding) bindings[5]
            , (com.calrebex.parfois.databinding.LayoutPlpItemShimmerBinding) bindings[6]
            );
        // Each child is registered as contained by this binding, so its rebinds are driven from
        // this parent.
        setContainedBinding(this.catalogItem0000);
        setContainedBinding(this.catalogItem0001);
        setContainedBinding(this.catalogItem0100);
        setContainedBinding(this.catalogItem0101);
        setContainedBinding(this.catalogItem0200);
        setContainedBinding(this.catalogItem0201);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root now that mapBindings has located it.
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag, so it can later be looked up from the view.
        setRootTag(root);
        // Marks everything dirty so the first pending bind covers all children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6; plain assignment replaces any earlier bits instead of adding to
                // them.
                mDirtyFlags = 0x40L;
        }
        // Children are invalidated after the lock is released, so this binding's monitor is not
        // held while their code runs.
        catalogItem0000.invalidateAll();
        catalogItem0001.invalidateAll();
        catalogItem0100.invalidateAll();
        catalogItem0101.invalidateAll();
        catalogItem0200.invalidateAll();
        catalogItem0201.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first under the lock, then each child in turn; the first child
        // with pending work ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (catalogItem0000.hasPendingBindings()) {
            return true;
        }
        if (catalogItem0001.hasPendingBindings()) {
            return true;
        }
        if (catalogItem0100.hasPendingBindings()) {
            return true;
        }
        if (catalogItem0101.hasPendingBindings()) {
            return true;
        }
        if (catalogItem0200.hasPendingBindings()) {
            return true;
        }
        if (catalogItem0201.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every child gets the same owner, so all six follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        catalogItem0000.setLifecycleOwner(lifecycleOwner);
        catalogItem0001.setLifecycleOwner(lifecycleOwner);
        catalogItem0100.setLifecycleOwner(lifecycleOwner);
        catalogItem0101.setLifecycleOwner(lifecycleOwner);
        catalogItem0200.setLifecycleOwner(lifecycleOwner);
        catalogItem0201.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot order set in the constructor, 0 for catalogItem0000 up to 5 for
        // catalogItem0201; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCatalogItem0000((com.calrebex.parfois.databinding.LayoutPlpItemShimmerBinding) object, fieldId);
            case 1 :
                return onChangeCatalogItem0001((com.calrebex.parfois.databinding.LayoutPlpItemShimmerBinding) object, fieldId);
            case 2 :
                return onChangeCatalogItem0100((com.calrebex.parfois.databinding.LayoutPlpItemShimmerBinding) object, fieldId);
            case 3 :
                return onChangeCatalogItem0101((com.calrebex.parfois.databinding.LayoutPlpItemShimmerBinding) object, fieldId);
            case 4 :
                return onChangeCatalogItem0200((com.calrebex.parfois.databinding.LayoutPlpItemShimmerBinding) object, fieldId);
            case 5 :
                return onChangeCatalogItem0201((com.calrebex.parfois.databinding.LayoutPlpItemShimmerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCatalogItem0000(com.calrebex.parfois.databinding.LayoutPlpItemShimmerBinding CatalogItem0000, int fieldId) {
        // Only fieldId 0 counts as a change here: it sets bit 0 and returns true, while any other
        // fieldId returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCatalogItem0001(com.calrebex.parfois.databinding.LayoutPlpItemShimmerBinding CatalogItem0001, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCatalogItem0100(com.calrebex.parfois.databinding.LayoutPlpItemShimmerBinding CatalogItem0100, int fieldId) {
        // Same rule for slot 2: a fieldId 0 change ORs in 0x4, so with bit 0 already set the flags
        // become 0x5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCatalogItem0101(com.calrebex.parfois.databinding.LayoutPlpItemShimmerBinding CatalogItem0101, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCatalogItem0200(com.calrebex.parfois.databinding.LayoutPlpItemShimmerBinding CatalogItem0200, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCatalogItem0201(com.calrebex.parfois.databinding.LayoutPlpItemShimmerBinding CatalogItem0201, int fieldId) {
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
        // Flags are cleared before the children run, so a change arriving during the run sets its
        // bit again and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Each child runs its own pending bindings; this layout binds no variables itself.
        executeBindingsOn(catalogItem0000);
        executeBindingsOn(catalogItem0001);
        executeBindingsOn(catalogItem0100);
        executeBindingsOn(catalogItem0101);
        executeBindingsOn(catalogItem0200);
        executeBindingsOn(catalogItem0201);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): catalogItem0000
        flag 1 (0x2L): catalogItem0001
        flag 2 (0x4L): catalogItem0100
        flag 3 (0x8L): catalogItem0101
        flag 4 (0x10L): catalogItem0200
        flag 5 (0x20L): catalogItem0201
        flag 6 (0x40L): null
    flag mapping end*/
}
