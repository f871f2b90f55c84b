/*
 * Builds AddressesViewModel instances for Dagger from sixteen Providers, one per use case the view
 * model's constructor takes. create and the constructor only store the Providers. Each get call
 * then asks every Provider for a value and passes the results to newInstance, which calls the
 * AddressesViewModel constructor. Nothing is cached here, so whether two view models share a use
 * case object depends only on what each Provider returns. Fields, constructor parameters, get
 * arguments and newInstance parameters all list the use cases in one order, and that order has to
 * be kept.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.addresses;

import com.calrebex.parfois.data.usecases.account.GetCustomerFullNameUseCase;
import com.calrebex.parfois.data.usecases.account.GetCustomerInfoUseCase;
import com.calrebex.parfois.data.usecases.account.IsSessionActiveUseCase;
import com.calrebex.parfois.data.usecases.auth.DoStorefrontAuthUseCase;
import com.calrebex.parfois.data.usecases.auth.LogoutUserSessionUseCase;
import com.calrebex.parfois.data.usecases.checkout.GetNifIsMandatoryUseCase;
import com.calrebex.parfois.data.usecases.checkout.SetBillingAddressToBasketUseCase;
import com.calrebex.parfois.data.usecases.checkout.SetShippingAddressToBasketUseCase;
import com.calrebex.parfois.data.usecases.checkout.UpdateCustomerInBasketUseCase;
import com.calrebex.parfois.data.usecases.country.GetCountryCodeUseCase;
import com.calrebex.parfois.data.usecases.country.GetCurrentCountryUseCase;
import com.calrebex.parfois.data.usecases.shoppingbag.CreateNewBasketUseCase;
import com.calrebex.parfois.data.usecases.shoppingbag.DeleteCustomerBasketUseCase;
import com.calrebex.parfois.data.usecases.shoppingbag.GetBasketByIdUseCase;
import com.calrebex.parfois.data.usecases.shoppingbag.GetCustomerBasketUseCase;
import com.calrebex.parfois.data.usecases.shoppingbag.SaveBasketIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressesViewModel_Factory implements Factory<AddressesViewModel> {
  // Providers are stored instead of resolved use cases so that each get call resolves its
  // dependencies at that moment rather than when the factory is built; the fifteen fields below
  // follow the same pattern, one per AddressesViewModel constructor parameter.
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

  private final Provider<SetBillingAddressToBasketUseCase> setBillingAddressToBasketUseCaseProvider;

  private final Provider<SetShippingAddressToBasketUseCase> setShippingAddressToBasketUseCaseProvider;

  private final Provider<GetCustomerInfoUseCase> getCustomerInfoUseCaseProvider;

  private final Provider<GetCountryCodeUseCase> getCountryCodeUseCaseProvider;

  private final Provider<GetCurrentCountryUseCase> getCurrentCountryUseCaseProvider;

  // Last in the order, matching the last parameter of both newInstance and the AddressesViewModel
  // constructor.
  private final Provider<GetNifIsMandatoryUseCase> getNifIsMandatoryUseCaseProvider;

  // Only stores each Provider and never calls one, so building the factory creates no use case; a
  // null Provider is not checked here and would only fail with a NullPointerException once get
  // calls it.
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
      Provider<GetNifIsMandatoryUseCase> getNifIsMandatoryUseCaseProvider) {
    // Every field is final, so each of the sixteen must be assigned exactly once here or the class
    // will not compile.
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
    this.getNifIsMandatoryUseCaseProvider = getNifIsMandatoryUseCaseProvider;
  }

  // Resolves the sixteen Providers left to right, the order in which Java evaluates method
  // arguments, then delegates to newInstance; if one Provider throws, the Providers after it are
  // not called and no view model is built.
  @Override
  public AddressesViewModel get() {
    // For example, getNifIsMandatoryUseCaseProvider is asked last, only after the other fifteen
    // have each returned their use case.
    return newInstance(isSessionActiveUseCaseProvider.get(), getCustomerFullNameUseCaseProvider.get(), logoutUserSessionUseCaseProvider.get(), doStorefrontAuthUseCaseProvider.get(), deleteCustomerBasketUseCaseProvider.get(), getCustomerBasketUseCaseProvider.get(), saveBasketIdUseCaseProvider.get(), createNewBasketUseCaseProvider.get(), getBasketByIdUseCaseProvider.get(), updateCustomerInBasketUseCaseProvider.get(), setBillingAddressToBasketUseCaseProvider.get(), setShippingAddressToBasketUseCaseProvider.get(), getCustomerInfoUseCaseProvider.get(), getCountryCodeUseCaseProvider.get(), getCurrentCountryUseCaseProvider.get(), getNifIsMandatoryUseCaseProvider.get());
  }

  // Static entry point used in place of the constructor; it adds no checks and returns a new
  // factory on each call, unlike the key factory below, which hands out one shared instance.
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
      Provider<GetNifIsMandatoryUseCase> getNifIsMandatoryUseCaseProvider) {
    // Arguments pass straight through in declaration order, so each Provider lands in the field of
    // the same name.
    return new AddressesViewModel_Factory(isSessionActiveUseCaseProvider, getCustomerFullNameUseCaseProvider, logoutUserSessionUseCaseProvider, doStorefrontAuthUseCaseProvider, deleteCustomerBasketUseCaseProvider, getCustomerBasketUseCaseProvider, saveBasketIdUseCaseProvider, createNewBasketUseCaseProvider, getBasketByIdUseCaseProvider, updateCustomerInBasketUseCaseProvider, setBillingAddressToBasketUseCaseProvider, setShippingAddressToBasketUseCaseProvider, getCustomerInfoUseCaseProvider, getCountryCodeUseCaseProvider, getCurrentCountryUseCaseProvider, getNifIsMandatoryUseCaseProvider);
  }

  // Builds the view model from use cases that are already resolved and bypasses the Providers
  // entirely, so a caller that holds the dependencies directly can use it; get relies on it too,
  // so both paths build the object the same way.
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
      GetNifIsMandatoryUseCase getNifIsMandatoryUseCase) {
    // Calls the AddressesViewModel constructor directly, so that constructor must be visible from
    // this package and must keep exactly these sixteen parameter types in this order.
    return new AddressesViewModel(isSessionActiveUseCase, getCustomerFullNameUseCase, logoutUserSessionUseCase, doStorefrontAuthUseCase, deleteCustomerBasketUseCase, getCustomerBasketUseCase, saveBasketIdUseCase, createNewBasketUseCase, getBasketByIdUseCase, updateCustomerInBasketUseCase, setBillingAddressToBasketUseCase, setShippingAddressToBasketUseCase, getCustomerInfoUseCase, getCountryCodeUseCase, getCurrentCountryUseCase, getNifIsMandatoryUseCase);
  }
}
