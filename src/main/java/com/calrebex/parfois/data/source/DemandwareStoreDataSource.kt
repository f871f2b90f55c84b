/*
 * Declares the suspending calls for store tickets, postal-code checks, password changes, payments,
 * invoices, pickup stores, order cancellation and account-deletion notices. Every method returns
 * an Either with Failure as its first type, so the failure case is part of the return value rather
 * than left out of the contract. The three drop-in methods form one group that shares
 * DropinPaymentResponse. accountPasswordChange and passwordTokenVerify share
 * PasswordChangeResponse. The interface holds no state and sets no call order between its methods.
 */
package com.calrebex.parfois.data.source

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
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

interface DemandwareStoreDataSource {

    /**
     * getTicketsUser, addTicketsUser and deleteTicketsUser all take the same StoreOrderRequest
     * type. Reading yields a list, while adding and removing both answer with
     * StoreOrderErrorResponse rather than with the changed list.
     */
    suspend fun getTicketsUser(storeOrderRequest: StoreOrderRequest): Either<Failure, List<StoreOrderResponse>>
    suspend fun addTicketsUser(storeOrderRequest: StoreOrderRequest): Either<Failure, StoreOrderErrorResponse>
    suspend fun deleteTicketsUser(storeOrderRequest: StoreOrderRequest): Either<Failure, StoreOrderErrorResponse>
    /**
     * The postal code is passed as a plain String, and the answer is a NifMandatoryResponse rather
     * than a bare Boolean.
     */
    suspend fun getNifIsMandatory(postalCode: String): Either<Failure, NifMandatoryResponse>
    suspend fun accountPasswordChange(passwordChangeRequest: PasswordChangeRequest): Either<Failure, PasswordChangeResponse>
    suspend fun passwordTokenVerify(verifyRequest: TokenVerifyRequest): Either<Failure, PasswordChangeResponse>
    suspend fun makePayment(makePaymentRequest: MakePaymentRequest): Either<Failure, PaymentGatewayResponse>
    suspend fun statusPayment(statusPaymentRequest: StatusPaymentRequest): Either<Failure, StatusPaymentResponse>
    /**
     * source defaults to "app". Kotlin makes overriding implementations inherit this default and
     * forbids them from declaring their own, so a call such as getOrderInvoice(token) through this
     * interface always passes "app".
     */
    suspend fun getOrderInvoice(token: String, source: String = "app"): Either<Failure, OrderInvoiceResponse>
    /**
     * The caller builds queryMap in full and chooses every key. The result is the same
     * StorePickupResultResponse type that StorefrontDataSource.getStorePickupById returns.
     */
    suspend fun getStoresPickup(queryMap: Map<String, String>): Either<Failure, StorePickupResultResponse>

    /**
     * The drop-in flow is split into config, payment and details calls. The last two both return
     * DropinPaymentResponse, so one handler can take either answer.
     */
    suspend fun getDropinConfig(dropinConfigRequest: DropinConfigRequest): Either<Failure, DropinConfigResponse>
    suspend fun makeDropinPayment(dropinPaymentRequest: DropinPaymentRequest): Either<Failure, DropinPaymentResponse>
    suspend fun processDropinPaymentDetails(dropinPaymentDetailsRequest: DropinPaymentDetailsRequest): Either<Failure, DropinPaymentResponse>

    suspend fun cancelOrder(cancelOrderRequest: CancelOrderRequest): Either<Failure, CancelOrderResponse>
    /**
     * Takes the email and token as plain strings rather than a request object, unlike cancelOrder
     * just above.
     */
    suspend fun notifyAccountDeleted(customerEmail: String, token: String): Either<Failure, Void>

}
