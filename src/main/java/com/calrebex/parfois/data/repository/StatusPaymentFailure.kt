/*
 * Wraps a Failure unchanged in Either.Left for the payment-status call, matching its mapper's
 * Either result type.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.domain.StatusPayment

internal object StatusPaymentFailure : (Failure) -> Either<Failure, StatusPayment> {
    override fun invoke(it: Failure): Either.Left<Failure> = Either.Left(it)
}
