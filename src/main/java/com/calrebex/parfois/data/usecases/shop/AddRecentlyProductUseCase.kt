/*
 * Passes a single product id to the shop repository's addRecentlyProduct call and, being suspend,
 * must run inside a coroutine.
 */
package com.calrebex.parfois.data.usecases.shop

import com.calrebex.parfois.data.repository.ShopRepository
import javax.inject.Inject

class AddRecentlyProductUseCase @Inject constructor(private val shopRepository: ShopRepository) {
    suspend operator fun invoke(productId: String) =
            shopRepository.addRecentlyProduct(productId)
}
