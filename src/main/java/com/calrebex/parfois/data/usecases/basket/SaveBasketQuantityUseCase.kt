/*
 * Passes a basket quantity straight to the basket repository; invoke does not suspend, so callers
 * need no coroutine.
 */
package com.calrebex.parfois.data.usecases.basket

import com.calrebex.parfois.data.repository.BasketRepository

import javax.inject.Inject

class SaveBasketQuantityUseCase @Inject constructor(private val basketRepository: BasketRepository) {
    operator fun invoke(basketQuantity: Int) = basketRepository.saveBasketQuantity(basketQuantity)
}
