/*
 * Supplies SaveRecentlyProductUseCase objects to Dagger, each built around a ShopRepository drawn
 * from the stored provider; create() wraps the constructor, and newInstance() is the bare
 * construction step for callers that already hold a repository.
 */
package com.calrebex.parfois.data.usecases.shop;

import com.calrebex.parfois.data.repository.ShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveRecentlyProductUseCase_Factory implements Factory<SaveRecentlyProductUseCase> {
  private final Provider<ShopRepository> shopRepositoryProvider;

  public SaveRecentlyProductUseCase_Factory(Provider<ShopRepository> shopRepositoryProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public SaveRecentlyProductUseCase get() {
    // The provider is queried only now, once per call, and nothing is cached, so each call returns
    // a new use case.
    return newInstance(shopRepositoryProvider.get());
  }

  public static SaveRecentlyProductUseCase_Factory create(
      Provider<ShopRepository> shopRepositoryProvider) {
    return new SaveRecentlyProductUseCase_Factory(shopRepositoryProvider);
  }

  public static SaveRecentlyProductUseCase newInstance(ShopRepository shopRepository) {
    return new SaveRecentlyProductUseCase(shopRepository);
  }
}
