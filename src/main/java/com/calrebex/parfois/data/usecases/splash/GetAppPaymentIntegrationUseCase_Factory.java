/*
 * Lets Dagger build GetAppPaymentIntegrationUseCase on demand: the factory keeps a
 * SplashRepository provider, and each get call pulls a repository from it and hands it to the use
 * case constructor.
 */
package com.calrebex.parfois.data.usecases.splash;

import com.calrebex.parfois.data.repository.SplashRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAppPaymentIntegrationUseCase_Factory implements Factory<GetAppPaymentIntegrationUseCase> {
  private final Provider<SplashRepository> splashRepositoryProvider;

  public GetAppPaymentIntegrationUseCase_Factory(
      Provider<SplashRepository> splashRepositoryProvider) {
    this.splashRepositoryProvider = splashRepositoryProvider;
  }

  @Override
  public GetAppPaymentIntegrationUseCase get() {
    // The provider is queried on every call and a new use case is built each time, so any sharing
    // of the repository comes from how the provider itself is scoped.
    return newInstance(splashRepositoryProvider.get());
  }

  public static GetAppPaymentIntegrationUseCase_Factory create(
      Provider<SplashRepository> splashRepositoryProvider) {
    return new GetAppPaymentIntegrationUseCase_Factory(splashRepositoryProvider);
  }

  public static GetAppPaymentIntegrationUseCase newInstance(SplashRepository splashRepository) {
    return new GetAppPaymentIntegrationUseCase(splashRepository);
  }
}
