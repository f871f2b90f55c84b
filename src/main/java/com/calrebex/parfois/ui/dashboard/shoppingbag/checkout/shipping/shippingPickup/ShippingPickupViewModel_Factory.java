/*
 * Builds ShippingPickupViewModel instances for Dagger from four use-case providers, two that list
 * and two that search stores and pickup points. create wraps the providers, get resolves all four
 * and passes them to newInstance, and newInstance calls the constructor. The constructor, create,
 * get and newInstance keep the same argument order, which must match the ShippingPickupViewModel
 * constructor.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.shipping.shippingPickup;

import com.calrebex.parfois.data.usecases.checkout.GetPickupPointsUseCase;
import com.calrebex.parfois.data.usecases.checkout.GetStoresPickupUseCase;
import com.calrebex.parfois.data.usecases.checkout.SearchPickupPointsUseCase;
import com.calrebex.parfois.data.usecases.checkout.SearchStoresPickupUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShippingPickupViewModel_Factory implements Factory<ShippingPickupViewModel> {
  private final Provider<GetStoresPickupUseCase> getStoresPickupUseCaseProvider;

  private final Provider<SearchStoresPickupUseCase> searchStoresPickupUseCaseProvider;

  private final Provider<GetPickupPointsUseCase> getPickupPointsUseCaseProvider;

  private final Provider<SearchPickupPointsUseCase> searchPickupPointsUseCaseProvider;

  public ShippingPickupViewModel_Factory(
      Provider<GetStoresPickupUseCase> getStoresPickupUseCaseProvider,
      Provider<SearchStoresPickupUseCase> searchStoresPickupUseCaseProvider,
      Provider<GetPickupPointsUseCase> getPickupPointsUseCaseProvider,
      Provider<SearchPickupPointsUseCase> searchPickupPointsUseCaseProvider) {
    // Providers are kept unresolved; no use case is obtained until get is called.
    this.getStoresPickupUseCaseProvider = getStoresPickupUseCaseProvider;
    this.searchStoresPickupUseCaseProvider = searchStoresPickupUseCaseProvider;
    this.getPickupPointsUseCaseProvider = getPickupPointsUseCaseProvider;
    this.searchPickupPointsUseCaseProvider = searchPickupPointsUseCaseProvider;
  }

  @Override
  public ShippingPickupViewModel get() {
    // Resolves every provider on each call, so each call returns a new view model. Whether use
    // cases are shared across view models is left to the providers' bindings.
    return newInstance(getStoresPickupUseCaseProvider.get(), searchStoresPickupUseCaseProvider.get(), getPickupPointsUseCaseProvider.get(), searchPickupPointsUseCaseProvider.get());
  }

  public static ShippingPickupViewModel_Factory create(
      Provider<GetStoresPickupUseCase> getStoresPickupUseCaseProvider,
      Provider<SearchStoresPickupUseCase> searchStoresPickupUseCaseProvider,
      Provider<GetPickupPointsUseCase> getPickupPointsUseCaseProvider,
      Provider<SearchPickupPointsUseCase> searchPickupPointsUseCaseProvider) {
    // Static alternative to the constructor; it resolves none of the providers.
    return new ShippingPickupViewModel_Factory(getStoresPickupUseCaseProvider, searchStoresPickupUseCaseProvider, getPickupPointsUseCaseProvider, searchPickupPointsUseCaseProvider);
  }

  public static ShippingPickupViewModel newInstance(
      GetStoresPickupUseCase getStoresPickupUseCase,
      SearchStoresPickupUseCase searchStoresPickupUseCase,
      GetPickupPointsUseCase getPickupPointsUseCase,
      SearchPickupPointsUseCase searchPickupPointsUseCase) {
    // Passes the four use cases positionally, in the same order get supplies them, without null
    // checks.
    return new ShippingPickupViewModel(getStoresPickupUseCase, searchStoresPickupUseCase, getPickupPointsUseCase, searchPickupPointsUseCase);
  }
}
