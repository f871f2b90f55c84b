/*
 * Passes a failed shipping-methods request through unchanged as Either.Left, so no empty method
 * list is substituted.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.domain.ShippingMethod

internal object GetShippingMethodsFailureHandler :
    (Failure) -> Either<Failure, List<ShippingMethod>> {
    override fun invoke(it: Failure): Either<Failure, List<ShippingMethod>> =
        Either.Left(it)
}
