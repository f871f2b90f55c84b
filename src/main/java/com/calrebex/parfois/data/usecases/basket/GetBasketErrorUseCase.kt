/*
 * Returns BasketRepository's basket error flag synchronously, with no suspending call made here.
 */
package com.calrebex.parfois.data.usecases.basket

import com.calrebex.parfois.data.repository.BasketRepository
import javax.inject.Inject

class GetBasketErrorUseCase @Inject constructor(
    private val basketRepository: BasketRepository
) {
    operator fun invoke(): Boolean = basketRepository.getBasketError()
}
