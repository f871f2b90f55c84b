/*
 * Maps the NIF-requirement response to a Boolean, and both branches return Right, so this handler
 * never yields a Left.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.server.demandwarestore.response.NifMandatoryResponse

internal object GetNifIsMandatorySuccessHandler :
    (NifMandatoryResponse) -> Either<Failure, Boolean> {
    override fun invoke(it: NifMandatoryResponse): Either<Failure, Boolean> {
        // An "error" status is treated as the NIF being mandatory
        return if (it.status != "error") {
            // For any status other than "error", the server's own mandatory flag is passed
            // through.
            Either.Right(it.mandatory)
        } else {
            Either.Right(true)
        }
    }
}
