/*
 * Drives the search screen: searchQuery sends a paged product query, and a successful result gets
 * playable video links before it reaches the UI. When products carry a video URL, a Vimeo lookup
 * runs and its result (or an empty list on failure) is merged with absolute mp4 URLs into each
 * product's videoUrl. handleProductSearchQuery then replaces or extends the accumulated
 * productList, depending on currentProductsPage. Results, category lookups in the local catalog
 * and mapped failures are all posted to model as UiModel values. Callers advance paging with
 * nextPage and call resetCurrentPage before a new query.
 */
package com.calrebex.parfois.ui.dashboard.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.GsonBuilder
import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.server.storefront.response.HitType
import com.calrebex.parfois.data.server.vimeo.VimeoFilesResponse
import com.calrebex.parfois.data.usecases.account.IsSessionActiveUseCase
import com.calrebex.parfois.data.usecases.country.GetCurrentCountryUseCase
import com.calrebex.parfois.data.usecases.home.GetVimeoUrlsUseCase
import com.calrebex.parfois.data.usecases.shop.GetLocalCatalogUseCase
import com.calrebex.parfois.data.usecases.shop.GetProductsUseCase
import com.calrebex.parfois.domain.Category
import com.calrebex.parfois.domain.CategoryPreferences
import com.calrebex.parfois.domain.products.Product
import com.calrebex.parfois.domain.products.ProductSearch
import javax.inject.Inject
import kotlinx.coroutines.launch

class SearchViewModel @Inject constructor(
    private val getProductsUseCase: GetProductsUseCase,
    private val localCatalogUseCase: GetLocalCatalogUseCase,
    private val getCurrentCountryUseCase: GetCurrentCountryUseCase,
    private val getSessionActiveUseCase: IsSessionActiveUseCase,
    private val getVimeoUrlsUseCase: GetVimeoUrlsUseCase
) : ViewModel() {

    /**
     * Zero-based page index; searchQuery turns it into a result offset in steps of 20, and
     * handleProductSearchQuery uses it to choose between replacing and appending.
     */
    private var currentProductsPage = 0

    var productSearch: ProductSearch? = null
    private val _model: MutableLiveData<UiModel> = MutableLiveData()
    val model: LiveData<UiModel>
        get() = _model

    /**
     * Products gathered over every page loaded since the last page-0 result; getProductIdList
     * reads it by default.
     */
    private var productList: MutableList<Product> = mutableListOf()

    /**
     * With no local catalog, the list is empty.
     */
    fun getLocalCatalog(): List<Category> {
        var categoryPreferences: CategoryPreferences? = null
        localCatalogUseCase.invoke()?.let {
            // The stored catalog is a JSON string parsed into CategoryPreferences; a parsed object
            // whose categories are null also yields the empty list.
            categoryPreferences = GsonBuilder().create().fromJson(
                it,
                CategoryPreferences::class.java
            )
        }
        return categoryPreferences?.categories ?: emptyList()
    }

    fun searchQuery(query: String) {
        val queryMap = HashMap<String, String>()
        queryMap["q"] = query
        // The offset comes from the current page, e.g. page 2 gives start=40; this method never
        // advances the page itself.
        queryMap["start"] = (currentProductsPage * 20).toString()
        viewModelScope.launch {
            getProductsUseCase.invoke(queryMap).either(
                ::handleFailure,
                ::handleSuccessQuery
            )
        }
    }

    fun isSessionActive() = getSessionActiveUseCase.invoke()

    fun getLocale() = getCurrentCountryUseCase.invoke()?.locale

    @Suppress("IMPLICIT_CAST_TO_ANY")
    private fun handleSuccessQuery(productSearch: ProductSearch) {
        val videoIds = mutableListOf<String>()
        productSearch.products?.forEach { product ->
            if (!product.videoUrl.isNullOrEmpty()) {
                videoIds.add(product.videoUrl ?: "")
            }
        }
        if (videoIds.isNotEmpty()) {
            // videoIdsMp4 holds the URLs without "mp4", so videoIdsVimeo ends up with the URLs
            // that do contain "mp4".
            val videoIdsMp4 = videoIds.filter { videoUrl ->
                !videoUrl.contains("mp4")
            }
            val videoIdsVimeo = videoIds.filter { videoUrl ->
                !videoIdsMp4.contains(videoUrl)
            }
            // Every collected URL goes to the Vimeo lookup, while only the "mp4" ones go on for
            // absolute-URL matching.
            getVimeoUrls(
                productSearch = productSearch,
                vimeoIds = videoIds,
                mp4Videos = videoIdsVimeo
            )
        } else handleProductSearchQuery(productSearch)
    }

    private fun getVimeoUrls(
        productSearch: ProductSearch,
        vimeoIds: List<String>,
        mp4Videos: List<String>
    ) {
        // Relative mp4 paths are made absolute against the shop domain
        val mp4Videos = mp4Videos.map { url ->
            if (!url.lowercase().contains("https://www.shop.example/")) {
                "https://www.shop.example/${if (url.first() == '/') url.drop(1) else url}"
            } else {
                url
            }
        }
        viewModelScope.launch {
            getVimeoUrlsUseCase.invoke(vimeoIds).either(
                {
                    // A failed Vimeo lookup still shows the search, with only the mp4 links
                    // applied.
                    handleSuccessVimeoUrl(productSearch, emptyList(), mp4Videos)
                },
                { vimeoUrls ->
                    handleSuccessVimeoUrl(productSearch, vimeoUrls, mp4Videos)
                }
            )
        }
    }

    @Suppress("COMPATIBILITY_WARNING")
    private fun handleSuccessVimeoUrl(
        productSearch: ProductSearch,
        vimeoVideos: List<VimeoFilesResponse?>,
        mp4VideoUrls: List<String>
    ) {
        vimeoVideos.let {
            // Each product whose videoUrl is contained in a response's videoId gets that
            // response's link, and the product is changed in place.
            vimeoVideos.forEach { vimeoVideo ->
                val foundProducts =
                    productSearch.products?.mapIndexedNotNull { index, product ->
                        if (product.videoUrl != null && vimeoVideo?.videoId?.contains(product.videoUrl!!) == true) {
                            index
                        } else null
                    }
                foundProducts?.forEach { index ->
                    productSearch.products?.getOrNull(index)?.videoUrl = vimeoVideo?.link
                }
            }
        }
        mp4VideoUrls.let {
            // This pass runs after the Vimeo pass, so it compares against the already updated
            // videoUrl. A product holding "/media/a.mp4" matches the absolute URL that ends in
            // that path and takes it.
            mp4VideoUrls.forEach { mp4VideoUrl ->
                val foundProducts =
                    productSearch.products?.mapIndexedNotNull { index, product ->
                        if (product.videoUrl != null && mp4VideoUrl.contains(product.videoUrl!!)) {
                            index
                        } else null
                    }
                foundProducts?.forEach { index ->
                    productSearch.products?.getOrNull(index)?.videoUrl = mp4VideoUrl
                }
            }
        }
        handleProductSearchQuery(productSearch)
    }

    private fun handleProductSearchQuery(productSearch: ProductSearch) {
        this.productSearch = productSearch
        productSearch.products?.let {
            if (it.isNotEmpty()) {
                // A page-0 result starts the list over; a later page adds its products to the
                // earlier ones.
                if (currentProductsPage <= 0) {
                    currentProductsPage = 0
                    productList.clear()
                    productList.addAll(it)
                    _model.postValue(UiModel.SuccessQueryProducts(productSearch = productSearch))
                } else {
                    productList.addAll(it)
                    // productSearch is the same object stored just above, so the posted value
                    // carries every page loaded so far, not just this page.
                    this.productSearch?.products = productList.toMutableList()
                    _model.postValue(UiModel.SuccessProductNextPage(productSearch = productSearch))
                }
                return
            }
        }
        // Empty or null products clear the accumulated list even on a later page, so earlier pages
        // are dropped.
        productList.clear()
        _model.postValue(UiModel.EmptyProducts)
    }

    private fun handleFailure(failure: Failure) {
        // The subtype is detected from the toString text before the cast. A ServerErrorWithBody
        // without either token marker is mapped by handleError.
        if (failure.toString().contains("ServerErrorWithBody")) {
            // When the body names either token error, ExpiredToken is posted; any other failure
            // goes through handleError.
            if ((failure as Failure.ServerErrorWithBody).body.contains(
                    "ExpiredTokenException"
                ) ||
                (failure).body.contains("InvalidAccessTokenException")
            ) {
                _model.postValue(UiModel.Failure.ExpiredToken)
            } else {
                _model.postValue(handleError(failure))
            }
        } else {
            _model.postValue(handleError(failure))
        }
    }

    /**
     * Only network errors keep their own meaning; every other failure becomes CantCreateUser.
     */
    private fun handleError(failure: Failure): UiModel = when (failure) {
        is Failure.NetworkConnectionError -> UiModel.Failure.NetworkError
        else -> UiModel.Failure.CantCreateUser
    }

    fun getProductIdList(productList: List<Product>? = null, ignoreFilter: String?): List<String> {
        // Without an explicit list the accumulated productList is used.
        val productsList = productList ?: this.productList
        // With a filter, sets are dropped unless they are the filtered product itself
        return (ignoreFilter?.let { filter ->
            productsList.filter { it.id == filter || it.hitType != HitType.SET }
        } ?: productsList).map {
            // A product standing for exactly one product yields that product's id; zero or several
            // yield its own id, e.g. ["A"] gives "A" and ["A","B"] gives it.id.
            when {
                it.representedProducts.size > 1 -> it.id
                it.representedProducts.isEmpty() -> it.id
                else -> it.representedProducts.first()
            }
        }
    }

    fun getCategoryById(categoryId: String) {
        // The first match wins, and top-level ids are checked before the nested levels are
        // searched. If nothing matches, nothing is posted.
        val catalog = getLocalCatalog()
        catalog.forEachIndexed { mainCategoryIndex, category ->
            if (category.id == categoryId) {
                handleSuccessCategory(mainCategoryIndex)
                return
            }
        }
        catalog.forEachIndexed { mainCategoryIndex, category ->
            category.subCategories?.let { subCategories ->
                subCategories.forEachIndexed { subCategoryIndex, subCategory ->
                    if (subCategory.id == categoryId) {
                        handleSuccessCategory(
                            catalogPosition = mainCategoryIndex,
                            categoryPosition = subCategoryIndex
                        )
                        return
                    } else {
                        subCategory.subCategories?.let {
                            it.forEachIndexed { nestedCategoryIndex, nestedCategory ->
                                if (nestedCategory.id == categoryId) {
                                    // Example: a third-level match in catalog 1, subcategory 2,
                                    // nested entry 0 posts positions (1, 2, 0).
                                    handleSuccessCategory(
                                        catalogPosition = mainCategoryIndex,
                                        categoryPosition = subCategoryIndex,
                                        subCategoryPosition = nestedCategoryIndex
                                    )
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Positions left out default to 0, so a top-level match posts (index, 0, 0).
     */
    private fun handleSuccessCategory(
        catalogPosition: Int,
        categoryPosition: Int = 0,
        subCategoryPosition: Int = 0
    ) {
        // postValue can be called from any thread, matching the posts made from coroutines in this
        // class.
        _model.postValue(
            UiModel.SuccessCategory(
                catalogPosition = catalogPosition,
                categoryPosition = categoryPosition,
                subCategoryPosition = subCategoryPosition
            )
        )
    }

    fun nextPage() {
        // Call this before searchQuery to fetch the following 20 results.
        currentProductsPage++
    }

    fun resetCurrentPage() {
        // Needed before a new query so its results replace the old list instead of being appended.
        currentProductsPage = 0
    }

    sealed class UiModel {

        data class SuccessQueryProducts(val productSearch: ProductSearch) : UiModel()
        data class SuccessProductNextPage(val productSearch: ProductSearch) : UiModel()
        object EmptyProducts : UiModel()
        data class SuccessCategory(
            val catalogPosition: Int,
            val categoryPosition: Int,
            val subCategoryPosition: Int,
        ) : UiModel()

        /**
         * The nested failure objects extend UiModel directly, not Failure, so a check against
         * UiModel.Failure does not match them.
         */
        data class Failure(
            val message: String? = null
        ) : UiModel() {
            object CantCreateUser : UiModel()
            object NetworkError : UiModel()
            object ExpiredToken : UiModel()
        }
    }
}
