/*
 * Builds CountryViewModel objects for Dagger from seven use cases. The factory keeps one Provider
 * per constructor parameter of the view model. create or the constructor wires those Providers in,
 * get resolves each one, and newInstance runs the actual construction. Because get and newInstance
 * pass arguments by position, the parameter order in all three methods has to match the
 * CountryViewModel constructor exactly. Getting two of the same type-compatible arguments in the
 * wrong order would compile but swap behaviour.
 */
package com.calrebex.parfois.ui.dashboard.account.configuration.country;

import com.calrebex.parfois.data.usecases.auth.DoStorefrontAuthUseCase;
import com.calrebex.parfois.data.usecases.auth.LogoutUserSessionUseCase;
import com.calrebex.parfois.data.usecases.basket.DeleteLocalBasketUseCase;
import com.calrebex.parfois.data.usecases.country.GetCountriesUseCase;
import com.calrebex.parfois.data.usecases.country.GetCurrentCountryUseCase;
import com.calrebex.parfois.data.usecases.country.GetCurrentStorefrontSessionUseCase;
import com.calrebex.parfois.data.usecases.country.SaveCountryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryViewModel_Factory implements Factory<CountryViewModel> {
  /**
   * The Providers are stored unresolved. Nothing is fetched from them until get runs, and every
   * get call asks each Provider again.
   */
  private final Provider<GetCountriesUseCase> getCountriesUseCaseProvider;

  private final Provider<SaveCountryUseCase> saveCountryUseCaseProvider;

  private final Provider<GetCurrentCountryUseCase> getCurrentCountryUseCaseProvider;

  private final Provider<GetCurrentStorefrontSessionUseCase> getCurrentStorefrontSessionUseCaseProvider;

  private final Provider<DoStorefrontAuthUseCase> doStorefrontAuthUseCaseProvider;

  private final Provider<DeleteLocalBasketUseCase> deleteLocalBasketUseCaseProvider;

  private final Provider<LogoutUserSessionUseCase> logoutUserSessionUseCaseProvider;

  /**
   * This only stores the seven Providers and checks none of them. A null Provider shows up as a
   * NullPointerException on the first get, not here.
   */
  public CountryViewModel_Factory(Provider<GetCountriesUseCase> getCountriesUseCaseProvider,
      Provider<SaveCountryUseCase> saveCountryUseCaseProvider,
      Provider<GetCurrentCountryUseCase> getCurrentCountryUseCaseProvider,
      Provider<GetCurrentStorefrontSessionUseCase> getCurrentStorefrontSessionUseCaseProvider,
      Provider<DoStorefrontAuthUseCase> doStorefrontAuthUseCaseProvider,
      Provider<DeleteLocalBasketUseCase> deleteLocalBasketUseCaseProvider,
      Provider<LogoutUserSessionUseCase> logoutUserSessionUseCaseProvider) {
    this.getCountriesUseCaseProvider = getCountriesUseCaseProvider;
    this.saveCountryUseCaseProvider = saveCountryUseCaseProvider;
    this.getCurrentCountryUseCaseProvider = getCurrentCountryUseCaseProvider;
    this.getCurrentStorefrontSessionUseCaseProvider = getCurrentStorefrontSessionUseCaseProvider;
    this.doStorefrontAuthUseCaseProvider = doStorefrontAuthUseCaseProvider;
    this.deleteLocalBasketUseCaseProvider = deleteLocalBasketUseCaseProvider;
    this.logoutUserSessionUseCaseProvider = logoutUserSessionUseCaseProvider;
  }

  @Override
  public CountryViewModel get() {
    // The Providers are resolved left to right in constructor order, seven get calls for each view
    // model built. Whether a call yields a new use case or a shared one depends on how that
    // Provider is bound, not on this factory.
    return newInstance(getCountriesUseCaseProvider.get(), saveCountryUseCaseProvider.get(), getCurrentCountryUseCaseProvider.get(), getCurrentStorefrontSessionUseCaseProvider.get(), doStorefrontAuthUseCaseProvider.get(), deleteLocalBasketUseCaseProvider.get(), logoutUserSessionUseCaseProvider.get());
  }

  /**
   * Takes the same seven Providers, in the same order, as the public constructor and simply
   * forwards them to it.
   */
  public static CountryViewModel_Factory create(
      Provider<GetCountriesUseCase> getCountriesUseCaseProvider,
      Provider<SaveCountryUseCase> saveCountryUseCaseProvider,
      Provider<GetCurrentCountryUseCase> getCurrentCountryUseCaseProvider,
      Provider<GetCurrentStorefrontSessionUseCase> getCurrentStorefrontSessionUseCaseProvider,
      Provider<DoStorefrontAuthUseCase> doStorefrontAuthUseCaseProvider,
      Provider<DeleteLocalBasketUseCase> deleteLocalBasketUseCaseProvider,
      Provider<LogoutUserSessionUseCase> logoutUserSessionUseCaseProvider) {
    return new CountryViewModel_Factory(getCountriesUseCaseProvider, saveCountryUseCaseProvider, getCurrentCountryUseCaseProvider, getCurrentStorefrontSessionUseCaseProvider, doStorefrontAuthUseCaseProvider, deleteLocalBasketUseCaseProvider, logoutUserSessionUseCaseProvider);
  }

  /**
   * Constructs the view model directly from use cases that are already resolved, in the order the
   * CountryViewModel constructor declares them. get delegates here, so a change to that
   * constructor's parameter list means updating this method, get, create and the constructor
   * together.
   */
  public static CountryViewModel newInstance(GetCountriesUseCase getCountriesUseCase,
      SaveCountryUseCase saveCountryUseCase, GetCurrentCountryUseCase getCurrentCountryUseCase,
      GetCurrentStorefrontSessionUseCase getCurrentStorefrontSessionUseCase,
      DoStorefrontAuthUseCase doStorefrontAuthUseCase,
      DeleteLocalBasketUseCase deleteLocalBasketUseCase,
      LogoutUserSessionUseCase logoutUserSessionUseCase) {
    return new CountryViewModel(getCountriesUseCase, saveCountryUseCase, getCurrentCountryUseCase, getCurrentStorefrontSessionUseCase, doStorefrontAuthUseCase, deleteLocalBasketUseCase, logoutUserSessionUseCase);
  }
}
