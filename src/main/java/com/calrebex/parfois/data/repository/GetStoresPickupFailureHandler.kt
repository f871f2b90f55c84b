/*
 * Passes a failed store-pickup list request through unchanged as Either.Left, with no empty list
 * substituted.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.domain.StorePickup

internal object GetStoresPickupFailureHandler :
    (Failure) -> Either<Failure, List<StorePickup>> {
    override fun invoke(it: Failure): Either<Failure, List<StorePickup>> =
        Either.Left(it)
}
