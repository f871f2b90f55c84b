/*
 * Reduces a password-change response to a Boolean, always returned inside Either.Right.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.server.demandwarestore.response.PasswordChangeResponse

internal object PasswordTokenVerifyMapper : (PasswordChangeResponse) -> Either<Failure, Boolean> {
    override fun invoke(it: PasswordChangeResponse): Either<Failure, Boolean> {
        // Only an exact, case-sensitive status of "OK" gives true; any other status gives false,
        // so a rejected token is still a Right, not a Left.
        return if (it.status == "OK") Either.Right(true)
        else Either.Right(false)
    }
}
