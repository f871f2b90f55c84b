/*
 * Drives an account screen that lists online orders and shows one order's details, publishing
 * every state through the model LiveData. A list request posts Loading and fetches a page of
 * orders by offset. It appends them to onlineOrderList, then fetches the products of each order's
 * first item and posts SuccessOnlineOrders with one image per order. A detail request fetches one
 * order, then its products, and posts SuccessOnlineOrderDetails with one product slot per item.
 * currentOrderPage, totalOrders and onlineOrderList persist across calls, and any failing use case
 * ends in handleFailure.
 */
package com.calrebex.parfois.ui.dashboard.account.purchases.onlineorders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.usecases.account.GetOnlineOrderDetailsUseCase
import com.calrebex.parfois.data.usecases.account.GetOnlineOrdersUseCase
import com.calrebex.parfois.data.usecases.account.GetProductsGenericUseCase
import com.calrebex.parfois.domain.CustomerBasketProducts
import com.calrebex.parfois.domain.OnlineOrder
import com.calrebex.parfois.domain.OnlineOrderResult
import com.calrebex.parfois.domain.products.Product
import javax.inject.Inject
import kotlinx.coroutines.launch

class OnlineOrdersViewModel @Inject constructor(
    private val getOnlineOrdersUseCase: GetOnlineOrdersUseCase,
    private val getOnlineOrderDetailsUseCase: GetOnlineOrderDetailsUseCase,
    private val getProductsGenericUseCase: GetProductsGenericUseCase
) : ViewModel() {

    /**
     * Counts pages already received; the next request uses offset currentOrderPage * 10, so after
     * two pages the offset is 20.
     */
    private var currentOrderPage = 0
    /**
     * Overwritten by each page result and compared with currentOrderPage * 10 to decide whether
     * more orders remain.
     */
    private var totalOrders = 0

    private val _model = MutableLiveData<UiModel>()
    val model: LiveData<UiModel>
        get() = _model

    sealed class UiModel {
        object Loading : UiModel()
        data class SuccessOnlineOrders(val onlineOrders: List<OnlineOrder>, val productImageList: List<String?>) : UiModel()
        data class SuccessOnlineOrderDetails(val onlineOrder: OnlineOrder, val productList: List<Product?>) : UiModel()
        object NoMoreOrders : UiModel()
        object EmptyOrders : UiModel()
        /**
         * NetworkError, CantCreateUser and ExpiredToken only nest here by name; they extend
         * UiModel directly, so an is-check against this class does not match them.
         */
        data class Failure(val message: String? = null) : UiModel() {
            object NetworkError : UiModel()
            object CantCreateUser : UiModel()
            object ExpiredToken : UiModel()
        }
    }

    /**
     * Holds every order received since the last reset; it only decides between EmptyOrders and
     * NoMoreOrders.
     */
    private var onlineOrderList: List<OnlineOrder> = emptyList()

    /**
     * totalOrders is left as is; the next page result overwrites it.
     */
    fun resetCurrentOrderPage() {
        onlineOrderList = emptyList()
        currentOrderPage = 0
    }

    /**
     * nextPage only changes which state is posted when a returned page holds no orders.
     */
    fun getOnlineOrders(nextPage: Boolean = false) {
        _model.postValue(UiModel.Loading)
        viewModelScope.launch {
            // Orders are paged in blocks of 10; the use case takes the offset
            getOnlineOrdersUseCase.invoke(currentOrderPage * 10).either(::handleFailure, { onlineOrderResult ->
                handleOnlineOrders(onlineOrderResult, nextPage)
            })
        }
    }

    fun getOnlineOrderDetails(orderNo: String) {
        _model.postValue(UiModel.Loading)
        viewModelScope.launch {
            getOnlineOrderDetailsUseCase.invoke(orderNo).either(::handleFailure, { onlineOrder ->
                handleOnlineOrderDetails(onlineOrder)
            })
        }
    }

    private fun getOrderProducts(onlineOrders: List<OnlineOrder>, productIds: List<String>) {
        viewModelScope.launch {
            getProductsGenericUseCase.invoke(productIds).either(::handleFailure, { products ->
                handleSuccessProducts(onlineOrders, products)
            })
        }
    }

    private fun getOrderProductsDetail(onlineOrder: OnlineOrder, productIds: List<String>) {
        viewModelScope.launch {
            getProductsGenericUseCase.invoke(productIds).either(::handleFailure, { products ->
                handleSuccessProductsDetail(onlineOrder, products)
            })
        }
    }

    /**
     * Builds a list aligned by index with productItems, taking the last fetched product whose id
     * matches, or null. For items A, B, C with products for A and C only, the result is [A, null,
     * C]. An empty product list gives one null per item.
     */
    private fun handleSuccessProductsDetail(onlineOrder: OnlineOrder, productList: List<Product>) {
        val orderProducts: MutableList<Product?> = mutableListOf()
        if (productList.isNotEmpty()) {
            onlineOrder.productItems.forEach { productItem ->
                var product: Product? = null
                productList.forEach { response ->
                    if (response.id == productItem.productId) {
                        product = response
                    }
                }
                orderProducts.add(product)
            }
        } else {
            onlineOrder.productItems.forEach {
                orderProducts.add(null)
            }
        }

        handleSuccessDetailOrder(onlineOrder, orderProducts)
    }

    /**
     * Each order must have at least one item, since first() throws on an empty list.
     */
    private fun getAllProductIds(onlineOrders: List<OnlineOrder>) = onlineOrders.map { onlineOrder -> onlineOrder.productItems.first().productId }
    private fun getOrderProductIds(productItems: List<CustomerBasketProducts>) = productItems.map { basketProduct -> basketProduct.productId }

    /**
     * The page counter advances even when the page comes back empty, so the follow-up checks use
     * the offset just consumed.
     */
    private fun handleOnlineOrders(onlineOrderResult: OnlineOrderResult, nextPage: Boolean) {
        totalOrders = onlineOrderResult.total
        onlineOrderList = onlineOrderList + onlineOrderResult.orders
        currentOrderPage += 1

        when {
            onlineOrderResult.orders.isNotEmpty() -> {
                val productIds = getAllProductIds(onlineOrderResult.orders)

                getOrderProducts(onlineOrderResult.orders, productIds)
            }
            // An empty page while the total says more exist triggers the next page. With total 25
            // after one page, 25 > 10 requests offset 10.
            totalOrders > currentOrderPage * 10 -> {
                getOnlineOrders(true)
            }
            // With total 25 after three pages, 25 > 30 is false. An empty page then ends here,
            // posting EmptyOrders if nothing was ever received, else NoMoreOrders.
            nextPage -> {
                if (onlineOrderList.isEmpty()) {
                    _model.postValue(UiModel.EmptyOrders)
                } else {
                    _model.postValue(UiModel.NoMoreOrders)
                }
            }
            else -> {
                _model.postValue(UiModel.EmptyOrders)
            }
        }
    }

    /**
     * Does nothing once all pages are consumed. With total 25, the third call finds 25 > 30 false.
     */
    fun getOnlineOrdersNextPage() {
        if (totalOrders > currentOrderPage * 10) {
            getOnlineOrders(true)
        }
    }

    private fun handleOnlineOrderDetails(onlineOrder: OnlineOrder) {
        getOrderProductsDetail(onlineOrder, getOrderProductIds(onlineOrder.productItems))
    }

    private fun handleSuccessOrders(onlineOrders: List<OnlineOrder>, productImages: List<String?>) {
        _model.postValue(UiModel.SuccessOnlineOrders(onlineOrders, productImages))
    }

    private fun handleSuccessDetailOrder(onlineOrder: OnlineOrder, productList: List<Product?>) {
        _model.postValue(UiModel.SuccessOnlineOrderDetails(onlineOrder, productList))
    }

    /**
     * Produces one image per order, taken from the fetched product matching that order's first
     * item, or null if none matches. An empty product list gives all nulls, so the image list
     * always matches the order list in length.
     */
    private fun handleSuccessProducts(onlineOrders: List<OnlineOrder>, productList: List<Product>) {
        val orderProductImages: MutableList<String?> = mutableListOf()
        if (productList.isNotEmpty()) {
            onlineOrders.forEach { order ->
                var productImg: String? = null
                productList.forEach {
                    if (it.id == order.productItems.first().productId) {
                        productImg = it.image
                    }
                }
                orderProductImages.add(productImg)
            }
        } else {
            onlineOrders.forEach { _ ->
                orderProductImages.add(null)
            }
        }

        handleSuccessOrders(onlineOrders, orderProductImages)
    }

    private fun handleFailure(failure: Failure) {
        // Server errors are recognised by their string form, and the cast depends on that match. A
        // body with any of the listed markers maps to ExpiredToken. Other server errors with a
        // body are mapped by handleError.
        if (failure.toString().contains("ServerErrorWithBody")) {
            if ((failure as Failure.ServerErrorWithBody).body.contains("CantCreateBasketFromLocal")) {
                _model.postValue(UiModel.Failure.ExpiredToken)
            } else if (failure.body.contains("ExpiredTokenException") || failure.body.contains("InvalidAccessTokenException")) {
                _model.postValue(UiModel.Failure.ExpiredToken)
            } else {
                _model.postValue(handleError(failure))
            }
        } else {
            _model.postValue(handleError(failure))
        }
    }

    /**
     * Only a network connection failure maps to NetworkError; every other failure, including a
     * server error body without a known marker, maps to CantCreateUser.
     */
    private fun handleError(failure: Failure): UiModel {
        return when (failure) {
            is Failure.NetworkConnectionError -> UiModel.Failure.NetworkError
            else -> UiModel.Failure.CantCreateUser
        }
    }
}
