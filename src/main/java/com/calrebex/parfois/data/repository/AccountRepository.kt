/*
 * Handles account features for the signed-in customer by combining a stored session and country
 * from the local data source with calls to the storefront, store and remote back ends, plus
 * Marketing Cloud push and contact settings. Most suspend methods follow the same path: read the
 * customer id or number from the stored storefront session, build a request, call one data source,
 * then fold the returned Either through a failure object and a success mapper, some of which
 * receive this repository. Methods that read the session with !! need a stored session first and
 * throw otherwise. URL and locale helpers are derived on each call from the stored country locale,
 * and the notification and data settings flip local flags that the toggle methods read back.
 */
package com.calrebex.parfois.data.repository

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.calrebex.parfois.data.extension.splitLocaleCountry
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.calrebex.parfois.R
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.functional.fold
import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.server.demandwarestore.request.PasswordChangeRequest
import com.calrebex.parfois.data.server.demandwarestore.request.StatusPaymentRequest
import com.calrebex.parfois.data.server.demandwarestore.request.StoreOrderRequest
import com.calrebex.parfois.data.server.demandwarestore.request.TokenVerifyRequest
import com.calrebex.parfois.data.server.demandwarestore.response.PasswordChangeResponse
import com.calrebex.parfois.data.server.genericsite.request.SalesForceTermQuery
import com.calrebex.parfois.data.server.genericsite.request.SearchProductsGenericRequest
import com.calrebex.parfois.data.server.genericsite.request.SearchProductsGenericTermQuery
import com.calrebex.parfois.data.server.storefront.response.OrderInvoiceResponse
import com.calrebex.parfois.data.source.DemandwareStoreDataSource
import com.calrebex.parfois.data.source.LocalDataSource
import com.calrebex.parfois.data.source.RemoteDataSource
import com.calrebex.parfois.data.source.StorefrontDataSource
import com.calrebex.parfois.data.toServerCustomerAddress
import com.calrebex.parfois.data.toServerCustomerInfo
import com.calrebex.parfois.domain.AccountOptions
import com.calrebex.parfois.domain.AddressFields
import com.calrebex.parfois.domain.CustomerAddress
import com.calrebex.parfois.domain.CustomerInfo
import com.calrebex.parfois.domain.OnlineOrder
import com.calrebex.parfois.domain.OnlineOrderResult
import com.calrebex.parfois.domain.StatusPayment
import com.calrebex.parfois.domain.StoreOrder
import com.calrebex.parfois.domain.products.Product
import java.util.HashMap
import java.util.Locale
import java.util.UUID
import javax.inject.Inject

/**
 * Account repository
 */
class AccountRepository @Inject constructor(
    private val storefrontDataSource: StorefrontDataSource,
    private val demandwareStoreDataSource: DemandwareStoreDataSource,
    private val remoteDataSource: RemoteDataSource,
    internal val localDataSource: LocalDataSource
) {
    /**
     * Recomputed on every read through getLocale, so it follows the stored country after it
     * changes.
     */
    internal val locale: Locale get() = getLocale()

    /**
     * Pairs each of ten resource labels with a page URL from getWebUrl, so the URLs follow the
     * stored country at call time; the result is always Right and never Left.
     */
    fun getAccountOptions(context: Context): Either<Failure, List<AccountOptions>> {
        val list = listOf(
            AccountOptions(
                context.getString(R.string.configuration_webviews_newsletter),
                getWebUrl("newsletterapp")
            ),
            AccountOptions(
                context.getString(R.string.configuration_webviews_corporate),
                getWebUrl("corporateapp")
            ),
            AccountOptions(
                context.getString(R.string.configuration_webviews_career),
                getWebUrl("careerapp")

            ),
            AccountOptions(
                context.getString(R.string.configuration_webviews_stores),
                getWebUrl("storesapp")
            ),
            AccountOptions(
                context.getString(R.string.configuration_webviews_buyingGuide),
                getWebUrl("buyingguideapp")
            ),
            AccountOptions(
                context.getString(R.string.configuration_webviews_returnsAndExchanges),
                getWebUrl("returns-and-exchangesapp")
            ),
            AccountOptions(
                context.getString(R.string.configuration_webviews_contacts),
                getWebUrl("casesapp")
            ),
            AccountOptions(
                context.getString(R.string.configuration_webviews_termsAndConditions),
                getWebUrl("terms")

            ),
            AccountOptions(
                context.getString(R.string.configuration_webviews_privacyAndCookiesPolicy),
                getWebUrl("privacypolicy")
            ),
            AccountOptions(
                context.getString(R.string.configuration_webviews_cookiesPolicy),
                getWebUrl("cookiepolicyapp")
            )
        )
        return Either.Right(list)
    }

    /**
     * Expects the stored locale as "xx_YY": the first part fills the first path slot and the
     * second, lowercased, the next one. For example, "pt_PT" gives ".../pt/pt/terms". With no
     * stored country both parts fall back to "es", and so does the second for a locale without "_".
     */
    fun getWebUrl(parameters: String): String {
        // The stored country is read twice, once for each part of its locale.
        val country =
            localDataSource.retrieveCountry()?.locale?.split("_")?.get(0)
                ?: "es"
        val locale =
            (localDataSource.retrieveCountry()?.locale?.split("_")?.getOrNull(1)
                ?: "es").lowercase(Locale.getDefault())

        // The privacy policy is the one key that does not map to a site path: it uses only the
        // upper-cased first part as the PDF suffix, so "pt_PT" gives "PrivacyPolicy-PT.pdf", and
        // that file is opened through an embedded document viewer URL.
        return if (parameters == "privacypolicy") {
            "https://docs.google.com/gview?embedded=true&url=https://www.shop.example/on/demandware.static/-/Library-Sites-SharedLibrary/default/privacy-policy/PrivacyPolicy-${country.uppercase()}.pdf"
        } else {
            "https://www.shop.example/$country/$locale/$parameters"
        }
    }

    /**
     * start is passed through unchanged to the storefront as the offset of the page to fetch.
     */
    suspend fun getOnlineOrders(start: Int): Either<Failure, OnlineOrderResult> {
        // Throws if no storefront session is stored.
        val customerId = localDataSource.retrieveStorefrontSession()!!.customerId

        val result = storefrontDataSource.getOnlineOrders(customerId, start)

        // Left values go through GetOnlineOrdersFailure and Right values through a mapper built
        // with this repository.
        return result.fold(GetOnlineOrdersFailure, GetOnlineOrdersMapper(this))
    }

    /**
     * Needs only the order number, so unlike most methods here it does not read the stored
     * session.
     */
    suspend fun getOnlineOrderDetail(orderNo: String): Either<Failure, OnlineOrder> {
        val result = storefrontDataSource.getOnlineOrderDetail(orderNo)

        return result.fold(AccountRepositoryGetOnlineOrderDetailFailure, AccountRepositoryGetOnlineOrderDetailSuccess(this))
    }

    suspend fun statusPayment(statusPaymentRequest: StatusPaymentRequest): Either<Failure, StatusPayment?> {
        // Any exception thrown by the call or by the fold is caught, so this method returns either
        // the folded result or Right(null).
        try {
            val result = demandwareStoreDataSource.statusPayment(statusPaymentRequest)
            return result.fold(StatusPaymentFailure, StatusPaymentMapper)
        } catch (e: Exception) {
            // Any error is reported as an empty result
        }
        // Reached only after an exception, so callers must handle a null status as well as a Left.
        return Either.Right(null)
    }

    suspend fun addTicketsUser(barcode: String): Either<Failure, Int> {
        // The customer number, not the customer id, fills the request's customerId field for all
        // three ticket calls.
        val customerNo = localDataSource.retrieveStorefrontSession()!!.customerNo
        val storeOrderRequest =
            StoreOrderRequest(
                customerId = customerNo,
                barcode = barcode
            )

        val result = demandwareStoreDataSource.addTicketsUser(storeOrderRequest)

        return result.fold(AccountRepositoryAddTicketsUserFailure, AccountRepositoryAddTicketsUserSuccess)
    }

    /**
     * Both date strings are passed to the store back end as given, with no parsing or checking
     * here.
     */
    suspend fun getTicketsUser(dateInit: String, dateEnd: String): Either<Failure, List<StoreOrder>> {
        val customerNo = localDataSource.retrieveStorefrontSession()!!.customerNo
        val storeOrderRequest = StoreOrderRequest(customerId = customerNo, dateInit = dateInit, dateEnd = dateEnd)

        val result = demandwareStoreDataSource.getTicketsUser(storeOrderRequest)
        return result.fold(GetTicketsUserFailure, GetTicketsUserMapper(this))
    }

    suspend fun deleteTicketsUser(barcode: String): Either<Failure, Int> {
        val customerNo = localDataSource.retrieveStorefrontSession()!!.customerNo
        // Uses the same request type as addTicketsUser; only the barcode and customer number are
        // set.
        val tickets = StoreOrderRequest(customerId = customerNo, barcode = barcode)

        val result = demandwareStoreDataSource.deleteTicketsUser(tickets)

        return result.fold(AccountRepositoryDeleteTicketsUserFailure, AccountRepositoryDeleteTicketsUserSuccess)
    }

    suspend fun getCustomerInfo(): Either<Failure, CustomerInfo> {
        // The storefront customer calls key on customerId, while the ticket and account-deletion
        // calls use customerNo.
        val customerId = localDataSource.retrieveStorefrontSession()!!.customerId

        val result = storefrontDataSource.getCustomerInfo(customerId)

        return result.fold(AccountRepositoryGetCustomerInfoFailure, AccountRepositoryGetCustomerInfoSuccess(this))
    }

    suspend fun editCustomerInfo(customerAddress: AddressFields): Either<Failure, CustomerInfo> {
        val customerId = localDataSource.retrieveStorefrontSession()!!.customerId

        // The address fields are converted to the server's customer-info shape before sending.
        val result = storefrontDataSource.editCustomerInfo(customerId, customerAddress.toServerCustomerInfo())

        return result.fold(AccountRepositoryEditCustomerInfoFailure, AccountRepositoryEditCustomerInfoSuccess(this))
    }

    suspend fun addCustomerAddress(customerAddress: AddressFields): Either<Failure, CustomerAddress> {
        val customerId = localDataSource.retrieveStorefrontSession()!!.customerId

        val result = storefrontDataSource.addCustomerAddress(customerId, customerAddress.toServerCustomerAddress())

        return result.fold(AccountRepositoryAddCustomerAddressFailure, AccountRepositoryAddCustomerAddressSuccess)
    }

    suspend fun editCustomerAddress(customerAddress: AddressFields): Either<Failure, CustomerAddress> {
        val customerId = localDataSource.retrieveStorefrontSession()!!.customerId

        // Requires addressFields to carry an address id that is a non-null String; otherwise the
        // cast throws before any request is sent.
        val result = storefrontDataSource.editCustomerAddress(
            customerId, customerAddress.addressId.get() as String, customerAddress.toServerCustomerAddress()
        )

        return result.fold(AccountRepositoryEditCustomerAddressFailure, AccountRepositoryEditCustomerAddressSuccess)
    }

    /**
     * A successful delete has no body, so the Right value is typed Void?.
     */
    suspend fun deleteCustomerAddress(addressId: String): Either<Failure, Void?> {
        val customerId = localDataSource.retrieveStorefrontSession()!!.customerId

        val result = storefrontDataSource.deleteCustomerAddress(customerId, addressId)

        return result.fold(AccountRepositoryDeleteCustomerAddressFailure, AccountRepositoryDeleteCustomerAddressSuccess)
    }

    /**
     * Deletion goes through the remote data source keyed on the customer number, and its success
     * mapper receives this repository.
     */
    suspend fun deleteCustomerAccount(): Either<Failure, Void?> {
        val customerNo = localDataSource.retrieveStorefrontSession()!!.customerNo

        val result = remoteDataSource.deleteCustomerAccount(customerNo)

        return result.fold(AccountRepositoryDeleteCustomerAccountFailure, AccountRepositoryDeleteCustomerAccountSuccess(this))
    }

    suspend fun notifyAccountDeleted(customerEmail: String): Either<Failure, Void> {
        // Does not require a session: without one, the fixed string "Token" is sent in place of a
        // session token.
        val token = localDataSource.retrieveStorefrontSession()?.token ?: "Token"
        val result = demandwareStoreDataSource.notifyAccountDeleted(customerEmail, token)

        return result.fold(NotifyAccountDeletedFailure, NotifyAccountDeletedMapper)
    }

    /**
     * Clears the stored name, last name, avatar and credentials, then re-registers Marketing Cloud
     * with no arguments, which gives it a new random contact key and an empty email.
     */
    fun restoreCustomerData() {
        localDataSource.deleteUsername()
        localDataSource.deleteUserLastname()
        localDataSource.deleteUserAvatar()
        localDataSource.deleteCustomerCredentials()
        saveMarketingCloudContactKey()
    }

    /**
     * The edits are made inside the SDK callback and only take effect on commit(); with no ssccid
     * a random UUID becomes the contact key, and the locale attribute falls back to "es_ES".
     */
    private fun saveMarketingCloudContactKey(ssccid: String? = null, email: String? = null) {
        MarketingCloudSdk.requestSdk { sdk ->
            (sdk.registrationManager.edit()).run {
                setContactKey(ssccid ?: UUID.randomUUID().toString())
                setAttribute(
                    "Locale_n",
                    localDataSource.retrieveCountry()?.locale ?: "es_ES"
                )
                setAttribute(
                    "Email_n",
                    email ?: ""
                )
                commit()
            }
        }
    }

    fun isSessionActive(): Boolean {
        return localDataSource.hasRegisterSession()
    }

    /**
     * Requires a stored locale of at least five characters in "xx_YY" form: a missing country
     * throws on !!, and a shorter string throws on substring.
     */
    fun getCurrentCountryName(): String {
        val localeCode = localDataSource.retrieveCountry()?.locale!!
        val language = localeCode.substring(0, 2)
        val country = localeCode.substring(3, 5)
        // Letters 0..1 give the language and letters 3..4 the country, so "es_ES" becomes
        // Locale("es", "ES").
        val locale = Locale(language, country)

        // Both names are shown in the locale's own language with the first letter title-cased, so
        // "es_ES" gives "España (Español)".
        return StringBuilder().append(locale.getDisplayCountry(locale).replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }).append(" (").append(locale.getDisplayLanguage(locale).replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }).append(")").toString()
    }

    fun getCustomerFullName(): String {
        // A missing name or last name is inserted as "null" by the template and then upper-cased
        // to "NULL".
        return "${getCustomerName()} ${getCustomerLastname()}".uppercase(Locale.getDefault())
    }

    fun getCustomerEmail(): String? {
        return localDataSource.retrieveUserEmail()
    }

    fun getCustomerName(): String? {
        return localDataSource.retrieveUsername()
    }

    fun getCustomerLastname(): String? {
        return localDataSource.retrieveUserLastname()
    }

    fun saveCustomerAvatar(avatarUri: String?) {
        localDataSource.saveUserAvatar(avatarUri)
    }

    fun getCustomerAvatar(): String? {
        return localDataSource.retrieveUserAvatar()
    }

    fun setNotificationsConfig(context: Context) {
        // Works as a toggle: it disables only when both the local flag and the system permission
        // are on. With the flag on but system notifications blocked, it calls enable instead.
        if (hasNotificationsActive(context)) {
            setNotificationsDisable()
        } else {
            setNotificationsEnable()
        }
    }

    fun setNotificationsEnable() {
        // The local flag is set before push is turned on through the SDK; setNotificationsDisable
        // clears it in the same order.
        localDataSource.enableConfigNotifications()
        MarketingCloudSdk.requestSdk { sdk ->
            sdk.pushMessageManager.enablePush()
        }
    }

    fun setNotificationsDisable() {
        localDataSource.removeConfigNotifications()
        MarketingCloudSdk.requestSdk { sdk ->
            sdk.pushMessageManager.disablePush()
        }
    }

    /**
     * Returns true only when the local notification flag is set and the system also allows this
     * app's notifications.
     */
    fun hasNotificationsActive(context: Context): Boolean {
        var hasConfigNotifications = localDataSource.hasConfigNotifications()
        val hasNotificationsPermission = NotificationManagerCompat.from(context).areNotificationsEnabled()

        hasConfigNotifications = hasConfigNotifications && hasNotificationsPermission

        return hasConfigNotifications
    }

    fun hasDataActive(): Boolean {
        return localDataSource.hasConfigData()
    }

    /**
     * Flips the stored data flag: if it is set it is removed, otherwise it is enabled.
     */
    fun setDataConfig() {
        if (hasDataActive()) {
            setDataDeactivated()
        } else {
            setDataActive()
        }
    }

    private fun setDataActive() {
        localDataSource.enableConfigData()
    }

    private fun setDataDeactivated() {
        localDataSource.removeConfigData()
    }

    private fun getLocale(): Locale {
        // The first part of the stored locale becomes the Locale language, with "es" when no
        // country is stored.
        val country =
            localDataSource.retrieveCountry()?.locale?.split("_")?.get(0)
                ?: "es"
        // The second Locale argument comes from the splitLocaleCountry extension applied to the
        // nullable stored locale.
        val locale =
            localDataSource.retrieveCountry()?.locale.splitLocaleCountry()

        return Locale(country, locale)
    }

    suspend fun searchProductsGeneric(productCodes: List<String>): Either<Failure, List<Product>> {
        // The price configuration is read before the request and handed to the success mapper.
        val priceConfig = localDataSource.retrievePriceConfig()

        val headers = HashMap<String, String>()
        // The back end expects a hyphen, so "pt_PT" is sent as "pt-PT"; the locale and site id
        // each have a fixed default when no country is stored.
        headers["locale"] = localDataSource.retrieveCountry()?.locale?.replace("_", "-") ?: "es-ES"
        headers["site_id"] = localDataSource.retrieveCountry()?.siteId ?: "Parfois_South_Europe"

        // Builds one term query that matches the "id" field against every given product code with
        // "one_of" and asks for "images" to be expanded; the code list is sent as given, even when
        // empty.
        val searchProductsGeneric =
            SearchProductsGenericRequest(
                SearchProductsGenericTermQuery(SalesForceTermQuery(listOf("id"), "one_of", productCodes)),
                listOf("images")
            )

        val result = remoteDataSource.searchProductsGeneric(searchProductsGeneric, headers)

        return result.fold(SearchProductsGenericFailure, SearchProductsGenericMapper(priceConfig))
    }

    suspend fun accountPasswordChange(token: String, newPassword: String): Either<Failure, PasswordChangeResponse> {
        // The token and new password are sent together in one request to the store back end.
        val password = PasswordChangeRequest(token, newPassword)

        val result = demandwareStoreDataSource.accountPasswordChange(password)
        return result.fold(AccountRepositoryAccountPasswordChangeFailure, AccountRepositoryAccountPasswordChangeSuccess)
    }

    suspend fun passwordTokenVerify(token: String): Either<Failure, Boolean> {
        // Only the token is sent; the mapper turns the response into a Boolean.
        val password = TokenVerifyRequest(token)

        val result = demandwareStoreDataSource.passwordTokenVerify(password)
        return result.fold(PasswordTokenVerifyFailure, PasswordTokenVerifyMapper)
    }

    suspend fun getInvoiceURL(token: String): Either<Failure, OrderInvoiceResponse> {
        // The token is passed straight to the store back end, and the storefront invoice response
        // is returned on success.
        val result = demandwareStoreDataSource.getOrderInvoice(token)
        return result.fold(AccountRepositoryGetInvoiceURLFailure, AccountRepositoryGetInvoiceURLSuccess)
    }
}
