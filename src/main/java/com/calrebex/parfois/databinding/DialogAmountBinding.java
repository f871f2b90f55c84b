/*
 * Abstract base binding for the dialog_amount layout. It exposes a container and two image views
 * and holds the bindable Integers quantity and stock. The setters are abstract so the concrete
 * binding can record which value changed and rebind. Static factories inflate or bind the layout
 * through ViewDataBinding and cast the result to this type.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.R;

public abstract class DialogAmountBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAmount;

  @NonNull
  public final ImageView ivLess;

  @NonNull
  public final ImageView ivMore;

  /**
   * Read by the concrete binding in executeBindings. It may be null, and it is unboxed to 0 there.
   */
  @Bindable
  protected Integer mQuantity;

  /**
   * Compared with quantity in executeBindings. A null value is unboxed to 0.
   */
  @Bindable
  protected Integer mStock;

  protected DialogAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAmount, ImageView ivLess, ImageView ivMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAmount = clAmount;
    this.ivLess = ivLess;
    this.ivMore = ivMore;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views change on
   * the next binding pass rather than at once.
   */
  public abstract void setQuantity(@Nullable Integer quantity);

  public abstract void setStock(@Nullable Integer stock);

  @Nullable
  public Integer getQuantity() {
    return mQuantity;
  }

  @Nullable
  public Integer getStock() {
    return mStock;
  }

  @NonNull
  public static DialogAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate: the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogAmountBinding>inflateInternal(inflater, R.layout.dialog_amount, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // container.
    return ViewDataBinding.<DialogAmountBinding>inflateInternal(inflater, R.layout.dialog_amount, null, false, component);
  }

  public static DialogAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAmountBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that has already been inflated. The cast assumes the view came from
    // dialog_amount.
    return (DialogAmountBinding)bind(component, view, R.layout.dialog_amount);
  }
}
