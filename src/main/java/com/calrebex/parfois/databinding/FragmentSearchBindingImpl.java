/*
 * Concrete binding for the search layout that only locates views. Every view is found by id
 * through sViewsWithIds; no values are bound, no variables are accepted and no objects are
 * observed. The constructor resolves 25 slots, hands slots 1 to 24 to the base class and keeps
 * slot 0, the root ConstraintLayout, in its own field. The dirty-flag cycle exists only so that
 * pending-binding checks behave: invalidateAll marks the single flag and executeBindings clears it
 * without touching any view.
 */
package com.calrebex.parfois.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slot numbers 1 to 24. Slot 0 is the root, which mapBindings places through its
        // tag, cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_search, 1);
        sViewsWithIds.put(R.id.btn_search, 2);
        sViewsWithIds.put(R.id.et_query, 3);
        sViewsWithIds.put(R.id.btn_barcode, 4);
        sViewsWithIds.put(R.id.btn_clear, 5);
        sViewsWithIds.put(R.id.ly_category, 6);
        sViewsWithIds.put(R.id.btn_back, 7);
        sViewsWithIds.put(R.id.tv_category_title, 8);
        sViewsWithIds.put(R.id.rv_category, 9);
        sViewsWithIds.put(R.id.ly_catalog, 10);
        sViewsWithIds.put(R.id.tv_choose_category, 11);
        sViewsWithIds.put(R.id.rv_catalog, 12);
        sViewsWithIds.put(R.id.sv_search_result, 13);
        sViewsWithIds.put(R.id.tv_result_size, 14);
        sViewsWithIds.put(R.id.rv_products_result, 15);
        sViewsWithIds.put(R.id.sv_no_result, 16);
        sViewsWithIds.put(R.id.tv_no_results_title, 17);
        sViewsWithIds.put(R.id.tv_query_not_found, 18);
        sViewsWithIds.put(R.id.btn_new_query, 19);
        sViewsWithIds.put(R.id.tv_see_recently, 20);
        sViewsWithIds.put(R.id.ly_view_all, 21);
        sViewsWithIds.put(R.id.rv_recently, 22);
        sViewsWithIds.put(R.id.ly_search_focus, 23);
        sViewsWithIds.put(R.id.loading, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 25 must be one more than the highest slot in sViewsWithIds, or the array
        // would be too short for slot 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields, since nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.Button) bindings[19]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[24]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.ScrollView) bindings[16]
            , (android.widget.ScrollView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to place the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Setting it makes hasPendingBindings report true until the
                // next executeBindings.
                mDirtyFlags = 0x1L;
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
        // This layout has no variables, so the method stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no change notification can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a bind does here. View contents are left entirely to code
            // that uses the public fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
