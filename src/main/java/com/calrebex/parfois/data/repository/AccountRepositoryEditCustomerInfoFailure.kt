/*
 * Passes a Failure from editing customer info through as Either.Left, with CustomerInfo as the
 * success type.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.domain.CustomerInfo

internal object AccountRepositoryEditCustomerInfoFailure : (Failure) -> Either<Failure, CustomerInfo> {
    override fun invoke(it: Failure): Either<Failure, CustomerInfo> = Either.Left(it)
}
