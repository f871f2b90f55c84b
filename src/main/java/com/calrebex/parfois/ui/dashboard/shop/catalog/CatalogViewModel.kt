/*
 * Loads a paged, filterable product catalog and publishes the outcome to observers as a UiModel
 * through LiveData. A search starts in getProducts or searchRefinementProducts, and the product
 * use case's result passes through an optional banner-video lookup. It then goes through
 * per-product video resolution and finally handleProductSearchCatalog, which posts the model.
 * Paging state lives in currentProductsPage and productList, so nextPage must be called before
 * getProducts to fetch the following page. Failures from the product search are turned into
 * UiModel failure variants.
 */
package com.calrebex.parfois.ui.dashboard.shop.catalog

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.server.storefront.response.HitType
import com.calrebex.parfois.data.server.vimeo.VimeoFilesResponse
import com.calrebex.parfois.data.usecases.account.IsSessionActiveUseCase
import com.calrebex.parfois.data.usecases.basket.GetBasketQuantityUseCase
import com.calrebex.parfois.data.usecases.country.GetCurrentCountryUseCase
import com.calrebex.parfois.data.usecases.home.GetVimeoUrlsUseCase
import com.calrebex.parfois.data.usecases.shop.GetCurrencySymbolUseCase
import com.calrebex.parfois.data.usecases.shop.GetProductsUseCase
import com.calrebex.parfois.domain.Category
import com.calrebex.parfois.domain.products.Product
import com.calrebex.parfois.domain.products.ProductSearch
import com.calrebex.parfois.domain.products.Refinements
import com.calrebex.parfois.domain.products.RefinementsValues
import javax.inject.Inject
import kotlinx.coroutines.launch

class CatalogViewModel @Inject constructor(
    private val getProductsUseCase: GetProductsUseCase,
    private val getBasketQuantityUseCase: GetBasketQuantityUseCase,
    private val getCurrencySymbolUseCase: GetCurrencySymbolUseCase,
    private val getCurrentCountryUseCase: GetCurrentCountryUseCase,
    private val getSessionActiveUseCase: IsSessionActiveUseCase,
    private val getVimeoUrlsUseCase: GetVimeoUrlsUseCase
) : ViewModel() {

    /**
     * Must be assigned, together with catalog, before searchRefinementProducts runs, because that
     * method reads both to pick the category id.
     */
    lateinit var catalogNavType: CatalogNavType
    lateinit var catalog: Category
    private val _model = MutableLiveData<UiModel>()
    val model: LiveData<UiModel> = _model
    var productSearch: ProductSearch? = null
    /**
     * Holds every product loaded so far: page 0 replaces it, and later pages append to it.
     */
    var productList: MutableList<Product> = mutableListOf()
    var totalProducts: ObservableField<Int> = ObservableField()
    /**
     * Zero-based page index; getProducts turns it into the "start" offset of the request.
     */
    var currentProductsPage = 0
    var hasMorePagesAvailable = false
    var isEventScreenSent: Boolean = false
    /**
     * Pairs of product position and Vimeo id from the latest search, used to write resolved links
     * back to the right products.
     */
    var vimeoIdsIndexed: List<Pair<Int, String>> = listOf()

    fun getTotalProductsToString() = totalProducts.get().toString()

    fun getProducts(
        catalog: String? = null,
        colors: String? = null,
        sizes: String? = null,
        priceRange: String? = null,
        sortBy: String? = null
    ) {
        // Filters are added only when non-null, each under its own refine_N key, so a call with no
        // arguments requests just the start offset.
        val requestParams = hashMapOf<String, String>()
        catalog?.let { requestParams["refine_1"] = "cgid=$catalog"}
        colors?.let { requestParams["refine_2"] = "c_refinementColor=$colors" }
        sizes?.let { requestParams["refine_3"] = "c_size=$sizes" }
        priceRange?.let { requestParams["refine_4"] = "price=$priceRange" }
        sortBy?.let { requestParams["sort"] = sortBy }
        // Each page spans 20 products, so page 2 requests start=40.
        requestParams["start"] = (currentProductsPage * 20).toString()
        viewModelScope.launch {
            // Failures go to handleFailure. A result with a banner video id first resolves that
            // video; any other result goes straight to per-product video handling.
            getProductsUseCase.invoke(requestParams).either(
                ::handleFailure,
                {
                    val bannerVideoVimeoId = it.bannerVideoVimeoId
                    if (!bannerVideoVimeoId.isNullOrEmpty()) {
                        retrieveBannerVideoVimeoUrl(it, bannerVideoVimeoId)
                    } else {
                        handleSuccessProductSearch(it)
                    }
                }
            )
        }
    }

    /**
     * The catalog flow continues whether this lookup fails or succeeds; on failure the banner URL
     * is simply left unset.
     */
    internal fun retrieveBannerVideoVimeoUrl(productSearch: ProductSearch, vimeoId: String) {
        viewModelScope.launch {
            getVimeoUrlsUseCase.invoke(listOf(vimeoId)).either(
                {
                    handleSuccessProductSearch(productSearch)
                },
                {
                    // Only the first returned entry is used, because exactly one id was requested.
                    if (it.isNotEmpty()) {
                        val vimeo: VimeoFilesResponse? = it[0]
                        productSearch.bannerVideoVimeoUrl = vimeo?.link
                    }
                    handleSuccessProductSearch(productSearch)
                }
            )
        }
    }

    /**
     * Translates the refinement panel's state into the string filters getProducts expects;
     * refinement ids not listed in the when are ignored.
     */
    fun searchRefinementProducts(
        refinementsList: List<Refinements>,
        refinementSearch: Boolean = false
    ) {
        var colors: String? = null
        var sizes: String? = null
        var priceRange: String? = null
        var sortBy: String? = null
        refinementsList.forEach { refinements ->
            when (refinements.id) {
                "c_size" -> sizes = getCheckboxRefinements(refinements.values)
                "product_search_sorting_option" -> sortBy = getSortBySelected(refinements.values)
                "price" -> priceRange = refinements.values[0].takeIf { it.checked && it.label.startsWith("(") }?.label
                "c_refinementColor" -> colors = getCheckboxRefinements(refinements.values)
            }
        }
        // A changed filter must restart at page 0; otherwise handleProductSearchCatalog would
        // append the results to the old list.
        if (refinementSearch) resetCurrentPage()
        // A CATALOG screen queries its first subcategory's id, falling back to its own id when
        // subCategories is null or empty; any other type uses its own id.
        val catalogId = if (catalogNavType == CatalogNavType.CATALOG) catalog.subCategories?.firstOrNull()?.id ?: catalog.id else catalog.id
        getProducts(catalogId, colors, sizes, priceRange, sortBy)
    }

    /**
     * If several values are checked, the last checked one wins; if none is checked, the result is
     * null and no sort is sent.
     */
    private fun getSortBySelected(values: List<RefinementsValues>): String? {
        var selectedValue: String? = null
        values.forEach {
            if (it.checked) {
                selectedValue = it.value
            }
        }
        return selectedValue
    }

    /**
     * Joins checked values with "|": checked S and M give "S|M|", and the trailing bar is then cut
     * to "S|M".
     */
    private fun getCheckboxRefinements(values: List<RefinementsValues>): String? {
        var selection = ""
        values.forEach {
            if (it.checked) {
                selection += "${it.value}|"
            }
        }
        // An empty selection yields null, so the filter is left out of the request entirely.
        return if (selection != "") selection.substring(0, selection.length-1) else null
    }

    fun getBagCounter() = getBasketQuantityUseCase()

    fun isSessionActive(): Boolean {
        return getSessionActiveUseCase()
    }

    fun getCurrencySymbol(value: String): String {
        return "$value${getCurrencySymbolUseCase()}"
    }

    fun getLocale(): String? {
        return getCurrentCountryUseCase()?.locale
    }

    /**
     * With a filter id, SET hits are dropped unless their id equals that filter; with null, every
     * loaded product is kept.
     */
    fun getProductIdList(ignoreFilter: String?): List<String> {
        val list = if (ignoreFilter != null) productList.filter { it.id == ignoreFilter || it.hitType != HitType.SET } else productList
        return list.map { getCorrectProductId(it) }
    }

    /**
     * A product that represents exactly one product resolves to that product's id, while zero or
     * several represented products fall back to the product's own id.
     */
    fun getCorrectProductId(product: Product): String {
        return if (product.representedProducts.size > 1) {
            product.id
        } else {
            if (product.representedProducts.isEmpty()) product.id else product.representedProducts.first()
        }
    }

    internal fun handleSuccessProductSearch(productSearch: ProductSearch) {
        // Records the list position of each product that has a video, so the resolved URLs can be
        // written back to the same index.
        val indexedVimeoIds = mutableListOf<Pair<Int, String>>()
        productSearch.products?.forEachIndexed { index, item ->
            if (!item.videoUrl.isNullOrEmpty()) {
                indexedVimeoIds.add(Pair(index, item.videoUrl ?: ""))
            }
        }
        if (indexedVimeoIds.isNotEmpty()) {
            // Entries without "mp4" are Vimeo ids; the rest are direct video paths made absolute
            vimeoIdsIndexed = indexedVimeoIds.filter { !it.second.contains("mp4") }
            // Paths lacking the shop's base URL get it prefixed after one leading slash is
            // removed: "/media/a.mp4" becomes the base URL followed by "media/a.mp4".
            val mp4VideoUrls: List<Pair<Int, String>> = indexedVimeoIds.filter { !vimeoIdsIndexed.contains(it) }.map {
                if (!it.second.lowercase().contains("https://www.shop.example/")) {
                    val sourceString = if (it.second.first() == '/') it.second.drop(1) else it.second
                    Pair(it.first, "https://www.shop.example/$sourceString")
                } else {
                    it
                }
            }
            // Products still render only after the Vimeo lookup finishes, even if every entry was
            // an mp4 path.
            getVimeoUrls(productSearch, mp4VideoUrls)
        } else {
            handleProductSearchCatalog(productSearch)
        }
    }

    /**
     * The ids are captured before launching, and vimeoIdsIndexed is set back to them on both
     * outcomes.
     */
    private fun getVimeoUrls(productSearch: ProductSearch, mp4VideoUrls: List<Pair<Int, String>>) {
        val ids = vimeoIdsIndexed
        viewModelScope.launch {
            // On failure an empty video list is passed on, so Vimeo-backed products end up with a
            // null videoUrl while mp4 URLs are still applied.
            getVimeoUrlsUseCase.invoke(ids.map { it.second }).either(
                {
                    vimeoIdsIndexed = ids
                    handleSuccessVideos(productSearch, listOf(), mp4VideoUrls)
                },
                { vimeoVideos ->
                    vimeoIdsIndexed = ids
                    handleSuccessVideos(productSearch, vimeoVideos.filterNotNull(), mp4VideoUrls)
                }
            )
        }
    }

    internal fun handleSuccessVideos(productSearch: ProductSearch, vimeoVideos: List<VimeoFilesResponse>, mp4VideoUrls: List<Pair<Int, String>>) {
        // The size check skips positions beyond the current products list.
        vimeoIdsIndexed.forEach { indexed ->
            val index = indexed.first
            if ((productSearch.products?.size ?: 0) > index) {
                productSearch.products?.get(index)?.let { product ->
                    val video = vimeoVideos.firstOrNull { it.videoId?.contains(indexed.second) == true }
                    product.videoUrl = video?.link
                }
            }
        }
        // Direct mp4 URLs are applied after the Vimeo results, so they take precedence at the same
        // index.
        mp4VideoUrls.forEach {
            val index = it.first
            if ((productSearch.products?.size ?: 0) > index) {
                productSearch.products?.get(index)?.let { product ->
                    product.videoUrl = it.second
                }
            }
        }
        handleProductSearchCatalog(productSearch)
    }

    private fun handleProductSearchCatalog(productSearch: ProductSearch) {
        this.productSearch = productSearch
        // The total is updated before the empty check, so an empty result still reports its count.
        totalProducts.set(productSearch.totalProducts)
        // Empty results clear the accumulated list even on a later page and post EmptyProducts.
        if (productSearch.products.isNullOrEmpty()) {
            productList.clear()
            _model.postValue(UiModel.EmptyProducts(productSearch))
            return
        }
        // Later pages append to the accumulated list, and the stored search gets a copy of the
        // full list so the next-page model carries every loaded product.
        if (currentProductsPage > 0) {
            productList.addAll(productSearch.products ?: listOf())
            this.productSearch?.products = productList.toMutableList()
            _model.postValue(UiModel.SuccessProductNextPage(productSearch))
        } else {
            currentProductsPage = 0
            productList.clear()
            productList.addAll(productSearch.products ?: listOf())
            _model.postValue(UiModel.SuccessProductSearch(productSearch))
        }
    }

    /**
     * Only server errors whose body names an expired or invalid access token post ExpiredToken;
     * every other failure goes through handleError.
     */
    internal fun handleFailure(failure: Failure) {
        // Only token errors in a server error body post ExpiredToken; any other body posts the
        // general error model.
        if (failure.toString().contains("ServerErrorWithBody")) {
            val errorMessage = (failure as Failure.ServerErrorWithBody).body
            when {
                errorMessage.contains("ExpiredTokenException") || errorMessage.contains("InvalidAccessTokenException") -> {
                    _model.postValue(UiModel.Failure.ExpiredToken)
                }
                else -> _model.postValue(handleError(failure))
            }
        } else {
            _model.postValue(handleError(failure))
        }
    }

    /**
     * Network failures map to NetworkError; any other failure maps to CantCreateUser.
     */
    private fun handleError(failure: Failure): UiModel {
        return if (failure is Failure.NetworkConnectionError) {
            UiModel.Failure.NetworkError
        } else {
            UiModel.Failure.CantCreateUser
        }
    }

    /**
     * Only advances the counter; the caller must then call getProducts, which appends the new
     * page.
     */
    fun nextPage() {
        currentProductsPage++
    }

    private fun resetCurrentPage() {
        currentProductsPage = 0
    }

    /**
     * The states posted to model: a failure kind, the first page, a following page, or an empty
     * result.
     */
    sealed class UiModel {
        data class Failure(val message: String? = null) : UiModel() {
            object NetworkError : UiModel()
            object CantCreateUser : UiModel()
            object ExpiredToken : UiModel()
        }
        data class SuccessProductSearch(val productSearch: ProductSearch) : UiModel()
        data class SuccessProductNextPage(val productSearch: ProductSearch) : UiModel()
        data class EmptyProducts(val productSearch: ProductSearch) : UiModel()
    }
}
