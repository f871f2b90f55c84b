package com.calrebex.parfois.data

import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.calrebex.parfois.data.server.demandware.DemandwareOauthResponse
import com.calrebex.parfois.data.server.genericsite.response.SalesForceCountry
import com.calrebex.parfois.data.server.genericsite.response.SalesForceLookbook
import com.calrebex.parfois.data.server.genericsite.response.SalesForcePickupPoint
import com.calrebex.parfois.data.server.storefront.request.RegisterCostumerRequest
import com.calrebex.parfois.data.server.storefront.request.RegisterRequest
import com.calrebex.parfois.data.server.storefront.request.ShipmentRequest
import com.calrebex.parfois.data.server.storefront.request.ShippingAddressRequest
import com.calrebex.parfois.data.server.storefront.request.ShippingMethodRequest
import com.calrebex.parfois.data.server.storefront.response.CatalogResultResponse
import com.calrebex.parfois.data.server.storefront.response.CostumerAuthResponse
import com.calrebex.parfois.data.server.storefront.response.ShippingMethodResponse
import com.calrebex.parfois.data.server.storefront.response.ShippingMethodResultResponse
import com.calrebex.parfois.data.server.storefront.response.StorePickupResponse
import com.calrebex.parfois.data.server.storefront.response.StorePickupResultResponse
import com.calrebex.parfois.data.server.storefront.response.UserAuthType
import com.calrebex.parfois.domain.Category
import com.calrebex.parfois.domain.CategoryPreferences
import com.calrebex.parfois.domain.CountdownCustom
import com.calrebex.parfois.domain.Country
import com.calrebex.parfois.domain.CustomerAuth
import com.calrebex.parfois.domain.DemandwareOauth
import com.calrebex.parfois.domain.HomeSlide
import com.calrebex.parfois.domain.Lookbook
import com.calrebex.parfois.domain.PickupPoint
import com.calrebex.parfois.domain.ShippingAddress
import com.calrebex.parfois.domain.ShippingMethod
import com.calrebex.parfois.domain.StorePickup
import com.calrebex.parfois.domain.UserRegister
import timber.log.Timber
import java.util.Calendar

fun List<SalesForceCountry>.toDomainCountry(): List<Country> {
    // Each country maps to a list, and the lists are concatenated in input order.
    return this.flatMap {
        it.toDomainCountry()
    }
}

fun List<SalesForceCountry>.toDomainCountrySimple(): List<Country> {
    return this.map { it.toDomainCountrySimple() }
}

fun List<SalesForceLookbook>.toDomainLookbook(): List<Lookbook> {
    return this.map { it.toDomainLookbook() }
}

fun StorePickupResultResponse.toDomainStorePickupList(): List<StorePickup>? {
    // Only stores with orderDelivery exactly true are kept, and null and false are both dropped. A
    // null data list returns null.
    return data?.mapNotNull { if (it.orderDelivery == true) it.toDomainStorePickup() else null }
}

fun List<StorePickupResponse>.toDomainStorePickUp(): List<StorePickup> {
    return this.filter { it.orderDelivery == true }.map { it.toDomainStorePickup() }
}

/**
 * Missing text fields become empty strings, while address2 and phone stay nullable.
 */
fun StorePickupResponse.toDomainStorePickup() = StorePickup(
    id ?: "",
    name ?: "",
    address1 ?: "",
    address2,
    phone,
    city ?: "",
    postalCode ?: "",
    countryCode ?: ""
)

fun List<SalesForcePickupPoint>.toDomainPickUpPoint(): List<PickupPoint> {
    return this.map { it.toDomainPickUpPoint() }
}

fun SalesForcePickupPoint.toDomainPickUpPoint() = PickupPoint(
    keyValueString,
    courier,
    name,
    address1,
    city,
    postalCode,
    countryCode
)

/**
 * The countryCode argument is used instead of any country on the address.
 */
fun ShippingAddress.toServerShipping(countryCode: String): ShipmentRequest {
    val shippingAddress =
        ShippingAddressRequest(
            address1,
            address2,
            city,
            countryCode,
            firstName,
            lastName,
            phone,
            postalCode,
            this.isStore,
            dni
        )
    // The shipping method id is taken from this address's id, and a null id throws.
    val shippingMethod = ShippingMethodRequest(this.id!!)
    return ShipmentRequest(
        shippingAddress,
        shippingMethod,
        fromStoreId,
        fromPickupId,
        fromCarrierId,
        daysType,
        numberOfDays,
        description
    )
}

fun ShippingMethodResultResponse.toDomainShippingMethodList(): List<ShippingMethod> {
    // A missing method list gives an empty list. The default flag is id equality, so a null
    // default also matches a method whose id is null.
    return this.shippingMethodResponse?.map { shippingMethodResponse ->
        shippingMethodResponse.toDomainShippingMethod(defaultShippingMethodId)
    } ?: emptyList()
}

fun ShippingMethodResponse.toDomainShippingMethod(
    defaultShippingMethodId: String? = null
) = ShippingMethod(
    id,
    name,
    description,
    daysType,
    numberOfDays,
    price,
    carrierType,
    bannerActive ?: false,
    bannerText ?: "",
    description2,
    defaultShippingMethodId == id,
    shippingMethodType ?: ""
)

fun CostumerAuthResponse.toDomain(): CustomerAuth {
    // The expiry is set locally to 30 minutes from now. It does not come from the response.
    val expires = Calendar.getInstance()
    expires.add(Calendar.MINUTE, 30)
    val customerId = customerId
    val customerNo = customerNo ?: customerId
    // Any value other than "registered", null included, is treated as a guest.
    val authType = when (authType) {
        "registered" -> UserAuthType.REGISTERED
        "guest" -> UserAuthType.GUEST
        else -> UserAuthType.GUEST
    }
    return CustomerAuth(customerId, customerNo, authType, token, hashedLogin ?: "", expires)
}

fun DemandwareOauthResponse.toDomain(): DemandwareOauth {
    val expires = Calendar.getInstance()
    // expiresIn is counted in seconds from now. If it is null, this throws.
    expires.add(Calendar.SECOND, expiresIn!!.toInt())
    return DemandwareOauth(
        accessToken,
        scope,
        tokenType,
        expires
    )
}

/**
 * Every field must be set or this throws. The email also serves as the login.
 */
fun UserRegister.toServerRegister(): RegisterRequest = RegisterRequest(
    password = this.password.get()!!,
    costumer = RegisterCostumerRequest(
        email = this.email.get()!!,
        login = this.email.get()!!,
        firstName = this.name.get()!!,
        lastName = this.surname.get()!!
    )
)

fun CatalogResultResponse.toDomainCategoryList(currentCountry: String): CategoryPreferences {
    var categories: List<Category> = emptyList()
    // Only the first catalog is read, and an empty catalogData throws NoSuchElementException. Each
    // category is folded into the accumulated list in order.
    this.catalogData.first().categories.forEach {
        categories = categories.toDomainCategory(it, currentCountry)
    }
    return CategoryPreferences(
        categories = categories
    )
}

// Strips control characters and unquotes embedded arrays before parsing the countdown settings
fun sanitizeCountdownJsonResponse(custom: String?): CountdownCustom {
    return try {
        if (custom.isNullOrEmpty()) {
            CountdownCustom(null, null, null)
        }
        // A null input throws at the non-null assertion and is caught below, so it yields the same
        // all-null result as malformed JSON. The replacements unquote arrays sent as strings, so
        // "value":"[1,2]" becomes "value":[1,2]; line breaks and tabs inside string values are
        // removed too.
        val sanitizedValue = custom!!.replace("\r", "")
            .replace("\n", "")
            .replace("\t", "")
            .replace("\"[", "[")
            .replace("]\"", "]")
            .trim()
        // The TypeToken keeps the generic element type, which Gson cannot get from a plain class
        // literal.
        val type = object : TypeToken<List<Map<String, String>>>() {}.type
        val gson = GsonBuilder().create()
        val countdowntJson: List<Map<String, String>> = gson.fromJson(sanitizedValue, type)
        var backgroundColor: String? = null
        var fontColorTimer: String? = null
        var fontColorEventName: String? = null
        // Entries with other ids are ignored, and a repeated id keeps the value of its last entry.
        countdowntJson.forEach {
            if (it["id"] == "backgroundColor") {
                backgroundColor = it["value"]
            }
            if (it["id"] == "fontColorTimer") {
                fontColorTimer = it["value"]
            }
            if (it["id"] == "fontColorEventName") {
                fontColorEventName = it["value"]
            }
        }
        CountdownCustom(backgroundColor, fontColorTimer, fontColorEventName)
    } catch (e: JsonSyntaxException) {
        // JsonSyntaxException must be caught before the general Exception, because it is a
        // subclass and would otherwise never reach this branch.
        Timber.e("GSON exception when parsing countdown. ${e.message}")
        CountdownCustom(null, null, null)
    } catch (e: Exception) {
        Timber.e("Exception in sanitizeCountdownJsonResponse. ${e.message}")
        CountdownCustom(null, null, null)
    }
}

// Strips control characters, unquotes embedded arrays and trailing commas before parsing the slides
fun sanitizeSlideContentJsonResponse(content: String?): List<HomeSlide> {
    return try {
        if (content.isNullOrEmpty()) {
            HomeSlide(null, null, null, null, null, 0, null, null, null)
        }
        val sanitizedValue = content!!.replace("\r", "")
            .replace("\n", "")
            .replace("\t", "")
            .replace("\"[", "[")
            .replace("]\"", "]")
            .replace(",}", "}")
            .trim()
        val type = object : TypeToken<List<HomeSlide>>() {}.type
        val gson = GsonBuilder().create()
        val homeSlideJson: List<HomeSlide> = gson.fromJson(sanitizedValue, type)
        return homeSlideJson
    } catch (e: JsonSyntaxException) {
        Timber.e("GSON exception when parsing home slide. ${e.message}")
        emptyList()
    } catch (e: Exception) {
        Timber.e("Exception in sanitizeSlideContentJsonResponse. ${e.message}")
        emptyList()
    }
}
