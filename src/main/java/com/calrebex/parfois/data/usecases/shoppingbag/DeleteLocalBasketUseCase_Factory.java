/*
 * Supplies DeleteLocalBasketUseCase objects to Dagger, each wrapping a ShoppingBagRepository from
 * the stored provider; create() wraps the constructor, and newInstance() builds the use case
 * straight from a repository the caller already holds.
 */
package com.calrebex.parfois.data.usecases.shoppingbag;

import com.calrebex.parfois.data.repository.ShoppingBagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteLocalBasketUseCase_Factory implements Factory<DeleteLocalBasketUseCase> {
  private final Provider<ShoppingBagRepository> shoppingBagRepositoryProvider;

  public DeleteLocalBasketUseCase_Factory(
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider) {
    this.shoppingBagRepositoryProvider = shoppingBagRepositoryProvider;
  }

  @Override
  public DeleteLocalBasketUseCase get() {
    // Each call asks the provider for a repository and constructs a fresh use case; this class
    // keeps no instance between calls.
    return newInstance(shoppingBagRepositoryProvider.get());
  }

  public static DeleteLocalBasketUseCase_Factory create(
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider) {
    return new DeleteLocalBasketUseCase_Factory(shoppingBagRepositoryProvider);
  }

  public static DeleteLocalBasketUseCase newInstance(ShoppingBagRepository shoppingBagRepository) {
    return new DeleteLocalBasketUseCase(shoppingBagRepository);
  }
}
