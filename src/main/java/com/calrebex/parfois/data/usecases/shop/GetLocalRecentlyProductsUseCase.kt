/*
 * Reads recently viewed products through a plain call; SaveLocalRecentlyProductUseCase writes
 * through the same repository.
 */
package com.calrebex.parfois.data.usecases.shop

import com.calrebex.parfois.data.repository.ShopRepository
import javax.inject.Inject

class GetLocalRecentlyProductsUseCase @Inject constructor(private val shopRepository: ShopRepository) {
    operator fun invoke() = shopRepository.getLocalRecentlyProducts()
}
