/*
 * Abstract binding for the custom text dialog layout. It holds thirteen view references, the
 * binding of an included icon layout and one bindable product. The constructor fills the fields
 * once, from the array built by the concrete binding. Callers then pass a product to setProduct,
 * and DialogCustomTextBindingImpl implements that method to refresh the views. Instances come from
 * the inflate and bind overloads, which all resolve against R.layout.dialog_custom_text and use
 * the default component from DataBindingUtil when none is given.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.calrebex.parfois.R;
import com.calrebex.parfois.domain.products.ProductDetail;

public abstract class DialogCustomTextBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnUpdate;

  @NonNull
  public final ConstraintLayout clAmount;

  @NonNull
  public final CardView cvAmount;

  @NonNull
  public final TextInputEditText etCustomText;

  @NonNull
  public final ImageView ivProductImage;

  /**
   * Binding of the included icon layout rather than a view; the views inside it are reached
   * through this object.
   */
  @NonNull
  public final ItemCustomIconBinding lyCustomButtonIcon;

  @NonNull
  public final LinearLayout lySelectColor;

  @NonNull
  public final LinearLayout lySelectSize;

  @NonNull
  public final TextView tvColorSelected;

  @NonNull
  public final TextView tvColorTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSizeSelected;

  @NonNull
  public final TextView tvSizeTitle;

  /**
   * Bindable, so changes can be announced through notifyPropertyChanged. Assign it through
   * setProduct: a direct write skips the dirty bit and the rebind.
   */
  @Bindable
  protected ProductDetail mProduct;

  /**
   * Parameters arrive in alphabetical field order and are stored unchanged. Two arguments of the
   * same type can be swapped and still compile, but each would then point at the wrong view.
   */
  protected DialogCustomTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnClose, MaterialButton btnUpdate, ConstraintLayout clAmount,
      CardView cvAmount, TextInputEditText etCustomText, ImageView ivProductImage,
      ItemCustomIconBinding lyCustomButtonIcon, LinearLayout lySelectColor,
      LinearLayout lySelectSize, TextView tvColorSelected, TextView tvColorTitle, TextView tvName,
      TextView tvSizeSelected, TextView tvSizeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnUpdate = btnUpdate;
    this.clAmount = clAmount;
    this.cvAmount = cvAmount;
    this.etCustomText = etCustomText;
    this.ivProductImage = ivProductImage;
    this.lyCustomButtonIcon = lyCustomButtonIcon;
    this.lySelectColor = lySelectColor;
    this.lySelectSize = lySelectSize;
    this.tvColorSelected = tvColorSelected;
    this.tvColorTitle = tvColorTitle;
    this.tvName = tvName;
    this.tvSizeSelected = tvSizeSelected;
    this.tvSizeTitle = tvSizeTitle;
  }

  /**
   * Returns whatever was last passed to setProduct, or null before that.
   */
  @Nullable
  public ProductDetail getProduct() {
    return mProduct;
  }

  /**
   * DialogCustomTextBindingImpl stores the product, sets its dirty bit and requests a rebind. A
   * null product clears the texts and sets the length limits to 0.
   */
  public abstract void setProduct(@Nullable ProductDetail product);

  @NonNull
  public static DialogCustomTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<DialogCustomTextBinding>inflateInternal(inflater, R.layout.dialog_custom_text, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view comes back unattached.
    return ViewDataBinding.<DialogCustomTextBinding>inflateInternal(inflater, R.layout.dialog_custom_text, null, false, component);
  }

  public static DialogCustomTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated dialog_custom_text layout.
    return (DialogCustomTextBinding)bind(component, view, R.layout.dialog_custom_text);
  }
}
