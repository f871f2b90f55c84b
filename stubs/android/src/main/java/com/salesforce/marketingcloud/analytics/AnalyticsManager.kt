// Stand-in for the Salesforce Marketing Cloud analytics manager (not served here): cart conversions kept in memory, nothing sent.
package com.salesforce.marketingcloud.analytics

class AnalyticsManager {

    private val conversions = mutableListOf<PiOrder>()
    val trackedConversions: List<PiOrder>
        get() = synchronized(conversions) { conversions.toList() }

    fun trackCartConversion(order: PiOrder) {
        synchronized(conversions) { conversions.add(order) }
    }
}
