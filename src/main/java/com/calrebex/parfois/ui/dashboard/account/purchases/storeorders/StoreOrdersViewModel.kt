/*
 * Drives the store-orders screen by calling account and checkout use cases inside viewModelScope
 * and publishing each outcome as one UiModel on model. Every public action first posts Loading.
 * The use case's either result then goes to handleFailure or to a success handler. Order details
 * come from a chain: the order's product ids go to the products lookup, its result starts the
 * store pickup lookup by the order's store code, and only then is SuccessStoreOrderDetails posted.
 * Adding and deleting a ticket both report a numeric status that handleSuccessStoreError maps to a
 * state.
 */
package com.calrebex.parfois.ui.dashboard.account.purchases.storeorders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.exception.Failure.NetworkConnectionError
import com.calrebex.parfois.data.exception.Failure.ServerErrorWithBody
import com.calrebex.parfois.data.usecases.account.AddStoreOrderUseCase
import com.calrebex.parfois.data.usecases.account.DeleteStoreOrderUseCase
import com.calrebex.parfois.data.usecases.account.GetProductsGenericUseCase
import com.calrebex.parfois.data.usecases.account.GetStoreOrdersUseCase
import com.calrebex.parfois.data.usecases.checkout.GetStorePickupByIdUseCase
import com.calrebex.parfois.domain.CustomerBasketProducts
import com.calrebex.parfois.domain.StoreOrder
import com.calrebex.parfois.domain.StorePickup
import com.calrebex.parfois.domain.products.Product
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

class StoreOrdersViewModel @Inject constructor(
    private val getStoreOrdersUseCase: GetStoreOrdersUseCase,
    private val addStoreOrderUseCase: AddStoreOrderUseCase,
    private val deleteStoreOrderUseCase: DeleteStoreOrderUseCase,
    private val getProductsGenericUseCase: GetProductsGenericUseCase,
    private val getStorePickupByIdUseCase: GetStorePickupByIdUseCase,
) : ViewModel() {

    sealed class UiModel {
        object Loading : UiModel()
        data class SuccessStoreOrders(val storeOrders: List<StoreOrder>) : UiModel()
        data class SuccessStoreOrderDetails(
            val storeOrder: StoreOrder,
            val productList: List<Product?>,
            val storePickup: StorePickup?
        ) : UiModel()

        object SuccessErrorTicket : UiModel()
        object EmptyOrders : UiModel()
        /**
         * The objects nested here extend UiModel directly, not this data class, so a check for
         * UiModel.Failure matches only instances of the data class and not NetworkError,
         * ExpiredToken or the other nested objects.
         */
        data class Failure(val message: String? = null) : UiModel() {
            object NetworkError : UiModel()
            object CantCreateUser : UiModel()
            object ExpiredToken : UiModel()
            object AlreadyAssigned : UiModel()
            object TicketNotFound : UiModel()
        }
    }

    /**
     * postValue can be called from any thread, but when several values are posted before the main
     * thread runs, observers may only receive the last one.
     */
    private val _model = MutableLiveData<UiModel>()
    val model: LiveData<UiModel> = _model

    fun getStoreOrders(dateInit: String, dateEnd: String) {
        _model.postValue(UiModel.Loading)

        viewModelScope.launch {
            // Input dates are read as day-month-year with dashes and sent as year, month and day
            // digits with no separators; text that does not fit the pattern makes parse throw
            // inside the coroutine.
            val simpleDate = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
            val dateFormatMovements = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            getStoreOrdersUseCase(
                dateFormatMovements.format(simpleDate.parse(dateInit)),
                dateFormatMovements.format(simpleDate.parse(dateEnd))
            ).either(
                ::handleFailure,
                ::handleSuccessStoreOrders
            )
        }
    }

    fun getStoreOrderDetails(orderNo: String, storeOrders: List<StoreOrder>) {
        // When several orders share the ticket, the last one in the list is used; when none match,
        // nothing is posted, not even Loading.
        val product = storeOrders.lastOrNull {
            it.ticket == orderNo
        }
        if (product != null) {
            getOrderProductsDetail(
                product,
                productIds = getOrderProductIds(product.ticketProducts)
            )
        }
    }

    private fun getOrderProductsDetail(storeOrder: StoreOrder, productIds: List<String>) {
        _model.postValue(UiModel.Loading)
        viewModelScope.launch {
            // A failure here ends the chain, so no pickup request is made.
            getProductsGenericUseCase(productIds).either(
                ::handleFailure
            ) {
                getStorePickup(storeOrder, it)
            }
        }
    }

    private fun getStorePickup(storeOrder: StoreOrder, productList: List<Product>) {
        viewModelScope.launch {
            // Runs in a second coroutine started from the first; a failure here posts a failure
            // state even though the products were loaded.
            getStorePickupByIdUseCase(storeOrder.storeCode).either(
                ::handleFailure
            ) {
                handleSuccessProductsDetail(
                    storeOrder,
                    productList,
                    it
                )
            }
        }
    }

    /**
     * Produces one id per ticket line, keeping line order and duplicates.
     */
    private fun getOrderProductIds(productItems: List<CustomerBasketProducts>): List<String> {
        val ids: MutableList<String> = mutableListOf()
        productItems.forEach {
            ids.add(it.productId)
        }
        return ids
    }

    fun addStoreOrder(barcode: String) {
        _model.postValue(UiModel.Loading)
        viewModelScope.launch {
            addStoreOrderUseCase.invoke(barcode).either(
                ::handleFailure,
                ::handleSuccessStoreError
            )
        }
    }

    fun deleteStoreOrder(barcode: String) {
        _model.postValue(UiModel.Loading)
        viewModelScope.launch {
            deleteStoreOrderUseCase.invoke(barcode).either(
                ::handleFailure,
                ::handleSuccessStoreError
            )
        }
    }

    // One entry per ticket line; null where no product detail matches it
    private fun handleSuccessProductsDetail(
        storeOrder: StoreOrder,
        productList: List<Product>,
        storePickup: StorePickup?
    ) {
        val detailProductList: MutableList<Product?> = mutableListOf()

        // With no products the result is still one null per ticket line, so the list always
        // matches ticketProducts in length and position.
        if (productList.isNotEmpty()) {
            storeOrder.ticketProducts.forEach { itemPosition ->
                val currentIndexProduct =
                    productList.lastOrNull { it.id == itemPosition.productId }
                detailProductList.add(currentIndexProduct)
            }
        } else {
            storeOrder.ticketProducts.forEach {
                detailProductList.add(null)
            }
        }
        handleSuccessDetailOrder(
            storeOrder,
            detailProductList,
            storePickup
        )
    }

    private fun handleSuccessDetailOrder(
        storeOrder: StoreOrder,
        productList: MutableList<Product?>,
        storePickup: StorePickup?
    ) {
        _model.postValue(
            UiModel.SuccessStoreOrderDetails(
                storeOrder,
                productList,
                storePickup
            )
        )
    }

    private fun handleSuccessStoreOrders(storeOrders: List<StoreOrder>) {
        if (storeOrders.isNotEmpty()) {
            _model.postValue(UiModel.SuccessStoreOrders(storeOrders))
        } else {
            _model.postValue(UiModel.EmptyOrders)
        }
    }

    private fun handleSuccessStoreError(storeOrderError: Int) {
        // Status 0 posts SuccessErrorTicket, 1 a Failure without a message, 2 AlreadyAssigned and
        // 3 TicketNotFound; any other value posts nothing, so Loading stays the last state.
        when (storeOrderError) {
            0 -> _model.postValue(UiModel.SuccessErrorTicket)
            1 -> _model.postValue(UiModel.Failure())
            2 -> _model.postValue(UiModel.Failure.AlreadyAssigned)
            3 -> _model.postValue(UiModel.Failure.TicketNotFound)
        }
    }

    private fun handleFailure(failure: Failure) {

        // The failure type is recognised by its toString text before the cast, so the cast holds
        // only while no other Failure's text contains that name.
        if (failure.toString().contains("ServerErrorWithBody")) {
            failure as ServerErrorWithBody
            // Either token exception name anywhere in the body maps to ExpiredToken; any other
            // server body goes through handleError.
            if (failure.body.contains("ExpiredTokenException") ||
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

    private fun handleError(failure: Failure): UiModel {
        // Only NetworkConnectionError is told apart; every other failure, server errors included,
        // becomes CantCreateUser.
        return when (failure) {
            is NetworkConnectionError -> UiModel.Failure.NetworkError
            else -> {
                UiModel.Failure.CantCreateUser
            }
        }
    }
}
