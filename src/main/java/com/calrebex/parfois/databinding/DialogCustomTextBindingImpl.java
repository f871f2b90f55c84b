/*
 * Binds the custom text dialog layout to a ProductDetail. setProduct stores the product, sets its
 * dirty bit and requests a rebind. executeBindings then takes and clears the bits under the lock,
 * reads the name, size, color, text length limit and first gallery image, and pushes them into the
 * views. The included icon binding is kept as a child: invalidation, pending checks, the lifecycle
 * owner and execution are all forwarded to it. Its changes raise a separate bit that leaves this
 * layout's own views alone.
 */
package com.calrebex.parfois.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputLayout;
import com.calrebex.parfois.R;
import com.calrebex.parfois.domain.products.ProductDetail;
import com.calrebex.parfois.ui.commons.DatabindingKt;

public class DialogCustomTextBindingImpl extends DialogCustomTextBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The array has 15 slots. Slot 5, the text input layout, contains the item_custom_icon
    // include, whose binding goes into slot 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(5, 
        new String[] {"item_custom_icon"},
        new int[] {7},
        new int[] {R.layout.item_custom_icon});
    sViewsWithIds = new SparseIntArray();
    // Id-ed views with no bound values take slots 8 to 14. Slots 0 to 6 hold the root, the include
    // and the views that receive product values.
    sViewsWithIds.put(R.id.cv_amount, 8);
    sViewsWithIds.put(R.id.tv_color_title, 9);
    sViewsWithIds.put(R.id.ly_select_color, 10);
    sViewsWithIds.put(R.id.tv_size_title, 11);
    sViewsWithIds.put(R.id.ly_select_size, 12);
    sViewsWithIds.put(R.id.btn_close, 13);
    sViewsWithIds.put(R.id.btn_update, 14);
  }

  // views
  @NonNull
  private final TextInputLayout inputLayout;

  public DialogCustomTextBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private DialogCustomTextBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves field 0 for the included binding, which onFieldChange
    // handles.
    super(bindingComponent, root, 1
        , (com.google.android.material.button.MaterialButton) bindings[13]
        , (com.google.android.material.button.MaterialButton) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.cardview.widget.CardView) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (com.calrebex.parfois.databinding.ItemCustomIconBinding) bindings[7]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[11]
        );
    this.clAmount.setTag(null);
    this.etCustomText.setTag(null);
    this.ivProductImage.setTag(null);
    // Makes this binding the include's container, so the include's rebind requests go through this
    // one.
    setContainedBinding(this.lyCustomButtonIcon);
    this.tvColorSelected.setTag(null);
    this.tvName.setTag(null);
    this.tvSizeSelected.setTag(null);

    this.inputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[5];
    this.inputLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-rebind bit; 0x2 marks the product and 0x1 the include. Called from the
      // constructor, this also replaces the all-ones start value.
      mDirtyFlags = 0x4L;
    }
    // The include keeps its own flags, so it has to be invalidated separately.
    lyCustomButtonIcon.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A rebind still pending in the include counts as pending for this binding too.
    if (lyCustomButtonIcon.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 39: id of the "product" variable
    if (39 == variableId) {
      setProduct((ProductDetail) variable);
    }
    else {
      // Any other id is left unset and reported with false.
      variableSet = false;
    }
    return variableSet;
  }

  public void setProduct(@Nullable ProductDetail Product) {
    this.mProduct = Product;
    synchronized(this) {
      // Or-ing keeps bits that are already pending, such as a full rebind that has not run yet.
      mDirtyFlags |= 0x2L;
    }
    // Tells observers of this binding that property 39, the product, changed.
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include gets the same owner, so any LiveData it observes follows the same lifecycle.
    lyCustomButtonIcon.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the include, is watched; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeLyCustomButtonIcon((com.calrebex.parfois.databinding.ItemCustomIconBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLyCustomButtonIcon(
      com.calrebex.parfois.databinding.ItemCustomIconBinding LyCustomButtonIcon, int fieldId) {
    // 0: any property changed
    if (fieldId == 0) {
      synchronized(this) {
          // Sets only the include bit. Because 0x1 lies outside the 0x6 mask, executeBindings then
          // skips this layout's views.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bits are copied and cleared under the lock, so a setProduct that arrives during the
    // rebind sets fresh bits for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String productName = null;
    java.lang.String productImageUrl = null;
    java.lang.String sizeProductName = null;
    int productCustomTextSize = 0;
    // Read once into a local so both blocks below work on the same product.
    com.calrebex.parfois.domain.products.ProductDetail product = mProduct;
    java.lang.String colorProductName = null;

    // 0x6 covers the product bit and the full-rebind bit. After setProduct the flags are 0x2, and
    // 0x2 & 0x6 = 0x2, so the views update. An include change alone gives 0x1 & 0x6 = 0, so they
    // are skipped.
    if ((dirtyFlags & 0x6L) != 0) {

      // With a null product the strings stay null and the length stays 0, so the texts are cleared
      // and both limits are set to 0.
      if (product != null) {
        // read product.name
        productName = product.getName();
        // read product.customProductCharactersLength
        productCustomTextSize = product.getCustomProductCharactersLength();
        // read product.sizeName
        sizeProductName = product.getSizeName();
        // read product.gallery
        java.util.List<java.lang.String> productGallery = product.getGallery();
        // read product.colorName
        colorProductName = product.getColorName();


        // getFromList returns null for an index past the end, so an empty gallery gives a null
        // image URL rather than an exception.
        if (productGallery != null) {
          // read product.gallery[0]
          productImageUrl = getFromList(productGallery, 0);
        }
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // The same length drives both the edit text's input limit and the counter shown by
      // inputLayout.
      TextViewBindingAdapter.setMaxLength(this.etCustomText, productCustomTextSize);
      DatabindingKt.loadProductImageUrl(this.ivProductImage, productImageUrl);
      this.inputLayout.setCounterMaxLength(productCustomTextSize);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvColorSelected, colorProductName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, productName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSizeSelected, sizeProductName);
    }
    // Runs the include's pending bindings after this layout's own, whatever bits were set here.
    executeBindingsOn(lyCustomButtonIcon);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): lyCustomButtonIcon
      flag 1 (0x2L): product
      flag 2 (0x4L): null
  flag mapping end*/
}
