/*
 * Declares the Retrofit endpoints of the store backend: store pickup search, user tickets,
 * postal-code checks, invoices, two payment flows, password handling, order cancellation and
 * account deletion notices. Each method is a suspend function returning a Retrofit Response.
 * Callers therefore read the status code and body themselves instead of getting an exception for
 * HTTP errors. Relative paths resolve against the Retrofit base URL.
 */
package com.calrebex.parfois.data.server.demandwarestore

import com.calrebex.parfois.data.server.demandwarestore.request.CancelOrderRequest
import com.calrebex.parfois.data.server.demandwarestore.request.DropinConfigRequest
import com.calrebex.parfois.data.server.demandwarestore.request.DropinPaymentDetailsRequest
import com.calrebex.parfois.data.server.demandwarestore.request.DropinPaymentRequest
import com.calrebex.parfois.data.server.demandwarestore.request.MakePaymentRequest
import com.calrebex.parfois.data.server.demandwarestore.request.PasswordChangeRequest
import com.calrebex.parfois.data.server.demandwarestore.request.StatusPaymentRequest
import com.calrebex.parfois.data.server.demandwarestore.request.StoreOrderRequest
import com.calrebex.parfois.data.server.demandwarestore.request.TokenVerifyRequest
import com.calrebex.parfois.data.server.demandwarestore.response.CancelOrderResponse
import com.calrebex.parfois.data.server.demandwarestore.response.NifMandatoryResponse
import com.calrebex.parfois.data.server.demandwarestore.response.PasswordChangeResponse
import com.calrebex.parfois.data.server.demandwarestore.response.PaymentGatewayResponse
import com.calrebex.parfois.data.server.demandwarestore.response.StatusPaymentResponse
import com.calrebex.parfois.data.server.demandwarestore.response.StoreOrderErrorResponse
import com.calrebex.parfois.data.server.demandwarestore.response.StoreOrderResponse
import com.calrebex.parfois.data.server.demandwarestore.response.dropin.DropinConfigResponse
import com.calrebex.parfois.data.server.demandwarestore.response.dropin.DropinPaymentResponse
import com.calrebex.parfois.data.server.storefront.response.OrderInvoiceResponse
import com.calrebex.parfois.data.server.storefront.response.StorePickupResultResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface DemandwareStoreService {

    /**
     * Each map entry becomes one query parameter, so the caller decides which filters are sent.
     */
    @GET("Stores-FindStoresGeoApp")
    suspend fun getStoresPickup(@QueryMap filter: Map<String, String>): Response<StorePickupResultResponse>

    /**
     * Add, remove and get tickets all post the same StoreOrderRequest; add and remove read the
     * reply as StoreOrderErrorResponse.
     */
    @POST("ParfoisErp-AddTicketsUser")
    suspend fun addTicketsUser(@Body storeOrderRequest: StoreOrderRequest): Response<StoreOrderErrorResponse>

    @POST("ParfoisErp-RemoveTicketsUser")
    suspend fun deleteTicketsUser(@Body storeOrderRequest: StoreOrderRequest): Response<StoreOrderErrorResponse>

    /**
     * The reply body is a JSON array, parsed into a list.
     */
    @POST("ParfoisErp-GetTicketsUser")
    suspend fun getTicketsUser(@Body storeOrderRequest: StoreOrderRequest): Response<List<StoreOrderResponse>>

    @GET("COShipping-CheckDNIMandatory")
    suspend fun getNifIsMandatory(@Query("postalCode") postalCode: String): Response<NifMandatoryResponse>

    /**
     * encoded = true inserts orderToken as given, without percent-encoding, so the caller must
     * pass an already URL-safe value; source defaults to app.
     */
    @GET("Order-OrderInvoiceDownload")
    suspend fun getOrderInvoice(
        @Query("p1", encoded = true) orderToken: String,
        @Query("source") source:String = "app"): Response<OrderInvoiceResponse>

    /**
     * The PaymentGateway endpoints and the AppPaymentProcess endpoints form separate flows, each
     * with its own request and response types.
     */
    @POST("PaymentGateway-MakePayment")
    suspend fun makePayment(@Body makePayment: MakePaymentRequest): Response<PaymentGatewayResponse>

    @POST("PaymentGateway-StatusPayment")
    suspend fun statusPayment(@Body statusPayment: StatusPaymentRequest): Response<StatusPaymentResponse>

    /**
     * makeDropinPayment and processDropinPaymentDetails both return DropinPaymentResponse, so one
     * parser handles the first reply and any follow-up details reply.
     */
    @POST("AppPaymentProcess-MakePayment")
    suspend fun makeDropinPayment(@Body makePayment: DropinPaymentRequest): Response<DropinPaymentResponse>

    @POST("AppPaymentProcess-PaymentDetails")
    suspend fun processDropinPaymentDetails(@Body makePayment: DropinPaymentDetailsRequest): Response<DropinPaymentResponse>

    /**
     * Posts basket and customer data and receives the configuration for the drop-in component.
     */
    @POST("AppPaymentProcess-GetAdyenComponentConfig")
    suspend fun getDropinConfig(@Body makePayment: DropinConfigRequest): Response<DropinConfigResponse>

    /**
     * Password change and token check share PasswordChangeResponse.
     */
    @POST("Account-ChangePassword")
    suspend fun accountPasswordChange(@Body accountPasswordChange: PasswordChangeRequest): Response<PasswordChangeResponse>

    @POST("Account-CheckTokenValidity")
    suspend fun passwordTokenVerify(@Body passwordVerify: TokenVerifyRequest): Response<PasswordChangeResponse>

    @POST("AppPaymentProcess-CancelOrder")
    suspend fun cancelOrder(@Body cancelOrder: CancelOrderRequest): Response<CancelOrderResponse>

    /**
     * The caller supplies the Authorization header on each call; Response<Void> means no body is
     * converted and only the status matters.
     */
    @POST("Account-NotifyDeleteCustomer")
    suspend fun notifyAccountDeleted(
        @Header("Authorization") token: String,
        @QueryMap filter: Map<String, String>): Response<Void>

}
