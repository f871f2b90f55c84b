/*
 * Wraps a Failure from fetching one online order's details in Either.Left, with the domain
 * OnlineOrder as the success type.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.domain.OnlineOrder

internal object AccountRepositoryGetOnlineOrderDetailFailure : (Failure) -> Either<Failure, OnlineOrder> {
    override fun invoke(it: Failure): Either<Failure, OnlineOrder> = Either.Left(it)
}
