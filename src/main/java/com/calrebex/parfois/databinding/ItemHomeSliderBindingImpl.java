/*
 * Implements item_home_slider without binding any view value: setHomeSlot only stores the slot,
 * and executeBindings only clears the dirty flags. The RecyclerView is found through the id map
 * and the root ConstraintLayout through its binding tag. Any use of the stored slot, such as
 * filling slideRecycler, has to happen in code that reads getHomeSlot.
 */
package com.calrebex.parfois.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrebex.parfois.R;
import com.calrebex.parfois.domain.HomeLayoutResource;

public class ItemHomeSliderBindingImpl extends ItemHomeSliderBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only slideRecycler is found by id, into slot 1; slot 0 is the tagged root.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.slideRecycler, 1);
  }

  /**
   * The root view is kept here because the base class has no field for it.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with all bits set, so hasPendingBindings reports true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ItemHomeSliderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 slots, matching indices 0 and 1 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemHomeSliderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Schedules a pass even though executeBindings updates nothing beyond the flags.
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
      // A value that is not a HomeLayoutResource throws ClassCastException.
      setHomeSlot((HomeLayoutResource) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHomeSlot(@Nullable HomeLayoutResource HomeSlot) {
    // Only stores the value. No dirty bit is set and no property change is announced, so a rebind
    // comes only from the constructor or invalidateAll.
    this.mHomeSlot = HomeSlot;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so field changes never mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // nothing in this layout is bound; only clear the pending flags
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
