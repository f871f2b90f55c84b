/*
 * Supplies DeleteItemToBasketUseCase objects to Dagger, each wrapping a ShoppingBagRepository
 * drawn from the stored provider; create() wraps the constructor, and newInstance() does
 * construction on its own for callers that already have a repository.
 */
package com.calrebex.parfois.data.usecases.shoppingbag;

import com.calrebex.parfois.data.repository.ShoppingBagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteItemToBasketUseCase_Factory implements Factory<DeleteItemToBasketUseCase> {
  private final Provider<ShoppingBagRepository> shoppingBagRepositoryProvider;

  public DeleteItemToBasketUseCase_Factory(
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider) {
    this.shoppingBagRepositoryProvider = shoppingBagRepositoryProvider;
  }

  @Override
  public DeleteItemToBasketUseCase get() {
    // The provider is consulted only here, once per call, and the result is not kept, so each call
    // returns a new use case.
    return newInstance(shoppingBagRepositoryProvider.get());
  }

  public static DeleteItemToBasketUseCase_Factory create(
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider) {
    return new DeleteItemToBasketUseCase_Factory(shoppingBagRepositoryProvider);
  }

  public static DeleteItemToBasketUseCase newInstance(ShoppingBagRepository shoppingBagRepository) {
    return new DeleteItemToBasketUseCase(shoppingBagRepository);
  }
}
