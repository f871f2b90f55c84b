/*
 * Binds a HomeSlide to item_home_imageslide by sending the slide's image URL to
 * DatabindingKt.loadHomeSlideImageUrl for ivHomeImage. One dirty-flag word, guarded by
 * synchronizing on the instance, records pending work. setSlide and invalidateAll set bits and
 * request a rebind. executeBindings later copies and clears the flags, reads getImageURL when a
 * relevant bit is set, and calls the loader. The two arrow views are only looked up by id and
 * receive no bound values.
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

import com.calrebex.parfois.R;
import com.calrebex.parfois.domain.HomeSlide;
import com.calrebex.parfois.ui.commons.DatabindingKt;

public class ItemHomeImageslideBindingImpl extends ItemHomeImageslideBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the ids of views that have no binding expression to their slot in the bindings array:
   * arrow_prev to 2 and arrow_next to 3. Slots 0 and 1 hold the tagged root and image.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.arrow_prev, 2);
    sViewsWithIds.put(R.id.arrow_next, 3);
  }

  /**
   * Bit 0x1 marks a changed slide and bit 0x2 a full invalidation. Starting at -1 sets every bit,
   * so the first executeBindings loads the image even if no slide was set.
   */
  private long mDirtyFlags = -1L;

  public ItemHomeImageslideBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the number of view slots taken from the layout, covering indices 0 through 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemHomeImageslideBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass constructor order, so arrowNext comes from slot 3 and
    // arrowPrev from slot 2. The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[1]);
    this.clHomeSlot.setTag(null);
    this.ivHomeImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, but 0x2 alone still passes the 0x3 mask in executeBindings, so
        // the image reloads from the current slide.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means executeBindings still has work to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 48 is the binding id of the "slide" variable
    if (48 == variableId) {
      // A value of another type throws ClassCastException here instead of returning false.
      setSlide((HomeSlide) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSlide(@Nullable HomeSlide Slide) {
    this.mSlide = Slide;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 48 matches the id handled in setVariable, so listeners on the slide property hear of the
    // change before the rebind is requested.
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so nothing besides the setters and invalidateAll marks
    // this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and resetting under one lock means a setSlide that runs during this pass sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String slideImageURL = null;
    HomeSlide slide = mSlide;

    // Either bit (slide changed or full invalidation) needs the URL. With a null slide the URL
    // stays null and null is passed to the loader.
    if ((dirtyFlags & 0x3L) != 0) {
        if (slide != null) {
          // read slide.imageURL
          slideImageURL = slide.getImageURL();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        DatabindingKt.loadHomeSlideImageUrl(this.ivHomeImage, slideImageURL);
    }
  }
}
