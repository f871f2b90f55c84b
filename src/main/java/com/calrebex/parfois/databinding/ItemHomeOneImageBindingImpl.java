/*
 * Binds a HomeLayoutResource to item_home_one_image by passing its resource URL to
 * DatabindingKt.loadHomeImageUrl for ivHomeImage. State is one dirty-flag word guarded by
 * synchronizing on the instance. setHomeSlot and invalidateAll set bits and call requestRebind,
 * and executeBindings later copies and clears them before it acts. Both views carry binding tags,
 * so no id map is needed.
 */
package com.calrebex.parfois.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.domain.HomeLayoutResource;
import com.calrebex.parfois.ui.commons.DatabindingKt;

public class ItemHomeOneImageBindingImpl extends ItemHomeOneImageBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because neither view in this layout is looked up by id alone.
   */
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * 0x1 means the slot changed and 0x2 means everything is invalid. Starting at -1 sets all bits,
   * so the first pass always loads the image.
   */
  private long mDirtyFlags = -1L;

  public ItemHomeOneImageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 slots: index 0 for the root constraint layout and 1 for the image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemHomeOneImageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[1]);
    this.clHomeSlot.setTag(null);
    this.ivHomeImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x2 instead of ORing it, which drops a pending 0x1, but 0x2 alone still triggers
        // the URL load.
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
    // 17 is the binding id of the "homeSlot" variable
    if (17 == variableId) {
      // A value that is not a HomeLayoutResource throws ClassCastException instead of returning
      // false.
      setHomeSlot((HomeLayoutResource) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHomeSlot(@Nullable HomeLayoutResource HomeSlot) {
    this.mHomeSlot = HomeSlot;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property listeners are notified before the rebind is requested.
    notifyPropertyChanged(17);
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
      // The copy and reset happen under one lock, so a setHomeSlot that runs during this pass
      // leaves its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HomeLayoutResource homeSlot = mHomeSlot;
    String homeSlotResourceUrl = null;

    // With a null slot the URL stays null and loadHomeImageUrl receives null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (homeSlot != null) {
          // read homeSlot.resourceUrl
          homeSlotResourceUrl = homeSlot.getResourceUrl();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        DatabindingKt.loadHomeImageUrl(this.ivHomeImage, homeSlotResourceUrl);
    }
  }
}
