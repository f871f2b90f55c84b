/*
 * Builds the app's object graph as a chain of nested components: a root that owns the network
 * clients, data sources and analytics, with child components for retained activity state,
 * activities, fragments, views, view models and services, each holding references to its
 * ancestors. Children reach shared objects only through SingletonCImpl's private factory methods,
 * most of which construct new objects on every call. View models and use cases are created on
 * demand by integer-keyed SwitchingProvider objects, and some are cached with DoubleCheck. Every
 * builder needs its required argument before build(), or Preconditions throws.
 */
package com.calrebex.parfois;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.calrebex.parfois.analytics.RGDPManager;
import com.calrebex.parfois.analytics.TrackerAnalytics;
import com.calrebex.parfois.analytics.di.AnalyticsModule;
import com.calrebex.parfois.analytics.di.AnalyticsModule_ProvideFirebaseAnalyticsFactory;
import com.calrebex.parfois.data.di.DataModule;
import com.calrebex.parfois.data.di.DataModule_ProvideDefaultDispatcherFactory;
import com.calrebex.parfois.data.di.DataModule_ProvideSharedPreferencesFactory;
import com.calrebex.parfois.data.dropin.ParfoisDropInService;
import com.calrebex.parfois.data.dropin.ParfoisDropInService_MembersInjector;
import com.calrebex.parfois.data.repository.AccountRepository;
import com.calrebex.parfois.data.repository.AuthRepository;
import com.calrebex.parfois.data.repository.BasketRepository;
import com.calrebex.parfois.data.repository.CheckoutRepository;
import com.calrebex.parfois.data.repository.CountryRepository;
import com.calrebex.parfois.data.repository.HomeRepository;
import com.calrebex.parfois.data.repository.LookBookRepository;
import com.calrebex.parfois.data.repository.ShopRepository;
import com.calrebex.parfois.data.repository.SplashRepository;
import com.calrebex.parfois.data.server.ParfoisDataSource;
import com.calrebex.parfois.data.server.ParfoisDemandwareStoreDataSource;
import com.calrebex.parfois.data.server.ParfoisStorefrontDataSource;
import com.calrebex.parfois.data.server.demandware.DemandwareDataSource;
import com.calrebex.parfois.data.server.demandware.DemandwareService;
import com.calrebex.parfois.data.server.demandwarestore.DemandwareStoreInterceptor;
import com.calrebex.parfois.data.server.demandwarestore.DemandwareStoreService;
import com.calrebex.parfois.data.server.di.NetworkModule;
import com.calrebex.parfois.data.server.di.NetworkModule_ProvideDemandwareServiceFactory;
import com.calrebex.parfois.data.server.di.NetworkModule_ProvideDemandwareStoreOkHttpClientBuilderFactory;
import com.calrebex.parfois.data.server.di.NetworkModule_ProvideDemandwareStoreServiceFactory;
import com.calrebex.parfois.data.server.di.NetworkModule_ProvideEinsteinServiceFactory;
import com.calrebex.parfois.data.server.di.NetworkModule_ProvideGenericSiteServiceFactory;
import com.calrebex.parfois.data.server.di.NetworkModule_ProvideGsonDomainFactory;
import com.calrebex.parfois.data.server.di.NetworkModule_ProvideGsonServerFactory;
import com.calrebex.parfois.data.server.di.NetworkModule_ProvideOkHttpClientBuilderFactory;
import com.calrebex.parfois.data.server.di.NetworkModule_ProvideRetrofitDemandwareClientFactory;
import com.calrebex.parfois.data.server.di.NetworkModule_ProvideRetrofitDemandwareStoreClientFactory;
import com.calrebex.parfois.data.server.di.NetworkModule_ProvideRetrofitEinsteinClientFactory;
import com.calrebex.parfois.data.server.di.NetworkModule_ProvideRetrofitGenericSiteClientFactory;
import com.calrebex.parfois.data.server.di.NetworkModule_ProvideRetrofitStoreFrontClientFactory;
import com.calrebex.parfois.data.server.di.NetworkModule_ProvideRetrofitVimeoClientFactory;
import com.calrebex.parfois.data.server.di.NetworkModule_ProvideStorefrontServiceFactory;
import com.calrebex.parfois.data.server.di.NetworkModule_ProvideVimeoServiceFactory;
import com.calrebex.parfois.data.server.einstein.EinsteinService;
import com.calrebex.parfois.data.server.genericsite.DemandwareAuthInterceptor;
import com.calrebex.parfois.data.server.genericsite.DemandwareAuthenticator;
import com.calrebex.parfois.data.server.genericsite.GenericSiteService;
import com.calrebex.parfois.data.server.storefront.StorefrontInterceptor;
import com.calrebex.parfois.data.server.storefront.StorefrontService;
import com.calrebex.parfois.data.server.vimeo.VimeoService;
import com.calrebex.parfois.data.sharedpreferences.SharedPreferencesDataSource;
import com.calrebex.parfois.data.usecases.account.AddCustomerAddressUseCase;
import com.calrebex.parfois.data.usecases.account.AddStoreOrderUseCase;
import com.calrebex.parfois.data.usecases.account.DeleteCustomerAccountUseCase;
import com.calrebex.parfois.data.usecases.account.DeleteStoreOrderUseCase;
import com.calrebex.parfois.data.usecases.account.DisableNotificationsUseCase;
import com.calrebex.parfois.data.usecases.account.EditCustomerAddressUseCase;
import com.calrebex.parfois.data.usecases.account.EditCustomerInfoUseCase;
import com.calrebex.parfois.data.usecases.account.EnableNotificationsUseCase;
import com.calrebex.parfois.data.usecases.account.GetAccountOptionsUseCase;
import com.calrebex.parfois.data.usecases.account.GetCurrentCountryNameUseCase;
import com.calrebex.parfois.data.usecases.account.GetCustomerAvatarUseCase;
import com.calrebex.parfois.data.usecases.account.GetCustomerFullNameUseCase;
import com.calrebex.parfois.data.usecases.account.GetCustomerInfoUseCase;
import com.calrebex.parfois.data.usecases.account.GetCustomerLastnameUseCase;
import com.calrebex.parfois.data.usecases.account.GetCustomerNameUseCase;
import com.calrebex.parfois.data.usecases.account.GetInvoiceURLUseCase;
import com.calrebex.parfois.data.usecases.account.GetOnlineOrderDetailsUseCase;
import com.calrebex.parfois.data.usecases.account.GetOnlineOrdersUseCase;
import com.calrebex.parfois.data.usecases.account.GetProductsGenericUseCase;
import com.calrebex.parfois.data.usecases.account.GetSavedEmailUseCase;
import com.calrebex.parfois.data.usecases.account.GetStoreOrdersUseCase;
import com.calrebex.parfois.data.usecases.account.GetWebUrlUseCase;
import com.calrebex.parfois.data.usecases.account.HasDataActiveUseCase;
import com.calrebex.parfois.data.usecases.account.HasNotificationsActiveUseCase;
import com.calrebex.parfois.data.usecases.account.IsSessionActiveUseCase;
import com.calrebex.parfois.data.usecases.account.NotifyAccountDeletedUseCase;
import com.calrebex.parfois.data.usecases.account.RestoreCustomerDataUseCase;
import com.calrebex.parfois.data.usecases.account.RestorePassUseCase;
import com.calrebex.parfois.data.usecases.account.SaveCustomerAvatarUseCase;
import com.calrebex.parfois.data.usecases.account.SetDataConfigUseCase;
import com.calrebex.parfois.data.usecases.account.SetNotificationsConfigUseCase;
import com.calrebex.parfois.data.usecases.account.UpdateOnlineOrderUseCase;
import com.calrebex.parfois.data.usecases.account.VerifyTokenUseCase;
import com.calrebex.parfois.data.usecases.analytics.LogAddShippingInfoEventUseCase;
import com.calrebex.parfois.data.usecases.auth.DoLoginUseCase;
import com.calrebex.parfois.data.usecases.auth.DoRegisterUseCase;
import com.calrebex.parfois.data.usecases.auth.DoStorefrontAuthUseCase;
import com.calrebex.parfois.data.usecases.auth.LogoutUserSessionUseCase;
import com.calrebex.parfois.data.usecases.auth.SendResetPasswordUseCase;
import com.calrebex.parfois.data.usecases.basket.AddItemToBasketUseCase;
import com.calrebex.parfois.data.usecases.basket.CreateNewBasketUseCase;
import com.calrebex.parfois.data.usecases.basket.DeleteCustomerBasketUseCase;
import com.calrebex.parfois.data.usecases.basket.DeleteItemToBasketUseCase;
import com.calrebex.parfois.data.usecases.basket.DeleteLocalBasketUseCase;
import com.calrebex.parfois.data.usecases.basket.GetBasketByIdUseCase;
import com.calrebex.parfois.data.usecases.basket.GetBasketErrorUseCase;
import com.calrebex.parfois.data.usecases.basket.GetBasketQuantityUseCase;
import com.calrebex.parfois.data.usecases.basket.GetCartMessageUseCase;
import com.calrebex.parfois.data.usecases.basket.GetCustomerBasketUseCase;
import com.calrebex.parfois.data.usecases.basket.GetProductsDetailByCodeUseCase;
import com.calrebex.parfois.data.usecases.basket.SaveBasketIdUseCase;
import com.calrebex.parfois.data.usecases.basket.SaveBasketQuantityUseCase;
import com.calrebex.parfois.data.usecases.basket.UpdateItemToBasketUseCase;
import com.calrebex.parfois.data.usecases.checkout.AddCouponToBasketUseCase;
import com.calrebex.parfois.data.usecases.checkout.CancelOrderUseCase;
import com.calrebex.parfois.data.usecases.checkout.DeleteCouponToBasketUseCase;
import com.calrebex.parfois.data.usecases.checkout.GetDropinConfigUseCase;
import com.calrebex.parfois.data.usecases.checkout.GetNifIsMandatoryUseCase;
import com.calrebex.parfois.data.usecases.checkout.GetPaymentGatewayUseCase;
import com.calrebex.parfois.data.usecases.checkout.GetPaymentIntegrationUseCase;
import com.calrebex.parfois.data.usecases.checkout.GetPickupPointByIdUseCase;
import com.calrebex.parfois.data.usecases.checkout.GetPickupPointsUseCase;
import com.calrebex.parfois.data.usecases.checkout.GetShippingMethodsUseCase;
import com.calrebex.parfois.data.usecases.checkout.GetStorePickupByIdUseCase;
import com.calrebex.parfois.data.usecases.checkout.GetStoresPickupUseCase;
import com.calrebex.parfois.data.usecases.checkout.MakeDropinPaymentUseCase;
import com.calrebex.parfois.data.usecases.checkout.PatchShippingMethodUseCase;
import com.calrebex.parfois.data.usecases.checkout.ProcessDropinPaymentDetailsUseCase;
import com.calrebex.parfois.data.usecases.checkout.SearchPickupPointsUseCase;
import com.calrebex.parfois.data.usecases.checkout.SearchStoresPickupUseCase;
import com.calrebex.parfois.data.usecases.checkout.SetBillingAddressToBasketUseCase;
import com.calrebex.parfois.data.usecases.checkout.SetShippingAddressToBasketUseCase;
import com.calrebex.parfois.data.usecases.checkout.SetShippingFromBillingUseCase;
import com.calrebex.parfois.data.usecases.checkout.SubmitOrderFromBasketUseCase;
import com.calrebex.parfois.data.usecases.checkout.UpdateCustomerInBasketUseCase;
import com.calrebex.parfois.data.usecases.country.GetCountriesUseCase;
import com.calrebex.parfois.data.usecases.country.GetCountryCodeUseCase;
import com.calrebex.parfois.data.usecases.country.GetCurrentCountriesUseCase;
import com.calrebex.parfois.data.usecases.country.GetCurrentCountryUseCase;
import com.calrebex.parfois.data.usecases.country.GetCurrentStorefrontSessionUseCase;
import com.calrebex.parfois.data.usecases.country.GetTransactionalCountriesUseCase;
import com.calrebex.parfois.data.usecases.country.SaveCountriesUseCase;
import com.calrebex.parfois.data.usecases.country.SaveCountryUseCase;
import com.calrebex.parfois.data.usecases.home.ChangeUsercentricsCookieSettingsUseCase;
import com.calrebex.parfois.data.usecases.home.GetHomeLayoutUseCase;
import com.calrebex.parfois.data.usecases.home.GetVimeoUrlUseCase;
import com.calrebex.parfois.data.usecases.home.GetVimeoUrlsUseCase;
import com.calrebex.parfois.data.usecases.home.SetUpUsercentricsUseCase;
import com.calrebex.parfois.data.usecases.lookbook.GetLookbooksUseCase;
import com.calrebex.parfois.data.usecases.shop.AddCustomerWishListProductUseCase;
import com.calrebex.parfois.data.usecases.shop.CreateCustomerWishListUseCase;
import com.calrebex.parfois.data.usecases.shop.DeleteCustomerWishListProductUseCase;
import com.calrebex.parfois.data.usecases.shop.GetCurrencySymbolUseCase;
import com.calrebex.parfois.data.usecases.shop.GetCustomerWishListUseCase;
import com.calrebex.parfois.data.usecases.shop.GetLocalCatalogUseCase;
import com.calrebex.parfois.data.usecases.shop.GetLocalRecentlyProductsUseCase;
import com.calrebex.parfois.data.usecases.shop.GetProductDetailByCodeUseCase;
import com.calrebex.parfois.data.usecases.shop.GetProductsByCodeUseCase;
import com.calrebex.parfois.data.usecases.shop.GetProductsUseCase;
import com.calrebex.parfois.data.usecases.shop.SaveLocalRecentlyProductUseCase;
import com.calrebex.parfois.data.usecases.splash.GetAppPaymentIntegrationUseCase;
import com.calrebex.parfois.data.usecases.splash.GetAppVersionUseCase;
import com.calrebex.parfois.data.usecases.splash.GetPricesMessageUseCase;
import com.calrebex.parfois.data.usecases.splash.GetPricesPercentagesUseCase;
import com.calrebex.parfois.data.usecases.splash.GetSplashScreenUseCase;
import com.calrebex.parfois.data.usecases.splash.GetStoreCatalogUseCase;
import com.calrebex.parfois.data.usecases.splash.SaveAppPaymentIntegrationUseCase;
import com.calrebex.parfois.data.usecases.splash.SaveLocalCatalogUseCase;
import com.calrebex.parfois.ui.dashboard.DashboardActivity;
import com.calrebex.parfois.ui.dashboard.DashboardViewModel;
import com.calrebex.parfois.ui.dashboard.DashboardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calrebex.parfois.ui.dashboard.account.AccountFragment;
import com.calrebex.parfois.ui.dashboard.account.AccountFragment_MembersInjector;
import com.calrebex.parfois.ui.dashboard.account.AccountViewModel;
import com.calrebex.parfois.ui.dashboard.account.AccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calrebex.parfois.ui.dashboard.account.configuration.ConfigurationFragment;
import com.calrebex.parfois.ui.dashboard.account.configuration.ConfigurationFragment_MembersInjector;
import com.calrebex.parfois.ui.dashboard.account.configuration.ConfigurationViewModel;
import com.calrebex.parfois.ui.dashboard.account.configuration.ConfigurationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calrebex.parfois.ui.dashboard.account.configuration.country.CountryFragment;
import com.calrebex.parfois.ui.dashboard.account.configuration.country.CountryViewModel;
import com.calrebex.parfois.ui.dashboard.account.configuration.country.CountryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calrebex.parfois.ui.dashboard.account.login.LoginFragment;
import com.calrebex.parfois.ui.dashboard.account.login.LoginFragment_MembersInjector;
import com.calrebex.parfois.ui.dashboard.account.login.LoginViewModel;
import com.calrebex.parfois.ui.dashboard.account.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calrebex.parfois.ui.dashboard.account.login.reset.ResetFragment;
import com.calrebex.parfois.ui.dashboard.account.login.reset.ResetViewModel;
import com.calrebex.parfois.ui.dashboard.account.login.reset.ResetViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calrebex.parfois.ui.dashboard.account.login.restore.RestoreFragment;
import com.calrebex.parfois.ui.dashboard.account.login.restore.RestoreViewModel;
import com.calrebex.parfois.ui.dashboard.account.login.restore.RestoreViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calrebex.parfois.ui.dashboard.account.myaccount.DeleteAccountFragment;
import com.calrebex.parfois.ui.dashboard.account.myaccount.MyAccountFragment;
import com.calrebex.parfois.ui.dashboard.account.myaccount.MyAccountFragment_MembersInjector;
import com.calrebex.parfois.ui.dashboard.account.myaccount.MyAccountViewModel;
import com.calrebex.parfois.ui.dashboard.account.myaccount.MyAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calrebex.parfois.ui.dashboard.account.purchases.MyPurchasesFragment;
import com.calrebex.parfois.ui.dashboard.account.purchases.MyPurchasesFragment_MembersInjector;
import com.calrebex.parfois.ui.dashboard.account.purchases.onlineorders.OnlineOrderDetailsFragment;
import com.calrebex.parfois.ui.dashboard.account.purchases.onlineorders.OnlineOrdersFragment;
import com.calrebex.parfois.ui.dashboard.account.purchases.onlineorders.OnlineOrdersViewModel;
import com.calrebex.parfois.ui.dashboard.account.purchases.onlineorders.OnlineOrdersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calrebex.parfois.ui.dashboard.account.purchases.storeorders.StoreOrderDetailsFragment;
import com.calrebex.parfois.ui.dashboard.account.purchases.storeorders.StoreOrderDetailsFragment_MembersInjector;
import com.calrebex.parfois.ui.dashboard.account.purchases.storeorders.StoreOrdersFragment;
import com.calrebex.parfois.ui.dashboard.account.purchases.storeorders.StoreOrdersViewModel;
import com.calrebex.parfois.ui.dashboard.account.purchases.storeorders.StoreOrdersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calrebex.parfois.ui.dashboard.account.register.RegisterFragment;
import com.calrebex.parfois.ui.dashboard.account.register.RegisterFragment_MembersInjector;
import com.calrebex.parfois.ui.dashboard.account.register.RegisterViewModel;
import com.calrebex.parfois.ui.dashboard.account.register.RegisterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calrebex.parfois.ui.dashboard.account.webview.WebViewFragment;
import com.calrebex.parfois.ui.dashboard.account.webview.WebViewFragment_MembersInjector;
import com.calrebex.parfois.ui.dashboard.account.webview.WebViewViewModel;
import com.calrebex.parfois.ui.dashboard.account.webview.WebViewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calrebex.parfois.ui.dashboard.basket.BasketFragment;
import com.calrebex.parfois.ui.dashboard.basket.BasketFragment_MembersInjector;
import com.calrebex.parfois.ui.dashboard.basket.BasketViewModel;
import com.calrebex.parfois.ui.dashboard.basket.BasketViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calrebex.parfois.ui.dashboard.basket.checkout.CheckoutFragment;
import com.calrebex.parfois.ui.dashboard.basket.checkout.CheckoutFragment_MembersInjector;
import com.calrebex.parfois.ui.dashboard.basket.checkout.CheckoutViewModel;
import com.calrebex.parfois.ui.dashboard.basket.checkout.CheckoutViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calrebex.parfois.ui.dashboard.basket.checkout.addresses.AddressesFragment;
import com.calrebex.parfois.ui.dashboard.basket.checkout.addresses.AddressesFragment_MembersInjector;
import com.calrebex.parfois.ui.dashboard.basket.checkout.addresses.AddressesViewModel;
import com.calrebex.parfois.ui.dashboard.basket.checkout.addresses.AddressesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calrebex.parfois.ui.dashboard.basket.checkout.confirmation.ConfirmationFragment;
import com.calrebex.parfois.ui.dashboard.basket.checkout.confirmation.ConfirmationFragment_MembersInjector;
import com.calrebex.parfois.ui.dashboard.basket.checkout.confirmation.ConfirmationViewModel;
import com.calrebex.parfois.ui.dashboard.basket.checkout.confirmation.ConfirmationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calrebex.parfois.ui.dashboard.basket.checkout.shipping.ShippingMethodsFragment;
import com.calrebex.parfois.ui.dashboard.basket.checkout.shipping.ShippingMethodsFragment_MembersInjector;
import com.calrebex.parfois.ui.dashboard.basket.checkout.shipping.ShippingMethodsViewModel;
import com.calrebex.parfois.ui.dashboard.basket.checkout.shipping.ShippingMethodsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calrebex.parfois.ui.dashboard.basket.checkout.shipping.shippingPickup.ShippingPickupFragment;
import com.calrebex.parfois.ui.dashboard.basket.checkout.shipping.shippingPickup.ShippingPickupViewModel;
import com.calrebex.parfois.ui.dashboard.basket.checkout.shipping.shippingPickup.ShippingPickupViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calrebex.parfois.ui.dashboard.favorites.FavoritesFragment;
import com.calrebex.parfois.ui.dashboard.favorites.FavoritesFragment_MembersInjector;
import com.calrebex.parfois.ui.dashboard.favorites.FavoritesViewModel;
import com.calrebex.parfois.ui.dashboard.favorites.FavoritesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calrebex.parfois.ui.dashboard.lookbook.LookbookFragment;
import com.calrebex.parfois.ui.dashboard.lookbook.LookbookFragment_MembersInjector;
import com.calrebex.parfois.ui.dashboard.lookbook.LookbookViewModel;
import com.calrebex.parfois.ui.dashboard.lookbook.LookbookViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calrebex.parfois.ui.dashboard.lookbook.details.LookbookDetailsFragment;
import com.calrebex.parfois.ui.dashboard.lookbook.details.LookbookDetailsViewModel;
import com.calrebex.parfois.ui.dashboard.lookbook.details.LookbookDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calrebex.parfois.ui.dashboard.lookbook.image.LookbookImageFragment;
import com.calrebex.parfois.ui.dashboard.lookbook.image.products.LookbookProductsFragment;
import com.calrebex.parfois.ui.dashboard.lookbook.image.products.LookbookProductsFragment_MembersInjector;
import com.calrebex.parfois.ui.dashboard.lookbook.image.products.LookbookProductsViewModel;
import com.calrebex.parfois.ui.dashboard.lookbook.image.products.LookbookProductsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calrebex.parfois.ui.dashboard.search.SearchFragment;
import com.calrebex.parfois.ui.dashboard.search.SearchFragment_MembersInjector;
import com.calrebex.parfois.ui.dashboard.search.SearchViewModel;
import com.calrebex.parfois.ui.dashboard.search.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calrebex.parfois.ui.dashboard.shop.catalog.CatalogFragment;
import com.calrebex.parfois.ui.dashboard.shop.catalog.CatalogFragment_MembersInjector;
import com.calrebex.parfois.ui.dashboard.shop.catalog.CatalogViewModel;
import com.calrebex.parfois.ui.dashboard.shop.catalog.CatalogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calrebex.parfois.ui.dashboard.shop.catalog.category.CategoryFragment;
import com.calrebex.parfois.ui.dashboard.shop.home.HomeFragment;
import com.calrebex.parfois.ui.dashboard.shop.home.HomeFragment_MembersInjector;
import com.calrebex.parfois.ui.dashboard.shop.home.HomeProductsFragment;
import com.calrebex.parfois.ui.dashboard.shop.home.HomeProductsFragment_MembersInjector;
import com.calrebex.parfois.ui.dashboard.shop.home.HomeProductsViewModel;
import com.calrebex.parfois.ui.dashboard.shop.home.HomeProductsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calrebex.parfois.ui.dashboard.shop.home.HomeViewModel;
import com.calrebex.parfois.ui.dashboard.shop.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calrebex.parfois.ui.dashboard.shop.look.ShopLookFragment;
import com.calrebex.parfois.ui.dashboard.shop.look.ShopLookViewModel;
import com.calrebex.parfois.ui.dashboard.shop.look.ShopLookViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calrebex.parfois.ui.dashboard.shop.product.ProductViewPagerFragment;
import com.calrebex.parfois.ui.dashboard.shop.product.ProductViewPagerViewModel;
import com.calrebex.parfois.ui.dashboard.shop.product.ProductViewPagerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calrebex.parfois.ui.dashboard.shop.product.details.ProductDetailFragment;
import com.calrebex.parfois.ui.dashboard.shop.product.details.ProductDetailFragment_MembersInjector;
import com.calrebex.parfois.ui.dashboard.shop.product.details.ProductDetailsViewModel;
import com.calrebex.parfois.ui.dashboard.shop.product.details.ProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calrebex.parfois.ui.dashboard.shop.product.details.gallery.external.CommonGalleriesViewModel;
import com.calrebex.parfois.ui.dashboard.shop.product.details.gallery.external.CommonGalleriesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calrebex.parfois.ui.dashboard.shop.product.details.personalization.PersonalizationBottomSheetDialog;
import com.calrebex.parfois.ui.dashboard.shop.product.recently.RecentlyFragment;
import com.calrebex.parfois.ui.dashboard.shop.product.recently.RecentlyFragment_MembersInjector;
import com.calrebex.parfois.ui.dashboard.shop.product.recently.RecentlyViewModel;
import com.calrebex.parfois.ui.dashboard.shop.product.recently.RecentlyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calrebex.parfois.ui.splash.SplashActivity;
import com.calrebex.parfois.ui.splash.SplashViewModel;
import com.calrebex.parfois.ui.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Holds no state of its own: every object lives in the nested component instances. The private
 * constructor leaves builder() as the only way in.
 */
public final class DaggerApp_HiltComponents_SingletonC {
  private DaggerApp_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns an independent Builder. Two calls can therefore produce two unrelated
   * SingletonCImpl graphs that share nothing, not even their authRepositoryProvider.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects modules before the root component exists. Only applicationContextModule is kept,
   * because it is the one module whose instance the graph reads. The other modules are reached
   * through static factory methods, so their setters only null-check the argument and return the
   * builder for chaining.
   */
  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called, and build() refuses to run while
     * it is null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Instances of this module can still be provided or altered for testing, but can be omitted in production.
     */
    @Deprecated
    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      // A null argument still fails here with a NullPointerException from Preconditions, even
      // though a valid instance is then dropped. The graph calls provideFirebaseAnalytics()
      // statically on the module's factory, so the AnalyticsModule passed in cannot change what
      // fragments or the tracker receive.
      Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Stored because SingletonCImpl.sharedPreferences() passes this module to
      // ApplicationContextModule_ProvideContextFactory to get the Context. Calling the setter
      // twice keeps only the last module given; a null argument throws NullPointerException at
      // once instead of leaving the field empty.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Instances of this module can still be provided or altered for testing, but can be omitted in production.
     */
    @Deprecated
    public Builder dataModule(DataModule dataModule) {
      // Checked and then dropped. The shared preferences and the default dispatcher given to
      // SplashViewModel both come from static DataModule factory calls, so the instance passed
      // here has no effect on any object the graph builds.
      Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Instances of this module can still be provided or altered for testing, but can be omitted in production.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // Follows the same pattern as the other null-checked setters: a null argument throws, a real
      // one is ignored, and the builder is returned so calls can be chained.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Instances of this module can still be provided or altered for testing, but can be omitted in production.
     */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      // Each Retrofit client, OkHttp builder, Gson instance and service interface is produced by a
      // static NetworkModule_* factory call inside SingletonCImpl, so this instance is only
      // null-checked and then discarded.
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Returns the root typed as App_HiltComponents.SingletonC. SingletonCImpl is a private nested
     * class, so callers can reach only the methods declared on that abstract type, never the
     * provider fields.
     */
    public App_HiltComponents.SingletonC build() {
      // Throws IllegalStateException naming ApplicationContextModule when the setter was never
      // called. A misconfigured builder therefore fails here, instead of at the first
      // sharedPreferences() call deep inside some later view-model or repository construction.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The constructor runs initialize() at once, so the returned root already has its
      // authRepositoryProvider set before any caller can use it.
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Creates the retained-activity layer. It needs nothing but the root, so build() has no
   * requirement check and cannot fail. Each build() yields a separate ActivityRetainedCImpl, with
   * its own cached ActivityRetainedLifecycle.
   */
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      // No argument is validated here, unlike the other builders, because the only input is the
      // parent fixed when ActivityRetainedCImpl.activityComponentBuilder()... rather, when
      // SingletonCImpl.retainedComponentBuilder() created this builder.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Builder for one activity's component. The two ancestors are fixed when
   * ActivityRetainedCImpl.activityComponentBuilder() creates it; callers must still supply the
   * activity itself before build().
   */
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // checkNotNull rejects a null activity with a NullPointerException at once. The field can
      // therefore be null at build() only if this setter was never called, and in that case
      // build() throws IllegalStateException instead.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      // The activity is validated but ActivityCImpl does not keep it: its constructor stores only
      // the two ancestor components, so no binding in this graph hands the Activity back out to
      // another object.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builder for a fragment's component, created by ActivityCImpl.fragmentComponentBuilder() with
   * all three ancestors already filled in. Only the fragment has to be supplied, and it must be
   * set before build().
   */
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null is rejected here. Calling fragment(...) twice keeps only the last fragment, since the
      // field is simply overwritten.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // As with activities, FragmentCImpl takes the fragment as a parameter but stores only its
      // ancestors. Its injection methods therefore receive the target instance as an argument
      // rather than reading it from a field.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for a view hosted inside a fragment. It carries the whole chain of four ancestors,
   * from the root down to the fragment component that created it in
   * viewWithFragmentComponentBuilder().
   */
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // The view must be set before build(). A null view throws NullPointerException here, while a
      // view that was never set causes IllegalStateException inside build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // The component built here drops the view after its constructor runs, so the view is
      // validated but not retained.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builder for a view hosted directly by an activity, with no fragment in between. Compared with
   * ViewWithFragmentCBuilder it lacks only the FragmentCImpl ancestor.
   */
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // Same contract as the other builders: view(...) first, then build(). Otherwise the
      // requirement check raises IllegalStateException naming View.
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builder for the per-view-model component. ActivityCImpl creates one in
   * getHiltInternalFactoryFactory() and another in getViewModelComponentBuilder(). Both setters
   * must be called before build(); neither has a default value.
   */
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // The handle is the one builder input that reaches a view model directly: SwitchingProvider
      // case 32 passes it to LookbookProductsViewModel, and no other case reads it.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      // The two checks run in this order, so when neither setter was called the exception names
      // SavedStateHandle, not ViewModelLifecycle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build() returns a new ViewModelCImpl with its own DoubleCheck caches. Cached use
      // cases are therefore shared only among objects obtained from that one instance, never with
      // view models built through another builder.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Service components hang directly off the root and skip the retained and activity layers. A
   * service can reach the singleton-level factories but nothing created by an activity, fragment
   * or view-model component.
   */
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // Like activities and fragments, the service is validated here but ServiceCImpl does not
      // store it.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Component for views inside fragments. It stores its ancestors but defines no injection methods
   * or providers of its own, so building it only validates the view and links it into the chain.
   */
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Component for one fragment. Its public inject methods are the entry points for each fragment
   * type: those with fields to set forward to private helpers ending in 2, and the rest have empty
   * bodies because those types receive nothing from this component.
   */
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference passed to ViewWithFragmentCBuilder, so view components created under this
     * fragment know their direct parent.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Fragments do not get a factory of their own. They reuse the hosting activity's, which means
     * the same key set and a ViewModelCBuilder tied to the same singleton and retained components
     * as the activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Returns a new builder per call. Each one records this fragment component as the direct
      // parent of the view component it will build.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectAccountFragment(AccountFragment accountFragment) {
      // Forwards to the private helper, which returns the same instance it was given. The return
      // value is dropped here because the interface method is void.
      injectAccountFragment2(accountFragment);
    }

    @Override
    public void injectConfigurationFragment(ConfigurationFragment configurationFragment) {
      injectConfigurationFragment2(configurationFragment);
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      injectLoginFragment2(loginFragment);
    }

    @Override
    public void injectMyAccountFragment(MyAccountFragment myAccountFragment) {
      injectMyAccountFragment2(myAccountFragment);
    }

    @Override
    public void injectMyPurchasesFragment(MyPurchasesFragment myPurchasesFragment) {
      injectMyPurchasesFragment2(myPurchasesFragment);
    }

    @Override
    public void injectStoreOrderDetailsFragment(StoreOrderDetailsFragment storeOrderDetailsFragment) {
      injectStoreOrderDetailsFragment2(storeOrderDetailsFragment);
    }

    @Override
    public void injectRegisterFragment(RegisterFragment registerFragment) {
      injectRegisterFragment2(registerFragment);
    }

    @Override
    public void injectWebViewFragment(WebViewFragment webViewFragment) {
      injectWebViewFragment2(webViewFragment);
    }

    @Override
    public void injectBasketFragment(BasketFragment basketFragment) {
      injectBasketFragment2(basketFragment);
    }

    @Override
    public void injectCheckoutFragment(CheckoutFragment checkoutFragment) {
      injectCheckoutFragment2(checkoutFragment);
    }

    @Override
    public void injectAddressesFragment(AddressesFragment addressesFragment) {
      injectAddressesFragment2(addressesFragment);
    }

    @Override
    public void injectConfirmationFragment(ConfirmationFragment confirmationFragment) {
      injectConfirmationFragment2(confirmationFragment);
    }

    @Override
    public void injectShippingMethodsFragment(ShippingMethodsFragment shippingMethodsFragment) {
      injectShippingMethodsFragment2(shippingMethodsFragment);
    }

    /**
     * Has an empty body: ShippingPickupFragment gets no fields set by this component, so calling
     * this leaves the fragment unchanged.
     */
    @Override
    public void injectShippingPickupFragment(ShippingPickupFragment shippingPickupFragment) {
    }

    @Override
    public void injectFavoritesFragment(FavoritesFragment favoritesFragment) {
      injectFavoritesFragment2(favoritesFragment);
    }

    @Override
    public void injectLookbookFragment(LookbookFragment lookbookFragment) {
      injectLookbookFragment2(lookbookFragment);
    }

    @Override
    public void injectLookbookProductsFragment(LookbookProductsFragment lookbookProductsFragment) {
      injectLookbookProductsFragment2(lookbookProductsFragment);
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
      injectSearchFragment2(searchFragment);
    }

    @Override
    public void injectCatalogFragment(CatalogFragment catalogFragment) {
      injectCatalogFragment2(catalogFragment);
    }

    /**
     * CategoryFragment likewise receives nothing here. The same holds for every method below from
     * injectDeleteAccountFragment through injectStoreOrdersFragment; each has an empty body.
     */
    @Override
    public void injectCategoryFragment(CategoryFragment categoryFragment) {
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    @Override
    public void injectHomeProductsFragment(HomeProductsFragment homeProductsFragment) {
      injectHomeProductsFragment2(homeProductsFragment);
    }

    @Override
    public void injectProductDetailFragment(ProductDetailFragment productDetailFragment) {
      injectProductDetailFragment2(productDetailFragment);
    }

    @Override
    public void injectRecentlyFragment(RecentlyFragment recentlyFragment) {
      injectRecentlyFragment2(recentlyFragment);
    }

    @Override
    public void injectDeleteAccountFragment(DeleteAccountFragment deleteAccountFragment) {
    }

    @Override
    public void injectResetFragment(ResetFragment resetFragment) {
    }

    @Override
    public void injectRestoreFragment(RestoreFragment restoreFragment) {
    }

    @Override
    public void injectShopLookFragment(ShopLookFragment shopLookFragment) {
    }

    @Override
    public void injectCountryFragment(CountryFragment countryFragment) {
    }

    @Override
    public void injectLookbookImageFragment(LookbookImageFragment lookbookImageFragment) {
    }

    @Override
    public void injectLookbookDetailsFragment(LookbookDetailsFragment lookbookDetailsFragment) {
    }

    @Override
    public void injectOnlineOrdersFragment(OnlineOrdersFragment onlineOrdersFragment) {
    }

    @Override
    public void injectOnlineOrderDetailsFragment(
        OnlineOrderDetailsFragment onlineOrderDetailsFragment) {
    }

    /**
     * Dialog types are routed through this fragment component as well; this one receives no fields
     * either.
     */
    @Override
    public void injectPersonalizationBottomSheetDialog(
        PersonalizationBottomSheetDialog personalizationBottomSheetDialog) {
    }

    @Override
    public void injectProductViewPagerFragment(ProductViewPagerFragment productViewPagerFragment) {
    }

    @Override
    public void injectStoreOrdersFragment(StoreOrdersFragment storeOrdersFragment) {
    }

    /**
     * Sets the tracker through the fragment's MembersInjector. trackerAnalytics() constructs a new
     * TrackerAnalytics on every call, so two fragments, or one fragment injected twice, hold
     * different tracker objects.
     */
    private AccountFragment injectAccountFragment2(AccountFragment instance) {
      AccountFragment_MembersInjector.injectTrackerDataSource(instance, singletonCImpl.trackerAnalytics());
      return instance;
    }

    private ConfigurationFragment injectConfigurationFragment2(ConfigurationFragment instance) {
      ConfigurationFragment_MembersInjector.injectTrackerDataSource(instance, singletonCImpl.trackerAnalytics());
      return instance;
    }

    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      LoginFragment_MembersInjector.injectTrackerDataSource(instance, singletonCImpl.trackerAnalytics());
      return instance;
    }

    private MyAccountFragment injectMyAccountFragment2(MyAccountFragment instance) {
      MyAccountFragment_MembersInjector.injectTrackerDataSource(instance, singletonCImpl.trackerAnalytics());
      return instance;
    }

    private MyPurchasesFragment injectMyPurchasesFragment2(MyPurchasesFragment instance) {
      MyPurchasesFragment_MembersInjector.injectTrackerDataSource(instance, singletonCImpl.trackerAnalytics());
      return instance;
    }

    private StoreOrderDetailsFragment injectStoreOrderDetailsFragment2(
        StoreOrderDetailsFragment instance) {
      StoreOrderDetailsFragment_MembersInjector.injectTrackerDataSource(instance, singletonCImpl.trackerAnalytics());
      return instance;
    }

    private RegisterFragment injectRegisterFragment2(RegisterFragment instance) {
      RegisterFragment_MembersInjector.injectTrackerDataSource(instance, singletonCImpl.trackerAnalytics());
      return instance;
    }

    private WebViewFragment injectWebViewFragment2(WebViewFragment instance) {
      WebViewFragment_MembersInjector.injectTrackerDataSource(instance, singletonCImpl.trackerAnalytics());
      return instance;
    }

    private BasketFragment injectBasketFragment2(BasketFragment instance) {
      BasketFragment_MembersInjector.injectTrackerDataSource(instance, singletonCImpl.trackerAnalytics());
      // BasketFragment is the only fragment here that also receives the analytics object directly.
      // That comes from its own provideFirebaseAnalytics() call, separate from the one inside
      // trackerAnalytics(), so whether the two share one underlying object depends on that
      // factory.
      BasketFragment_MembersInjector.injectFirebaseAnalytics(instance, AnalyticsModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics());
      return instance;
    }

    private CheckoutFragment injectCheckoutFragment2(CheckoutFragment instance) {
      CheckoutFragment_MembersInjector.injectTrackerDataSource(instance, singletonCImpl.trackerAnalytics());
      return instance;
    }

    private AddressesFragment injectAddressesFragment2(AddressesFragment instance) {
      AddressesFragment_MembersInjector.injectTrackerDataSource(instance, singletonCImpl.trackerAnalytics());
      return instance;
    }

    private ConfirmationFragment injectConfirmationFragment2(ConfirmationFragment instance) {
      ConfirmationFragment_MembersInjector.injectTrackerDataSource(instance, singletonCImpl.trackerAnalytics());
      return instance;
    }

    private ShippingMethodsFragment injectShippingMethodsFragment2(
        ShippingMethodsFragment instance) {
      ShippingMethodsFragment_MembersInjector.injectTrackerDataSource(instance, singletonCImpl.trackerAnalytics());
      return instance;
    }

    private FavoritesFragment injectFavoritesFragment2(FavoritesFragment instance) {
      FavoritesFragment_MembersInjector.injectTrackerDataSource(instance, singletonCImpl.trackerAnalytics());
      return instance;
    }

    private LookbookFragment injectLookbookFragment2(LookbookFragment instance) {
      LookbookFragment_MembersInjector.injectTrackerDataSource(instance, singletonCImpl.trackerAnalytics());
      return instance;
    }

    private LookbookProductsFragment injectLookbookProductsFragment2(
        LookbookProductsFragment instance) {
      LookbookProductsFragment_MembersInjector.injectTrackerDataSource(instance, singletonCImpl.trackerAnalytics());
      return instance;
    }

    private SearchFragment injectSearchFragment2(SearchFragment instance) {
      SearchFragment_MembersInjector.injectTrackerDataSource(instance, singletonCImpl.trackerAnalytics());
      return instance;
    }

    private CatalogFragment injectCatalogFragment2(CatalogFragment instance) {
      CatalogFragment_MembersInjector.injectTrackerDataSource(instance, singletonCImpl.trackerAnalytics());
      return instance;
    }

    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      HomeFragment_MembersInjector.injectTrackerDataSource(instance, singletonCImpl.trackerAnalytics());
      return instance;
    }

    private HomeProductsFragment injectHomeProductsFragment2(HomeProductsFragment instance) {
      HomeProductsFragment_MembersInjector.injectTrackerDataSource(instance, singletonCImpl.trackerAnalytics());
      return instance;
    }

    private ProductDetailFragment injectProductDetailFragment2(ProductDetailFragment instance) {
      ProductDetailFragment_MembersInjector.injectTrackerDataSource(instance, singletonCImpl.trackerAnalytics());
      return instance;
    }

    private RecentlyFragment injectRecentlyFragment2(RecentlyFragment instance) {
      // Last of the helpers. Every helper has the same shape: set each field through the type's
      // MembersInjector, then return the instance that was passed in.
      RecentlyFragment_MembersInjector.injectTrackerDataSource(instance, singletonCImpl.trackerAnalytics());
      return instance;
    }
  }

  /**
   * Component for views hosted by an activity. Like ViewWithFragmentCImpl, it only records its
   * ancestors and offers no bindings of its own; the view argument is not kept.
   */
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Component for one activity. It hands out the fragment, view and view-model builders and the
   * data that backs the view-model factory. Its two activity inject methods have empty bodies.
   */
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Combines the key set with a fresh ViewModelCBuilder. A new factory object is built on
      // every call, and each ViewModelCBuilder it holds yields a separate ViewModelCImpl, so use
      // cases cached by DoubleCheck are not shared across those components.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Builds a new ImmutableSet of 32 keys on every call, one per view model whose provider
      // lives in ViewModelCImpl. getHiltViewModelMap there also has 32 entries, covering the same
      // 32 view models, and SwitchingProvider has a case for each of them.
      return ImmutableSet.<String>of(AccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddressesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BasketViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CatalogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CheckoutViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CommonGalleriesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ConfigurationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ConfirmationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CountryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DashboardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FavoritesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeProductsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LookbookDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LookbookProductsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LookbookViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OnlineOrdersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProductViewPagerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RecentlyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RegisterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ResetViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RestoreViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShippingMethodsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShippingPickupViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShopLookViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StoreOrdersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WebViewViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Creates a builder with the same two ancestors as the one inside
      // getHiltInternalFactoryFactory(). View models built either way therefore see the same
      // singleton and retained components.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragments get this activity component as their direct parent. That is what lets
      // FragmentCImpl.getHiltInternalFactoryFactory() delegate back here.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views built without a fragment get the same three-level ancestry as fragments, minus the
      // fragment itself.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Both activity inject methods have empty bodies: DashboardActivity and SplashActivity receive
     * no fields from this component.
     */
    @Override
    public void injectDashboardActivity(DashboardActivity dashboardActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }
  }

  /**
   * Component behind view-model creation. It owns 32 uncached view-model providers, 31 cached
   * use-case providers, and helper methods that build repositories and use cases.
   * SwitchingProvider dispatches by id to construct each type, taking cached use cases from the
   * provider fields and fresh ones from the helpers.
   */
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Kept as a field because SwitchingProvider reads it when building LookbookProductsViewModel;
     * no other type built here receives it.
     */
    private final SavedStateHandle savedStateHandle;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * View-model providers are plain SwitchingProviders with no caching. Every get() constructs a
     * new view model together with a fresh set of helper-built use cases.
     */
    private Provider<AccountViewModel> accountViewModelProvider;

    private Provider<AddressesViewModel> addressesViewModelProvider;

    private Provider<BasketViewModel> basketViewModelProvider;

    private Provider<CatalogViewModel> catalogViewModelProvider;

    private Provider<CheckoutViewModel> checkoutViewModelProvider;

    private Provider<CommonGalleriesViewModel> commonGalleriesViewModelProvider;

    private Provider<ConfigurationViewModel> configurationViewModelProvider;

    private Provider<ConfirmationViewModel> confirmationViewModelProvider;

    private Provider<CountryViewModel> countryViewModelProvider;

    private Provider<DashboardViewModel> dashboardViewModelProvider;

    private Provider<FavoritesViewModel> favoritesViewModelProvider;

    private Provider<HomeProductsViewModel> homeProductsViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<LookbookDetailsViewModel> lookbookDetailsViewModelProvider;

    private Provider<LookbookProductsViewModel> lookbookProductsViewModelProvider;

    private Provider<LookbookViewModel> lookbookViewModelProvider;

    private Provider<MyAccountViewModel> myAccountViewModelProvider;

    private Provider<OnlineOrdersViewModel> onlineOrdersViewModelProvider;

    private Provider<ProductDetailsViewModel> productDetailsViewModelProvider;

    private Provider<ProductViewPagerViewModel> productViewPagerViewModelProvider;

    private Provider<RecentlyViewModel> recentlyViewModelProvider;

    private Provider<RegisterViewModel> registerViewModelProvider;

    private Provider<ResetViewModel> resetViewModelProvider;

    private Provider<RestoreViewModel> restoreViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<ShippingMethodsViewModel> shippingMethodsViewModelProvider;

    private Provider<ShippingPickupViewModel> shippingPickupViewModelProvider;

    private Provider<ShopLookViewModel> shopLookViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<StoreOrdersViewModel> storeOrdersViewModelProvider;

    private Provider<WebViewViewModel> webViewViewModelProvider;

    /**
     * The use-case providers from here to the end of the field list are wrapped in DoubleCheck by
     * initialize(). The first get() builds the use case, and later calls, from any view model
     * built through this component, return that same object.
     */
    private Provider<GetAccountOptionsUseCase> getAccountOptionsUseCaseProvider;

    private Provider<IsSessionActiveUseCase> isSessionActiveUseCaseProvider;

    private Provider<GetCustomerNameUseCase> getCustomerNameUseCaseProvider;

    private Provider<GetCustomerLastnameUseCase> getCustomerLastnameUseCaseProvider;

    private Provider<SaveCustomerAvatarUseCase> saveCustomerAvatarUseCaseProvider;

    private Provider<GetCustomerAvatarUseCase> getCustomerAvatarUseCaseProvider;

    private Provider<GetCustomerFullNameUseCase> getCustomerFullNameUseCaseProvider;

    private Provider<GetCustomerInfoUseCase> getCustomerInfoUseCaseProvider;

    private Provider<GetWebUrlUseCase> getWebUrlUseCaseProvider;

    private Provider<GetCurrentCountryNameUseCase> getCurrentCountryNameUseCaseProvider;

    private Provider<HasNotificationsActiveUseCase> hasNotificationsActiveUseCaseProvider;

    private Provider<SetNotificationsConfigUseCase> setNotificationsConfigUseCaseProvider;

    private Provider<HasDataActiveUseCase> hasDataActiveUseCaseProvider;

    private Provider<SetDataConfigUseCase> setDataConfigUseCaseProvider;

    private Provider<GetOnlineOrderDetailsUseCase> getOnlineOrderDetailsUseCaseProvider;

    private Provider<EnableNotificationsUseCase> enableNotificationsUseCaseProvider;

    private Provider<DisableNotificationsUseCase> disableNotificationsUseCaseProvider;

    private Provider<EditCustomerInfoUseCase> editCustomerInfoUseCaseProvider;

    private Provider<AddCustomerAddressUseCase> addCustomerAddressUseCaseProvider;

    private Provider<EditCustomerAddressUseCase> editCustomerAddressUseCaseProvider;

    private Provider<DeleteCustomerAccountUseCase> deleteCustomerAccountUseCaseProvider;

    private Provider<NotifyAccountDeletedUseCase> notifyAccountDeletedUseCaseProvider;

    private Provider<GetOnlineOrdersUseCase> getOnlineOrdersUseCaseProvider;

    private Provider<RestorePassUseCase> restorePassUseCaseProvider;

    private Provider<VerifyTokenUseCase> verifyTokenUseCaseProvider;

    private Provider<GetSavedEmailUseCase> getSavedEmailUseCaseProvider;

    private Provider<RestoreCustomerDataUseCase> restoreCustomerDataUseCaseProvider;

    private Provider<GetStoreOrdersUseCase> getStoreOrdersUseCaseProvider;

    private Provider<AddStoreOrderUseCase> addStoreOrderUseCaseProvider;

    private Provider<DeleteStoreOrderUseCase> deleteStoreOrderUseCaseProvider;

    private Provider<UpdateOnlineOrderUseCase> updateOnlineOrderUseCaseProvider;

    /**
     * savedStateHandle is assigned before initialize() runs, and providers read it only when get()
     * is called. The handle is therefore always set by the time any view model is built.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Builds a new AccountRepository on every call from four SingletonCImpl factories, each of
     * which constructs its data source with new. Two use cases that both call this method hold two
     * distinct repositories with distinct data-source objects.
     */
    private AccountRepository accountRepository() {
      return new AccountRepository(singletonCImpl.parfoisStorefrontDataSource(), singletonCImpl.parfoisDemandwareStoreDataSource(), singletonCImpl.parfoisDataSource(), singletonCImpl.sharedPreferencesDataSource());
    }

    /**
     * authRepositoryProvider is not cached, so each call here constructs a new AuthRepository
     * along with its own data sources. doStorefrontAuthUseCase(), doLoginUseCase(),
     * doRegisterUseCase() and sendResetPasswordUseCase() work the same way.
     */
    private LogoutUserSessionUseCase logoutUserSessionUseCase() {
      return new LogoutUserSessionUseCase(singletonCImpl.authRepositoryProvider.get());
    }

    private DoStorefrontAuthUseCase doStorefrontAuthUseCase() {
      return new DoStorefrontAuthUseCase(singletonCImpl.authRepositoryProvider.get());
    }

    /**
     * Built from the generic, storefront and shared-preferences sources. Like every repository
     * helper here, it returns a new object on each call.
     */
    private BasketRepository basketRepository() {
      return new BasketRepository(singletonCImpl.parfoisDataSource(), singletonCImpl.parfoisStorefrontDataSource(), singletonCImpl.sharedPreferencesDataSource());
    }

    /**
     * Each basket use case calls basketRepository() itself. In AccountViewModel (case 0), the six
     * basket use cases from getCustomerBasketUseCase to deleteLocalBasketUseCase therefore hold
     * six different BasketRepository objects.
     */
    private GetCustomerBasketUseCase getCustomerBasketUseCase() {
      return new GetCustomerBasketUseCase(basketRepository());
    }

    private CreateNewBasketUseCase createNewBasketUseCase() {
      return new CreateNewBasketUseCase(basketRepository());
    }

    private SaveBasketIdUseCase saveBasketIdUseCase() {
      return new SaveBasketIdUseCase(basketRepository());
    }

    private SaveBasketQuantityUseCase saveBasketQuantityUseCase() {
      return new SaveBasketQuantityUseCase(basketRepository());
    }

    private DeleteCustomerBasketUseCase deleteCustomerBasketUseCase() {
      return new DeleteCustomerBasketUseCase(basketRepository());
    }

    private DeleteLocalBasketUseCase deleteLocalBasketUseCase() {
      return new DeleteLocalBasketUseCase(basketRepository());
    }

    private GetBasketByIdUseCase getBasketByIdUseCase() {
      return new GetBasketByIdUseCase(basketRepository());
    }

    /**
     * Country lookups get only the generic data source and shared preferences; no storefront or
     * store data source is passed in.
     */
    private CountryRepository countryRepository() {
      return new CountryRepository(singletonCImpl.parfoisDataSource(), singletonCImpl.sharedPreferencesDataSource());
    }

    private GetCountryCodeUseCase getCountryCodeUseCase() {
      return new GetCountryCodeUseCase(countryRepository());
    }

    private GetCurrentCountryUseCase getCurrentCountryUseCase() {
      return new GetCurrentCountryUseCase(countryRepository());
    }

    private GetCurrentCountriesUseCase getCurrentCountriesUseCase() {
      return new GetCurrentCountriesUseCase(countryRepository());
    }

    /**
     * CheckoutRepository is the only repository here built from all four data sources.
     * ServiceCImpl has its own identical method, so payment code in the service and code in view
     * models never share a repository object.
     */
    private CheckoutRepository checkoutRepository() {
      return new CheckoutRepository(singletonCImpl.parfoisDataSource(), singletonCImpl.parfoisStorefrontDataSource(), singletonCImpl.parfoisDemandwareStoreDataSource(), singletonCImpl.sharedPreferencesDataSource());
    }

    private GetNifIsMandatoryUseCase getNifIsMandatoryUseCase() {
      return new GetNifIsMandatoryUseCase(checkoutRepository());
    }

    private UpdateCustomerInBasketUseCase updateCustomerInBasketUseCase() {
      return new UpdateCustomerInBasketUseCase(checkoutRepository());
    }

    private SetBillingAddressToBasketUseCase setBillingAddressToBasketUseCase() {
      return new SetBillingAddressToBasketUseCase(checkoutRepository());
    }

    private SetShippingAddressToBasketUseCase setShippingAddressToBasketUseCase() {
      return new SetShippingAddressToBasketUseCase(checkoutRepository());
    }

    /**
     * Declared after the checkout helpers but behaves like the other basket helpers: one new
     * BasketRepository per use case.
     */
    private GetCartMessageUseCase getCartMessageUseCase() {
      return new GetCartMessageUseCase(basketRepository());
    }

    private GetProductsDetailByCodeUseCase getProductsDetailByCodeUseCase() {
      return new GetProductsDetailByCodeUseCase(basketRepository());
    }

    private UpdateItemToBasketUseCase updateItemToBasketUseCase() {
      return new UpdateItemToBasketUseCase(basketRepository());
    }

    private DeleteItemToBasketUseCase deleteItemToBasketUseCase() {
      return new DeleteItemToBasketUseCase(basketRepository());
    }

    private GetBasketQuantityUseCase getBasketQuantityUseCase() {
      return new GetBasketQuantityUseCase(basketRepository());
    }

    private AddItemToBasketUseCase addItemToBasketUseCase() {
      return new AddItemToBasketUseCase(basketRepository());
    }

    private GetBasketErrorUseCase getBasketErrorUseCase() {
      return new GetBasketErrorUseCase(basketRepository());
    }

    /**
     * The argument order differs from the other repositories: shared preferences first, then
     * storefront, then the generic source. What matters is the constructor's parameter order, not
     * where this helper sits in the file.
     */
    private ShopRepository shopRepository() {
      return new ShopRepository(singletonCImpl.sharedPreferencesDataSource(), singletonCImpl.parfoisStorefrontDataSource(), singletonCImpl.parfoisDataSource());
    }

    private GetProductsUseCase getProductsUseCase() {
      return new GetProductsUseCase(shopRepository());
    }

    private GetCurrencySymbolUseCase getCurrencySymbolUseCase() {
      return new GetCurrencySymbolUseCase(shopRepository());
    }

    /**
     * Home data comes from the generic source and shared preferences; the vimeo lookups below go
     * through this repository too.
     */
    private HomeRepository homeRepository() {
      return new HomeRepository(singletonCImpl.parfoisDataSource(), singletonCImpl.sharedPreferencesDataSource());
    }

    private GetVimeoUrlsUseCase getVimeoUrlsUseCase() {
      return new GetVimeoUrlsUseCase(homeRepository());
    }

    private SetShippingFromBillingUseCase setShippingFromBillingUseCase() {
      return new SetShippingFromBillingUseCase(checkoutRepository());
    }

    private AddCouponToBasketUseCase addCouponToBasketUseCase() {
      return new AddCouponToBasketUseCase(checkoutRepository());
    }

    private DeleteCouponToBasketUseCase deleteCouponToBasketUseCase() {
      return new DeleteCouponToBasketUseCase(checkoutRepository());
    }

    private SubmitOrderFromBasketUseCase submitOrderFromBasketUseCase() {
      return new SubmitOrderFromBasketUseCase(checkoutRepository());
    }

    private GetPaymentGatewayUseCase getPaymentGatewayUseCase() {
      return new GetPaymentGatewayUseCase(checkoutRepository());
    }

    private GetStorePickupByIdUseCase getStorePickupByIdUseCase() {
      return new GetStorePickupByIdUseCase(checkoutRepository());
    }

    private GetPickupPointByIdUseCase getPickupPointByIdUseCase() {
      return new GetPickupPointByIdUseCase(checkoutRepository());
    }

    private GetShippingMethodsUseCase getShippingMethodsUseCase() {
      return new GetShippingMethodsUseCase(checkoutRepository());
    }

    private PatchShippingMethodUseCase patchShippingMethodUseCase() {
      return new PatchShippingMethodUseCase(checkoutRepository());
    }

    private GetDropinConfigUseCase getDropinConfigUseCase() {
      return new GetDropinConfigUseCase(checkoutRepository());
    }

    private CancelOrderUseCase cancelOrderUseCase() {
      return new CancelOrderUseCase(checkoutRepository());
    }

    private GetPaymentIntegrationUseCase getPaymentIntegrationUseCase() {
      return new GetPaymentIntegrationUseCase(checkoutRepository());
    }

    /**
     * Each RGDPManager wraps its own newly built TrackerAnalytics.
     * ChangeUsercentricsCookieSettingsUseCase and SetUpUsercentricsUseCase therefore never share a
     * manager or a tracker.
     */
    private RGDPManager rGDPManager() {
      return new RGDPManager(singletonCImpl.trackerAnalytics());
    }

    private ChangeUsercentricsCookieSettingsUseCase changeUsercentricsCookieSettingsUseCase() {
      return new ChangeUsercentricsCookieSettingsUseCase(rGDPManager());
    }

    private GetLocalCatalogUseCase getLocalCatalogUseCase() {
      return new GetLocalCatalogUseCase(shopRepository());
    }

    private GetCountriesUseCase getCountriesUseCase() {
      return new GetCountriesUseCase(countryRepository());
    }

    private SaveCountryUseCase saveCountryUseCase() {
      return new SaveCountryUseCase(countryRepository());
    }

    private GetCurrentStorefrontSessionUseCase getCurrentStorefrontSessionUseCase() {
      return new GetCurrentStorefrontSessionUseCase(countryRepository());
    }

    private GetCustomerWishListUseCase getCustomerWishListUseCase() {
      return new GetCustomerWishListUseCase(shopRepository());
    }

    private CreateCustomerWishListUseCase createCustomerWishListUseCase() {
      return new CreateCustomerWishListUseCase(shopRepository());
    }

    private AddCustomerWishListProductUseCase addCustomerWishListProductUseCase() {
      return new AddCustomerWishListProductUseCase(shopRepository());
    }

    private DeleteCustomerWishListProductUseCase deleteCustomerWishListProductUseCase() {
      return new DeleteCustomerWishListProductUseCase(shopRepository());
    }

    private GetLocalRecentlyProductsUseCase getLocalRecentlyProductsUseCase() {
      return new GetLocalRecentlyProductsUseCase(shopRepository());
    }

    private GetProductsByCodeUseCase getProductsByCodeUseCase() {
      return new GetProductsByCodeUseCase(shopRepository());
    }

    private SaveLocalRecentlyProductUseCase saveLocalRecentlyProductUseCase() {
      return new SaveLocalRecentlyProductUseCase(shopRepository());
    }

    private GetInvoiceURLUseCase getInvoiceURLUseCase() {
      return new GetInvoiceURLUseCase(accountRepository());
    }

    private SetUpUsercentricsUseCase setUpUsercentricsUseCase() {
      return new SetUpUsercentricsUseCase(rGDPManager());
    }

    private GetHomeLayoutUseCase getHomeLayoutUseCase() {
      return new GetHomeLayoutUseCase(homeRepository());
    }

    private GetVimeoUrlUseCase getVimeoUrlUseCase() {
      return new GetVimeoUrlUseCase(homeRepository());
    }

    /**
     * Built on a fresh AuthRepository, so LoginViewModel and RestoreViewModel, which both use it,
     * each get their own.
     */
    private DoLoginUseCase doLoginUseCase() {
      return new DoLoginUseCase(singletonCImpl.authRepositoryProvider.get());
    }

    /**
     * Lookbook data uses the generic source and shared preferences only.
     */
    private LookBookRepository lookBookRepository() {
      return new LookBookRepository(singletonCImpl.parfoisDataSource(), singletonCImpl.sharedPreferencesDataSource());
    }

    private GetLookbooksUseCase getLookbooksUseCase() {
      return new GetLookbooksUseCase(lookBookRepository());
    }

    /**
     * Account-side product lookups go through accountRepository(), not shopRepository().
     * OnlineOrdersViewModel and StoreOrdersViewModel both use this one.
     */
    private GetProductsGenericUseCase getProductsGenericUseCase() {
      return new GetProductsGenericUseCase(accountRepository());
    }

    private GetProductDetailByCodeUseCase getProductDetailByCodeUseCase() {
      return new GetProductDetailByCodeUseCase(shopRepository());
    }

    private DoRegisterUseCase doRegisterUseCase() {
      return new DoRegisterUseCase(singletonCImpl.authRepositoryProvider.get());
    }

    private SendResetPasswordUseCase sendResetPasswordUseCase() {
      return new SendResetPasswordUseCase(singletonCImpl.authRepositoryProvider.get());
    }

    private GetStoresPickupUseCase getStoresPickupUseCase() {
      return new GetStoresPickupUseCase(checkoutRepository());
    }

    private GetPickupPointsUseCase getPickupPointsUseCase() {
      return new GetPickupPointsUseCase(checkoutRepository());
    }

    /**
     * The only use case in this component whose constructor takes TrackerAnalytics directly rather
     * than a repository or a manager.
     */
    private LogAddShippingInfoEventUseCase logAddShippingInfoEventUseCase() {
      return new LogAddShippingInfoEventUseCase(singletonCImpl.trackerAnalytics());
    }

    private SearchStoresPickupUseCase searchStoresPickupUseCase() {
      return new SearchStoresPickupUseCase(checkoutRepository());
    }

    private SearchPickupPointsUseCase searchPickupPointsUseCase() {
      return new SearchPickupPointsUseCase(checkoutRepository());
    }

    /**
     * Built from the generic, storefront and shared-preferences sources. Each splash use case
     * below calls it separately, so SplashViewModel holds one SplashRepository per splash use
     * case.
     */
    private SplashRepository splashRepository() {
      return new SplashRepository(singletonCImpl.parfoisDataSource(), singletonCImpl.parfoisStorefrontDataSource(), singletonCImpl.sharedPreferencesDataSource());
    }

    private GetStoreCatalogUseCase getStoreCatalogUseCase() {
      return new GetStoreCatalogUseCase(splashRepository());
    }

    private SaveLocalCatalogUseCase saveLocalCatalogUseCase() {
      return new SaveLocalCatalogUseCase(splashRepository());
    }

    private GetTransactionalCountriesUseCase getTransactionalCountriesUseCase() {
      return new GetTransactionalCountriesUseCase(countryRepository());
    }

    private SaveCountriesUseCase saveCountriesUseCase() {
      return new SaveCountriesUseCase(countryRepository());
    }

    private GetSplashScreenUseCase getSplashScreenUseCase() {
      return new GetSplashScreenUseCase(splashRepository());
    }

    private GetAppVersionUseCase getAppVersionUseCase() {
      return new GetAppVersionUseCase(splashRepository());
    }

    private GetAppPaymentIntegrationUseCase getAppPaymentIntegrationUseCase() {
      return new GetAppPaymentIntegrationUseCase(splashRepository());
    }

    private GetPricesPercentagesUseCase getPricesPercentagesUseCase() {
      return new GetPricesPercentagesUseCase(splashRepository());
    }

    private GetPricesMessageUseCase getPricesMessageUseCase() {
      return new GetPricesMessageUseCase(splashRepository());
    }

    private SaveAppPaymentIntegrationUseCase saveAppPaymentIntegrationUseCase() {
      return new SaveAppPaymentIntegrationUseCase(splashRepository());
    }

    /**
     * Assigns every provider field before the constructor returns. The ids jump because view
     * models and use cases share one numbering, 0 to 62. A field's id must match the switch case
     * that builds its declared type; otherwise get() returns a different type from the one the
     * field declares.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Example: id 0 selects case 0 in SwitchingProvider.get(), which constructs
      // AccountViewModel. Assignment order here does not matter, because no provider reads another
      // field until its own get() runs.
      this.accountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addressesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.basketViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.catalogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.checkoutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.commonGalleriesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.configurationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.confirmationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.countryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.dashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.favoritesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.homeProductsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.lookbookDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.lookbookProductsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.lookbookViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.myAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.onlineOrdersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.productDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.productViewPagerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.recentlyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.registerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.resetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.restoreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.shippingMethodsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.shippingPickupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.shopLookViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.storeOrdersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.webViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
      // Wrapping in DoubleCheck.provider makes the first get() build the use case and every later
      // get() return it. AccountViewModel (case 0) and AddressesViewModel (case 7), when built
      // through the same ViewModelCImpl, both receive one IsSessionActiveUseCase created by case
      // 2.
      this.getAccountOptionsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1));
      this.isSessionActiveUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2));
      this.getCustomerNameUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3));
      this.getCustomerLastnameUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4));
      this.saveCustomerAvatarUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5));
      this.getCustomerAvatarUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6));
      this.getCustomerFullNameUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8));
      this.getCustomerInfoUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9));
      this.getWebUrlUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13));
      this.getCurrentCountryNameUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16));
      this.hasNotificationsActiveUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17));
      this.setNotificationsConfigUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18));
      this.hasDataActiveUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19));
      this.setDataConfigUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20));
      this.getOnlineOrderDetailsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22));
      this.enableNotificationsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25));
      this.disableNotificationsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26));
      this.editCustomerInfoUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35));
      this.addCustomerAddressUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36));
      this.editCustomerAddressUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37));
      this.deleteCustomerAccountUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38));
      this.notifyAccountDeletedUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39));
      this.getOnlineOrdersUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41));
      this.restorePassUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48));
      this.verifyTokenUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49));
      this.getSavedEmailUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50));
      this.restoreCustomerDataUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56));
      this.getStoreOrdersUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58));
      this.addStoreOrderUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59));
      this.deleteStoreOrderUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60));
      this.updateOnlineOrderUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62));
    }

    /**
     * Builds a new map on every call from 32 class-name keys to the uncached providers. The raw
     * Provider cast is needed because Provider<AccountViewModel> is not a Provider<ViewModel> in
     * Java generics. Keys must be unique, since ImmutableMap.Builder.build() throws
     * IllegalArgumentException on a duplicate.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The expected size only presizes the builder. It matches the 32 put calls below, and a
      // different count of entries would still build correctly.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(32)
          .put("com.calrebex.parfois.ui.dashboard.account.AccountViewModel", ((Provider) accountViewModelProvider))
          .put("com.calrebex.parfois.ui.dashboard.basket.checkout.addresses.AddressesViewModel", ((Provider) addressesViewModelProvider))
          .put("com.calrebex.parfois.ui.dashboard.basket.BasketViewModel", ((Provider) basketViewModelProvider))
          .put("com.calrebex.parfois.ui.dashboard.shop.catalog.CatalogViewModel", ((Provider) catalogViewModelProvider))
          .put("com.calrebex.parfois.ui.dashboard.basket.checkout.CheckoutViewModel", ((Provider) checkoutViewModelProvider))
          .put("com.calrebex.parfois.ui.dashboard.shop.product.details.gallery.external.CommonGalleriesViewModel", ((Provider) commonGalleriesViewModelProvider))
          .put("com.calrebex.parfois.ui.dashboard.account.configuration.ConfigurationViewModel", ((Provider) configurationViewModelProvider))
          .put("com.calrebex.parfois.ui.dashboard.basket.checkout.confirmation.ConfirmationViewModel", ((Provider) confirmationViewModelProvider))
          .put("com.calrebex.parfois.ui.dashboard.account.configuration.country.CountryViewModel", ((Provider) countryViewModelProvider))
          .put("com.calrebex.parfois.ui.dashboard.DashboardViewModel", ((Provider) dashboardViewModelProvider))
          .put("com.calrebex.parfois.ui.dashboard.favorites.FavoritesViewModel", ((Provider) favoritesViewModelProvider))
          .put("com.calrebex.parfois.ui.dashboard.shop.home.HomeProductsViewModel", ((Provider) homeProductsViewModelProvider))
          .put("com.calrebex.parfois.ui.dashboard.shop.home.HomeViewModel", ((Provider) homeViewModelProvider))
          .put("com.calrebex.parfois.ui.dashboard.account.login.LoginViewModel", ((Provider) loginViewModelProvider))
          .put("com.calrebex.parfois.ui.dashboard.lookbook.details.LookbookDetailsViewModel", ((Provider) lookbookDetailsViewModelProvider))
          .put("com.calrebex.parfois.ui.dashboard.lookbook.image.products.LookbookProductsViewModel", ((Provider) lookbookProductsViewModelProvider))
          .put("com.calrebex.parfois.ui.dashboard.lookbook.LookbookViewModel", ((Provider) lookbookViewModelProvider))
          .put("com.calrebex.parfois.ui.dashboard.account.myaccount.MyAccountViewModel", ((Provider) myAccountViewModelProvider))
          .put("com.calrebex.parfois.ui.dashboard.account.purchases.onlineorders.OnlineOrdersViewModel", ((Provider) onlineOrdersViewModelProvider))
          .put("com.calrebex.parfois.ui.dashboard.shop.product.details.ProductDetailsViewModel", ((Provider) productDetailsViewModelProvider))
          .put("com.calrebex.parfois.ui.dashboard.shop.product.ProductViewPagerViewModel", ((Provider) productViewPagerViewModelProvider))
          .put("com.calrebex.parfois.ui.dashboard.shop.product.recently.RecentlyViewModel", ((Provider) recentlyViewModelProvider))
          .put("com.calrebex.parfois.ui.dashboard.account.register.RegisterViewModel", ((Provider) registerViewModelProvider))
          .put("com.calrebex.parfois.ui.dashboard.account.login.reset.ResetViewModel", ((Provider) resetViewModelProvider))
          .put("com.calrebex.parfois.ui.dashboard.account.login.restore.RestoreViewModel", ((Provider) restoreViewModelProvider))
          .put("com.calrebex.parfois.ui.dashboard.search.SearchViewModel", ((Provider) searchViewModelProvider))
          .put("com.calrebex.parfois.ui.dashboard.basket.checkout.shipping.ShippingMethodsViewModel", ((Provider) shippingMethodsViewModelProvider))
          .put("com.calrebex.parfois.ui.dashboard.basket.checkout.shipping.shippingPickup.ShippingPickupViewModel", ((Provider) shippingPickupViewModelProvider))
          .put("com.calrebex.parfois.ui.dashboard.shop.look.ShopLookViewModel", ((Provider) shopLookViewModelProvider))
          .put("com.calrebex.parfois.ui.splash.SplashViewModel", ((Provider) splashViewModelProvider))
          .put("com.calrebex.parfois.ui.dashboard.account.purchases.storeorders.StoreOrdersViewModel", ((Provider) storeOrdersViewModelProvider))
          .put("com.calrebex.parfois.ui.dashboard.account.webview.WebViewViewModel", ((Provider) webViewViewModelProvider))
          .build();
    }

    /**
     * A single class serves all 63 ids of this component. Each instance keeps the id it was
     * created with and references to the three components, so get() can call back into their
     * helper methods and cached provider fields.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases alternate between view models and the use cases they depend on, in the order the
        // ids were assigned. Cached use cases are read through viewModelCImpl's provider fields,
        // which re-enter this switch with their own id on first use.
        switch (id) {
          case 0: // com.calrebex.parfois.ui.dashboard.account.AccountViewModel 
          // Trace: getAccountOptionsUseCaseProvider.get() goes through DoubleCheck to case 1,
          // which builds GetAccountOptionsUseCase on a new AccountRepository.
          // logoutUserSessionUseCase() and doStorefrontAuthUseCase() each build a separate
          // AuthRepository, and the six basket helpers each build their own BasketRepository,
          // fourteen arguments in all.
          return (T) new AccountViewModel(viewModelCImpl.getAccountOptionsUseCaseProvider.get(), viewModelCImpl.isSessionActiveUseCaseProvider.get(), viewModelCImpl.logoutUserSessionUseCase(), viewModelCImpl.getCustomerNameUseCaseProvider.get(), viewModelCImpl.getCustomerLastnameUseCaseProvider.get(), viewModelCImpl.saveCustomerAvatarUseCaseProvider.get(), viewModelCImpl.getCustomerAvatarUseCaseProvider.get(), viewModelCImpl.doStorefrontAuthUseCase(), viewModelCImpl.getCustomerBasketUseCase(), viewModelCImpl.createNewBasketUseCase(), viewModelCImpl.saveBasketIdUseCase(), viewModelCImpl.saveBasketQuantityUseCase(), viewModelCImpl.deleteCustomerBasketUseCase(), viewModelCImpl.deleteLocalBasketUseCase());

          case 1: // com.calrebex.parfois.data.usecases.account.GetAccountOptionsUseCase 
          // Reached only through the DoubleCheck wrapper around id 1, so within one ViewModelCImpl
          // this case runs at most once.
          return (T) new GetAccountOptionsUseCase(viewModelCImpl.accountRepository());

          case 2: // com.calrebex.parfois.data.usecases.account.IsSessionActiveUseCase 
          return (T) new IsSessionActiveUseCase(viewModelCImpl.accountRepository());

          case 3: // com.calrebex.parfois.data.usecases.account.GetCustomerNameUseCase 
          return (T) new GetCustomerNameUseCase(viewModelCImpl.accountRepository());

          case 4: // com.calrebex.parfois.data.usecases.account.GetCustomerLastnameUseCase 
          return (T) new GetCustomerLastnameUseCase(viewModelCImpl.accountRepository());

          case 5: // com.calrebex.parfois.data.usecases.account.SaveCustomerAvatarUseCase 
          return (T) new SaveCustomerAvatarUseCase(viewModelCImpl.accountRepository());

          case 6: // com.calrebex.parfois.data.usecases.account.GetCustomerAvatarUseCase 
          return (T) new GetCustomerAvatarUseCase(viewModelCImpl.accountRepository());

          case 7: // com.calrebex.parfois.ui.dashboard.basket.checkout.addresses.AddressesViewModel 
          // Mixes both kinds of dependency: of the 17 arguments, three come from cached providers
          // (ids 2, 8 and 9) and the other fourteen are built fresh by helpers, each with its own
          // repository.
          return (T) new AddressesViewModel(viewModelCImpl.isSessionActiveUseCaseProvider.get(), viewModelCImpl.getCustomerFullNameUseCaseProvider.get(), viewModelCImpl.logoutUserSessionUseCase(), viewModelCImpl.doStorefrontAuthUseCase(), viewModelCImpl.deleteCustomerBasketUseCase(), viewModelCImpl.getCustomerBasketUseCase(), viewModelCImpl.saveBasketIdUseCase(), viewModelCImpl.createNewBasketUseCase(), viewModelCImpl.getBasketByIdUseCase(), viewModelCImpl.updateCustomerInBasketUseCase(), viewModelCImpl.setBillingAddressToBasketUseCase(), viewModelCImpl.setShippingAddressToBasketUseCase(), viewModelCImpl.getCustomerInfoUseCaseProvider.get(), viewModelCImpl.getCountryCodeUseCase(), viewModelCImpl.getCurrentCountryUseCase(), viewModelCImpl.getCurrentCountriesUseCase(), viewModelCImpl.getNifIsMandatoryUseCase());

          case 8: // com.calrebex.parfois.data.usecases.account.GetCustomerFullNameUseCase 
          return (T) new GetCustomerFullNameUseCase(viewModelCImpl.accountRepository());

          case 9: // com.calrebex.parfois.data.usecases.account.GetCustomerInfoUseCase 
          return (T) new GetCustomerInfoUseCase(viewModelCImpl.accountRepository());

          case 10: // com.calrebex.parfois.ui.dashboard.basket.BasketViewModel 
          // All 15 arguments come from helper methods, so none is cached: a second BasketViewModel
          // from the same component gets 15 new use cases and new repositories.
          return (T) new BasketViewModel(viewModelCImpl.getCartMessageUseCase(), viewModelCImpl.getCustomerBasketUseCase(), viewModelCImpl.getProductsDetailByCodeUseCase(), viewModelCImpl.updateItemToBasketUseCase(), viewModelCImpl.deleteItemToBasketUseCase(), viewModelCImpl.createNewBasketUseCase(), viewModelCImpl.saveBasketIdUseCase(), viewModelCImpl.saveBasketQuantityUseCase(), viewModelCImpl.getBasketQuantityUseCase(), viewModelCImpl.deleteLocalBasketUseCase(), viewModelCImpl.deleteCustomerBasketUseCase(), viewModelCImpl.getBasketByIdUseCase(), viewModelCImpl.getCurrentCountryUseCase(), viewModelCImpl.addItemToBasketUseCase(), viewModelCImpl.getBasketErrorUseCase());

          case 11: // com.calrebex.parfois.ui.dashboard.shop.catalog.CatalogViewModel 
          return (T) new CatalogViewModel(viewModelCImpl.getProductsUseCase(), viewModelCImpl.getBasketQuantityUseCase(), viewModelCImpl.getCurrencySymbolUseCase(), viewModelCImpl.getCurrentCountryUseCase(), viewModelCImpl.isSessionActiveUseCaseProvider.get(), viewModelCImpl.getVimeoUrlsUseCase());

          case 12: // com.calrebex.parfois.ui.dashboard.basket.checkout.CheckoutViewModel 
          // The largest constructor here, with 24 arguments. Three come from cached providers;
          // fifteen are checkout use cases, each building its own CheckoutRepository, so one
          // CheckoutViewModel construction creates fifteen CheckoutRepository objects.
          return (T) new CheckoutViewModel(viewModelCImpl.isSessionActiveUseCaseProvider.get(), viewModelCImpl.getCustomerBasketUseCase(), viewModelCImpl.saveBasketIdUseCase(), viewModelCImpl.createNewBasketUseCase(), viewModelCImpl.getBasketByIdUseCase(), viewModelCImpl.getProductsDetailByCodeUseCase(), viewModelCImpl.setShippingFromBillingUseCase(), viewModelCImpl.addCouponToBasketUseCase(), viewModelCImpl.deleteCouponToBasketUseCase(), viewModelCImpl.submitOrderFromBasketUseCase(), viewModelCImpl.getPaymentGatewayUseCase(), viewModelCImpl.getWebUrlUseCaseProvider.get(), viewModelCImpl.getCurrentCountryUseCase(), viewModelCImpl.getStorePickupByIdUseCase(), viewModelCImpl.getPickupPointByIdUseCase(), viewModelCImpl.getNifIsMandatoryUseCase(), viewModelCImpl.getShippingMethodsUseCase(), viewModelCImpl.getCustomerInfoUseCaseProvider.get(), viewModelCImpl.setBillingAddressToBasketUseCase(), viewModelCImpl.updateCustomerInBasketUseCase(), viewModelCImpl.patchShippingMethodUseCase(), viewModelCImpl.getDropinConfigUseCase(), viewModelCImpl.cancelOrderUseCase(), viewModelCImpl.getPaymentIntegrationUseCase());

          case 13: // com.calrebex.parfois.data.usecases.account.GetWebUrlUseCase 
          return (T) new GetWebUrlUseCase(viewModelCImpl.accountRepository());

          case 14: // com.calrebex.parfois.ui.dashboard.shop.product.details.gallery.external.CommonGalleriesViewModel 
          // The only view model here whose constructor takes no arguments.
          return (T) new CommonGalleriesViewModel();

          case 15: // com.calrebex.parfois.ui.dashboard.account.configuration.ConfigurationViewModel 
          // Five arguments come from cached providers, with ids 16 to 20. The sixth is built fresh
          // through rGDPManager(), which brings its own TrackerAnalytics.
          return (T) new ConfigurationViewModel(viewModelCImpl.getCurrentCountryNameUseCaseProvider.get(), viewModelCImpl.hasNotificationsActiveUseCaseProvider.get(), viewModelCImpl.setNotificationsConfigUseCaseProvider.get(), viewModelCImpl.hasDataActiveUseCaseProvider.get(), viewModelCImpl.setDataConfigUseCaseProvider.get(), viewModelCImpl.changeUsercentricsCookieSettingsUseCase());

          case 16: // com.calrebex.parfois.data.usecases.account.GetCurrentCountryNameUseCase 
          return (T) new GetCurrentCountryNameUseCase(viewModelCImpl.accountRepository());

          case 17: // com.calrebex.parfois.data.usecases.account.HasNotificationsActiveUseCase 
          return (T) new HasNotificationsActiveUseCase(viewModelCImpl.accountRepository());

          case 18: // com.calrebex.parfois.data.usecases.account.SetNotificationsConfigUseCase 
          return (T) new SetNotificationsConfigUseCase(viewModelCImpl.accountRepository());

          case 19: // com.calrebex.parfois.data.usecases.account.HasDataActiveUseCase 
          return (T) new HasDataActiveUseCase(viewModelCImpl.accountRepository());

          case 20: // com.calrebex.parfois.data.usecases.account.SetDataConfigUseCase 
          return (T) new SetDataConfigUseCase(viewModelCImpl.accountRepository());

          case 21: // com.calrebex.parfois.ui.dashboard.basket.checkout.confirmation.ConfirmationViewModel 
          // Three arguments are cached (ids 2, 3 and 22); the other five are built fresh from the
          // basket, shop and country helpers.
          return (T) new ConfirmationViewModel(viewModelCImpl.isSessionActiveUseCaseProvider.get(), viewModelCImpl.getCustomerNameUseCaseProvider.get(), viewModelCImpl.getOnlineOrderDetailsUseCaseProvider.get(), viewModelCImpl.getProductsDetailByCodeUseCase(), viewModelCImpl.getLocalCatalogUseCase(), viewModelCImpl.deleteLocalBasketUseCase(), viewModelCImpl.saveBasketQuantityUseCase(), viewModelCImpl.getCurrentCountryUseCase());

          case 22: // com.calrebex.parfois.data.usecases.account.GetOnlineOrderDetailsUseCase 
          return (T) new GetOnlineOrderDetailsUseCase(viewModelCImpl.accountRepository());

          case 23: // com.calrebex.parfois.ui.dashboard.account.configuration.country.CountryViewModel 
          // Receives seven fresh use cases: four on their own CountryRepository objects, two on
          // separate AuthRepository objects, and one on a BasketRepository.
          return (T) new CountryViewModel(viewModelCImpl.getCountriesUseCase(), viewModelCImpl.saveCountryUseCase(), viewModelCImpl.getCurrentCountryUseCase(), viewModelCImpl.getCurrentStorefrontSessionUseCase(), viewModelCImpl.doStorefrontAuthUseCase(), viewModelCImpl.deleteLocalBasketUseCase(), viewModelCImpl.logoutUserSessionUseCase());

          case 24: // com.calrebex.parfois.ui.dashboard.DashboardViewModel 
          // Sixteen arguments spanning wish lists, recently viewed products, web and invoice URLs,
          // and notification settings. Five come from cached providers; the rest, including
          // setUpUsercentricsUseCase() with its own tracker, are built fresh.
          return (T) new DashboardViewModel(viewModelCImpl.getBasketQuantityUseCase(), viewModelCImpl.isSessionActiveUseCaseProvider.get(), viewModelCImpl.getCustomerWishListUseCase(), viewModelCImpl.createCustomerWishListUseCase(), viewModelCImpl.addCustomerWishListProductUseCase(), viewModelCImpl.deleteCustomerWishListProductUseCase(), viewModelCImpl.getLocalCatalogUseCase(), viewModelCImpl.getLocalRecentlyProductsUseCase(), viewModelCImpl.getProductsByCodeUseCase(), viewModelCImpl.saveLocalRecentlyProductUseCase(), viewModelCImpl.getWebUrlUseCaseProvider.get(), viewModelCImpl.getInvoiceURLUseCase(), viewModelCImpl.enableNotificationsUseCaseProvider.get(), viewModelCImpl.disableNotificationsUseCaseProvider.get(), viewModelCImpl.hasNotificationsActiveUseCaseProvider.get(), viewModelCImpl.setUpUsercentricsUseCase());

          case 25: // com.calrebex.parfois.data.usecases.account.EnableNotificationsUseCase 
          return (T) new EnableNotificationsUseCase(viewModelCImpl.accountRepository());

          case 26: // com.calrebex.parfois.data.usecases.account.DisableNotificationsUseCase 
          return (T) new DisableNotificationsUseCase(viewModelCImpl.accountRepository());

          case 27: // com.calrebex.parfois.ui.dashboard.favorites.FavoritesViewModel 
          return (T) new FavoritesViewModel(viewModelCImpl.getProductsByCodeUseCase(), viewModelCImpl.getCurrentCountryUseCase(), viewModelCImpl.isSessionActiveUseCaseProvider.get(), viewModelCImpl.getCustomerWishListUseCase(), viewModelCImpl.createCustomerWishListUseCase(), viewModelCImpl.deleteCustomerWishListProductUseCase());

          case 28: // com.calrebex.parfois.ui.dashboard.shop.home.HomeProductsViewModel 
          // Needs only product lookup, current country and session state; the session use case is
          // the cached one from id 2.
          return (T) new HomeProductsViewModel(viewModelCImpl.getProductsByCodeUseCase(), viewModelCImpl.getCurrentCountryUseCase(), viewModelCImpl.isSessionActiveUseCaseProvider.get());

          case 29: // com.calrebex.parfois.ui.dashboard.shop.home.HomeViewModel 
          return (T) new HomeViewModel(viewModelCImpl.getHomeLayoutUseCase(), viewModelCImpl.getVimeoUrlUseCase(), viewModelCImpl.getLocalCatalogUseCase(), viewModelCImpl.getCurrentCountryUseCase(), viewModelCImpl.hasDataActiveUseCaseProvider.get(), viewModelCImpl.isSessionActiveUseCaseProvider.get());

          case 30: // com.calrebex.parfois.ui.dashboard.account.login.LoginViewModel 
          // Nine fresh use cases: login on a new AuthRepository plus eight basket use cases, each
          // with its own BasketRepository.
          return (T) new LoginViewModel(viewModelCImpl.doLoginUseCase(), viewModelCImpl.getCustomerBasketUseCase(), viewModelCImpl.getBasketByIdUseCase(), viewModelCImpl.createNewBasketUseCase(), viewModelCImpl.saveBasketIdUseCase(), viewModelCImpl.saveBasketQuantityUseCase(), viewModelCImpl.getBasketQuantityUseCase(), viewModelCImpl.deleteCustomerBasketUseCase(), viewModelCImpl.deleteLocalBasketUseCase());

          case 31: // com.calrebex.parfois.ui.dashboard.lookbook.details.LookbookDetailsViewModel 
          return (T) new LookbookDetailsViewModel(viewModelCImpl.getLookbooksUseCase(), viewModelCImpl.getBasketQuantityUseCase());

          case 32: // com.calrebex.parfois.ui.dashboard.lookbook.image.products.LookbookProductsViewModel 
          // The only case that reads viewModelCImpl.savedStateHandle. That field is final and set
          // in the constructor before initialize(), so it is never null here.
          return (T) new LookbookProductsViewModel(viewModelCImpl.getBasketQuantityUseCase(), viewModelCImpl.getProductsByCodeUseCase(), viewModelCImpl.getCurrentCountryUseCase(), viewModelCImpl.savedStateHandle);

          case 33: // com.calrebex.parfois.ui.dashboard.lookbook.LookbookViewModel 
          return (T) new LookbookViewModel(viewModelCImpl.getLookbooksUseCase());

          case 34: // com.calrebex.parfois.ui.dashboard.account.myaccount.MyAccountViewModel 
          // Thirteen arguments: seven from cached providers (ids 9, 35, 36, 37, 38, 39 and 13) and
          // six built fresh, among them doStorefrontAuthUseCase() with its own AuthRepository.
          return (T) new MyAccountViewModel(viewModelCImpl.getCustomerInfoUseCaseProvider.get(), viewModelCImpl.editCustomerInfoUseCaseProvider.get(), viewModelCImpl.addCustomerAddressUseCaseProvider.get(), viewModelCImpl.editCustomerAddressUseCaseProvider.get(), viewModelCImpl.getCountryCodeUseCase(), viewModelCImpl.getCurrentCountriesUseCase(), viewModelCImpl.getCurrentCountryUseCase(), viewModelCImpl.deleteCustomerAccountUseCaseProvider.get(), viewModelCImpl.notifyAccountDeletedUseCaseProvider.get(), viewModelCImpl.doStorefrontAuthUseCase(), viewModelCImpl.deleteLocalBasketUseCase(), viewModelCImpl.saveBasketQuantityUseCase(), viewModelCImpl.getWebUrlUseCaseProvider.get());

          case 35: // com.calrebex.parfois.data.usecases.account.EditCustomerInfoUseCase 
          return (T) new EditCustomerInfoUseCase(viewModelCImpl.accountRepository());

          case 36: // com.calrebex.parfois.data.usecases.account.AddCustomerAddressUseCase 
          return (T) new AddCustomerAddressUseCase(viewModelCImpl.accountRepository());

          case 37: // com.calrebex.parfois.data.usecases.account.EditCustomerAddressUseCase 
          return (T) new EditCustomerAddressUseCase(viewModelCImpl.accountRepository());

          case 38: // com.calrebex.parfois.data.usecases.account.DeleteCustomerAccountUseCase 
          return (T) new DeleteCustomerAccountUseCase(viewModelCImpl.accountRepository());

          case 39: // com.calrebex.parfois.data.usecases.account.NotifyAccountDeletedUseCase 
          return (T) new NotifyAccountDeletedUseCase(viewModelCImpl.accountRepository());

          case 40: // com.calrebex.parfois.ui.dashboard.account.purchases.onlineorders.OnlineOrdersViewModel 
          // Two cached order use cases (ids 41 and 22) plus a fresh product lookup that goes
          // through accountRepository().
          return (T) new OnlineOrdersViewModel(viewModelCImpl.getOnlineOrdersUseCaseProvider.get(), viewModelCImpl.getOnlineOrderDetailsUseCaseProvider.get(), viewModelCImpl.getProductsGenericUseCase());

          case 41: // com.calrebex.parfois.data.usecases.account.GetOnlineOrdersUseCase 
          return (T) new GetOnlineOrdersUseCase(viewModelCImpl.accountRepository());

          case 42: // com.calrebex.parfois.ui.dashboard.shop.product.details.ProductDetailsViewModel 
          // Sixteen arguments; three come from cached providers (ids 13, 19 and 2). The twelve
          // basket and shop helpers each build their own repository.
          return (T) new ProductDetailsViewModel(viewModelCImpl.getProductsByCodeUseCase(), viewModelCImpl.getProductDetailByCodeUseCase(), viewModelCImpl.addItemToBasketUseCase(), viewModelCImpl.saveBasketQuantityUseCase(), viewModelCImpl.getBasketQuantityUseCase(), viewModelCImpl.getCurrentCountryUseCase(), viewModelCImpl.getCustomerBasketUseCase(), viewModelCImpl.createNewBasketUseCase(), viewModelCImpl.saveBasketIdUseCase(), viewModelCImpl.deleteLocalBasketUseCase(), viewModelCImpl.deleteCustomerBasketUseCase(), viewModelCImpl.getBasketByIdUseCase(), viewModelCImpl.getWebUrlUseCaseProvider.get(), viewModelCImpl.getVimeoUrlUseCase(), viewModelCImpl.hasDataActiveUseCaseProvider.get(), viewModelCImpl.isSessionActiveUseCaseProvider.get());

          case 43: // com.calrebex.parfois.ui.dashboard.shop.product.ProductViewPagerViewModel 
          return (T) new ProductViewPagerViewModel(viewModelCImpl.getProductsUseCase(), viewModelCImpl.getBasketQuantityUseCase(), viewModelCImpl.getCurrencySymbolUseCase(), viewModelCImpl.getCurrentCountryUseCase(), viewModelCImpl.isSessionActiveUseCaseProvider.get());

          case 44: // com.calrebex.parfois.ui.dashboard.shop.product.recently.RecentlyViewModel 
          // The smallest non-empty constructor here: the current country and the cached session
          // use case.
          return (T) new RecentlyViewModel(viewModelCImpl.getCurrentCountryUseCase(), viewModelCImpl.isSessionActiveUseCaseProvider.get());

          case 45: // com.calrebex.parfois.ui.dashboard.account.register.RegisterViewModel 
          return (T) new RegisterViewModel(viewModelCImpl.doRegisterUseCase(), viewModelCImpl.getCustomerBasketUseCase(), viewModelCImpl.createNewBasketUseCase(), viewModelCImpl.saveBasketIdUseCase(), viewModelCImpl.saveBasketQuantityUseCase(), viewModelCImpl.deleteCustomerBasketUseCase(), viewModelCImpl.deleteLocalBasketUseCase(), viewModelCImpl.getWebUrlUseCaseProvider.get());

          case 46: // com.calrebex.parfois.ui.dashboard.account.login.reset.ResetViewModel 
          // A single use case on a fresh AuthRepository.
          return (T) new ResetViewModel(viewModelCImpl.sendResetPasswordUseCase());

          case 47: // com.calrebex.parfois.ui.dashboard.account.login.restore.RestoreViewModel 
          // Three cached account use cases (ids 48, 49 and 50) plus a fresh login use case.
          return (T) new RestoreViewModel(viewModelCImpl.restorePassUseCaseProvider.get(), viewModelCImpl.verifyTokenUseCaseProvider.get(), viewModelCImpl.doLoginUseCase(), viewModelCImpl.getSavedEmailUseCaseProvider.get());

          case 48: // com.calrebex.parfois.data.usecases.account.RestorePassUseCase 
          return (T) new RestorePassUseCase(viewModelCImpl.accountRepository());

          case 49: // com.calrebex.parfois.data.usecases.account.VerifyTokenUseCase 
          return (T) new VerifyTokenUseCase(viewModelCImpl.accountRepository());

          case 50: // com.calrebex.parfois.data.usecases.account.GetSavedEmailUseCase 
          return (T) new GetSavedEmailUseCase(viewModelCImpl.accountRepository());

          case 51: // com.calrebex.parfois.ui.dashboard.search.SearchViewModel 
          // Five arguments: three fresh shop and country use cases, the cached session use case,
          // and the vimeo URL list from homeRepository().
          return (T) new SearchViewModel(viewModelCImpl.getProductsUseCase(), viewModelCImpl.getLocalCatalogUseCase(), viewModelCImpl.getCurrentCountryUseCase(), viewModelCImpl.isSessionActiveUseCaseProvider.get(), viewModelCImpl.getVimeoUrlsUseCase());

          case 52: // com.calrebex.parfois.ui.dashboard.basket.checkout.shipping.ShippingMethodsViewModel 
          // Thirteen arguments, two of them cached (ids 2 and 9). The last,
          // logAddShippingInfoEventUseCase(), is the one use case built directly on a tracker.
          return (T) new ShippingMethodsViewModel(viewModelCImpl.getShippingMethodsUseCase(), viewModelCImpl.patchShippingMethodUseCase(), viewModelCImpl.getStoresPickupUseCase(), viewModelCImpl.getStorePickupByIdUseCase(), viewModelCImpl.getPickupPointsUseCase(), viewModelCImpl.getPickupPointByIdUseCase(), viewModelCImpl.getCurrencySymbolUseCase(), viewModelCImpl.isSessionActiveUseCaseProvider.get(), viewModelCImpl.getCustomerInfoUseCaseProvider.get(), viewModelCImpl.setBillingAddressToBasketUseCase(), viewModelCImpl.updateCustomerInBasketUseCase(), viewModelCImpl.getBasketByIdUseCase(), viewModelCImpl.logAddShippingInfoEventUseCase());

          case 53: // com.calrebex.parfois.ui.dashboard.basket.checkout.shipping.shippingPickup.ShippingPickupViewModel 
          // Four checkout use cases, each with its own CheckoutRepository, so one
          // ShippingPickupViewModel holds four repositories.
          return (T) new ShippingPickupViewModel(viewModelCImpl.getStoresPickupUseCase(), viewModelCImpl.searchStoresPickupUseCase(), viewModelCImpl.getPickupPointsUseCase(), viewModelCImpl.searchPickupPointsUseCase());

          case 54: // com.calrebex.parfois.ui.dashboard.shop.look.ShopLookViewModel 
          return (T) new ShopLookViewModel(viewModelCImpl.getProductsDetailByCodeUseCase(), viewModelCImpl.getProductDetailByCodeUseCase(), viewModelCImpl.addItemToBasketUseCase(), viewModelCImpl.saveBasketQuantityUseCase(), viewModelCImpl.getBasketQuantityUseCase(), viewModelCImpl.getCurrentCountryUseCase(), viewModelCImpl.getCustomerBasketUseCase(), viewModelCImpl.createNewBasketUseCase(), viewModelCImpl.saveBasketIdUseCase(), viewModelCImpl.deleteLocalBasketUseCase(), viewModelCImpl.deleteCustomerBasketUseCase(), viewModelCImpl.getBasketByIdUseCase(), viewModelCImpl.getWebUrlUseCaseProvider.get(), viewModelCImpl.hasDataActiveUseCaseProvider.get(), viewModelCImpl.isSessionActiveUseCaseProvider.get());

          case 55: // com.calrebex.parfois.ui.splash.SplashViewModel 
          // Twenty-four arguments. Only restoreCustomerDataUseCase comes from a cached provider
          // (id 56). The last argument is not a use case but the dispatcher from DataModule's
          // static factory.
          return (T) new SplashViewModel(viewModelCImpl.getStoreCatalogUseCase(), viewModelCImpl.saveLocalCatalogUseCase(), viewModelCImpl.getCurrentCountryUseCase(), viewModelCImpl.getCurrentCountriesUseCase(), viewModelCImpl.getTransactionalCountriesUseCase(), viewModelCImpl.saveCountryUseCase(), viewModelCImpl.saveCountriesUseCase(), viewModelCImpl.doStorefrontAuthUseCase(), viewModelCImpl.getSplashScreenUseCase(), viewModelCImpl.getAppVersionUseCase(), viewModelCImpl.getAppPaymentIntegrationUseCase(), viewModelCImpl.getPricesPercentagesUseCase(), viewModelCImpl.getPricesMessageUseCase(), viewModelCImpl.getCustomerBasketUseCase(), viewModelCImpl.createNewBasketUseCase(), viewModelCImpl.saveBasketIdUseCase(), viewModelCImpl.saveBasketQuantityUseCase(), viewModelCImpl.deleteLocalBasketUseCase(), viewModelCImpl.deleteCustomerBasketUseCase(), viewModelCImpl.getBasketByIdUseCase(), viewModelCImpl.setShippingFromBillingUseCase(), viewModelCImpl.restoreCustomerDataUseCaseProvider.get(), viewModelCImpl.saveAppPaymentIntegrationUseCase(), DataModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher());

          case 56: // com.calrebex.parfois.data.usecases.account.RestoreCustomerDataUseCase 
          return (T) new RestoreCustomerDataUseCase(viewModelCImpl.accountRepository());

          case 57: // com.calrebex.parfois.ui.dashboard.account.purchases.storeorders.StoreOrdersViewModel 
          // Three cached store-order use cases (ids 58, 59 and 60), plus two fresh ones on
          // accountRepository() and checkoutRepository().
          return (T) new StoreOrdersViewModel(viewModelCImpl.getStoreOrdersUseCaseProvider.get(), viewModelCImpl.addStoreOrderUseCaseProvider.get(), viewModelCImpl.deleteStoreOrderUseCaseProvider.get(), viewModelCImpl.getProductsGenericUseCase(), viewModelCImpl.getStorePickupByIdUseCase());

          case 58: // com.calrebex.parfois.data.usecases.account.GetStoreOrdersUseCase 
          return (T) new GetStoreOrdersUseCase(viewModelCImpl.accountRepository());

          case 59: // com.calrebex.parfois.data.usecases.account.AddStoreOrderUseCase 
          return (T) new AddStoreOrderUseCase(viewModelCImpl.accountRepository());

          case 60: // com.calrebex.parfois.data.usecases.account.DeleteStoreOrderUseCase 
          return (T) new DeleteStoreOrderUseCase(viewModelCImpl.accountRepository());

          case 61: // com.calrebex.parfois.ui.dashboard.account.webview.WebViewViewModel 
          // The order update use case is cached (id 62); the basket and country use cases are
          // built fresh.
          return (T) new WebViewViewModel(viewModelCImpl.saveBasketQuantityUseCase(), viewModelCImpl.deleteLocalBasketUseCase(), viewModelCImpl.updateOnlineOrderUseCaseProvider.get(), viewModelCImpl.getBasketQuantityUseCase(), viewModelCImpl.getCurrentCountryUseCase());

          case 62: // com.calrebex.parfois.data.usecases.account.UpdateOnlineOrderUseCase 
          return (T) new UpdateOnlineOrderUseCase(viewModelCImpl.accountRepository());

          // Ids are fixed in initialize(), so this branch runs only when a SwitchingProvider holds
          // an id outside 0 to 62; for instance, an id of 63 ends in AssertionError(63).
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component kept across configuration changes of an activity. It holds one lazily built
   * lifecycle object and creates activity builders that carry both this component and the root.
   */
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck caches the first value from the lifecycle factory, so
      // getActivityRetainedLifecycle() returns the same object for as long as this component
      // lives.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity builder created here gets this retained component as parent, so every
      // activity component built from it shares the same lifecycle object.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * A provider with a single id: only 0 is known, and any other id throws AssertionError with
     * that id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for one service. Its only job is member injection into ParfoisDropInService, using
   * its own copy of the checkout helpers.
   */
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectParfoisDropInService(ParfoisDropInService parfoisDropInService) {
      injectParfoisDropInService2(parfoisDropInService);
    }

    /**
     * Same body as ViewModelCImpl.checkoutRepository(), but a separate method, so objects built
     * here never share a repository with view-model code.
     */
    private CheckoutRepository checkoutRepository() {
      return new CheckoutRepository(singletonCImpl.parfoisDataSource(), singletonCImpl.parfoisStorefrontDataSource(), singletonCImpl.parfoisDemandwareStoreDataSource(), singletonCImpl.sharedPreferencesDataSource());
    }

    private SubmitOrderFromBasketUseCase submitOrderFromBasketUseCase() {
      return new SubmitOrderFromBasketUseCase(checkoutRepository());
    }

    private MakeDropinPaymentUseCase makeDropinPaymentUseCase() {
      return new MakeDropinPaymentUseCase(checkoutRepository());
    }

    private ProcessDropinPaymentDetailsUseCase processDropinPaymentDetailsUseCase() {
      return new ProcessDropinPaymentDetailsUseCase(checkoutRepository());
    }

    /**
     * Injects three payment use cases, each with its own CheckoutRepository. The order of the
     * three calls does not matter, since none reads a value set by another.
     */
    private ParfoisDropInService injectParfoisDropInService2(ParfoisDropInService instance) {
      ParfoisDropInService_MembersInjector.injectSubmitOrderFromBasketUseCase(instance, submitOrderFromBasketUseCase());
      ParfoisDropInService_MembersInjector.injectMakeDropinPaymentUseCase(instance, makeDropinPaymentUseCase());
      ParfoisDropInService_MembersInjector.injectProcessDropinPaymentDetailsUseCase(instance, processDropinPaymentDetailsUseCase());
      return instance;
    }
  }

  /**
   * Root component. It stores the context module and the single AuthRepository provider; every
   * other object, from SharedPreferences wrappers to Retrofit-backed services, is built by a
   * private method on each call.
   */
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self-reference passed to child builders and providers, so they can call back into the
     * factory methods below.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Not wrapped in DoubleCheck: each get() runs SwitchingProvider case 0 and constructs a new
     * AuthRepository. The network interceptors receive it through DoubleCheck.lazy, which caches
     * one instance per Lazy object.
     */
    private Provider<AuthRepository> authRepositoryProvider;

    /**
     * initialize() runs inside the constructor before any factory method can be called.
     * storefrontInterceptor() and the two generic-site auth helpers read authRepositoryProvider,
     * which is null until then, and DoubleCheck.lazy would be handed that null.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Gets the application Context from the stored module and passes it to the DataModule factory.
     * This is the only place the builder's ApplicationContextModule is read.
     */
    private SharedPreferences sharedPreferences() {
      return DataModule_ProvideSharedPreferencesFactory.provideSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Creates a new SharedPreferencesDataSource per call. It is paired with the domain Gson from
     * NetworkModule, not the server Gson that the Retrofit clients receive.
     */
    private SharedPreferencesDataSource sharedPreferencesDataSource() {
      return new SharedPreferencesDataSource(sharedPreferences(), NetworkModule_ProvideGsonDomainFactory.provideGsonDomain());
    }

    /**
     * Used only by AuthRepository here; it combines the demandware service with the local
     * preferences data source.
     */
    private DemandwareDataSource demandwareDataSource() {
      return new DemandwareDataSource(demandwareService(), sharedPreferencesDataSource());
    }

    /**
     * Each call builds a storefront service through storefrontRetrofit(), and therefore a new
     * StorefrontInterceptor with its own Lazy AuthRepository.
     */
    private ParfoisStorefrontDataSource parfoisStorefrontDataSource() {
      return new ParfoisStorefrontDataSource(storefrontService());
    }

    private ParfoisDemandwareStoreDataSource parfoisDemandwareStoreDataSource() {
      return new ParfoisDemandwareStoreDataSource(demandwareStoreService());
    }

    /**
     * Combines three services, each from its own Retrofit chain: the generic site client with an
     * auth interceptor and authenticator, and the vimeo and einstein clients without either.
     */
    private ParfoisDataSource parfoisDataSource() {
      return new ParfoisDataSource(genericSiteService(), vimeoService(), einsteinService());
    }

    /**
     * Creates a new TrackerAnalytics on each call, so fragments, each RGDPManager and
     * LogAddShippingInfoEventUseCase each hold their own.
     */
    private TrackerAnalytics trackerAnalytics() {
      return new TrackerAnalytics(AnalyticsModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics());
    }

    /**
     * This client gets only the shared OkHttp builder and the server Gson, with no interceptor or
     * authenticator, unlike the storefront and generic-site clients.
     */
    private Retrofit demandwareRetrofit() {
      return NetworkModule_ProvideRetrofitDemandwareClientFactory.provideRetrofitDemandwareClient(NetworkModule_ProvideOkHttpClientBuilderFactory.provideOkHttpClientBuilder(), NetworkModule_ProvideGsonServerFactory.provideGsonServer());
    }

    private DemandwareService demandwareService() {
      return NetworkModule_ProvideDemandwareServiceFactory.provideDemandwareService(demandwareRetrofit());
    }

    /**
     * DoubleCheck.lazy is required here. AuthRepository (case 0) builds
     * parfoisStorefrontDataSource(), which builds storefrontRetrofit(), then this interceptor;
     * calling authRepositoryProvider.get() directly would build another AuthRepository and recurse
     * until StackOverflowError. The Lazy defers that to the first get() and then keeps its result.
     */
    private StorefrontInterceptor storefrontInterceptor() {
      return new StorefrontInterceptor(sharedPreferencesDataSource(), DoubleCheck.lazy(authRepositoryProvider));
    }

    /**
     * The storefront client is the one whose interceptor can reach AuthRepository, through the
     * Lazy built just above.
     */
    private Retrofit storefrontRetrofit() {
      return NetworkModule_ProvideRetrofitStoreFrontClientFactory.provideRetrofitStoreFrontClient(NetworkModule_ProvideOkHttpClientBuilderFactory.provideOkHttpClientBuilder(), NetworkModule_ProvideGsonServerFactory.provideGsonServer(), storefrontInterceptor());
    }

    private StorefrontService storefrontService() {
      return NetworkModule_ProvideStorefrontServiceFactory.provideStorefrontService(storefrontRetrofit());
    }

    /**
     * Depends only on local preferences, so it needs no Lazy: nothing in its construction leads
     * back to AuthRepository.
     */
    private DemandwareStoreInterceptor demandwareStoreInterceptor() {
      return new DemandwareStoreInterceptor(sharedPreferencesDataSource());
    }

    /**
     * Uses a separate OkHttp builder factory from every other client here, so settings on that
     * builder apply to the store client alone.
     */
    private Retrofit demandwareStoreRetrofit() {
      return NetworkModule_ProvideRetrofitDemandwareStoreClientFactory.provideRetrofitDemandwareStoreClient(NetworkModule_ProvideDemandwareStoreOkHttpClientBuilderFactory.provideDemandwareStoreOkHttpClientBuilder(), NetworkModule_ProvideGsonServerFactory.provideGsonServer(), demandwareStoreInterceptor());
    }

    private DemandwareStoreService demandwareStoreService() {
      return NetworkModule_ProvideDemandwareStoreServiceFactory.provideDemandwareStoreService(demandwareStoreRetrofit());
    }

    /**
     * Receives its AuthRepository through a Lazy, so constructing genericSiteRetrofit() does not
     * build an AuthRepository until the interceptor first calls get().
     */
    private DemandwareAuthInterceptor demandwareAuthInterceptor() {
      return new DemandwareAuthInterceptor(sharedPreferencesDataSource(), DoubleCheck.lazy(authRepositoryProvider));
    }

    /**
     * The authenticator gets its own Lazy, distinct from the interceptor's, so each caches a
     * separate AuthRepository after first use.
     */
    private DemandwareAuthenticator demandwareAuthenticator() {
      return new DemandwareAuthenticator(sharedPreferencesDataSource(), DoubleCheck.lazy(authRepositoryProvider));
    }

    /**
     * The only client given both an interceptor and an authenticator, both on the shared OkHttp
     * builder with the server Gson.
     */
    private Retrofit genericSiteRetrofit() {
      return NetworkModule_ProvideRetrofitGenericSiteClientFactory.provideRetrofitGenericSiteClient(NetworkModule_ProvideOkHttpClientBuilderFactory.provideOkHttpClientBuilder(), NetworkModule_ProvideGsonServerFactory.provideGsonServer(), demandwareAuthInterceptor(), demandwareAuthenticator());
    }

    private GenericSiteService genericSiteService() {
      return NetworkModule_ProvideGenericSiteServiceFactory.provideGenericSiteService(genericSiteRetrofit());
    }

    /**
     * Plain client: shared OkHttp builder and server Gson, with no interceptor.
     */
    private Retrofit vimeoRetrofit() {
      return NetworkModule_ProvideRetrofitVimeoClientFactory.provideRetrofitVimeoClient(NetworkModule_ProvideOkHttpClientBuilderFactory.provideOkHttpClientBuilder(), NetworkModule_ProvideGsonServerFactory.provideGsonServer());
    }

    private VimeoService vimeoService() {
      return NetworkModule_ProvideVimeoServiceFactory.provideVimeoService(vimeoRetrofit());
    }

    /**
     * Also a plain client, built the same way as vimeoRetrofit().
     */
    private Retrofit einsteinRetrofit() {
      return NetworkModule_ProvideRetrofitEinsteinClientFactory.provideRetrofitEinsteinClient(NetworkModule_ProvideOkHttpClientBuilderFactory.provideOkHttpClientBuilder(), NetworkModule_ProvideGsonServerFactory.provideGsonServer());
    }

    private EinsteinService einsteinService() {
      return NetworkModule_ProvideEinsteinServiceFactory.provideEinsteinService(einsteinRetrofit());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // The only provider field at this level; every other singleton-level object is rebuilt on
      // each call by the methods above.
      this.authRepositoryProvider = new SwitchingProvider<AuthRepository>(singletonCImpl, 0);
    }

    @Override
    public void injectApp(App app) {
      // Forwards to the helper that sets App's local data source; the returned instance is dropped
      // because this method is void.
      injectApp2(app);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set on every call, so the graph contributes no Boolean values to this
      // set.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder; every retained component built from it points back to
      // this root.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Services get a builder with only the root as parent, matching ServiceCImpl's single
      // ancestor.
      return new ServiceCBuilder(singletonCImpl);
    }

    private App injectApp2(App instance) {
      // App receives a newly built SharedPreferencesDataSource, separate from the ones given to
      // repositories and interceptors.
      App_MembersInjector.injectLocalDataSource(instance, sharedPreferencesDataSource());
      return instance;
    }

    /**
     * A provider with a single id for the root: id 0 builds AuthRepository, and any other id
     * throws AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.calrebex.parfois.data.repository.AuthRepository 
          // Building parfoisStorefrontDataSource() here creates a StorefrontInterceptor whose Lazy
          // does not call back into this case until its first get(), which is what lets this
          // constructor finish.
          return (T) new AuthRepository(singletonCImpl.sharedPreferencesDataSource(), singletonCImpl.demandwareDataSource(), singletonCImpl.parfoisStorefrontDataSource());

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
