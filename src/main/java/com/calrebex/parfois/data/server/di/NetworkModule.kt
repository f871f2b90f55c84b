/*
 * Builds the Gson instances, OkHttp client builders, Retrofit clients and service proxies that
 * Dagger injects into the data layer. Each Retrofit client takes an OkHttp builder and the
 * "server" Gson by @Named qualifier, adds any site-specific interceptor or authenticator to that
 * builder, then builds it against a fixed base URL. The services are then created from the
 * matching client. None of the providers is scoped, so Dagger calls them anew for each request,
 * and each client mutates its own builder rather than a shared one.
 */
package com.calrebex.parfois.data.server.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.calrebex.parfois.data.server.adapter.EitherCallAdapterFactory
import com.calrebex.parfois.data.server.demandware.DemandwareService
import com.calrebex.parfois.data.server.demandwarestore.DemandwareStoreInterceptor
import com.calrebex.parfois.data.server.demandwarestore.DemandwareStoreService
import com.calrebex.parfois.data.server.einstein.EinsteinService
import com.calrebex.parfois.data.server.genericsite.DemandwareAuthInterceptor
import com.calrebex.parfois.data.server.genericsite.DemandwareAuthenticator
import com.calrebex.parfois.data.server.genericsite.GenericSiteService
import com.calrebex.parfois.data.server.storefront.StorefrontInterceptor
import com.calrebex.parfois.data.server.storefront.StorefrontService
import com.calrebex.parfois.data.server.vimeo.VimeoService
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Named
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Suppress("UNUSED")
@Module
object NetworkModule {

    @Provides
    @Named("server")
    fun provideGsonServer(): Gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()

    @Provides
    @Named("domain")
    fun provideGsonDomain(): Gson = GsonBuilder().create()

    /**
     * The builder is returned unbuilt so each client can add its own interceptor or authenticator
     * before build(); all three timeouts are 60 seconds.
     */
    @Provides
    @Named("okHttpClient")
    fun provideOkHttpClientBuilder(): OkHttpClient.Builder {
        val httpLoggingInterceptor = HttpLoggingInterceptor().apply {
            // Level NONE keeps the interceptor in the chain but logs nothing.
            this.level = HttpLoggingInterceptor.Level.NONE
        }
        return OkHttpClient.Builder()
            .addInterceptor(httpLoggingInterceptor)
            .connectTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
    }

    /**
     * Same as the default builder except that the connect, write and read timeouts are five
     * minutes each; only the demandware store client uses it.
     */
    @Provides
    @Named("okHttpClientDemandwareStore")
    fun provideDemandwareStoreOkHttpClientBuilder(): OkHttpClient.Builder {
        val httpLoggingInterceptor = HttpLoggingInterceptor().apply {
            this.level = HttpLoggingInterceptor.Level.NONE
        }
        return OkHttpClient.Builder()
            .addInterceptor(httpLoggingInterceptor)
            .connectTimeout(5, TimeUnit.MINUTES)
            .writeTimeout(5, TimeUnit.MINUTES)
            .readTimeout(5, TimeUnit.MINUTES)
    }

    /**
     * No custom call adapter is registered, so DemandwareService methods must use return types
     * that Retrofit handles by default.
     */
    @Provides
    @Named("demandwareClient")
    fun provideRetrofitDemandwareClient(
        @Named("okHttpClient") okHttpClientBuilder: OkHttpClient.Builder,
        @Named("server") gson: Gson
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://account.demandware.com/")
            .client(okHttpClientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(gson)).build()
    }

    @Provides
    @Named("genericSiteClient")
    fun provideRetrofitGenericSiteClient(
        @Named("okHttpClient") okHttpClientBuilder: OkHttpClient.Builder,
        @Named("server") gson: Gson,
        authInterceptor: DemandwareAuthInterceptor,
        dwAuthenticator: DemandwareAuthenticator
    ): Retrofit {
        // Index 0 puts the auth interceptor ahead of the logging interceptor, so it runs first and
        // the logger sees the request it produced.
        okHttpClientBuilder.interceptors().add(0, authInterceptor)
        // OkHttp consults the authenticator when a response comes back 401, letting it supply a
        // retried request, and EitherCallAdapterFactory lets GenericSiteService methods declare
        // the return types it adapts; this is the only client with either.
        return Retrofit.Builder()
            .baseUrl("https://www.store.example/s/-/dw/data/api_version_replace/")
            .client(okHttpClientBuilder.authenticator(dwAuthenticator).build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(EitherCallAdapterFactory()).build()
    }

    @Provides
    @Named("storeFrontClient")
    fun provideRetrofitStoreFrontClient(
        @Named("okHttpClient") okHttpClientBuilder: OkHttpClient.Builder,
        @Named("server") gson: Gson,
        storefrontInterceptor: StorefrontInterceptor
    ): Retrofit {
        // As with the auth interceptor, inserting at index 0 makes the storefront interceptor run
        // before logging.
        okHttpClientBuilder.interceptors().add(0, storefrontInterceptor)
        return Retrofit.Builder()
            .baseUrl("https://www.store.example/s/storefront_replace/dw/shop/api_version_replace/")
            .client(okHttpClientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(gson)).build()
    }

    /**
     * Pairs the five-minute builder with the store interceptor; the base URL ends in '/' as
     * Retrofit requires for relative endpoint paths.
     */
    @Provides
    @Named("demandwareStoreClient")
    fun provideRetrofitDemandwareStoreClient(
        @Named("okHttpClientDemandwareStore") okHttpClientBuilder: OkHttpClient.Builder,
        @Named("server") gson: Gson,
        demandwareStoreInterceptor: DemandwareStoreInterceptor
    ): Retrofit {
        okHttpClientBuilder.interceptors().add(0, demandwareStoreInterceptor)
        return Retrofit.Builder()
            .baseUrl("https://www.store.example/on/demandware.store/storefront_replace/locale_replace/")
            .client(okHttpClientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(gson)).build()
    }

    /**
     * This client and the Einstein client below add nothing to the default builder beyond a base
     * URL and the converter.
     */
    @Provides
    @Named("vimeoClient")
    fun provideRetrofitVimeoClient(
        @Named("okHttpClient") okHttpClientBuilder: OkHttpClient.Builder,
        @Named("server") gson: Gson
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://api.vimeo.com/")
            .client(okHttpClientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(gson)).build()
    }

    @Provides
    @Named("einsteinClient")
    fun provideRetrofitEinsteinClient(
        @Named("okHttpClient") okHttpClientBuilder: OkHttpClient.Builder,
        @Named("server") gson: Gson
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://api.cquotient.com/v3/")
            .client(okHttpClientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(gson)).build()
    }

    @Provides
    fun provideDemandwareService(@Named("demandwareClient") retrofit: Retrofit): DemandwareService {
        return retrofit.create(DemandwareService::class.java)
    }

    @Provides
    fun provideGenericSiteService(@Named("genericSiteClient") retrofit: Retrofit): GenericSiteService {
        return retrofit.create(GenericSiteService::class.java)
    }

    @Provides
    fun provideStorefrontService(@Named("storeFrontClient") retrofit: Retrofit): StorefrontService {
        return retrofit.create(StorefrontService::class.java)
    }

    @Provides
    fun provideDemandwareStoreService(@Named("demandwareStoreClient") retrofit: Retrofit): DemandwareStoreService {
        return retrofit.create(DemandwareStoreService::class.java)
    }

    @Provides
    fun provideVimeoService(@Named("vimeoClient") retrofit: Retrofit): VimeoService {
        return retrofit.create(VimeoService::class.java)
    }

    @Provides
    fun provideEinsteinService(@Named("einsteinClient") retrofit: Retrofit): EinsteinService {
        return retrofit.create(EinsteinService::class.java)
    }
}
