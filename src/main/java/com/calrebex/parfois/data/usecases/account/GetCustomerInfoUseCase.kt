/*
 * Fetches the customer's info in a suspend call and returns the repository's Either unchanged, so
 * callers handle the Failure side themselves.
 */
package com.calrebex.parfois.data.usecases.account

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.repository.AccountRepository
import com.calrebex.parfois.domain.CustomerInfo

import javax.inject.Inject

class GetCustomerInfoUseCase @Inject constructor(private val accountRepository: AccountRepository) {
    suspend operator fun invoke(): Either<Failure, CustomerInfo> = accountRepository.getCustomerInfo()
}
