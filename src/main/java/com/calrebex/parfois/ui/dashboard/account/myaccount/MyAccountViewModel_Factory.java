/*
 * Builds MyAccountViewModel objects from thirteen use cases covering customer info, addresses,
 * countries, account deletion, storefront authentication, the local basket and a web URL. The work
 * happens in three steps: the constructor or create() stores the providers, get() calls each
 * provider once and forwards the results, and newInstance calls the ViewModel constructor. Apart
 * from the provider references, the factory keeps no state, so one instance can serve any number
 * of get() calls.
 */
package com.calrebex.parfois.ui.dashboard.account.myaccount;

import com.calrebex.parfois.data.usecases.account.AddCustomerAddressUseCase;
import com.calrebex.parfois.data.usecases.account.DeleteCustomerAccountUseCase;
import com.calrebex.parfois.data.usecases.account.EditCustomerAddressUseCase;
import com.calrebex.parfois.data.usecases.account.EditCustomerInfoUseCase;
import com.calrebex.parfois.data.usecases.account.GetCustomerInfoUseCase;
import com.calrebex.parfois.data.usecases.account.GetWebUrlUseCase;
import com.calrebex.parfois.data.usecases.account.NotifyAccountDeletedUseCase;
import com.calrebex.parfois.data.usecases.auth.DoStorefrontAuthUseCase;
import com.calrebex.parfois.data.usecases.basket.DeleteLocalBasketUseCase;
import com.calrebex.parfois.data.usecases.basket.SaveBasketQuantityUseCase;
import com.calrebex.parfois.data.usecases.country.GetCountryCodeUseCase;
import com.calrebex.parfois.data.usecases.country.GetCurrentCountriesUseCase;
import com.calrebex.parfois.data.usecases.country.GetCurrentCountryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAccountViewModel_Factory implements Factory<MyAccountViewModel> {
  /**
   * Each field holds the provider for one MyAccountViewModel constructor parameter, in the same
   * order as that constructor; all are final and set only by the constructor below.
   */
  private final Provider<GetCustomerInfoUseCase> getCustomerInfoUseCaseProvider;

  private final Provider<EditCustomerInfoUseCase> editCustomerInfoUseCaseProvider;

  private final Provider<AddCustomerAddressUseCase> addCustomerAddressUseCaseProvider;

  private final Provider<EditCustomerAddressUseCase> editCustomerAddressUseCaseProvider;

  /**
   * The country-related dependencies arrive as three separate providers and are resolved
   * independently in get().
   */
  private final Provider<GetCountryCodeUseCase> getCountryCodeUseCaseProvider;

  private final Provider<GetCurrentCountriesUseCase> getCurrentCountriesUseCaseProvider;

  private final Provider<GetCurrentCountryUseCase> getCurrentCountryUseCaseProvider;

  /**
   * Deleting the account and notifying about the deletion are two separate dependencies, so each
   * can be bound or replaced on its own.
   */
  private final Provider<DeleteCustomerAccountUseCase> deleteCustomerAccountUseCaseProvider;

  private final Provider<NotifyAccountDeletedUseCase> notifyAccountDeletedUseCaseProvider;

  /**
   * Storefront authentication is just another constructor dependency here; this factory imposes no
   * call order among the use cases.
   */
  private final Provider<DoStorefrontAuthUseCase> doStorefrontAuthUseCaseProvider;

  /**
   * The two basket providers sit beside the account ones because the ViewModel takes them as
   * constructor arguments too.
   */
  private final Provider<DeleteLocalBasketUseCase> deleteLocalBasketUseCaseProvider;

  private final Provider<SaveBasketQuantityUseCase> saveBasketQuantityUseCaseProvider;

  /**
   * Last provider, matching the last constructor parameter of MyAccountViewModel.
   */
  private final Provider<GetWebUrlUseCase> getWebUrlUseCaseProvider;

  /**
   * Only stores the thirteen providers. None is called, so creating the factory never builds a use
   * case, and null providers are not rejected here.
   */
  public MyAccountViewModel_Factory(
      Provider<GetCustomerInfoUseCase> getCustomerInfoUseCaseProvider,
      Provider<EditCustomerInfoUseCase> editCustomerInfoUseCaseProvider,
      Provider<AddCustomerAddressUseCase> addCustomerAddressUseCaseProvider,
      Provider<EditCustomerAddressUseCase> editCustomerAddressUseCaseProvider,
      Provider<GetCountryCodeUseCase> getCountryCodeUseCaseProvider,
      Provider<GetCurrentCountriesUseCase> getCurrentCountriesUseCaseProvider,
      Provider<GetCurrentCountryUseCase> getCurrentCountryUseCaseProvider,
      Provider<DeleteCustomerAccountUseCase> deleteCustomerAccountUseCaseProvider,
      Provider<NotifyAccountDeletedUseCase> notifyAccountDeletedUseCaseProvider,
      Provider<DoStorefrontAuthUseCase> doStorefrontAuthUseCaseProvider,
      Provider<DeleteLocalBasketUseCase> deleteLocalBasketUseCaseProvider,
      Provider<SaveBasketQuantityUseCase> saveBasketQuantityUseCaseProvider,
      Provider<GetWebUrlUseCase> getWebUrlUseCaseProvider) {
    // Each parameter goes to the field of the same name. A new dependency needs a field here plus
    // matching arguments in get(), create() and newInstance.
    this.getCustomerInfoUseCaseProvider = getCustomerInfoUseCaseProvider;
    this.editCustomerInfoUseCaseProvider = editCustomerInfoUseCaseProvider;
    this.addCustomerAddressUseCaseProvider = addCustomerAddressUseCaseProvider;
    this.editCustomerAddressUseCaseProvider = editCustomerAddressUseCaseProvider;
    this.getCountryCodeUseCaseProvider = getCountryCodeUseCaseProvider;
    this.getCurrentCountriesUseCaseProvider = getCurrentCountriesUseCaseProvider;
    this.getCurrentCountryUseCaseProvider = getCurrentCountryUseCaseProvider;
    this.deleteCustomerAccountUseCaseProvider = deleteCustomerAccountUseCaseProvider;
    this.notifyAccountDeletedUseCaseProvider = notifyAccountDeletedUseCaseProvider;
    this.doStorefrontAuthUseCaseProvider = doStorefrontAuthUseCaseProvider;
    this.deleteLocalBasketUseCaseProvider = deleteLocalBasketUseCaseProvider;
    this.saveBasketQuantityUseCaseProvider = saveBasketQuantityUseCaseProvider;
    this.getWebUrlUseCaseProvider = getWebUrlUseCaseProvider;
  }

  @Override
  public MyAccountViewModel get() {
    // Java evaluates these thirteen provider calls left to right, one per dependency per get(). If
    // any provider throws, the exception propagates and no ViewModel is built, though providers
    // already called may have created their objects.
    return newInstance(getCustomerInfoUseCaseProvider.get(), editCustomerInfoUseCaseProvider.get(), addCustomerAddressUseCaseProvider.get(), editCustomerAddressUseCaseProvider.get(), getCountryCodeUseCaseProvider.get(), getCurrentCountriesUseCaseProvider.get(), getCurrentCountryUseCaseProvider.get(), deleteCustomerAccountUseCaseProvider.get(), notifyAccountDeletedUseCaseProvider.get(), doStorefrontAuthUseCaseProvider.get(), deleteLocalBasketUseCaseProvider.get(), saveBasketQuantityUseCaseProvider.get(), getWebUrlUseCaseProvider.get());
  }

  /**
   * Static shortcut with the constructor's exact parameter list; it resolves nothing and adds no
   * checks.
   */
  public static MyAccountViewModel_Factory create(
      Provider<GetCustomerInfoUseCase> getCustomerInfoUseCaseProvider,
      Provider<EditCustomerInfoUseCase> editCustomerInfoUseCaseProvider,
      Provider<AddCustomerAddressUseCase> addCustomerAddressUseCaseProvider,
      Provider<EditCustomerAddressUseCase> editCustomerAddressUseCaseProvider,
      Provider<GetCountryCodeUseCase> getCountryCodeUseCaseProvider,
      Provider<GetCurrentCountriesUseCase> getCurrentCountriesUseCaseProvider,
      Provider<GetCurrentCountryUseCase> getCurrentCountryUseCaseProvider,
      Provider<DeleteCustomerAccountUseCase> deleteCustomerAccountUseCaseProvider,
      Provider<NotifyAccountDeletedUseCase> notifyAccountDeletedUseCaseProvider,
      Provider<DoStorefrontAuthUseCase> doStorefrontAuthUseCaseProvider,
      Provider<DeleteLocalBasketUseCase> deleteLocalBasketUseCaseProvider,
      Provider<SaveBasketQuantityUseCase> saveBasketQuantityUseCaseProvider,
      Provider<GetWebUrlUseCase> getWebUrlUseCaseProvider) {
    return new MyAccountViewModel_Factory(getCustomerInfoUseCaseProvider, editCustomerInfoUseCaseProvider, addCustomerAddressUseCaseProvider, editCustomerAddressUseCaseProvider, getCountryCodeUseCaseProvider, getCurrentCountriesUseCaseProvider, getCurrentCountryUseCaseProvider, deleteCustomerAccountUseCaseProvider, notifyAccountDeletedUseCaseProvider, doStorefrontAuthUseCaseProvider, deleteLocalBasketUseCaseProvider, saveBasketQuantityUseCaseProvider, getWebUrlUseCaseProvider);
  }

  /**
   * Takes use cases that are already resolved, so a caller holding plain instances can build the
   * ViewModel without any providers.
   */
  public static MyAccountViewModel newInstance(GetCustomerInfoUseCase getCustomerInfoUseCase,
      EditCustomerInfoUseCase editCustomerInfoUseCase,
      AddCustomerAddressUseCase addCustomerAddressUseCase,
      EditCustomerAddressUseCase editCustomerAddressUseCase,
      GetCountryCodeUseCase getCountryCodeUseCase,
      GetCurrentCountriesUseCase getCurrentCountriesUseCase,
      GetCurrentCountryUseCase getCurrentCountryUseCase,
      DeleteCustomerAccountUseCase deleteCustomerAccountUseCase,
      NotifyAccountDeletedUseCase notifyAccountDeletedUseCase,
      DoStorefrontAuthUseCase doStorefrontAuthUseCase,
      DeleteLocalBasketUseCase deleteLocalBasketUseCase,
      SaveBasketQuantityUseCase saveBasketQuantityUseCase, GetWebUrlUseCase getWebUrlUseCase) {
    // Arguments must follow the MyAccountViewModel constructor's parameter order; the thirteen
    // distinct declared types make a misplaced argument likely to fail to compile rather than swap
    // values silently.
    return new MyAccountViewModel(getCustomerInfoUseCase, editCustomerInfoUseCase, addCustomerAddressUseCase, editCustomerAddressUseCase, getCountryCodeUseCase, getCurrentCountriesUseCase, getCurrentCountryUseCase, deleteCustomerAccountUseCase, notifyAccountDeletedUseCase, doStorefrontAuthUseCase, deleteLocalBasketUseCase, saveBasketQuantityUseCase, getWebUrlUseCase);
  }
}
