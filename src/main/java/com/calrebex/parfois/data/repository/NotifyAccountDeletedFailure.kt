/*
 * Wraps a Failure unchanged in Either.Left for the account-deletion notice, whose success side is
 * Void.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either

internal object NotifyAccountDeletedFailure : (Failure) -> Either<Failure, Void> {
    override fun invoke(it: Failure): Either.Left<Failure> = Either.Left(it)
}
