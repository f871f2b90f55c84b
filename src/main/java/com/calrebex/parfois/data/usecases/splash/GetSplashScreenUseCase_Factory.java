/*
 * Supplies GetSplashScreenUseCase to Dagger: a SplashRepository provider is kept at construction
 * and read on each get, and its value becomes the use case's only constructor argument.
 */
package com.calrebex.parfois.data.usecases.splash;

import com.calrebex.parfois.data.repository.SplashRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSplashScreenUseCase_Factory implements Factory<GetSplashScreenUseCase> {
  private final Provider<SplashRepository> splashRepositoryProvider;

  public GetSplashScreenUseCase_Factory(Provider<SplashRepository> splashRepositoryProvider) {
    this.splashRepositoryProvider = splashRepositoryProvider;
  }

  @Override
  public GetSplashScreenUseCase get() {
    // A new use case is made per call; whether the repository is the same each time depends on the
    // provider.
    return newInstance(splashRepositoryProvider.get());
  }

  public static GetSplashScreenUseCase_Factory create(
      Provider<SplashRepository> splashRepositoryProvider) {
    return new GetSplashScreenUseCase_Factory(splashRepositoryProvider);
  }

  public static GetSplashScreenUseCase newInstance(SplashRepository splashRepository) {
    return new GetSplashScreenUseCase(splashRepository);
  }
}
