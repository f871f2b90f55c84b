/*
 * Supplies GetCartMessageUseCase objects to Dagger, each wrapping a ShoppingBagRepository drawn
 * from the stored provider; create() wraps the constructor, and newInstance() does construction
 * directly for callers that already hold a repository.
 */
package com.calrebex.parfois.data.usecases.shoppingbag;

import com.calrebex.parfois.data.repository.ShoppingBagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCartMessageUseCase_Factory implements Factory<GetCartMessageUseCase> {
  private final Provider<ShoppingBagRepository> shoppingBagRepositoryProvider;

  public GetCartMessageUseCase_Factory(
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider) {
    this.shoppingBagRepositoryProvider = shoppingBagRepositoryProvider;
  }

  @Override
  public GetCartMessageUseCase get() {
    // Each call queries the provider afresh and builds a new use case; whether the repository is
    // shared depends only on that provider.
    return newInstance(shoppingBagRepositoryProvider.get());
  }

  public static GetCartMessageUseCase_Factory create(
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider) {
    return new GetCartMessageUseCase_Factory(shoppingBagRepositoryProvider);
  }

  public static GetCartMessageUseCase newInstance(ShoppingBagRepository shoppingBagRepository) {
    return new GetCartMessageUseCase(shoppingBagRepository);
  }
}
