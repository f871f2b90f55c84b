/*
 * Lifts a failure from processing a drop-in payment into Either.Left, typed so that its success
 * side is a DropinPaymentResponse.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.server.demandwarestore.response.dropin.DropinPaymentResponse

object ProcessDropinPaymentFailureMapper : Function1<Failure, Either<Failure, DropinPaymentResponse>> {
    override fun invoke(failure: Failure): Either<Failure, DropinPaymentResponse> = Either.Left(failure)
}
