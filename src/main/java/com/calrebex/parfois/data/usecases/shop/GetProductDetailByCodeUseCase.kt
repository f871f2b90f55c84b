/*
 * Passes one product code to getProductDetailByCode, the singular detail call, and suspends until
 * it returns its result.
 */
package com.calrebex.parfois.data.usecases.shop

import com.calrebex.parfois.data.repository.ShopRepository
import javax.inject.Inject

class GetProductDetailByCodeUseCase @Inject constructor(private val shopRepository: ShopRepository) {
    suspend operator fun invoke(productCode: String) = shopRepository.getProductDetailByCode(productCode)
}
