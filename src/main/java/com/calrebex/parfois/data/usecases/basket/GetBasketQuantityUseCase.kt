/*
 * Reads the basket quantity from BasketRepository synchronously and returns it with whatever type
 * that call has.
 */
package com.calrebex.parfois.data.usecases.basket

import com.calrebex.parfois.data.repository.BasketRepository
import javax.inject.Inject

class GetBasketQuantityUseCase @Inject constructor(
    private val basketRepository: BasketRepository
) {
    operator fun invoke() = basketRepository.getBasketQuantity()
}
