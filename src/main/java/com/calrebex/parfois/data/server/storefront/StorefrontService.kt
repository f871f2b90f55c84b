/*
 * Declares the Retrofit HTTP contract for the storefront backend, covering customer login and
 * registration, catalog and product lookup, baskets, checkout, orders, favorite lists and a few
 * configuration objects. Each method maps to one relative path, so Retrofit resolves it against
 * the base URL of whatever Retrofit instance creates the service. Most methods suspend and return
 * a Response wrapper, so a non-2xx status still returns normally and callers must check
 * isSuccessful and the error body themselves. Basket calls share a basketId path key, and order
 * and favorite-list calls key on orderNo and idList in the same way.
 */
package com.calrebex.parfois.data.server.storefront

import com.calrebex.parfois.data.server.genericsite.response.SalesForcePricesMessage
import com.calrebex.parfois.data.server.genericsite.response.SalesForcePricesPercentage
import com.calrebex.parfois.data.server.genericsite.response.SalesForceSplash
import com.calrebex.parfois.data.server.storefront.request.AddCustomerFavoriteRequest
import com.calrebex.parfois.data.server.storefront.request.AddItemToBasketRequest
import com.calrebex.parfois.data.server.storefront.request.BillingAddressRequest
import com.calrebex.parfois.data.server.storefront.request.CreateFavListRequest
import com.calrebex.parfois.data.server.storefront.request.CustomerInfoRequest
import com.calrebex.parfois.data.server.storefront.request.ForgotPassRequest
import com.calrebex.parfois.data.server.storefront.request.NewBasketRequest
import com.calrebex.parfois.data.server.storefront.request.RegisterRequest
import com.calrebex.parfois.data.server.storefront.request.ShipmentRequest
import com.calrebex.parfois.data.server.storefront.request.ShippingAddressRequest
import com.calrebex.parfois.data.server.storefront.request.StoreAuthRequest
import com.calrebex.parfois.data.server.storefront.request.SubmitOrderRequest
import com.calrebex.parfois.data.server.storefront.request.UpdateItemToBasketRequest
import com.calrebex.parfois.data.server.storefront.request.UpdateOnlineOrderRequest
import com.calrebex.parfois.data.server.storefront.response.BasketResultResponse
import com.calrebex.parfois.data.server.storefront.response.CatalogResultResponse
import com.calrebex.parfois.data.server.storefront.response.CostumerAuthResponse
import com.calrebex.parfois.data.server.storefront.response.CustomerBasketCouponItemsResponse
import com.calrebex.parfois.data.server.storefront.response.CustomerBasketCustomerInfoResponse
import com.calrebex.parfois.data.server.storefront.response.CustomerBasketResponse
import com.calrebex.parfois.data.server.storefront.response.CustomerBasketResultResponse
import com.calrebex.parfois.data.server.storefront.response.CustomerInfoAddressesResponse
import com.calrebex.parfois.data.server.storefront.response.CustomerInfoResponse
import com.calrebex.parfois.data.server.storefront.response.CustomerWishListAddResponse
import com.calrebex.parfois.data.server.storefront.response.CustomerWishlistDataResponse
import com.calrebex.parfois.data.server.storefront.response.CustomerWishlistResponse
import com.calrebex.parfois.data.server.storefront.response.OnlineOrderResponse
import com.calrebex.parfois.data.server.storefront.response.OnlineOrderResultResponse
import com.calrebex.parfois.data.server.storefront.response.ProductDetailResultResponse
import com.calrebex.parfois.data.server.storefront.response.ProductSearchResponse
import com.calrebex.parfois.data.server.storefront.response.ShippingMethodResultResponse
import com.calrebex.parfois.data.server.storefront.response.StorePickupResultResponse

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * No endpoint here adds its own Authorization header except the login and logout methods, so every
 * other call relies on headers supplied by the client that builds this interface.
 */
interface StorefrontService {

    /**
     * Posts to customers/auth without an Authorization header, unlike loginUser, so only the
     * request body reaches the server.
     */
    @POST("customers/auth")
    suspend fun storefrontAuthentication(
        @Body storeAuthRequest: StoreAuthRequest
    ): Response<CostumerAuthResponse>

    /**
     * Posts to the same path as storefrontAuthentication but sends the credentials string
     * unchanged as the Authorization header, so the caller must build the full header value.
     */
    @POST("customers/auth")
    suspend fun loginUser(
        @Header("Authorization") credentials: String,
        @Body storeAuthRequest: StoreAuthRequest
    ): Response<CostumerAuthResponse>

    @POST("customers/auth")
    @JvmSuppressWildcards
    fun storefrontCredentialsAuthSync(
        @Header("Authorization") credentials: String,
        @Body storeAuthRequest: StoreAuthRequest
    ): Call<CostumerAuthResponse>

    /**
     * Blocking Call form of storefrontAuthentication with no Authorization header; like every
     * Call, it can be executed only once, so a retry needs clone().
     */
    @POST("customers/auth")
    @JvmSuppressWildcards
    fun storefrontAuthSync(
        @Body storeAuthRequest: StoreAuthRequest
    ): Call<CostumerAuthResponse>


    /**
     * Sends DELETE to customers/auth with the given token as the Authorization header; with
     * Response<Void>, success is shown only by the status code, because the body is always null.
     */
    @DELETE("customers/auth")
    suspend fun logoutUser(
        @Header("Authorization") token: String
    ): Response<Void>

    /**
     * Every map entry becomes its own query parameter, so an empty map sends the bare
     * product_search path.
     */
    @GET("product_search")
    suspend fun getProductsByQuery(
        @QueryMap query: Map<String, String>
    ): Response<ProductSearchResponse>

    /**
     * Returns the category with its subcategories down to the given number of levels
     * */
    @GET("categories/{categoryId}")
    suspend fun getCategories(
        @Path("categoryId") categoryId: String,
        @Query("levels") levels: Int = 3 //3 is the default level
    ): Response<CatalogResultResponse>

    /**
     * Obtain product data
     * */
    @GET("products/{products}")
    suspend fun getProductById(
        @Path("products") products: String,
        @QueryMap query: Map<String, String>
    ): Response<ProductDetailResultResponse>

    /**
     * Register new user
     * */
    @POST("customers")
    suspend fun registerNewUser(
        @Body registerRequest: RegisterRequest
    ): Response<CostumerAuthResponse>

    /**
     * Reset user password
     * */
    @POST("customers/password_reset")
    suspend fun resetPassword(
        @Body resetPassRequest: ForgotPassRequest
    ): Response<Void>

    /**
     * Create new basket
     * */
    @POST("baskets")
    suspend fun createNewBasket(
        @Body newBasketRequest: NewBasketRequest
    ): Response<CustomerBasketResponse>

    /**
     * Add items to basket
     * */
    @POST("baskets/{basketId}/items")
    suspend fun addItemToBasket(
        @Path("basketId") basketId: String,
        @Body addItemToBasketRequest: List<AddItemToBasketRequest>
    ): Response<CustomerBasketResponse>

    /**
     * PATCH updates one line item, which is addressed by both basketId and itemId, and returns the
     * whole updated basket.
     */
    @PATCH("baskets/{basketId}/items/{itemId}")
    suspend fun updateItemToBasket(
        @Path("basketId") basketId: String,
        @Path("itemId") itemId: String,
        @Body updateItemToBasketRequest: UpdateItemToBasketRequest
    ): Response<CustomerBasketResponse>

    /**
     * Removes one line item and returns the remaining basket, so callers can refresh their state
     * from this response without a second GET.
     */
    @DELETE("baskets/{basketId}/items/{itemId}")
    suspend fun deleteItemToBasket(
        @Path("basketId") basketId: String,
        @Path("itemId") itemId: String
    ): Response<CustomerBasketResponse>

    /**
     * Posts to the same baskets path as createNewBasket, but the body is a full basket object, so
     * every field it holds is serialized into the request.
     */
    @POST("baskets")
    suspend fun createBasketFromLocal(
        @Body customerBasketResponse: CustomerBasketResponse
    ): Response<CustomerBasketResponse>

    /**
     * The Boolean is sent as the use_as_shipping query parameter, so passing true gives
     * ?use_as_shipping=true.
     */
    @PUT("baskets/{basketId}/billing_address")
    suspend fun setBillingAddressToBasket(
        @Path("basketId") basketId: String,
        @Body billingAddress:  BillingAddressRequest,
        @Query("use_as_shipping") diffShipping: Boolean,
    ): Response<CustomerBasketResponse>

    /**
     * Fetches a fixed custom object under the APP path, and only the locale query parameter varies
     * between calls.
     */
    @GET("custom_objects/DiscountedPricesMessage/APP")
    suspend fun getPricesMessage(
        @Query("locale") locale: String,
    ): Response<SalesForcePricesMessage>

    /**
     * Same fixed APP path pattern as getPricesMessage, but for the percentage object, keyed by
     * locale.
     */
    @GET("custom_objects/DiscountedPricesPercentage/APP")
    suspend fun getPricesPercentage(
        @Query("locale") locale: String,
    ): Response<SalesForcePricesPercentage>


    /**
     * Takes no parameters, so every call requests the same splashscreen object.
     */
    @GET("custom_objects/SplashScreen/splashscreen")
    suspend fun getSplashScreen(
    ): Response<SalesForceSplash>

    /**
     * Get costumer info
     **/

    @GET("customers/{customerId}")
    suspend fun getCustomerInfo(
        @Path("customerId") customerId: String?,
        @Query("expand") expand: String
    ): Response<CustomerInfoResponse>

    /**
     * Lists the baskets that belong to one customer and returns them wrapped in a result object
     * instead of a single basket.
     */
    @GET("customers/{customerId}/baskets")
    suspend fun getCustomerBasket(
        @Path("customerId") customerId: String
    ): Response<CustomerBasketResultResponse>

    /**
     * PATCH sends only the fields that CustomerInfoRequest serializes, and the response carries
     * the full customer record.
     */
    @PATCH("customers/{customerId}")
    suspend fun editCustomerInfo(
        @Path("customerId") customerId: String,
        @Body customerInfoRequest: CustomerInfoRequest
    ): Response<CustomerInfoResponse>

    /**
     * The body and the response use the same address type, so one object shape serves for both
     * creating an address and reading it back.
     */
    @POST("customers/{customerId}/addresses")
    suspend fun addCustomerAddress(
        @Path("customerId") customerId: String,
        @Body customerAddress: CustomerInfoAddressesResponse,
    ): Response<CustomerInfoAddressesResponse>

    /**
     * Address deletion returns no body; the status code alone shows whether it worked.
     */
    @DELETE("customers/{customerId}/addresses/{addressId}")
    suspend fun deleteCustomerAddress(
        @Path("customerId") customerId: String,
        @Path("addressId") addressId: String,
    ): Response<Void>

    /**
     * Needs both the customer and the address id in the path; the patched address is returned in
     * the same type that was sent.
     */
    @PATCH("customers/{customerId}/addresses/{addressId}")
    suspend fun editCustomerAddress(
        @Path("customerId") customerId: String,
        @Path("addressId") addressId: String,
        @Body customerAddress: CustomerInfoAddressesResponse,
    ): Response<CustomerInfoAddressesResponse>

    /**
     * The shipping address is set per shipment, so callers need a shipmentId from the basket as
     * well as the basketId.
     */
    @PUT("baskets/{basketId}/shipments/{shipmentId}/shipping_address")
    suspend fun setShippingAddressToBasket(
        @Path("basketId") basketId: String,
        @Path("shipmentId") shipmentId: String,
        @Body shippingAddressRequest: ShippingAddressRequest
    ):  Response<CustomerBasketResponse>

    /**
     * Changes a shipment, for example its shipping method, through PATCH and returns the full
     * basket, so totals can be read again.
     */
    @PATCH("baskets/{basketId}/shipments/{shipmentId}")
    suspend fun patchShippingMethod(
        @Path("basketId") basketId: String,
        @Path("shipmentId") shipmentId: String,
        @Body shipment: ShipmentRequest
    ): Response<CustomerBasketResponse>

    /**
     * Looks up a single store by id for pickup details.
     */
    @GET("stores/{storeId}")
    suspend fun getStorePickupById(
        @Path("storeId") storeId: String
    ):  Response<StorePickupResultResponse>

    /**
     * PATCHes the basket itself using a BasketResultResponse body, so any field that object
     * serializes is sent to the server.
     */
    @PATCH("baskets/{basketId}")
    suspend fun patchCustomerBasket(
        @Path("basketId") basketId: String,
        @Body customerBasket: BasketResultResponse
    ):  Response<CustomerBasketResponse>


    /**
     * PUT replaces the customer details attached to the basket with the given body.
     */
    @PUT("baskets/{basketId}/customer")
    suspend fun updateCustomerInBasket(
        @Path("basketId") basketId: String,
        @Body customerInfo: CustomerBasketCustomerInfoResponse
    ): Response<CustomerBasketResponse>

    /**
     * Creates an order from the body, and the returned order carries the data that later order
     * calls use as orderNo.
     */
    @POST("orders")
    suspend fun submitOrderFromBasket(
        @Body submitOrderRequest: SubmitOrderRequest
    ):  Response<OnlineOrderResponse>

    /**
     * PATCHes an existing order addressed by orderNo and returns the updated order.
     */
    @PATCH("orders/{orderNo}")
    suspend fun updateOnlineOrderUseCase(
        @Path("orderNo") orderNo: String,
        @Body updateOnlineOrderRequest: UpdateOnlineOrderRequest
    ):  Response<OnlineOrderResponse>

    /**
     * Posts one coupon item to the basket; the body type is the coupon item model, and the full
     * basket comes back.
     */
    @POST("baskets/{basketId}/coupons")
    suspend fun addCouponToBasket(
        @Path("basketId") basketId: String,
        @Body couponRequest: CustomerBasketCouponItemsResponse
    ):  Response<CustomerBasketResponse>

    /**
     * Removes a coupon by its coupon item id, not by its code, and returns the updated basket.
     */
    @DELETE("baskets/{basketId}/coupons/{couponItemId}")
    suspend fun deleteCouponToBasket(
        @Path("basketId") basketId: String,
        @Path("couponItemId") couponItemId: String
    ):  Response<CustomerBasketResponse>

    /**
     * Deletes the whole basket; after success, any cached basketId no longer points to a basket.
     */
    @DELETE("baskets/{basketId}")
    suspend fun deleteCustomerBasket(
        @Path("basketId") basketId: String
    ): Response<Void>

    /**
     * Reads the current state of a single basket by id.
     */
    @GET("baskets/{basketId}")
    suspend fun getBasketById(
        @Path("basketId") basketId: String
    ): Response<CustomerBasketResponse>

    /**
     * Available methods depend on the shipment, so both ids are required, as in
     * setShippingAddressToBasket.
     */
    @GET("baskets/{basketId}/shipments/{shipmentId}/shipping_methods")
    suspend fun getShippingMethods(
        @Path("basketId") basketId: String,
        @Path("shipmentId") shipmentId: String
    ): Response<ShippingMethodResultResponse>

    /**
     * Creates a product list for the customer; its id is then the idList path value used when
     * saving or deleting items.
     */
    @POST("customers/{customerId}/product_lists")
    suspend fun createFavoriteProductList(
        @Path("customerId") customerId: String,
        @Body createFavListRequest:  CreateFavListRequest
    ): Response<CustomerWishlistDataResponse>

    /**
     * Adds one item to an existing list, which needs both the customer id and the list id.
     */
    @POST("customers/{customerId}/product_lists/{idList}/items")
    suspend fun saveRemoteFavProducts(
        @Path("customerId") customerId: String,
        @Path("idList") idList: String,
        @Body addCustomerFavoriteRequest: AddCustomerFavoriteRequest
    ): Response<CustomerWishListAddResponse>

    /**
     * The query map passes each entry as a query parameter when listing the customer's product
     * lists.
     */
    @GET("customers/{customerId}/product_lists")
    suspend fun getFavoriteProductFromRemote(
        @Path("customerId") customerId: String,
        @QueryMap query: Map<String, String>
    ): Response<CustomerWishlistResponse>


    /**
     * Deletes one item from a list; with a Void body, success shows only in the status code.
     */
    @DELETE("customers/{customerId}/product_lists/{idList}/items/{itemId}")
    suspend fun deleteRemoteFavProducts(
        @Path("customerId") customerId: String,
        @Path("idList") idList: String,
        @Path("itemId") itemId: String
    ): Response<Void>

    /**
     * Lists a customer's orders, with any filtering or paging passed as query map entries.
     */
    @GET("customers/{customerId}/orders")
    suspend fun getOnlineOrders(
        @Path("customerId") customerId: String,
        @QueryMap query: Map<String, String>
    ): Response<OnlineOrderResultResponse>

    /**
     * Fetches one order by number, using the same orderNo path key as updateOnlineOrderUseCase.
     */
    @GET("orders/{orderNo}")
    suspend fun getOnlineOrderDetail(
        @Path("orderNo") orderNo: String
    ): Response<OnlineOrderResponse>
}
