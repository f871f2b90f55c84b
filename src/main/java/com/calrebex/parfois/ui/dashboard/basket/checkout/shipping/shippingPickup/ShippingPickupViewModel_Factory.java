/*
 * Builds ShippingPickupViewModel instances for Dagger from four pickup-related use cases: store
 * pickup listing and search, and pickup point listing and search. The constructor or the static
 * create only stores the providers. Each get call asks every provider for a value in a fixed order
 * and hands the results to newInstance, the one place the view model constructor is called.
 * Arguments are passed by position, so get, create and newInstance must keep the
 * ShippingPickupViewModel constructor's parameter order.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.shipping.shippingPickup;

import com.calrebex.parfois.data.usecases.checkout.GetPickupPointsUseCase;
import com.calrebex.parfois.data.usecases.checkout.GetStoresPickupUseCase;
import com.calrebex.parfois.data.usecases.checkout.SearchPickupPointsUseCase;
import com.calrebex.parfois.data.usecases.checkout.SearchStoresPickupUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShippingPickupViewModel_Factory implements Factory<ShippingPickupViewModel> {
  /**
   * Providers are kept unresolved so each use case is fetched only when get runs, not when the
   * factory is built.
   */
  private final Provider<GetStoresPickupUseCase> getStoresPickupUseCaseProvider;

  private final Provider<SearchStoresPickupUseCase> searchStoresPickupUseCaseProvider;

  private final Provider<GetPickupPointsUseCase> getPickupPointsUseCaseProvider;

  private final Provider<SearchPickupPointsUseCase> searchPickupPointsUseCaseProvider;

  public ShippingPickupViewModel_Factory(
      Provider<GetStoresPickupUseCase> getStoresPickupUseCaseProvider,
      Provider<SearchStoresPickupUseCase> searchStoresPickupUseCaseProvider,
      Provider<GetPickupPointsUseCase> getPickupPointsUseCaseProvider,
      Provider<SearchPickupPointsUseCase> searchPickupPointsUseCaseProvider) {
    this.getStoresPickupUseCaseProvider = getStoresPickupUseCaseProvider;
    this.searchStoresPickupUseCaseProvider = searchStoresPickupUseCaseProvider;
    this.getPickupPointsUseCaseProvider = getPickupPointsUseCaseProvider;
    this.searchPickupPointsUseCaseProvider = searchPickupPointsUseCaseProvider;
  }

  @Override
  public ShippingPickupViewModel get() {
    // Calls each provider once per get and then constructs with new, so two get calls yield two
    // separate view models.
    return newInstance(getStoresPickupUseCaseProvider.get(), searchStoresPickupUseCaseProvider.get(), getPickupPointsUseCaseProvider.get(), searchPickupPointsUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call; nothing is cached.
   */
  public static ShippingPickupViewModel_Factory create(
      Provider<GetStoresPickupUseCase> getStoresPickupUseCaseProvider,
      Provider<SearchStoresPickupUseCase> searchStoresPickupUseCaseProvider,
      Provider<GetPickupPointsUseCase> getPickupPointsUseCaseProvider,
      Provider<SearchPickupPointsUseCase> searchPickupPointsUseCaseProvider) {
    return new ShippingPickupViewModel_Factory(getStoresPickupUseCaseProvider, searchStoresPickupUseCaseProvider, getPickupPointsUseCaseProvider, searchPickupPointsUseCaseProvider);
  }

  /**
   * Static so code that already holds the four use cases can build the view model without wrapping
   * them in providers.
   */
  public static ShippingPickupViewModel newInstance(GetStoresPickupUseCase getStoresPickupUseCase,
      SearchStoresPickupUseCase searchStoresPickupUseCase,
      GetPickupPointsUseCase getPickupPointsUseCase,
      SearchPickupPointsUseCase searchPickupPointsUseCase) {
    return new ShippingPickupViewModel(getStoresPickupUseCase, searchStoresPickupUseCase, getPickupPointsUseCase, searchPickupPointsUseCase);
  }
}
