/*
 * Loads payment methods through the use case and publishes each outcome as a UiModel on one
 * LiveData that the screen observes. getPaymentMethods runs the use case in viewModelScope, and
 * either sends a failure to handleFailure and a list to handleSuccessPaymentMethods.
 * saveLocalPaymentMethod posts the chosen method on the same LiveData, so the latest post replaces
 * any earlier result.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.payment

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.usecases.checkout.GetPaymentMethodsUseCase
import com.calrebex.parfois.domain.PaymentMethod
import javax.inject.Inject
import kotlinx.coroutines.launch

class PaymentMethodsViewModel @Inject constructor(private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase) :
    ViewModel() {

    /**
     * This backing field is written only inside this class, and observers get it through the
     * read-only model.
     */
    private val _model = MutableLiveData<UiModel>()
    val model: LiveData<UiModel> = _model

    fun getPaymentMethods() {
        viewModelScope.launch {
            getPaymentMethodsUseCase().either(::handleFailure, ::handleSuccessPaymentMethods)
        }
    }


    @VisibleForTesting
    internal fun handleSuccessPaymentMethods(paymentMethodList: List<PaymentMethod>) {
        // The value is assigned instead of posted, so this needs the main thread. Coroutines from
        // viewModelScope resume on the main dispatcher.
        _model.value = UiModel.SuccessPaymentMethods(paymentMethodList)
    }

    private fun handleSuccessSaveMethod(paymentMethod: PaymentMethod) {
        _model.value = UiModel.SuccessSaveMethod(paymentMethod)
    }

    @VisibleForTesting
    internal fun handleFailure(failure: Failure) {
        // The failure is matched by its string form before the cast. Only a body naming an expired
        // or invalid token posts ExpiredToken; any other server body posts the general error model.
        if (failure.toString().contains("ServerErrorWithBody")) {
            val failureWithBody = failure as Failure.ServerErrorWithBody
            if (failureWithBody.body.contains("ExpiredTokenException") ||
                failureWithBody.body.contains("InvalidAccessTokenException")
            ) {
                _model.value = UiModel.Failure.ExpiredToken
            } else {
                _model.value = handleError(failure)
            }
        } else {
            _model.value = handleError(failure)
        }
    }

    /**
     * A NetworkConnectionError maps to NetworkError. Every other failure maps to CantCreateUser.
     */
    private fun handleError(failure: Failure): UiModel {
        return when (failure) {
            is Failure.NetworkConnectionError -> UiModel.Failure.NetworkError
            else -> UiModel.Failure.CantCreateUser
        }
    }

    fun saveLocalPaymentMethod(selectedPaymentMethod: PaymentMethod) {
        handleSuccessSaveMethod(selectedPaymentMethod)
    }

    fun getLocalPaymentMethod(): PaymentMethod? {
        return null
    }

    /**
     * The objects nested in Failure extend UiModel directly, not Failure. An `is UiModel.Failure`
     * check therefore does not match them, and observers must test each object by name.
     */
    sealed class UiModel {
        data class SuccessPaymentMethods(val paymentMethodList: List<PaymentMethod>) : UiModel()
        data class SuccessSaveMethod(val paymentMethod: PaymentMethod) : UiModel()
        data class Failure(val message: String? = null) : UiModel() {
            object NetworkError : UiModel()
            object CantCreateUser : UiModel()
            object ExpiredToken : UiModel()
        }
    }
}
