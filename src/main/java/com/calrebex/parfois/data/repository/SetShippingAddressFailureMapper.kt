/*
 * Passes a failure from a shipping-address update through as Either.Left, typed to match the
 * CustomerBasket success result.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.domain.CustomerBasket

object SetShippingAddressFailureMapper : Function1<Failure, Either<Failure, CustomerBasket>> {
    override fun invoke(failure: Failure): Either<Failure, CustomerBasket> = Either.Left(failure)
}
