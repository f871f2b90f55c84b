/*
 * Passes an order-submission failure through as Either.Left, typed to match the OnlineOrder
 * success result.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.domain.OnlineOrder

object SubmitOrderFailureMapper : Function1<Failure, Either<Failure, OnlineOrder>> {
    override fun invoke(failure: Failure): Either<Failure, OnlineOrder> = Either.Left(failure)
}
