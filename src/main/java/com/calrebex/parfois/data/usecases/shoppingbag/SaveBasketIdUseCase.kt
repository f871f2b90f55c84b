/*
 * Stores a basket id through the repository, synchronously.
 */
package com.calrebex.parfois.data.usecases.shoppingbag

import com.calrebex.parfois.data.repository.ShoppingBagRepository

import javax.inject.Inject

class SaveBasketIdUseCase @Inject constructor(
    private val shoppingBagRepository: ShoppingBagRepository
) {
    /**
     * The return type is inferred from saveBasketId.
     */
    operator fun invoke(basketId: String) = shoppingBagRepository.saveBasketId(basketId)
}
