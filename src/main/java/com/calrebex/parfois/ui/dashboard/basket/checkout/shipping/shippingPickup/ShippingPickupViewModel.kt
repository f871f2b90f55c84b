/*
 * Loads and searches the pickup options a shopper can choose at checkout, either shop stores or
 * pickup points, and publishes each outcome as a UiModel on the model LiveData. Every public call
 * first posts Loading, then runs its use case in viewModelScope and folds the result with either
 * into handleFailure or a success handler. The two nearby lookups read userLatitude and
 * userLongitude, so set those before calling them; the searches use only the phrase. Because
 * postValue is used, a quick result can replace Loading before observers see it.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.shipping.shippingPickup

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

    private val _model = MutableLiveData<UiModel>()
    val model: LiveData<UiModel> = _model

    /**
     * Shared coordinates, passed unchanged to both nearby lookups; they may stay null, and the
     * searches ignore them.
     */
    var userLatitude: String? = null
    var userLongitude: String? = null

    fun getStoresPickup() {
        _model.postValue(UiModel.Loading)
        viewModelScope.launch {
            // If the use case returns null, nothing further is posted and observers keep seeing
            // Loading.
            getStoresPickupUseCase.invoke(
                userLatitude = userLatitude,
                userLongitude = userLongitude
            )?.let {
                it.either(::handleFailure, ::handleSuccessStoresPickup)
            }
        }
    }

    fun searchStoresPickup(searchPhrase: String) {
        _model.postValue(UiModel.Loading)
        viewModelScope.launch {
            searchStoresPickupUseCase.invoke(searchPhrase)!!.either(
                ::handleFailure,
                { handleSuccessStoresPickup(it, searchPhrase) })
        }
    }

    fun getPickupPoints() {
        _model.postValue(UiModel.Loading)
        viewModelScope.launch {
            getPickupPointsUseCase.invoke(
                userLatitude = userLatitude,
                userLongitude = userLongitude
            )?.let {
                it.either(::handleFailure, ::handleSuccessPickupPoint)
            }
        }
    }

    fun searchPickupPoint(searchPhrase: String) {
        _model.postValue(UiModel.Loading)
        viewModelScope.launch {
            searchPickupPointsUseCase.invoke(searchPhrase).either(
                ::handleFailure,
                { handleSuccessPickupPoint(it, searchPhrase) })
        }
    }

    private fun handleSuccessStoresPickup(
        storePickupList: List<StorePickup>?,
        searchPhrase: String? = null
    ) {
        // Null and empty lists are treated alike; for the nearby lookup searchPhrase stays null,
        // while an empty search for a phrase yields EmptyStoreList carrying that phrase.
        if (storePickupList.isNullOrEmpty()) {
            _model.postValue(UiModel.EmptyStoreList(searchPhrase))
        } else {
            _model.postValue(UiModel.SuccessStoresPickup(storePickupList))
        }
    }

    private fun handleSuccessPickupPoint(
        pickupPointList: List<PickupPoint>?,
        searchPhrase: String? = null
    ) {
        if (pickupPointList.isNullOrEmpty()) {
            // Empty pickup point results reuse EmptyStoreList, so observers cannot tell from the
            // state alone which kind of list was empty.
            _model.postValue(UiModel.EmptyStoreList(searchPhrase))
        } else {
            _model.postValue(UiModel.SuccessPickupPoints(pickupPointList))
        }
    }

    private fun handleFailure(failure: Failure) {
        // Matches the failure by its string form before the cast; a server error whose body
        // contains either token exception name becomes ExpiredToken, and any other body falls
        // through to handleError.
        if (failure.toString().contains("ServerErrorWithBody")) {
            val responseBody: Failure.ServerErrorWithBody =
                failure as Failure.ServerErrorWithBody
            if (responseBody.body.contains("ExpiredTokenException") || responseBody.body.contains("InvalidAccessTokenException")) {
                _model.postValue(UiModel.Failure.ExpiredToken)
            } else {
                _model.postValue(handleError(failure = failure))
            }
        } else {
            _model.postValue(handleError(failure = failure))
        }
    }

    private fun handleError(failure: Failure): UiModel {
        // Only NetworkConnectionError maps to NetworkError; every other failure, including a
        // server error with a non-token body, is reported as CantCreateUser.
        return when (failure) {
            is Failure.NetworkConnectionError ->
                UiModel.Failure.NetworkError
            else ->
                UiModel.Failure.CantCreateUser
        }
    }

    sealed class UiModel {
        object Loading : UiModel()
        data class SuccessStoresPickup(val storePickupList: List<StorePickup>) : UiModel()
        data class SuccessPickupPoints(val pickupPointList: List<PickupPoint>) : UiModel()
        data class EmptyStoreList(val searchPhrase: String?) : UiModel()
        /**
         * The nested objects extend UiModel directly, not this class, so a check for
         * UiModel.Failure matches only instances built with a message.
         */
        data class Failure(val message: String? = null) : UiModel() {
            object NetworkError : UiModel()
            object CantCreateUser : UiModel()
            object ExpiredToken : UiModel()
        }
    }
}
