/*
 * Binds the size option row layout to a single product variant. It holds final references to the
 * row, the radio button and the name label, plus a bindable variant whose setter is implemented by
 * a subclass. The inflate and bind factories target R.layout.item_size_variation, and the
 * overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.R;
import com.calrebex.parfois.domain.products.ProductDetailVariant;

public abstract class ItemSizeVariationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lySize;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView tvRadioName;

  /**
   * The variant last passed to setSize, read by getSize and by the subclass when it binds. It may
   * be null.
   */
  @Bindable
  protected ProductDetailVariant mSize;

  /**
   * The views must arrive in this order, and _localFieldCount is passed on to the superclass
   * unchanged.
   */
  protected ItemSizeVariationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lySize, RadioButton radioButton, TextView tvRadioName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lySize = lySize;
    this.radioButton = radioButton;
    this.tvRadioName = tvRadioName;
  }

  /**
   * Implementations store the value in mSize and schedule the label update.
   */
  public abstract void setSize(@Nullable ProductDetailVariant Size);

  @Nullable
  public ProductDetailVariant getSize() {
    return mSize;
  }

  /**
   * Inflates under root for layout parameters, and adds the row to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ItemSizeVariationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSizeVariationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSizeVariationBinding>inflateInternal(inflater, R.layout.item_size_variation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSizeVariationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the caller must attach the root view itself.
   */
  @NonNull
  @Deprecated
  public static ItemSizeVariationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSizeVariationBinding>inflateInternal(inflater, R.layout.item_size_variation, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_size_variation layout, or the cast further down
   * fails.
   */
  public static ItemSizeVariationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSizeVariationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSizeVariationBinding)bind(component, view, R.layout.item_size_variation);
  }
}
