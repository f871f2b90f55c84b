/*
 * Maps a Failure from deleting a customer address onto Either.Left, matching the nullable Void
 * success type.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either

internal object AccountRepositoryDeleteCustomerAddressFailure : (Failure) -> Either<Failure, Void?> {
    override fun invoke(it: Failure): Either<Failure, Void?> = Either.Left(it)
}
