/*
 * Declares the binding type for the arrow dialog item layout, which exposes no view fields and no
 * variables. Its static inflate and bind overloads all resolve to R.layout.item_arrow_dialog. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.R;

public abstract class ItemArrowDialogBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; the subclass keeps its own reference to the root view.
   */
  protected ItemArrowDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemArrowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArrowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArrowDialogBinding>inflateInternal(inflater, R.layout.item_arrow_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArrowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArrowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflater has no parent to take layout params from, and nothing is
    // attached.
    return ViewDataBinding.<ItemArrowDialogBinding>inflateInternal(inflater, R.layout.item_arrow_dialog, null, false, component);
  }

  public static ItemArrowDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArrowDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from item_arrow_dialog.
    return (ItemArrowDialogBinding)bind(component, view, R.layout.item_arrow_dialog);
  }
}
