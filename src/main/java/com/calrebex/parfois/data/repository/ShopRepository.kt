/*
 * Gathers product, wish-list and recently-viewed data for the shop screens by combining a local
 * store with two remote sources. Catalogue calls build a parameter map from the stored country's
 * currency (EUR when none) plus fixed expand options, call the storefront source, and map the
 * payload to domain models using the stored price config and the locale from getLocale. Wish-list
 * calls take the customer id from a stored storefront session. Recently-viewed calls use the
 * country's site id and the session's hashed login, with fallbacks when either is absent. Failures
 * from any source are passed through unchanged as Either.Left.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.server.einstein.EinsteinProductRequest
import com.calrebex.parfois.data.server.einstein.EinsteinRequest
import com.calrebex.parfois.data.server.storefront.request.AddCustomerFavoriteRequest
import com.calrebex.parfois.data.server.storefront.response.CustomerWishListAddResponse
import com.calrebex.parfois.data.source.LocalDataSource
import com.calrebex.parfois.data.source.RemoteDataSource
import com.calrebex.parfois.data.source.StorefrontDataSource
import com.calrebex.parfois.data.toDomainProductDetail
import com.calrebex.parfois.data.toDomainProductDetailList
import com.calrebex.parfois.data.toDomainProductSearch
import com.calrebex.parfois.data.toDomainProducts
import com.calrebex.parfois.data.toDomainRecentlyList
import com.calrebex.parfois.domain.CustomerWishList
import com.calrebex.parfois.domain.products.Product
import com.calrebex.parfois.domain.products.ProductDetail
import com.calrebex.parfois.domain.products.ProductSearch

import java.util.Currency
import java.util.HashMap
import java.util.Locale

import javax.inject.Inject

/**
 * Holds no state of its own: each call rereads the country, session and price config from
 * localDataSource, so values saved there apply to the next request.
 */
class ShopRepository @Inject constructor(
    private val localDataSource: LocalDataSource,
    private val storefrontDataSource: StorefrontDataSource,
    private val remoteDataSource: RemoteDataSource
) {

    suspend fun getProductsByQuery(query: MutableMap<String, String>): Either<Failure, ProductSearch> {
        val mocks = HashMap<String, String>()
        mocks["expand"] = "availability,images,prices,represented_products,variations"
        mocks["currency"] = localDataSource.retrieveCountry()?.currency ?: "EUR"
        mocks["count"] = "20"

        // Applied after the defaults so the caller's keys win: a query holding count=40 replaces
        // the default 20, and keys the caller omits keep their defaults. The caller's map itself
        // is not changed, since only the new map is written.
        mocks.putAll(query)

        // Read before the request so the mapper receives it along with getLocale().
        val priceConfig = localDataSource.retrievePriceConfig()

        return when (val storefrontSearch = storefrontDataSource.getProductsByQuery(mocks)) {
            is Either.Left -> Either.Left(storefrontSearch.a)
            is Either.Right -> Either.Right(
                storefrontSearch.b.toDomainProductSearch(getLocale(), priceConfig)
            )
        }

    }

    /**
     * Maps the whole response for one product code to a list of products, requesting every image
     * and the promotions in the expansion.
     */
    suspend fun getProductsByCode(productCode: String): Either<Failure, List<Product>> {
        val params = HashMap<String, String>()
        params["expand"] = "availability, images, prices, variations, promotions"
        params["currency"] = localDataSource.retrieveCountry()?.currency ?: "EUR"
        params["all_images"] = "true"

        val priceConfig = localDataSource.retrievePriceConfig()

        return when (val storefrontSearch =
            storefrontDataSource.getProductById(productCode, params)) {
            is Either.Left -> Either.Left(storefrontSearch.a)
            is Either.Right -> Either.Right(
                storefrontSearch.b.toDomainProducts(getLocale(), priceConfig)
            )
        }
    }

    /**
     * Only the first entry of the response data is mapped. A null or empty data list gives
     * Right(null) rather than a Left, so callers must handle a null detail on success.
     */
    suspend fun getProductDetailByCode(productCode: String): Either<Failure, ProductDetail?> {
        val params = HashMap<String, String>()
        params["expand"] =
            "availability, bundled_products, links, promotions, options, images, prices, variations, set_products, recommendations"
        params["currency"] = localDataSource.retrieveCountry()?.currency ?: "EUR"
        params["all_images"] = "true"

        val priceConfig = localDataSource.retrievePriceConfig()

        return when (val storefrontSearch =
            storefrontDataSource.getProductById(productCode, params)) {
            is Either.Left -> Either.Left(storefrontSearch.a)
            is Either.Right -> Either.Right(
                storefrontSearch.b.data?.firstOrNull()?.toDomainProductDetail(getLocale(), priceConfig)
                    .let {
                        // A detail with neither a colour nor set products is treated as missing
                        if (!it?.color.isNullOrBlank() || it?.setProducts?.isNotEmpty() == true)
                            it
                        else
                            null
                    }
            )
        }
    }

    suspend fun getProductsDetailByCode(productCode: String): Either<Failure, List<ProductDetail>> {
        val params = HashMap<String, String>()
        params["expand"] =
            "availability, bundled_products, links, promotions, options, images, prices, variations, set_products, recommendations"
        params["currency"] = localDataSource.retrieveCountry()?.currency ?: "EUR"
        params["all_images"] = "true"

        val priceConfig = localDataSource.retrievePriceConfig()

        return when (val storefrontSearch =
            storefrontDataSource.getProductById(productCode, params)) {
            is Either.Left -> Either.Left(storefrontSearch.a)
            is Either.Right -> Either.Right(
                storefrontSearch.b.toDomainProductDetailList(getLocale(), priceConfig)
            )
        }
    }

    /**
     * Favourites are stored only locally; no remote call is made.
     */
    fun saveFavoriteProducts(favoriteProducts: MutableList<String>) {
        localDataSource.saveFavoriteProducts(favoriteProducts)
    }

    fun getFavoriteProducts() = localDataSource.retrieveFavoriteProducts()

    suspend fun getCustomerWishList(): Either<Failure, CustomerWishList> {
        // The !! makes a stored storefront session a precondition for every wish-list call.
        // Without one, it throws NullPointerException before any request is sent, instead of
        // returning a Failure.
        val customer = localDataSource.retrieveStorefrontSession()!!
        return storefrontDataSource.getCustomerWishList(customerId = customer.customerId)
    }

    suspend fun createCustomerWishList(): Either<Failure, CustomerWishList> {
        val customer = localDataSource.retrieveStorefrontSession()!!
        return storefrontDataSource.createCustomerWishList(customerId = customer.customerId)
    }

    suspend fun addCustomerWishListProduct(
        idList: String,
        idProduct: String
    ): Either<Failure, CustomerWishListAddResponse> {
        val customer = localDataSource.retrieveStorefrontSession()!!

        // Only the product id goes in the body; the customer and list ids are passed as separate
        // arguments.
        val request = AddCustomerFavoriteRequest(idProduct)

        return when (val response =
            storefrontDataSource.addCustomerWishListProduct(customer.customerId, idList, request)) {
            is Either.Left -> Either.Left(response.a)
            is Either.Right -> Either.Right(response.b)
        }
    }

    /**
     * On success the Right holds a Void?, so it only signals that the deletion went through.
     */
    suspend fun deleteCustomerWishListProduct(
        listId: String,
        itemId: String
    ): Either<Failure, Void?> {
        val customer = localDataSource.retrieveStorefrontSession()!!

        return when (val response =
            storefrontDataSource.deleteCustomerWishListProduct(customer.customerId, listId, itemId)) {
            is Either.Left -> Either.Left(response.a)
            is Either.Right -> Either.Right(response.b)
        }
    }

    fun saveLocalRecentlyProducts(recentlyProducts: MutableList<String>) {
        localDataSource.saveRecentlyProducts(recentlyProducts)
    }

    /**
     * Posts one viewed product to the remote source. With no stored country, the fixed default
     * site id is used. With no session, the user id is sent as an empty string, so views are still
     * posted without a login.
     */
    suspend fun addRecentlyProduct(productId: String): Either<Failure, String> {
        val default = "Parfois_South_Europe"

        val defaultSiteId = localDataSource.retrieveCountry()?.siteId ?: default
        val customerId = localDataSource.retrieveStorefrontSession()?.hashedLogin ?: ""

        val request = EinsteinRequest(
            product = EinsteinProductRequest(productId),
            userId = customerId
        )

        return when (val response = remoteDataSource.addRecentlyViewProduct(defaultSiteId, request)) {
            is Either.Left -> Either.Left(response.a)
            is Either.Right -> Either.Right(response.b)
        }
    }

    fun getLocalRecentlyProducts() = localDataSource.retrieveRecentlyProducts()

    /**
     * Uses the same site id and user id fallbacks as addRecentlyProduct, so both calls send the
     * same identifiers while the stored data is unchanged. The mapped list is copied into a
     * mutable list for the caller.
     */
    suspend fun getRecentlyProducts(): Either<Failure, MutableList<String>> {
        val default = "Parfois_South_Europe"

        val defaultSiteId = localDataSource.retrieveCountry()?.siteId ?: default
        val customerId = localDataSource.retrieveStorefrontSession()?.hashedLogin ?: ""

        return when (val response = remoteDataSource.getRecentlyViewedProducts(defaultSiteId, EinsteinRequest(userId = customerId))) {
            is Either.Left -> Either.Left(response.a)
            is Either.Right -> Either.Right(response.b.toDomainRecentlyList().toMutableList())
        }
    }

    /**
     * Splits the stored locale on the underscore: a stored pt_PT gives Locale("pt", "PT"), and no
     * stored country gives es_ES. The stored value must contain an underscore, because get(1)
     * otherwise throws IndexOutOfBoundsException.
     */
    fun getLocale(): Locale =
        Locale(
            localDataSource.retrieveCountry()?.locale?.split(("_"))?.get(0) ?: "es",
            localDataSource.retrieveCountry()?.locale?.split(("_"))?.get(1) ?: "ES"
        )

    fun getCountry() = localDataSource.retrieveCountry()

    fun getLocalCatalog() = localDataSource.retrieveLocalCatalog()

    fun getCurrencySymbol(): String {
        // Currency.getInstance throws IllegalArgumentException if the stored code is not an ISO
        // 4217 currency code.
        val currency = Currency.getInstance(localDataSource.retrieveCountry()?.currency ?: "EUR")
        // Built the same way as getLocale(), so the symbol matches the locale used for prices.
        val locale = Locale(
            localDataSource.retrieveCountry()?.locale?.split(("_"))?.get(0) ?: "es",
            localDataSource.retrieveCountry()?.locale?.split(("_"))?.get(1) ?: "ES"
        )
        // When the JDK has no forint symbol for the locale, getSymbol returns the code HUF, which
        // is swapped for Ft. Every other result passes through unchanged, e.g. EUR in es_ES gives
        // €.
        return currency.getSymbol(locale).let { if (it == HUF_SYMBOL) HUF_SYMBOL_AUX else it }
    }

    /**
     * Delegates to the local store; no remote check is made.
     */
    fun isSessionActive() = localDataSource.hasRegisterSession()

    companion object {
        // The value compared against getSymbol's result in getCurrencySymbol; HUF_SYMBOL_AUX is
        // returned in its place.
        const val HUF_SYMBOL = "HUF"
        const val HUF_SYMBOL_AUX = "Ft"
    }
}
