/*
 * Passes a failed payment-gateway request through unchanged as Either.Left, with no fallback
 * gateway.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.domain.PaymentGateway

internal object GetPaymentGatewayFailureHandler :
    (Failure) -> Either<Failure, PaymentGateway> {
    override fun invoke(it: Failure): Either<Failure, PaymentGateway> =
        Either.Left(it)
}
