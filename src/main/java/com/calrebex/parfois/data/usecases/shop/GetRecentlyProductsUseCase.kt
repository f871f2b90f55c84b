/*
 * Suspends on the shop repository's getRecentlyProducts, unlike GetLocalRecentlyProductsUseCase,
 * whose repository call is plain and non-suspending.
 */
package com.calrebex.parfois.data.usecases.shop

import com.calrebex.parfois.data.repository.ShopRepository
import javax.inject.Inject

class GetRecentlyProductsUseCase @Inject constructor(private val shopRepository: ShopRepository) {
    suspend operator fun invoke() = shopRepository.getRecentlyProducts()
}
