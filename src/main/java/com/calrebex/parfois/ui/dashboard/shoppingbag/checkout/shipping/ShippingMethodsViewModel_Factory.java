/*
 * Builds ShippingMethodsViewModel instances for Dagger from twelve use-case providers that cover
 * shipping methods, store and pickup-point lookups, the currency symbol, session state, customer
 * info, the billing address and the basket. create wraps the providers in a factory. get takes one
 * value from every provider and hands them to newInstance, which calls the view model constructor
 * directly. The constructor, create, get and newInstance all take the dependencies in the same
 * positional order, so adding or reordering one means changing all four together, along with the
 * ShippingMethodsViewModel constructor.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.shipping;

import com.calrebex.parfois.data.usecases.account.GetCustomerInfoUseCase;
import com.calrebex.parfois.data.usecases.account.IsSessionActiveUseCase;
import com.calrebex.parfois.data.usecases.checkout.GetPickupPointByIdUseCase;
import com.calrebex.parfois.data.usecases.checkout.GetPickupPointsUseCase;
import com.calrebex.parfois.data.usecases.checkout.GetShippingMethodsUseCase;
import com.calrebex.parfois.data.usecases.checkout.GetStorePickupByIdUseCase;
import com.calrebex.parfois.data.usecases.checkout.GetStoresPickupUseCase;
import com.calrebex.parfois.data.usecases.checkout.PatchShippingMethodUseCase;
import com.calrebex.parfois.data.usecases.checkout.SetBillingAddressToBasketUseCase;
import com.calrebex.parfois.data.usecases.checkout.UpdateCustomerInBasketUseCase;
import com.calrebex.parfois.data.usecases.shop.GetCurrencySymbolUseCase;
import com.calrebex.parfois.data.usecases.shoppingbag.GetBasketByIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShippingMethodsViewModel_Factory implements Factory<ShippingMethodsViewModel> {
  /**
   * Each provider field is set once in the constructor and read only in get; all twelve have
   * distinct types, so a mismatched position fails to compile rather than wiring the wrong use
   * case.
   */
  private final Provider<GetShippingMethodsUseCase> getShippingMethodsUseCaseProvider;

  private final Provider<PatchShippingMethodUseCase> patchShippingMethodsUseCaseProvider;

  private final Provider<GetStoresPickupUseCase> getStoresPickupUseCaseProvider;

  private final Provider<GetStorePickupByIdUseCase> getStorePickupByIdUseCaseProvider;

  private final Provider<GetPickupPointsUseCase> getPickupPointsUseCaseProvider;

  private final Provider<GetPickupPointByIdUseCase> getPickupPointByIdUseCaseProvider;

  private final Provider<GetCurrencySymbolUseCase> getCurrencySymbolUseCaseProvider;

  private final Provider<IsSessionActiveUseCase> getSessionActiveUseCaseProvider;

  private final Provider<GetCustomerInfoUseCase> getCustomerInfoUseCaseProvider;

  private final Provider<SetBillingAddressToBasketUseCase> setBillingAddressToBasketUseCaseProvider;

  private final Provider<UpdateCustomerInBasketUseCase> updateCustomerInBasketUseCaseProvider;

  /**
   * Last in the positional order, matching the final argument of the ShippingMethodsViewModel
   * constructor.
   */
  private final Provider<GetBasketByIdUseCase> getBasketByIdUseCaseProvider;

  public ShippingMethodsViewModel_Factory(
      Provider<GetShippingMethodsUseCase> getShippingMethodsUseCaseProvider,
      Provider<PatchShippingMethodUseCase> patchShippingMethodsUseCaseProvider,
      Provider<GetStoresPickupUseCase> getStoresPickupUseCaseProvider,
      Provider<GetStorePickupByIdUseCase> getStorePickupByIdUseCaseProvider,
      Provider<GetPickupPointsUseCase> getPickupPointsUseCaseProvider,
      Provider<GetPickupPointByIdUseCase> getPickupPointByIdUseCaseProvider,
      Provider<GetCurrencySymbolUseCase> getCurrencySymbolUseCaseProvider,
      Provider<IsSessionActiveUseCase> getSessionActiveUseCaseProvider,
      Provider<GetCustomerInfoUseCase> getCustomerInfoUseCaseProvider,
      Provider<SetBillingAddressToBasketUseCase> setBillingAddressToBasketUseCaseProvider,
      Provider<UpdateCustomerInBasketUseCase> updateCustomerInBasketUseCaseProvider,
      Provider<GetBasketByIdUseCase> getBasketByIdUseCaseProvider) {
    // Stores each provider without calling it, so no use case is resolved while the factory is
    // being built, only when get runs.
    this.getShippingMethodsUseCaseProvider = getShippingMethodsUseCaseProvider;
    this.patchShippingMethodsUseCaseProvider = patchShippingMethodsUseCaseProvider;
    this.getStoresPickupUseCaseProvider = getStoresPickupUseCaseProvider;
    this.getStorePickupByIdUseCaseProvider = getStorePickupByIdUseCaseProvider;
    this.getPickupPointsUseCaseProvider = getPickupPointsUseCaseProvider;
    this.getPickupPointByIdUseCaseProvider = getPickupPointByIdUseCaseProvider;
    this.getCurrencySymbolUseCaseProvider = getCurrencySymbolUseCaseProvider;
    this.getSessionActiveUseCaseProvider = getSessionActiveUseCaseProvider;
    this.getCustomerInfoUseCaseProvider = getCustomerInfoUseCaseProvider;
    this.setBillingAddressToBasketUseCaseProvider = setBillingAddressToBasketUseCaseProvider;
    this.updateCustomerInBasketUseCaseProvider = updateCustomerInBasketUseCaseProvider;
    this.getBasketByIdUseCaseProvider = getBasketByIdUseCaseProvider;
  }

  @Override
  public ShippingMethodsViewModel get() {
    // Calls get on every provider in declaration order each time a view model is requested, and
    // because newInstance always uses new, every call returns a distinct ShippingMethodsViewModel.
    // Whether the use cases inside it are shared with other objects depends on how each provider
    // is bound. If any provider throws, the exception propagates and no view model is built.
    return newInstance(getShippingMethodsUseCaseProvider.get(), patchShippingMethodsUseCaseProvider.get(), getStoresPickupUseCaseProvider.get(), getStorePickupByIdUseCaseProvider.get(), getPickupPointsUseCaseProvider.get(), getPickupPointByIdUseCaseProvider.get(), getCurrencySymbolUseCaseProvider.get(), getSessionActiveUseCaseProvider.get(), getCustomerInfoUseCaseProvider.get(), setBillingAddressToBasketUseCaseProvider.get(), updateCustomerInBasketUseCaseProvider.get(), getBasketByIdUseCaseProvider.get());
  }

  /**
   * Static alternative to the constructor with the same twelve parameters in the same order; it
   * only wraps the providers and resolves none of them.
   */
  public static ShippingMethodsViewModel_Factory create(
      Provider<GetShippingMethodsUseCase> getShippingMethodsUseCaseProvider,
      Provider<PatchShippingMethodUseCase> patchShippingMethodsUseCaseProvider,
      Provider<GetStoresPickupUseCase> getStoresPickupUseCaseProvider,
      Provider<GetStorePickupByIdUseCase> getStorePickupByIdUseCaseProvider,
      Provider<GetPickupPointsUseCase> getPickupPointsUseCaseProvider,
      Provider<GetPickupPointByIdUseCase> getPickupPointByIdUseCaseProvider,
      Provider<GetCurrencySymbolUseCase> getCurrencySymbolUseCaseProvider,
      Provider<IsSessionActiveUseCase> getSessionActiveUseCaseProvider,
      Provider<GetCustomerInfoUseCase> getCustomerInfoUseCaseProvider,
      Provider<SetBillingAddressToBasketUseCase> setBillingAddressToBasketUseCaseProvider,
      Provider<UpdateCustomerInBasketUseCase> updateCustomerInBasketUseCaseProvider,
      Provider<GetBasketByIdUseCase> getBasketByIdUseCaseProvider) {
    return new ShippingMethodsViewModel_Factory(getShippingMethodsUseCaseProvider, patchShippingMethodsUseCaseProvider, getStoresPickupUseCaseProvider, getStorePickupByIdUseCaseProvider, getPickupPointsUseCaseProvider, getPickupPointByIdUseCaseProvider, getCurrencySymbolUseCaseProvider, getSessionActiveUseCaseProvider, getCustomerInfoUseCaseProvider, setBillingAddressToBasketUseCaseProvider, updateCustomerInBasketUseCaseProvider, getBasketByIdUseCaseProvider);
  }

  /**
   * Lets a caller that already holds resolved use cases build the view model without providers;
   * get also routes through here, so construction lives in one method.
   */
  public static ShippingMethodsViewModel newInstance(
      GetShippingMethodsUseCase getShippingMethodsUseCase,
      PatchShippingMethodUseCase patchShippingMethodsUseCase,
      GetStoresPickupUseCase getStoresPickupUseCase,
      GetStorePickupByIdUseCase getStorePickupByIdUseCase,
      GetPickupPointsUseCase getPickupPointsUseCase,
      GetPickupPointByIdUseCase getPickupPointByIdUseCase,
      GetCurrencySymbolUseCase getCurrencySymbolUseCase,
      IsSessionActiveUseCase getSessionActiveUseCase,
      GetCustomerInfoUseCase getCustomerInfoUseCase,
      SetBillingAddressToBasketUseCase setBillingAddressToBasketUseCase,
      UpdateCustomerInBasketUseCase updateCustomerInBasketUseCase,
      GetBasketByIdUseCase getBasketByIdUseCase) {
    // Passes the twelve use cases straight to the ShippingMethodsViewModel constructor in the
    // order received; none are null-checked here.
    return new ShippingMethodsViewModel(getShippingMethodsUseCase, patchShippingMethodsUseCase, getStoresPickupUseCase, getStorePickupByIdUseCase, getPickupPointsUseCase, getPickupPointByIdUseCase, getCurrencySymbolUseCase, getSessionActiveUseCase, getCustomerInfoUseCase, setBillingAddressToBasketUseCase, updateCustomerInBasketUseCase, getBasketByIdUseCase);
  }
}
