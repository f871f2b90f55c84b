/*
 * Looks up a single store pickup by store id through the checkout repository in a suspending call.
 */
package com.calrebex.parfois.data.usecases.checkout

import com.calrebex.parfois.data.repository.CheckoutRepository

import javax.inject.Inject

class GetStorePickupByIdUseCase @Inject constructor(private val checkoutRepository: CheckoutRepository) {
    suspend operator fun invoke(storeId: String) = checkoutRepository.getStorePickupById(storeId)
}
