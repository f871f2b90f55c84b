/*
 * Supplies GetProductsDetailByCodeUseCase objects to Dagger, each wrapping a ShoppingBagRepository
 * taken from the stored provider; create() wraps the constructor, and newInstance() does the
 * construction step alone for callers that already have a repository.
 */
package com.calrebex.parfois.data.usecases.shoppingbag;

import com.calrebex.parfois.data.repository.ShoppingBagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProductsDetailByCodeUseCase_Factory implements Factory<GetProductsDetailByCodeUseCase> {
  private final Provider<ShoppingBagRepository> shoppingBagRepositoryProvider;

  public GetProductsDetailByCodeUseCase_Factory(
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider) {
    this.shoppingBagRepositoryProvider = shoppingBagRepositoryProvider;
  }

  @Override
  public GetProductsDetailByCodeUseCase get() {
    // Each call fetches a repository from the provider and constructs a fresh use case; this class
    // holds no instance between calls.
    return newInstance(shoppingBagRepositoryProvider.get());
  }

  public static GetProductsDetailByCodeUseCase_Factory create(
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider) {
    return new GetProductsDetailByCodeUseCase_Factory(shoppingBagRepositoryProvider);
  }

  public static GetProductsDetailByCodeUseCase newInstance(
      ShoppingBagRepository shoppingBagRepository) {
    return new GetProductsDetailByCodeUseCase(shoppingBagRepository);
  }
}
