/*
 * Abstract base binding for the bottom_sheet_personalization layout. It holds the four views
 * callers work with and the bindable Integer text limit. Its static factories inflate or bind the
 * layout through ViewDataBinding and return the result as this type. The setter is left abstract
 * so the concrete binding can mark its dirty bit and schedule a rebind, while the getter only
 * returns the stored field.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.calrebex.parfois.R;

public abstract class BottomSheetPersonalizationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddProduct;

  @NonNull
  public final TextInputEditText etPersonalizationText;

  @NonNull
  public final RecyclerView rvPersonalizationColors;

  @NonNull
  public final RecyclerView rvPersonalizationFonts;

  /**
   * Read by the concrete binding during executeBindings. It may be null, and that null is unboxed
   * to 0 there.
   */
  @Bindable
  protected Integer mTextLimit;

  /**
   * _localFieldCount is the number of observable fields the concrete binding watches, and it is
   * handed straight to ViewDataBinding.
   */
  protected BottomSheetPersonalizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAddProduct, TextInputEditText etPersonalizationText,
      RecyclerView rvPersonalizationColors, RecyclerView rvPersonalizationFonts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddProduct = btnAddProduct;
    this.etPersonalizationText = etPersonalizationText;
    this.rvPersonalizationColors = rvPersonalizationColors;
    this.rvPersonalizationFonts = rvPersonalizationFonts;
  }

  public abstract void setTextLimit(@Nullable Integer textLimit);

  @Nullable
  public Integer getTextLimit() {
    return mTextLimit;
  }

  @NonNull
  public static BottomSheetPersonalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPersonalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot have the same meaning as in LayoutInflater.inflate: the layout
    // parameters come from root, and the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<BottomSheetPersonalizationBinding>inflateInternal(inflater, R.layout.bottom_sheet_personalization, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetPersonalizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPersonalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is detached and the caller must attach
    // binding.getRoot() itself.
    return ViewDataBinding.<BottomSheetPersonalizationBinding>inflateInternal(inflater, R.layout.bottom_sheet_personalization, null, false, component);
  }

  public static BottomSheetPersonalizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetPersonalizationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that has already been inflated. The cast assumes the view came from
    // bottom_sheet_personalization.
    return (BottomSheetPersonalizationBinding)bind(component, view, R.layout.bottom_sheet_personalization);
  }
}
