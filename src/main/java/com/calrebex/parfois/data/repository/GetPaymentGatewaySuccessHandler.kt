/*
 * Converts a payment-gateway response into a Right holding a domain gateway only when the status
 * is exactly "success", a case-sensitive match.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.server.demandwarestore.response.PaymentGatewayResponse
import com.calrebex.parfois.data.toDomainPaymentGatewayUrl
import com.calrebex.parfois.domain.PaymentGateway

internal object GetPaymentGatewaySuccessHandler :
    (PaymentGatewayResponse) -> Either<Failure, PaymentGateway?> {
    override fun invoke(it: PaymentGatewayResponse):
            Either<Failure, PaymentGateway?> {
        // Any status other than "success" yields no gateway
        return if (it.status == "success") Either.Right(it.toDomainPaymentGatewayUrl())
        else {
            // A status other than "success" still gives a Right, so callers must check for null
            // rather than for a Left.
            Either.Right(null)
        }
    }
}
