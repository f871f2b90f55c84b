/*
 * Supplies DeleteCustomerBasketUseCase objects to Dagger, each wrapping a ShoppingBagRepository
 * from the stored provider; create() wraps the constructor, and newInstance() builds the use case
 * directly from a repository the caller already holds, without touching any provider.
 */
package com.calrebex.parfois.data.usecases.shoppingbag;

import com.calrebex.parfois.data.repository.ShoppingBagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteCustomerBasketUseCase_Factory implements Factory<DeleteCustomerBasketUseCase> {
  private final Provider<ShoppingBagRepository> shoppingBagRepositoryProvider;

  /**
   * The provider is stored without a null check; a null one only fails, with a
   * NullPointerException, once get() calls it.
   */
  public DeleteCustomerBasketUseCase_Factory(
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider) {
    this.shoppingBagRepositoryProvider = shoppingBagRepositoryProvider;
  }

  @Override
  public DeleteCustomerBasketUseCase get() {
    return newInstance(shoppingBagRepositoryProvider.get());
  }

  public static DeleteCustomerBasketUseCase_Factory create(
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider) {
    return new DeleteCustomerBasketUseCase_Factory(shoppingBagRepositoryProvider);
  }

  public static DeleteCustomerBasketUseCase newInstance(
      ShoppingBagRepository shoppingBagRepository) {
    return new DeleteCustomerBasketUseCase(shoppingBagRepository);
  }
}
