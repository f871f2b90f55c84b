// Stand-in for the Adyen drop-in (not served here): no payment UI; the shopper submits the first offered method with no payment details, so it ends unpaid unless the back end says otherwise.
package com.adyen.checkout.dropin

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.adyen.checkout.components.PaymentComponentState
import com.adyen.checkout.components.model.PaymentMethodsApiResponse
import com.adyen.checkout.dropin.service.DropInService
import com.adyen.checkout.dropin.service.DropInServiceResult
import org.json.JSONObject

object DropIn {

    const val DROP_IN_REQUEST_CODE = 529
    private const val RESULT_KEY = "dropin_result"
    private const val ERROR_KEY = "dropin_error"

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Binds the configured DropInService and asks it for a payment with the first offered method.
     * An error or a further action (which nobody here can complete) goes back to the fragment as an
     * activity result with request code 529; a finished payment starts resultHandlerIntent.
     */
    @JvmStatic
    fun startPayment(
        fragment: Fragment,
        paymentMethodsApiResponse: PaymentMethodsApiResponse,
        dropInConfiguration: DropInConfiguration,
        resultHandlerIntent: Intent
    ) {
        val context = fragment.requireContext().applicationContext
        val type = paymentMethodsApiResponse.paymentMethods.firstOrNull { it.type != null }?.type
        if (type == null) {
            answer(fragment, Activity.RESULT_CANCELED, null)
            return
        }
        val connection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
                val service = (binder as? DropInService.DropInBinder)?.service
                if (service == null) {
                    context.unbindService(this)
                    answer(fragment, Activity.RESULT_CANCELED, null)
                    return
                }
                // The library's drop-in runs an Action through its component, such as a redirect;
                // here it ends as a plain cancel.
                service.resultListener = { result ->
                    service.resultListener = null
                    context.unbindService(this)
                    when (result) {
                        is DropInServiceResult.Finished ->
                            context.startActivity(Intent(resultHandlerIntent).putExtra(RESULT_KEY, result.result))
                        is DropInServiceResult.Error -> {
                            // The drop-in shows the service's message to the shopper before it closes.
                            result.errorMessage?.let { Toast.makeText(context, it, Toast.LENGTH_LONG).show() }
                            // With dismissDropIn false the library keeps the drop-in open; here it
                            // ends as a plain cancel.
                            answer(
                                fragment, Activity.RESULT_CANCELED,
                                if (result.dismissDropIn) Intent().putExtra(ERROR_KEY, result.reason ?: result.errorMessage) else null
                            )
                        }
                        is DropInServiceResult.Action -> answer(fragment, Activity.RESULT_CANCELED, null)
                    }
                }
                // Only the type goes out; the library also sends what the shopper entered, such as
                // encrypted card fields.
                val paymentJson = JSONObject().put("paymentMethod", JSONObject().put("type", type))
                service.onPaymentsCallRequested(PaymentComponentState(paymentJson), paymentJson)
            }

            override fun onServiceDisconnected(name: ComponentName?) {}
        }
        val intent = Intent(context, dropInConfiguration.serviceClass)
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            answer(fragment, Activity.RESULT_CANCELED, null)
        }
    }

    @JvmStatic
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): DropInResult? {
        if (requestCode != DROP_IN_REQUEST_CODE) return null
        return when {
            resultCode == Activity.RESULT_CANCELED && data?.hasExtra(ERROR_KEY) == true ->
                DropInResult.Error(data.getStringExtra(ERROR_KEY))
            resultCode == Activity.RESULT_CANCELED -> DropInResult.CancelledByUser()
            resultCode == Activity.RESULT_OK && data?.hasExtra(RESULT_KEY) == true ->
                DropInResult.Finished(data.getStringExtra(RESULT_KEY)!!)
            else -> null
        }
    }

    @JvmStatic
    fun getDropInResultFromIntent(intent: Intent): String? = intent.getStringExtra(RESULT_KEY)

    @Suppress("DEPRECATION")
    private fun answer(fragment: Fragment, resultCode: Int, data: Intent?) {
        mainHandler.post {
            // The library returns this from its drop-in activity; here onActivityResult is called
            // directly, and skipped unless the fragment is added.
            if (fragment.isAdded) fragment.onActivityResult(DROP_IN_REQUEST_CODE, resultCode, data)
        }
    }
}
