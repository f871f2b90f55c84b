/*
 * Binds the filter dialog's views to a CatalogViewModel; the only value it writes is the
 * total-products text shown in tvTotalResults. The static id table tells mapBindings which view
 * goes into which array slot, and the private constructor passes those slots to the base class and
 * then starts a full pass. setViewmodel and invalidateAll each set a bit in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears the bits under the lock, and runs its
 * single write when either bit is set.
 */
package com.calrebex.parfois.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.R;

public class DialogFilterBindingImpl extends DialogFilterBinding  {

    /**
     * Null because the layout pulls in no included bindings, so mapBindings has nothing to nest.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 17 are filled by view id; slot 0 is left for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_range_seekbar, 1);
        sViewsWithIds.put(R.id.constraint_layout, 2);
        sViewsWithIds.put(R.id.ly_check_box, 3);
        sViewsWithIds.put(R.id.ly_left_buttons, 4);
        sViewsWithIds.put(R.id.ly_radio_buttons, 5);
        sViewsWithIds.put(R.id.ly_right_buttons, 6);
        sViewsWithIds.put(R.id.ly_show_results, 7);
        sViewsWithIds.put(R.id.ly_view_bottom, 8);
        sViewsWithIds.put(R.id.ly_view_top, 9);
        sViewsWithIds.put(R.id.radio_group, 10);
        sViewsWithIds.put(R.id.range_seekbar, 11);
        sViewsWithIds.put(R.id.sv_checkbox, 12);
        sViewsWithIds.put(R.id.tv_filter_title, 13);
        sViewsWithIds.put(R.id.tv_max_range, 14);
        sViewsWithIds.put(R.id.tv_min_range, 15);
        sViewsWithIds.put(R.id.tv_show_results, 16);
        sViewsWithIds.put(R.id.tv_total_results, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length: the root in slot 0 plus the 17 slots in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable is ever registered, which is why onFieldChange can
        // always return false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RadioGroup) bindings[10]
            , (com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar) bindings[11]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // The root ConstraintLayout is held only here, in slot 0, rather than in the base class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvTotalResults is the one view this binding writes to; its tag is cleared after mapping,
        // so getTag() on it returns null.
        this.tvTotalResults.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first pass, so the text is filled even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag; executeBindings tests it together with the
                // view-model bit through the mask 0x3.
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
        // 63 is the same id that setViewmodel passes to notifyPropertyChanged; any other id is
        // left alone and reported back as false.
        if (63 == variableId) {
            setViewmodel((com.calrebex.parfois.ui.dashboard.shop.catalog.CatalogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.calrebex.parfois.ui.dashboard.shop.catalog.CatalogViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 records a new view model; it is OR-ed in, so a pending full refresh is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change flagged during this pass
        // sets new bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrebex.parfois.ui.dashboard.shop.catalog.CatalogViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelTotalProductsToString = null;

        // 0x3 covers a new view model (0x1) and a full refresh (0x2); right after construction the
        // flags are 0x2, and 0x2 & 0x3 = 2, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no view model the string stays null, and the setText below then clears
                // tvTotalResults.
                if (viewmodel != null) {
                    // read viewmodel.totalProductsToString
                    viewmodelTotalProductsToString = viewmodel.getTotalProductsToString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalResults, viewmodelTotalProductsToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
