/*
 * Wraps a Failure unchanged in Either.Left for the password-token check, whose success type is
 * Boolean.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either

internal object PasswordTokenVerifyFailure : (Failure) -> Either<Failure, Boolean> {
    override fun invoke(it: Failure): Either.Left<Failure> = Either.Left(it)
}
