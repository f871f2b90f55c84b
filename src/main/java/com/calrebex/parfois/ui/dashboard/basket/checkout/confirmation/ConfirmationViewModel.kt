/*
 * Loads a placed online order by its number, then fetches product details for the order's item ids
 * and pairs each order line with its product, posting every stage as a UiModel state through one
 * LiveData. A call to getOnlineOrderDetails posts Loading, and the two requests then run one after
 * the other: the second starts only when the first succeeds, and a failure at either stage is
 * mapped to a failure state. The same LiveData also carries the result of resolving a category id
 * to its positions in a catalog stored on the device as JSON. Helper calls report the session, the
 * customer name and the locale, and clear the stored basket.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.confirmation

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.GsonBuilder
import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.usecases.account.GetCustomerNameUseCase
import com.calrebex.parfois.data.usecases.account.GetOnlineOrderDetailsUseCase
import com.calrebex.parfois.data.usecases.account.IsSessionActiveUseCase
import com.calrebex.parfois.data.usecases.basket.DeleteLocalBasketUseCase
import com.calrebex.parfois.data.usecases.basket.GetProductsDetailByCodeUseCase
import com.calrebex.parfois.data.usecases.basket.SaveBasketQuantityUseCase
import com.calrebex.parfois.data.usecases.country.GetCurrentCountryUseCase
import com.calrebex.parfois.data.usecases.shop.GetLocalCatalogUseCase
import com.calrebex.parfois.domain.Category
import com.calrebex.parfois.domain.CategoryPreferences
import com.calrebex.parfois.domain.CustomerBasketProducts
import com.calrebex.parfois.domain.OnlineOrder
import com.calrebex.parfois.domain.products.ProductDetail
import javax.inject.Inject
import kotlinx.coroutines.launch

class ConfirmationViewModel @Inject constructor(
    private val isSessionActiveUseCase: IsSessionActiveUseCase,
    private val getCustomerNameUseCase: GetCustomerNameUseCase,
    private val getOnlineOrderDetailsUseCase: GetOnlineOrderDetailsUseCase,
    private val getProductsDetailByCodeUseCase: GetProductsDetailByCodeUseCase,
    private val localCatalogUseCase: GetLocalCatalogUseCase,
    private val deleteLocalBasketUseCase: DeleteLocalBasketUseCase,
    private val saveBasketQuantityUseCase: SaveBasketQuantityUseCase,
    private val getCurrentCountryUseCase: GetCurrentCountryUseCase
) : ViewModel() {

    /**
     * Every update uses postValue, so coroutines may set it from any thread, and observers get
     * only the latest value.
     */
    private val _model = MutableLiveData<UiModel>()
    val model: LiveData<UiModel> get() = _model
    /**
     * Nothing in this class reads or sets these two flags, and they are public vars that live as
     * long as the ViewModel.
     */
    var checkoutAnalyticsSent = false
    var isEventScreenSent = false

    fun isSessionActive(): Boolean =
        isSessionActiveUseCase.invoke()

    fun getCostumerName(): String {
        return getCustomerNameUseCase.invoke()
    }

    /**
     * Loading is posted before the launch, so observers see it before any result. On success,
     * control goes on to handleOnlineOrderDetails and then to a second request.
     */
    fun getOnlineOrderDetails(orderNo: String) {
        _model.postValue(UiModel.Loading)
        viewModelScope.launch {
            getOnlineOrderDetailsUseCase.invoke(orderNo).either(::handleFailure, ::handleOnlineOrderDetails)
        }
    }

    /**
     * The stored basket is removed and the saved quantity is set to 0 in the same call.
     */
    fun deleteLocalBasket() {
        deleteLocalBasketUseCase.invoke()
        saveBasketQuantityUseCase.invoke(0)
    }

    /**
     * The ids are sent as one parenthesized, comma-joined string. For example, ["A1","B2"] becomes
     * "(A1,B2)" and an empty list becomes "()".
     */
    private fun getOrderProductsDetail(onlineOrder: OnlineOrder, productIds: List<String>) {
        viewModelScope.launch {
            val productString = "(" + TextUtils.join(",", productIds) + ")"
            getProductsDetailByCodeUseCase.invoke(productString)
                .either({ handleFailure(it) }) { handleSuccessProductsDetail(onlineOrder, it) }
        }
    }

    /**
     * Builds a list that lines up index by index with onlineOrder.productItems. Each slot holds
     * the last fetched product whose id matches, or null if none does. For example, items [p1, p2]
     * with fetched [p2] give [null, p2]. An empty fetch gives one null per item.
     */
    private fun handleSuccessProductsDetail(onlineOrder: OnlineOrder, productList: List<ProductDetail>) {

        var finalList = emptyList<ProductDetail?>()
        if (productList.isNotEmpty()){
            onlineOrder.productItems.forEach { onlineProduct ->
                val product = productList.lastOrNull {
                    it.id == onlineProduct.productId
                }
                finalList = finalList.plus(product)
            }
        } else {
            onlineOrder.productItems.forEach { _ ->
                val product = null
                finalList = finalList.plus(product)
            }
        }
        handleSuccessDetailOrder(onlineOrder, finalList)
    }

    private fun handleSuccessDetailOrder(onlineOrderDetails: OnlineOrder, productList: List<ProductDetail?>) {
        _model.postValue(UiModel.SuccessOnlineOrderDetails(onlineOrderDetails, productList))
    }

    private fun handleOnlineOrderDetails(onlineOrder: OnlineOrder) {
        getOrderProductsDetail(onlineOrder, getOrderProductIds(onlineOrder.productItems))
    }

    private fun getOrderProductIds(productItems: List<CustomerBasketProducts>): List<String> =
        productItems.map { it.productId }

    /**
     * Searches in two passes, top level first and then the second and third levels, and posts the
     * positions of the first match. For example, a match at catalog[1].subCategories[2] posts (1,
     * 2, 0). If the id is not found, nothing is posted.
     */
    fun getCategoryById(categoryId: String) {
        // Check in Main Category
        val catalog = getLocalCatalog()
        catalog.forEachIndexed { mainIndex, mainCategory ->
            if (mainCategory.id == categoryId) {
                // The lambdas belong to inline forEachIndexed, so this return leaves
                // getCategoryById and stops the search.
                return handleSuccessCategory(mainIndex)
            }
        }
        catalog.forEachIndexed { mainIndex, mainCategory ->
            // Check in Sub Category
            mainCategory.subCategories?.let { subCategories ->
                subCategories.forEachIndexed { subIndex, subCategory ->
                    if (subCategory.id == categoryId) {
                        return handleSuccessCategory(
                            mainIndex,
                            subIndex)
                    }
                    // Check Last Category
                    subCategory.subCategories?.let { lastCategories ->
                        lastCategories.forEachIndexed { lastIndex, lastCategory ->
                            if (lastCategory.id == categoryId) {
                                return handleSuccessCategory(
                                    mainIndex,
                                    subIndex,
                                    lastIndex)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Parses the stored string with Gson. If the JSON is malformed, Gson's exception is not caught
     * here and reaches the caller.
     */
    fun getLocalCatalog(): List<Category> {
        val localCatalog = localCatalogUseCase.invoke()
        // With no stored catalog, the list is empty.
        var categoryPreferences: CategoryPreferences? = null
        localCatalog?.let {
            categoryPreferences = GsonBuilder().create().fromJson(localCatalog, CategoryPreferences::class.java)
        }
        return categoryPreferences?.categories ?: emptyList()
    }

    fun getLocale(): String {
        val current = getCurrentCountryUseCase.invoke()
        // "es_ES" is used when there is no current country or its locale is null.
        return current?.locale ?: "es_ES"
    }

    /**
     * Levels that did not match stay 0, so a top-level match at index 3 posts (3, 0, 0).
     */
    private fun handleSuccessCategory(catalogPosition: Int, categoryPosition: Int = 0, subCategoryPosition: Int = 0) {
        _model.postValue(UiModel.SuccessCategory(catalogPosition, categoryPosition, subCategoryPosition))
    }

    private fun handleFailure(failure: Failure) {
        when {
            // The match is on the failure's toString text. A server error whose body names neither
            // token exception is mapped by handleError.
            failure.toString().contains("ServerErrorWithBody") -> {
                // The cast relies on the toString check above. The token names are matched
                // anywhere in the body text.
                if ((failure as Failure.ServerErrorWithBody).body.contains("ExpiredTokenException") ||
                    failure.body.contains("InvalidAccessTokenException")
                ) {
                    _model.postValue(UiModel.Failure.ExpiredToken)
                } else {
                    _model.postValue(handleError(failure))
                }
            }
            else -> _model.postValue(handleError(failure))
        }
    }

    /**
     * Only NetworkConnectionError maps to NetworkError. Every other failure becomes
     * CantCreateUser.
     */
    private fun handleError(failure: Failure): UiModel {

        return when (failure) {
            is Failure.NetworkConnectionError -> UiModel.Failure.NetworkError
            else -> UiModel.Failure.CantCreateUser
        }
    }

    /**
     * These are the states posted to model, and observers tell them apart by type.
     */
    sealed class UiModel {
        object Loading : UiModel()
        data class SuccessOnlineOrderDetails(
            val onlineOrder: OnlineOrder,
            val productList: List<ProductDetail?>
        ) : UiModel()
        data class SuccessCategory(
            val catalogPosition: Int,
            val categoryPosition: Int,
            val subCategoryPosition: Int
        ) : UiModel()
        /**
         * ExpiredToken, NetworkError and CantCreateUser extend UiModel directly, not this class,
         * so an "is UiModel.Failure" check does not match them.
         */
        data class Failure(val message: String? = null) : UiModel() {
            object ExpiredToken : UiModel()
            object NetworkError : UiModel()
            object CantCreateUser : UiModel()
        }
    }
}
