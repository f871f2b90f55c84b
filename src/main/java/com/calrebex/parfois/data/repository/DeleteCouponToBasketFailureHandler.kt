/*
 * Wraps a failed delete-coupon request's Failure unchanged in Either.Left, with no mapping or
 * local basket update.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.domain.CustomerBasket

internal object DeleteCouponToBasketFailureHandler :
    (Failure) -> Either<Failure, CustomerBasket> {
    override fun invoke(it: Failure): Either<Failure, CustomerBasket> =
        Either.Left(it)
}
