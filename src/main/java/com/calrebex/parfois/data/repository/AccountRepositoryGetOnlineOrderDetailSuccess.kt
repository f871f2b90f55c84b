/*
 * Holds an AccountRepository only to read its locale each time the branch is invoked. The locale
 * in effect when the response arrives is the one applied to the order, not the locale at
 * construction. Failures go through the separate Failure object.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.server.storefront.response.OnlineOrderResponse
import com.calrebex.parfois.data.toDomainOnlineOrder
import com.calrebex.parfois.domain.OnlineOrder

internal class AccountRepositoryGetOnlineOrderDetailSuccess(val repository: AccountRepository) : (OnlineOrderResponse) -> Either<Failure, OnlineOrder> {
    /**
     * Success maps the response to a domain OnlineOrder using the repository's locale.
     */
    override fun invoke(it: OnlineOrderResponse): Either<Failure, OnlineOrder> = Either.Right(it.toDomainOnlineOrder(repository.locale))
}
