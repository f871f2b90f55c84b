/*
 * Loads a category's products page by page and publishes each outcome as a UiModel through
 * LiveData. A caller sets catalog and catalogNavType, then calls searchRefinementProducts, which
 * turns checked refinement values into filter strings and hands them to getProducts. getProducts
 * builds the query map and runs the use case in viewModelScope, which routes the result to
 * handleSuccessProductSearch or handleFailure. currentProductsPage, hasMorePagesAvailable and
 * productListSize are shared paging state: nextPage must run before the search for a following
 * page, and a refinement search resets the page to zero.
 */
package com.calrebex.parfois.ui.dashboard.shop.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.usecases.account.IsSessionActiveUseCase
import com.calrebex.parfois.data.usecases.basket.GetBasketQuantityUseCase
import com.calrebex.parfois.data.usecases.country.GetCurrentCountryUseCase
import com.calrebex.parfois.data.usecases.shop.GetCurrencySymbolUseCase
import com.calrebex.parfois.data.usecases.shop.GetProductsUseCase
import com.calrebex.parfois.domain.Category
import com.calrebex.parfois.domain.products.Product
import com.calrebex.parfois.domain.products.ProductSearch
import com.calrebex.parfois.domain.products.Refinements
import com.calrebex.parfois.domain.products.RefinementsValues
import com.calrebex.parfois.ui.dashboard.shop.catalog.CatalogNavType
import kotlinx.coroutines.launch
import javax.inject.Inject

class ProductViewPagerViewModel @Inject constructor(
    private val getProductsUseCase: GetProductsUseCase,
    private val getBasketQuantityUseCase: GetBasketQuantityUseCase,
    private val getCurrencySymbolUseCase: GetCurrencySymbolUseCase,
    private val getCurrentCountryUseCase: GetCurrentCountryUseCase,
    private val getSessionActiveUseCase: IsSessionActiveUseCase
) : ViewModel() {

    /**
     * Failure's nested objects extend UiModel directly, not Failure, so observers must match
     * NetworkError, CantCreateUser and ExpiredToken by their own names.
     */
    sealed class UiModel {
        data class SuccessProductSearch(val productSearch: ProductSearch) :
            UiModel()

        data class EmptyProducts(val productSearch: ProductSearch) :
            UiModel()

        /**
         * Carries only the ids built by toProductIdList, not the whole search, so observers append
         * them to what the first page showed.
         */
        data class SuccessProductNextPage(val productSearch: List<String>) :
            UiModel()

        data class Failure(val message: String? = null) : UiModel() {
            object NetworkError : UiModel()
            object CantCreateUser : UiModel()
            object ExpiredToken : UiModel()
        }
    }

    private val _model: MutableLiveData<UiModel> = MutableLiveData()
    val model: LiveData<UiModel>
        get() = _model

    /**
     * Both lateinit properties must be set before searchRefinementProducts runs, or reading them
     * throws UninitializedPropertyAccessException.
     */
    lateinit var catalog: Category
    lateinit var catalogNavType: CatalogNavType
    /**
     * Zero-based page index; getProducts turns it into the start offset, so page 2 requests start
     * 40.
     */
    var currentProductsPage = 0
    var hasMorePagesAvailable = false
    /**
     * Running count of products loaded across pages; it restarts on an empty result or a first
     * page.
     */
    var productListSize = 0

    private fun getProducts(
        catalog: String? = null,
        colors: String? = null,
        sizes: String? = null,
        priceRange: String? = null,
        sortBy: String? = null
    ) {
        val map = hashMapOf<String, String>()

        // Each filter key is added only when its argument is non-null, so omitted refinements send
        // no parameter at all.
        catalog?.let { map["refine_1"] = "cgid=$catalog" }

        colors?.let { map["refine_2"] = "c_refinementColor=$colors" }
        sizes?.let { map["refine_3"] = "c_size=$sizes" }
        priceRange?.let { map["refine_4"] = "price=$priceRange" }
        sortBy?.let { map["sort"] = sortBy }
        // Offset of the first product of the page, 20 products per page
        map["start"] = (currentProductsPage * 20).toString()
        // The use case runs inside the coroutine, so results arrive later and are published with
        // postValue.
        viewModelScope.launch {
            getProductsUseCase(map).either(
                ::handleFailure,
                ::handleSuccessProductSearch
            )
        }
    }

    fun searchRefinementProducts(
        refinementsList: List<Refinements>,
        refinementSearch: Boolean = false
    ) {
        var color: String? = null
        var size: String? = null
        var price: String? = null
        var sortBy: String? = null
        // Ids not listed below are ignored, and if an id repeats, the later entry overwrites the
        // earlier value.
        refinementsList.forEach {
            when (it.id) {
                "price" -> {
                    // Only the first value is read; it is used when checked and its label starts
                    // with "(", and otherwise price stays null.
                    price = if (it.values[0].checked && it.values[0].label.startsWith("(")) {
                        it.values[0].label
                    } else null
                }
                "c_size" -> size = this.getCheckboxRefinements(it.values)
                "c_refinementColor" -> color = this.getCheckboxRefinements(it.values)
                "product_search_sorting_option" -> sortBy = this.getSortBySelected(it.values)
            }
        }
        // Resetting here, before getProducts reads the page, makes a new refinement search start
        // at offset 0.
        if (refinementSearch) resetCurrentPage()
        val categoryId: String? =
            if (catalogNavType == CatalogNavType.CATALOG) {
                // Catalog navigation searches the first subcategory. When subCategories is null
                // or empty, it falls back to the catalog itself.
                catalog.subCategories?.firstOrNull()?.id ?: catalog.id
            } else catalog.id
        this.getProducts(
            categoryId,
            color,
            size,
            price,
            sortBy
        )
    }

    /**
     * Returns the last checked value, or null when none is checked.
     */
    private fun getSortBySelected(values: List<RefinementsValues>): String? {
        var result: String? = null
        values.forEach {
            if (it.checked) result = it.value
        }
        return result
    }

    /**
     * Joins checked values with "|": checked "red" and "blue" give "red|blue|", then the trailing
     * pipe is removed to give "red|blue"; with nothing checked it returns null.
     */
    private fun getCheckboxRefinements(values: List<RefinementsValues>): String? {
        var result = ""
        values.forEach {
            if (it.checked) {
                result += "${it.value}|"
            }
        }
        val buffer = StringBuffer(result)
        return if (result == "") null else buffer.deleteCharAt(buffer.length - 1)
            .toString()
    }

    fun getBagCounter(): Int? = getBasketQuantityUseCase()

    fun isSessionActive(): Boolean = getSessionActiveUseCase()


    fun getLocale(): String? {
        return getCurrentCountryUseCase.invoke()?.locale
    }

    private fun toProductIdList(products: List<Product>): List<String> =
        products.map { product ->
            getCorrectProductId(product)
        }

    /**
     * A product with exactly one represented product is listed by that product's id; with none or
     * several, its own id is used.
     */
    private fun getCorrectProductId(product: Product): String =
        when {
            product.representedProducts.size > 1 -> {
                product.id
            }
            product.representedProducts.isEmpty() -> {
                product.id
            }
            else -> {
                product.representedProducts.first()
            }
        }


    /**
     * Records hasMorePagesAvailable before choosing which model to post, so it reflects the latest
     * page in every branch.
     */
    private fun handleSuccessProductSearch(productSearch: ProductSearch) {
        val productsIds = productSearch.products?.let { toProductIdList(it) }
        hasMorePagesAvailable = productSearch.hasMorePagesAvailable
        // An empty or null list posts EmptyProducts and zeroes the count even when a later page
        // was requested.
        if (productSearch.products.isNullOrEmpty()) {
            productListSize = 0
            _model.postValue(UiModel.EmptyProducts(productSearch))
        } else if (currentProductsPage > 0) {
            productListSize += productSearch.products?.size ?: 0
            _model.postValue(
                UiModel.SuccessProductNextPage(productsIds ?: emptyList())
            )
        } else {
            currentProductsPage = 0
            productListSize = productSearch.products?.size ?: 0
            _model.postValue(UiModel.SuccessProductSearch(productSearch))
        }
    }

    private fun handleFailure(failure: Failure) {
        // Matched by the failure's text, not its type. Expired or invalid token bodies post
        // ExpiredToken, and other server errors with a body post the generic error model.
        if (failure.toString().contains("ServerErrorWithBody")) {
            (failure as Failure.ServerErrorWithBody).let {
                if (failure.body.contains("ExpiredTokenException") ||
                    failure.body.contains("InvalidAccessTokenException")
                ) {
                    _model.postValue(UiModel.Failure.ExpiredToken)
                } else _model.postValue(handleError(failure))
            }
        } else _model.postValue(handleError(failure))
    }

    /**
     * Only NetworkConnectionError maps to NetworkError; any other failure, and null, maps to
     * CantCreateUser.
     */
    private fun handleError(failure: Failure?): UiModel {
        return when (failure) {
            is Failure.NetworkConnectionError -> UiModel.Failure.NetworkError
            else -> UiModel.Failure.CantCreateUser
        }
    }

    /**
     * Only advances the index; the caller must then call searchRefinementProducts with
     * refinementSearch false to fetch the page.
     */
    fun nextPage() {
        currentProductsPage++
    }

    fun resetCurrentPage() {
        currentProductsPage = 0
    }
}
