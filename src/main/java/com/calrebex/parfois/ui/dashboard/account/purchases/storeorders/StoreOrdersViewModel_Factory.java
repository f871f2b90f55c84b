/*
 * Builds StoreOrdersViewModel instances for Dagger from five use-case providers. The constructor
 * only stores the providers. Each get() pulls one value from every provider and passes the five
 * values to newInstance, which calls the view model constructor. create is a static shortcut for
 * the constructor, and newInstance can be used directly when all five use cases are already built.
 */
package com.calrebex.parfois.ui.dashboard.account.purchases.storeorders;

import com.calrebex.parfois.data.usecases.account.AddStoreOrderUseCase;
import com.calrebex.parfois.data.usecases.account.DeleteStoreOrderUseCase;
import com.calrebex.parfois.data.usecases.account.GetProductsGenericUseCase;
import com.calrebex.parfois.data.usecases.account.GetStoreOrdersUseCase;
import com.calrebex.parfois.data.usecases.checkout.GetStorePickupByIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreOrdersViewModel_Factory implements Factory<StoreOrdersViewModel> {
  private final Provider<GetStoreOrdersUseCase> getStoreOrdersUseCaseProvider;

  private final Provider<AddStoreOrderUseCase> addStoreOrderUseCaseProvider;

  private final Provider<DeleteStoreOrderUseCase> deleteStoreOrderUseCaseProvider;

  private final Provider<GetProductsGenericUseCase> getProductsGenericUseCaseProvider;

  private final Provider<GetStorePickupByIdUseCase> getStorePickupByIdUseCaseProvider;

  /**
   * Stores the providers without calling them, so no use case is built until get() runs.
   */
  public StoreOrdersViewModel_Factory(
      Provider<GetStoreOrdersUseCase> getStoreOrdersUseCaseProvider,
      Provider<AddStoreOrderUseCase> addStoreOrderUseCaseProvider,
      Provider<DeleteStoreOrderUseCase> deleteStoreOrderUseCaseProvider,
      Provider<GetProductsGenericUseCase> getProductsGenericUseCaseProvider,
      Provider<GetStorePickupByIdUseCase> getStorePickupByIdUseCaseProvider) {
    this.getStoreOrdersUseCaseProvider = getStoreOrdersUseCaseProvider;
    this.addStoreOrderUseCaseProvider = addStoreOrderUseCaseProvider;
    this.deleteStoreOrderUseCaseProvider = deleteStoreOrderUseCaseProvider;
    this.getProductsGenericUseCaseProvider = getProductsGenericUseCaseProvider;
    this.getStorePickupByIdUseCaseProvider = getStorePickupByIdUseCaseProvider;
  }

  @Override
  public StoreOrdersViewModel get() {
    // Providers are read in declaration order on every call, so each get() returns a new view
    // model. Whether the five use cases are shared between view models depends on how each
    // provider is scoped.
    return newInstance(getStoreOrdersUseCaseProvider.get(), addStoreOrderUseCaseProvider.get(), deleteStoreOrderUseCaseProvider.get(), getProductsGenericUseCaseProvider.get(), getStorePickupByIdUseCaseProvider.get());
  }

  public static StoreOrdersViewModel_Factory create(
      Provider<GetStoreOrdersUseCase> getStoreOrdersUseCaseProvider,
      Provider<AddStoreOrderUseCase> addStoreOrderUseCaseProvider,
      Provider<DeleteStoreOrderUseCase> deleteStoreOrderUseCaseProvider,
      Provider<GetProductsGenericUseCase> getProductsGenericUseCaseProvider,
      Provider<GetStorePickupByIdUseCase> getStorePickupByIdUseCaseProvider) {
    return new StoreOrdersViewModel_Factory(getStoreOrdersUseCaseProvider, addStoreOrderUseCaseProvider, deleteStoreOrderUseCaseProvider, getProductsGenericUseCaseProvider, getStorePickupByIdUseCaseProvider);
  }

  /**
   * Parameter order mirrors the StoreOrdersViewModel constructor. Adding or reordering a
   * dependency there needs the same change here, in get(), in create, and in this factory's
   * constructor and fields.
   */
  public static StoreOrdersViewModel newInstance(GetStoreOrdersUseCase getStoreOrdersUseCase,
      AddStoreOrderUseCase addStoreOrderUseCase,
      DeleteStoreOrderUseCase deleteStoreOrderUseCase,
      GetProductsGenericUseCase getProductsGenericUseCase,
      GetStorePickupByIdUseCase getStorePickupByIdUseCase) {
    return new StoreOrdersViewModel(getStoreOrdersUseCase, addStoreOrderUseCase, deleteStoreOrderUseCase, getProductsGenericUseCase, getStorePickupByIdUseCase);
  }
}
