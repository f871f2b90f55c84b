/*
 * Drives the shopping bag screen. Each public action launches a use case in viewModelScope and
 * routes its Either result to a handler that posts a UiModel to model. Loading a basket is a
 * chain: getCustomerBasket saves the returned id and fetches that basket again. The basket is kept
 * only when its locale matches the current country and it has payment instruments; otherwise it is
 * deleted and, on success, a new one is created. handleCustomerBasket is the common end point: it
 * stores the item count and caches the product items that the per-product lookup methods read.
 * Failures are sorted by searching the server error body for exception names.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.GsonBuilder
import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.extension.splitLocaleCountry
import com.calrebex.parfois.data.server.storefront.request.AddItemToBasketRequest
import com.calrebex.parfois.data.server.storefront.request.UpdateItemToBasketRequest
import com.calrebex.parfois.data.server.storefront.response.BasketResultResponse
import com.calrebex.parfois.data.server.storefront.response.CustomerBasketErrorBodyResponse
import com.calrebex.parfois.data.usecases.country.GetCurrentCountryUseCase
import com.calrebex.parfois.data.usecases.shoppingbag.AddItemToBasketUseCase
import com.calrebex.parfois.data.usecases.shoppingbag.CreateNewBasketUseCase
import com.calrebex.parfois.data.usecases.shoppingbag.DeleteCustomerBasketUseCase
import com.calrebex.parfois.data.usecases.shoppingbag.DeleteItemToBasketUseCase
import com.calrebex.parfois.data.usecases.shoppingbag.DeleteLocalBasketUseCase
import com.calrebex.parfois.data.usecases.shoppingbag.GetBasketByIdUseCase
import com.calrebex.parfois.data.usecases.shoppingbag.GetBasketQuantityUseCase
import com.calrebex.parfois.data.usecases.shoppingbag.GetCartMessageUseCase
import com.calrebex.parfois.data.usecases.shoppingbag.GetCustomerBasketUseCase
import com.calrebex.parfois.data.usecases.shoppingbag.GetProductsDetailByCodeUseCase
import com.calrebex.parfois.data.usecases.shoppingbag.SaveBasketIdUseCase
import com.calrebex.parfois.data.usecases.shoppingbag.SaveBasketQuantityUseCase
import com.calrebex.parfois.data.usecases.shoppingbag.UpdateItemToBasketUseCase
import com.calrebex.parfois.domain.CartMessage
import com.calrebex.parfois.domain.CustomerBasket
import com.calrebex.parfois.domain.CustomerBasketProducts
import com.calrebex.parfois.domain.products.ProductDetail
import kotlinx.coroutines.launch
import javax.inject.Inject

internal class ShoppingBagViewModel @Inject constructor(
    private val getCartMessageUseCase: GetCartMessageUseCase,
    private val getCustomerBasketUseCase: GetCustomerBasketUseCase,
    private val getProductsDetailByCodeUseCase: GetProductsDetailByCodeUseCase,
    private val updateItemToBasketUseCase: UpdateItemToBasketUseCase,
    private val deleteItemToBasketUseCase: DeleteItemToBasketUseCase,
    private val createNewBasketUseCase: CreateNewBasketUseCase,
    private val saveBasketIdUseCase: SaveBasketIdUseCase,
    private val saveBasketQuantityUseCase: SaveBasketQuantityUseCase,
    private val getBasketQuantityUseCase: GetBasketQuantityUseCase,
    private val deleteLocalBasketUseCase: DeleteLocalBasketUseCase,
    private val deleteCustomerBasketUseCase: DeleteCustomerBasketUseCase,
    private val getBasketByIdUseCase: GetBasketByIdUseCase,
    private val getCurrentCountryUseCase: GetCurrentCountryUseCase,
    private val addItemToBasketUseCase: AddItemToBasketUseCase
) : ViewModel() {

    /**
     * Every handler writes through postValue, which may be called from any thread. If several
     * values are posted before the main thread delivers them, only the last one reaches observers.
     */
    private val _model = MutableLiveData<UiModel>()
    val model: LiveData<UiModel> = _model

    /**
     * Holds the items of the last basket passed to handleCustomerBasket. The lookup methods scan
     * it by product id, so they reflect that basket and nothing fetched since.
     */
    private var customerBasketProductList = arrayListOf<CustomerBasketProducts>()

    fun getCartMessage() {
        _model.postValue(UiModel.Loading)
        viewModelScope.launch {
            getCartMessageUseCase.invoke()
                .either(::handleFailure, ::handleSuccessCartMessage)
        }
    }

    /**
     * Reads the stored count directly, without a coroutine and without posting to model. The count
     * is whatever handleCustomerBasket or handleSuccessCustomerBasket last saved.
     */
    fun getBagCounter(): Int? = getBasketQuantityUseCase.invoke()

    fun updateItemToBasket(
        itemId: String,
        productId: String,
        quantity: Int,
        customText: String? = null,
        isGift: Boolean,
        colorAnalytics: String?
    ) {
        _model.postValue(UiModel.Loading)
        // Success goes to handleCustomerBasket. Failure passes the item id and options along to
        // handleUpdateFailure.
        viewModelScope.launch {
            updateItemToBasketUseCase.invoke(
                itemId, UpdateItemToBasketRequest(
                    productId = productId,
                    quantity = quantity,
                    customText = customText,
                    isGift = isGift,
                    lastColorSelectedCode = colorAnalytics
                )
            ).either(
                { failure ->
                    handleUpdateFailure(
                        failure,
                        itemId,
                        customText,
                        isGift,
                        colorAnalytics
                    )
                },
                ::handleCustomerBasket
            )
        }
    }

    /**
     * needPatch is not used by this request. It reaches createNewBasket only when the server
     * returns no basket, and handleBasketFailure sets it to true when it retries after
     * InvalidCustomerException.
     */
    fun getCustomerBasket(needPatch: Boolean = false) {
        viewModelScope.launch {
            getCustomerBasketUseCase.invoke()
                .either(::handleFailure) { basket ->
                    handleSuccessBasket(basket, needPatch = needPatch)
                }
        }
    }

    fun deleteItemForUpdateLater(
        oldItemId: String,
        itemId: String,
        productId: String,
        quantity: Int,
        customText: String? = null,
        isGift: Boolean,
        colorAnalytics: String?
    ) {
        _model.postValue(UiModel.Loading)
        viewModelScope.launch {
            // The update starts only after the old item is deleted. updateItemToBasket then posts
            // Loading again and launches its own coroutine, so the two network calls run one after
            // the other.
            deleteItemToBasketUseCase.invoke(oldItemId).either(::handleFailure) {
                updateItemToBasket(
                    itemId,
                    productId,
                    quantity,
                    customText,
                    isGift,
                    colorAnalytics
                )
            }
        }
    }

    fun addItemToBasket(
        productId: String,
        customText: String? = null,
        colorAnalytics: String?,
        itemQuantity: Int,
        isGift: Boolean,
        originalIndex: Int
    ) {
        // Unlike the update and delete actions, no Loading is posted before this request.
        viewModelScope.launch {
            addItemToBasketUseCase.invoke(
                AddItemToBasketRequest(
                    productId, customText, itemQuantity, colorAnalytics
                )
            ).either(::handleFailure) { basket ->
                handleCustomerBasket(basket)
            }
        }
    }

    fun deleteItemFromBasket(productId: String) {
        _model.postValue(UiModel.Loading)
        viewModelScope.launch {
            // The item id is looked up in the cached list, so this needs a basket that has already
            // passed through handleCustomerBasket.
            val itemId: String = getProductItemId(productId)
            deleteItemToBasketUseCase.invoke(itemId)
                .either(::handleFailure, ::handleCustomerBasket)
        }
    }

    /**
     * A null list posts nothing. Otherwise the product ids keep the order of productItems and are
     * fetched in one request.
     */
    fun getCustomerBasketProducts(productItems: List<CustomerBasketProducts>?) {
        val productsList = mutableListOf<String>()
        productItems?.let { productitemList ->
            productitemList.forEach { productitem ->
                productsList.add(productitem.productId)
            }
            getProductsByCode(productsList, productItems)
        }
    }

    private fun getProductsByCodeForUpdateLater(
        productId: String,
        itemId: String,
        customText: String?,
        isGift: Boolean,
        colorAnalytics: String?
    ) {
        viewModelScope.launch {
            // The query wraps the single id in parentheses, so P1 becomes "(P1)". The returned
            // details are discarded, and the basket is reloaded from the start through
            // getCustomerBasket.
            getProductsDetailByCodeUseCase.invoke("($productId)")
                .either(::handleFailure) { _ ->
                    getCustomerBasket()
                }
        }
    }

    private fun getProductsByCode(
        productList: List<String>,
        productItems: List<CustomerBasketProducts>
    ) {
        viewModelScope.launch {
            // Ids are comma-joined inside parentheses: [A, B] becomes "(A,B)", and an empty list
            // gives "()". The details are posted together with the original items so the screen
            // can pair them.
            getProductsDetailByCodeUseCase.invoke("(${TextUtils.join(",", productList)})").either(
                ::handleFailure
            ) { products ->
                handleSuccessCustomerBasketProducts(products, productItems)
            }
        }
    }

    internal fun handleSuccessCartMessage(it: CartMessage) {
        _model.postValue(UiModel.SuccessCartMessage(it))
    }

    internal fun handleSuccessBasket(customerBasket: BasketResultResponse?, needPatch: Boolean) {
        // A non-null basket supplies only its id, and the full basket is fetched again by that
        // saved id. A null result means there is no basket, so one is created with the caller's
        // needPatch.
        customerBasket?.let {
            saveBasketIdUseCase.invoke(customerBasket.basketId)
            getBasketById()
        } ?: run {
            createNewBasket(needPatch)
        }
    }

    private fun getBasketById() {
        viewModelScope.launch {
            // Failures here go to handleBasketFailure, not handleFailure, so basket-specific
            // server errors can trigger recovery.
            getBasketByIdUseCase.invoke().either(::handleBasketFailure, ::handleSuccessCustomerBasket)
        }
    }

    private fun createNewBasket(needPatch: Boolean = false) {
        viewModelScope.launch {
            // Creation failures also go to handleBasketFailure, which can clear the local basket
            // and call this again.
            createNewBasketUseCase.invoke(
                needPatch = needPatch
            ).either(::handleBasketFailure, ::handleSuccessNewBasket)
        }
    }

    internal fun handleSuccessNewBasket(newBasket: CustomerBasket) {
        // The id is saved first, then the new basket is handed straight to the model without
        // the delete-and-recreate checks.
        saveBasketIdUseCase.invoke(newBasket.basketId)
        handleCustomerBasket(newBasket)
    }

    /**
     * The scan never stops early, so when several entries share the product id the last one wins.
     * With no match, the initial value is returned.
     */
    fun getProductItemId(productId: String): String {
        var itemId = ""
        customerBasketProductList.onEach { customerBasketProducts ->
            if (customerBasketProducts.productId == productId) {
                itemId = customerBasketProducts.itemId
            }
        }
        return itemId
    }

    /**
     * Null when no entry matches, or when the matching entry has no custom text.
     */
    fun getProductCustomText(productId: String): String? {
        var customText: String? = null
        customerBasketProductList.onEach { customerBasketProducts ->
            if (customerBasketProducts.productId == productId) {
                customText = customerBasketProducts.customText
            }
        }
        return customText
    }

    fun productIdExistOnList(productId: String): Boolean {
        var exit = false
        customerBasketProductList.onEach { customerBasketProducts ->
            if (customerBasketProducts.productId == productId) {
                exit = true
            }
        }
        return exit
    }

    /**
     * Defaults to 1 when no cached entry matches. A later match overrides an earlier one.
     */
    fun getProductQuantity(productId: String): Int {
        var quantity = 1
        customerBasketProductList.onEach { customerBasketProducts ->
            if (customerBasketProducts.productId == productId) {
                quantity = customerBasketProducts.quantity
            }
        }
        return quantity
    }

    /**
     * False when no entry matches.
     */
    fun getProductIsGift(productId: String): Boolean {
        var isGift = false
        customerBasketProductList.onEach { customerBasketProducts ->
            if (customerBasketProducts.productId == productId) {
                isGift = customerBasketProducts.gift
            }
        }
        return isGift
    }

    internal fun handleSuccessCustomerBasket(customerBasket: CustomerBasket) {
        // Both locales go through splitLocaleCountry and the results are compared, so a basket
        // from another country is discarded.
        val locale = customerBasket.basketLocale.splitLocaleCountry()
        val currentCountry = getCurrentCountryUseCase.invoke()?.locale.splitLocaleCountry()
        if (locale != currentCountry) {
            // On success, deletion leads to createNewBasket, whose result is posted through
            // handleSuccessNewBasket.
            deleteCustomerBasket()
        } else if (customerBasket.hasPaymentInstruments) {
            // Get Total Item on customerBasket
            saveBasketQuantityUseCase.invoke(customerBasket.getBasketQuantity())
            handleCustomerBasket(customerBasket)
        } else {
            deleteCustomerBasket()
        }
    }

    private fun deleteCustomerBasket() {
        viewModelScope.launch {
            // A failed delete goes to handleFailure, so no new basket is created in that case.
            deleteCustomerBasketUseCase.invoke().either(
                ::handleFailure
            ) {
                createNewBasket()
            }
        }
    }

    internal fun handleSuccessCustomerBasketProducts(
        products: List<ProductDetail>,
        productItems: List<CustomerBasketProducts>
    ) {
        _model.postValue(UiModel.SuccessCustomerBasketProducts(products, productItems))
    }

    internal fun handleCustomerBasket(customerBasket: CustomerBasket) {
        // The count is saved before posting, so getBagCounter matches the posted basket. A null
        // productItems leaves the cache holding the previous basket's entries.
        saveBasketQuantityUseCase.invoke(customerBasket.getBasketQuantity())
        customerBasket.productItems?.let {
            customerBasketProductList.clear()
            customerBasketProductList.addAll(it)
        }
        _model.postValue(UiModel.SuccessCustomerBasket(customerBasket))
    }

    internal fun handleFailure(failure: Failure) {
        // The failure's string form is checked for "ServerErrorWithBody" before the cast, so only
        // that type is cast. A server body that holds neither token marker posts the general error.
        if (failure.toString().contains("ServerErrorWithBody")) {
            val serverResponse: Failure.ServerErrorWithBody = failure as Failure.ServerErrorWithBody
            if (serverResponse.body.contains("ExpiredTokenException") || serverResponse.body.contains(
                    "InvalidAccessTokenException"
                )
            ) {
                // Both token exception names map to the same ExpiredToken state.
                _model.postValue(UiModel.Failure.ExpiredToken)
            } else {
                _model.postValue(handleError(failure))
            }
        } else {
            _model.postValue(handleError(failure))
        }
    }

    /**
     * Only NetworkConnectionError maps to NetworkError. Every other failure, server errors
     * included, maps to CantCreateUser.
     */
    private fun handleError(failure: Failure): UiModel {
        return if (failure is Failure.NetworkConnectionError)
            UiModel.Failure.NetworkError
        else
            UiModel.Failure.CantCreateUser
    }

    internal fun handleUpdateFailure(
        failure: Failure,
        itemId: String,
        customText: String?,
        isGift: Boolean,
        colorAnalytics: String?
    ) {
        // The two body checks are independent, so a body naming both exceptions triggers the
        // product reload and also posts ExpiredToken.
        if (failure.toString().contains("ServerErrorWithBody")) {
            val serverResponse: Failure.ServerErrorWithBody = failure as Failure.ServerErrorWithBody
            if (serverResponse.body.contains("ProductItemNotAvailableException")) {
                // The body is parsed as JSON only when it names ProductItemNotAvailableException,
                // and the unavailable product's id is read from fault.arguments.productId.
                val body: CustomerBasketErrorBodyResponse = GsonBuilder().create().fromJson(
                    serverResponse.body,
                    CustomerBasketErrorBodyResponse::class.java
                )
                getProductsByCodeForUpdateLater(
                    body.fault.arguments.productId,
                    itemId,
                    customText,
                    isGift,
                    colorAnalytics
                )
            }
            if (serverResponse.body.contains("ExpiredTokenException") || serverResponse.body.contains(
                    "InvalidAccessTokenException"
                )
            ) {
                _model.postValue(UiModel.Failure.ExpiredToken)
            }
        } else {
            // Only failures that are not server errors with a body reach the generic mapping.
            _model.postValue(handleError(failure))
        }
    }

    internal fun handleBasketFailure(failure: Failure) {
        if (failure.toString().contains("ServerErrorWithBody")) {
            val serverResponse: Failure.ServerErrorWithBody = failure as Failure.ServerErrorWithBody
            // InvalidCustomerException restarts the full load with needPatch set to true, so a
            // basket created on that path is requested with patching.
            if (serverResponse.body.contains("InvalidCustomerException")) {
                getCustomerBasket(needPatch = true)
            }
            // CantCreateBasketFromLocal clears the local basket first, then creates a new one with
            // needPatch false.
            if (serverResponse.body.contains("CantCreateBasketFromLocal")) {
                deleteLocalBasketUseCase.invoke()
                createNewBasket()
            }
            if (serverResponse.body.contains("ExpiredTokenException") || serverResponse.body.contains(
                    "InvalidAccessTokenException"
                )
            ) {
                _model.postValue(UiModel.Failure.ExpiredToken)
            }
        } else {
            _model.postValue(handleError(failure))
        }
    }

    /**
     * Uses the same last-match scan as the other lookups and returns null when the product is
     * absent.
     */
    fun getProductColorAnalytics(updateProductId: String): String? {
        var colorAnalytics: String? = null
        customerBasketProductList.onEach { customerBasketProducts ->
            if (customerBasketProducts.productId == updateProductId) {
                colorAnalytics = customerBasketProducts.colorAnalytics
            }
        }
        return colorAnalytics
    }

    /**
     * Scans the given basket, not the cache. With no match it returns index 0 and a null item, so
     * the index means something only when the item is non-null. For items [A, B, A] and product A,
     * the result is index 2 with the third item.
     */
    fun getItemFromBasket(
        basket: CustomerBasket?,
        productId: String
    ): Pair<Int, CustomerBasketProducts?> {
        var customerBasketProducts: CustomerBasketProducts? = null
        var index = 0
        basket?.productItems?.forEachIndexed { i, it ->
            if (it.productId == productId) {
                customerBasketProducts = it
                index = i
            }
        }
        return Pair(index, customerBasketProducts)
    }

    /**
     * The states posted to model. Loading is posted before most requests, and the handlers replace
     * it with one of the others.
     */
    sealed class UiModel {
        data class SuccessCartMessage(val cartMessage: CartMessage?) : UiModel()
        data class SuccessCustomerBasket(val customerBasket: CustomerBasket) : UiModel()
        data class SuccessCustomerBasketProducts(
            val products: List<ProductDetail>,
            val productItems: List<CustomerBasketProducts>
        ) : UiModel()

        /**
         * The nested objects extend UiModel directly, not this Failure class, so an is
         * UiModel.Failure check does not match them. handleError and the failure handlers post
         * only these objects.
         */
        data class Failure(val message: String? = null) : UiModel() {
            object NetworkError : UiModel()
            object CantCreateUser : UiModel()
            object ExpiredToken : UiModel()
        }

        object Loading : UiModel()
    }
}
