/*
 * Exposes the colour-variation row layout as a binding with six views and one bindable
 * ProductDetailVariant. The subclass implements the setter and copies the variant's data into the
 * views. Callers get an instance through inflate or bind and set the variant. The getter returns
 * only the last stored variant, which is null until set. All factories resolve against
 * item_color_variation.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.R;
import com.calrebex.parfois.domain.products.ProductDetailVariant;

public abstract class ItemColorVariationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivColorSelector;

  @NonNull
  public final LinearLayout lyColor;

  @NonNull
  public final LinearLayout lyRadioPrize;

  @NonNull
  public final TextView tvRadioName;

  @NonNull
  public final TextView tvRadioPrize;

  @NonNull
  public final TextView tvRadioSalePrize;

  @Bindable
  protected ProductDetailVariant mColor;

  protected ItemColorVariationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivColorSelector, LinearLayout lyColor, LinearLayout lyRadioPrize,
      TextView tvRadioName, TextView tvRadioPrize, TextView tvRadioSalePrize) {
    // _localFieldCount is passed to ViewDataBinding, which sizes its table of observed fields from
    // it; each view is then stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivColorSelector = ivColorSelector;
    this.lyColor = lyColor;
    this.lyRadioPrize = lyRadioPrize;
    this.tvRadioName = tvRadioName;
    this.tvRadioPrize = tvRadioPrize;
    this.tvRadioSalePrize = tvRadioSalePrize;
  }

  /**
   * Implementations store the variant and schedule a rebind, so the views change on the next
   * binding pass rather than at once.
   */
  public abstract void setColor(@Nullable ProductDetailVariant Color);

  @Nullable
  public ProductDetailVariant getColor() {
    return mColor;
  }

  @NonNull
  public static ItemColorVariationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorVariationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root or only takes layout params from it.
    return ViewDataBinding.<ItemColorVariationBinding>inflateInternal(inflater, R.layout.item_color_variation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemColorVariationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorVariationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the row detached and without parent layout params.
    return ViewDataBinding.<ItemColorVariationBinding>inflateInternal(inflater, R.layout.item_color_variation, null, false, component);
  }

  public static ItemColorVariationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemColorVariationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_color_variation layout for this cast to hold.
    return (ItemColorVariationBinding)bind(component, view, R.layout.item_color_variation);
  }
}
