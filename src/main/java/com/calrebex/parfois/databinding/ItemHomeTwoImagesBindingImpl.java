/*
 * Drives a row of two images. Two nullable slot objects, set through setVariable or their setters,
 * each mark one bit in mDirtyFlags and request a rebind. executeBindings later reads the resource
 * URL of each dirty slot and hands it to loadHomeImageUrl for the matching image view. The flag
 * word is shared state guarded by synchronized(this): the setters write it, and executeBindings
 * snapshots and clears it. Bit 0x4 marks a full refresh, so the first pass after construction
 * loads both images.
 */
package com.calrebex.parfois.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHomeTwoImagesBindingImpl extends ItemHomeTwoImagesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemHomeTwoImagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: the root LinearLayout at index 0 and the two image views
        // at 1 and 2. sViewsWithIds is null, so no view is looked up by an id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeTwoImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.clHomeSlot.setTag(null);
        this.ivHomeImageOne.setTag(null);
        this.ivHomeImageTwo.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so both images are bound on the first pass, even though no
        // slot has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 already covers both slots through the 0x5
                // and 0x6 masks.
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
        // Ids 18 and 19 are the same ids the two setters pass to notifyPropertyChanged. Any other
        // id returns false, so the caller knows the variable is not part of this layout.
        if (18 == variableId) {
            setHomeSlotOne((com.calrebex.parfois.domain.HomeLayoutResource) variable);
        }
        else if (19 == variableId) {
            setHomeSlotTwo((com.calrebex.parfois.domain.HomeLayoutResource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeSlotOne(@Nullable com.calrebex.parfois.domain.HomeLayoutResource HomeSlotOne) {
        this.mHomeSlotOne = HomeSlotOne;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        // Only schedules the work; the image load happens later in executeBindings, so several
        // setters called together share one pass.
        super.requestRebind();
    }
    @Override
    public void setHomeSlotTwo(@Nullable com.calrebex.parfois.domain.HomeLayoutResource HomeSlotTwo) {
        this.mHomeSlotTwo = HomeSlotTwo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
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
            // Copy then clear under the lock, so a setter that runs during binding sets a fresh
            // bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrebex.parfois.domain.HomeLayoutResource homeSlotOne = mHomeSlotOne;
        com.calrebex.parfois.domain.HomeLayoutResource homeSlotTwo = mHomeSlotTwo;
        java.lang.String homeSlotOneResourceUrl = null;
        java.lang.String homeSlotTwoResourceUrl = null;

        // 0x5 is slot one's bit plus the full-refresh bit. Example: after only setHomeSlotTwo the
        // word is 0x2. Since 0x2 & 0x5 = 0, image one is left alone, while 0x2 & 0x6 = 0x2, so
        // image two is reloaded.
        if ((dirtyFlags & 0x5L) != 0) {

            // A null slot leaves the URL null, and loadHomeImageUrl still receives that null
            // below.
            if (homeSlotOne != null) {
                // read homeSlotOne.resourceUrl
                homeSlotOneResourceUrl = homeSlotOne.getResourceUrl();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            if (homeSlotTwo != null) {
                // read homeSlotTwo.resourceUrl
                homeSlotTwoResourceUrl = homeSlotTwo.getResourceUrl();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.calrebex.parfois.ui.commons.DatabindingKt.loadHomeImageUrl(this.ivHomeImageOne, homeSlotOneResourceUrl);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.calrebex.parfois.ui.commons.DatabindingKt.loadHomeImageUrl(this.ivHomeImageTwo, homeSlotTwoResourceUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeSlotOne
        flag 1 (0x2L): homeSlotTwo
        flag 2 (0x4L): null
    flag mapping end*/
}
