/*
 * Connects the views of the configuration layout to the fields of its parent binding. The layout
 * has no variables, so the binding pass only clears the dirty flag. The constructor asks
 * mapBindings for 19 slots and casts them in the parent constructor's order. It then clears the
 * root's binding tag and marks the binding dirty; the next pass resets that flag.
 */
package com.calrebex.parfois.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrebex.parfois.R;

/**
 * Concrete binding for fragment_configuration, with no bindable variables and no observed fields.
 */
public class FragmentConfigurationBindingImpl extends FragmentConfigurationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each listed id gets a fixed slot from 1 to 18; slot 0 is left for the root, which is found
     * through its binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_configuration, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_toolbar_title, 3);
        sViewsWithIds.put(R.id.tv_notifications, 4);
        sViewsWithIds.put(R.id.cv_notifications, 5);
        sViewsWithIds.put(R.id.switch_notifications, 6);
        sViewsWithIds.put(R.id.tv_data, 7);
        sViewsWithIds.put(R.id.cv_data, 8);
        sViewsWithIds.put(R.id.switch_data, 9);
        sViewsWithIds.put(R.id.tv_cookies, 10);
        sViewsWithIds.put(R.id.cv_cookies, 11);
        sViewsWithIds.put(R.id.tv_change_cookies, 12);
        sViewsWithIds.put(R.id.imageButtonCookies, 13);
        sViewsWithIds.put(R.id.tv_country, 14);
        sViewsWithIds.put(R.id.cv_country, 15);
        sViewsWithIds.put(R.id.tv_country_current, 16);
        sViewsWithIds.put(R.id.imageButton, 17);
        // The highest slot is 18, which is why the constructor passes 19 to mapBindings.
        sViewsWithIds.put(R.id.tv_logged_with, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentConfigurationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 covers slots 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentConfigurationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class at its slot, and the order must match the parent
        // constructor; for example, slot 2, the back button, is the first view argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageButton) bindings[13]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the binding tag from the root after mapping; it is the only slot not assigned by
        // id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so hasPendingBindings returns true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use, and it stands for no variable.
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

    /**
     * No variables exist, so the id and value are ignored and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (count 0), so a field change never triggers a rebind.
        return false;
    }

    /**
     * Nothing is bound; the pass only resets the flags, so hasPendingBindings then returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
