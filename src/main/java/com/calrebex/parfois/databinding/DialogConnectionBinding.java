/*
 * Abstract binding for the connection dialog layout, exposing its reconnect button and root
 * container as final fields. Callers build it with an inflate overload or wrap an existing view
 * with bind. Every overload resolves against R.layout.dialog_connection. The overloads without a
 * component argument pass the default component from DataBindingUtil, and the deprecated ones take
 * one explicitly.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.calrebex.parfois.R;

public abstract class DialogConnectionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnReconnect;

  @NonNull
  public final ConstraintLayout clConnection;

  /**
   * _localFieldCount tells the base class how many observable fields to track;
   * DialogConnectionBindingImpl passes 0.
   */
  protected DialogConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnReconnect, ConstraintLayout clConnection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReconnect = btnReconnect;
    this.clConnection = clConnection;
  }

  @NonNull
  public static DialogConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<DialogConnectionBinding>inflateInternal(inflater, R.layout.dialog_connection, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached and without parent layout params.
    return ViewDataBinding.<DialogConnectionBinding>inflateInternal(inflater, R.layout.dialog_connection, null, false, component);
  }

  public static DialogConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConnectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated dialog_connection layout, since the cast relies
    // on that.
    return (DialogConnectionBinding)bind(component, view, R.layout.dialog_connection);
  }
}
