/*
 * Searches pickup points by a free-text phrase by delegating to the checkout repository's query
 * lookup in a suspending call.
 */
package com.calrebex.parfois.data.usecases.checkout

import com.calrebex.parfois.data.repository.CheckoutRepository

import javax.inject.Inject

class SearchPickupPointsUseCase @Inject constructor(private val checkoutRepository: CheckoutRepository) {
    suspend operator fun invoke(searchPhrase: String) =
        checkoutRepository.getPickupPointsByQuery(searchPhrase)

}
