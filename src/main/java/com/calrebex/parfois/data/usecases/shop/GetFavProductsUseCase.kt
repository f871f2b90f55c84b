/*
 * Reads the favorite products through a plain call; SaveFavProductsUseCase writes through the same
 * repository.
 */
package com.calrebex.parfois.data.usecases.shop

import com.calrebex.parfois.data.repository.ShopRepository
import javax.inject.Inject

class GetFavProductsUseCase @Inject constructor(private val shopRepository: ShopRepository) {
    operator fun invoke() = shopRepository.getFavoriteProducts()
}
