/*
 * Requests an invoice for the given token through the repository. invoke suspends and returns an
 * OrderInvoiceResponse, a type from the server response package rather than a domain model,
 * wrapped in Either.
 */
package com.calrebex.parfois.data.usecases.account

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.repository.AccountRepository
import com.calrebex.parfois.data.server.storefront.response.OrderInvoiceResponse

import javax.inject.Inject

class GetInvoiceURLUseCase @Inject constructor(private val accountRepository: AccountRepository) {

    suspend operator fun invoke(token: String): Either<Failure, OrderInvoiceResponse> = accountRepository.getInvoiceURL(token)
}
