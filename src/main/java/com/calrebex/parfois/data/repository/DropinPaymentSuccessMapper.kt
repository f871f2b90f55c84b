/*
 * Wraps a drop-in payment response unchanged in Either.Right, so a successful call yields the same
 * Either type as a failed one.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.server.demandwarestore.response.dropin.DropinPaymentResponse

object DropinPaymentSuccessMapper : Function1<DropinPaymentResponse, Either<Failure, DropinPaymentResponse>> {
    override fun invoke(response: DropinPaymentResponse): Either<Failure, DropinPaymentResponse> =
        Either.Right(response)
}
