/*
 * Supplies SaveBasketQuantityUseCase objects to Dagger, each wrapping a ShoppingBagRepository from
 * the stored provider; create() wraps the constructor, and newInstance() performs construction
 * directly for callers that already hold a repository.
 */
package com.calrebex.parfois.data.usecases.shoppingbag;

import com.calrebex.parfois.data.repository.ShoppingBagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveBasketQuantityUseCase_Factory implements Factory<SaveBasketQuantityUseCase> {
  private final Provider<ShoppingBagRepository> shoppingBagRepositoryProvider;

  public SaveBasketQuantityUseCase_Factory(
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider) {
    this.shoppingBagRepositoryProvider = shoppingBagRepositoryProvider;
  }

  @Override
  public SaveBasketQuantityUseCase get() {
    // Nothing is cached here: each call asks the provider again and builds a fresh use case, so
    // any sharing of the repository depends on that provider.
    return newInstance(shoppingBagRepositoryProvider.get());
  }

  public static SaveBasketQuantityUseCase_Factory create(
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider) {
    return new SaveBasketQuantityUseCase_Factory(shoppingBagRepositoryProvider);
  }

  public static SaveBasketQuantityUseCase newInstance(
      ShoppingBagRepository shoppingBagRepository) {
    return new SaveBasketQuantityUseCase(shoppingBagRepository);
  }
}
