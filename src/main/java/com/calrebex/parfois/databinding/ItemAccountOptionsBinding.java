/*
 * Declares the binding type for the account options item: a title text view, a plain view and a
 * bindable AccountOptions value. setOption is left to the subclass, which stores the value and
 * schedules the rebind that writes its title into tvTitle. getOption returns the value last
 * stored, or null before any set. The static inflate and bind overloads all target
 * R.layout.item_account_options, and they use DataBindingUtil's default component when none is
 * given.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.R;
import com.calrebex.parfois.domain.AccountOptions;

public abstract class ItemAccountOptionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  @Bindable
  protected AccountOptions mOption;

  protected ItemAccountOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.view = view;
  }

  /**
   * The implementation below also marks the binding dirty and requests a rebind; storing the value
   * alone would leave tvTitle showing its old text.
   */
  public abstract void setOption(@Nullable AccountOptions option);

  @Nullable
  public AccountOptions getOption() {
    return mOption;
  }

  @NonNull
  public static ItemAccountOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAccountOptionsBinding>inflateInternal(inflater, R.layout.item_account_options, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout with no parent and without attaching it.
    return ViewDataBinding.<ItemAccountOptionsBinding>inflateInternal(inflater, R.layout.item_account_options, null, false, component);
  }

  public static ItemAccountOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAccountOptionsBinding)bind(component, view, R.layout.item_account_options);
  }
}
