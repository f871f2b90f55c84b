/*
 * Drives the basket screen by calling basket use cases in viewModelScope and posting every outcome
 * as a UiModel on one LiveData. Loading a basket goes getCustomerBasket, then handleSuccessBasket,
 * then getBasketById, then handleSuccessCustomerBasket. That last step either shows the basket or
 * deletes it and creates a new one. Item updates and deletes return the whole basket, which
 * handleCustomerBasket copies into customerBasketProductList; the position-based getters read from
 * that list. Product details are fetched in sequential batches through getCustomerBasketProducts,
 * with progress held in three lists that each new call replaces.
 */
package com.calrebex.parfois.ui.dashboard.basket

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.GsonBuilder
import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.extension.splitLocaleCountry
import com.calrebex.parfois.data.server.storefront.request.UpdateItemToBasketRequest
import com.calrebex.parfois.data.server.storefront.response.BasketResultResponse
import com.calrebex.parfois.data.server.storefront.response.CustomerBasketErrorBodyResponse
import com.calrebex.parfois.data.usecases.basket.AddItemToBasketUseCase
import com.calrebex.parfois.data.usecases.basket.CreateNewBasketUseCase
import com.calrebex.parfois.data.usecases.basket.DeleteCustomerBasketUseCase
import com.calrebex.parfois.data.usecases.basket.DeleteItemToBasketUseCase
import com.calrebex.parfois.data.usecases.basket.DeleteLocalBasketUseCase
import com.calrebex.parfois.data.usecases.basket.GetBasketByIdUseCase
import com.calrebex.parfois.data.usecases.basket.GetBasketErrorUseCase
import com.calrebex.parfois.data.usecases.basket.GetBasketQuantityUseCase
import com.calrebex.parfois.data.usecases.basket.GetCartMessageUseCase
import com.calrebex.parfois.data.usecases.basket.GetCustomerBasketUseCase
import com.calrebex.parfois.data.usecases.basket.GetProductsDetailByCodeUseCase
import com.calrebex.parfois.data.usecases.basket.SaveBasketIdUseCase
import com.calrebex.parfois.data.usecases.basket.SaveBasketQuantityUseCase
import com.calrebex.parfois.data.usecases.basket.UpdateItemToBasketUseCase
import com.calrebex.parfois.data.usecases.country.GetCurrentCountryUseCase
import com.calrebex.parfois.domain.CartMessage
import com.calrebex.parfois.domain.CustomerBasket
import com.calrebex.parfois.domain.CustomerBasketProducts
import com.calrebex.parfois.domain.products.ProductDetail
import javax.inject.Inject
import kotlinx.coroutines.launch

// Product details are requested in batches of at most this many ids
private const val MAX_PRODUCT_DETAILS_NUMBER = 24

class BasketViewModel @Inject constructor(private val getCartMessageUseCase: GetCartMessageUseCase,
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
                                          internal val addItemToBasketUseCase: AddItemToBasketUseCase,
                                          private val getBasketErrorUseCase: GetBasketErrorUseCase) : ViewModel() {

    // Loading, results and failures all go through postValue, so they can be set from any thread.
    // Several posts made before the main thread runs may collapse into the last one.
    private val _model = MutableLiveData<UiModel>()
    val model: LiveData<UiModel>
        get() = _model

    // Ids still waiting for a detail request. searchBasketProducts removes them from the front as
    // each batch is sent.
    private var basketProductIds = mutableListOf<String>()
    // Details gathered so far across batches. Its identity is checked in getProductsByCode to drop
    // replies from a superseded load.
    private var basketProducts = mutableListOf<ProductDetail>()
    // Basket lines passed to the last getCustomerBasketProducts call, posted alongside the details
    // when every batch is done.
    private var basketProductItems = mutableListOf<CustomerBasketProducts>()
    // Mirror of the last basket's lines. Only handleCustomerBasket refills it, and the getters
    // below index into it by adapter position.
    private val customerBasketProductList = arrayListOf<CustomerBasketProducts>()

    fun getBasketError() = getBasketErrorUseCase.invoke()

    // Loading is posted before the request so the screen shows progress until the message or a
    // mapped failure arrives.
    fun getCartMessage() {
        _model.postValue(UiModel.Loading)
        viewModelScope.launch {
            getCartMessageUseCase.invoke().either(::handleFailure, ::handleSuccessCartMessage)
        }
    }

    fun getBagCounter() = getBasketQuantityUseCase.invoke()

    fun updateItemToBasket(itemId: String,
                           productId: String,
                           quantity: Int,
                           customText: String? = null,
                           isGift: Boolean,
                           colorAnalytics: String?) {
        _model.postValue(UiModel.Loading)
        viewModelScope.launch {
            // A failure carries the item's context into handleUpdateFailure so an unavailable
            // product can be retried. A success replaces the shown basket.
            updateItemToBasketUseCase.invoke(
                    itemId, UpdateItemToBasketRequest(productId, quantity, customText, isGift, colorAnalytics)
            ).either(
                    { handleUpdateFailure(it, itemId, customText, isGift, colorAnalytics) }, ::handleCustomerBasket
            )
        }
    }

    // needPatch only matters when no basket exists, since it is passed on to createNewBasket.
    fun getCustomerBasket(needPatch: Boolean = false) {
        viewModelScope.launch {
            getCustomerBasketUseCase.invoke().either(::handleFailure, { handleSuccessBasket(it, needPatch) })
        }
    }

    // The old line is removed first, and the update for itemId starts only after that delete
    // succeeds. If the delete fails, handleFailure runs and no update is sent. Loading is posted
    // again by updateItemToBasket.
    fun deleteItemForUpdateLater(oldItemId: String,
                                 itemId: String,
                                 productId: String,
                                 quantity: Int,
                                 customText: String? = null,
                                 isGift: Boolean,
                                 colorAnalytics: String?) {
        _model.postValue(UiModel.Loading)
        viewModelScope.launch {
            deleteItemToBasketUseCase.invoke(oldItemId).either(::handleFailure,
                    { updateItemToBasket(itemId, productId, quantity, customText, isGift, colorAnalytics) })
        }
    }

    fun addItemToBasket(productId: String, customText: String? = null, customColor: String? = null, customColorValue: String? = null,
                        customFont: String? = null, customFontValue: String? = null, colorAnalytics: String?,
                        itemQuantity: Int, isGift: Boolean, originalIndex: Int) {
        // No Loading is posted here, unlike the update and delete paths.
        viewModelScope.launch {
            addItemToBasketCoroutine(customText, customColor, productId, customColorValue, customFont,
                    customFontValue, itemQuantity, colorAnalytics, originalIndex, isGift)
        }
    }

    fun deleteItemFromBasket(position: Int, productId: String) {
        _model.postValue(UiModel.Loading)
        viewModelScope.launch {
            // The item id comes from getProductItemId, so position must be a valid index into
            // customerBasketProductList or the call throws.
            deleteItemToBasketUseCase.invoke(getProductItemId(position, productId)).either(::handleFailure, ::handleCustomerBasket)
        }
    }

    // All three lists get new instances, so any batch reply still in flight fails the identity
    // check in getProductsByCode and is ignored. A null list starts no request and posts nothing.
    // An empty list still sends one request with no ids.
    fun getCustomerBasketProducts(productItems: List<CustomerBasketProducts>?) {
        basketProductItems = arrayListOf()
        basketProductIds = arrayListOf()
        basketProducts = arrayListOf()
        if (productItems.isNullOrEmpty().not()) {
            // The cast needs a MutableList at runtime; it is only reached for a non-empty list.
            basketProductItems.addAll(productItems as MutableList<CustomerBasketProducts>)
        }
        val basketProductIdsList = arrayListOf<String>()
        if (productItems != null) {
            productItems.forEach {
                basketProductIdsList.add(it.productId)
            }
            basketProductIds.addAll(basketProductIdsList)

            searchBasketProducts()
        }
    }

    private fun getProductsByCodeForUpdateLater(productId: String,
                                                itemId: String,
                                                customText: String?,
                                                isGift: Boolean,
                                                colorAnalytics: String?) {
        viewModelScope.launch {
            // The single id is wrapped as "(id)". The returned details are not used: success
            // simply retries the update with quantity 1.
            getProductsDetailByCodeUseCase.invoke("($productId)").either(::handleFailure,
                    { updateItemToBasket(itemId, productId, 1, customText, isGift, colorAnalytics) })
        }
    }

    private fun getProductsByCode(productList: List<String>, oneMore: Boolean = false) {
        // Captured before launching so the reply can tell whether getCustomerBasketProducts has
        // started a newer load meanwhile.
        val requestProducts = basketProducts
        viewModelScope.launch {
            // Ids are joined in parentheses, e.g. ["a","b"] gives "(a,b)".
            getProductsDetailByCodeUseCase.invoke("(" + TextUtils.join(",", productList) + ")")
                    .either(::handleFailure, { if (requestProducts === basketProducts) handleSuccessCustomerBasketProducts(it, oneMore) })
        }
    }

    private fun searchBasketProducts() {
        // Example with 30 ids: the first 24 are copied and removed, then sent with oneMore = true.
        // When they arrive, handleSuccessCustomerBasketProducts calls back here, and the remaining
        // 6 go with oneMore = false, which posts the result. With exactly 24 ids a single request
        // is sent. A failed batch stops the chain.
        if (basketProductIds.size > MAX_PRODUCT_DETAILS_NUMBER) {
            val firstProductList = arrayListOf<String>()
            for (i in 0 until MAX_PRODUCT_DETAILS_NUMBER) {
                firstProductList.add(basketProductIds[i])
            }
            for (i in 0 until MAX_PRODUCT_DETAILS_NUMBER) {
                basketProductIds.removeFirst()
            }
            getProductsByCode(firstProductList, true)
        } else {
            getProductsByCode(basketProductIds)
        }
    }

    internal fun handleSuccessCartMessage(cartMessage: CartMessage?) = _model.postValue(UiModel.SuccessCartMessage(cartMessage))

    // A found basket only yields its id; the full basket is fetched again by that saved id. With
    // no basket, a new one is created.
    internal fun handleSuccessBasket(customerBasket: BasketResultResponse?, needPatch: Boolean) {
        if (customerBasket != null) {
            saveBasketIdUseCase.invoke(customerBasket.basketId)
            getBasketById()
        } else {
            createNewBasket(needPatch)
        }
    }

    private fun getBasketById() {
        viewModelScope.launch {
            getBasketByIdUseCase.invoke().either(::handleFailure, ::handleSuccessCustomerBasket)
        }
    }

    private fun createNewBasket(needPatch: Boolean = false) {
        viewModelScope.launch {
            createNewBasketUseCase.invoke(needPatch = needPatch)
                    .either(::handleBasketFailure, ::handleSuccessNewBasket)
        }
    }

    // The new id is saved, then the new basket goes straight to the model, without the locale
    // and payment checks that would delete it and create another one again and again.
    internal fun handleSuccessNewBasket(newBasket: CustomerBasket) {
        saveBasketIdUseCase.invoke(newBasket.basketId)
        handleCustomerBasket(newBasket)
    }

    // The line at position is used when its productId matches. Otherwise the whole list is scanned
    // and the last line with that productId wins. With no match the result is an empty string. The
    // sibling getters below follow the same lookup.
    fun getProductItemId(position: Int, productId: String): String {
        var productItemId = ""
        if (customerBasketProductList[position].productId == productId) {
            productItemId = customerBasketProductList[position].itemId
        } else {
            customerBasketProductList.forEach {
                if (it.productId == productId) {
                    productItemId = it.itemId
                }
            }
        }
        return productItemId
    }

    // Same lookup; null when nothing matches.
    fun getProductCustomText(position: Int, productId: String): String? {
        var productCustomText: String? = null
        if (customerBasketProductList[position].productId == productId) {
            productCustomText = customerBasketProductList[position].customText
        } else {
            customerBasketProductList.forEach {
                if (it.productId == productId) {
                    productCustomText = it.customText
                }
            }
        }
        return productCustomText
    }

    // Same lookup; null when nothing matches.
    fun getProductCustomColor(position: Int, productId: String): String? {
        var productCustomColor: String? = null
        if (customerBasketProductList[position].productId == productId) {
            productCustomColor = customerBasketProductList[position].customColor
        } else {
            customerBasketProductList.forEach {
                if (it.productId == productId) {
                    productCustomColor = it.customColor
                }
            }
        }
        return productCustomColor
    }

    // Same lookup; null when nothing matches.
    fun getProductCustomFont(position: Int, productId: String): String? {
        var productCustomFont: String? = null
        if (customerBasketProductList[position].productId == productId) {
            productCustomFont = customerBasketProductList[position].customFont
        } else {
            customerBasketProductList.forEach {
                if (it.productId == productId) {
                    productCustomFont = it.customFont
                }
            }
        }
        return productCustomFont
    }

    // True when any line has updateProductId together with the same custom text, color and font as
    // the line found for position and productId. Missing values on both sides compare equal as
    // null.
    fun productIdExistOnList(position: Int, updateProductId: String, productId: String): Boolean {
        var result = false
        val customText = getProductCustomText(position, productId)
        val customColor = getProductCustomColor(position, productId)
        val customFont = getProductCustomFont(position, productId)
        customerBasketProductList.forEach {
            if (it.productId == updateProductId && it.customText == customText && it.customColor == customColor && it.customFont == customFont) {
                result = true
            }
        }
        return result
    }

    // Same lookup, but it defaults to a quantity of 1 when nothing matches.
    fun getProductQuantity(position: Int, productId: String): Int {
        var productQuantity = 1
        if (customerBasketProductList[position].productId == productId) {
            productQuantity = customerBasketProductList[position].quantity
        } else {
            customerBasketProductList.forEach {
                if (it.productId == productId) {
                    productQuantity = it.quantity
                }
            }
        }
        return productQuantity
    }

    // Same lookup; false when nothing matches.
    fun getProductIsGift(position: Int, productId: String): Boolean {
        var productIsGift = false
        if (customerBasketProductList[position].productId == productId) {
            productIsGift = customerBasketProductList[position].gift
        } else {
            customerBasketProductList.forEach {
                if (it.productId == productId) {
                    productIsGift = it.gift
                }
            }
        }
        return productIsGift
    }

    fun getAppCountry() = getCurrentCountryUseCase.invoke()

    // Only the country part of each locale is compared. A basket from another country, or one
    // without payment instruments, is deleted; deleteCustomerBasket then creates a fresh one.
    internal fun handleSuccessCustomerBasket(customerBasket: CustomerBasket) =
            if (customerBasket.basketLocale.splitLocaleCountry() != getAppCountry()?.locale.splitLocaleCountry()) {
                deleteCustomerBasket()
            } else {
                if (customerBasket.hasPaymentInstruments) {
                    saveBasketQuantityUseCase.invoke(customerBasket.getBasketQuantity())
                    handleCustomerBasket(customerBasket)
                } else {
                    deleteCustomerBasket()
                }
            }

    private fun deleteCustomerBasket() {
        viewModelScope.launch {
            // The replacement is created with needPatch false. Its success path skips this check,
            // so the delete-and-create cycle runs only once.
            deleteCustomerBasketUseCase.invoke().either(::handleFailure, { createNewBasket() })
        }

    }

    // Details accumulate across batches. The full list is posted only after the batch sent with
    // oneMore = false succeeds.
    internal fun handleSuccessCustomerBasketProducts(products: List<ProductDetail>, oneMore: Boolean) {
        basketProducts.addAll(products)
        if (oneMore) {
            searchBasketProducts()
        } else {
            _model.postValue(UiModel.SuccessCustomerBasketProducts(basketProducts, basketProductItems))
        }
    }

    internal fun handleCustomerBasket(customerBasket: CustomerBasket) {
        saveBasketQuantityUseCase.invoke(customerBasket.getBasketQuantity())
        // If productItems is null, the previous lines stay in customerBasketProductList and
        // position lookups keep using them.
        customerBasket.productItems?.let {
            customerBasketProductList.clear()
            customerBasketProductList.addAll(it)
        }
        _model.postValue(UiModel.SuccessCustomerBasket(customerBasket))
    }

    // Token errors in a ServerErrorWithBody post ExpiredToken. Any other server body posts the
    // mapped error.
    internal fun handleFailure(failure: Failure?) {
        // The failure type is recognised from its text form before the cast. A null failure goes
        // to handleError.
        if (failure.toString().contains("ServerErrorWithBody")) {
            failure as Failure.ServerErrorWithBody
            if (failure.body.contains("ExpiredTokenException") || failure.body.contains("InvalidAccessTokenException")) {
                _model.postValue(UiModel.Failure.ExpiredToken)
            } else _model.postValue(handleError(failure))
        } else
            _model.postValue(handleError(failure))
    }

    // Only NetworkConnectionError maps to NetworkError. Every other failure, including null, maps
    // to CantCreateUser.
    private fun handleError(failure: Failure?): UiModel {
        return when (failure) {
            is Failure.NetworkConnectionError -> UiModel.Failure.NetworkError
            else -> UiModel.Failure.CantCreateUser
        }
    }

    // Same token handling as handleFailure. A ProductItemNotAvailableException body is parsed with
    // Gson for the product id, and the update is retried at quantity 1 through
    // getProductsByCodeForUpdateLater. In that case no failure is posted, unless the body also
    // names a token error.
    internal fun handleUpdateFailure(failure: Failure?, itemId: String, customText: String?, isGift: Boolean, colorAnalytics: String?) {
        if (failure.toString().contains("ServerErrorWithBody")) {
            failure as Failure.ServerErrorWithBody
            when {
                failure.body.contains("ProductItemNotAvailableException") -> {
                    val gson = GsonBuilder().create()
                    val errorBody = gson.fromJson(failure.body, CustomerBasketErrorBodyResponse::class.java)
                    getProductsByCodeForUpdateLater(errorBody.fault.arguments.productId, itemId, customText, isGift, colorAnalytics)
                }
            }
            if (failure.body.contains("ExpiredTokenException") || failure.body.contains("InvalidAccessTokenException")) {
                _model.postValue(UiModel.Failure.ExpiredToken)
            } else if (!failure.body.contains("ProductItemNotAvailableException")) {
                _model.postValue(handleError(failure))
            }
        } else
            _model.postValue(handleError(failure))

    }

    // Some basket-creation errors are recovered instead of shown. InvalidCustomerException reloads
    // the basket with needPatch = true. CantCreateBasketFromLocal deletes the local basket, then
    // creates again. Neither posts a failure unless the body also holds a token error; any other
    // body posts the mapped error.
    internal fun handleBasketFailure(failure: Failure?) {
        if (failure.toString().contains("ServerErrorWithBody")) {
            failure as Failure.ServerErrorWithBody
            if (failure.body.contains("InvalidCustomerException")) {
                getCustomerBasket(true)
            }
            if (failure.body.contains("CantCreateBasketFromLocal")) {
                deleteLocalBasketUseCase.invoke(true)
                createNewBasket()
            }

            if (failure.body.contains("ExpiredTokenException") || failure.body.contains("InvalidAccessTokenException")) {
                _model.postValue(UiModel.Failure.ExpiredToken)
            } else if (!failure.body.contains("InvalidCustomerException") &&
                !failure.body.contains("CantCreateBasketFromLocal")
            ) {
                _model.postValue(handleError(failure))
            }
        } else
            _model.postValue(handleError(failure))

    }

    // Same lookup as the other getters, keyed on updateProductId; null when nothing matches.
    fun getProductColorAnalytics(position: Int, updateProductId: String): String? {
        var colorAnalytics: String? = null
        if (customerBasketProductList[position].productId == updateProductId) {
            colorAnalytics = customerBasketProductList[position].colorAnalytics
        } else {
            customerBasketProductList.forEach {
                if (it.productId == updateProductId) {
                    colorAnalytics = it.colorAnalytics
                }
            }
        }
        return colorAnalytics
    }

    // Returns the last line matching productId with its index. With no match, or a null basket, it
    // returns (0, null), so callers must check the second value before trusting the index.
    fun getItemFromBasket(basket: CustomerBasket?, productId: String): Pair<Int, CustomerBasketProducts?> {
        var index = 0
        var basketProduct: CustomerBasketProducts? = null
        basket?.productItems?.forEachIndexed { i, item ->
            if (item.productId == productId) {
                index = i
                basketProduct = item
            }
        }
        return Pair(index, basketProduct)
    }

    // The three objects nested in Failure extend UiModel directly, not Failure. An observer must
    // match NetworkError, CantCreateUser and ExpiredToken each by itself, because a check for
    // Failure does not catch them.
    sealed class UiModel {
        data class SuccessCartMessage(val cartMessage: CartMessage?) : UiModel()
        data class SuccessCustomerBasket(val customerBasket: CustomerBasket) : UiModel()
        data class SuccessCustomerBasketProducts(val products: List<ProductDetail>, val productItems: List<CustomerBasketProducts>) : UiModel()
        object Loading : UiModel()
        data class Failure(val message: String? = null) : UiModel() {
            object NetworkError : UiModel()
            object CantCreateUser : UiModel()
            object ExpiredToken : UiModel()
        }
    }

}
