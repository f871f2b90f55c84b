/*
 * Declares the Hilt component tree that DaggerApp_HiltComponents_SingletonC implements: SingletonC
 * at the root, ServiceC and ActivityRetainedC below it, ActivityC and ViewModelC below
 * ActivityRetainedC, FragmentC and ViewC below ActivityC, and ViewWithFragmentC below FragmentC.
 * Each link comes from a builder module whose subcomponents attribute names the child, so
 * installing that module in a parent makes the child its subcomponent. The module's single @Binds
 * exposes the child's Dagger builder under Hilt's builder type. Each component implements the
 * GeneratedInjector interfaces of the Android classes it fills, plus the entry points Hilt's
 * managers use to reach the next builder down. A child can only be built from a live parent and
 * sees all of that parent's bindings, but siblings never see each other's.
 */
package com.calrebex.parfois;

import com.calrebex.parfois.analytics.di.AnalyticsModule;
import com.calrebex.parfois.analytics.di.BindsAnalyticsModule;
import com.calrebex.parfois.data.di.BindsDataModule;
import com.calrebex.parfois.data.di.DataModule;
import com.calrebex.parfois.data.dropin.ParfoisDropInService_GeneratedInjector;
import com.calrebex.parfois.data.server.di.NetworkModule;
import com.calrebex.parfois.ui.dashboard.DashboardActivity_GeneratedInjector;
import com.calrebex.parfois.ui.dashboard.DashboardViewModel_HiltModules;
import com.calrebex.parfois.ui.dashboard.account.AccountFragment_GeneratedInjector;
import com.calrebex.parfois.ui.dashboard.account.AccountViewModel_HiltModules;
import com.calrebex.parfois.ui.dashboard.account.configuration.ConfigurationFragment_GeneratedInjector;
import com.calrebex.parfois.ui.dashboard.account.configuration.ConfigurationViewModel_HiltModules;
import com.calrebex.parfois.ui.dashboard.account.configuration.country.CountryFragment_GeneratedInjector;
import com.calrebex.parfois.ui.dashboard.account.configuration.country.CountryViewModel_HiltModules;
import com.calrebex.parfois.ui.dashboard.account.login.LoginFragment_GeneratedInjector;
import com.calrebex.parfois.ui.dashboard.account.login.LoginViewModel_HiltModules;
import com.calrebex.parfois.ui.dashboard.account.login.reset.ResetFragment_GeneratedInjector;
import com.calrebex.parfois.ui.dashboard.account.login.reset.ResetViewModel_HiltModules;
import com.calrebex.parfois.ui.dashboard.account.login.restore.RestoreFragment_GeneratedInjector;
import com.calrebex.parfois.ui.dashboard.account.login.restore.RestoreViewModel_HiltModules;
import com.calrebex.parfois.ui.dashboard.account.myaccount.DeleteAccountFragment_GeneratedInjector;
import com.calrebex.parfois.ui.dashboard.account.myaccount.MyAccountFragment_GeneratedInjector;
import com.calrebex.parfois.ui.dashboard.account.myaccount.MyAccountViewModel_HiltModules;
import com.calrebex.parfois.ui.dashboard.account.purchases.MyPurchasesFragment_GeneratedInjector;
import com.calrebex.parfois.ui.dashboard.account.purchases.onlineorders.OnlineOrderDetailsFragment_GeneratedInjector;
import com.calrebex.parfois.ui.dashboard.account.purchases.onlineorders.OnlineOrdersFragment_GeneratedInjector;
import com.calrebex.parfois.ui.dashboard.account.purchases.onlineorders.OnlineOrdersViewModel_HiltModules;
import com.calrebex.parfois.ui.dashboard.account.purchases.storeorders.StoreOrderDetailsFragment_GeneratedInjector;
import com.calrebex.parfois.ui.dashboard.account.purchases.storeorders.StoreOrdersFragment_GeneratedInjector;
import com.calrebex.parfois.ui.dashboard.account.purchases.storeorders.StoreOrdersViewModel_HiltModules;
import com.calrebex.parfois.ui.dashboard.account.register.RegisterFragment_GeneratedInjector;
import com.calrebex.parfois.ui.dashboard.account.register.RegisterViewModel_HiltModules;
import com.calrebex.parfois.ui.dashboard.account.webview.WebViewFragment_GeneratedInjector;
import com.calrebex.parfois.ui.dashboard.account.webview.WebViewViewModel_HiltModules;
import com.calrebex.parfois.ui.dashboard.basket.BasketFragment_GeneratedInjector;
import com.calrebex.parfois.ui.dashboard.basket.BasketViewModel_HiltModules;
import com.calrebex.parfois.ui.dashboard.basket.checkout.CheckoutFragment_GeneratedInjector;
import com.calrebex.parfois.ui.dashboard.basket.checkout.CheckoutViewModel_HiltModules;
import com.calrebex.parfois.ui.dashboard.basket.checkout.addresses.AddressesFragment_GeneratedInjector;
import com.calrebex.parfois.ui.dashboard.basket.checkout.addresses.AddressesViewModel_HiltModules;
import com.calrebex.parfois.ui.dashboard.basket.checkout.confirmation.ConfirmationFragment_GeneratedInjector;
import com.calrebex.parfois.ui.dashboard.basket.checkout.confirmation.ConfirmationViewModel_HiltModules;
import com.calrebex.parfois.ui.dashboard.basket.checkout.shipping.ShippingMethodsFragment_GeneratedInjector;
import com.calrebex.parfois.ui.dashboard.basket.checkout.shipping.ShippingMethodsViewModel_HiltModules;
import com.calrebex.parfois.ui.dashboard.basket.checkout.shipping.shippingPickup.ShippingPickupFragment_GeneratedInjector;
import com.calrebex.parfois.ui.dashboard.basket.checkout.shipping.shippingPickup.ShippingPickupViewModel_HiltModules;
import com.calrebex.parfois.ui.dashboard.favorites.FavoritesFragment_GeneratedInjector;
import com.calrebex.parfois.ui.dashboard.favorites.FavoritesViewModel_HiltModules;
import com.calrebex.parfois.ui.dashboard.lookbook.LookbookFragment_GeneratedInjector;
import com.calrebex.parfois.ui.dashboard.lookbook.LookbookViewModel_HiltModules;
import com.calrebex.parfois.ui.dashboard.lookbook.details.LookbookDetailsFragment_GeneratedInjector;
import com.calrebex.parfois.ui.dashboard.lookbook.details.LookbookDetailsViewModel_HiltModules;
import com.calrebex.parfois.ui.dashboard.lookbook.image.LookbookImageFragment_GeneratedInjector;
import com.calrebex.parfois.ui.dashboard.lookbook.image.products.LookbookProductsFragment_GeneratedInjector;
import com.calrebex.parfois.ui.dashboard.lookbook.image.products.LookbookProductsViewModel_HiltModules;
import com.calrebex.parfois.ui.dashboard.search.SearchFragment_GeneratedInjector;
import com.calrebex.parfois.ui.dashboard.search.SearchViewModel_HiltModules;
import com.calrebex.parfois.ui.dashboard.shop.catalog.CatalogFragment_GeneratedInjector;
import com.calrebex.parfois.ui.dashboard.shop.catalog.CatalogViewModel_HiltModules;
import com.calrebex.parfois.ui.dashboard.shop.catalog.category.CategoryFragment_GeneratedInjector;
import com.calrebex.parfois.ui.dashboard.shop.home.HomeFragment_GeneratedInjector;
import com.calrebex.parfois.ui.dashboard.shop.home.HomeProductsFragment_GeneratedInjector;
import com.calrebex.parfois.ui.dashboard.shop.home.HomeProductsViewModel_HiltModules;
import com.calrebex.parfois.ui.dashboard.shop.home.HomeViewModel_HiltModules;
import com.calrebex.parfois.ui.dashboard.shop.look.ShopLookFragment_GeneratedInjector;
import com.calrebex.parfois.ui.dashboard.shop.look.ShopLookViewModel_HiltModules;
import com.calrebex.parfois.ui.dashboard.shop.product.ProductViewPagerFragment_GeneratedInjector;
import com.calrebex.parfois.ui.dashboard.shop.product.ProductViewPagerViewModel_HiltModules;
import com.calrebex.parfois.ui.dashboard.shop.product.details.ProductDetailFragment_GeneratedInjector;
import com.calrebex.parfois.ui.dashboard.shop.product.details.ProductDetailsViewModel_HiltModules;
import com.calrebex.parfois.ui.dashboard.shop.product.details.gallery.external.CommonGalleriesViewModel_HiltModules;
import com.calrebex.parfois.ui.dashboard.shop.product.details.personalization.PersonalizationBottomSheetDialog_GeneratedInjector;
import com.calrebex.parfois.ui.dashboard.shop.product.recently.RecentlyFragment_GeneratedInjector;
import com.calrebex.parfois.ui.dashboard.shop.product.recently.RecentlyViewModel_HiltModules;
import com.calrebex.parfois.ui.splash.SplashActivity_GeneratedInjector;
import com.calrebex.parfois.ui.splash.SplashViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * The component and subcomponent types that DaggerApp_HiltComponents_SingletonC implements, with
 * the builder interfaces of each subcomponent.
 */
public final class App_HiltComponents {
  /**
   * Never instantiated; the class only groups the nested component types.
   */
  private App_HiltComponents() {
  }

  /**
   * Installed in SingletonC, which makes ServiceC a direct child of the root component.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Exposes ServiceC's builder as ServiceComponentBuilder, the type that SingletonC's
     * ServiceComponentBuilderEntryPoint hands to Hilt's service component manager.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, so ActivityRetainedC is the root's other direct child; Hilt reaches
   * its builder through the ActivityRetainedComponentBuilderEntryPoint that SingletonC implements.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Hilt code asks only for ActivityRetainedComponentBuilder, so without this binding the
     * Dagger-made builder could not be found.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC is built from an activity-retained component
   * and sees its bindings, including the view-model key modules listed there.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * ActivityRetainedC's ActivityComponentBuilderEntryPoint returns the builder bound here.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, which makes ViewModelC a sibling of ActivityC rather than
   * its child: a view model can use retained and singleton bindings but no activity-scoped or
   * fragment-scoped ones.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Hilt's view-model factory uses this builder to make a new ViewModelC for each view model it
     * creates.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so views whose context is an activity get a ViewC under that
   * activity's component.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * ActivityC's ViewComponentBuilderEntryPoint supplies the builder bound here.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC: each FragmentC hangs under the component of its host activity and can
   * use that activity's scoped bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Reached through the FragmentComponentBuilderEntryPoint that ActivityC implements.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, giving views inside a fragment a component under that fragment's own.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Reached through FragmentC's ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          AnalyticsModule.class,
          ApplicationContextModule.class,
          BindsAnalyticsModule.class,
          BindsDataModule.class,
          DataModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ParfoisDropInService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Empty body: every builder method comes from ServiceComponentBuilder, and Dagger generates
     * the implementation.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Component that outlives configuration changes of an activity. Its KeyModule list names the
   * same 32 view models, in the same order, as ViewModelC's BindsModule list. A view model added
   * to one list but not the other puts the keys and the bindings out of step. The lifecycle module
   * supplies the retained lifecycle that the implemented lifecycle entry point exposes to Hilt.
   */
  @Subcomponent(
      modules = {
          AccountViewModel_HiltModules.KeyModule.class,
          AddressesViewModel_HiltModules.KeyModule.class,
          BasketViewModel_HiltModules.KeyModule.class,
          CatalogViewModel_HiltModules.KeyModule.class,
          CheckoutViewModel_HiltModules.KeyModule.class,
          CommonGalleriesViewModel_HiltModules.KeyModule.class,
          ConfigurationViewModel_HiltModules.KeyModule.class,
          ConfirmationViewModel_HiltModules.KeyModule.class,
          CountryViewModel_HiltModules.KeyModule.class,
          DashboardViewModel_HiltModules.KeyModule.class,
          FavoritesViewModel_HiltModules.KeyModule.class,
          HomeProductsViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          LookbookDetailsViewModel_HiltModules.KeyModule.class,
          LookbookProductsViewModel_HiltModules.KeyModule.class,
          LookbookViewModel_HiltModules.KeyModule.class,
          MyAccountViewModel_HiltModules.KeyModule.class,
          OnlineOrdersViewModel_HiltModules.KeyModule.class,
          ProductDetailsViewModel_HiltModules.KeyModule.class,
          ProductViewPagerViewModel_HiltModules.KeyModule.class,
          RecentlyViewModel_HiltModules.KeyModule.class,
          RegisterViewModel_HiltModules.KeyModule.class,
          ResetViewModel_HiltModules.KeyModule.class,
          RestoreViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          ShippingMethodsViewModel_HiltModules.KeyModule.class,
          ShippingPickupViewModel_HiltModules.KeyModule.class,
          ShopLookViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          StoreOrdersViewModel_HiltModules.KeyModule.class,
          WebViewViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // No extra methods; Dagger implements everything declared by ActivityRetainedComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-activity component that injects only DashboardActivity and SplashActivity. The two
   * view-model factory modules and matching entry points let those activities obtain Hilt view
   * models. The builders for fragment and view components are reached from here as well.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements DashboardActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builds an ActivityC from the activity instance through the methods inherited from
    // ActivityComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AccountViewModel_HiltModules.BindsModule.class,
          AddressesViewModel_HiltModules.BindsModule.class,
          BasketViewModel_HiltModules.BindsModule.class,
          CatalogViewModel_HiltModules.BindsModule.class,
          CheckoutViewModel_HiltModules.BindsModule.class,
          CommonGalleriesViewModel_HiltModules.BindsModule.class,
          ConfigurationViewModel_HiltModules.BindsModule.class,
          ConfirmationViewModel_HiltModules.BindsModule.class,
          CountryViewModel_HiltModules.BindsModule.class,
          DashboardViewModel_HiltModules.BindsModule.class,
          FavoritesViewModel_HiltModules.BindsModule.class,
          HomeProductsViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          LookbookDetailsViewModel_HiltModules.BindsModule.class,
          LookbookProductsViewModel_HiltModules.BindsModule.class,
          LookbookViewModel_HiltModules.BindsModule.class,
          MyAccountViewModel_HiltModules.BindsModule.class,
          OnlineOrdersViewModel_HiltModules.BindsModule.class,
          ProductDetailsViewModel_HiltModules.BindsModule.class,
          ProductViewPagerViewModel_HiltModules.BindsModule.class,
          RecentlyViewModel_HiltModules.BindsModule.class,
          RegisterViewModel_HiltModules.BindsModule.class,
          ResetViewModel_HiltModules.BindsModule.class,
          RestoreViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          ShippingMethodsViewModel_HiltModules.BindsModule.class,
          ShippingPickupViewModel_HiltModules.BindsModule.class,
          ShopLookViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          StoreOrdersViewModel_HiltModules.BindsModule.class,
          WebViewViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Takes the view model's SavedStateHandle, among other inputs, through
    // ViewModelComponentBuilder's inherited methods.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Takes the view instance through the methods inherited from ViewComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Per-fragment component, a child of ActivityC, that fills every listed fragment and the
   * personalization bottom-sheet dialog. Through DefaultViewModelFactories.FragmentEntryPoint
   * these fragments get Hilt view-model factories. The view models themselves are still built in
   * ViewModelC under ActivityRetainedC, not under this component, so they cannot depend on
   * fragment bindings.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements AccountFragment_GeneratedInjector,
      ConfigurationFragment_GeneratedInjector,
      CountryFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      ResetFragment_GeneratedInjector,
      RestoreFragment_GeneratedInjector,
      DeleteAccountFragment_GeneratedInjector,
      MyAccountFragment_GeneratedInjector,
      MyPurchasesFragment_GeneratedInjector,
      OnlineOrderDetailsFragment_GeneratedInjector,
      OnlineOrdersFragment_GeneratedInjector,
      StoreOrderDetailsFragment_GeneratedInjector,
      StoreOrdersFragment_GeneratedInjector,
      RegisterFragment_GeneratedInjector,
      WebViewFragment_GeneratedInjector,
      BasketFragment_GeneratedInjector,
      CheckoutFragment_GeneratedInjector,
      AddressesFragment_GeneratedInjector,
      ConfirmationFragment_GeneratedInjector,
      ShippingMethodsFragment_GeneratedInjector,
      ShippingPickupFragment_GeneratedInjector,
      FavoritesFragment_GeneratedInjector,
      LookbookFragment_GeneratedInjector,
      LookbookDetailsFragment_GeneratedInjector,
      LookbookImageFragment_GeneratedInjector,
      LookbookProductsFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector,
      CatalogFragment_GeneratedInjector,
      CategoryFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      HomeProductsFragment_GeneratedInjector,
      ShopLookFragment_GeneratedInjector,
      ProductViewPagerFragment_GeneratedInjector,
      ProductDetailFragment_GeneratedInjector,
      PersonalizationBottomSheetDialog_GeneratedInjector,
      RecentlyFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Takes the fragment instance through the methods inherited from FragmentComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Takes the view instance through ViewWithFragmentComponentBuilder's inherited methods.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
