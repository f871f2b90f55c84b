/*
 * Creates a basket through BasketRepository and returns a non-null CustomerBasket on success.
 */
package com.calrebex.parfois.data.usecases.basket

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.repository.BasketRepository
import com.calrebex.parfois.domain.CustomerBasket
import javax.inject.Inject

class CreateNewBasketUseCase @Inject constructor(
    private val basketRepository: BasketRepository
) {
    /**
     * Both flags default to false and are forwarded as is, so calling with no arguments is the
     * same as createBasket(false, false).
     */
    suspend operator fun invoke(fromLogin: Boolean = false, needPatch: Boolean = false) : Either<Failure, CustomerBasket> = basketRepository.createBasket(fromLogin, needPatch)
}
