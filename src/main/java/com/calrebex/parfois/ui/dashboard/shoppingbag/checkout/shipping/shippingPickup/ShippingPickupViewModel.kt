/*
 * Loads and searches two kinds of pickup options, stores and pickup points, and publishes each
 * outcome as a UiModel on one LiveData. Each public call first posts Loading, then runs its use
 * case in viewModelScope and routes the Either result through either: failures go to
 * handleFailure, lists go to the matching success handler. The success handlers turn a non-empty
 * list into its success state and a null or empty list into EmptyStoreList. All four flows share
 * the single _model stream, so an observer sees whichever result is posted last.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.shipping.shippingPickup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.usecases.checkout.GetPickupPointsUseCase
import com.calrebex.parfois.data.usecases.checkout.GetStoresPickupUseCase
import com.calrebex.parfois.data.usecases.checkout.SearchPickupPointsUseCase
import com.calrebex.parfois.data.usecases.checkout.SearchStoresPickupUseCase
import com.calrebex.parfois.domain.PickupPoint
import com.calrebex.parfois.domain.StorePickup
import javax.inject.Inject
import kotlinx.coroutines.launch

class ShippingPickupViewModel @Inject constructor(
    private val getStoresPickupUseCase: GetStoresPickupUseCase,
    private val searchStoresPickupUseCase: SearchStoresPickupUseCase,
    private val getPickupPointsUseCase: GetPickupPointsUseCase,
    private val searchPickupPointsUseCase: SearchPickupPointsUseCase
) : ViewModel() {

    /**
     * Written only with postValue, which accepts calls from any thread and delivers on the main
     * thread.
     */
    private val _model: MutableLiveData<UiModel> = MutableLiveData()
    val model: LiveData<UiModel> get() = _model

    fun getStoresPickup() {
        _model.postValue(UiModel.Loading)
        viewModelScope.launch {
            // If the use case returns null, nothing more is posted and Loading stays the last
            // state.
            getStoresPickupUseCase(params = "200")?.either(
                ::handleFailure,
                ::handleSuccessStoresPickup
            )
        }
    }

    fun searchStoresPickup(searchPhrase: String) {
        _model.postValue(UiModel.Loading)
        viewModelScope.launch {
            searchStoresPickupUseCase(params = searchPhrase)!!.either(
                ::handleFailure,
                ::handleSuccessStoresPickup
            )
        }
    }

    fun getPickupPoints() {
        _model.postValue(UiModel.Loading)
        viewModelScope.launch {
            getPickupPointsUseCase(params = 200)?.either(
                ::handleFailure,
                ::handleSuccessPickupPoint
            )
        }
    }

    fun searchPickupPoint(searchPhrase: String) {
        _model.postValue(UiModel.Loading)
        viewModelScope.launch {
            searchPickupPointsUseCase(params = searchPhrase).either(
                ::handleFailure,
                ::handleSuccessPickupPoint
            )
        }
    }

    /**
     * A null list gives EmptyStoreList(isNullList = true), an empty list gives
     * EmptyStoreList(false), and any other list gives SuccessStoresPickup.
     */
    internal fun handleSuccessStoresPickup(storePickupList: List<StorePickup>?) =
        if (!storePickupList.isNullOrEmpty()) {
            _model.postValue(UiModel.SuccessStoresPickup(storePickupList))
        } else {
            _model.postValue(UiModel.EmptyStoreList(storePickupList == null))
        }

    /**
     * Follows the same rule as the store handler and also posts EmptyStoreList for a null or empty
     * list.
     */
    internal fun handleSuccessPickupPoint(pickupPointList: List<PickupPoint>?) =
        if (!pickupPointList.isNullOrEmpty()) {
            _model.postValue(UiModel.SuccessPickupPoints(pickupPointList))
        } else {
            _model.postValue(UiModel.EmptyStoreList(pickupPointList == null))
        }

    /**
     * Failures are matched by the text of toString(), then cast. A server error with a body that
     * names neither token exception is mapped by handleError.
     */
    internal fun handleFailure(failure: Failure) {
        if (failure.toString()
                .contains(other = "ServerErrorWithBody", ignoreCase = false)
        ) {
            // Token errors in a server error body get their own state
            if ((failure as Failure.ServerErrorWithBody).body.contains(
                    other = "ExpiredTokenException",
                    ignoreCase = false
                ) ||
                failure.body.contains(
                    other = "InvalidAccessTokenException",
                    ignoreCase = false
                )
            ) {
                // Either token name is enough: a body containing InvalidAccessTokenException posts
                // ExpiredToken.
                _model.postValue(UiModel.Failure.ExpiredToken)
            } else {
                _model.postValue(handleError(failure))
            }
        } else {
            _model.postValue(handleError(failure))
        }
    }

    /**
     * Only NetworkConnectionError maps to NetworkError; every other failure, including a server
     * error whose body has no token name, becomes CantCreateUser.
     */
    private fun handleError(failure: Failure): UiModel =
        when (failure) {
            is Failure.NetworkConnectionError -> UiModel.Failure.NetworkError
            else -> UiModel.Failure.CantCreateUser
        }

    /**
     * The hierarchy is sealed, so an observer can handle every state with an exhaustive when.
     */
    sealed class UiModel {
        data class SuccessStoresPickup(val storePickupList: List<StorePickup>) : UiModel()

        data class SuccessPickupPoints(val pickupPointList: List<PickupPoint>) : UiModel()

        data class EmptyStoreList(val isNullList: Boolean) : UiModel()

        /**
         * The three nested objects extend UiModel directly, not Failure, so an is UiModel.Failure
         * check does not match them; this view model never builds Failure with a message.
         */
        data class Failure(val message: String? = null) : UiModel() {
            object NetworkError : UiModel()
            object CantCreateUser : UiModel()
            object ExpiredToken : UiModel()
        }

        /**
         * Posted at the start of each public call, before its coroutine is launched.
         */
        object Loading : UiModel()
    }
}
