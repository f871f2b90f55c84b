/*
 * Abstract base binding for the dialog_cart_message layout. It exposes a close button, a card, an
 * image and title and content text views, and declares no bindable variables. Its static factories
 * inflate or bind the layout through ViewDataBinding and cast the result to this type.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class DialogCartMessageBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnClose;

  @NonNull
  public final CardView cvCartMessage;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final TextView tvContentMessage;

  @NonNull
  public final TextView tvTitleMessage;

  /**
   * Each view is stored once in a final field. _localFieldCount goes unchanged to ViewDataBinding,
   * which sizes its observed-field tracking from it.
   */
  protected DialogCartMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnClose, CardView cvCartMessage, ImageView ivMessage,
      TextView tvContentMessage, TextView tvTitleMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.cvCartMessage = cvCartMessage;
    this.ivMessage = ivMessage;
    this.tvContentMessage = tvContentMessage;
    this.tvTitleMessage = tvTitleMessage;
  }

  @NonNull
  public static DialogCartMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCartMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: the view is attached to root only
    // when attachToRoot is true, and root also supplies the layout parameters.
    return ViewDataBinding.<DialogCartMessageBinding>inflateInternal(inflater, R.layout.dialog_cart_message, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCartMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCartMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place binding.getRoot()
    // into a dialog or container itself.
    return ViewDataBinding.<DialogCartMessageBinding>inflateInternal(inflater, R.layout.dialog_cart_message, null, false, component);
  }

  public static DialogCartMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCartMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that has already been inflated. The cast assumes the view is the root of
    // dialog_cart_message.
    return (DialogCartMessageBinding)bind(component, view, R.layout.dialog_cart_message);
  }
}
