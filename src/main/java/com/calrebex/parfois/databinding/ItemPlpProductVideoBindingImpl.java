/*
 * Implements the video product card binding by keeping pending work in a bit mask, mDirtyFlags,
 * and applying that work in executeBindings. setIsFavorite and invalidateAll set bits and request
 * a rebind. executeBindings takes and clears the mask under the lock, pushes the unboxed favourite
 * state to the button through DatabindingKt.setFavoriteIcon, and then runs the included
 * product-info binding. The included binding is local field 0, so its changes come back through
 * onFieldChange.
 */
package com.calrebex.parfois.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.ui.PlayerView;

import com.calrebex.parfois.R;
import com.calrebex.parfois.ui.commons.DatabindingKt;

public class ItemPlpProductVideoBindingImpl extends ItemPlpProductVideoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots: 0 is the root card, 1 the favourite button, 2 the included info layout, 3 the
    // player view and 4 the barrier. Slot 2 is filled by inflating item_plp_product_info, and
    // slots 3 and 4 are found by the ids below.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"item_plp_product_info"},
        new int[] {2},
        new int[] {com.calrebex.parfois.R.layout.item_plp_product_info});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_product_player_view, 3);
    sViewsWithIds.put(R.id.barrier_top, 4);
  }

  public ItemPlpProductVideoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemPlpProductVideoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves field 0 for the included info binding, which onFieldChange
    // handles.
    super(bindingComponent, root, 1
      , (Barrier) bindings[4]
      , (ImageButton) bindings[1]
      , (ConstraintLayout) bindings[0]
      , (ItemPlpProductInfoBinding) bindings[2]
      , (PlayerView) bindings[3]
      );
    this.btnFavourite.setTag(null);
    this.cvProduct.setTag(null);
    // Registering the child ties it to this binding, so its bindings run from executeBindings
    // below.
    setContainedBinding(this.itemProductInfo);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x4 replaces any earlier bits with the full-refresh bit. The 0x6 mask in
        // executeBindings includes that bit, so the favourite icon is reapplied even if isFavorite
        // never changed.
        mDirtyFlags = 0x4L;
    }
    // The included binding keeps its own dirty mask, so it has to be invalidated separately.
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
    // Pending work in the child also counts, because executeBindings here runs the child's
    // bindings.
    if (itemProductInfo.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 21: isFavorite
    if (21 == variableId) {
      setIsFavorite((Boolean) variable);
    }
    else {
      // An unknown id is reported as not set, so a caller can offer the same variable to several
      // bindings.
      variableSet = false;
    }
    return variableSet;
  }

  public void setIsFavorite(@Nullable Boolean IsFavorite) {
    this.mIsFavorite = IsFavorite;
    synchronized(this) {
      // Bit 0x2 is the one executeBindings tests through mask 0x6.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(21);
    // This only schedules the update. The button changes on the next executeBindings pass, not
    // inside this call.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner down lets LiveData in the info layout follow the same lifecycle.
    itemProductInfo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItemProductInfo((ItemPlpProductInfoBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemProductInfo(ItemPlpProductInfoBinding ItemProductInfo, int fieldId) {
    switch (fieldId) {
      // Only field id 0 from the child sets bit 0x1 and asks for a rebind by returning true; any
      // other id returns false.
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and zeroing the mask under the lock means that setters called during this pass
      // mark bits for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    Boolean isFavorite = mIsFavorite;
    boolean androidXDataBindingViewDataBindingSafeUnboxIsFavorite = false;

    // The mask 0x6 combines the isFavorite bit 0x2 with the full-refresh bit 0x4. After
    // invalidateAll the mask is 0x4, and 0x4 & 0x6 is not zero, so the icon is set. safeUnbox
    // turns a null isFavorite into false.
    if ((dirtyFlags & 0x6L) != 0) {
      androidXDataBindingViewDataBindingSafeUnboxIsFavorite = ViewDataBinding.safeUnbox(isFavorite);
    }

    if ((dirtyFlags & 0x6L) != 0) {
      DatabindingKt.setFavoriteIcon(this.btnFavourite, androidXDataBindingViewDataBindingSafeUnboxIsFavorite);
    }
    // Runs on every pass after this binding's own work, whatever the dirty bits are.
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
