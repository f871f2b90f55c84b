/*
 * Wraps a Failure from fetching customer info in Either.Left, typed against CustomerInfo to match
 * the success mapper.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.domain.CustomerInfo

internal object AccountRepositoryGetCustomerInfoFailure : (Failure) -> Either<Failure, CustomerInfo> {
    override fun invoke(it: Failure): Either<Failure, CustomerInfo> = Either.Left(it)
}
