/*
 * Exposes the catalog-menu row layout as a binding object holding the back image button, the
 * catalog button and two bindable values: a catalog name and an active-button flag. The subclass
 * implements the setters and pushes the values into the views. Callers get an instance through
 * inflate or bind and then set the two values. The getters only return the last stored value,
 * which stays null until a setter runs.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.calrebex.parfois.R;

public abstract class ItemCatalogMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final MaterialButton btnCatalog;

  @Bindable
  protected String mCatalogName;

  @Bindable
  protected Boolean mActiveButton;

  protected ItemCatalogMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, MaterialButton btnCatalog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCatalog = btnCatalog;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind, so the button text
   * changes on the next pass rather than at once.
   */
  public abstract void setCatalogName(@Nullable String CatalogName);

  @Nullable
  public String getCatalogName() {
    return mCatalogName;
  }

  public abstract void setActiveButton(@Nullable Boolean ActiveButton);

  @Nullable
  public Boolean getActiveButton() {
    return mActiveButton;
  }

  @NonNull
  public static ItemCatalogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCatalogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_catalog_menu with the given component; the other inflate overloads end here or
    // in the two-argument variant.
    return ViewDataBinding.<ItemCatalogMenuBinding>inflateInternal(inflater, R.layout.item_catalog_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCatalogMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCatalogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the view is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemCatalogMenuBinding>inflateInternal(inflater, R.layout.item_catalog_menu, null, false, component);
  }

  public static ItemCatalogMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCatalogMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_catalog_menu layout for this cast to hold.
    return (ItemCatalogMenuBinding)bind(component, view, R.layout.item_catalog_menu);
  }
}
