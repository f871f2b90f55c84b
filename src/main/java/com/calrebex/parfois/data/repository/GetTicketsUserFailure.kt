/*
 * Wraps a Failure unchanged in Either.Left so the store-ticket error path matches the mapper's
 * Either type.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.domain.StoreOrder

internal object GetTicketsUserFailure : (Failure) -> Either<Failure, List<StoreOrder>> {
    override fun invoke(it: Failure): Either.Left<Failure> = Either.Left(it)
}
