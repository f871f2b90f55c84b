/*
 * Looks up product details for one product code through the repository and returns them as a list.
 */
package com.calrebex.parfois.data.usecases.shoppingbag

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.repository.ShoppingBagRepository
import com.calrebex.parfois.domain.products.ProductDetail

import javax.inject.Inject

class GetProductsDetailByCodeUseCase @Inject constructor(
    private val shoppingBagRepository: ShoppingBagRepository
) {
    /**
     * The result is a list, so one code can yield zero, one or several ProductDetail entries; a
     * Failure passes through unchanged.
     */
    suspend operator fun invoke(productCode: String): Either<Failure, List<ProductDetail>> =
        shoppingBagRepository.getProductDetailByCode(productCode)
}
