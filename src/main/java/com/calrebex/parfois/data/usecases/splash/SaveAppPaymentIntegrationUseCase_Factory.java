/*
 * Dagger factory that turns a SplashRepository provider into SaveAppPaymentIntegrationUseCase
 * objects; get resolves the provider and newInstance calls the single-argument constructor.
 */
package com.calrebex.parfois.data.usecases.splash;

import com.calrebex.parfois.data.repository.SplashRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveAppPaymentIntegrationUseCase_Factory implements Factory<SaveAppPaymentIntegrationUseCase> {
  private final Provider<SplashRepository> splashRepositoryProvider;

  public SaveAppPaymentIntegrationUseCase_Factory(
      Provider<SplashRepository> splashRepositoryProvider) {
    this.splashRepositoryProvider = splashRepositoryProvider;
  }

  @Override
  public SaveAppPaymentIntegrationUseCase get() {
    // Runs the provider and the constructor on every call, returning a distinct use case each
    // time; the provider decides whether the repository is shared.
    return newInstance(splashRepositoryProvider.get());
  }

  public static SaveAppPaymentIntegrationUseCase_Factory create(
      Provider<SplashRepository> splashRepositoryProvider) {
    return new SaveAppPaymentIntegrationUseCase_Factory(splashRepositoryProvider);
  }

  public static SaveAppPaymentIntegrationUseCase newInstance(SplashRepository splashRepository) {
    return new SaveAppPaymentIntegrationUseCase(splashRepository);
  }
}
