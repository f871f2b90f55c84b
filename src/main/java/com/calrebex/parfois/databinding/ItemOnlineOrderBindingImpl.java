/*
 * Binds an OnlineOrder and an item quantity to the order card. Each setter stores its value, ORs
 * in its own dirty bit and requests a rebind, and executeBindings then updates only the views tied
 * to the changed values. Bit 0x1 belongs to the quantity, 0x2 to the order and 0x4 to
 * invalidateAll. The masks 0x5 and 0x6 therefore select quantity work or order work, plus any full
 * rebind. The flags are copied and cleared under the object's lock, and the view updates run
 * outside it.
 */
package com.calrebex.parfois.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calrebex.parfois.R;
import com.calrebex.parfois.domain.OnlineOrder;

public class ItemOnlineOrderBindingImpl extends ItemOnlineOrderBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Slots 5 to 13 are views needed only by id; slots 0 to 4 come from the layout itself, with 0
    // being the root ConstraintLayout kept in mboundView0.
    sViewsWithIds.put(R.id.cv_online_order, 5);
    sViewsWithIds.put(R.id.ly_online_order, 6);
    sViewsWithIds.put(R.id.iv_represented_product, 7);
    sViewsWithIds.put(R.id.fl_shimmer, 8);
    sViewsWithIds.put(R.id.iv_product_placeholder, 9);
    sViewsWithIds.put(R.id.iv_name_placeholder, 10);
    sViewsWithIds.put(R.id.iv_product_status_placeholder, 11);
    sViewsWithIds.put(R.id.iv_quantity_placeholder, 12);
    sViewsWithIds.put(R.id.iv_date_placeholder, 13);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemOnlineOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 slots, indexes 0 to 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ItemOnlineOrderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the base constructor's parameter order, not slot order; for example, tvOrderNo
    // is slot 1 while tvOrderDate is slot 4.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[5]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[13]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.FrameLayout) bindings[12]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // The root is held here because the base class has no field for it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvOrderDate.setTag(null);
    this.tvOrderNo.setTag(null);
    this.tvProductsCount.setTag(null);
    this.tvStatus.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any earlier bits; 0x4 alone still matches both masks in executeBindings, since
      // 0x4 & 0x5 and 0x4 & 0x6 are both non-zero.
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
    // Ids 41 and 29 match the ids each setter passes to notifyPropertyChanged; any other id
    // returns false and leaves the binding unchanged.
    if (41 == variableId) {
      setQuantity((java.lang.Integer) variable);
    }
    else if (29 == variableId) {
      setOnlineOrder((com.calrebex.parfois.domain.OnlineOrder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setQuantity(@Nullable Integer Quantity) {
    this.mQuantity = Quantity;
    synchronized(this) {
      // OR-ing keeps any pending order bit or full-rebind bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  public void setOnlineOrder(@Nullable OnlineOrder OnlineOrder) {
    this.mOnlineOrder = OnlineOrder;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(29);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer quantity = mQuantity;
    com.calrebex.parfois.domain.OnlineOrder onlineOrder = mOnlineOrder;
    int quantityValue = 0;
    java.lang.String onlineOrderStatus = null;
    java.lang.String onlineOrderDate = null;
    java.lang.String onlineOrderNo = null;

    if ((dirtyFlags & 0x5L) != 0) {
      // safeUnbox turns a null quantity into 0, so setItemQuantity gets a plain int.
      quantityValue = androidx.databinding.ViewDataBinding.safeUnbox(quantity);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // With a null order the three strings stay null and are still written to the views.
        if (onlineOrder != null) {
          // read onlineOrder.creationDate
          onlineOrderDate = onlineOrder.getCreationDate();
          // read onlineOrder.orderStatus
          onlineOrderStatus = onlineOrder.getOrderStatus();
          // read onlineOrder.orderNo
          onlineOrderNo = onlineOrder.getOrderNo();
        }
    }
    // Example: after setOnlineOrder alone the flags are 0x2. Since 0x2 & 0x6 is non-zero, the
    // order views update, while 0x2 & 0x5 is zero and the quantity view is left alone.
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDate, onlineOrderDate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNo, onlineOrderNo);
      com.calrebex.parfois.ui.commons.DatabindingKt.setOrderStatus(this.tvStatus, onlineOrderStatus);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      com.calrebex.parfois.ui.commons.DatabindingKt.setItemQuantity(this.tvProductsCount, quantityValue);
    }
  }
}
