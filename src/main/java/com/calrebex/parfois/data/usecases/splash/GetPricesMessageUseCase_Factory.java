/*
 * Dagger factory for GetPricesMessageUseCase: it holds a SplashRepository provider, and get
 * resolves that provider and passes the result to newInstance.
 */
package com.calrebex.parfois.data.usecases.splash;

import com.calrebex.parfois.data.repository.SplashRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPricesMessageUseCase_Factory implements Factory<GetPricesMessageUseCase> {
  private final Provider<SplashRepository> splashRepositoryProvider;

  public GetPricesMessageUseCase_Factory(Provider<SplashRepository> splashRepositoryProvider) {
    this.splashRepositoryProvider = splashRepositoryProvider;
  }

  @Override
  public GetPricesMessageUseCase get() {
    // Nothing is cached here: each call asks the provider again and returns a fresh use case, so
    // two gets never return the same object.
    return newInstance(splashRepositoryProvider.get());
  }

  public static GetPricesMessageUseCase_Factory create(
      Provider<SplashRepository> splashRepositoryProvider) {
    return new GetPricesMessageUseCase_Factory(splashRepositoryProvider);
  }

  public static GetPricesMessageUseCase newInstance(SplashRepository splashRepository) {
    return new GetPricesMessageUseCase(splashRepository);
  }
}
