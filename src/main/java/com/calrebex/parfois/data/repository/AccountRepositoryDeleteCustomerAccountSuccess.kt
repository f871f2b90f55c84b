/*
 * On success, calls repository.restoreCustomerData() as a side effect before returning. It then
 * hands back the nullable Void input unchanged as Either.Right, and the repository is used only
 * for that call.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either

internal class AccountRepositoryDeleteCustomerAccountSuccess(private val repository: AccountRepository) : (Void?) -> Either<Failure, Void?> {
    override fun invoke(it: Void?): Either<Failure, Void?> {
        repository.restoreCustomerData()
        return Either.Right(it)
    }
}
