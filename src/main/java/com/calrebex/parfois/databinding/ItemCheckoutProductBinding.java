/*
 * Exposes the checkout product row as a binding with eight views and five bindable strings: an
 * image reference, a name, custom text, personalization text and a variation. The subclass
 * implements the setters, which store the value and schedule a rebind. Each getter returns only
 * the last stored value, which is null until set. Callers inflate or bind the row, set whichever
 * strings they have, and let the binding pass copy them into the views.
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

public abstract class ItemCheckoutProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheckoutProduct;

  @NonNull
  public final LinearLayout lyCheckoutPersonalization;

  @NonNull
  public final LinearLayout lyCheckoutProduct;

  @NonNull
  public final LinearLayout lyIsGift;

  @NonNull
  public final TextView tvCheckoutCustom;

  @NonNull
  public final TextView tvCheckoutPersonalization;

  @NonNull
  public final TextView tvCheckoutProduct;

  @NonNull
  public final TextView tvCheckoutProductName;

  @Bindable
  protected String mImage;

  @Bindable
  protected String mName;

  @Bindable
  protected String mCustomText;

  @Bindable
  protected String mPersonalizationText;

  @Bindable
  protected String mVariation;

  protected ItemCheckoutProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheckoutProduct, LinearLayout lyCheckoutPersonalization,
      LinearLayout lyCheckoutProduct, LinearLayout lyIsGift, TextView tvCheckoutCustom,
      TextView tvCheckoutPersonalization, TextView tvCheckoutProduct,
      TextView tvCheckoutProductName) {
    // The views come in already resolved; this constructor only stores them in the public final
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckoutProduct = ivCheckoutProduct;
    this.lyCheckoutPersonalization = lyCheckoutPersonalization;
    this.lyCheckoutProduct = lyCheckoutProduct;
    this.lyIsGift = lyIsGift;
    this.tvCheckoutCustom = tvCheckoutCustom;
    this.tvCheckoutPersonalization = tvCheckoutPersonalization;
    this.tvCheckoutProduct = tvCheckoutProduct;
    this.tvCheckoutProductName = tvCheckoutProductName;
  }

  /**
   * Implementations mark only the image as dirty, so a pass triggered by this setter reloads the
   * image and leaves the text views alone.
   */
  public abstract void setImage(@Nullable String Image);

  @Nullable
  public String getImage() {
    return mImage;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setCustomText(@Nullable String CustomText);

  @Nullable
  public String getCustomText() {
    return mCustomText;
  }

  public abstract void setPersonalizationText(@Nullable String PersonalizationText);

  @Nullable
  public String getPersonalizationText() {
    return mPersonalizationText;
  }

  /**
   * Setting this alone leads to a pass that rewrites only tvCheckoutProduct.
   */
  public abstract void setVariation(@Nullable String Variation);

  @Nullable
  public String getVariation() {
    return mVariation;
  }

  @NonNull
  public static ItemCheckoutProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_checkout_product with the given component; the other inflate overloads
    // delegate here or to the two-argument form.
    return ViewDataBinding.<ItemCheckoutProductBinding>inflateInternal(inflater, R.layout.item_checkout_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckoutProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the row is not attached and gets no parent layout params.
    return ViewDataBinding.<ItemCheckoutProductBinding>inflateInternal(inflater, R.layout.item_checkout_product, null, false, component);
  }

  public static ItemCheckoutProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckoutProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_checkout_product layout for the cast to hold.
    return (ItemCheckoutProductBinding)bind(component, view, R.layout.item_checkout_product);
  }
}
