// Stand-in for the Adyen drop-in service (not served here): a bound Service the drop-in hands the payment to; results go back to the drop-in.
package com.adyen.checkout.dropin.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.adyen.checkout.components.ActionComponentData
import com.adyen.checkout.components.PaymentComponentState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.json.JSONObject
import kotlin.coroutines.CoroutineContext

abstract class DropInService : Service(), CoroutineScope {

    private val job = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private val mainHandler = Handler(Looper.getMainLooper())

    /** Set by the drop-in while it waits for this service's answer. */
    internal var resultListener: ((DropInServiceResult) -> Unit)? = null

    inner class DropInBinder : Binder() {
        val service: DropInService
            get() = this@DropInService
    }

    override fun onBind(intent: Intent?): IBinder = DropInBinder()

    abstract fun onPaymentsCallRequested(paymentComponentState: PaymentComponentState<*>, paymentComponentJson: JSONObject)

    abstract fun onDetailsCallRequested(actionComponentData: ActionComponentData, actionComponentJson: JSONObject)

    /** May be called from any thread; the drop-in gets the result on the main thread. */
    protected fun sendResult(result: DropInServiceResult) {
        mainHandler.post { resultListener?.invoke(result) }
    }

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }
}
