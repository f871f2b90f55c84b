/*
 * Binds one layout's views and forwards binding work to one included loading layout. The
 * constructor maps the inflated tree into a ten-slot array, casts each slot into the parent's view
 * fields, registers the included binding as a child and calls invalidateAll to schedule a first
 * pass. A single long of dirty flags, guarded by synchronizing on this, records what changed: bit
 * 0x1 is set when the included binding reports a change, and bit 0x2 is set by invalidateAll.
 * executeBindings clears both bits and runs the child's pending bindings, and it sets no values on
 * its own views.
 */
package com.calrebex.parfois.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.calrebex.parfois.R;

public class FragmentCatalogBindingImpl extends FragmentCatalogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten slots: index 0 holds the root, 1 holds the included loading layout, and 2
        // to 9 hold the views with ids below. The include is declared as sitting inside the view
        // at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_plp_loading"},
            new int[] {1},
            new int[] {R.layout.layout_plp_loading});
        // Maps each view id to its slot in the array that mapBindings fills. The constructor casts
        // those slots by the same indices, so the two must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_filters, 2);
        sViewsWithIds.put(R.id.rv_products, 3);
        sViewsWithIds.put(R.id.ly_noResults, 4);
        sViewsWithIds.put(R.id.iv_noResults, 5);
        sViewsWithIds.put(R.id.tv_noResults, 6);
        sViewsWithIds.put(R.id.tv_noResultsContent, 7);
        sViewsWithIds.put(R.id.tv_noResultsSearch, 8);
        sViewsWithIds.put(R.id.ly_filter_open, 9);
    }

    public FragmentCatalogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the filled array, which is passed
        // on to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCatalogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the included binding, which is watched
        // as field id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (com.calrebex.parfois.databinding.LayoutPlpLoadingBinding) bindings[1]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Registers the included binding as a child so that its rebinds run as part of this
        // binding's.
        setContainedBinding(this.loadingContent);
        this.movementsNestedScroll.setTag(null);
        setRootTag(root);
        // Moves the dirty flags from their all-ones start to 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so hasPendingBindings stays true until both bindings have
        // run.
        loadingContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every variable id as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0, the included binding, is watched; any other id reports no
            // change.
            case 0 :
                return onChangeLoadingContent((com.calrebex.parfois.databinding.LayoutPlpLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingContent(com.calrebex.parfois.databinding.LayoutPlpLoadingBinding LoadingContent, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the child as changed, so flags of 0x2 become 0x3. Other field ids
            // are ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the child runs, so a change reported
            // while it runs is kept for a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(loadingContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingContent
        flag 1 (0x2L): null
    flag mapping end*/
}
