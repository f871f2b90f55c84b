// Stand-in for the Salesforce Marketing Cloud region (geofence) manager (not served here): the geofence switch kept in memory.
package com.salesforce.marketingcloud.messages.region

class RegionMessageManager {

    @Volatile
    var isGeofenceMessagingEnabled = false
        private set

    fun enableGeofenceMessaging() {
        isGeofenceMessagingEnabled = true
    }

    fun disableGeofenceMessaging() {
        isGeofenceMessagingEnabled = false
    }
}
