/*
 * Loads the cart message through BasketRepository; a success may hold a null CartMessage, so the
 * caller must treat no message separately from a Failure.
 */
package com.calrebex.parfois.data.usecases.basket

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.repository.BasketRepository
import com.calrebex.parfois.domain.CartMessage
import javax.inject.Inject

class GetCartMessageUseCase @Inject constructor(
    private val basketRepository: BasketRepository
){
    suspend operator fun invoke(): Either<Failure, CartMessage?> = basketRepository.getCartMessage()
}
