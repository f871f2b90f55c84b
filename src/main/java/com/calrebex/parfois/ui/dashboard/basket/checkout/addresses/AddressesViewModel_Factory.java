/*
 * Builds AddressesViewModel from seventeen use-case providers that cover session, customer,
 * basket, checkout address and country data. The constructor only stores the providers. get()
 * resolves each provider and passes the results, in a fixed order, to newInstance, which calls the
 * view model's constructor. create() is the static way to obtain a factory, and newInstance serves
 * callers that already hold the use cases. The factory keeps no view model, so every get() returns
 * a new AddressesViewModel.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.addresses;

import com.calrebex.parfois.data.usecases.account.GetCustomerFullNameUseCase;
import com.calrebex.parfois.data.usecases.account.GetCustomerInfoUseCase;
import com.calrebex.parfois.data.usecases.account.IsSessionActiveUseCase;
import com.calrebex.parfois.data.usecases.auth.DoStorefrontAuthUseCase;
import com.calrebex.parfois.data.usecases.auth.LogoutUserSessionUseCase;
import com.calrebex.parfois.data.usecases.basket.CreateNewBasketUseCase;
import com.calrebex.parfois.data.usecases.basket.DeleteCustomerBasketUseCase;
import com.calrebex.parfois.data.usecases.basket.GetBasketByIdUseCase;
import com.calrebex.parfois.data.usecases.basket.GetCustomerBasketUseCase;
import com.calrebex.parfois.data.usecases.basket.SaveBasketIdUseCase;
import com.calrebex.parfois.data.usecases.checkout.GetNifIsMandatoryUseCase;
import com.calrebex.parfois.data.usecases.checkout.SetBillingAddressToBasketUseCase;
import com.calrebex.parfois.data.usecases.checkout.SetShippingAddressToBasketUseCase;
import com.calrebex.parfois.data.usecases.checkout.UpdateCustomerInBasketUseCase;
import com.calrebex.parfois.data.usecases.country.GetCountryCodeUseCase;
import com.calrebex.parfois.data.usecases.country.GetCurrentCountriesUseCase;
import com.calrebex.parfois.data.usecases.country.GetCurrentCountryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a dagger Factory it is also a javax Provider, so it can be passed wherever a
 * Provider<AddressesViewModel> is expected. It holds only final provider fields, so its state
 * never changes after construction.
 */
public final class AddressesViewModel_Factory implements Factory<AddressesViewModel> {
  /**
   * Providers are stored instead of use cases, so nothing is created when the factory is built.
   * Every provider is asked for a value each time get() runs, and whether that yields a shared or
   * a fresh use case depends on how the provider was bound.
   */
  private final Provider<IsSessionActiveUseCase> isSessionActiveUseCaseProvider;

  private final Provider<GetCustomerFullNameUseCase> getCustomerFullNameUseCaseProvider;

  private final Provider<LogoutUserSessionUseCase> logoutUserSessionUseCaseProvider;

  private final Provider<DoStorefrontAuthUseCase> doStorefrontAuthUseCaseProvider;

  private final Provider<DeleteCustomerBasketUseCase> deleteCustomerBasketUseCaseProvider;

  private final Provider<GetCustomerBasketUseCase> getCustomerBasketUseCaseProvider;

  private final Provider<SaveBasketIdUseCase> saveBasketIdUseCaseProvider;

  private final Provider<CreateNewBasketUseCase> createNewBasketUseCaseProvider;

  private final Provider<GetBasketByIdUseCase> getBasketByIdUseCaseProvider;

  private final Provider<UpdateCustomerInBasketUseCase> updateCustomerInBasketUseCaseProvider;

  /**
   * Billing and shipping have separate fields of distinct types, so swapping them in any call in
   * this class fails to compile rather than crossing the two addresses.
   */
  private final Provider<SetBillingAddressToBasketUseCase> setBillingAddressToBasketUseCaseProvider;

  private final Provider<SetShippingAddressToBasketUseCase> setShippingAddressToBasketUseCaseProvider;

  private final Provider<GetCustomerInfoUseCase> getCustomerInfoUseCaseProvider;

  private final Provider<GetCountryCodeUseCase> getCountryCodeUseCaseProvider;

  private final Provider<GetCurrentCountryUseCase> getCurrentCountryUseCaseProvider;

  private final Provider<GetCurrentCountriesUseCase> getCurrentCountriesUseCaseProvider;

  /**
   * Last field and last argument in every call here; the field order mirrors the parameter order
   * of the constructor, create and newInstance.
   */
  private final Provider<GetNifIsMandatoryUseCase> getNifIsMandatoryUseCaseProvider;

  /**
   * Stores the providers without calling or null-checking them. A null provider is only noticed
   * when get() dereferences it, which throws a NullPointerException.
   */
  public AddressesViewModel_Factory(Provider<IsSessionActiveUseCase> isSessionActiveUseCaseProvider,
      Provider<GetCustomerFullNameUseCase> getCustomerFullNameUseCaseProvider,
      Provider<LogoutUserSessionUseCase> logoutUserSessionUseCaseProvider,
      Provider<DoStorefrontAuthUseCase> doStorefrontAuthUseCaseProvider,
      Provider<DeleteCustomerBasketUseCase> deleteCustomerBasketUseCaseProvider,
      Provider<GetCustomerBasketUseCase> getCustomerBasketUseCaseProvider,
      Provider<SaveBasketIdUseCase> saveBasketIdUseCaseProvider,
      Provider<CreateNewBasketUseCase> createNewBasketUseCaseProvider,
      Provider<GetBasketByIdUseCase> getBasketByIdUseCaseProvider,
      Provider<UpdateCustomerInBasketUseCase> updateCustomerInBasketUseCaseProvider,
      Provider<SetBillingAddressToBasketUseCase> setBillingAddressToBasketUseCaseProvider,
      Provider<SetShippingAddressToBasketUseCase> setShippingAddressToBasketUseCaseProvider,
      Provider<GetCustomerInfoUseCase> getCustomerInfoUseCaseProvider,
      Provider<GetCountryCodeUseCase> getCountryCodeUseCaseProvider,
      Provider<GetCurrentCountryUseCase> getCurrentCountryUseCaseProvider,
      Provider<GetCurrentCountriesUseCase> getCurrentCountriesUseCaseProvider,
      Provider<GetNifIsMandatoryUseCase> getNifIsMandatoryUseCaseProvider) {
    // Each assignment copies the parameter of the same name, so the order of these lines has no
    // effect.
    this.isSessionActiveUseCaseProvider = isSessionActiveUseCaseProvider;
    this.getCustomerFullNameUseCaseProvider = getCustomerFullNameUseCaseProvider;
    this.logoutUserSessionUseCaseProvider = logoutUserSessionUseCaseProvider;
    this.doStorefrontAuthUseCaseProvider = doStorefrontAuthUseCaseProvider;
    this.deleteCustomerBasketUseCaseProvider = deleteCustomerBasketUseCaseProvider;
    this.getCustomerBasketUseCaseProvider = getCustomerBasketUseCaseProvider;
    this.saveBasketIdUseCaseProvider = saveBasketIdUseCaseProvider;
    this.createNewBasketUseCaseProvider = createNewBasketUseCaseProvider;
    this.getBasketByIdUseCaseProvider = getBasketByIdUseCaseProvider;
    this.updateCustomerInBasketUseCaseProvider = updateCustomerInBasketUseCaseProvider;
    this.setBillingAddressToBasketUseCaseProvider = setBillingAddressToBasketUseCaseProvider;
    this.setShippingAddressToBasketUseCaseProvider = setShippingAddressToBasketUseCaseProvider;
    this.getCustomerInfoUseCaseProvider = getCustomerInfoUseCaseProvider;
    this.getCountryCodeUseCaseProvider = getCountryCodeUseCaseProvider;
    this.getCurrentCountryUseCaseProvider = getCurrentCountryUseCaseProvider;
    this.getCurrentCountriesUseCaseProvider = getCurrentCountriesUseCaseProvider;
    this.getNifIsMandatoryUseCaseProvider = getNifIsMandatoryUseCaseProvider;
  }

  /**
   * Resolves all seventeen providers from left to right, as Java evaluates arguments, then builds
   * the view model through newInstance. If any provider throws, the exception propagates out of
   * get() and no view model is built, although use cases from providers earlier in the list may
   * already have been created.
   */
  @Override
  public AddressesViewModel get() {
    return newInstance(isSessionActiveUseCaseProvider.get(), getCustomerFullNameUseCaseProvider.get(), logoutUserSessionUseCaseProvider.get(), doStorefrontAuthUseCaseProvider.get(), deleteCustomerBasketUseCaseProvider.get(), getCustomerBasketUseCaseProvider.get(), saveBasketIdUseCaseProvider.get(), createNewBasketUseCaseProvider.get(), getBasketByIdUseCaseProvider.get(), updateCustomerInBasketUseCaseProvider.get(), setBillingAddressToBasketUseCaseProvider.get(), setShippingAddressToBasketUseCaseProvider.get(), getCustomerInfoUseCaseProvider.get(), getCountryCodeUseCaseProvider.get(), getCurrentCountryUseCaseProvider.get(), getCurrentCountriesUseCaseProvider.get(), getNifIsMandatoryUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call. Two factories made from the same providers share only
   * those providers, and neither caches a view model.
   */
  public static AddressesViewModel_Factory create(
      Provider<IsSessionActiveUseCase> isSessionActiveUseCaseProvider,
      Provider<GetCustomerFullNameUseCase> getCustomerFullNameUseCaseProvider,
      Provider<LogoutUserSessionUseCase> logoutUserSessionUseCaseProvider,
      Provider<DoStorefrontAuthUseCase> doStorefrontAuthUseCaseProvider,
      Provider<DeleteCustomerBasketUseCase> deleteCustomerBasketUseCaseProvider,
      Provider<GetCustomerBasketUseCase> getCustomerBasketUseCaseProvider,
      Provider<SaveBasketIdUseCase> saveBasketIdUseCaseProvider,
      Provider<CreateNewBasketUseCase> createNewBasketUseCaseProvider,
      Provider<GetBasketByIdUseCase> getBasketByIdUseCaseProvider,
      Provider<UpdateCustomerInBasketUseCase> updateCustomerInBasketUseCaseProvider,
      Provider<SetBillingAddressToBasketUseCase> setBillingAddressToBasketUseCaseProvider,
      Provider<SetShippingAddressToBasketUseCase> setShippingAddressToBasketUseCaseProvider,
      Provider<GetCustomerInfoUseCase> getCustomerInfoUseCaseProvider,
      Provider<GetCountryCodeUseCase> getCountryCodeUseCaseProvider,
      Provider<GetCurrentCountryUseCase> getCurrentCountryUseCaseProvider,
      Provider<GetCurrentCountriesUseCase> getCurrentCountriesUseCaseProvider,
      Provider<GetNifIsMandatoryUseCase> getNifIsMandatoryUseCaseProvider) {
    // Argument order must follow the constructor's parameter list. Because all seventeen types
    // differ, a slip is caught at compile time rather than wiring the wrong use case.
    return new AddressesViewModel_Factory(isSessionActiveUseCaseProvider, getCustomerFullNameUseCaseProvider, logoutUserSessionUseCaseProvider, doStorefrontAuthUseCaseProvider, deleteCustomerBasketUseCaseProvider, getCustomerBasketUseCaseProvider, saveBasketIdUseCaseProvider, createNewBasketUseCaseProvider, getBasketByIdUseCaseProvider, updateCustomerInBasketUseCaseProvider, setBillingAddressToBasketUseCaseProvider, setShippingAddressToBasketUseCaseProvider, getCustomerInfoUseCaseProvider, getCountryCodeUseCaseProvider, getCurrentCountryUseCaseProvider, getCurrentCountriesUseCaseProvider, getNifIsMandatoryUseCaseProvider);
  }

  /**
   * Builds the view model from use cases that are already resolved, with no providers involved.
   * get() also ends here, so the view model's constructor is called in only one place in this
   * class.
   */
  public static AddressesViewModel newInstance(IsSessionActiveUseCase isSessionActiveUseCase,
      GetCustomerFullNameUseCase getCustomerFullNameUseCase,
      LogoutUserSessionUseCase logoutUserSessionUseCase,
      DoStorefrontAuthUseCase doStorefrontAuthUseCase,
      DeleteCustomerBasketUseCase deleteCustomerBasketUseCase,
      GetCustomerBasketUseCase getCustomerBasketUseCase, SaveBasketIdUseCase saveBasketIdUseCase,
      CreateNewBasketUseCase createNewBasketUseCase, GetBasketByIdUseCase getBasketByIdUseCase,
      UpdateCustomerInBasketUseCase updateCustomerInBasketUseCase,
      SetBillingAddressToBasketUseCase setBillingAddressToBasketUseCase,
      SetShippingAddressToBasketUseCase setShippingAddressToBasketUseCase,
      GetCustomerInfoUseCase getCustomerInfoUseCase, GetCountryCodeUseCase getCountryCodeUseCase,
      GetCurrentCountryUseCase getCurrentCountryUseCase,
      GetCurrentCountriesUseCase getCurrentCountriesUseCase,
      GetNifIsMandatoryUseCase getNifIsMandatoryUseCase) {
    // Uses new on every call, so this never returns a shared view model. The arguments pass
    // straight through in the order they arrive.
    return new AddressesViewModel(isSessionActiveUseCase, getCustomerFullNameUseCase, logoutUserSessionUseCase, doStorefrontAuthUseCase, deleteCustomerBasketUseCase, getCustomerBasketUseCase, saveBasketIdUseCase, createNewBasketUseCase, getBasketByIdUseCase, updateCustomerInBasketUseCase, setBillingAddressToBasketUseCase, setShippingAddressToBasketUseCase, getCustomerInfoUseCase, getCountryCodeUseCase, getCurrentCountryUseCase, getCurrentCountriesUseCase, getNifIsMandatoryUseCase);
  }
}
