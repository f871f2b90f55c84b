/*
 * Builds ParfoisDataSource objects for Dagger by taking one GenericSiteService, one VimeoService
 * and one EinsteinService from their providers and passing them to the constructor. Callers that
 * already hold the three services can skip the providers and call the static newInstance, which
 * get() itself delegates to.
 */
package com.calrebex.parfois.data.server;

import com.calrebex.parfois.data.server.einstein.EinsteinService;
import com.calrebex.parfois.data.server.genericsite.GenericSiteService;
import com.calrebex.parfois.data.server.vimeo.VimeoService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParfoisDataSource_Factory implements Factory<ParfoisDataSource> {
  private final Provider<GenericSiteService> genericSiteServiceProvider;

  private final Provider<VimeoService> vimeoServiceProvider;

  private final Provider<EinsteinService> einsteinServiceProvider;

  public ParfoisDataSource_Factory(Provider<GenericSiteService> genericSiteServiceProvider,
      Provider<VimeoService> vimeoServiceProvider, Provider<EinsteinService> einsteinServiceProvider) {
    this.genericSiteServiceProvider = genericSiteServiceProvider;
    this.vimeoServiceProvider = vimeoServiceProvider;
    this.einsteinServiceProvider = einsteinServiceProvider;
  }

  @Override
  public ParfoisDataSource get() {
    // Java evaluates arguments left to right, so the generic-site provider is asked first, then
    // Vimeo, then Einstein. Each call constructs a new data source, because this factory keeps no
    // result of its own.
    return newInstance(genericSiteServiceProvider.get(), vimeoServiceProvider.get(), einsteinServiceProvider.get());
  }

  public static ParfoisDataSource_Factory create(Provider<GenericSiteService> genericSiteServiceProvider,
      Provider<VimeoService> vimeoServiceProvider, Provider<EinsteinService> einsteinServiceProvider) {
    return new ParfoisDataSource_Factory(genericSiteServiceProvider, vimeoServiceProvider, einsteinServiceProvider);
  }

  public static ParfoisDataSource newInstance(GenericSiteService genericSiteService,
      VimeoService vimeoService, EinsteinService einsteinService) {
    return new ParfoisDataSource(genericSiteService, vimeoService, einsteinService);
  }
}
