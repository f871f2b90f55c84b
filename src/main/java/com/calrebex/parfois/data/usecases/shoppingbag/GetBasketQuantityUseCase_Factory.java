/*
 * Supplies GetBasketQuantityUseCase objects to Dagger, each wrapping a ShoppingBagRepository from
 * the stored provider; create() wraps the constructor, and newInstance() builds the use case from
 * a repository the caller already has.
 */
package com.calrebex.parfois.data.usecases.shoppingbag;

import com.calrebex.parfois.data.repository.ShoppingBagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBasketQuantityUseCase_Factory implements Factory<GetBasketQuantityUseCase> {
  private final Provider<ShoppingBagRepository> shoppingBagRepositoryProvider;

  /**
   * No null check is made on the provider; a null one surfaces as a NullPointerException only when
   * get() later calls it.
   */
  public GetBasketQuantityUseCase_Factory(
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider) {
    this.shoppingBagRepositoryProvider = shoppingBagRepositoryProvider;
  }

  @Override
  public GetBasketQuantityUseCase get() {
    return newInstance(shoppingBagRepositoryProvider.get());
  }

  public static GetBasketQuantityUseCase_Factory create(
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider) {
    return new GetBasketQuantityUseCase_Factory(shoppingBagRepositoryProvider);
  }

  public static GetBasketQuantityUseCase newInstance(ShoppingBagRepository shoppingBagRepository) {
    return new GetBasketQuantityUseCase(shoppingBagRepository);
  }
}
