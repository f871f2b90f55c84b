/*
 * Wraps the body of a successful address deletion in Either.Right. Void has no instances, so the
 * value carried is null.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either

internal object AccountRepositoryDeleteCustomerAddressSuccess : (Void?) -> Either<Failure, Void?> {
    override fun invoke(it: Void?): Either<Failure, Void?> = Either.Right(it)
}
