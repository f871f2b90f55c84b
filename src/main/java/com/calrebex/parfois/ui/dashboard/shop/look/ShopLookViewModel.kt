/*
 * Drives a shop-look screen: it loads a main product and the products of its set, then adds one or
 * several items to the customer's basket. getProductDetailContent stores the main product and
 * chains into getSetProducts. Every result, product or basket, is posted to one UiModel stream. A
 * failed basket call goes to handleBasketFailure, which branches on the server error body. Those
 * branches re-fetch, delete or create a basket and end in another addProductToBasket call. The
 * customisation arguments travel unchanged through every step of that chain, so the retried add
 * sends the same item.
 */
package com.calrebex.parfois.ui.dashboard.shop.look

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.extension.splitLocaleCountry
import com.calrebex.parfois.data.server.storefront.request.AddItemToBasketOptionsRequest
import com.calrebex.parfois.data.server.storefront.request.AddItemToBasketRequest
import com.calrebex.parfois.data.server.storefront.response.BasketResultResponse
import com.calrebex.parfois.data.usecases.account.GetWebUrlUseCase
import com.calrebex.parfois.data.usecases.account.HasDataActiveUseCase
import com.calrebex.parfois.data.usecases.account.IsSessionActiveUseCase
import com.calrebex.parfois.data.usecases.basket.AddItemToBasketUseCase
import com.calrebex.parfois.data.usecases.basket.CreateNewBasketUseCase
import com.calrebex.parfois.data.usecases.basket.DeleteCustomerBasketUseCase
import com.calrebex.parfois.data.usecases.basket.DeleteLocalBasketUseCase
import com.calrebex.parfois.data.usecases.basket.GetBasketByIdUseCase
import com.calrebex.parfois.data.usecases.basket.GetBasketQuantityUseCase
import com.calrebex.parfois.data.usecases.basket.GetCustomerBasketUseCase
import com.calrebex.parfois.data.usecases.basket.GetProductsDetailByCodeUseCase
import com.calrebex.parfois.data.usecases.basket.SaveBasketIdUseCase
import com.calrebex.parfois.data.usecases.basket.SaveBasketQuantityUseCase
import com.calrebex.parfois.data.usecases.country.GetCurrentCountryUseCase
import com.calrebex.parfois.data.usecases.shop.GetProductDetailByCodeUseCase
import com.calrebex.parfois.domain.CustomerBasket
import com.calrebex.parfois.domain.products.ProductDetail
import com.calrebex.parfois.ui.dashboard.basket.getBasketQuantity
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Each dependency is called like a function. Results expose either, which takes the failure
 * handler first and the success handler second.
 */
class ShopLookViewModel @Inject constructor(
    private val getProductsDetailByCodeUseCase: GetProductsDetailByCodeUseCase,
    private val getProductDetailByCodeUseCase: GetProductDetailByCodeUseCase,
    private val addItemToBasketUseCase: AddItemToBasketUseCase,
    private val saveBasketQuantityUseCase: SaveBasketQuantityUseCase,
    private val getBasketQuantityUseCase: GetBasketQuantityUseCase,
    private val getCurrentCountryUseCase: GetCurrentCountryUseCase,
    private val getCustomerBasketUseCase: GetCustomerBasketUseCase,
    private val createNewBasketUseCase: CreateNewBasketUseCase,
    private val saveBasketIdUseCase: SaveBasketIdUseCase,
    private val deleteLocalBasketUseCase: DeleteLocalBasketUseCase,
    private val deleteCustomerBasketUseCase: DeleteCustomerBasketUseCase,
    private val getBasketByIdUseCase: GetBasketByIdUseCase,
    private val getWebUrlUseCase: GetWebUrlUseCase,
    private val hasDataActiveUseCase: HasDataActiveUseCase,
    private val getSessionActiveUseCase: IsSessionActiveUseCase
) : ViewModel() {

    /**
     * A single stream of screen outcomes, written only with postValue, so any coroutine may post.
     * Observers see the latest value only, so two quick posts can collapse into one.
     */
    private val _model = MutableLiveData<UiModel>()
    val model: LiveData<UiModel> = _model

    /**
     * Starts as null and is set only by getProductDetailContent. addProductsToBasket reads it as
     * the product id for failure recovery and falls back to "" until it is loaded.
     */
    private val _mainProduct = MutableLiveData<ProductDetail?>(null)
    val mainProduct: LiveData<ProductDetail?> get() = _mainProduct

    /**
     * Appends the page suffix before resolving, e.g. "guide" becomes "guide.html?app=true" and is
     * passed to getWebUrlUseCase.
     */
    fun getSizesLink(sizeWeb: String): String {
        return getWebUrlUseCase("$sizeWeb.html?app=true")
    }

    fun getProductDetailContent(productId: String) {
        viewModelScope.launch {
            // The single code is wrapped in parentheses, e.g. "123" becomes "(123)", the same
            // format getSetProducts builds for a list. The main product is stored before the set
            // request starts.
            getProductDetailByCodeUseCase("($productId)").either(::handleFailure) {
                _mainProduct.value = it
                getSetProducts(it?.setProducts)
            }
        }
    }

    fun getSetProducts(setProducts: List<String>?) {
        viewModelScope.launch {
            // A null list ends here and posts nothing, not even ProductNotFound. An empty list
            // still goes on and sends "()".
            setProducts ?: return@launch

            // Joins codes with commas inside parentheses, e.g. ["A", "B"] becomes "(A,B)".
            val productId = "(${TextUtils.join(",", setProducts)})"
            getProductsDetailByCodeUseCase(productId).either(::handleFailure, ::handleSuccessProductSet)
        }
    }

    fun isSessionActive() = getSessionActiveUseCase()

    fun getBagCounter() = getBasketQuantityUseCase()

    /**
     * Fetches the customer's current basket. A failure goes to handleBasketFailure and a success
     * to handleSuccessBasket. needPatch only matters if no basket comes back and a new one must be
     * created.
     */
    private fun getCustomerBasket(
        productId: String,
        customText: String?,
        customColor: String?,
        customColorValue: String?,
        customFont: String?,
        customFontValue: String?,
        colorAnalytics: String?,
        needPatch: Boolean = false
    ) {
        viewModelScope.launch {
            getCustomerBasketUseCase().either({
                handleBasketFailure(it, productId, customText, customColor, customColorValue, customFont, customFontValue, colorAnalytics)
            }) {
                handleSuccessBasket(it, needPatch, productId, customText, customColor, customColorValue, customFont, customFontValue, colorAnalytics)
            }
        }
    }

    fun addProductToBasket(
        productId: String,
        customText: String? = null,
        customColor: String? = null,
        customColorValue: String? = null,
        customFont: String? = null,
        customFontValue: String? = null,
        colorAnalytics: String?
    ) {
        viewModelScope.launch {
            // Custom options are only sent when the product is personalised
            val options = listOf<AddItemToBasketOptionsRequest>().let { list ->
                if (customText != null && customColor != null) AddItemToBasketOptionsRequest().let(list::plus)
                else null
            }
            // options is a one-element list holding a default-constructed
            // AddItemToBasketOptionsRequest only when both customText and customColor are
            // non-null. The other custom values alone leave it null.
            AddItemToBasketRequest(
                productId, customText, customColor, customColorValue, customFont, customFontValue,
                colorAnalytics = colorAnalytics, optionItems = options
            ).let {
                // The item is sent as a one-element list. On failure the original arguments are
                // handed on, so any recovery path re-adds this same item.
                addItemToBasketUseCase(listOf(it)).either({
                    handleBasketFailure(
                        it, productId,
                        customText,
                        customColor, customColorValue, customFont, customFontValue,
                        colorAnalytics
                    )
                }, ::handleBasketById)
            }
        }
    }

    /**
     * Adds every product in one call as plain requests, with no customisation or options.
     */
    fun addProductsToBasket(products: List<ProductDetail>) {
        viewModelScope.launch {
            val list = arrayListOf<AddItemToBasketRequest>()
            products.forEach {
                AddItemToBasketRequest(
                    it.id, null, null, null, null, null,
                    colorAnalytics = null, optionItems = null
                ).let(list::add)
            }

            addItemToBasketUseCase(list).either(
                {
                    // Recovery knows only the main product id, not the list. Any retry through
                    // handleBasketFailure therefore re-adds that one product without options, or
                    // the id "" if the main product is not loaded.
                    handleBasketFailure(
                        it,
                        mainProduct.value?.id ?: "",
                        null, null, null,
                        null, null, null
                    )
                }, ::handleBasketById
            )
        }
    }

    private fun handleSuccessBasket(
        customerBasket: BasketResultResponse?,
        needPatch: Boolean,
        productId: String,
        customText: String?,
        customColor: String?,
        customColorValue: String?,
        customFont: String?,
        customFontValue: String?,
        colorAnalytics: String?
    ) {
        // The basket id is saved before getBasketById runs, since that call takes no id argument.
        if (customerBasket != null) {
            saveBasketIdUseCase(customerBasket.basketId)
            getBasketById(productId, customText, customColor, customColorValue, customFont, customFontValue, colorAnalytics)
        } else {
            // No basket exists, so one is created. needPatch is true when this path follows
            // deleteCustomerBasket.
            createNewBasket(
                productId,
                customText,
                customColor, customColorValue, customFont, customFontValue,
                colorAnalytics,
                needPatch
            )
        }
    }

    private fun getBasketById(
        productId: String,
        customText: String?,
        customColor: String?,
        customColorValue: String?,
        customFont: String?,
        customFontValue: String?,
        colorAnalytics: String?
    ) {
        viewModelScope.launch {
            getBasketByIdUseCase().either(::handleFailure) {
                handleSuccessCustomerBasket(it, productId, customText, customColor, customColorValue, customFont, customFontValue, colorAnalytics)
            }
        }
    }

    private fun handleSuccessCustomerBasket(
        customerBasket: CustomerBasket,
        productId: String,
        customText: String?,
        customColor: String?,
        customColorValue: String?,
        customFont: String?,
        customFontValue: String?,
        colorAnalytics: String?
    ) {
        // Only the country part of each locale is compared. If there is no current country, a null
        // locale is passed to splitLocaleCountry.
        val oldLocale = customerBasket.basketLocale.splitLocaleCountry()
        val currentLocale = getCurrentCountryUseCase()?.locale.splitLocaleCountry()

        // Order matters: a locale mismatch deletes the basket even if it has payment instruments.
        // Only a basket in the same country with payment instruments is kept. Every other case
        // deletes it.
        when {
            oldLocale != currentLocale -> deleteCustomerBasket(
                productId,
                customText,
                customColor,
                customColorValue,
                customFont,
                customFontValue,
                colorAnalytics
            )
            customerBasket.hasPaymentInstruments -> {
                saveBasketQuantityUseCase(getBasketQuantity(customerBasket))
                // The add starts over from the beginning with the kept basket. A further failure
                // enters the recovery chain again.
                addProductToBasket(
                    productId,
                    customText,
                    customColor,
                    customColorValue,
                    customFont,
                    customFontValue,
                    colorAnalytics
                )
            }
            else -> deleteCustomerBasket(
                productId,
                customText,
                customColor,
                customColorValue,
                customFont,
                customFontValue,
                colorAnalytics
            )
        }
    }

    private fun deleteCustomerBasket(
        productId: String,
        customText: String?,
        customColor: String?,
        customColorValue: String?,
        customFont: String?,
        customFontValue: String?,
        colorAnalytics: String? = null
    ) {
        viewModelScope.launch {
            // Both branches are the same. Whether deletion succeeds or fails, the basket is
            // fetched again with needPatch set to true.
            deleteCustomerBasketUseCase().either({
                getCustomerBasket(
                    productId,
                    customText,
                    customColor,
                    customColorValue,
                    customFont,
                    customFontValue,
                    colorAnalytics,
                    true
                )
            }) {
                getCustomerBasket(
                    productId,
                    customText,
                    customColor,
                    customColorValue,
                    customFont,
                    customFontValue,
                    colorAnalytics,
                    true
                )
            }
        }
    }

    /**
     * Calls from handleBasketFailure use the default false. Only the handleSuccessBasket path can
     * pass true.
     */
    private fun createNewBasket(
        productId: String,
        customText: String?,
        customColor: String?,
        customColorValue: String?,
        customFont: String?,
        customFontValue: String?,
        colorAnalytics: String?,
        needPatch: Boolean = false
    ) {
        viewModelScope.launch {
            createNewBasketUseCase(needPatch = needPatch).either(
                { handleBasketFailure(it, productId, customText, customColor, customColorValue, customFont, customFontValue, colorAnalytics) }
            ) {
                // The new id is stored before the add, so the following addProductToBasket call
                // runs after it.
                saveBasketIdUseCase(it.basketId)
                addProductToBasket(
                    productId,
                    customText,
                    customColor,
                    customColorValue,
                    customFont,
                    customFontValue,
                    colorAnalytics
                )
            }
        }
    }

    /**
     * The stored bag quantity is updated only when productItems is non-null. The success model is
     * posted either way.
     */
    private fun handleBasketById(customerBasket: CustomerBasket) {
        if (customerBasket.productItems != null) {
            saveBasketQuantityUseCase(getBasketQuantity(customerBasket))
        }
        _model.postValue(
            UiModel.SuccessUpdatedQuantityBagProducts(customerBasket)
        )
    }

    /**
     * Returns null when no current country is available.
     */
    fun getLocale() = getCurrentCountryUseCase()?.locale

    /**
     * A null list posts ProductNotFound, but an empty list still posts SuccessProductSet.
     */
    private fun handleSuccessProductSet(products: List<ProductDetail>?) {
        if (products != null) _model.postValue(UiModel.SuccessProductSet(products))
        else _model.postValue(UiModel.ProductNotFound)
    }

    private fun handleFailure(failure: Failure) {
        // The subtype is detected from the text of toString and then cast. A server error whose
        // body has neither token marker posts nothing. Every other failure is mapped by
        // handleError.
        if (failure.toString().contains("ServerErrorWithBody")) {
            val body = (failure as Failure.ServerErrorWithBody).body
            if (body.contains("ExpiredTokenException") || body.contains(
                    "InvalidAccessTokenException"
                )
            ) {
                _model.postValue(
                    UiModel.Failure.ExpiredToken
                )
            }
        } else {
            _model.postValue(
                handleError(failure)
            )
        }
    }

    /**
     * Every failure other than NetworkConnectionError becomes CantCreateUser.
     */
    private fun handleError(failure: Failure): UiModel =
        if (failure is Failure.NetworkConnectionError) UiModel.Failure.NetworkError else UiModel.Failure.CantCreateUser

    private fun handleBasketFailure(
        failure: Failure,
        productId: String,
        customText: String?,
        customColor: String?,
        customColorValue: String?,
        customFont: String?,
        customFontValue: String?,
        colorAnalytics: String?
    ) {
        // The body checks are separate ifs, not else-ifs, so each matching marker acts. E.g. a
        // body with both BasketNotFoundException and ProductItemNotAvailableException deletes the
        // local basket, creates a new one and also posts StockLimit. A body with none of the
        // markers posts nothing.
        if (failure.toString().contains("ServerErrorWithBody")) {
            val body = (failure as Failure.ServerErrorWithBody).body
            // Re-fetches the customer basket with needPatch left false. That re-enters the locale
            // and payment-instrument check.
            if (body.contains("InvalidCustomerException")) getCustomerBasket(
                productId,
                customText,
                customColor,
                customColorValue,
                customFont,
                customFontValue,
                colorAnalytics
            )
            if (body.contains("BasketNotFoundException")) {
                deleteLocalBasketUseCase()
                createNewBasket(
                    productId,
                    customText,
                    customColor,
                    customColorValue,
                    customFont,
                    customFontValue,
                    colorAnalytics
                )
            }
            if (body.contains("CantCreateBasketFromLocal")) {
                // Same as the BasketNotFoundException branch, except that true is passed to
                // deleteLocalBasketUseCase.
                deleteLocalBasketUseCase(true)
                createNewBasket(
                    productId,
                    customText,
                    customColor,
                    customColorValue,
                    customFont,
                    customFontValue,
                    colorAnalytics
                )
            }
            if (body.contains("ProductItemNotAvailableException")) _model.postValue(
                UiModel.StockLimit
            )
            if (body.contains("ExpiredTokenException") || body.contains(
                    "InvalidAccessTokenException"
                )
            ) _model.postValue(
                UiModel.Failure.ExpiredToken
            )
        } else _model.postValue(
            handleError(failure)
        )
    }

    fun hasDataActive() = hasDataActiveUseCase()

    sealed class UiModel {
        // NetworkError, ExpiredToken and CantCreateUser are nested inside Failure but extend
        // UiModel directly. A check for UiModel.Failure does not match them, and Failure itself
        // with a message is never posted here.
        data class Failure(val message: String? = null) : UiModel() {
            object NetworkError : UiModel()
            object ExpiredToken : UiModel()
            object CantCreateUser : UiModel()
        }

        object StockLimit : UiModel()
        object ProductNotFound : UiModel()
        data class SuccessProductSet(val products: List<ProductDetail>) : UiModel()
        // Declared nullable, but handleBasketById always passes a non-null basket.
        data class SuccessUpdatedQuantityBagProducts(val customerBasket: CustomerBasket?) : UiModel()
    }
}
