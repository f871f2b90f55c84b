/*
 * Drives the product tile: it sets the favourite icon from isFavorite and keeps the included
 * product-info binding in step. The included binding is registered as local field 0, and any
 * change in it sets bit 0x1; setIsFavorite sets 0x2 and invalidateAll sets 0x4. executeBindings
 * updates the button only for 0x2 or 0x4, then hands off to the included binding on every pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all forward to the included binding so
 * the pair behaves as one.
 */
package com.calrebex.parfois.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.R;

public class ItemPlpProductImageBindingImpl extends ItemPlpProductImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the favourite button at 1 (found by tag), the included layout
        // at 2 and the product image at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits under the root (index 0), takes slot 2 and is inflated from
        // item_plp_product_info.
        sIncludes.setIncludes(0, 
            new String[] {"item_plp_product_info"},
            new int[] {2},
            new int[] {R.layout.item_plp_product_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_product, 3);
    }

    public ItemPlpProductImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPlpProductImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local fields to observe, used for the included binding; the root
        // itself becomes the cvProduct field here.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.calrebex.parfois.databinding.ItemPlpProductInfoBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.btnFavourite.setTag(null);
        this.cvProduct.setTag(null);
        // Registering the contained binding lets its changes reach onFieldChange with localFieldId
        // 0.
        setContainedBinding(this.itemProductInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the included binding too means a full refresh updates the product info, not
        // only the button.
        itemProductInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are 0.
        if (itemProductInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setIsFavorite((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFavorite(@Nullable java.lang.Boolean IsFavorite) {
        this.mIsFavorite = IsFavorite;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 21 is the id setVariable maps to isFavorite.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemProductInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemProductInfo((com.calrebex.parfois.databinding.ItemPlpProductInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemProductInfo(com.calrebex.parfois.databinding.ItemPlpProductInfoBinding ItemProductInfo, int fieldId) {
        // fieldId 0 is the catch-all change id, so any change in the included binding sets bit 0x1
        // and returns true to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFavorite = mIsFavorite;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsFavorite = false;

        // Mask 0x6 covers isFavorite (0x2) and a full refresh (0x4); a change in the included
        // binding alone (0x1) skips the icon. safeUnbox turns a null Boolean into false, so
        // setIsFavorite(null) passes false to setFavoriteIcon.
        if ((dirtyFlags & 0x6L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isFavorite)
                androidxDatabindingViewDataBindingSafeUnboxIsFavorite = androidx.databinding.ViewDataBinding.safeUnbox(isFavorite);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.calrebex.parfois.ui.commons.DatabindingKt.setFavoriteIcon(this.btnFavourite, androidxDatabindingViewDataBindingSafeUnboxIsFavorite);
        }
        // Runs after the button update whatever the flags were, so pending work in the included
        // binding is flushed in the same pass.
        executeBindingsOn(itemProductInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemProductInfo
        flag 1 (0x2L): isFavorite
        flag 2 (0x4L): null
    flag mapping end*/
}
