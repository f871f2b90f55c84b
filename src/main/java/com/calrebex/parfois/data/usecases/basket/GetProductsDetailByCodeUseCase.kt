/*
 * Looks up product details by a product code through BasketRepository; a single code yields a List
 * of ProductDetail rather than one item, or a Failure.
 */
package com.calrebex.parfois.data.usecases.basket

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.repository.BasketRepository
import com.calrebex.parfois.domain.products.ProductDetail
import javax.inject.Inject

class GetProductsDetailByCodeUseCase @Inject constructor(
    private val basketRepository: BasketRepository
) {
    suspend operator fun invoke(productCode: String): Either<Failure, List<ProductDetail>> = basketRepository.getProductDetailByCode(productCode)
}
