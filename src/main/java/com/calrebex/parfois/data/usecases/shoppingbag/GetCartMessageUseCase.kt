/*
 * Loads a CartMessage from the repository in a suspending call and returns the repository's Either
 * as is.
 */
package com.calrebex.parfois.data.usecases.shoppingbag

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.repository.ShoppingBagRepository
import com.calrebex.parfois.domain.CartMessage

import javax.inject.Inject

class GetCartMessageUseCase @Inject constructor(
    private val shoppingBagRepository: ShoppingBagRepository
) {
    /**
     * A Failure on the left side is never caught or converted here.
     */
    suspend operator fun invoke(): Either<Failure, CartMessage> =
        shoppingBagRepository.getCartMessage()
}
