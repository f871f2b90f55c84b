/*
 * Sends one product code to the shop repository's getProductsByCode and suspends until its result
 * comes back.
 */
package com.calrebex.parfois.data.usecases.shop

import com.calrebex.parfois.data.repository.ShopRepository
import javax.inject.Inject

class GetProductsByCodeUseCase @Inject constructor(private val shopRepository: ShopRepository) {
    suspend operator fun invoke(productCode: String) = shopRepository.getProductsByCode(productCode)
}
