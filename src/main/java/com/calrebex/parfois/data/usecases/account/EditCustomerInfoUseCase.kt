/*
 * Updates the customer's info from an AddressFields object rather than a separate info type. The
 * fields are cleaned first, then editCustomerInfo returns a CustomerInfo or a Failure.
 */
package com.calrebex.parfois.data.usecases.account

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.repository.AccountRepository
import com.calrebex.parfois.domain.AddressFields
import com.calrebex.parfois.domain.CustomerInfo

import javax.inject.Inject

class EditCustomerInfoUseCase @Inject constructor(

        private val accountRepository: AccountRepository) {

    suspend operator fun invoke(customerAddress: AddressFields): Either<Failure, CustomerInfo> {
        // Same order as the address use cases: clean the instance first, then send that same
        // instance.
        customerAddress.cleanStartingTrailingWhitespaces()
        return accountRepository.editCustomerInfo(customerAddress)
    }
}
