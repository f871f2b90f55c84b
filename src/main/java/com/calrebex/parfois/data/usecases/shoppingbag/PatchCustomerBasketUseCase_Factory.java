/*
 * Supplies PatchCustomerBasketUseCase objects to Dagger, each wrapping a ShoppingBagRepository
 * from the stored provider; create() wraps the constructor, and newInstance() builds the use case
 * directly from a repository the caller already holds.
 */
package com.calrebex.parfois.data.usecases.shoppingbag;

import com.calrebex.parfois.data.repository.ShoppingBagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatchCustomerBasketUseCase_Factory implements Factory<PatchCustomerBasketUseCase> {
  private final Provider<ShoppingBagRepository> shoppingBagRepositoryProvider;

  /**
   * The provider is stored as given, without a null check, so a null one only fails with a
   * NullPointerException when get() runs.
   */
  public PatchCustomerBasketUseCase_Factory(
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider) {
    this.shoppingBagRepositoryProvider = shoppingBagRepositoryProvider;
  }

  @Override
  public PatchCustomerBasketUseCase get() {
    return newInstance(shoppingBagRepositoryProvider.get());
  }

  public static PatchCustomerBasketUseCase_Factory create(
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider) {
    return new PatchCustomerBasketUseCase_Factory(shoppingBagRepositoryProvider);
  }

  public static PatchCustomerBasketUseCase newInstance(
      ShoppingBagRepository shoppingBagRepository) {
    return new PatchCustomerBasketUseCase(shoppingBagRepository);
  }
}
