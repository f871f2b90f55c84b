/*
 * Passes a failed drop-in configuration request through unchanged as Either.Left, so the caller
 * sees the original Failure.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.server.demandwarestore.response.dropin.DropinConfigResponse

internal object GetDropinConfigFailureHandler :
    (Failure) -> Either<Failure, DropinConfigResponse> {
    override fun invoke(it: Failure): Either<Failure, DropinConfigResponse> =
        Either.Left(it)
}
