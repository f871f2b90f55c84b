// Stand-in for the Salesforce Marketing Cloud SDK (not served here): registration, push and geofence state kept in memory, nothing sent anywhere.
package com.salesforce.marketingcloud

import android.content.Context
import com.salesforce.marketingcloud.analytics.AnalyticsManager
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.messages.region.RegionMessageManager
import com.salesforce.marketingcloud.registration.RegistrationManager

class MarketingCloudSdk private constructor(val config: MarketingCloudConfig) {

    val registrationManager = RegistrationManager()
    val pushMessageManager = PushMessageManager()
    val regionMessageManager = RegionMessageManager()
    val analyticsManager = AnalyticsManager()

    fun interface WhenReadyListener {
        fun ready(sdk: MarketingCloudSdk)
    }

    fun interface InitializationListener {
        fun complete(status: InitializationStatus)
    }

    class InitializationStatus(val isUsable: Boolean)

    companion object {
        private var instance: MarketingCloudSdk? = null
        private val pending = mutableListOf<WhenReadyListener>()

        /** Creates the SDK once; every listener queued by requestSdk before this runs now. */
        @JvmStatic
        fun init(context: Context, config: MarketingCloudConfig, listener: InitializationListener?) {
            val waiting: List<WhenReadyListener>
            val sdk: MarketingCloudSdk
            synchronized(this) {
                sdk = instance ?: MarketingCloudSdk(config).also { instance = it }
                waiting = pending.toList()
                pending.clear()
            }
            listener?.complete(InitializationStatus(true))
            waiting.forEach { it.ready(sdk) }
        }

        /** Hands over the SDK at once when it is initialised, else once init has run. */
        @JvmStatic
        fun requestSdk(listener: WhenReadyListener) {
            val sdk = synchronized(this) {
                instance ?: run {
                    pending.add(listener)
                    null
                }
            }
            sdk?.let { listener.ready(it) }
        }
    }
}
