/*
 * Wraps a Failure unchanged in Either.Left, so the online-orders error path shares its mapper's
 * Either type.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.domain.OnlineOrderResult

internal object GetOnlineOrdersFailure : (Failure) -> Either<Failure, OnlineOrderResult> {
    override fun invoke(it: Failure): Either.Left<Failure> = Either.Left(it)
}
