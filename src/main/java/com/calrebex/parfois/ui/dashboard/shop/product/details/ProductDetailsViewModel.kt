/*
 * Drives a product details screen. It loads a product's detail, its similar and recommended
 * products and its video links, builds share and size-guide addresses, and adds items to the
 * shopper's basket. Every outcome is published as a UiModel through the single model LiveData.
 * Each remote call is launched in viewModelScope, and its Either result is routed to a success
 * handler or a failure handler that sets or posts a UiModel. Adding to the basket runs as a chain:
 * fetch the customer basket, load it, check its locale and payment instruments, delete or create a
 * basket as needed, then add the item. The product and customisation arguments pass unchanged down
 * every step, so any branch, including failure recovery, can restart or finish the add.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.details

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.extension.splitLocaleCountry
import com.calrebex.parfois.data.server.storefront.response.BasketResultResponse
import com.calrebex.parfois.data.server.vimeo.VimeoVideoResume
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
import com.calrebex.parfois.data.usecases.basket.SaveBasketIdUseCase
import com.calrebex.parfois.data.usecases.basket.SaveBasketQuantityUseCase
import com.calrebex.parfois.data.usecases.country.GetCurrentCountryUseCase
import com.calrebex.parfois.data.usecases.home.GetVimeoUrlUseCase
import com.calrebex.parfois.data.usecases.shop.GetProductDetailByCodeUseCase
import com.calrebex.parfois.data.usecases.shop.GetProductsByCodeUseCase
import com.calrebex.parfois.domain.CustomerBasket
import com.calrebex.parfois.domain.products.Product
import com.calrebex.parfois.domain.products.ProductDetail
import com.calrebex.parfois.ui.dashboard.basket.getBasketQuantity
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt injects every use case. addItemToBasketUseCase and saveBasketIdUseCase are public
 * properties, while the others stay private to the class.
 */
@HiltViewModel
class ProductDetailsViewModel @Inject constructor(
    private val getProductsByCodeUseCase: GetProductsByCodeUseCase,
    private val getProductDetailByCodeUseCase: GetProductDetailByCodeUseCase,
    val addItemToBasketUseCase: AddItemToBasketUseCase,
    private val saveBasketQuantityUseCase: SaveBasketQuantityUseCase,
    private val getBasketQuantityUseCase: GetBasketQuantityUseCase,
    private val getCurrentCountryUseCase: GetCurrentCountryUseCase,
    private val getCustomerBasketUseCase: GetCustomerBasketUseCase,
    private val createNewBasketUseCase: CreateNewBasketUseCase,
    val saveBasketIdUseCase: SaveBasketIdUseCase,
    private val deleteLocalBasketUseCase: DeleteLocalBasketUseCase,
    private val deleteCustomerBasketUseCase: DeleteCustomerBasketUseCase,
    private val getBasketByIdUseCase: GetBasketByIdUseCase,
    private val getWebUrlUseCase: GetWebUrlUseCase,
    private val getVimeoUrlUseCase: GetVimeoUrlUseCase,
    private val hasDataActiveUseCase: HasDataActiveUseCase,
    private val getSessionActiveUseCase: IsSessionActiveUseCase
) : ViewModel() {

    /**
     * postValue hands delivery to the main thread. If several values are posted before it runs,
     * observers see only the last one, so the answers that can arrive together (video, similar
     * and recommended products) are set on the main thread instead.
     */
    private val _model: MutableLiveData<UiModel> = MutableLiveData()
    val model: LiveData<UiModel>
        get() = _model

    /**
     * A plain flag that nothing in this class reads or sets. Because it lives in the ViewModel, it
     * keeps its value across configuration changes.
     */
    var isEventScreenSent = false

    /**
     * Starts as null until setCurrentProductDetail is called, so observers must accept a null
     * first value.
     */
    private val _currentProductDetail: MutableLiveData<ProductDetail> = MutableLiveData(null)
    val currentProductDetail: LiveData<ProductDetail>
        get() = _currentProductDetail

    /**
     * Uses setValue, so it must run on the main thread, and observers get the new detail at once.
     */
    fun setCurrentProductDetail(productDetail: ProductDetail) {
        _currentProductDetail.value = productDetail
    }

    /**
     * Appends the page suffix before resolving, e.g. "guide" becomes "guide.html?app=true", which
     * is then passed to getWebUrlUseCase.
     */
    fun getSizesLink(sizeWeb: String) = run {
        getWebUrlUseCase("$sizeWeb.html?app=true")
    }

    /**
     * The code is wrapped in parentheses before the request, e.g. "123" is sent as "(123)". A null
     * detail on success becomes ProductNotFound.
     */
    fun getProductDetailContent(productId: String) {
        viewModelScope.launch {
            getProductDetailByCodeUseCase("($productId)").either(
                { handleFailure(it) },
                { handleSuccessDetailProduct(it) }
            )
        }
    }

    /**
     * Splits the locale on "_" and appends "ES" so that two parts always exist. For "pt_PT" it
     * gives language pt and country PT, and the path becomes /pt/pt/CODE.html. For "fr" the list
     * is ["fr","ES"], giving /fr/es/. Returns an empty string when no current country is stored.
     */
    fun getShareLink(productCode: String): String {
        return getCurrentCountryUseCase()?.let { country ->
            val (language, country) = country.locale.split("_") + "ES"
            "https://www.shop.example/${language.lowercase(Locale.getDefault())}/${country.lowercase(Locale.getDefault())}/$productCode.html"
        }.orEmpty()
    }

    /**
     * The result is handled by handleSuccessVimeoUrl, which publishes the file link of the video,
     * if any, as SuccessVideoUrl.
     */
    fun getVimeoUrl(videoUrl: String) {
        viewModelScope.launch {
            getVimeoUrlUseCase(videoUrl).either(
                { handleFailure(it) },
                { handleSuccessVimeoUrl(it) }
            )
        }
    }

    /**
     * Adds the shop's base address when the lowercased URL lacks it, dropping one leading slash.
     * For example, "/media/a.mp4" becomes base + "media/a.mp4", while a full shop URL passes
     * through as is. first() throws on an empty string.
     */
    fun getMP4VideoUrl(videoUrl: String) {
        val url =
            if (!videoUrl.lowercase().contains("https://www.shop.example/")) "https://www.shop.example/${
                if (videoUrl.first() == '/') videoUrl.drop(1) else videoUrl
            }" else videoUrl
        // setValue is used, so this must be called on the main thread. The URL then reaches
        // observers without being merged with other posted values.
        _model.value = UiModel.SuccessVideoUrl(url)
    }

    /**
     * Codes are joined with commas inside parentheses: ["A1","B2"] is sent as "(A1,B2)", and an
     * empty list is sent as "()".
     */
    fun getSimilarProductByCode(similarProducts: List<String>) {
        viewModelScope.launch {
            getProductsByCodeUseCase("(${TextUtils.join(",", similarProducts)})").either(
                { handleFailure(it) },
                { handleSuccessSimilarProducts(it) }
            )
        }
    }

    /**
     * Sends the same request format as getSimilarProductByCode. Only the success handler differs,
     * so the screen can tell the two lists apart.
     */
    fun getRecommendedProductByCode(recommendedProducts: List<String>) {
        viewModelScope.launch {
            getProductsByCodeUseCase("(${TextUtils.join(",", recommendedProducts)})").either(
                { handleFailure(it) },
                { handleSuccessRecommendedProducts(it) }
            )
        }
    }

    fun isSessionActive() = run { getSessionActiveUseCase() }

    /**
     * Reads the stored quantity that saveBasketQuantityUseCase updates in
     * handleSuccessCustomerBasket and handleBasketById.
     */
    fun getBagCounter() = run { getBasketQuantityUseCase() }

    /**
     * Entry point of the add-to-basket chain. A failure goes to handleBasketFailure, which may
     * retry or recreate the basket. Success goes to handleSuccessBasket, where needPatch only
     * matters if a new basket must be created.
     */
    fun getCustomerBasket(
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
            getCustomerBasketUseCase().either(
                {
                    handleBasketFailure(
                        it,
                        productId,
                        customText,
                        customColor,
                        customColorValue,
                        customFont,
                        customFontValue,
                        colorAnalytics
                    )
                },
                {
                    handleSuccessBasket(
                        it,
                        needPatch,
                        productId,
                        customText,
                        customColor,
                        customColorValue,
                        customFont,
                        customFontValue,
                        colorAnalytics
                    )
                }
            )
        }
    }

    /**
     * Launches the add-item request with the same arguments. It is also the last step of the
     * chain, reached from handleSuccessCustomerBasket and createNewBasket.
     */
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
            addProductToBasketRequest(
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

    /**
     * With a basket, it saves the returned id before loading the basket through
     * getBasketByIdUseCase, which takes no id argument. A null basket creates a new one, and
     * needPatch is forwarded only on this path.
     */
    fun handleSuccessBasket(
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
        customerBasket?.let {
            saveBasketIdUseCase(it.basketId)
            getBasketById(
                productId,
                customText,
                customColor,
                customColorValue,
                customFont,
                customFontValue,
                colorAnalytics
            )
        } ?: createNewBasket(
            productId,
            customText,
            customColor,
            customColorValue,
            customFont,
            customFontValue,
            colorAnalytics,
            needPatch
        )
    }

    /**
     * Failures here go to handleFailure rather than handleBasketFailure, so a failed load shows an
     * error and the chain stops without recreating a basket.
     */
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
            getBasketByIdUseCase().either(
                { handleFailure(it) },
                {
                    handleSuccessCustomerBasket(
                        it,
                        productId,
                        customText,
                        customColor,
                        customColorValue,
                        customFont,
                        customFontValue,
                        colorAnalytics
                    )
                }
            )
        }
    }

    /**
     * Compares the basket's locale with the current country's locale, both run through
     * splitLocaleCountry. On a mismatch, the basket is deleted and replaced before the item is
     * added.
     */
    fun handleSuccessCustomerBasket(
        customerBasket: CustomerBasket,
        productId: String,
        customText: String?,
        customColor: String?,
        customColorValue: String?,
        customFont: String?,
        customFontValue: String?,
        colorAnalytics: String?
    ) {
        if (customerBasket.basketLocale.splitLocaleCountry() != getCurrentCountryUseCase()?.locale.splitLocaleCountry()) {
            deleteCustomerBasket(
                productId,
                customText,
                customColor,
                customColorValue,
                customFont,
                customFontValue,
                colorAnalytics
            )
        } else {
            // A basket in the current country is reused only when it has payment instruments. Its
            // quantity is stored first, so the bag counter reflects it before the add. Any other
            // basket is deleted and recreated.
            if (customerBasket.hasPaymentInstruments) {
                saveBasketQuantityUseCase(customerBasket.getBasketQuantity())
                addProductToBasket(
                    productId,
                    customText,
                    customColor,
                    customColorValue,
                    customFont,
                    customFontValue,
                    colorAnalytics
                )
            } else deleteCustomerBasket(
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

    /**
     * On success, a new basket is created with needPatch left at false. On failure, the same
     * recovery rules as the rest of the chain apply.
     */
    private fun deleteCustomerBasket(
        productId: String,
        customText: String?,
        customColor: String?,
        customColorValue: String?,
        customFont: String?,
        customFontValue: String?,
        colorAnalytics: String?=null
        ) {
        viewModelScope.launch {
            deleteCustomerBasketUseCase().either(
                {
                    handleBasketFailure(
                        it,
                        productId,
                        customText,
                        customColor,
                        customColorValue,
                        customFont,
                        customFontValue,
                        colorAnalytics
                    )
                },
                {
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
            )
        }
    }

    /**
     * needPatch is true only when passed through handleSuccessBasket. Every other caller uses the
     * default false.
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
                {
                    handleBasketFailure(
                        it,
                        productId,
                        customText,
                        customColor,
                        customColorValue,
                        customFont,
                        customFontValue,
                        colorAnalytics
                    )
                },
                { basket ->
                    saveBasketIdUseCase(basket.basketId)
                    // The new basket id is saved before the add, so the add request runs against
                    // the newly created basket.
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
            )
        }
    }

    /**
     * The quantity is saved only when productItems is not null. SuccessUpdatedQuantityBagProducts
     * is posted in every case, so the screen is refreshed even for an empty basket.
     */
    fun handleBasketById(customerBasket: CustomerBasket) {
        customerBasket.productItems?.let {
            saveBasketQuantityUseCase(customerBasket.getBasketQuantity())
        }
        _model.postValue(UiModel.SuccessUpdatedQuantityBagProducts(customerBasket))
    }

    fun getLocale() = run { getCurrentCountryUseCase()?.locale }

    /**
     * Posts rather than sets the value. A null detail yields ProductNotFound instead of an empty
     * success.
     */
    fun handleSuccessDetailProduct(productDetail: ProductDetail?) {
        productDetail?.let {
            _model.postValue(UiModel.SuccessProductDetail(it))
        } ?: _model.postValue(UiModel.ProductNotFound)
    }

    /**
     * Sets the value directly. Coroutines in viewModelScope resume on the main dispatcher, so this
     * runs on the main thread.
     */
    fun handleSuccessSimilarProducts(similarProducts: List<Product>) {
        _model.value = UiModel.SuccessSimilarProducts(similarProducts)
    }

    fun handleSuccessRecommendedProducts(recommendedProducts: List<Product>) {
        _model.value = UiModel.SuccessRecommendedProducts(recommendedProducts)
    }

    fun handleSuccessVimeoUrl(video: VimeoVideoResume?) {
        // A null video sets nothing. A video without a file sets SuccessVideoUrl(null).
        video?.let {
            _model.value = UiModel.SuccessVideoUrl(it.file?.link)
        }
    }

    /**
     * The error type is recognised through its string form and then cast. A server error whose
     * body holds neither token marker posts nothing. Any other failure is mapped through
     * handleError.
     */
    fun handleFailure(failure: Failure) {
        if (failure.toString().contains("ServerErrorWithBody")) {
            with(((failure as Failure.ServerErrorWithBody).body)) {
                if (contains("ExpiredTokenException") || contains("InvalidAccessTokenException")) {
                    _model.postValue(UiModel.Failure.ExpiredToken)
                }
            }
        } else {
            _model.postValue(handleError(failure))
        }
    }

    /**
     * Only NetworkConnectionError has its own UI state. Every other failure type is shown as
     * CantCreateUser.
     */
    private fun handleError(failure: Failure): UiModel = when (failure) {
        is Failure.NetworkConnectionError -> UiModel.Failure.NetworkError
        else -> UiModel.Failure.CantCreateUser
    }

    /**
     * Each marker is checked with a separate if, not else-if. A body holding several markers
     * triggers every matching action, for example both a retry and a new basket. A body with no
     * known marker posts nothing.
     */
    fun handleBasketFailure(
        failure: Failure,
        productId: String,
        customText: String?,
        customColor: String?,
        customColorValue: String?,
        customFont: String?,
        customFontValue: String?,
        colorAnalytics: String?
    ) {
        if (failure.toString().contains("ServerErrorWithBody")) {
            with(((failure as Failure.ServerErrorWithBody).body)) {
                if (contains("InvalidCustomerException")) {
                    // Restarts the whole chain from getCustomerBasket with needPatch false.
                    getCustomerBasket(
                        productId,
                        customText,
                        customColor,
                        customColorValue,
                        customFont,
                        customFontValue,
                        colorAnalytics
                    )
                }
                // Clears the stored basket with the default argument before creating a
                // replacement.
                if (contains("BasketNotFoundException")) {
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
                // Same recovery as a missing basket, but deleteLocalBasketUseCase is called with
                // true.
                if (contains("CantCreateBasketFromLocal")) {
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
                if (contains("ProductItemNotAvailableException")) {
                    // Posts StockLimit without retrying, so the item is not added.
                    _model.postValue(UiModel.StockLimit)
                }
                if (contains("ExpiredTokenException") || contains("InvalidAccessTokenException")) {
                    _model.postValue(UiModel.Failure.ExpiredToken)
                }
            }
        } else {
            _model.postValue(handleError(failure))
        }
    }

    fun hasDataActive(): Boolean = hasDataActiveUseCase()

    /**
     * Every state the screen can receive from model. Success types carry their data, while
     * StockLimit, ProductNotFound and the failure objects carry none.
     */
    sealed class UiModel {
        data class SuccessProductDetail(val productDetail: ProductDetail) : UiModel()
        data class SuccessSimilarProducts(val productsList: List<Product>) : UiModel()
        data class SuccessRecommendedProducts(val productsList: List<Product>) : UiModel()
        data class SuccessUpdatedQuantityBagProducts(val customerBasket: CustomerBasket?) :
            UiModel()

        object StockLimit : UiModel()
        // CantCreateUser, ExpiredToken and NetworkError extend UiModel directly, not this Failure
        // class, so a check for UiModel.Failure does not match them. Each must be checked on its
        // own.
        data class Failure(val message: String? = null) : UiModel() {
            object CantCreateUser : UiModel()
            object ExpiredToken : UiModel()
            object NetworkError : UiModel()
        }

        object ProductNotFound : UiModel()
        data class SuccessVideoUrl(val videoUrl: String?) :
            UiModel()
    }

}
