/*
 * Hands a mutable list of product strings to ShopRepository.saveLocalRecentlyProducts and returns
 * nothing, doing no work of its own.
 */
package com.calrebex.parfois.data.usecases.shop

import com.calrebex.parfois.data.repository.ShopRepository

import javax.inject.Inject

class SaveRecentlyProductUseCase @Inject constructor(
    private val shopRepository: ShopRepository
) {
    operator fun invoke(recentlyProducts: MutableList<String>) {
        shopRepository.saveLocalRecentlyProducts(recentlyProducts)
    }
}
