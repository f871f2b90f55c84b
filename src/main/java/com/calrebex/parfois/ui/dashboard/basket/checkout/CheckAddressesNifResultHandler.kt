/*
 * Chooses the next checkout step from the NIF-check result: prompt for a NIF, prompt for an email,
 * or start payment with the held request.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout

import com.calrebex.parfois.data.server.demandwarestore.request.DropinConfigRequest

internal class CheckAddressesNifResultHandler(
    private val nif: String?,
    private val viewModel: CheckoutViewModel,
    private val email: String?,
    private val request: DropinConfigRequest
) : (Boolean) -> Unit {
    override fun invoke(missingNif: Boolean) {
        // When a NIF is missing, a null or empty stored nif posts NeedCompleteNif before the email
        // is even checked.
        if (missingNif) {
            if (nif.isNullOrEmpty()) {
                viewModel._model.postValue(CheckoutViewModel.UiModel.NeedCompleteNif)
            } else {
                if (!email.isNullOrEmpty())
                    viewModel.startPaymentProcess(request)
                else
                    viewModel._model.postValue(CheckoutViewModel.UiModel.NeedCompleteEmail)
            }
        } else {
            // Both branches start payment only when email is non-null and non-empty.
            if (!email.isNullOrEmpty())
                viewModel.startPaymentProcess(request)
            else
                viewModel._model.postValue(CheckoutViewModel.UiModel.NeedCompleteEmail)
        }
    }
}
