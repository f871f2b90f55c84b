/*
 * Hands the caller's mutable query map, the same instance, to getProductsByQuery and suspends for
 * its result.
 */
package com.calrebex.parfois.data.usecases.shop

import com.calrebex.parfois.data.repository.ShopRepository
import javax.inject.Inject

class GetProductsUseCase @Inject constructor(private val shopRepository: ShopRepository) {
    suspend operator fun invoke(query: MutableMap<String, String>) = shopRepository.getProductsByQuery(query)
}
