/*
 * Maps a failed password-change call onto Either.Left, passing the Failure through unchanged so
 * callers receive the same error value.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.server.demandwarestore.response.PasswordChangeResponse

internal object AccountRepositoryAccountPasswordChangeFailure : (Failure) -> Either<Failure, PasswordChangeResponse> {
    override fun invoke(it: Failure): Either<Failure, PasswordChangeResponse> = Either.Left(it)
}
