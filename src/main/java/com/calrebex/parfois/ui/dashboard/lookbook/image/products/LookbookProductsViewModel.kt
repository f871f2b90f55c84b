/*
 * Loads the products for a lookbook image, using the code saved under "products" in the saved
 * state, and publishes Loading, Success or a Failure variant through model. The fetch starts in
 * init; when no code is saved, NetworkError is posted and no request is made. The use case result
 * is split by either into handleSuccess or handleFailure, which turn it into a UiModel. Basket
 * count and locale are read from their use cases on each call.
 */
package com.calrebex.parfois.ui.dashboard.lookbook.image.products

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.usecases.basket.GetBasketQuantityUseCase
import com.calrebex.parfois.data.usecases.country.GetCurrentCountryUseCase
import com.calrebex.parfois.data.usecases.shop.GetProductsByCodeUseCase
import com.calrebex.parfois.domain.products.Product
import javax.inject.Inject
import kotlinx.coroutines.launch

class LookbookProductsViewModel @Inject constructor(
    private val getBasketQuantityUseCase: GetBasketQuantityUseCase,
    private val getProductsByCodeUseCase: GetProductsByCodeUseCase,
    private val getCurrentCountryUseCase: GetCurrentCountryUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _model = MutableLiveData<UiModel>()
    val model: LiveData<UiModel> = _model

    var productList: List<Product> = emptyList()


    init {
        // With a saved code such as "ABC", getProducts("ABC") runs; with no saved entry, the run
        // branch posts NetworkError instead.
        val productCode = savedStateHandle.get<String>("products")
        productCode?.let {
            getProducts(it)
        } ?: run {
            _model.postValue(UiModel.Failure.NetworkError)
        }
    }

    fun getBagCounter(): Int? = getBasketQuantityUseCase.invoke()

    private fun getProducts(productCode: String) {
        // Loading is posted before the request starts, so observers can show it until
        // handleSuccess or handleFailure posts the result.
        _model.postValue(UiModel.Loading)
        viewModelScope.launch {
            getProductsByCodeUseCase.invoke(productCode)
                .either(::handleFailure, ::handleSuccess)
        }
    }

    fun getLocale() = getCurrentCountryUseCase.invoke()?.locale


    sealed class UiModel {
        object Loading : UiModel()
        data class Success(val productList: List<Product>) : UiModel()

        /**
         * These objects extend UiModel directly, not Failure, so they carry no message.
         */
        data class Failure(val message: String? = null) : UiModel() {
            object NetworkError : UiModel()
            object CantCreateUser : UiModel()
            object ExpiredToken : UiModel()
        }
    }

    private fun handleSuccess(productList: List<Product>) {
        _model.postValue(UiModel.Success(productList))
    }

    // Expired or invalid token errors in a server error body are reported as ExpiredToken
    private fun handleFailure(failure: Failure) {
        // A server error whose body names neither token exception is reported through
        // handleError.
        if (failure.toString().contains("ServerErrorWithBody")) {
            val serverError = (failure as Failure.ServerErrorWithBody)
            if (serverError.body.contains("ExpiredTokenException") ||
                serverError.body.contains("InvalidAccessTokenException")
            ) {
                _model.postValue(UiModel.Failure.ExpiredToken)
            } else _model.postValue(handleError(failure))
        } else _model.postValue(handleError(failure))
    }

    /**
     * Every failure other than a network connection error, including server errors without a token
     * exception, maps to CantCreateUser.
     */
    private fun handleError(failure: Failure) = when (failure) {
        is Failure.NetworkConnectionError -> UiModel.Failure.NetworkError
        else -> UiModel.Failure.CantCreateUser
    }

    /**
     * Keeps the list order and gives one id per product, duplicates included.
     */
    fun getProductIdList(productList: List<Product>): List<String> {
        return productList.map {
            it.getRealId()
        }
    }
}
