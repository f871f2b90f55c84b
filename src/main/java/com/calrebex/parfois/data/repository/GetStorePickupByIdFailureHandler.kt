/*
 * Passes a failed store-pickup-by-id request through unchanged as Either.Left, without any
 * fallback store.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.domain.StorePickup

internal object GetStorePickupByIdFailureHandler :
    (Failure) -> Either<Failure, StorePickup> {
    override fun invoke(it: Failure): Either<Failure, StorePickup> =
        Either.Left(it)
}
