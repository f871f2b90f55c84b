/*
 * Creates SaveLocalCatalogUseCase for Dagger: the factory holds a SplashRepository provider, and
 * each get reads it and wraps the repository in a new use case via newInstance.
 */
package com.calrebex.parfois.data.usecases.splash;

import com.calrebex.parfois.data.repository.SplashRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveLocalCatalogUseCase_Factory implements Factory<SaveLocalCatalogUseCase> {
  private final Provider<SplashRepository> splashRepositoryProvider;

  public SaveLocalCatalogUseCase_Factory(Provider<SplashRepository> splashRepositoryProvider) {
    this.splashRepositoryProvider = splashRepositoryProvider;
  }

  @Override
  public SaveLocalCatalogUseCase get() {
    return newInstance(splashRepositoryProvider.get());
  }

  public static SaveLocalCatalogUseCase_Factory create(
      Provider<SplashRepository> splashRepositoryProvider) {
    return new SaveLocalCatalogUseCase_Factory(splashRepositoryProvider);
  }

  /**
   * Usable without the factory when a repository is already at hand; it does nothing beyond
   * calling the constructor.
   */
  public static SaveLocalCatalogUseCase newInstance(SplashRepository splashRepository) {
    return new SaveLocalCatalogUseCase(splashRepository);
  }
}
