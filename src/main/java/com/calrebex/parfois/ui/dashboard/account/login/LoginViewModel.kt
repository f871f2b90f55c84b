/*
 * Logs the user in and then settles which basket the session uses, posting each outcome to one
 * LiveData. doLogin posts Loading and runs the login; on success getCustomerBasket fetches the
 * remote basket. If the customer has none, one is created. Otherwise its id is saved and the local
 * quantity picks between fetching that basket and deleting it to fetch again. Each path that
 * succeeds saves the basket id and quantity before SuccessLogin is posted. Failures become
 * ExpiredToken, NetworkError or UnauthorizedError, and some basket errors retry or reset the
 * basket instead.
 */
package com.calrebex.parfois.ui.dashboard.account.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.server.storefront.response.BasketResultResponse
import com.calrebex.parfois.data.usecases.auth.DoLoginUseCase
import com.calrebex.parfois.data.usecases.basket.CreateNewBasketUseCase
import com.calrebex.parfois.data.usecases.basket.DeleteCustomerBasketUseCase
import com.calrebex.parfois.data.usecases.basket.DeleteLocalBasketUseCase
import com.calrebex.parfois.data.usecases.basket.GetBasketByIdUseCase
import com.calrebex.parfois.data.usecases.basket.GetBasketQuantityUseCase
import com.calrebex.parfois.data.usecases.basket.GetCustomerBasketUseCase
import com.calrebex.parfois.data.usecases.basket.SaveBasketIdUseCase
import com.calrebex.parfois.data.usecases.basket.SaveBasketQuantityUseCase
import com.calrebex.parfois.domain.CustomerBasket
import com.calrebex.parfois.domain.UserRegister
import com.calrebex.parfois.ui.dashboard.basket.getBasketQuantity
import javax.inject.Inject
import kotlinx.coroutines.launch

class LoginViewModel @Inject constructor(
    private val doLoginUseCase: DoLoginUseCase,
    private val getCustomerBasketUseCase: GetCustomerBasketUseCase,
    private val getBasketByIdUseCase: GetBasketByIdUseCase,
    private val createNewBasketUseCase: CreateNewBasketUseCase,
    private val saveBasketIdUseCase: SaveBasketIdUseCase,
    private val saveBasketQuantityUseCase: SaveBasketQuantityUseCase,
    private val getBasketQuantityUseCase: GetBasketQuantityUseCase,
    private val deleteCustomerBasketUseCase: DeleteCustomerBasketUseCase,
    private val deleteLocalBasketUseCase: DeleteLocalBasketUseCase
) : ViewModel() {

    var isEventScreenSent = false

    /**
     * doLogin sends this object as it stands, so its fields must be filled in before the call.
     */
    val userLogin = UserRegister()

    /**
     * Results arrive from coroutines, so every update goes through postValue; if several are
     * posted before the main thread runs, observers see only the last.
     */
    private val _model = MutableLiveData<UiModel>()
    val model: LiveData<UiModel>
        get() = _model

    /**
     * A login failure goes to handleFailure, which never retries. Success starts the basket chain,
     * and SuccessLogin is posted only at the end of that chain.
     */
    fun doLogin() {
        viewModelScope.launch {
            _model.postValue(UiModel.Loading)
            doLoginUseCase(userLogin).either({ handleFailure(it) }) {
                getCustomerBasket()
            }
        }
    }

    internal fun getCustomerBasket() {
        viewModelScope.launch {
            // A null result means the customer has no remote basket, and handleSuccessBasket then
            // creates one.
            getCustomerBasketUseCase().either(::handleBasketFailure, ::handleSuccessBasket)
        }
    }

    private fun createNewBasket() {
        viewModelScope.launch {
            createNewBasketUseCase(true).either(::handleBasketFailure, ::handleSuccessNewBasket)
        }
    }

    private fun deleteCustomerBasket() {
        viewModelScope.launch {
            // Both outcomes restart the basket lookup, so a failed delete still lets the flow
            // continue.
            deleteCustomerBasketUseCase().either({ getCustomerBasket() }, { getCustomerBasket() })
        }
    }

    private fun getCustomerBasketById() {
        viewModelScope.launch {
            // Failures here use handleFailure, so the basket-specific body markers get no retry on
            // this path.
            getBasketByIdUseCase().either(::handleFailure, ::handleSuccessCustomerBasket)
        }
    }

    internal fun handleSuccessNewBasket(newBasket: CustomerBasket) {
        saveBasketIdUseCase(newBasket.basketId)
        saveBasketQuantityUseCase(newBasket.getBasketQuantity())
        handleSuccessLogin()
    }

    /**
     * Follows the same steps as handleSuccessNewBasket: store the id and quantity, then report
     * success.
     */
    internal fun handleSuccessCustomerBasket(customerBasket: CustomerBasket) {
        saveBasketIdUseCase(customerBasket.basketId)
        saveBasketQuantityUseCase(customerBasket.getBasketQuantity())
        handleSuccessLogin()
    }

    /**
     * Example: a non-null response with a stored quantity of 3 deletes the remote basket and
     * fetches again. A quantity of null counts as 0 and fetches the basket by id. A null response
     * creates a new basket.
     */
    internal fun handleSuccessBasket(customerBasket: BasketResultResponse?) {
        if (customerBasket != null) {
            // The id is stored before either branch runs.
            saveBasketIdUseCase(customerBasket.basketId)
            // A non-empty local basket replaces the customer's remote basket
            val quantity = getBasketQuantityUseCase() ?: 0
            if (quantity > 0) {
                deleteCustomerBasket()
            } else {
                getCustomerBasketById()
            }
        } else {
            createNewBasket()
        }
    }

    internal fun handleBasketFailure(failure: Failure) {
        // The string check is what guards the cast below. The body markers are tested in turn,
        // and a body matching none of them is posted as an error.
        if (failure.toString().contains("ServerErrorWithBody")) {
            val body = (failure as Failure.ServerErrorWithBody).body
            if (body.contains("InvalidCustomerException")) {
                getCustomerBasket()
            } else if (body.contains("CantCreateBasketFromLocal")) {
                // The local basket is dropped before a fresh remote basket is created.
                deleteLocalBasketUseCase(true)
                createNewBasket()
            } else if (body.contains("ExpiredTokenException") || body.contains("InvalidAccessTokenException")) {
                _model.postValue(UiModel.Failure.ExpiredToken)
            } else {
                _model.postValue(handleError(failure))
            }
        } else {
            _model.postValue(handleError(failure))
        }
    }

    internal fun handleFailure(failure: Failure) {
        // Same check as handleBasketFailure, but only the token markers are told apart; every
        // other body becomes a plain error.
        if (failure.toString().contains("ServerErrorWithBody")) {
            val body = (failure as Failure.ServerErrorWithBody).body
            if (body.contains("ExpiredTokenException") || body.contains("InvalidAccessTokenException")) {
                _model.postValue(UiModel.Failure.ExpiredToken)
            } else {
                _model.postValue(handleError(failure))
            }
        } else {
            _model.postValue(handleError(failure))
        }
    }

    /**
     * Only NetworkConnectionError maps to NetworkError. Every other failure, including server
     * errors whose body matched no marker, is shown as UnauthorizedError.
     */
    private fun handleError(failure: Failure): UiModel {
        return if (failure is Failure.NetworkConnectionError) {
            UiModel.Failure.NetworkError
        } else {
            UiModel.Failure.UnauthorizedError
        }
    }

    private fun handleSuccessLogin() = _model.postValue(UiModel.SuccessLogin)

    /**
     * NetworkError, UnauthorizedError and ExpiredToken are nested in Failure but extend UiModel
     * directly. An `is UiModel.Failure` check therefore never matches them, and observers must
     * test for each object.
     */
    sealed class UiModel {
        object Loading : UiModel()
        object SuccessLogin : UiModel()
        data class Failure(val message: String? = null) : UiModel() {
            object NetworkError : UiModel()
            object UnauthorizedError : UiModel()
            object ExpiredToken : UiModel()
        }
    }
}
