/*
 * Supplies SaveBasketIdUseCase objects to Dagger, each wrapping a ShoppingBagRepository drawn from
 * the stored provider; create() wraps the constructor, and newInstance() builds from a repository
 * the caller already has.
 */
package com.calrebex.parfois.data.usecases.shoppingbag;

import com.calrebex.parfois.data.repository.ShoppingBagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveBasketIdUseCase_Factory implements Factory<SaveBasketIdUseCase> {
  private final Provider<ShoppingBagRepository> shoppingBagRepositoryProvider;

  public SaveBasketIdUseCase_Factory(
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider) {
    this.shoppingBagRepositoryProvider = shoppingBagRepositoryProvider;
  }

  @Override
  public SaveBasketIdUseCase get() {
    // The repository is requested lazily on each call and no result is kept, so each call returns
    // a new use case.
    return newInstance(shoppingBagRepositoryProvider.get());
  }

  public static SaveBasketIdUseCase_Factory create(
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider) {
    return new SaveBasketIdUseCase_Factory(shoppingBagRepositoryProvider);
  }

  public static SaveBasketIdUseCase newInstance(ShoppingBagRepository shoppingBagRepository) {
    return new SaveBasketIdUseCase(shoppingBagRepository);
  }
}
