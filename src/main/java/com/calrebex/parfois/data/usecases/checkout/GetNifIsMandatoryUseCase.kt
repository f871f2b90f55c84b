/*
 * Asks the checkout repository whether a NIF is mandatory for a postal code and returns its answer
 * unchanged.
 */
package com.calrebex.parfois.data.usecases.checkout

import com.calrebex.parfois.data.repository.CheckoutRepository

import javax.inject.Inject

class GetNifIsMandatoryUseCase @Inject constructor(private val checkoutRepository: CheckoutRepository) {
    suspend operator fun invoke(postalCode: String) = checkoutRepository.getNifIsMandatory(postalCode)
}
