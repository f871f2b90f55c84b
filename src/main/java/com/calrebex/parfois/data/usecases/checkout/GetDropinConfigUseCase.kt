/*
 * Requests the Dropin configuration from the checkout repository with the given request object; as
 * a suspending call it must run inside a coroutine.
 */
package com.calrebex.parfois.data.usecases.checkout

import com.calrebex.parfois.data.repository.CheckoutRepository
import com.calrebex.parfois.data.server.demandwarestore.request.DropinConfigRequest

import javax.inject.Inject

class GetDropinConfigUseCase @Inject constructor(private val checkoutRepository: CheckoutRepository) {
    suspend operator fun invoke(dropinConfigRequest: DropinConfigRequest) = checkoutRepository.getDropinConfig(dropinConfigRequest)
}
