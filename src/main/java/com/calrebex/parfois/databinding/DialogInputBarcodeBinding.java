/*
 * Declares the three barcode-dialog views that callers use directly (a close button, a done button
 * and a text field), and the static ways to get a binding for R.layout.dialog_input_barcode. A
 * caller can inflate a new view tree or bind to one that is already inflated. Each overload ends
 * in the library's inflateInternal or bind, passing DataBindingUtil's default component when the
 * caller gives none.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.calrebex.parfois.R;

public abstract class DialogInputBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final TextInputEditText etBarcodeText;

  /**
   * Only stores the view references after the base class is set up; the subclass passes the views
   * in, already cast, from its mapped array.
   */
  protected DialogInputBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, MaterialButton btnDone, TextInputEditText etBarcodeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnDone = btnDone;
    this.etBarcodeText = etBarcodeText;
  }

  @NonNull
  public static DialogInputBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInputBarcodeBinding>inflateInternal(inflater, R.layout.dialog_input_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached view tree that the caller must add to
    // a parent itself.
    return ViewDataBinding.<DialogInputBarcodeBinding>inflateInternal(inflater, R.layout.dialog_input_barcode, null, false, component);
  }

  public static DialogInputBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id given here matching this binding type.
    return (DialogInputBarcodeBinding)bind(component, view, R.layout.dialog_input_barcode);
  }
}
