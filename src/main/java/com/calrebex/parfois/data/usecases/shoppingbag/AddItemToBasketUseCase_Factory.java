/*
 * Supplies AddItemToBasketUseCase objects to Dagger, each wrapping a ShoppingBagRepository from
 * the stored provider; create() wraps the constructor, and newInstance() lets a caller that
 * already holds a repository skip the provider.
 */
package com.calrebex.parfois.data.usecases.shoppingbag;

import com.calrebex.parfois.data.repository.ShoppingBagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddItemToBasketUseCase_Factory implements Factory<AddItemToBasketUseCase> {
  private final Provider<ShoppingBagRepository> shoppingBagRepositoryProvider;

  public AddItemToBasketUseCase_Factory(
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider) {
    this.shoppingBagRepositoryProvider = shoppingBagRepositoryProvider;
  }

  @Override
  public AddItemToBasketUseCase get() {
    // The repository is requested lazily, once per get() call, and no use case is cached, so every
    // call yields a new instance.
    return newInstance(shoppingBagRepositoryProvider.get());
  }

  public static AddItemToBasketUseCase_Factory create(
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider) {
    return new AddItemToBasketUseCase_Factory(shoppingBagRepositoryProvider);
  }

  public static AddItemToBasketUseCase newInstance(ShoppingBagRepository shoppingBagRepository) {
    return new AddItemToBasketUseCase(shoppingBagRepository);
  }
}
