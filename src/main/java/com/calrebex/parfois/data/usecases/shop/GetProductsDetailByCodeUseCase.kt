/*
 * Sends one product code to getProductsDetailByCode, the plural detail call, unlike
 * GetProductDetailByCodeUseCase, which uses the singular one.
 */
package com.calrebex.parfois.data.usecases.shop

import com.calrebex.parfois.data.repository.ShopRepository
import javax.inject.Inject

class GetProductsDetailByCodeUseCase @Inject constructor(private val shopRepository: ShopRepository) {
    suspend operator fun invoke(productCode: String) = shopRepository.getProductsDetailByCode(productCode)
}
