/*
 * Turns a cancel-order response into a Right holding its success flag, which may be null here.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.server.demandwarestore.response.CancelOrderResponse

internal object CancelOrderSuccessHandler :
    (CancelOrderResponse) -> Either<Failure, Boolean?> {
    override fun invoke(it: CancelOrderResponse):
            Either<Failure, Boolean?> {
        // The result is a Right even when success is false or null.
        return Either.Right(it.success)
    }
}
