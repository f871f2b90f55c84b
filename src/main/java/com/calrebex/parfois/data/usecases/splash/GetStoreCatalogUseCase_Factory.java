/*
 * Builds GetStoreCatalogUseCase for Dagger by resolving the stored SplashRepository provider and
 * passing the repository into the use case constructor through newInstance.
 */
package com.calrebex.parfois.data.usecases.splash;

import com.calrebex.parfois.data.repository.SplashRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStoreCatalogUseCase_Factory implements Factory<GetStoreCatalogUseCase> {
  private final Provider<SplashRepository> splashRepositoryProvider;

  public GetStoreCatalogUseCase_Factory(Provider<SplashRepository> splashRepositoryProvider) {
    this.splashRepositoryProvider = splashRepositoryProvider;
  }

  @Override
  public GetStoreCatalogUseCase get() {
    // Resolution is deferred to this call, so the repository need not exist when the factory is
    // created; each call builds a new use case.
    return newInstance(splashRepositoryProvider.get());
  }

  public static GetStoreCatalogUseCase_Factory create(
      Provider<SplashRepository> splashRepositoryProvider) {
    return new GetStoreCatalogUseCase_Factory(splashRepositoryProvider);
  }

  public static GetStoreCatalogUseCase newInstance(SplashRepository splashRepository) {
    return new GetStoreCatalogUseCase(splashRepository);
  }
}
