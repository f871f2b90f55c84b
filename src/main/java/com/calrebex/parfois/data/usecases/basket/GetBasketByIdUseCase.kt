/*
 * Fetches a basket through BasketRepository.getBasketById; no id is passed here, so which basket
 * is loaded is decided by the repository.
 */
package com.calrebex.parfois.data.usecases.basket

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.repository.BasketRepository
import com.calrebex.parfois.domain.CustomerBasket
import javax.inject.Inject

class GetBasketByIdUseCase @Inject constructor(
    private val basketRepository: BasketRepository
) {
    suspend operator fun invoke(): Either<Failure, CustomerBasket> = basketRepository.getBasketById()
}
