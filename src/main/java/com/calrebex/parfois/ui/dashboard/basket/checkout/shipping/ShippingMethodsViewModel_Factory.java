/*
 * Builds ShippingMethodsViewModel instances for Dagger from thirteen use-case providers. Among
 * them are shipping-method lookup and patching, store and pickup-point lookups, currency, session,
 * customer and basket use cases, and an analytics event logger. The factory itself only stores
 * providers. get resolves each provider once per call and passes the thirteen results to
 * newInstance, which invokes the view model constructor. Argument order is positional and shared
 * by the constructor, create, get and newInstance, so it has to track ShippingMethodsViewModel's
 * constructor signature.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.shipping;

import com.calrebex.parfois.data.usecases.account.GetCustomerInfoUseCase;
import com.calrebex.parfois.data.usecases.account.IsSessionActiveUseCase;
import com.calrebex.parfois.data.usecases.analytics.LogAddShippingInfoEventUseCase;
import com.calrebex.parfois.data.usecases.basket.GetBasketByIdUseCase;
import com.calrebex.parfois.data.usecases.checkout.GetPickupPointByIdUseCase;
import com.calrebex.parfois.data.usecases.checkout.GetPickupPointsUseCase;
import com.calrebex.parfois.data.usecases.checkout.GetShippingMethodsUseCase;
import com.calrebex.parfois.data.usecases.checkout.GetStorePickupByIdUseCase;
import com.calrebex.parfois.data.usecases.checkout.GetStoresPickupUseCase;
import com.calrebex.parfois.data.usecases.checkout.PatchShippingMethodUseCase;
import com.calrebex.parfois.data.usecases.checkout.SetBillingAddressToBasketUseCase;
import com.calrebex.parfois.data.usecases.checkout.UpdateCustomerInBasketUseCase;
import com.calrebex.parfois.data.usecases.shop.GetCurrencySymbolUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShippingMethodsViewModel_Factory implements Factory<ShippingMethodsViewModel> {
  /**
   * Each field holds a Provider rather than a use case, so resolution waits until a view model is
   * requested. All thirteen fields are final and set once by the constructor.
   */
  private final Provider<GetShippingMethodsUseCase> getShippingMethodsUseCaseProvider;

  /**
   * The field name is plural while the type is PatchShippingMethodUseCase. Wiring goes by type, so
   * the name only has to stay consistent within this class.
   */
  private final Provider<PatchShippingMethodUseCase> patchShippingMethodsUseCaseProvider;

  private final Provider<GetStoresPickupUseCase> getStoresPickupUseCaseProvider;

  private final Provider<GetStorePickupByIdUseCase> getStorePickupByIdUseCaseProvider;

  private final Provider<GetPickupPointsUseCase> getPickupPointsUseCaseProvider;

  private final Provider<GetPickupPointByIdUseCase> getPickupPointByIdUseCaseProvider;

  private final Provider<GetCurrencySymbolUseCase> getCurrencySymbolUseCaseProvider;

  /**
   * Holds an IsSessionActiveUseCase despite the get prefix in its name. The view model receives it
   * as the eighth constructor argument.
   */
  private final Provider<IsSessionActiveUseCase> getSessionActiveUseCaseProvider;

  private final Provider<GetCustomerInfoUseCase> getCustomerInfoUseCaseProvider;

  private final Provider<SetBillingAddressToBasketUseCase> setBillingAddressToBasketUseCaseProvider;

  private final Provider<UpdateCustomerInBasketUseCase> updateCustomerInBasketUseCaseProvider;

  /**
   * Together with the customer and billing providers above, this is one of four basket and
   * customer dependencies passed just before the analytics logger.
   */
  private final Provider<GetBasketByIdUseCase> getBasketByIdUseCaseProvider;

  /**
   * Last in every parameter list. A dependency appended to the view model constructor would follow
   * it in all four places.
   */
  private final Provider<LogAddShippingInfoEventUseCase> logAddShippingInfoEventUseCaseProvider;

  /**
   * Keeps references only and calls no provider, so building the factory never constructs a use
   * case.
   */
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
      Provider<GetBasketByIdUseCase> getBasketByIdUseCaseProvider,
      Provider<LogAddShippingInfoEventUseCase> logAddShippingInfoEventUseCaseProvider) {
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
    this.logAddShippingInfoEventUseCaseProvider = logAddShippingInfoEventUseCaseProvider;
  }

  @Override
  public ShippingMethodsViewModel get() {
    // Resolves the thirteen providers left to right, once per call. Each new view model gets
    // whatever its providers return at that moment: fresh instances for unscoped bindings and
    // shared ones for scoped bindings. A provider that throws stops the call before any view model
    // is created.
    return newInstance(getShippingMethodsUseCaseProvider.get(), patchShippingMethodsUseCaseProvider.get(), getStoresPickupUseCaseProvider.get(), getStorePickupByIdUseCaseProvider.get(), getPickupPointsUseCaseProvider.get(), getPickupPointByIdUseCaseProvider.get(), getCurrencySymbolUseCaseProvider.get(), getSessionActiveUseCaseProvider.get(), getCustomerInfoUseCaseProvider.get(), setBillingAddressToBasketUseCaseProvider.get(), updateCustomerInBasketUseCaseProvider.get(), getBasketByIdUseCaseProvider.get(), logAddShippingInfoEventUseCaseProvider.get());
  }

  /**
   * Static creator equivalent to the public constructor. It likewise defers every provider call to
   * get.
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
      Provider<GetBasketByIdUseCase> getBasketByIdUseCaseProvider,
      Provider<LogAddShippingInfoEventUseCase> logAddShippingInfoEventUseCaseProvider) {
    return new ShippingMethodsViewModel_Factory(getShippingMethodsUseCaseProvider, patchShippingMethodsUseCaseProvider, getStoresPickupUseCaseProvider, getStorePickupByIdUseCaseProvider, getPickupPointsUseCaseProvider, getPickupPointByIdUseCaseProvider, getCurrencySymbolUseCaseProvider, getSessionActiveUseCaseProvider, getCustomerInfoUseCaseProvider, setBillingAddressToBasketUseCaseProvider, updateCustomerInBasketUseCaseProvider, getBasketByIdUseCaseProvider, logAddShippingInfoEventUseCaseProvider);
  }

  /**
   * Takes use cases that are already resolved, so a view model can be built without any providers.
   * get relies on this method, which keeps one construction path.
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
      GetBasketByIdUseCase getBasketByIdUseCase,
      LogAddShippingInfoEventUseCase logAddShippingInfoEventUseCase) {
    // The positional order must match ShippingMethodsViewModel's constructor, which takes these
    // thirteen use cases in exactly this sequence.
    return new ShippingMethodsViewModel(getShippingMethodsUseCase, patchShippingMethodsUseCase, getStoresPickupUseCase, getStorePickupByIdUseCase, getPickupPointsUseCase, getPickupPointByIdUseCase, getCurrencySymbolUseCase, getSessionActiveUseCase, getCustomerInfoUseCase, setBillingAddressToBasketUseCase, updateCustomerInBasketUseCase, getBasketByIdUseCase, logAddShippingInfoEventUseCase);
  }
}
