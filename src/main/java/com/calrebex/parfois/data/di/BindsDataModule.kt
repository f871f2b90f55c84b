/*
 * Maps each data-layer interface to a single implementation for Dagger. Shared preferences back
 * local storage, and three server classes back the remote, storefront and Demandware store
 * sources. Because each binding is abstract, Dagger constructs the implementation itself, and
 * callers depend only on the interface type.
 */
package com.calrebex.parfois.data.di

import com.calrebex.parfois.data.server.ParfoisDataSource
import com.calrebex.parfois.data.server.ParfoisDemandwareStoreDataSource
import com.calrebex.parfois.data.server.ParfoisStorefrontDataSource
import com.calrebex.parfois.data.sharedpreferences.SharedPreferencesDataSource
import com.calrebex.parfois.data.source.DemandwareStoreDataSource
import com.calrebex.parfois.data.source.LocalDataSource
import com.calrebex.parfois.data.source.RemoteDataSource
import com.calrebex.parfois.data.source.StorefrontDataSource
import dagger.Binds
import dagger.Module

@Module
abstract class BindsDataModule {

    @Binds
    abstract fun bindsLocalDataSource(sharedPreferencesDataSource: SharedPreferencesDataSource): LocalDataSource

    @Binds
    abstract fun bindRemoteDataSource(parfoisDataSource: ParfoisDataSource): RemoteDataSource

    @Binds
    abstract fun bindStorefrontDataSource(parfoisStorefrontDataSource: ParfoisStorefrontDataSource): StorefrontDataSource

    @Binds
    abstract fun bindPaymentGatewayDataSource(parfoisDemandwareStoreDataSource: ParfoisDemandwareStoreDataSource): DemandwareStoreDataSource
}
