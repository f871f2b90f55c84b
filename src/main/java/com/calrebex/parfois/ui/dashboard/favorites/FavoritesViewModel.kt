/*
 * Loads the customer's wish list, creating one when the returned list has no id, then fetches its
 * products in pages and exposes each outcome as a UiModel through model. getCustomerWishList
 * resets the state and starts the chain. handleSuccessWishList stores the list and its id,
 * searchWishListProducts hands pages of codes to getProductByCode, and handleSuccessProductList
 * gathers each page into wishListProducts until the last page posts. Deletes drop the entry from
 * the stored list, call the delete use case and remove the matching product from wishListProducts
 * by position. Every use case failure goes through handleFailure.
 */
package com.calrebex.parfois.ui.dashboard.favorites

import android.text.TextUtils
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calrebex.parfois.data.exception.Failure as ParfoisFailure
import com.calrebex.parfois.data.usecases.account.IsSessionActiveUseCase
import com.calrebex.parfois.data.usecases.country.GetCurrentCountryUseCase
import com.calrebex.parfois.data.usecases.shop.CreateCustomerWishListUseCase
import com.calrebex.parfois.data.usecases.shop.DeleteCustomerWishListProductUseCase
import com.calrebex.parfois.data.usecases.shop.GetCustomerWishListUseCase
import com.calrebex.parfois.data.usecases.shop.GetProductsByCodeUseCase
import com.calrebex.parfois.domain.CustomerWishList
import com.calrebex.parfois.domain.products.Product
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class FavoritesViewModel @Inject constructor(
    private val getProductsByCodeUseCase: GetProductsByCodeUseCase,
    private val getCurrentCountryUseCase: GetCurrentCountryUseCase,
    private val getSessionActiveUseCase: IsSessionActiveUseCase,
    private val getCustomerWishListUseCase: GetCustomerWishListUseCase,
    private val createCustomerWishListUseCase: CreateCustomerWishListUseCase,
    private val deleteCustomerWishListProductUseCase: DeleteCustomerWishListProductUseCase
) : ViewModel() {

    /**
     * NetworkError, CantCreateUser and ExpiredToken are nested inside Failure but extend UiModel
     * directly, so an is Failure check does not match them.
     */
    sealed class UiModel {
        data class Failure(
            val message: String? = null
        ) : UiModel() {
            object NetworkError : UiModel()
            object CantCreateUser : UiModel()
            object ExpiredToken : UiModel()
        }

        object Loading : UiModel()
        object EmptyProductList : UiModel()
        data class SuccessProductList(val products: List<Product>) : UiModel()

        /**
         * The list carried here is the same instance as wishListProducts after the removal.
         */
        data class SuccessRemoveProduct(val products: List<Product>) : UiModel()


    }

    fun isSessionActive() = getSessionActiveUseCase.invoke()

    private val _model = MutableLiveData<UiModel>()
    val model: LiveData<UiModel> = _model

    private var customerWishList: CustomerWishList? = null

    /**
     * Holds products gathered across pages. getCustomerWishList swaps in a new instance, so
     * results from an earlier load's requests can be told apart by identity.
     */
    var wishListProducts = mutableListOf<Product>()
    /**
     * Set by handleSuccessWishList before customerWishList is stored, so deleteFavoriteProduct can
     * reach it only once it holds a value.
     */
    private lateinit var customerWishListId: String

    /**
     * Product codes not yet requested; searchWishListProducts takes them from the front.
     */
    private var adjustCustomerWishList = mutableListOf<String>()
    /**
     * State is cleared before the request, so a reload starts from empty lists.
     */
    fun getCustomerWishList() {
        customerWishList = null
        adjustCustomerWishList = mutableListOf()
        wishListProducts = mutableListOf()
        viewModelScope.launch {
            getCustomerWishListUseCase.invoke()
                .either(
                    ::handleFailure,
                    ::handleSuccessWishList
                )
        }

    }

    /**
     * oneMore is true when codes remain for a later page. requestProducts captures the list
     * current at call time, and a result arriving after a reload has replaced wishListProducts is
     * dropped.
     */
    private fun getProductByCode(productList: List<String>, oneMore: Boolean = false) {
        _model.postValue(UiModel.Loading)
        val requestProducts = wishListProducts
        viewModelScope.launch {
            // For example, the codes A and B become "(A,B)".
            val list = "(${TextUtils.join(",", productList)})"
            getProductsByCodeUseCase.invoke(list).either(
                ::handleFailure,
                { if (requestProducts === wishListProducts) handleSuccessProductList(it, oneMore) }
            )
        }
    }

    fun deleteFavoriteProduct(productCode: String) {
        val product = customerWishList?.productList?.find {
            it.productId == productCode
        }
        product?.let {
            // Nothing happens, and no model is posted, unless the code is in the loaded wish list
            // with an itemId. The position is taken once the delete returns.
            it.itemId?.let { itemId ->
                customerWishList?.productList?.remove(it)
                viewModelScope.launch {
                    // A failed delete is handled like a successful one.
                    deleteCustomerWishListProductUseCase.invoke(
                        customerWishListId,
                        itemId
                    )
                    // Gives -1 when no loaded product has that id.
                    val position = wishListProducts.indexOfFirst { item ->
                        product.productId == item.id
                    }
                    handleSuccessRemoveProduct(position)
                }
            }
        }
    }

    /**
     * Empty when no list is stored or the stored list has no products.
     */
    fun getCurrentFavorites(): List<String> =
        customerWishList?.productList?.map {
            it.productId
        } ?: emptyList()

    /**
     * Null when there is no current country.
     */
    fun getLocale() = getCurrentCountryUseCase.invoke()?.locale

    @VisibleForTesting
    fun handleSuccessWishList(customerWishList: CustomerWishList) {
        // A list without an id leads to creation, whose result comes back into this method.
        if (customerWishList.listId != null) {
            customerWishListId = customerWishList.listId
            val items =
                customerWishList.productList?.map { it.productId }
                    ?: listOf()
            // An empty list posts EmptyProductList and leaves customerWishList unset, so
            // getCurrentFavorites returns an empty list.
            if (items.isNotEmpty()) {
                this.customerWishList = customerWishList
                adjustCustomerWishList = items.toMutableList()
                searchWishListProducts()
            } else {
                handleEmptyProductList()
            }
        } else {
            createNewWishList()
        }

    }

    // Requests the products in pages of at most 24 codes
    private fun searchWishListProducts() {
        val maxSize = 24
        // With 50 codes, the first call requests 24 and leaves 26, the second requests 24 and
        // leaves 2, and the third sends those 2 with oneMore false, which posts the result.
        if (adjustCustomerWishList.size > maxSize) {
            val auxList = mutableListOf<String>()
            for (index in 0 until maxSize) {
                auxList.add(adjustCustomerWishList[index])
            }
            repeat(maxSize) {
                adjustCustomerWishList.removeFirst()
            }
            getProductByCode(auxList, true)
        } else {
            getProductByCode(adjustCustomerWishList)
        }
    }

    private fun createNewWishList() {
        viewModelScope.launch {
            createCustomerWishListUseCase.invoke().either(
                ::handleFailure,
                ::handleSuccessWishList
            )
        }
    }


    @VisibleForTesting
    fun handleSuccessProductList(products: List<Product>, oneMore: Boolean) {
        // Each next page is requested only after this one arrives, so products keep the page
        // order.
        wishListProducts.addAll(products)
        if (oneMore) {
            searchWishListProducts()
        } else {
            // Empty when no requested code matched a product.
            if (wishListProducts.isEmpty()) {
                handleEmptyProductList()
            } else {
                _model.postValue(UiModel.SuccessProductList(wishListProducts))
            }
        }
    }

    private fun handleEmptyProductList() = _model.postValue(UiModel.EmptyProductList)

    @VisibleForTesting
    fun handleSuccessRemoveProduct(position: Int) {
        try {
            // An out-of-range position, including -1, is logged, and the unchanged list is still
            // posted.
            wishListProducts.removeAt(position)
        } catch (e: IndexOutOfBoundsException) {
            Timber.e(e)
        }
        _model.postValue(UiModel.SuccessRemoveProduct(wishListProducts))
    }

    @VisibleForTesting
    fun handleFailure(failure: ParfoisFailure) {
        // Server errors are recognised by the failure's text, then cast. A server error whose body
        // names neither token exception posts the mapped error.
        if (failure.toString().contains("ServerErrorWithBody")) {
            if (
                (failure as ParfoisFailure.ServerErrorWithBody).body.contains("ExpiredTokenException") ||
                failure.body.contains("InvalidAccessTokenException")
            ) {
                _model.postValue(UiModel.Failure.ExpiredToken)
            } else {
                _model.postValue(handleError(failure))
            }
        } else {
            _model.postValue(handleError(failure))
        }
    }

    private fun handleError(failure: ParfoisFailure): UiModel =
        when (failure) {
            is ParfoisFailure.NetworkConnectionError -> UiModel.Failure.NetworkError
            else -> UiModel.Failure.CantCreateUser
        }

    /**
     * A product with exactly one represented product maps to that entry; with none or several, it
     * maps to its own id. For example, one entry X gives X, while an empty list or two entries
     * gives the product's id.
     */
    fun getProductIdList(productList: List<Product>) = productList.map {
        when {
            it.representedProducts.size > 1 -> {
                it.id
            }
            it.representedProducts.isEmpty() -> {
                it.id
            }
            else -> {
                it.representedProducts.first()
            }
        }
    }
}
