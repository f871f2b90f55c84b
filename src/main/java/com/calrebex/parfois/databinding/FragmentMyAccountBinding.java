/*
 * Types the views of the account screen as final fields set once by the constructor: personal
 * info, address and delete-account cards, their text inputs and save buttons, a phone prefix
 * spinner, a toolbar and loading views. Besides views, it carries two bindable values, a
 * MyAccountViewModel and a postal code mask string. Their setters are abstract and their getters
 * return the protected fields. inflate builds the tree from fragment_my_account and bind wraps an
 * existing one. Overloads without a component forward to deprecated twins with DataBindingUtil's
 * default component.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calrebex.parfois.R;
import com.calrebex.parfois.ui.dashboard.account.myaccount.MyAccountViewModel;

public abstract class FragmentMyAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final MaterialButton btnSaveCustomerAddress;

  @NonNull
  public final MaterialButton btnSaveCustomerInfo;

  @NonNull
  public final MaterialButton btnSavePersonalInfo;

  @NonNull
  public final CardView cvAddressInfo;

  @NonNull
  public final CardView cvDeleteAccount;

  @NonNull
  public final CardView cvPersonalInfo;

  @NonNull
  public final TextInputEditText etAddressId;

  @NonNull
  public final TextInputEditText etAddressOne;

  @NonNull
  public final TextInputEditText etAddressPhone;

  @NonNull
  public final TextInputEditText etAddressTwo;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etCountry;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputEditText etPostalCode;

  /**
   * Here loading is a LinearLayout, not the animation. The Lottie view is lottieLoading, unlike
   * the lookbook bindings, where loading is the LottieAnimationView itself.
   */
  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final AppCompatSpinner phonePrefix;

  @NonNull
  public final Toolbar toolbarMyAccount;

  /**
   * Despite the tv prefix, this field and every other tv field typed TextInputLayout is an input
   * wrapper. Only tvAddressInfo, tvDeleteAccount, tvInfoPass, tvPersonalInfo and tvToolbarTitle
   * are TextView.
   */
  @NonNull
  public final TextInputLayout tvAddressId;

  @NonNull
  public final TextView tvAddressInfo;

  @NonNull
  public final TextInputLayout tvAddressOne;

  @NonNull
  public final TextInputLayout tvAddressPhone;

  @NonNull
  public final TextInputLayout tvAddressTwo;

  @NonNull
  public final TextInputLayout tvCity;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextInputLayout tvFirstName;

  @NonNull
  public final TextView tvInfoPass;

  @NonNull
  public final TextInputLayout tvLastName;

  @NonNull
  public final TextView tvPersonalInfo;

  @NonNull
  public final TextInputLayout tvPhone;

  @NonNull
  public final TextInputLayout tvPostalCode;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final LinearLayout wrapperButtons;

  @Bindable
  protected MyAccountViewModel mViewmodel;

  /**
   * A plain String that is bindable on its own, apart from the view model. It is null until it is
   * assigned.
   */
  @Bindable
  protected String mPostalCodeMask;

  /**
   * All thirty-six views arrive in alphabetical field order, so inserting a new view shifts the
   * position of every later argument.
   */
  protected FragmentMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, MaterialButton btnSaveCustomerAddress, MaterialButton btnSaveCustomerInfo,
      MaterialButton btnSavePersonalInfo, CardView cvAddressInfo, CardView cvDeleteAccount,
      CardView cvPersonalInfo, TextInputEditText etAddressId, TextInputEditText etAddressOne,
      TextInputEditText etAddressPhone, TextInputEditText etAddressTwo, TextInputEditText etCity,
      TextInputEditText etCountry, TextInputEditText etFirstName, TextInputEditText etLastName,
      TextInputEditText etPhone, TextInputEditText etPostalCode, LinearLayout loading,
      LottieAnimationView lottieLoading, AppCompatSpinner phonePrefix, Toolbar toolbarMyAccount,
      TextInputLayout tvAddressId, TextView tvAddressInfo, TextInputLayout tvAddressOne,
      TextInputLayout tvAddressPhone, TextInputLayout tvAddressTwo, TextInputLayout tvCity,
      TextView tvDeleteAccount, TextInputLayout tvFirstName, TextView tvInfoPass,
      TextInputLayout tvLastName, TextView tvPersonalInfo, TextInputLayout tvPhone,
      TextInputLayout tvPostalCode, TextView tvToolbarTitle, LinearLayout wrapperButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSaveCustomerAddress = btnSaveCustomerAddress;
    this.btnSaveCustomerInfo = btnSaveCustomerInfo;
    this.btnSavePersonalInfo = btnSavePersonalInfo;
    this.cvAddressInfo = cvAddressInfo;
    this.cvDeleteAccount = cvDeleteAccount;
    this.cvPersonalInfo = cvPersonalInfo;
    this.etAddressId = etAddressId;
    this.etAddressOne = etAddressOne;
    this.etAddressPhone = etAddressPhone;
    this.etAddressTwo = etAddressTwo;
    this.etCity = etCity;
    this.etCountry = etCountry;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhone = etPhone;
    this.etPostalCode = etPostalCode;
    this.loading = loading;
    this.lottieLoading = lottieLoading;
    this.phonePrefix = phonePrefix;
    this.toolbarMyAccount = toolbarMyAccount;
    this.tvAddressId = tvAddressId;
    this.tvAddressInfo = tvAddressInfo;
    this.tvAddressOne = tvAddressOne;
    this.tvAddressPhone = tvAddressPhone;
    this.tvAddressTwo = tvAddressTwo;
    this.tvCity = tvCity;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvFirstName = tvFirstName;
    this.tvInfoPass = tvInfoPass;
    this.tvLastName = tvLastName;
    this.tvPersonalInfo = tvPersonalInfo;
    this.tvPhone = tvPhone;
    this.tvPostalCode = tvPostalCode;
    this.tvToolbarTitle = tvToolbarTitle;
    this.wrapperButtons = wrapperButtons;
  }

  /**
   * This is abstract, so storing the value and requesting a rebind fall to the concrete binding.
   * The annotation allows null.
   */
  public abstract void setViewmodel(@Nullable MyAccountViewModel viewmodel);

  @Nullable
  public MyAccountViewModel getViewmodel() {
    // Returns the value last stored in mViewmodel, or null before any assignment.
    return mViewmodel;
  }

  /**
   * Same contract as setViewmodel, applied to the mask string.
   */
  public abstract void setPostalCodeMask(@Nullable String postalCodeMask);

  @Nullable
  public String getPostalCodeMask() {
    // Returns the stored mask, or null if none has been assigned.
    return mPostalCodeMask;
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The tree is inflated against root's layout params, and it is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyAccountBinding>inflateInternal(inflater, R.layout.fragment_my_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree whose root layout_ attributes
    // are not resolved until it is added to a container.
    return ViewDataBinding.<FragmentMyAccountBinding>inflateInternal(inflater, R.layout.fragment_my_account, null, false, component);
  }

  public static FragmentMyAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library's bind for this layout id, then casts the result to this abstract
    // type.
    return (FragmentMyAccountBinding)bind(component, view, R.layout.fragment_my_account);
  }
}
