/*
 * Holds typed references to the views of the fragment_addresses layout, plus the two bound
 * variables that its binding expressions read: viewmodel and postalCodeMask. The static inflate
 * methods build the view tree from R.layout.fragment_addresses and return its binding. bind
 * instead wraps a tree that was already inflated from that layout. The setters for the two
 * variables are abstract, so a subclass supplies them. The getters only return the protected
 * fields, so they report whatever a setter implementation has placed there.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calrebex.parfois.R;
import com.calrebex.parfois.ui.dashboard.basket.checkout.addresses.AddressesViewModel;

/**
 * Abstract because the variable setters have no body here, so every instance a caller receives
 * from inflate or bind is a concrete subclass.
 */
public abstract class FragmentAddressesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialButton btnSaveBillingGuest;

  @NonNull
  public final MaterialButton btnSaveBillingRegister;

  @NonNull
  public final MaterialButton btnSaveCustomerAddress;

  @NonNull
  public final MaterialButton btnSaveShippingGuest;

  @NonNull
  public final MaterialButton btnSaveShippingPickupGuest;

  @NonNull
  public final MaterialButton btnSaveShippingPickupRegister;

  @NonNull
  public final MaterialButton btnSaveShippingRegister;

  /**
   * Typed as DialogErrorBinding rather than as a View, so the views inside it are reached through
   * this object and not through fields of this class.
   */
  @NonNull
  public final DialogErrorBinding customError;

  @NonNull
  public final CardView cvBillingAddress;

  @NonNull
  public final CardView cvCustomerAddress;

  @NonNull
  public final CardView cvCustomerBilling;

  @NonNull
  public final CardView cvCustomerShipping;

  @NonNull
  public final CardView cvShippingAddress;

  @NonNull
  public final CardView cvShippingAddressSwitch;

  /**
   * Billing-side form inputs. Most of them have a twin with the Shipping suffix: both address
   * lines, city, country, first and last name, phone and postal code. etAddressId, etEmail and
   * etNif have no twin.
   */
  @NonNull
  public final TextInputEditText etAddressId;

  @NonNull
  public final TextInputEditText etAddressOne;

  @NonNull
  public final TextInputEditText etAddressOneShipping;

  @NonNull
  public final TextInputEditText etAddressTwo;

  @NonNull
  public final TextInputEditText etAddressTwoShipping;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etCityShipping;

  @NonNull
  public final TextInputEditText etCountry;

  @NonNull
  public final TextInputEditText etCountryShipping;

  /**
   * A third set of inputs carries the Customer prefix. It covers address id, both address lines,
   * city, country, first and last name, NIF, phone and postal code, but it has no email field.
   */
  @NonNull
  public final TextInputEditText etCustomerAddressId;

  @NonNull
  public final TextInputEditText etCustomerAddressOne;

  @NonNull
  public final TextInputEditText etCustomerAddressTwo;

  @NonNull
  public final TextInputEditText etCustomerCity;

  @NonNull
  public final TextInputEditText etCustomerCountry;

  @NonNull
  public final TextInputEditText etCustomerFirstName;

  @NonNull
  public final TextInputEditText etCustomerLastName;

  @NonNull
  public final TextInputEditText etCustomerNif;

  @NonNull
  public final TextInputEditText etCustomerPhone;

  @NonNull
  public final TextInputEditText etCustomerPostalCode;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etFirstNameShipping;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etLastNameShipping;

  @NonNull
  public final TextInputEditText etNif;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputEditText etPhoneShipping;

  @NonNull
  public final TextInputEditText etPostalCode;

  @NonNull
  public final TextInputEditText etPostalCodeShipping;

  /**
   * The loading container and lottieLoading below are held separately, so a caller can show or
   * hide the container apart from controlling the animation view.
   */
  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final LinearLayout lyAddCustomerBillingAddress;

  @NonNull
  public final LinearLayout lyAddCustomerShippingAddress;

  /**
   * The two RecyclerView fields are only references here, and this class sets nothing on them.
   */
  @NonNull
  public final RecyclerView rvCustomerBilling;

  @NonNull
  public final RecyclerView rvCustomerShipping;

  @NonNull
  public final NestedScrollView svAddresses;

  @NonNull
  public final NestedScrollView svCustomerAddress;

  @NonNull
  public final SwitchCompat switchShippingAddress;

  @NonNull
  public final Toolbar toolbarAddresses;

  @NonNull
  public final TextView tvAddCustomerAddress;

  /**
   * The tv prefix is shared by TextInputLayout fields like this one and by plain TextView fields
   * such as tvBillingAddress. The declared type, not the name, tells which API a field offers; for
   * example, a TextInputLayout has no setText of its own.
   */
  @NonNull
  public final TextInputLayout tvAddressId;

  @NonNull
  public final TextInputLayout tvAddressOne;

  @NonNull
  public final TextInputLayout tvAddressOneShipping;

  @NonNull
  public final TextInputLayout tvAddressTwo;

  @NonNull
  public final TextInputLayout tvAddressTwoShipping;

  @NonNull
  public final TextView tvBillingAddress;

  @NonNull
  public final TextInputLayout tvCity;

  @NonNull
  public final TextInputLayout tvCityShipping;

  @NonNull
  public final TextInputLayout tvCustomerAddressId;

  @NonNull
  public final TextInputLayout tvCustomerAddressOne;

  @NonNull
  public final TextInputLayout tvCustomerAddressTwo;

  @NonNull
  public final TextInputLayout tvCustomerCity;

  @NonNull
  public final TextInputLayout tvCustomerFirstName;

  @NonNull
  public final TextInputLayout tvCustomerLastName;

  @NonNull
  public final TextInputLayout tvCustomerNif;

  @NonNull
  public final TextInputLayout tvCustomerPhone;

  @NonNull
  public final TextInputLayout tvCustomerPostalCode;

  @NonNull
  public final TextView tvEditCustomerAddress;

  @NonNull
  public final TextInputLayout tvEmail;

  @NonNull
  public final TextInputLayout tvFirstName;

  @NonNull
  public final TextInputLayout tvFirstNameShipping;

  @NonNull
  public final TextInputLayout tvLastName;

  @NonNull
  public final TextInputLayout tvLastNameShipping;

  @NonNull
  public final TextView tvLoggedWith;

  @NonNull
  public final TextInputLayout tvNif;

  @NonNull
  public final TextInputLayout tvPhone;

  @NonNull
  public final TextInputLayout tvPhoneShipping;

  @NonNull
  public final TextInputLayout tvPostalCode;

  @NonNull
  public final TextInputLayout tvPostalCodeShipping;

  @NonNull
  public final TextView tvShippingAddress;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final LinearLayout wrapperButtons;

  @Bindable
  protected AddressesViewModel mViewmodel;

  /**
   * This class applies no format check to the mask. The field starts null, and getPostalCodeMask
   * returns it unchanged.
   */
  @Bindable
  protected String mPostalCodeMask;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it. The view arguments are matched by position only, and many of them share a type.
   * Swapping two TextInputEditText or TextInputLayout arguments therefore still compiles, but it
   * wires each field to the wrong view.
   */
  protected FragmentAddressesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, MaterialButton btnSaveBillingGuest, MaterialButton btnSaveBillingRegister,
      MaterialButton btnSaveCustomerAddress, MaterialButton btnSaveShippingGuest,
      MaterialButton btnSaveShippingPickupGuest, MaterialButton btnSaveShippingPickupRegister,
      MaterialButton btnSaveShippingRegister, DialogErrorBinding customError, CardView cvBillingAddress,
      CardView cvCustomerAddress, CardView cvCustomerBilling, CardView cvCustomerShipping,
      CardView cvShippingAddress, CardView cvShippingAddressSwitch, TextInputEditText etAddressId,
      TextInputEditText etAddressOne, TextInputEditText etAddressOneShipping,
      TextInputEditText etAddressTwo, TextInputEditText etAddressTwoShipping, TextInputEditText etCity,
      TextInputEditText etCityShipping, TextInputEditText etCountry, TextInputEditText etCountryShipping,
      TextInputEditText etCustomerAddressId, TextInputEditText etCustomerAddressOne,
      TextInputEditText etCustomerAddressTwo, TextInputEditText etCustomerCity,
      TextInputEditText etCustomerCountry, TextInputEditText etCustomerFirstName,
      TextInputEditText etCustomerLastName, TextInputEditText etCustomerNif,
      TextInputEditText etCustomerPhone, TextInputEditText etCustomerPostalCode,
      TextInputEditText etEmail, TextInputEditText etFirstName, TextInputEditText etFirstNameShipping,
      TextInputEditText etLastName, TextInputEditText etLastNameShipping, TextInputEditText etNif,
      TextInputEditText etPhone, TextInputEditText etPhoneShipping, TextInputEditText etPostalCode,
      TextInputEditText etPostalCodeShipping, LinearLayout loading, LottieAnimationView lottieLoading,
      LinearLayout lyAddCustomerBillingAddress, LinearLayout lyAddCustomerShippingAddress,
      RecyclerView rvCustomerBilling, RecyclerView rvCustomerShipping, NestedScrollView svAddresses,
      NestedScrollView svCustomerAddress, SwitchCompat switchShippingAddress, Toolbar toolbarAddresses,
      TextView tvAddCustomerAddress, TextInputLayout tvAddressId, TextInputLayout tvAddressOne,
      TextInputLayout tvAddressOneShipping, TextInputLayout tvAddressTwo,
      TextInputLayout tvAddressTwoShipping, TextView tvBillingAddress, TextInputLayout tvCity,
      TextInputLayout tvCityShipping, TextInputLayout tvCustomerAddressId,
      TextInputLayout tvCustomerAddressOne, TextInputLayout tvCustomerAddressTwo,
      TextInputLayout tvCustomerCity, TextInputLayout tvCustomerFirstName,
      TextInputLayout tvCustomerLastName, TextInputLayout tvCustomerNif,
      TextInputLayout tvCustomerPhone, TextInputLayout tvCustomerPostalCode,
      TextView tvEditCustomerAddress, TextInputLayout tvEmail, TextInputLayout tvFirstName,
      TextInputLayout tvFirstNameShipping, TextInputLayout tvLastName,
      TextInputLayout tvLastNameShipping, TextView tvLoggedWith, TextInputLayout tvNif,
      TextInputLayout tvPhone, TextInputLayout tvPhoneShipping, TextInputLayout tvPostalCode,
      TextInputLayout tvPostalCodeShipping, TextView tvShippingAddress, TextView tvToolbarTitle,
      LinearLayout wrapperButtons) {
    // The super call must come first in Java. After it, each final view field is assigned exactly
    // once, so none of them can be replaced later.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSaveBillingGuest = btnSaveBillingGuest;
    this.btnSaveBillingRegister = btnSaveBillingRegister;
    this.btnSaveCustomerAddress = btnSaveCustomerAddress;
    this.btnSaveShippingGuest = btnSaveShippingGuest;
    this.btnSaveShippingPickupGuest = btnSaveShippingPickupGuest;
    this.btnSaveShippingPickupRegister = btnSaveShippingPickupRegister;
    this.btnSaveShippingRegister = btnSaveShippingRegister;
    this.customError = customError;
    this.cvBillingAddress = cvBillingAddress;
    this.cvCustomerAddress = cvCustomerAddress;
    this.cvCustomerBilling = cvCustomerBilling;
    this.cvCustomerShipping = cvCustomerShipping;
    this.cvShippingAddress = cvShippingAddress;
    this.cvShippingAddressSwitch = cvShippingAddressSwitch;
    this.etAddressId = etAddressId;
    this.etAddressOne = etAddressOne;
    this.etAddressOneShipping = etAddressOneShipping;
    this.etAddressTwo = etAddressTwo;
    this.etAddressTwoShipping = etAddressTwoShipping;
    this.etCity = etCity;
    this.etCityShipping = etCityShipping;
    this.etCountry = etCountry;
    this.etCountryShipping = etCountryShipping;
    this.etCustomerAddressId = etCustomerAddressId;
    this.etCustomerAddressOne = etCustomerAddressOne;
    this.etCustomerAddressTwo = etCustomerAddressTwo;
    this.etCustomerCity = etCustomerCity;
    this.etCustomerCountry = etCustomerCountry;
    this.etCustomerFirstName = etCustomerFirstName;
    this.etCustomerLastName = etCustomerLastName;
    this.etCustomerNif = etCustomerNif;
    this.etCustomerPhone = etCustomerPhone;
    this.etCustomerPostalCode = etCustomerPostalCode;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etFirstNameShipping = etFirstNameShipping;
    this.etLastName = etLastName;
    this.etLastNameShipping = etLastNameShipping;
    this.etNif = etNif;
    this.etPhone = etPhone;
    this.etPhoneShipping = etPhoneShipping;
    this.etPostalCode = etPostalCode;
    this.etPostalCodeShipping = etPostalCodeShipping;
    this.loading = loading;
    this.lottieLoading = lottieLoading;
    this.lyAddCustomerBillingAddress = lyAddCustomerBillingAddress;
    this.lyAddCustomerShippingAddress = lyAddCustomerShippingAddress;
    this.rvCustomerBilling = rvCustomerBilling;
    this.rvCustomerShipping = rvCustomerShipping;
    this.svAddresses = svAddresses;
    this.svCustomerAddress = svCustomerAddress;
    this.switchShippingAddress = switchShippingAddress;
    this.toolbarAddresses = toolbarAddresses;
    this.tvAddCustomerAddress = tvAddCustomerAddress;
    this.tvAddressId = tvAddressId;
    this.tvAddressOne = tvAddressOne;
    this.tvAddressOneShipping = tvAddressOneShipping;
    this.tvAddressTwo = tvAddressTwo;
    this.tvAddressTwoShipping = tvAddressTwoShipping;
    this.tvBillingAddress = tvBillingAddress;
    this.tvCity = tvCity;
    this.tvCityShipping = tvCityShipping;
    this.tvCustomerAddressId = tvCustomerAddressId;
    this.tvCustomerAddressOne = tvCustomerAddressOne;
    this.tvCustomerAddressTwo = tvCustomerAddressTwo;
    this.tvCustomerCity = tvCustomerCity;
    this.tvCustomerFirstName = tvCustomerFirstName;
    this.tvCustomerLastName = tvCustomerLastName;
    this.tvCustomerNif = tvCustomerNif;
    this.tvCustomerPhone = tvCustomerPhone;
    this.tvCustomerPostalCode = tvCustomerPostalCode;
    this.tvEditCustomerAddress = tvEditCustomerAddress;
    this.tvEmail = tvEmail;
    this.tvFirstName = tvFirstName;
    this.tvFirstNameShipping = tvFirstNameShipping;
    this.tvLastName = tvLastName;
    this.tvLastNameShipping = tvLastNameShipping;
    this.tvLoggedWith = tvLoggedWith;
    this.tvNif = tvNif;
    this.tvPhone = tvPhone;
    this.tvPhoneShipping = tvPhoneShipping;
    this.tvPostalCode = tvPostalCode;
    this.tvPostalCodeShipping = tvPostalCodeShipping;
    this.tvShippingAddress = tvShippingAddress;
    this.tvToolbarTitle = tvToolbarTitle;
    this.wrapperButtons = wrapperButtons;
  }

  /**
   * No body here; a subclass decides how the model is stored and what gets rebound. Null is
   * accepted, as the annotation states.
   */
  public abstract void setViewmodel(@Nullable AddressesViewModel viewmodel);

  /**
   * Reads mViewmodel directly and does not consult the setter, so it returns null until some model
   * has been stored.
   */
  @Nullable
  public AddressesViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Abstract like setViewmodel, and null is accepted. The value is expected to be read by binding
   * expressions in the layout rather than by this class.
   */
  public abstract void setPostalCodeMask(@Nullable String postalCodeMask);

  /**
   * Returns mPostalCodeMask directly, so it returns null until a mask has been stored.
   */
  @Nullable
  public String getPostalCodeMask() {
    return mPostalCodeMask;
  }

  /**
   * Passes the process-wide default component from DataBindingUtil, which is null unless one has
   * been registered. When attachToRoot is true the inflated tree is added to root. When it is
   * false, root only supplies layout params for the tree's top view, and the caller adds getRoot()
   * to a container later.
   */
  @NonNull
  public static FragmentAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the overload that supplies the default component. inflateInternal
   * inflates R.layout.fragment_addresses with the given component and returns the binding typed as
   * this class.
   */
  @NonNull
  @Deprecated
  public static FragmentAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressesBinding>inflateInternal(inflater, R.layout.fragment_addresses, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent. Layout params declared on the layout's root element are then not
   * resolved against any container, so the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the single-argument inflate, but with an explicit component. It always passes a null
   * root and false, so nothing is attached.
   */
  @NonNull
  @Deprecated
  public static FragmentAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressesBinding>inflateInternal(inflater, R.layout.fragment_addresses, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from R.layout.fragment_addresses, because the
   * result is looked up for that layout id and cast to this type.
   */
  public static FragmentAddressesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated for the same reason as the component-taking inflate. The cast assumes that the
   * view's layout is fragment_addresses.
   */
  @Deprecated
  public static FragmentAddressesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddressesBinding)bind(component, view, R.layout.fragment_addresses);
  }
}
