/*
 * Supplies GetCustomerBasketUseCase objects to Dagger, each wrapping a ShoppingBagRepository from
 * the stored provider; create() wraps the constructor, and newInstance() builds the use case
 * straight from a repository the caller already holds.
 */
package com.calrebex.parfois.data.usecases.shoppingbag;

import com.calrebex.parfois.data.repository.ShoppingBagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCustomerBasketUseCase_Factory implements Factory<GetCustomerBasketUseCase> {
  private final Provider<ShoppingBagRepository> shoppingBagRepositoryProvider;

  public GetCustomerBasketUseCase_Factory(
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider) {
    this.shoppingBagRepositoryProvider = shoppingBagRepositoryProvider;
  }

  @Override
  public GetCustomerBasketUseCase get() {
    // The provider is read only here, once per call, and nothing is cached, so every call yields a
    // new use case.
    return newInstance(shoppingBagRepositoryProvider.get());
  }

  public static GetCustomerBasketUseCase_Factory create(
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider) {
    return new GetCustomerBasketUseCase_Factory(shoppingBagRepositoryProvider);
  }

  public static GetCustomerBasketUseCase newInstance(ShoppingBagRepository shoppingBagRepository) {
    return new GetCustomerBasketUseCase(shoppingBagRepository);
  }
}
