/*
 * Passes a Failure from adding tickets straight through as Either.Left, with Int as the success
 * type.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either

internal object AccountRepositoryAddTicketsUserFailure : (Failure) -> Either<Failure, Int> {
    override fun invoke(it: Failure): Either<Failure, Int> = Either.Left(it)
}
