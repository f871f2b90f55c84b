/*
 * Wraps a failed add-coupon request's Failure unchanged in Either.Left, with no mapping, logging
 * or local basket update.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.domain.CustomerBasket

internal object AddCouponToBasketFailureHandler :
    (Failure) -> Either<Failure, CustomerBasket> {
    override fun invoke(it: Failure): Either<Failure, CustomerBasket> =
        Either.Left(it)
}
