/*
 * Declares synchronous, non-suspending storage for sessions, the country choice, basket state,
 * user profile fields, product id lists, price settings and saved credentials. Most values come in
 * save/retrieve pairs, with delete methods for those that can be cleared. The two config flags
 * instead use has/enable/remove trios. Retrievers with nullable returns let callers tell an absent
 * value from a stored one.
 */
package com.calrebex.parfois.data.source

import com.calrebex.parfois.data.server.storefront.response.CustomerBasketResponse
import com.calrebex.parfois.domain.CategoryPreferences
import com.calrebex.parfois.domain.Country
import com.calrebex.parfois.domain.CustomerAuth
import com.calrebex.parfois.domain.DemandwareOauth
import com.calrebex.parfois.domain.PriceConfig

interface LocalDataSource {

    /**
     * The two session kinds are kept apart: CustomerAuth for the storefront session and
     * DemandwareOauth for the other, each with its own save and retrieve.
     */
    fun retrieveStorefrontSession(): CustomerAuth?
    fun saveStorefrontSession(customerAuth: CustomerAuth)

    fun retrieveDemandwareSession(): DemandwareOauth?
    fun saveDemandwareSession(response: DemandwareOauth)

    fun saveCountries(countries: List<Country>)
    fun retrieveCountries(): List<Country>?

    fun saveCountry(country: Country)
    fun retrieveCountry(): Country?
    fun hasCountry(): Boolean

    fun hasConfigData(): Boolean
    fun enableConfigData()
    fun removeConfigData()

    fun hasConfigNotifications(): Boolean
    fun enableConfigNotifications()
    fun removeConfigNotifications()

    fun retrieveBasketQuantity(): Int?
    fun saveBasketQuantity(basketQuantity: Int)

    /**
     * saveBasketId, like saveUserAvatar, takes a nullable argument, so null is an accepted value
     * to store.
     */
    fun retrieveBasketId(): String?
    fun saveBasketId(basketId: String?)

    fun saveLocalCatalog(localCatalog: CategoryPreferences)
    /**
     * Returns String?, not the CategoryPreferences type given to saveLocalCatalog, so callers do
     * not get the saved object type back.
     */
    fun retrieveLocalCatalog(): String?
    fun deleteLocalCatalog()

    fun saveLocalCustomerBasket(customerBasketResponse: CustomerBasketResponse)
    /**
     * Returns the same CustomerBasketResponse type that StorefrontDataSource.createBasketFromLocal
     * accepts, so a stored basket can be handed straight to that call.
     */
    fun retrieveLocalCustomerBasket(): CustomerBasketResponse?
    fun deleteLocalCustomerBasket()

    fun retrieveBasketError(): Boolean
    fun saveBasketError(basketError: Boolean)

    fun retrieveUsername(): String?
    fun saveUsername(username: String)
    fun deleteUsername()

    fun retrieveUserLastname(): String?
    fun saveUserLastname(userLastname: String)
    fun deleteUserLastname()

    fun retrieveUserEmail(): String?
    fun saveUserEmail(userEmail: String)
    fun deleteUserEmail()

    fun hasRegisterSession(): Boolean

    fun saveUserAvatar(avatarUri: String?)
    fun retrieveUserAvatar(): String?
    fun deleteUserAvatar()

    fun saveRecentlyProducts(recentlyProducts: List<String>)
    fun retrieveRecentlyProducts(): List<String>?

    fun saveFavoriteProducts(favoriteProducts: List<String>)
    fun retrieveFavoriteProducts(): List<String>?

    fun savePriceConfig(priceConfig: PriceConfig)
    /**
     * Non-null, unlike most retrievers here, so an implementation must produce a PriceConfig even
     * if savePriceConfig was never called. retrieveAppPaymentIntegration likewise must always
     * return a Boolean.
     */
    fun retrievePriceConfig(): PriceConfig

    fun saveAppPaymentIntegration(dropinEnabled: Boolean)
    fun retrieveAppPaymentIntegration(): Boolean

    fun saveCustomerCredentials(credentials: String)
    fun retrieveCustomerCredentials(): String?
    fun deleteCustomerCredentials()
}
