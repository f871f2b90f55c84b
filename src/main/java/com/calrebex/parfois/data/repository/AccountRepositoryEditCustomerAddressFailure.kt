/*
 * Wraps a Failure from editing a customer address in Either.Left, typed against CustomerAddress to
 * match the success mapper.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.domain.CustomerAddress

internal object AccountRepositoryEditCustomerAddressFailure : (Failure) -> Either<Failure, CustomerAddress> {
    override fun invoke(it: Failure): Either<Failure, CustomerAddress> = Either.Left(it)
}
