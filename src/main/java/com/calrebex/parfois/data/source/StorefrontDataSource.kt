/*
 * Declares the calls for customer accounts and authentication, product search and detail, catalog,
 * baskets, wish lists, customer info and addresses, online orders, shipping methods, order
 * submission, price texts and pickup stores. All but two methods are suspend functions, and every
 * method returns an Either with Failure first. Most basket edits take the basket id first and
 * answer with a CustomerBasketResponse, so each change hands a basket back instead of a bare
 * status. Methods typed Void? report success without data, since that type's only value is null.
 */
package com.calrebex.parfois.data.source

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.server.genericsite.response.SalesForcePricesMessage
import com.calrebex.parfois.data.server.genericsite.response.SalesForcePricesPercentage
import com.calrebex.parfois.data.server.genericsite.response.SalesForceSplash
import com.calrebex.parfois.data.server.storefront.request.AddCustomerFavoriteRequest
import com.calrebex.parfois.data.server.storefront.request.AddItemToBasketRequest
import com.calrebex.parfois.data.server.storefront.request.BillingAddressRequest
import com.calrebex.parfois.data.server.storefront.request.CustomerInfoRequest
import com.calrebex.parfois.data.server.storefront.request.ForgotPassRequest
import com.calrebex.parfois.data.server.storefront.request.NewBasketRequest
import com.calrebex.parfois.data.server.storefront.request.RegisterRequest
import com.calrebex.parfois.data.server.storefront.request.ShipmentRequest
import com.calrebex.parfois.data.server.storefront.request.ShippingAddressRequest
import com.calrebex.parfois.data.server.storefront.request.SubmitOrderRequest
import com.calrebex.parfois.data.server.storefront.request.UpdateItemToBasketRequest
import com.calrebex.parfois.data.server.storefront.response.BasketResultResponse
import com.calrebex.parfois.data.server.storefront.response.CatalogResultResponse
import com.calrebex.parfois.data.server.storefront.response.CostumerAuthResponse
import com.calrebex.parfois.data.server.storefront.response.CustomerBasketCouponItemsResponse
import com.calrebex.parfois.data.server.storefront.response.CustomerBasketResponse
import com.calrebex.parfois.data.server.storefront.response.CustomerBasketResultResponse
import com.calrebex.parfois.data.server.storefront.response.CustomerInfoAddressesResponse
import com.calrebex.parfois.data.server.storefront.response.CustomerInfoResponse
import com.calrebex.parfois.data.server.storefront.response.CustomerWishListAddResponse
import com.calrebex.parfois.data.server.storefront.response.OnlineOrderResponse
import com.calrebex.parfois.data.server.storefront.response.OnlineOrderResultResponse
import com.calrebex.parfois.data.server.storefront.response.ProductDetailResultResponse
import com.calrebex.parfois.data.server.storefront.response.ProductSearchResponse
import com.calrebex.parfois.data.server.storefront.response.ShippingMethodResultResponse
import com.calrebex.parfois.data.server.storefront.response.StorePickupResultResponse
import com.calrebex.parfois.data.server.storefront.response.UserAuthType
import com.calrebex.parfois.domain.CustomerWishList

interface StorefrontDataSource {

    suspend fun registerNewUser(registerRequest: RegisterRequest): Either<Failure, CostumerAuthResponse>
    /**
     * loginUser and storefrontCredentialsAuthSync both take credentials as one String, the same
     * type that LocalDataSource keeps through saveCustomerCredentials.
     */
    suspend fun loginUser(credentials: String): Either<Failure, CostumerAuthResponse>
    suspend fun logoutUser(token: String): Either<Failure, Void?>
    /**
     * storefrontAuthentication and storefrontAuthSync take the same UserAuthType and return the
     * same type; only the suspend modifier differs between them.
     */
    suspend fun storefrontAuthentication(authType: UserAuthType): Either<Failure, CostumerAuthResponse>
   /**
    * Not a suspend function: it must hold its result when it returns. That lets callers outside
    * coroutines use it, but any work it does runs on the calling thread.
    */
   fun storefrontAuthSync(authType: UserAuthType): Either<Failure, CostumerAuthResponse>
    fun storefrontCredentialsAuthSync(credentials: String): Either<Failure, CostumerAuthResponse>
    suspend fun getSplashScreenAsync(): Either<Failure, SalesForceSplash>
    suspend fun getProductsByQuery(queryMap: Map<String, String>): Either<Failure, ProductSearchResponse>
    suspend fun getProductById(productCode: String, queryMap: Map<String, String>): Either<Failure, ProductDetailResultResponse>
    suspend fun getStoreCatalog(categoryId: String): Either<Failure, CatalogResultResponse>
    /**
     * getCustomerBasket looks up by customer id and returns a result wrapper, while getBasketById
     * returns a single CustomerBasketResponse directly.
     */
    suspend fun getCustomerBasket(customerId: String): Either<Failure, CustomerBasketResultResponse>
    suspend fun getBasketById(basketId: String): Either<Failure, CustomerBasketResponse>
    suspend fun createNewBasket(newBasketRequest: NewBasketRequest): Either<Failure, CustomerBasketResponse>
    /**
     * Takes a list, so several items can be added in one call. The signature does not rule out an
     * empty list.
     */
    suspend fun addItemToBasket(
        basketId: String,
        addItemToBasketRequest: List<AddItemToBasketRequest>
    ): Either<Failure, CustomerBasketResponse>

    suspend fun deleteCouponToBasket(
        basketId: String,
        couponItemId: String
    ): Either<Failure, CustomerBasketResponse>

    suspend fun deleteItemToBasket(
        basketId: String,
        itemId: String
    ): Either<Failure, CustomerBasketResponse>

    suspend fun updateCustomerInBasket(
        basketId: String,
        customerEmail: String
    ): Either<Failure, CustomerBasketResponse>

    suspend fun patchShippingMethod(
        basketId: String,
        shipment: ShipmentRequest
    ): Either<Failure, CustomerBasketResponse>

    /**
     * diffShipping is a separate flag next to the billing address. The shipping address itself is
     * set through setShippingAddressToBasket.
     */
    suspend fun setBillingAddressToBasket(
        basketId: String,
        billingAddress: BillingAddressRequest,
        diffShipping: Boolean
    ): Either<Failure, CustomerBasketResponse>

    suspend fun setShippingAddressToBasket(
        basketId: String,
        shippingAddress: ShippingAddressRequest
    ): Either<Failure, CustomerBasketResponse>

    /**
     * The coupon is passed as CustomerBasketCouponItemsResponse, a response type reused here as
     * the request. deleteCouponToBasket needs only the coupon item id.
     */
    suspend fun addCouponToBasket(
        basketId: String,
        couponRequest: CustomerBasketCouponItemsResponse
    ): Either<Failure, CustomerBasketResponse>

    suspend fun deleteCustomerBasket(basketId: String): Either<Failure, Void?>

    /**
     * Wish-list edits need both customerId and the list id idList. createCustomerWishList and
     * getCustomerWishList return the domain type CustomerWishList rather than a server response.
     */
    suspend fun addCustomerWishListProduct(
        customerId: String,
        idList: String,
        idProduct: AddCustomerFavoriteRequest
    ): Either<Failure, CustomerWishListAddResponse>

    suspend fun deleteCustomerWishListProduct(
        customerId: String,
        idList: String,
        itemId: String
    ): Either<Failure, Void?>

    /**
     * Unlike the other basket edits, this takes no separate basket id, only the
     * BasketResultResponse.
     */
    suspend fun patchCustomerBasket(customerBasket: BasketResultResponse): Either<Failure, CustomerBasketResponse>
    /**
     * Accepts a whole CustomerBasketResponse, the type LocalDataSource.retrieveLocalCustomerBasket
     * returns, and answers with a basket of that same type.
     */
    suspend fun createBasketFromLocal(customerBasketResponse: CustomerBasketResponse): Either<Failure, CustomerBasketResponse>
    suspend fun resetPassword(forgotPassRequest: ForgotPassRequest): Either<Failure, Void?>
    /**
     * start is the only paging argument; the signature has no page size.
     */
    suspend fun getOnlineOrders(
        customerId: String,
        start: Int
    ): Either<Failure, OnlineOrderResultResponse>

    suspend fun getOnlineOrderDetail(orderNo: String): Either<Failure, OnlineOrderResponse>
    suspend fun createCustomerWishList(customerId: String): Either<Failure, CustomerWishList>
    suspend fun getCustomerWishList(customerId: String): Either<Failure, CustomerWishList>
    /**
     * editCustomerInfo and getCustomerInfo are both keyed by customerId and both return
     * CustomerInfoResponse.
     */
    suspend fun editCustomerInfo(
        customerId: String,
        customerInfoRequest: CustomerInfoRequest
    ): Either<Failure, CustomerInfoResponse>

    suspend fun getCustomerInfo(customerId: String): Either<Failure, CustomerInfoResponse>
    /**
     * Address edits and deletes are keyed by customerId plus addressId, while addCustomerAddress
     * takes no addressId. The edit and add calls send and receive the same
     * CustomerInfoAddressesResponse type.
     */
    suspend fun editCustomerAddress(
        customerId: String,
        addressId: String,
        customerAddress: CustomerInfoAddressesResponse
    ): Either<Failure, CustomerInfoAddressesResponse>

    /**
     * Unlike deleteItemToBasket, this needs an UpdateItemToBasketRequest body in addition to the
     * basket and item ids.
     */
    suspend fun updateItemToBasket(
        basketId: String,
        itemId: String,
        updateItemToBasketRequest: UpdateItemToBasketRequest
    ): Either<Failure, CustomerBasketResponse>

    suspend fun deleteCustomerAddress(
        customerId: String,
        addressId: String
    ): Either<Failure, Void?>

    suspend fun addCustomerAddress(
        customerId: String,
        customerAddress: CustomerInfoAddressesResponse
    ): Either<Failure, CustomerInfoAddressesResponse>

    /**
     * Takes only an order number and returns the same OnlineOrderResponse as getOnlineOrderDetail.
     */
    suspend fun updateOnlineOrderUseCase(orderNo: String): Either<Failure, OnlineOrderResponse>
    suspend fun getShippingMethods(basketId: String): Either<Failure, ShippingMethodResultResponse>
    /**
     * Returns OnlineOrderResponse, the same type the order detail calls return, so a submitted
     * order can be handled like any fetched order.
     */
    suspend fun submitOrderFromBasket(submitOrderRequest: SubmitOrderRequest): Either<Failure, OnlineOrderResponse>
    /**
     * Both price calls take a locale string but return different types, one for percentages and
     * one for a message.
     */
    suspend fun getPricesPercentages(locale: String): Either<Failure, SalesForcePricesPercentage>
    suspend fun getPricesMessage(locale: String): Either<Failure, SalesForcePricesMessage>
    /**
     * Keyed by storeId, it returns StorePickupResultResponse, the same type that
     * DemandwareStoreDataSource.getStoresPickup returns for a query map.
     */
    suspend fun getStorePickupById(storeId: String): Either<Failure, StorePickupResultResponse>

}
