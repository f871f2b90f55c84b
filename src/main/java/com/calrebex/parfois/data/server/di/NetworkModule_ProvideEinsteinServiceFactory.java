/*
 * Produces the EinsteinService by handing a Retrofit from the injected provider to
 * NetworkModule.INSTANCE.provideEinsteinService. The Retrofit is resolved again on each get(), so
 * the factory itself holds no service between calls.
 */
package com.calrebex.parfois.data.server.di;

import com.calrebex.parfois.data.server.einstein.EinsteinService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideEinsteinServiceFactory implements Factory<EinsteinService> {
    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ProvideEinsteinServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public EinsteinService get() {
        return provideEinsteinService(retrofitProvider.get());
    }

    public static NetworkModule_ProvideEinsteinServiceFactory create(
            Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_ProvideEinsteinServiceFactory(retrofitProvider);
    }

    public static EinsteinService provideEinsteinService(Retrofit retrofit) {
        // If the module method returns null, checkNotNullFromProvides throws a
        // NullPointerException at this point rather than passing null on to consumers.
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideEinsteinService(retrofit));
    }
}
