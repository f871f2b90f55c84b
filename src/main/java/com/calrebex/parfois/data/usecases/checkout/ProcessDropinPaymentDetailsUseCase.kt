/*
 * Forwards Dropin payment details to the checkout repository for processing; the request object is
 * passed through unchanged, and the repository's result is returned as is.
 */
package com.calrebex.parfois.data.usecases.checkout

import com.calrebex.parfois.data.repository.CheckoutRepository
import com.calrebex.parfois.data.server.demandwarestore.request.DropinPaymentDetailsRequest

import javax.inject.Inject

class ProcessDropinPaymentDetailsUseCase @Inject constructor(private val checkoutRepository: CheckoutRepository) {
    suspend operator fun invoke(dropinPaymentDetailsRequest: DropinPaymentDetailsRequest) =
        checkoutRepository.processDropinPaymentDetails(dropinPaymentDetailsRequest)
}
