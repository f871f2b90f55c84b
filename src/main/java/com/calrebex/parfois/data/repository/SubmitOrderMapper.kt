/*
 * Converts a submitted order's response into a locale-specific domain OnlineOrder, passes it to
 * the repository's marketing-cloud purchase tracking, and returns it as Either.Right.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.toDomainOnlineOrder
import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.server.storefront.response.OnlineOrderResponse
import com.calrebex.parfois.domain.OnlineOrder

class SubmitOrderMapper(private val repository: CheckoutRepository) : Function1<OnlineOrderResponse, Either<Failure, OnlineOrder>> {

    override fun invoke(response: OnlineOrderResponse): Either<Failure, OnlineOrder> {
        val order = response.toDomainOnlineOrder(repository.locale)
        // Tracking runs on the converted order before it is returned.
        repository.trackMarketingCloudPurchase(order)
        return Either.Right(order)
    }

}
