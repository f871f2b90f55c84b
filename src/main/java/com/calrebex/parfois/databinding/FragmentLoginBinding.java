/*
 * Gives typed access to eleven views of the login layout and holds one LoginViewModel variable.
 * That includes the email and password inputs, the login and back buttons, the toolbar and its
 * title, the reset text, and the loading views. Every inflate and bind overload ends in a
 * ViewDataBinding helper with R.layout.fragment_login. The component-less forms first fill in
 * DataBindingUtil's default component. The view fields are set once by a subclass through the
 * protected constructor. The model is set only through the abstract setter and read through
 * getViewmodel.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calrebex.parfois.R;
import com.calrebex.parfois.ui.dashboard.account.login.LoginViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final CardView cvLogin;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final LinearLayout lyPassUnderline;

  @NonNull
  public final Toolbar toolbarLogin;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvToolbarTitle;

  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * Eleven views are matched by position. Several share a type (two TextInputEditText, two
   * LinearLayout, two TextView), so a wrong order would still compile but swap widgets.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, MaterialButton btnLogin, CardView cvLogin, TextInputEditText etEmail,
      TextInputEditText etPassword, LinearLayout loading, LottieAnimationView lottieLoading,
      LinearLayout lyPassUnderline, Toolbar toolbarLogin, TextView tvReset,
      TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnLogin = btnLogin;
    this.cvLogin = cvLogin;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.loading = loading;
    this.lottieLoading = lottieLoading;
    this.lyPassUnderline = lyPassUnderline;
    this.toolbarLogin = toolbarLogin;
    this.tvReset = tvReset;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Left abstract; the concrete binding decides how a new model is stored and when views are
   * refreshed. Null is allowed.
   */
  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    // Only returns the stored field, so it gives null before any model is set.
    return mViewmodel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and may be null.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root is returned unattached, with no parent layout parameters.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an inflated fragment_login layout.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
