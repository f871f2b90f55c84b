/*
 * Runs the Adyen Drop-in payment flow against the store backend. When Drop-in requests a payments
 * call, the code first creates an order from the basket. It then sends the payment component state
 * with that order's number and token, and answers Drop-in with an action, a finished result or the
 * generic error. A later details call reuses the order kept in the companion object to send the
 * action data and report the final result. A payments call must have created an order before a
 * details call; otherwise the details call sends the generic error, as every failure here does.
 */
package com.calrebex.parfois.data.dropin

import com.adyen.checkout.components.ActionComponentData
import com.adyen.checkout.components.PaymentComponentState
import com.adyen.checkout.components.model.payments.response.Action
import com.adyen.checkout.dropin.service.DropInServiceResult
import com.adyen.checkout.redirect.RedirectComponent
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.calrebex.parfois.R
import com.calrebex.parfois.data.server.demandwarestore.request.DropinPaymentDetailsRequest
import com.calrebex.parfois.data.server.demandwarestore.request.DropinPaymentRequest
import com.calrebex.parfois.data.server.demandwarestore.response.dropin.DropinPaymentResponse
import com.calrebex.parfois.data.usecases.checkout.MakeDropinPaymentUseCase
import com.calrebex.parfois.data.usecases.checkout.ProcessDropinPaymentDetailsUseCase
import com.calrebex.parfois.data.usecases.checkout.SubmitOrderFromBasketUseCase
import com.calrebex.parfois.domain.OnlineOrder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Hilt fills the lateinit use-case fields at injection, and only the Drop-in callbacks below read
 * them.
 */
@AndroidEntryPoint
class ParfoisDropInService : Hilt_ParfoisDropInService() {

    @Inject
    lateinit var submitOrderFromBasketUseCase: SubmitOrderFromBasketUseCase

    @Inject
    lateinit var makeDropinPaymentUseCase: MakeDropinPaymentUseCase

    @Inject
    lateinit var processDropinPaymentDetailsUseCase: ProcessDropinPaymentDetailsUseCase

    /**
     * The order is created before any payment request because the payment request needs the order
     * number and token.
     */
    override fun onPaymentsCallRequested(
        paymentComponentState: PaymentComponentState<*>,
        paymentComponentJson: JSONObject
    ) {
        // The coroutine runs on the IO dispatcher, so the network calls stay off the main thread.
        launch(Dispatchers.IO) {
            // Server request to create the order from the basket
            val submitOrderFromBasketEither = submitOrderFromBasketUseCase()

            submitOrderFromBasketEither
                .either(
                    {
                        // Show generic error
                        sendResult(
                            DropInServiceResult.Error(
                                applicationContext.getString(R.string.error_generic),
                                null,
                                true
                            )
                        )
                    },
                    { onlineOrder ->
                        // Server request to create payment
                        Companion.onlineOrder = onlineOrder
                        // This launch happens only in the success branch, so the payment request
                        // never starts without an order.
                        launch(Dispatchers.IO) {
                            // Re-parsing the component JSON's string turns the org.json object
                            // into the Gson JsonObject that the request holds, and the return URL
                            // lets a redirect come back into the app.
                            val paymentRequest = DropinPaymentRequest(
                                onlineOrder.orderNo,
                                onlineOrder.orderToken,
                                JsonParser().parse(paymentComponentJson.toString()) as JsonObject,
                                "",
                                RedirectComponent.getReturnUrl(applicationContext)
                            )
                            val makeDropinPaymentEither = makeDropinPaymentUseCase(paymentRequest)

                            makeDropinPaymentEither
                                .either(
                                    {
                                        sendResult(
                                            DropInServiceResult.Error(
                                                applicationContext.getString(R.string.error_generic),
                                                null,
                                                true
                                            )
                                        )
                                    },
                                    {
                                        // The branches are checked in order: a response with an
                                        // action wins, a result with no action is treated as
                                        // final, and anything else, including a null response, is
                                        // an error.
                                        when {
                                            // return 'Action' to continue flow when required
                                            it?.adyenResult?.action != null -> {
                                                // The non-null assertions repeat the check in the
                                                // branch condition, and the raw action is rebuilt as
                                                // an org.json object so that the Adyen serializer
                                                // can read it.
                                                val action =
                                                    Action.SERIALIZER.deserialize(JSONObject(it!!.adyenResult!!.action!!.toString()))
                                                // With a multibanco action, the response goes
                                                // through sendFinishedResponse instead of going back
                                                // to Drop-in as an action, so its result code
                                                // decides between Finished and the error.
                                                if (action.paymentMethodType == "multibanco") {
                                                    sendFinishedResponse(it)
                                                } else {
                                                    sendResult(DropInServiceResult.Action(action))
                                                }
                                            }
                                            // show result
                                            it?.adyenResult != null -> {
                                                sendFinishedResponse(it)
                                            }
                                            // Show generic error
                                            else -> {
                                                sendResult(
                                                    DropInServiceResult.Error(
                                                        applicationContext.getString(R.string.error_generic),
                                                        null,
                                                        true
                                                    )
                                                )
                                            }
                                        }
                                    }
                                )
                        }
                    }
                )
        }
    }

    /**
     * Details are sent with the order stored by the last successful order creation, not with
     * anything carried in the action data.
     */
    override fun onDetailsCallRequested(
        actionComponentData: ActionComponentData,
        actionComponentJson: JSONObject
    ) {
        // If no order has been created yet, the generic error is sent.
        onlineOrder?.let {
            launch(Dispatchers.IO) {
                // Server request to finish payment
                val detailsRequest = DropinPaymentDetailsRequest(
                    orderNo = it.orderNo,
                    orderToken = it.orderToken,
                    dropinStatedata = JsonParser().parse(actionComponentJson.toString()) as JsonObject
                )
                // The action component JSON goes to the backend under dropinStatedata, converted
                // to Gson like the payments call.
                val processDropinPaymentDetailsEither =
                    processDropinPaymentDetailsUseCase(detailsRequest)

                processDropinPaymentDetailsEither
                    .either(
                        {
                            sendResult(
                                DropInServiceResult.Error(
                                    applicationContext.getString(R.string.error_generic),
                                    null,
                                    true
                                )
                            )
                        },
                        { paymentResponse ->
                            sendFinishedResponse(paymentResponse)
                        }
                    )
            }
        } ?: sendResult(
            DropInServiceResult.Error(
                applicationContext.getString(R.string.error_generic),
                null,
                true
            )
        )
    }

    /**
     * A null response, or one with no payment result, sends the generic error.
     */
    private fun sendFinishedResponse(paymentResponse: DropinPaymentResponse?) {
        // show result
        if (paymentResponse?.adyenResult == null || isErrorCode(paymentResponse.adyenResult?.resultCode)) {
            // A result code of Cancelled, Refused or Error, a missing result, or a null response
            // all end in this same generic error.
            sendResult(
                DropInServiceResult.Error(
                    applicationContext.getString(R.string.error_generic),
                    null,
                    true
                )
            )
        } else {
            // The result takes the shared order's number before serialization; if no order is
            // stored, orderNumber becomes null.
            paymentResponse?.adyenResult?.orderNumber = onlineOrder?.orderNo
            // Gson serializes the whole result object, so the Finished string holds every field of
            // adyenResult, including the order number set above.
            val resultJson =
                GsonBuilder().create().toJson(paymentResponse?.adyenResult)
            sendResult(DropInServiceResult.Finished(resultJson))
        }
    }

    /**
     * The match is exact and case-sensitive: "Authorised" or a null code gives false, so a result
     * with no code is reported as finished.
     */
    private fun isErrorCode(resultCode: String?): Boolean {
        return resultCode == "Cancelled" || resultCode == "Refused" || resultCode == "Error"
    }

    companion object {
        /**
         * The companion holds one order per process, shared by every service instance; each
         * successful order creation overwrites it, and this code never clears it.
         */
        var onlineOrder: OnlineOrder? = null
    }
}
