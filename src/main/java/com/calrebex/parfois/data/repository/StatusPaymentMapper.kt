/*
 * Converts a payment-status response into the domain StatusPayment and returns it as Either.Right;
 * the mapper holds no state and never produces Left.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.server.demandwarestore.response.StatusPaymentResponse
import com.calrebex.parfois.data.toDomainStatusPayment
import com.calrebex.parfois.domain.StatusPayment

internal object StatusPaymentMapper : (StatusPaymentResponse) -> Either<Failure, StatusPayment> {
    override fun invoke(it: StatusPaymentResponse): Either.Right<StatusPayment> {
        // Unlike the other mappers here, no locale or price config is passed to the conversion.
        return Either.Right(it.toDomainStatusPayment())
    }
}
