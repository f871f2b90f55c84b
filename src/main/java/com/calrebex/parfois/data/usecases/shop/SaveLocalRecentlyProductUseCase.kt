/*
 * Passes the caller's mutable string list, as the same reference, to saveLocalRecentlyProducts;
 * the function body discards any result, so invoke returns Unit.
 */
package com.calrebex.parfois.data.usecases.shop

import com.calrebex.parfois.data.repository.ShopRepository
import javax.inject.Inject

class SaveLocalRecentlyProductUseCase @Inject constructor(private val shopRepository: ShopRepository) {
    operator fun invoke(recentlyProducts: MutableList<String>) {
        shopRepository.saveLocalRecentlyProducts(recentlyProducts)
    }
}
