/*
 * Passes a failed NIF-requirement lookup through unchanged as Either.Left, with no default value
 * substituted.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either

internal object GetNifIsMandatoryFailureHandler :
    (Failure) -> Either<Failure, Boolean> {
    override fun invoke(it: Failure): Either<Failure, Boolean> = Either.Left(it)
}
