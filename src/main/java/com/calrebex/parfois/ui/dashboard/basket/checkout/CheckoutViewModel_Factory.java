/*
 * Builds CheckoutViewModel instances for the Dagger container from 24 use-case providers. The
 * constructor or the static create method stores one Provider per use case. Each get() call asks
 * every provider for an instance and passes the results, in a fixed order, to newInstance, which
 * calls the view model's constructor. The class holds no other state and caches nothing, so every
 * get() yields a new view model. The constructor, create and newInstance parameter lists and the
 * argument list in get() must stay aligned with each other and with the view model's constructor.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout;

import com.calrebex.parfois.data.usecases.account.GetCustomerInfoUseCase;
import com.calrebex.parfois.data.usecases.account.GetWebUrlUseCase;
import com.calrebex.parfois.data.usecases.account.IsSessionActiveUseCase;
import com.calrebex.parfois.data.usecases.basket.CreateNewBasketUseCase;
import com.calrebex.parfois.data.usecases.basket.GetBasketByIdUseCase;
import com.calrebex.parfois.data.usecases.basket.GetCustomerBasketUseCase;
import com.calrebex.parfois.data.usecases.basket.GetProductsDetailByCodeUseCase;
import com.calrebex.parfois.data.usecases.basket.SaveBasketIdUseCase;
import com.calrebex.parfois.data.usecases.checkout.AddCouponToBasketUseCase;
import com.calrebex.parfois.data.usecases.checkout.CancelOrderUseCase;
import com.calrebex.parfois.data.usecases.checkout.DeleteCouponToBasketUseCase;
import com.calrebex.parfois.data.usecases.checkout.GetDropinConfigUseCase;
import com.calrebex.parfois.data.usecases.checkout.GetNifIsMandatoryUseCase;
import com.calrebex.parfois.data.usecases.checkout.GetPaymentGatewayUseCase;
import com.calrebex.parfois.data.usecases.checkout.GetPaymentIntegrationUseCase;
import com.calrebex.parfois.data.usecases.checkout.GetPickupPointByIdUseCase;
import com.calrebex.parfois.data.usecases.checkout.GetShippingMethodsUseCase;
import com.calrebex.parfois.data.usecases.checkout.GetStorePickupByIdUseCase;
import com.calrebex.parfois.data.usecases.checkout.PatchShippingMethodUseCase;
import com.calrebex.parfois.data.usecases.checkout.SetBillingAddressToBasketUseCase;
import com.calrebex.parfois.data.usecases.checkout.SetShippingFromBillingUseCase;
import com.calrebex.parfois.data.usecases.checkout.SubmitOrderFromBasketUseCase;
import com.calrebex.parfois.data.usecases.checkout.UpdateCustomerInBasketUseCase;
import com.calrebex.parfois.data.usecases.country.GetCurrentCountryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() call returns a distinct CheckoutViewModel, so if one instance is to be shared,
 * whoever calls get() has to do the sharing.
 */
public final class CheckoutViewModel_Factory implements Factory<CheckoutViewModel> {
  /**
   * Fields follow the order of CheckoutViewModel's constructor parameters, and that order is
   * repeated in every parameter and argument list below. A new dependency must be added at the
   * same position in each of them.
   */
  private final Provider<IsSessionActiveUseCase> isSessionActiveUseCaseProvider;

  private final Provider<GetCustomerBasketUseCase> getCustomerBasketUseCaseProvider;

  private final Provider<SaveBasketIdUseCase> saveBasketIdUseCaseProvider;

  private final Provider<CreateNewBasketUseCase> createNewBasketUseCaseProvider;

  private final Provider<GetBasketByIdUseCase> getBasketByIdUseCaseProvider;

  private final Provider<GetProductsDetailByCodeUseCase> getProductsDetailByCodeUseCaseProvider;

  private final Provider<SetShippingFromBillingUseCase> setShippingFromBillingUseCaseProvider;

  private final Provider<AddCouponToBasketUseCase> addCouponToBasketUseCaseProvider;

  private final Provider<DeleteCouponToBasketUseCase> deleteCouponToBasketUseCaseProvider;

  private final Provider<SubmitOrderFromBasketUseCase> submitOrderFromBasketUseCaseProvider;

  private final Provider<GetPaymentGatewayUseCase> getPaymentGatewayUseCaseProvider;

  /**
   * This field's type comes from the account package and the next one's from the country package,
   * between providers whose types come from checkout. The order is set by the view model's
   * constructor, not by package.
   */
  private final Provider<GetWebUrlUseCase> getWebUrlUseCaseProvider;

  private final Provider<GetCurrentCountryUseCase> getCurrentCountryUseCaseProvider;

  private final Provider<GetStorePickupByIdUseCase> getStorePickupByIdUseCaseProvider;

  private final Provider<GetPickupPointByIdUseCase> getPickupPointByIdUseCaseProvider;

  private final Provider<GetNifIsMandatoryUseCase> getNifIsMandatoryUseCaseProvider;

  private final Provider<GetShippingMethodsUseCase> getShippingMethodsUseCaseProvider;

  private final Provider<GetCustomerInfoUseCase> getCustomerInfoUseCaseProvider;

  private final Provider<SetBillingAddressToBasketUseCase> setBillingAddressToBasketUseCaseProvider;

  private final Provider<UpdateCustomerInBasketUseCase> updateCustomerInBasketUseCaseProvider;

  /**
   * The name uses the plural patchShippingMethods while the type is PatchShippingMethodUseCase.
   * The same name is used in the constructor, create, get and newInstance, so a rename has to
   * cover all of them.
   */
  private final Provider<PatchShippingMethodUseCase> patchShippingMethodsUseCaseProvider;

  private final Provider<GetDropinConfigUseCase> getDropinConfigUseCaseProvider;

  private final Provider<CancelOrderUseCase> cancelOrderUseCaseProvider;

  private final Provider<GetPaymentIntegrationUseCase> getPaymentIntegrationUseCaseProvider;

  /**
   * The constructor only stores the providers and calls none of them. Building the factory is
   * therefore cheap, and a failing provider is noticed only when get() runs.
   */
  public CheckoutViewModel_Factory(Provider<IsSessionActiveUseCase> isSessionActiveUseCaseProvider,
      Provider<GetCustomerBasketUseCase> getCustomerBasketUseCaseProvider,
      Provider<SaveBasketIdUseCase> saveBasketIdUseCaseProvider,
      Provider<CreateNewBasketUseCase> createNewBasketUseCaseProvider,
      Provider<GetBasketByIdUseCase> getBasketByIdUseCaseProvider,
      Provider<GetProductsDetailByCodeUseCase> getProductsDetailByCodeUseCaseProvider,
      Provider<SetShippingFromBillingUseCase> setShippingFromBillingUseCaseProvider,
      Provider<AddCouponToBasketUseCase> addCouponToBasketUseCaseProvider,
      Provider<DeleteCouponToBasketUseCase> deleteCouponToBasketUseCaseProvider,
      Provider<SubmitOrderFromBasketUseCase> submitOrderFromBasketUseCaseProvider,
      Provider<GetPaymentGatewayUseCase> getPaymentGatewayUseCaseProvider,
      Provider<GetWebUrlUseCase> getWebUrlUseCaseProvider,
      Provider<GetCurrentCountryUseCase> getCurrentCountryUseCaseProvider,
      Provider<GetStorePickupByIdUseCase> getStorePickupByIdUseCaseProvider,
      Provider<GetPickupPointByIdUseCase> getPickupPointByIdUseCaseProvider,
      Provider<GetNifIsMandatoryUseCase> getNifIsMandatoryUseCaseProvider,
      Provider<GetShippingMethodsUseCase> getShippingMethodsUseCaseProvider,
      Provider<GetCustomerInfoUseCase> getCustomerInfoUseCaseProvider,
      Provider<SetBillingAddressToBasketUseCase> setBillingAddressToBasketUseCaseProvider,
      Provider<UpdateCustomerInBasketUseCase> updateCustomerInBasketUseCaseProvider,
      Provider<PatchShippingMethodUseCase> patchShippingMethodsUseCaseProvider,
      Provider<GetDropinConfigUseCase> getDropinConfigUseCaseProvider,
      Provider<CancelOrderUseCase> cancelOrderUseCaseProvider,
      Provider<GetPaymentIntegrationUseCase> getPaymentIntegrationUseCaseProvider) {
    // No null checks are made here. A null provider is accepted and fails with a
    // NullPointerException only when get() calls get() on it.
    this.isSessionActiveUseCaseProvider = isSessionActiveUseCaseProvider;
    this.getCustomerBasketUseCaseProvider = getCustomerBasketUseCaseProvider;
    this.saveBasketIdUseCaseProvider = saveBasketIdUseCaseProvider;
    this.createNewBasketUseCaseProvider = createNewBasketUseCaseProvider;
    this.getBasketByIdUseCaseProvider = getBasketByIdUseCaseProvider;
    this.getProductsDetailByCodeUseCaseProvider = getProductsDetailByCodeUseCaseProvider;
    this.setShippingFromBillingUseCaseProvider = setShippingFromBillingUseCaseProvider;
    this.addCouponToBasketUseCaseProvider = addCouponToBasketUseCaseProvider;
    this.deleteCouponToBasketUseCaseProvider = deleteCouponToBasketUseCaseProvider;
    this.submitOrderFromBasketUseCaseProvider = submitOrderFromBasketUseCaseProvider;
    this.getPaymentGatewayUseCaseProvider = getPaymentGatewayUseCaseProvider;
    this.getWebUrlUseCaseProvider = getWebUrlUseCaseProvider;
    this.getCurrentCountryUseCaseProvider = getCurrentCountryUseCaseProvider;
    this.getStorePickupByIdUseCaseProvider = getStorePickupByIdUseCaseProvider;
    this.getPickupPointByIdUseCaseProvider = getPickupPointByIdUseCaseProvider;
    this.getNifIsMandatoryUseCaseProvider = getNifIsMandatoryUseCaseProvider;
    this.getShippingMethodsUseCaseProvider = getShippingMethodsUseCaseProvider;
    this.getCustomerInfoUseCaseProvider = getCustomerInfoUseCaseProvider;
    this.setBillingAddressToBasketUseCaseProvider = setBillingAddressToBasketUseCaseProvider;
    this.updateCustomerInBasketUseCaseProvider = updateCustomerInBasketUseCaseProvider;
    this.patchShippingMethodsUseCaseProvider = patchShippingMethodsUseCaseProvider;
    this.getDropinConfigUseCaseProvider = getDropinConfigUseCaseProvider;
    this.cancelOrderUseCaseProvider = cancelOrderUseCaseProvider;
    // This is the last assignment, and the constructor does nothing else. Every final field is set
    // exactly once and never changes afterwards.
    this.getPaymentIntegrationUseCaseProvider = getPaymentIntegrationUseCaseProvider;
  }

  /**
   * Every provider is asked again on each call, so whether two view models share a use case
   * instance depends on how that provider is scoped.
   */
  @Override
  public CheckoutViewModel get() {
    // Java evaluates arguments left to right, so the providers are called in field order. If one
    // throws, the later ones are never called and no view model is built. For example, if
    // getNifIsMandatoryUseCaseProvider, the sixteenth, throws, the first fifteen have already
    // produced instances that are left unused and the remaining eight are skipped.
    return newInstance(isSessionActiveUseCaseProvider.get(), getCustomerBasketUseCaseProvider.get(), saveBasketIdUseCaseProvider.get(), createNewBasketUseCaseProvider.get(), getBasketByIdUseCaseProvider.get(), getProductsDetailByCodeUseCaseProvider.get(), setShippingFromBillingUseCaseProvider.get(), addCouponToBasketUseCaseProvider.get(), deleteCouponToBasketUseCaseProvider.get(), submitOrderFromBasketUseCaseProvider.get(), getPaymentGatewayUseCaseProvider.get(), getWebUrlUseCaseProvider.get(), getCurrentCountryUseCaseProvider.get(), getStorePickupByIdUseCaseProvider.get(), getPickupPointByIdUseCaseProvider.get(), getNifIsMandatoryUseCaseProvider.get(), getShippingMethodsUseCaseProvider.get(), getCustomerInfoUseCaseProvider.get(), setBillingAddressToBasketUseCaseProvider.get(), updateCustomerInBasketUseCaseProvider.get(), patchShippingMethodsUseCaseProvider.get(), getDropinConfigUseCaseProvider.get(), cancelOrderUseCaseProvider.get(), getPaymentIntegrationUseCaseProvider.get());
  }

  /**
   * This is the static counterpart of the constructor. It returns a new factory on every call
   * rather than a shared instance.
   */
  public static CheckoutViewModel_Factory create(
      Provider<IsSessionActiveUseCase> isSessionActiveUseCaseProvider,
      Provider<GetCustomerBasketUseCase> getCustomerBasketUseCaseProvider,
      Provider<SaveBasketIdUseCase> saveBasketIdUseCaseProvider,
      Provider<CreateNewBasketUseCase> createNewBasketUseCaseProvider,
      Provider<GetBasketByIdUseCase> getBasketByIdUseCaseProvider,
      Provider<GetProductsDetailByCodeUseCase> getProductsDetailByCodeUseCaseProvider,
      Provider<SetShippingFromBillingUseCase> setShippingFromBillingUseCaseProvider,
      Provider<AddCouponToBasketUseCase> addCouponToBasketUseCaseProvider,
      Provider<DeleteCouponToBasketUseCase> deleteCouponToBasketUseCaseProvider,
      Provider<SubmitOrderFromBasketUseCase> submitOrderFromBasketUseCaseProvider,
      Provider<GetPaymentGatewayUseCase> getPaymentGatewayUseCaseProvider,
      Provider<GetWebUrlUseCase> getWebUrlUseCaseProvider,
      Provider<GetCurrentCountryUseCase> getCurrentCountryUseCaseProvider,
      Provider<GetStorePickupByIdUseCase> getStorePickupByIdUseCaseProvider,
      Provider<GetPickupPointByIdUseCase> getPickupPointByIdUseCaseProvider,
      Provider<GetNifIsMandatoryUseCase> getNifIsMandatoryUseCaseProvider,
      Provider<GetShippingMethodsUseCase> getShippingMethodsUseCaseProvider,
      Provider<GetCustomerInfoUseCase> getCustomerInfoUseCaseProvider,
      Provider<SetBillingAddressToBasketUseCase> setBillingAddressToBasketUseCaseProvider,
      Provider<UpdateCustomerInBasketUseCase> updateCustomerInBasketUseCaseProvider,
      Provider<PatchShippingMethodUseCase> patchShippingMethodsUseCaseProvider,
      Provider<GetDropinConfigUseCase> getDropinConfigUseCaseProvider,
      Provider<CancelOrderUseCase> cancelOrderUseCaseProvider,
      Provider<GetPaymentIntegrationUseCase> getPaymentIntegrationUseCaseProvider) {
    // The providers are passed straight through in constructor order, and none of them is resolved
    // yet.
    return new CheckoutViewModel_Factory(isSessionActiveUseCaseProvider, getCustomerBasketUseCaseProvider, saveBasketIdUseCaseProvider, createNewBasketUseCaseProvider, getBasketByIdUseCaseProvider, getProductsDetailByCodeUseCaseProvider, setShippingFromBillingUseCaseProvider, addCouponToBasketUseCaseProvider, deleteCouponToBasketUseCaseProvider, submitOrderFromBasketUseCaseProvider, getPaymentGatewayUseCaseProvider, getWebUrlUseCaseProvider, getCurrentCountryUseCaseProvider, getStorePickupByIdUseCaseProvider, getPickupPointByIdUseCaseProvider, getNifIsMandatoryUseCaseProvider, getShippingMethodsUseCaseProvider, getCustomerInfoUseCaseProvider, setBillingAddressToBasketUseCaseProvider, updateCustomerInBasketUseCaseProvider, patchShippingMethodsUseCaseProvider, getDropinConfigUseCaseProvider, cancelOrderUseCaseProvider, getPaymentIntegrationUseCaseProvider);
  }

  /**
   * Builds a view model from ready instances with no Provider involved, so code that already holds
   * the 24 use cases can create one directly. get() is this same method fed with freshly resolved
   * providers.
   */
  public static CheckoutViewModel newInstance(IsSessionActiveUseCase isSessionActiveUseCase,
      GetCustomerBasketUseCase getCustomerBasketUseCase,
      SaveBasketIdUseCase saveBasketIdUseCase, CreateNewBasketUseCase createNewBasketUseCase,
      GetBasketByIdUseCase getBasketByIdUseCase,
      GetProductsDetailByCodeUseCase getProductsDetailByCodeUseCase,
      SetShippingFromBillingUseCase setShippingFromBillingUseCase,
      AddCouponToBasketUseCase addCouponToBasketUseCase,
      DeleteCouponToBasketUseCase deleteCouponToBasketUseCase,
      SubmitOrderFromBasketUseCase submitOrderFromBasketUseCase,
      GetPaymentGatewayUseCase getPaymentGatewayUseCase, GetWebUrlUseCase getWebUrlUseCase,
      GetCurrentCountryUseCase getCurrentCountryUseCase,
      GetStorePickupByIdUseCase getStorePickupByIdUseCase,
      GetPickupPointByIdUseCase getPickupPointByIdUseCase,
      GetNifIsMandatoryUseCase getNifIsMandatoryUseCase,
      GetShippingMethodsUseCase getShippingMethodsUseCase,
      GetCustomerInfoUseCase getCustomerInfoUseCase,
      SetBillingAddressToBasketUseCase setBillingAddressToBasketUseCase,
      UpdateCustomerInBasketUseCase updateCustomerInBasketUseCase,
      PatchShippingMethodUseCase patchShippingMethodsUseCase,
      GetDropinConfigUseCase getDropinConfigUseCase, CancelOrderUseCase cancelOrderUseCase,
      GetPaymentIntegrationUseCase getPaymentIntegrationUseCase) {
    // The view model's constructor is called directly, so it must stay accessible from this
    // package and keep exactly this parameter order and these types.
    return new CheckoutViewModel(isSessionActiveUseCase, getCustomerBasketUseCase, saveBasketIdUseCase, createNewBasketUseCase, getBasketByIdUseCase, getProductsDetailByCodeUseCase, setShippingFromBillingUseCase, addCouponToBasketUseCase, deleteCouponToBasketUseCase, submitOrderFromBasketUseCase, getPaymentGatewayUseCase, getWebUrlUseCase, getCurrentCountryUseCase, getStorePickupByIdUseCase, getPickupPointByIdUseCase, getNifIsMandatoryUseCase, getShippingMethodsUseCase, getCustomerInfoUseCase, setBillingAddressToBasketUseCase, updateCustomerInBasketUseCase, patchShippingMethodsUseCase, getDropinConfigUseCase, cancelOrderUseCase, getPaymentIntegrationUseCase);
  }
}
