/*
 * Handles a successful coupon removal the same way as adding one: the raw basket response is saved
 * locally, then mapped to a domain basket in the repository's locale.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.server.storefront.response.CustomerBasketResponse
import com.calrebex.parfois.data.toDomainCustomerBasket
import com.calrebex.parfois.domain.CustomerBasket

internal class DeleteCouponToBasketSuccessHandler(
    private val repository: CheckoutRepository
) : (CustomerBasketResponse) -> Either<Failure, CustomerBasket> {
    override fun invoke(response: CustomerBasketResponse):
            Either<Failure, CustomerBasket> {
        // The local copy is the raw response, written before any mapping.
        repository.localDataSource.saveLocalCustomerBasket(response)
        return Either.Right(response.toDomainCustomerBasket((repository.locale)))
    }
}
