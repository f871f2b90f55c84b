/*
 * Implements the dashboard binding by recording changes as bits in mDirtyFlags and pushing only
 * those changes into the views. Setters and observable callbacks set bits and request a rebind.
 * executeBindings then takes and clears the mask under a lock, computes only the values whose bits
 * are set, and applies them to the toolbar, logo, title, back arrow and bag counter. The two
 * included dialog bindings follow this binding's lifecycle owner, invalidation and execution.
 */
package com.calrebex.parfois.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrebex.parfois.R;
import com.calrebex.parfois.ui.dashboard.DashboardViewModel;

public class ActivityDashboardBindingImpl extends ActivityDashboardBinding {

    /**
     * Records that the root (slot 0) hosts the dialog_error and dialog_connection includes, whose
     * bindings go into slots 7 and 8 of the 19-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"dialog_error", "dialog_connection"},
            new int[] {7, 8},
            new int[] {R.layout.dialog_error,
                R.layout.dialog_connection});
        // Maps view ids to slots 9 to 18; slots 1 to 6 are the views whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_dashboard, 9);
        sViewsWithIds.put(R.id.btn_cart, 10);
        sViewsWithIds.put(R.id.ly_custom_text_separator, 11);
        sViewsWithIds.put(R.id.scroll_navigation, 12);
        sViewsWithIds.put(R.id.btn_back_home_tab_layout, 13);
        sViewsWithIds.put(R.id.ly_catalog_menu, 14);
        sViewsWithIds.put(R.id.cl_image_button, 15);
        sViewsWithIds.put(R.id.cl_tab_layout_main_menu, 16);
        sViewsWithIds.put(R.id.tl_categories_main_menu, 17);
        sViewsWithIds.put(R.id.navView, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 19-element array from the include and id
        // tables, and the private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable slots: the basket quantity field and the two includes,
        // which are slots 0 to 2 in onFieldChange. Each array index is cast to its field's type,
        // so the indexes have to stay aligned with the static tables.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (com.calrebex.parfois.databinding.DialogErrorBinding) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[18]
            , (com.calrebex.parfois.databinding.DialogConnectionBinding) bindings[8]
            , (android.widget.ScrollView) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.collapsingToolbar.setTag(null);
        // Registers the included binding as a child, so a change in it comes back through
        // onFieldChange as slot 1.
        setContainedBinding(this.customError);
        this.ivBackArrow.setTag(null);
        this.ivBagCounter.setTag(null);
        this.ivLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.noConnection);
        this.tvBagCounter.setTag(null);
        this.tvTopTittle.setTag(null);
        setRootTag(root);
        // Forces a first full pass by setting the invalidate-all bit and scheduling
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 appears in every mask tested in executeBindings, so every view group is
                // recomputed; it also replaces the all-ones start value.
                mDirtyFlags = 0x80L;
        }
        customError.invalidateAll();
        noConnection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work means a dirty bit here or pending work in either include; the lock guards
        // only the read of the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (customError.hasPendingBindings()) {
            return true;
        }
        if (noConnection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its setter, using the same id that setter passes to
        // notifyPropertyChanged. Any other id returns false, so the caller knows the value was not
        // taken. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (58 == variableId) {
            setToolbarVisible((Boolean) variable);
        }
        else if (57 == variableId) {
            setToolbarName((String) variable);
        }
        else if (62 == variableId) {
            setViewModel((DashboardViewModel) variable);
        }
        else if (3 == variableId) {
            setBackEnable((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarVisible(@Nullable Boolean ToolbarVisible) {
        // Bit 0x8 is read through mask 0x88. The views change only when executeBindings runs, not
        // here.
        this.mToolbarVisible = ToolbarVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setToolbarName(@Nullable String ToolbarName) {
        this.mToolbarName = ToolbarName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DashboardViewModel ViewModel) {
        // Bit 0x20 is part of mask 0xa1, so a new view model makes the next pass re-read its
        // basket quantity and re-register slot 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setBackEnable(@Nullable Boolean BackEnable) {
        this.mBackEnable = BackEnable;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to both includes so their observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        customError.setLifecycleOwner(lifecycleOwner);
        noConnection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 0x1, slot 1 to 0x2 and slot 2 to 0x4; returning true signals that a
        // rebind is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBasketQuantity((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeCustomError((com.calrebex.parfois.databinding.DialogErrorBinding) object, fieldId);
            case 2 :
                return onChangeNoConnection((com.calrebex.parfois.databinding.DialogConnectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBasketQuantity(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBasketQuantity, int fieldId) {
        // Only a fieldId of 0 counts as a change here; any other id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomError(com.calrebex.parfois.databinding.DialogErrorBinding CustomError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoConnection(com.calrebex.parfois.databinding.DialogConnectionBinding NoConnection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean toolbarVisible = mToolbarVisible;
        java.lang.String toolbarName = mToolbarName;
        com.calrebex.parfois.ui.dashboard.DashboardViewModel viewModel = mViewModel;
        java.lang.Boolean backEnable = mBackEnable;
        boolean toolbarVisibleUnboxed = false;
        boolean toolbarNameEqualsNull = false;
        boolean toolbarNameNotNull = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBasketQuantity = null;
        java.lang.Integer viewModelBasketQuantityGet = null;
        int viewModelBasketQuantityUnboxed = 0;
        java.lang.String viewModelBasketQuantityString = null;
        boolean viewModelBasketQuantityGreaterThanZero = false;
        boolean backEnableUnboxed = false;

        if ((dirtyFlags & 0x88L) != 0) {
                toolbarVisibleUnboxed = safeUnbox(toolbarVisible);
        }
        if ((dirtyFlags & 0x90L) != 0) {
                // Exactly one of these flags is true: a null name sets the first and clears the
                // second, and any name, even an empty one, does the reverse.
                toolbarNameEqualsNull = (toolbarName) == (null);
                toolbarNameNotNull = (toolbarName) != (null);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.basketQuantity
                    viewModelBasketQuantity = viewModel.getBasketQuantity();
                }
                // Points slot 0 at the current field, which is null when there is no view model,
                // so later set calls on that field come back through onFieldChange.
                updateRegistration(0, viewModelBasketQuantity);

                if (viewModelBasketQuantity != null) {
                    // read viewModel.basketQuantity.get()
                    viewModelBasketQuantityGet = viewModelBasketQuantity.get();
                }

                // A missing view model, field or value all unbox to 0, giving the text "0" and
                // false; a quantity of 3 gives "3" and true.
                viewModelBasketQuantityUnboxed = safeUnbox(viewModelBasketQuantityGet);
                viewModelBasketQuantityString = java.lang.Integer.toString(viewModelBasketQuantityUnboxed);
                // read viewModel.basketQuantity.get() > 0
                viewModelBasketQuantityGreaterThanZero = (viewModelBasketQuantityUnboxed) > (0);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                backEnableUnboxed = safeUnbox(backEnable);
        }

        if ((dirtyFlags & 0x88L) != 0) {
            com.calrebex.parfois.ui.commons.DatabindingKt.visibleOrGone(this.collapsingToolbar, toolbarVisibleUnboxed);
        }
        // Only groups with dirty bits are touched; a setBackEnable call alone (0x40) updates just
        // the back arrow.
        if ((dirtyFlags & 0xc0L) != 0) {
            com.calrebex.parfois.ui.commons.DatabindingKt.visibleOrNot(this.ivBackArrow, backEnableUnboxed);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // The badge image and the counter text share one flag, so they are always given the
            // same value.
            com.calrebex.parfois.ui.commons.DatabindingKt.visibleOrGone(this.ivBagCounter, viewModelBasketQuantityGreaterThanZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBagCounter, viewModelBasketQuantityString);
            com.calrebex.parfois.ui.commons.DatabindingKt.visibleOrGone(this.tvBagCounter, viewModelBasketQuantityGreaterThanZero);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // The logo gets the null-name flag and the title gets the opposite one, so the two
            // always receive opposite values.
            com.calrebex.parfois.ui.commons.DatabindingKt.visibleOrGone(this.ivLogo, toolbarNameEqualsNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopTittle, toolbarName);
            com.calrebex.parfois.ui.commons.DatabindingKt.visibleOrGone(this.tvTopTittle, toolbarNameNotNull);
        }
        // Both includes are flushed at the end of every pass, whichever bits were set.
        executeBindingsOn(customError);
        executeBindingsOn(noConnection);
    }
    /**
     * Bit map: 0x1 basket quantity, 0x2 error include, 0x4 connection include, 0x8 toolbarVisible,
     * 0x10 toolbarName, 0x20 viewModel, 0x40 backEnable, 0x80 invalidate all.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
