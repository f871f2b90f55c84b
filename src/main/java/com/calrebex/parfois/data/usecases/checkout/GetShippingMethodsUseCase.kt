/*
 * Loads the shipping methods from the checkout repository through a suspending invoke that takes
 * no arguments.
 */
package com.calrebex.parfois.data.usecases.checkout

import com.calrebex.parfois.data.repository.CheckoutRepository

import javax.inject.Inject

class GetShippingMethodsUseCase @Inject constructor(private val checkoutRepository: CheckoutRepository) {
    suspend operator fun invoke() = checkoutRepository.getShippingMethods()
}
