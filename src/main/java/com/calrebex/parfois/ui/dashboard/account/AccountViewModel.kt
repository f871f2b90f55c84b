/*
 * Drives the account screen by turning use case results into states on one LiveData stream,
 * `model`. Loading account options posts Loading, then SuccessOptions or a mapped failure. Logging
 * out posts Loading, and then signs in again as a guest whether or not the server logout
 * succeeded. Customer name, last name and avatar are read or saved synchronously through their use
 * cases. A private basket chain fetches, deletes, re-fetches or creates a basket, and its failures
 * are routed through `handleBasketFailure`.
 */
package com.calrebex.parfois.ui.dashboard.account

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.fold
import com.calrebex.parfois.data.server.storefront.response.BasketResultResponse
import com.calrebex.parfois.data.server.storefront.response.UserAuthType
import com.calrebex.parfois.data.usecases.account.GetAccountOptionsUseCase
import com.calrebex.parfois.data.usecases.account.GetCustomerAvatarUseCase
import com.calrebex.parfois.data.usecases.account.GetCustomerLastnameUseCase
import com.calrebex.parfois.data.usecases.account.GetCustomerNameUseCase
import com.calrebex.parfois.data.usecases.account.IsSessionActiveUseCase
import com.calrebex.parfois.data.usecases.account.SaveCustomerAvatarUseCase
import com.calrebex.parfois.data.usecases.auth.DoStorefrontAuthUseCase
import com.calrebex.parfois.data.usecases.auth.LogoutUserSessionUseCase
import com.calrebex.parfois.data.usecases.basket.CreateNewBasketUseCase
import com.calrebex.parfois.data.usecases.basket.DeleteCustomerBasketUseCase
import com.calrebex.parfois.data.usecases.basket.DeleteLocalBasketUseCase
import com.calrebex.parfois.data.usecases.basket.GetCustomerBasketUseCase
import com.calrebex.parfois.data.usecases.basket.SaveBasketIdUseCase
import com.calrebex.parfois.data.usecases.basket.SaveBasketQuantityUseCase
import com.calrebex.parfois.domain.AccountOptions
import com.calrebex.parfois.domain.CustomerBasket
import com.calrebex.parfois.ui.dashboard.basket.getBasketQuantity
import kotlinx.coroutines.launch
import javax.inject.Inject

class AccountViewModel @Inject constructor(
    private val getAccountOptionsUseCase: GetAccountOptionsUseCase,
    private val isSessionActiveUseCase: IsSessionActiveUseCase,
    private val logoutUserSessionUseCase: LogoutUserSessionUseCase,
    private val getCustomerNameUseCase: GetCustomerNameUseCase,
    private val getCustomerLastnameUseCase: GetCustomerLastnameUseCase,
    private val saveCustomerAvatarUseCase: SaveCustomerAvatarUseCase,
    private val getCustomerAvatarUseCase: GetCustomerAvatarUseCase,
    private val doStorefrontAuthUseCase: DoStorefrontAuthUseCase,
    private val getCustomerBasketUseCase: GetCustomerBasketUseCase,
    private val createNewBasketUseCase: CreateNewBasketUseCase,
    private val saveBasketIdUseCase: SaveBasketIdUseCase,
    private val saveBasketQuantityUseCase: SaveBasketQuantityUseCase,
    private val deleteCustomerBasketUseCase: DeleteCustomerBasketUseCase,
    private val deleteLocalBasketUseCase: DeleteLocalBasketUseCase
) : ViewModel() {

    /**
     * Only this class writes the backing LiveData. `postValue` is used everywhere, so a coroutine
     * can publish a state from any thread.
     */
    private val _model: MutableLiveData<UiModel> by lazy { MutableLiveData<UiModel>() }
    /**
     * `model` is initialised from `_model` when the object is built, so the lazy delegate is
     * resolved right away.
     */
    val model: LiveData<UiModel> = _model


    fun isSessionActive(): Boolean {
        return isSessionActiveUseCase.invoke()
    }

    /**
     * Loading is posted before the coroutine starts, so the screen shows progress at once.
     */
    fun logoutUser() {
        _model.postValue(UiModel.Loading)
        viewModelScope.launch {
            // Both fold branches restore the guest session, so a failed server logout still ends
            // in a guest session.
            logoutUserSessionUseCase.invoke().fold({
                restoreGuestSession()
            }, {
                restoreGuestSession()
            })
        }
    }


    /**
     * A guest auth failure goes to `handleFailure`, which posts ExpiredToken or a mapped error
     * instead of SuccessLogoutUser.
     */
    private fun restoreGuestSession() {
        viewModelScope.launch {
            doStorefrontAuthUseCase.invoke(UserAuthType.GUEST)
                .either(
                    { handleFailure(it) },
                    {
                        // The local basket is cleared and the stored quantity set to 0 before
                        // success is posted. A screen that reacts to SuccessLogoutUser therefore
                        // sees an empty basket.
                        deleteLocalBasketUseCase.invoke()
                        saveBasketQuantityUseCase.invoke(0)
                        handleSuccessRestoreGuest()
                    }
                )
        }
    }

    private fun getCustomerBasket() {
        viewModelScope.launch {
            // A result is handled as either a failure or a basket, which may be null.
            getCustomerBasketUseCase.invoke().either(::handleBasketFailure, ::handleSuccessBasket)
        }
    }

    private fun createNewBasket() {
        viewModelScope.launch {
            createNewBasketUseCase.invoke(true)
                .either(::handleBasketFailure, ::handleSuccessNewBasket)
        }
    }

    /**
     * Both outcomes fetch the basket again, so a failed delete does not stop the chain.
     */
    private fun deleteCustomerBasket() {
        viewModelScope.launch {
            deleteCustomerBasketUseCase.invoke()
                .either({
                    getCustomerBasket()
                }, {
                    getCustomerBasket()
                })
        }
    }


    /**
     * The context is passed on unchanged to the options use case.
     */
    fun getAccountOptions(context: Context) {
        _model.postValue(UiModel.Loading)
        viewModelScope.launch {
            getAccountOptionsUseCase.invoke(context)
                .either(::handleFailure, ::handleSuccessOptions)
        }
    }

    /**
     * The name, last name and avatar accessors below call their use cases directly and post no
     * state.
     */
    fun getCostumerName(): String {
        return getCustomerNameUseCase.invoke()
    }

    fun getCostumerLastName(): String {
        return getCustomerLastnameUseCase.invoke()
    }

    fun saveCostumerAvatar(avatarUri: String) {
        saveCustomerAvatarUseCase.invoke(avatarUri)
    }

    fun getCostumerAvatar(): String? {
        return getCustomerAvatarUseCase.invoke()
    }

    /**
     * A non-null basket has its id saved and is then deleted, which leads to another fetch. A null
     * result creates a new basket instead.
     */
    private fun handleSuccessBasket(customerBasket: BasketResultResponse?) {
        customerBasket?.let {
            saveBasketIdUseCase.invoke(it.basketId)
            deleteCustomerBasket()
        } ?: kotlin.run {
            createNewBasket()
        }
    }

    /**
     * The new basket's id and its item quantity are stored before SuccessLogoutUser is posted. For
     * a new basket with 2 items, quantity 2 is saved.
     */
    private fun handleSuccessNewBasket(newBasket: CustomerBasket) {
        saveBasketIdUseCase.invoke(newBasket.basketId)
        saveBasketQuantityUseCase.invoke(getBasketQuantity(newBasket))
        handleSuccessRestoreGuest()
    }

    private fun handleSuccessOptions(accountOptionsList: List<AccountOptions>) {
        _model.postValue(UiModel.SuccessOptions(accountOptionsList))
    }

    private fun handleSuccessRestoreGuest() {
        _model.postValue(UiModel.SuccessLogoutUser)
    }

    /**
     * The failure type is detected by its `toString` text before the cast. The body markers are
     * tested with separate ifs, so a body containing two markers triggers both actions. A
     * ServerErrorWithBody body with no marker posts nothing.
     */
    private fun handleBasketFailure(failure: Failure) {
        if (failure.toString().contains("ServerErrorWithBody")) {
            val serverErrorWithBody = (failure as Failure.ServerErrorWithBody)
            if (serverErrorWithBody.body.contains("InvalidCustomerException")) {
                getCustomerBasket()
            }
            if (serverErrorWithBody.body.contains("CantCreateBasketFromLocal")) {
                // The local basket is deleted, passing true, before a new basket is created.
                deleteLocalBasketUseCase.invoke(true)
                createNewBasket()
            }
            if (serverErrorWithBody.body.contains("ExpiredTokenException") ||
                serverErrorWithBody.body.contains("InvalidAccessTokenException")
            ) {
                // EXPIRED_TOKEN
                _model.postValue(UiModel.Failure.ExpiredToken)
            }
        } else {
            // Any failure other than ServerErrorWithBody is mapped to a UI failure state.
            _model.postValue(handleError(failure))
        }
    }

    /**
     * This works like `handleBasketFailure`, except that a server body without a token marker
     * still posts a mapped error.
     */
    private fun handleFailure(failure: Failure) {
        if (failure.toString().contains("ServerErrorWithBody")) {
            val networkError = (failure as Failure.ServerErrorWithBody)
            if (networkError.body.contains("ExpiredTokenException") ||
                networkError.body.contains("InvalidAccessTokenException")
            ) {
                // EXPIRED_TOKEN
                _model.postValue(UiModel.Failure.ExpiredToken)
            } else {
                _model.postValue(handleError(failure))
            }
        } else {
            _model.postValue(handleError(failure))
        }
    }

    /**
     * NetworkConnectionError maps to NetworkError. Every other failure, such as a server error
     * with an unrelated body, maps to CantCreateUser.
     */
    private fun handleError(failure: Failure): UiModel =
        if (failure is Failure.NetworkConnectionError) {
            UiModel.Failure.NetworkError
        } else {
            UiModel.Failure.CantCreateUser
        }


    /**
     * These are the states the screen observes through `model`.
     */
    sealed class UiModel {
        object Loading : UiModel()

        data class SuccessOptions(val accountOptionsList: List<AccountOptions>) : UiModel()
        object SuccessLogoutUser : UiModel()

        /**
         * The nested objects extend UiModel directly, not Failure. An `is UiModel.Failure` check
         * therefore does not match them, and they carry no message.
         */
        data class Failure(val message: String? = null) : UiModel() {
            object CantCreateUser : UiModel()
            object ExpiredToken : UiModel()
            object NetworkError : UiModel()
        }
    }
}
