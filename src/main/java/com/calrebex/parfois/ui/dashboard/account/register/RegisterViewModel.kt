/*
 * Registers a user and then prepares the customer's basket, reporting progress through a LiveData
 * of UiModel states. doRegister checks the email against the companion regex, posts Loading and
 * calls the register use case; on success it fetches the customer basket. An existing basket is
 * deleted and fetched again, and an absent one leads to creating a new basket. SuccessRegister is
 * posted only after a new basket's id and quantity are saved. Failures are sorted by the text of
 * the server body into retries, a local-basket reset, an expired-token state or a network or
 * generic error.
 */
package com.calrebex.parfois.ui.dashboard.account.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.server.storefront.response.BasketResultResponse
import com.calrebex.parfois.data.usecases.account.GetWebUrlUseCase
import com.calrebex.parfois.data.usecases.auth.DoRegisterUseCase
import com.calrebex.parfois.data.usecases.basket.CreateNewBasketUseCase
import com.calrebex.parfois.data.usecases.basket.DeleteCustomerBasketUseCase
import com.calrebex.parfois.data.usecases.basket.DeleteLocalBasketUseCase
import com.calrebex.parfois.data.usecases.basket.GetCustomerBasketUseCase
import com.calrebex.parfois.data.usecases.basket.SaveBasketIdUseCase
import com.calrebex.parfois.data.usecases.basket.SaveBasketQuantityUseCase
import com.calrebex.parfois.domain.CustomerBasket
import com.calrebex.parfois.domain.UserRegister
import com.calrebex.parfois.ui.dashboard.basket.getBasketQuantity
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.launch

class RegisterViewModel @Inject constructor(
        private val doRegisterUseCase: DoRegisterUseCase,
        private val getCustomerBasketUseCase: GetCustomerBasketUseCase,
         private val createNewBasketUseCase: CreateNewBasketUseCase,
         private val saveBasketIdUseCase: SaveBasketIdUseCase,
         private val saveBasketQuantityUseCase: SaveBasketQuantityUseCase,
         private val deleteCustomerBasketUseCase: DeleteCustomerBasketUseCase,
         private val deleteLocalBasketUseCase: DeleteLocalBasketUseCase,
        private val getWebUrlUseCase: GetWebUrlUseCase
) : ViewModel() {

    /**
     * Form state: doRegister reads its email, writes its validEmail and errorEmail, and passes the
     * whole object to the register use case.
     */
    val userRegister = UserRegister()

    sealed class UiModel {
        object Loading : UiModel()
        object SuccessRegister : UiModel()
        data class Failure(val message: String? = null) : UiModel() {
            /**
             * These three objects sit inside Failure only by name and extend UiModel directly, so
             * a check for the Failure data class does not match them.
             */
            object ExpiredToken : UiModel()
            object NetworkError : UiModel()
            object CantCreateUser : UiModel()
        }
    }

    /**
     * Written with postValue from coroutine callbacks; LiveData may merge values posted in quick
     * succession, so observers can miss Loading.
     */
    private val _model: MutableLiveData<UiModel> = MutableLiveData()
    val model: LiveData<UiModel> = _model

    /**
     * With an invalid email, no request is made and no state is posted; only the email flags on
     * userRegister change.
     */
    fun doRegister(){
        if(performEmailValidation()){
            _model.postValue(UiModel.Loading)
            viewModelScope.launch {
                doRegisterUseCase(userRegister).either({ handleFailure(it) }) {
                    getCustomerBasket()
                }
            }
        }else{
            userRegister.validEmail.set(false)
            userRegister.errorEmail.set(" ")
        }
    }

    private fun getCustomerBasket() {
        viewModelScope.launch {
            getCustomerBasketUseCase.invoke().either(::handleBasketFailure, ::handleSuccessBasket)
        }
    }

    private fun createNewBasket() {
        viewModelScope.launch {
            createNewBasketUseCase.invoke(true)
                    .either(::handleBasketFailure, ::handleSuccessNewBasket)
        }
    }

    private fun deleteCustomerBasket() {
        viewModelScope.launch {
            // Both outcomes fetch the basket again, and a fetch that returns null then creates a
            // new basket.
            deleteCustomerBasketUseCase.invoke().either({ getCustomerBasket() }, { getCustomerBasket() })
        }
    }

    private fun performEmailValidation(): Boolean {
        return if (EMAIL_REGEX.isNotEmpty()) {
            Pattern.compile(EMAIL_REGEX).matcher(userRegister.email.get().toString().trim())
                    .matches()
        } else false
    }


    fun getTermsWebUrl(): String = getWebUrlUseCase("terms")

    /**
     * The new basket's id is saved before its quantity, so both are stored before success is
     * posted.
     */
    private fun handleSuccessNewBasket(newBasket: CustomerBasket) {
        saveBasketIdUseCase(newBasket.basketId)
        handleSuccessCustomerBasket(newBasket)
    }

    private fun handleSuccessCustomerBasket(customerBasket: CustomerBasket) {
        saveBasketQuantityUseCase(customerBasket.getBasketQuantity())
        handleSuccessRegister()
    }

    /**
     * Only nullness is checked; the response's contents are not used.
     */
    private fun handleSuccessBasket(customerBasket: BasketResultResponse?) {
        if (customerBasket != null) {
            deleteCustomerBasket()
        } else {
            createNewBasket()
        }
    }

    private fun handleBasketFailure(failure: Failure) {
        // The failure type is matched by its text before the cast. Body checks are exclusive, and a
        // body matching none of them posts an error.
        if (failure.toString().contains("ServerErrorWithBody")) {
            val response = failure as Failure.ServerErrorWithBody
            if (response.body.contains("InvalidCustomerException")) {
                getCustomerBasket()
            } else if (response.body.contains("CantCreateBasketFromLocal")) {
                // The local basket is cleared before a new one is requested.
                deleteLocalBasketUseCase(true)
                createNewBasket()
            } else if (response.body.contains("ExpiredTokenException") || response.body.contains("InvalidAccessTokenException")) {
                _model.postValue(UiModel.Failure.ExpiredToken)
            } else {
                _model.postValue(handleError(failure))
            }
        } else {
            _model.postValue(handleError(failure))
        }
    }

    /**
     * For the registration call, only token errors get their own state; every other failure goes
     * through handleError.
     */
    private fun handleFailure(failure: Failure) {
        if (failure.toString().contains("ServerErrorWithBody")) {
            val response = failure as Failure.ServerErrorWithBody
            if (response.body.contains("ExpiredTokenException") || response.body.contains("InvalidAccessTokenException")) {
                _model.postValue(UiModel.Failure.ExpiredToken)
            } else {
                _model.postValue(handleError(failure))
            }
        } else {
            _model.postValue(handleError(failure))
        }
    }

    private fun handleError(failure: Failure): UiModel {
        // Only a connection error becomes NetworkError; every other failure, including server
        // errors, becomes CantCreateUser.
        return if (failure is Failure.NetworkConnectionError) UiModel.Failure.NetworkError else UiModel.Failure.CantCreateUser
    }

    private fun handleSuccessRegister() {
        _model.postValue(UiModel.SuccessRegister)
    }

    companion object {
        private const val EMAIL_REGEX = "^[-+.0-9A-Z_a-z]+@[-+.0-9A-Z_a-z]+\\.[A-Za-z]{2,}$"
    }
}
