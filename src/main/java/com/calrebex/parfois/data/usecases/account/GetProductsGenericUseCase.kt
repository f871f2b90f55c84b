/*
 * Looks up products for a list of product codes through searchProductsGeneric. The list is passed
 * as given, so empty or duplicate codes are handled, if at all, by the repository.
 */
package com.calrebex.parfois.data.usecases.account

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.repository.AccountRepository
import com.calrebex.parfois.domain.products.Product

import javax.inject.Inject

class GetProductsGenericUseCase @Inject constructor(private val accountRepository: AccountRepository) {

    suspend operator fun invoke(productCodes: List<String>): Either<Failure, List<Product>> = accountRepository.searchProductsGeneric(productCodes)
}
