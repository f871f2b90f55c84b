/*
 * Searches store pickups by a phrase through the checkout repository's query lookup and returns
 * its result unchanged.
 */
package com.calrebex.parfois.data.usecases.checkout

import com.calrebex.parfois.data.repository.CheckoutRepository

import javax.inject.Inject

class SearchStoresPickupUseCase @Inject constructor(private val checkoutRepository: CheckoutRepository) {
    suspend operator fun invoke(searchPhrase: String) =
        checkoutRepository.getStoresPickupByQuery(searchPhrase)
}
