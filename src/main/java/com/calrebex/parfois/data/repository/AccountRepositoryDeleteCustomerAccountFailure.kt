/*
 * Wraps a Failure from deleting the customer account in Either.Left; the success type is nullable
 * Void.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either

internal object AccountRepositoryDeleteCustomerAccountFailure : (Failure) -> Either<Failure, Void?> {
    override fun invoke(it: Failure): Either<Failure, Void?> = Either.Left(it)
}
