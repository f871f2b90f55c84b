/*
 * Passes the caller's mutable string list, as the same reference, to saveFavoriteProducts; the
 * function body discards any result, so invoke returns Unit.
 */
package com.calrebex.parfois.data.usecases.shop

import com.calrebex.parfois.data.repository.ShopRepository
import javax.inject.Inject

class SaveFavProductsUseCase @Inject constructor(private val shopRepository: ShopRepository) {
    operator fun invoke(favoriteProducts: MutableList<String>) {
        shopRepository.saveFavoriteProducts(favoriteProducts)
    }
}
