/*
 * Reads the stored basket quantity from the repository without suspending.
 */
package com.calrebex.parfois.data.usecases.shoppingbag

import com.calrebex.parfois.data.repository.ShoppingBagRepository

import javax.inject.Inject

class GetBasketQuantityUseCase @Inject constructor(
    private val shoppingBagRepository: ShoppingBagRepository
) {
    /**
     * May return null, which callers must handle.
     */
    operator fun invoke(): Int? = shoppingBagRepository.getBasketQuantity()
}
