/*
 * Supplies CreateNewBasketUseCase objects to Dagger, each wrapping a ShoppingBagRepository taken
 * from the stored provider; create() wraps the constructor, and newInstance() performs
 * construction directly from a repository the caller already has.
 */
package com.calrebex.parfois.data.usecases.shoppingbag;

import com.calrebex.parfois.data.repository.ShoppingBagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateNewBasketUseCase_Factory implements Factory<CreateNewBasketUseCase> {
  private final Provider<ShoppingBagRepository> shoppingBagRepositoryProvider;

  public CreateNewBasketUseCase_Factory(
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider) {
    this.shoppingBagRepositoryProvider = shoppingBagRepositoryProvider;
  }

  @Override
  public CreateNewBasketUseCase get() {
    // Nothing is cached in this class: each call asks the provider again and constructs a fresh
    // use case, so any reuse must come from the provider itself.
    return newInstance(shoppingBagRepositoryProvider.get());
  }

  public static CreateNewBasketUseCase_Factory create(
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider) {
    return new CreateNewBasketUseCase_Factory(shoppingBagRepositoryProvider);
  }

  public static CreateNewBasketUseCase newInstance(ShoppingBagRepository shoppingBagRepository) {
    return new CreateNewBasketUseCase(shoppingBagRepository);
  }
}
