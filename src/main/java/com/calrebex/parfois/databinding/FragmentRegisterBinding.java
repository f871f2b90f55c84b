/*
 * Binds the fragment_register layout to a RegisterViewModel and exposes its views (buttons, text
 * inputs, check rows, loading views, toolbar) as final fields. The static inflate overloads create
 * the view hierarchy and the binding in one step. The bind overloads wrap a view that already
 * exists. Both paths go through ViewDataBinding with R.layout.fragment_register. Once a binding
 * exists, callers hand it the view model through setViewmodel, and layout expressions read it
 * through the @Bindable field mViewmodel.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.calrebex.parfois.R;
import com.calrebex.parfois.ui.dashboard.account.register.RegisterViewModel;

public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final ConstraintLayout cvAlreadyAccount;

  @NonNull
  public final ConstraintLayout cvCreateAccount;

  @NonNull
  public final CardView cvRegister;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etSurnames;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final ImageView ivCheckOne;

  @NonNull
  public final ImageView ivCheckThree;

  @NonNull
  public final ImageView ivCheckTwo;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Here loading is a LinearLayout and the animation is the separate lottieLoading field, unlike
   * the recently binding, where loading is the animation view itself.
   */
  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final LinearLayout lyChecks;

  @NonNull
  public final Toolbar toolbarRegister;

  @NonNull
  public final TextView tvAlreadyAccount;

  @NonNull
  public final TextView tvCheckOne;

  @NonNull
  public final TextView tvCheckThree;

  @NonNull
  public final TextView tvCheckTwo;

  @NonNull
  public final TextView tvGuestPayment;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvToolbarTitle;

  @Bindable
  protected RegisterViewModel mViewmodel;

  /**
   * Each view parameter is assigned to the field of the same name. Callers must pass views in
   * exactly this parameter order, because several share a type, such as the four TextInputEditText
   * and seven TextView arguments, and a swap would still compile.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, MaterialButton btnLogin, MaterialButton btnRegister,
      ConstraintLayout cvAlreadyAccount, ConstraintLayout cvCreateAccount, CardView cvRegister,
      TextInputEditText etEmail, TextInputEditText etName, TextInputEditText etPassword,
      TextInputEditText etSurnames, ConstraintLayout frameLayout, ImageView ivCheckOne,
      ImageView ivCheckThree, ImageView ivCheckTwo, LinearLayout linearLayout, LinearLayout loading,
      LottieAnimationView lottieLoading, LinearLayout lyChecks, Toolbar toolbarRegister,
      TextView tvAlreadyAccount, TextView tvCheckOne, TextView tvCheckThree, TextView tvCheckTwo,
      TextView tvGuestPayment, TextView tvState, TextView tvTerms, TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.cvAlreadyAccount = cvAlreadyAccount;
    this.cvCreateAccount = cvCreateAccount;
    this.cvRegister = cvRegister;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etSurnames = etSurnames;
    this.frameLayout = frameLayout;
    this.ivCheckOne = ivCheckOne;
    this.ivCheckThree = ivCheckThree;
    this.ivCheckTwo = ivCheckTwo;
    this.linearLayout = linearLayout;
    this.loading = loading;
    this.lottieLoading = lottieLoading;
    this.lyChecks = lyChecks;
    this.toolbarRegister = toolbarRegister;
    this.tvAlreadyAccount = tvAlreadyAccount;
    this.tvCheckOne = tvCheckOne;
    this.tvCheckThree = tvCheckThree;
    this.tvCheckTwo = tvCheckTwo;
    this.tvGuestPayment = tvGuestPayment;
    this.tvState = tvState;
    this.tvTerms = tvTerms;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Abstract here, so the instance returned by inflate or bind supplies the body. Passing null is
   * allowed by the annotation.
   */
  public abstract void setViewmodel(@Nullable RegisterViewModel viewmodel);

  @Nullable
  public RegisterViewModel getViewmodel() {
    // Returns null until a view model has been set.
    return mViewmodel;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding's root is added to root only when root is non-null and attachToRoot is
    // true.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  public static FragmentRegisterBinding bind(@NonNull View view) {
    // Use this overload when the fragment_register view was inflated by other means, for example
    // by a fragment's own inflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if view came from fragment_register; a view from another layout does
    // not yield this type.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
