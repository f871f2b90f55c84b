/*
 * Saves an integer basket quantity through the repository without suspending.
 */
package com.calrebex.parfois.data.usecases.shoppingbag

import com.calrebex.parfois.data.repository.ShoppingBagRepository

import javax.inject.Inject

class SaveBasketQuantityUseCase @Inject constructor(
    private val shoppingBagRepository: ShoppingBagRepository
) {
    /**
     * No range check happens here, so any Int, including zero or a negative value, reaches the
     * repository.
     */
    operator fun invoke(basketQuantity: Int) =
        shoppingBagRepository.saveBasketQuantity(basketQuantity)
}
