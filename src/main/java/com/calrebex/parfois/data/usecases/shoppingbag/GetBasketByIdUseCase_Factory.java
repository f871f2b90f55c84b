/*
 * Supplies GetBasketByIdUseCase objects to Dagger, each wrapping a ShoppingBagRepository from the
 * stored provider; create() wraps the constructor, and newInstance() is the construction step
 * alone for callers that already hold a repository.
 */
package com.calrebex.parfois.data.usecases.shoppingbag;

import com.calrebex.parfois.data.repository.ShoppingBagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBasketByIdUseCase_Factory implements Factory<GetBasketByIdUseCase> {
  private final Provider<ShoppingBagRepository> shoppingBagRepositoryProvider;

  public GetBasketByIdUseCase_Factory(
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider) {
    this.shoppingBagRepositoryProvider = shoppingBagRepositoryProvider;
  }

  @Override
  public GetBasketByIdUseCase get() {
    // The repository is fetched lazily on each call and nothing is cached, so two calls give two
    // separate use cases.
    return newInstance(shoppingBagRepositoryProvider.get());
  }

  public static GetBasketByIdUseCase_Factory create(
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider) {
    return new GetBasketByIdUseCase_Factory(shoppingBagRepositoryProvider);
  }

  public static GetBasketByIdUseCase newInstance(ShoppingBagRepository shoppingBagRepository) {
    return new GetBasketByIdUseCase(shoppingBagRepository);
  }
}
