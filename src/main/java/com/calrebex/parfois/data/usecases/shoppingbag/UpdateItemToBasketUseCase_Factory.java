/*
 * Supplies UpdateItemToBasketUseCase objects to Dagger, each wrapping a ShoppingBagRepository from
 * the stored provider; create() wraps the constructor, and newInstance() builds the use case from
 * a repository the caller already holds.
 */
package com.calrebex.parfois.data.usecases.shoppingbag;

import com.calrebex.parfois.data.repository.ShoppingBagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateItemToBasketUseCase_Factory implements Factory<UpdateItemToBasketUseCase> {
  private final Provider<ShoppingBagRepository> shoppingBagRepositoryProvider;

  public UpdateItemToBasketUseCase_Factory(
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider) {
    this.shoppingBagRepositoryProvider = shoppingBagRepositoryProvider;
  }

  @Override
  public UpdateItemToBasketUseCase get() {
    // The provider is consulted only here, once per call, and nothing is stored, so every call
    // yields a separate use case.
    return newInstance(shoppingBagRepositoryProvider.get());
  }

  public static UpdateItemToBasketUseCase_Factory create(
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider) {
    return new UpdateItemToBasketUseCase_Factory(shoppingBagRepositoryProvider);
  }

  public static UpdateItemToBasketUseCase newInstance(ShoppingBagRepository shoppingBagRepository) {
    return new UpdateItemToBasketUseCase(shoppingBagRepository);
  }
}
