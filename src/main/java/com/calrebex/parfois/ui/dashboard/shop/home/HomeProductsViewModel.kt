/*
 * Loads home products by code through a use case and publishes loading, success or failure states
 * to observers as a LiveData of UiModel. getProductByCode posts Loading, then runs the use case in
 * viewModelScope and sends the result to handleFailure or handleSuccessProductList. The success
 * path also appends to the shared productList. The id helpers pick, for each product, which id to
 * use, reading either that list or a given one. The session and locale getters pass straight
 * through to their use cases.
 */
package com.calrebex.parfois.ui.dashboard.shop.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.usecases.account.IsSessionActiveUseCase
import com.calrebex.parfois.data.usecases.country.GetCurrentCountryUseCase
import com.calrebex.parfois.data.usecases.shop.GetProductsByCodeUseCase
import com.calrebex.parfois.domain.products.Product
import javax.inject.Inject
import kotlinx.coroutines.launch

class HomeProductsViewModel @Inject constructor(
    private val getProductsByCodeUseCase: GetProductsByCodeUseCase,
    private val getCurrentCountryUseCase: GetCurrentCountryUseCase,
    private val getSessionActiveUseCase: IsSessionActiveUseCase
) : ViewModel() {

    /**
     * Updates go through postValue, so they can come from any thread, and observers get them on
     * the main thread.
     */
    private val _model = MutableLiveData<UiModel>()
    val model: LiveData<UiModel> = _model

    /**
     * Every successful load appends to this list, and nothing here clears it, so repeated calls
     * add the same products again.
     */
    var productList : MutableList<Product> = mutableListOf()


    fun getProductByCode(productIds: String) {
        _model.postValue(UiModel.Loading)
        viewModelScope.launch {

            // The ids are wrapped in parentheses before the call, so "a,b" is sent as "(a,b)".
            val result = getProductsByCodeUseCase.invoke("($productIds)")

            result.either(::handleFailure, ::handleSuccessProductList)
        }
    }

    fun isSessionActive(): Boolean {
        return getSessionActiveUseCase.invoke()
    }

    fun getLocale(): String? {
        return getCurrentCountryUseCase.invoke()?.locale
    }

    fun getProductIdList(productList: List<Product>):List<String>{
        return productList.map {
            getCorrectProductId(it)
        }
    }
    fun getProductIdList():List<String>{
        return productList.map {
            getCorrectProductId(it)
        }
    }


    /**
     * A product that stands for exactly one other product uses that one's id; with none or several
     * it keeps its own id. For example, representedProducts ["x"] gives "x", and ["x","y"] gives
     * product.id.
     */
    fun getCorrectProductId(product: Product): String {
        return if (product.representedProducts.size > 1) product.id
        else if (product.representedProducts.isEmpty()) product.id
        else product.representedProducts.first()
    }


    private fun handleSuccessProductList(products: List<Product>) {

        this.productList.addAll(products)
        _model.postValue(UiModel.SuccessProductList(products))
    }


    private fun handleFailure(failure: Failure) {
        // The failure is recognised by its string form before the cast. A server error whose body
        // has neither token exception is reported through handleError.
        if (failure.toString().contains("ServerErrorWithBody")) {
            failure as Failure.ServerErrorWithBody
            if (failure.body.contains("ExpiredTokenException") || failure.body.contains("InvalidAccessTokenException")) {
                _model.postValue(UiModel.Failure.ExpiredToken)
            } else {
                _model.postValue(handleError(failure))
            }
        } else {
            _model.postValue(handleError(failure))
        }
    }

    /**
     * Only a network connection error maps to NetworkError; every other failure becomes
     * CantCreateUser.
     */
    private fun handleError(error: Failure): UiModel {
        return when (error) {
            is Failure.NetworkConnectionError -> UiModel.Failure.NetworkError
            else -> UiModel.Failure.CantCreateUser
        }
    }

    sealed class UiModel {
        object Loading : UiModel()
        /**
         * The nested objects extend UiModel directly rather than Failure, so a check for
         * UiModel.Failure does not match them.
         */
        data class Failure(val message: String? = null) : UiModel() {
            object NetworkError : UiModel()
            object CantCreateUser : UiModel()
            object ExpiredToken : UiModel()
        }

        data class SuccessProductList(val products: List<Product>) : UiModel()
    }

}
