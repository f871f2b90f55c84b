/*
 * Persists the app's local user, store, basket and settings state in one SharedPreferences file,
 * keyed by the string constants at the bottom. Plain values are stored as strings, booleans and
 * ints. Object and list values are turned into JSON by the injected Gson on save and parsed back
 * with the same instance on read. Each read method returns null, an empty list or a fixed default
 * when its key is absent, so callers can read before anything was saved. Checks such as hasCountry
 * and hasRegisterSession are built on the matching retrieve methods rather than on separate keys.
 */
package com.calrebex.parfois.data.sharedpreferences

import android.content.SharedPreferences
import android.os.Build
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calrebex.parfois.data.server.storefront.response.CustomerBasketResponse
import com.calrebex.parfois.data.server.storefront.response.UserAuthType
import com.calrebex.parfois.data.source.LocalDataSource
import com.calrebex.parfois.domain.CategoryPreferences
import com.calrebex.parfois.domain.Country
import com.calrebex.parfois.domain.CustomerAuth
import com.calrebex.parfois.domain.DemandwareOauth
import com.calrebex.parfois.domain.PriceConfig
import javax.inject.Inject
import javax.inject.Named

/**
 * SharedPreferences implementation of the LocalDataSource.
 */
class SharedPreferencesDataSource
/**
 * Takes the preferences instance and the Gson qualified as "domain". Every JSON value here is both
 * written and read through this one Gson, so any change to its configuration also changes how
 * already stored JSON is parsed.
 */
@Inject constructor(
    private val sharedPreferences: SharedPreferences,
    @Named("domain") private val gson: Gson
) : LocalDataSource {

    override fun saveUserEmail(userEmail: String) {
        val editor = sharedPreferences.edit()
        editor.putString(USERMAIL, userEmail).apply()
        editor.commit()
    }

    // Returns null until saveUserEmail has run, or after deleteUserEmail has removed the key.
    override fun retrieveUserEmail(): String? = sharedPreferences.getString(USERMAIL, null)

    // Removing the key, rather than storing an empty value, makes retrieveUserEmail return null
    // again.
    override fun deleteUserEmail() {
        val editor = sharedPreferences.edit()
        editor.remove(USERMAIL).apply()
        editor.commit()
    }

    override fun saveUsername(username: String) {
        val editor = sharedPreferences.edit()
        editor.putString(USERNAME, username).apply()
        editor.commit()
    }

    override fun retrieveUsername(): String? = sharedPreferences.getString(USERNAME, null)

    override fun deleteUsername() {
        val editor = sharedPreferences.edit()
        editor.remove(USERNAME).apply()
        editor.commit()
    }

    override fun saveUserLastname(userLastname: String) {
        val editor = sharedPreferences.edit()
        editor.putString(USER_LASTNAME, userLastname).apply()
        editor.commit()
    }

    override fun retrieveUserLastname(): String? = sharedPreferences.getString(USER_LASTNAME, null)

    override fun deleteUserLastname() {
        val editor = sharedPreferences.edit()
        editor.remove(USER_LASTNAME).apply()
        editor.commit()
    }

    // Storing a null avatarUri removes the key, because SharedPreferences treats a null string put
    // like remove, so retrieveUserAvatar then returns null.
    override fun saveUserAvatar(avatarUri: String?) {
        val editor = sharedPreferences.edit()
        editor.putString(USER_AVATAR, avatarUri).apply()
        editor.commit()
    }

    override fun retrieveUserAvatar(): String? = sharedPreferences.getString(USER_AVATAR, null)

    override fun deleteUserAvatar() {
        val editor = sharedPreferences.edit()
        editor.remove(USER_AVATAR).apply()
        editor.commit()
    }

    // The whole Country is serialized to JSON under one key, so a later save replaces it rather
    // than merging fields.
    override fun saveCountry(store: Country) {
        sharedPreferences.edit().putString(PREF_COUNTRY, gson.toJson(store)).commit()
    }

    override fun saveCountries(store: List<Country>) {
        sharedPreferences.edit().putString(PREF_COUNTRIES, gson.toJson(store)).commit()
    }

    // Parses the stored JSON back with the same Gson. A missing key gives null, while malformed
    // JSON makes Gson throw instead of returning null.
    override fun retrieveCountry(): Country? =
        sharedPreferences.getString(PREF_COUNTRY, null)?.let {
            gson.fromJson(it, Country::class.java)
        }

    override fun retrieveCountries(): List<Country>? =
        sharedPreferences.getString(PREF_COUNTRIES, null)?.let {
            // Reading as an array class and converting with toList avoids needing a TypeToken for
            // the generic List. For example, a stored array of two country objects yields a
            // two-element list.
            gson.fromJson(it, Array<Country>::class.java).toList()
        }

    // True only when country JSON exists and parses to a non-null value, so it shares
    // retrieveCountry's parsing cost and failure behaviour.
    override fun hasCountry(): Boolean = retrieveCountry() != null

    override fun saveStorefrontSession(customerAuth: CustomerAuth) {
        sharedPreferences.edit().putString(COSTUMER_SESSION, gson.toJson(customerAuth)).commit()
    }

    override fun retrieveStorefrontSession(): CustomerAuth? =
        sharedPreferences.getString(COSTUMER_SESSION, null)?.let {
            gson.fromJson(it, CustomerAuth::class.java)
        }

    override fun hasRegisterSession(): Boolean {
        val session = retrieveStorefrontSession()
        // A missing session gives null, and null compared with REGISTERED is false, so both "no
        // session" and any other auth type return false.
        return session?.authType == UserAuthType.REGISTERED
    }

    // Stores an explicit true, which from then on overrides the version-based default in
    // hasConfigNotifications.
    override fun enableConfigNotifications() {
        val editor = sharedPreferences.edit()
        editor.putBoolean(CONFIG_NOTIFICATIONS, true).apply()
        editor.commit()
    }

    // Stores false rather than removing the key, so the OS-version default no longer applies once
    // this has run.
    override fun removeConfigNotifications() {
        val editor = sharedPreferences.edit()
        editor.putBoolean(CONFIG_NOTIFICATIONS, false).apply()
        editor.commit()
    }

    // Until a value is stored, the default depends on the OS version. On API 32 the check is 32 <
    // 33 and yields true, while on API 33 or newer it yields false.
    override fun hasConfigNotifications(): Boolean =
        sharedPreferences.getBoolean(CONFIG_NOTIFICATIONS, Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)

    override fun enableConfigData() {
        val editor = sharedPreferences.edit()
        editor.putBoolean(CONFIG_DATA, true).apply()
        editor.commit()
    }

    override fun removeConfigData() {
        val editor = sharedPreferences.edit()
        editor.putBoolean(CONFIG_DATA, false).apply()
        editor.commit()
    }

    // Data config counts as enabled until removeConfigData stores false.
    override fun hasConfigData(): Boolean = sharedPreferences.getBoolean(CONFIG_DATA, true)

    override fun saveLocalCatalog(localCatalog: CategoryPreferences) {
        val editor = sharedPreferences.edit()
        editor
            .putString(LOCAL_CATALOG, gson.toJson(localCatalog))
            .apply()
        editor.commit()
    }

    // Unlike saveLocalCatalog, which takes a CategoryPreferences, this returns the raw JSON text.
    // The caller must parse it using a shape compatible with this Gson's output.
    override fun retrieveLocalCatalog(): String? =
        sharedPreferences.getString(LOCAL_CATALOG, null)

    override fun deleteLocalCatalog() {
        val editor = sharedPreferences.edit()
        editor.remove(LOCAL_CATALOG).apply()
        editor.commit()
    }

    override fun saveFavoriteProducts(favoriteProducts: List<String>) {
        val editor = sharedPreferences.edit()
        editor
            .putString(FAV_PRODUCTS, gson.toJson(favoriteProducts))
            .apply()
        editor.commit()
    }

    // A missing key gives an empty list, and so does stored JSON null, because fromJson then
    // returns null and the elvis applies.
    override fun retrieveFavoriteProducts(): List<String> =
        sharedPreferences.getString(FAV_PRODUCTS, null)?.let {
            // The anonymous TypeToken subclass keeps the List<String> type argument at runtime,
            // which Gson needs to build the list.
            val type = object : TypeToken<List<String>>() {}.type
            gson.fromJson(it, type)
        } ?: emptyList()

    override fun saveRecentlyProducts(recentlyProducts: List<String>) {
        val editor = sharedPreferences.edit()
        editor
            .putString(RECENTLY_PRODUCTS, gson.toJson(recentlyProducts))
            .apply()
        editor.commit()
    }

    // Same read path as retrieveFavoriteProducts under its own key, with the list order kept as it
    // was saved.
    override fun retrieveRecentlyProducts(): List<String> =
        sharedPreferences.getString(RECENTLY_PRODUCTS, null)?.let {
            val type = object : TypeToken<List<String>>() {}.type
            gson.fromJson(it, type)
        } ?: emptyList()

    // Passing DemandwareOauth::class.java makes Gson serialize by that declared type rather than
    // by the runtime class of response.
    override fun saveDemandwareSession(response: DemandwareOauth) {
        sharedPreferences.edit()
            .putString(DEMANDWARE_SESSION,
                gson.toJson(response, DemandwareOauth::class.java)).commit()
    }

    override fun retrieveDemandwareSession(): DemandwareOauth? =
        sharedPreferences.getString(DEMANDWARE_SESSION, null)?.let {
            gson.fromJson(it, DemandwareOauth::class.java)
        }

    // The credentials string is stored as given, with no JSON wrapping, and
    // retrieveCustomerCredentials returns that same text.
    override fun saveCustomerCredentials(credentials: String) {
        val editor = sharedPreferences.edit()
        editor.putString(TOKEN_CREDENTIALS, credentials).apply()
        editor.commit()
    }

    override fun retrieveCustomerCredentials(): String? =
        sharedPreferences.getString(TOKEN_CREDENTIALS, null)

    override fun deleteCustomerCredentials() {
        val editor = sharedPreferences.edit()
        editor.remove(TOKEN_CREDENTIALS).apply()
        editor.commit()
    }

    // A null basketId removes the key, so retrieveBasketId then returns null.
    override fun saveBasketId(basketId: String?) {
        val editor = sharedPreferences.edit()
        editor.putString(BASKET_ID, basketId).apply()
        editor.commit()
    }

    override fun retrieveBasketId(): String? = sharedPreferences.getString(BASKET_ID, null)

    override fun saveBasketQuantity(basketQuantity: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt(BASKET_QUANTITY, basketQuantity).apply()
        editor.commit()
    }

    // Although typed Int?, this never returns null, because a missing key reads as 0.
    override fun retrieveBasketQuantity(): Int? =
        sharedPreferences.getInt(BASKET_QUANTITY, 0)

    // The basket response is kept as one JSON value serialized by its declared class. After
    // deleteLocalCustomerBasket removes it, retrieveLocalCustomerBasket returns null.
    override fun saveLocalCustomerBasket(customerBasketResponse: CustomerBasketResponse) {
        val editor = sharedPreferences.edit()
        editor
            .putString(CUSTOMER_BASKET, gson.toJson(customerBasketResponse, CustomerBasketResponse::class.java))
            .apply()
        editor.commit()
    }

    override fun retrieveLocalCustomerBasket(): CustomerBasketResponse? =
        sharedPreferences.getString(CUSTOMER_BASKET, null)?.let {
            gson.fromJson(it, CustomerBasketResponse::class.java)
        }

    override fun deleteLocalCustomerBasket() {
        val editor = sharedPreferences.edit()
        editor.remove(CUSTOMER_BASKET).apply()
        editor.commit()
    }

    override fun saveBasketError(basketError: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(BASKET_ERROR, basketError).apply()
        editor.commit()
    }

    // With no stored flag, this reads as false, meaning no basket error.
    override fun retrieveBasketError(): Boolean =
        sharedPreferences.getBoolean(BASKET_ERROR, false)

    // All seven fields go into one editor and one commit, so they are written together and a later
    // read sees a matching set.
    override fun savePriceConfig(priceConfig: PriceConfig) {
        sharedPreferences.edit()
            .putBoolean(PRICE_PERCENTAGE_ENABLED, priceConfig.percentEnabled)
            .putString(PRICE_PERCENTAGE_BACKGROUND_COLOR, priceConfig.percentBackgroundColor)
            .putString(PRICE_PERCENTAGE_BORDER_COLOR, priceConfig.percentBorderColor)
            .putString(PRICE_PERCENTAGE_TEXT_COLOR, priceConfig.percentTextColor)
            .putString(PRICE_MESSAGE_TEXT, priceConfig.messageText)
            .putString(PRICE_MESSAGE_TEXT_COLOR, priceConfig.messageTextColor)
            .putBoolean(PRICE_MESSAGE_ENABLED, priceConfig.messageEnabled)
            .commit()
    }

    // Missing string keys fall back to an empty string and both flags to false. A colour or text
    // saved as null had its key removed, so it also comes back as an empty string.
    override fun retrievePriceConfig(): PriceConfig =
        PriceConfig(
            percentBackgroundColor = sharedPreferences.getString(PRICE_PERCENTAGE_BACKGROUND_COLOR, ""),
            percentBorderColor = sharedPreferences.getString(PRICE_PERCENTAGE_BORDER_COLOR, ""),
            percentTextColor = sharedPreferences.getString(PRICE_PERCENTAGE_TEXT_COLOR, ""),
            percentEnabled = sharedPreferences.getBoolean(PRICE_PERCENTAGE_ENABLED, false),
            messageText = sharedPreferences.getString(PRICE_MESSAGE_TEXT, ""),
            messageTextColor = sharedPreferences.getString(PRICE_MESSAGE_TEXT_COLOR, ""),
            messageEnabled = sharedPreferences.getBoolean(PRICE_MESSAGE_ENABLED, false),
        )

    override fun saveAppPaymentIntegration(dropinEnabled: Boolean) {
        sharedPreferences.edit()
            .putBoolean(DROPIN_ENABLED, dropinEnabled)
            .commit()
    }

    // The dropin flag reads true until saveAppPaymentIntegration stores false.
    override fun retrieveAppPaymentIntegration(): Boolean =
        sharedPreferences.getBoolean(DROPIN_ENABLED, true)

    // These strings are the stored keys, with their exact spelling and casing such as
    // "Recently_products". Renaming one leaves data saved under the old key unreachable by these
    // methods.
    companion object {
        private const val USERMAIL = "usermail"
        private const val PREF_COUNTRY = "pref_country"
        private const val PREF_COUNTRIES = "pref_countries"
        private const val COSTUMER_SESSION = "costumer_session"
        private const val CONFIG_NOTIFICATIONS = "config_notifications"
        private const val CONFIG_DATA = "config_data"
        private const val LOCAL_CATALOG = "local_catalog"
        private const val FAV_PRODUCTS = "favorite_products"
        private const val RECENTLY_PRODUCTS = "Recently_products"
        private const val DEMANDWARE_SESSION = "demandware_session"
        private const val TOKEN_CREDENTIALS = "token_credentials"
        private const val BASKET_ID = "basket_id"
        private const val BASKET_QUANTITY = "basket_quantity"
        private const val CUSTOMER_BASKET = "customer_basket"
        private const val BASKET_ERROR = "basket_error"
        private const val PRICE_PERCENTAGE_ENABLED = "prices_percent_enabled"
        private const val PRICE_PERCENTAGE_BACKGROUND_COLOR = "prices_backgroundColor"
        private const val PRICE_PERCENTAGE_BORDER_COLOR = "prices_borderColor"
        private const val PRICE_PERCENTAGE_TEXT_COLOR = "prices_textColor"
        private const val PRICE_MESSAGE_TEXT = "prices_message_text"
        private const val PRICE_MESSAGE_TEXT_COLOR = "prices_message_textColor"
        private const val PRICE_MESSAGE_ENABLED = "prices_message_enabled"
        private const val DROPIN_ENABLED = "dropin_enabled"
        // USERNAME and USER_LASTNAME are separate keys, each cleared only by its own delete
        // method, so clearing one leaves the other in place.
        private const val USERNAME = "username"
        private const val USER_LASTNAME = "user_lastname"
        private const val USER_AVATAR = "user_avatar"
    }
}
