/*
 * Picks the next checkout step from a boolean result and the nif and email captured at
 * construction. It either calls submitOrderFromBasket or posts a UiModel naming the missing field.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout

internal class CheckoutViewModelCheckAddressesNifResult(
    private val nif: String?,
    private val viewModel: CheckoutViewModel,
    private val email: String?
) :
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // The nif is checked only when the flag is true, while an empty email blocks submission in
        // both branches; for example, true with an empty nif posts NeedCompleteNif even if an
        // email is set.
        if (p1) {
            if (nif.isNullOrEmpty()) {
                viewModel._model.postValue(CheckoutViewModel.UiModel.NeedCompleteNif)
            } else {
                if (!email.isNullOrEmpty()) {
                    viewModel.submitOrderFromBasket()
                } else {
                    viewModel._model.postValue(CheckoutViewModel.UiModel.NeedCompleteEmail)
                }
            }
        } else {
            // With the flag false, any nif value, even null, is ignored.
            if (!email.isNullOrEmpty()) {
                viewModel.submitOrderFromBasket()
            } else {
                viewModel._model.postValue(CheckoutViewModel.UiModel.NeedCompleteEmail)
            }
        }
    }
}
