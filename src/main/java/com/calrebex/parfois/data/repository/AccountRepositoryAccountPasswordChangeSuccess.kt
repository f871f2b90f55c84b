/*
 * Wraps a successful PasswordChangeResponse in Either.Right as is. It does no conversion, so
 * callers get the raw server response on the success side.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.server.demandwarestore.response.PasswordChangeResponse

internal object AccountRepositoryAccountPasswordChangeSuccess : (PasswordChangeResponse) -> Either<Failure, PasswordChangeResponse> {
    override fun invoke(it: PasswordChangeResponse): Either<Failure, PasswordChangeResponse> = Either.Right(it)
}
