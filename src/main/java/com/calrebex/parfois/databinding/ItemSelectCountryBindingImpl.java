/*
 * Keeps the country radio button in step with a Country value. setCountry stores the value, sets
 * bit 0x1 of mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits
 * under the lock, reads the country's locale and hands it to countryByLocale for the button.
 * Because the constructor calls invalidateAll, the first rebind runs even before a country is set,
 * with a null locale.
 */
package com.calrebex.parfois.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.domain.Country;

public class ItemSelectCountryBindingImpl extends ItemSelectCountryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are looked up, because the layout's single view is placed in slot 0 as the root.
        sViewsWithIds = null;
    }

    public ItemSelectCountryBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // One slot, since the RadioButton is both the root and the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSelectCountryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[0]
            );
        // The root is the bound view, so clearing the tag and setRootTag both act on the
        // RadioButton.
        this.rbSelectCountry.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 9: country
        if (9 == variableId) {
            setCountry((com.calrebex.parfois.domain.Country) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCountry(@Nullable Country Country) {
        this.mCountry = Country;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrebex.parfois.domain.Country country = mCountry;
        java.lang.String countryLocale = null;

        // 0x3 covers both the country bit and the all-bit set by invalidateAll, so either one
        // triggers the read and the button update.
        if ((dirtyFlags & 0x3L) != 0) {
                if (country != null) {
                    // read country.locale
                    countryLocale = country.getLocale();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.calrebex.parfois.ui.commons.DatabindingKt.countryByLocale(this.rbSelectCountry, countryLocale);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): country
        flag 1 (0x2L): null
    flag mapping end*/
}
