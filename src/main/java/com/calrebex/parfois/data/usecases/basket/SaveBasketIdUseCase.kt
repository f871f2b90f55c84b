/*
 * Stores a basket id through BasketRepository.saveBasketId synchronously, returning that call's
 * result.
 */
package com.calrebex.parfois.data.usecases.basket

import com.calrebex.parfois.data.repository.BasketRepository
import javax.inject.Inject

class SaveBasketIdUseCase @Inject constructor(
    private val basketRepository: BasketRepository
) {
    operator fun invoke(basketId: String) = basketRepository.saveBasketId(basketId)
}
