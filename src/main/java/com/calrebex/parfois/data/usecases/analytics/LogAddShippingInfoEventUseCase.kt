/*
 * Logs an add-shipping-info analytics event for a basket by passing it to TrackerDataSource,
 * returning that call's result.
 */
package com.calrebex.parfois.data.usecases.analytics

import com.calrebex.parfois.analytics.TrackerDataSource
import com.calrebex.parfois.domain.CustomerBasket
import javax.inject.Inject

class LogAddShippingInfoEventUseCase @Inject constructor(
    private val trackerDataSource: TrackerDataSource
) {
    operator fun invoke(customerBasket: CustomerBasket) = trackerDataSource.logAddShippingInfoEvent(customerBasket)
}
