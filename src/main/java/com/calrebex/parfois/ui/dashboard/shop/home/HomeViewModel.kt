/*
 * Loads the home screen's slot layout, resolves its Vimeo video links, and reports every state
 * through the single `model` LiveData of `UiModel`. `getHomeContent` posts Loading and fetches the
 * layout. `successHomeLayout` stores the list in `homeLayoutList` and starts one Vimeo lookup per
 * video. Each lookup rewrites matching URLs in that stored list in place and then posts
 * `SuccessHomeLayout`. `handleHomeContentSuccess` pairs the stored layout with the given recent
 * products. `getCategoryById` turns a category id into positions in a catalog that is decoded from
 * locally stored JSON.
 */
package com.calrebex.parfois.ui.dashboard.shop.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.GsonBuilder
import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.server.storefront.response.OrderInvoiceResponse
import com.calrebex.parfois.data.server.vimeo.VimeoVideoResume
import com.calrebex.parfois.data.usecases.account.HasDataActiveUseCase
import com.calrebex.parfois.data.usecases.account.IsSessionActiveUseCase
import com.calrebex.parfois.data.usecases.country.GetCurrentCountryUseCase
import com.calrebex.parfois.data.usecases.home.GetHomeLayoutUseCase
import com.calrebex.parfois.data.usecases.home.GetVimeoUrlUseCase
import com.calrebex.parfois.data.usecases.shop.GetLocalCatalogUseCase
import com.calrebex.parfois.domain.Category
import com.calrebex.parfois.domain.CategoryPreferences
import com.calrebex.parfois.domain.HomeLayout
import com.calrebex.parfois.domain.HomeSlideType
import com.calrebex.parfois.domain.products.Product
import javax.inject.Inject
import kotlinx.coroutines.launch

class HomeViewModel @Inject constructor(
    private val getHomeLayoutUseCase: GetHomeLayoutUseCase,
    private val getVimeoUrlUseCase: GetVimeoUrlUseCase,
    private val localCatalogUseCase: GetLocalCatalogUseCase,
    private val getCurrentCountryUseCase: GetCurrentCountryUseCase,
    private val hasDataActiveUseCase: HasDataActiveUseCase,
    private val getSessionActiveUseCase: IsSessionActiveUseCase
) : ViewModel() {
    var isEventScreenSent: Boolean = false
    var handledInvoicePDF: OrderInvoiceResponse? = null
    /**
     * Replaced by `successHomeLayout` and then changed in place by each Vimeo lookup, so it holds
     * resolved links only after those lookups finish.
     */
    var homeLayoutList: List<HomeLayout> = emptyList()
    /**
     * Set only by `handleHomeContentSuccess`.
     */
    var recentlyProductList: List<Product> = emptyList()
    var recentlyProductCodes: List<String> = emptyList()

    private val _model = MutableLiveData<UiModel>()
    val model: LiveData<UiModel> get() = _model

    /**
     * Keyed by the index of a "video" slot in `homeLayoutList`, with width and height as floats. A
     * missing size is stored as 0F.
     */
    var videoDimensions: HashMap<Int, Pair<Float, Float>> = hashMapOf()

    fun getHomeContent() {
        _model.postValue(UiModel.Loading)
        // `postValue` lets the coroutine report results without switching to the main thread.
        viewModelScope.launch {
            getHomeLayoutUseCase.invoke()
                .either(
                    {
                        handleFailure(it)
                    },
                    ::successHomeLayout
                )
        }
    }

    /**
     * Both outcomes end in `handleSuccessVimeoUrl`. On failure it is called without a video, so
     * the URL stays unchanged but `SuccessHomeLayout` is still posted. Each call first posts
     * Loading.
     */
    private fun getVimeoUrl(videoUrl: String) {
        _model.postValue(UiModel.Loading)
        viewModelScope.launch {
            getVimeoUrlUseCase.invoke(videoUrl)
                .either(
                    { handleSuccessVimeoUrl(videoUrl) },
                    { handleSuccessVimeoUrl(videoUrl, it) }
                )
        }
    }

    /**
     * Makes two passes. The first checks only top-level categories. The second checks second and
     * third levels. Each position is the index within its own list, and unused levels default to
     * 0. Example: catalog [A, B], with B holding [C, D] and D holding [E]; the id of E posts
     * SuccessCategory(1, 1, 0). If no id matches, nothing is posted.
     */
    fun getCategoryById(categoryId: String) {
        val catalog = getLocalCatalog()

        var catalogPosition = 0
        for (catalogCategory in catalog) {
            if (catalogCategory.id == categoryId) {
                handleSuccessCategory(catalogPosition = catalogPosition)
                return
            }
            catalogPosition++
        }

        // Not a top-level category: search the second and third levels
        catalogPosition = 0
        for (catalogCategory in catalog) {
            val categories = catalogCategory.subCategories
            if (!categories.isNullOrEmpty()) {
                var categoryPosition = 0
                for (subCategory in categories) {
                    if (subCategory.id == categoryId) {
                        handleSuccessCategory(
                            catalogPosition = catalogPosition,
                            categoryPosition = categoryPosition
                        )
                        return
                    }
                    val subCategories = subCategory.subCategories
                    if (!subCategories.isNullOrEmpty()) {
                        var subCategoryPosition = 0
                        for (subsubCategory in subCategories) {
                            if (subsubCategory.id == categoryId) {
                                handleSuccessCategory(
                                    catalogPosition = catalogPosition,
                                    categoryPosition = categoryPosition,
                                    subCategoryPosition = subCategoryPosition
                                )
                                return
                            }
                            subCategoryPosition++
                        }
                    }
                    // Incremented after the inner loop so that the position still counts
                    // second-level entries that had no match.
                    categoryPosition++
                }
            }
            catalogPosition++
        }
    }

    /**
     * Returns an empty list when the use case gives null; otherwise the JSON is parsed with Gson.
     * Malformed JSON makes `fromJson` throw, and that exception is not caught here.
     */
    fun getLocalCatalog(): List<Category> {
        lateinit var categoryPreferences: CategoryPreferences
        localCatalogUseCase.invoke()?.let {
            categoryPreferences = GsonBuilder().create().fromJson(it, CategoryPreferences::class.java)
        } ?: return emptyList()
        return categoryPreferences.categories
    }

    /**
     * An empty layout posts `EmptySlots`, and no video lookup is made.
     */
    private fun successHomeLayout(homeLayoutList: List<HomeLayout>) {
        if (homeLayoutList.isNotEmpty()) {

            var isVimeoUrlCodeToUpdate = false
            this.homeLayoutList = homeLayoutList

            //ASYNC CALL - Slots VIDEO
            homeLayoutList.forEach { homeLayout ->
                if (homeLayout.slotLayoutType == "video") {
                    // Only the first resource of a "video" slot is read, and only a non-null URL
                    // starts a lookup.
                    homeLayout.slotResources.first().resourceUrl?.let {
                        isVimeoUrlCodeToUpdate = true
                        getVimeoUrl(it)
                    }
                } else if (homeLayout.slotLayoutType == "slider") {
                    homeLayout.slotResources.first().slide?.content?.forEach { slide ->
                        if (slide.slideType == HomeSlideType.VIDEO) {
                            slide.videoURL?.let { getVimeoUrl(it) }
                        }
                    }
                }
            }

            // Only "video" slots set the flag. A layout whose only videos are inside sliders
            // therefore posts `SuccessHomeLayout` here, and then again after each slider lookup.
            if (!isVimeoUrlCodeToUpdate) {
                handleHomeLayoutSuccess()
            }

        } else {
            _model.postValue(UiModel.EmptySlots)
        }
    }

    /**
     * `video` is null when the lookup failed. A "video" slot whose first resource URL equals
     * `videoId` is matched first. Only when none is found are slider slides searched. Because the
     * matched URL is overwritten with the file link, a later response for the same id matches the
     * next entry still holding it.
     */
    private fun handleSuccessVimeoUrl(videoId:String, video: VimeoVideoResume? = null) {
        video?.let { videoData ->
            videoData.file?.let { file ->

                val indexValue = homeLayoutList.indexOfFirst { it.slotLayoutType == "video" && it.slotResources.first().resourceUrl == videoId }
                if (indexValue == -1) {
                    val sliderIndex =
                        homeLayoutList.indexOfFirst { layout ->
                            layout.slotLayoutType == "slider" &&
                                layout.slotResources.first().slide?.content?.any {
                                    it.slideType == HomeSlideType.VIDEO && it.videoURL == videoId
                                } == true
                        }

                    // `getOrNull` turns an index of -1 into null, so this stays null when no
                    // slider holds the video.
                    val slide = homeLayoutList.getOrNull(sliderIndex)?.slotResources?.first()?.slide
                    val slideContent = slide?.content

                    var slidesIndex: Int? = null
                    if (slide != null && slideContent != null) {
                        slidesIndex = slideContent.indexOfFirst {
                            it.slideType == HomeSlideType.VIDEO &&
                                it.videoURL == videoId
                        }
                    }

                    // The slide's URL, duration and preview are all replaced only when both the
                    // slider and the slide within it were found.
                    if (sliderIndex != -1 && slidesIndex != null && slidesIndex != -1) {
                        homeLayoutList[sliderIndex].slotResources.first().slide?.content?.get(
                            slidesIndex
                        )?.videoURL =
                            file.link
                        homeLayoutList[sliderIndex].slotResources.first().slide?.content?.get(
                            slidesIndex
                        )?.videoDuration =
                            video.duration
                        homeLayoutList[sliderIndex].slotResources.first().slide?.content?.get(
                            slidesIndex
                        )?.videoPreview =
                            video.previewImage
                    }
                } else {
                    // Unlike slider videos, this branch also records the file's size in
                    // `videoDimensions`.
                    if (homeLayoutList.size > indexValue) {
                        homeLayoutList[indexValue].slotResources?.first()?.resourceUrl =
                            file.link
                        videoDimensions.put(
                            indexValue,
                            Pair(file.width?.toFloat() ?: 0F, file.height?.toFloat() ?: 0F)
                        )
                    }
                }
            }
        }


        // Runs on every path, matched or not, so each finished lookup notifies observers once.
        handleHomeLayoutSuccess()
    }

    fun isSessionActive(): Boolean = getSessionActiveUseCase.invoke()

    /**
     * Null when there is no current country.
     */
    fun getLocale(): String? = getCurrentCountryUseCase.invoke()?.locale

    private fun hasDataActive(): Boolean = hasDataActiveUseCase.invoke()

    private fun handleHomeLayoutSuccess() {
        _model.postValue(UiModel.SuccessHomeLayout)
    }

    /**
     * `hasDataActive` is read at the moment the state is posted.
     */
    fun handleHomeContentSuccess(recentlyProducts: List<Product>) {
        recentlyProductList = recentlyProducts
        _model.postValue(
            UiModel.SuccessHomeContent(
                homeLayoutList = homeLayoutList,
                recentlyProducts = recentlyProducts,
                hasDataActive = hasDataActive()
            )
        )
    }

    private fun handleSuccessCategory(
        catalogPosition: Int,
        categoryPosition: Int = 0,
        subCategoryPosition: Int = 0
    ) {
        _model.postValue(
            UiModel.SuccessCategory(
                catalogPosition = catalogPosition,
                categoryPosition = categoryPosition,
                subCategoryPosition = subCategoryPosition
            )
        )
    }

    /**
     * The failure type is detected by its `toString` text and then cast. A body that names either
     * token exception gives ExpiredToken. Any other failure goes to `handleError`.
     */
    private fun handleFailure(failure: Failure) {
        when {
            failure.toString().contains("ServerErrorWithBody") -> {
                val body = (failure as Failure.ServerErrorWithBody).body
                when {
                    body.contains("ExpiredTokenException") || body.contains("InvalidAccessTokenException") -> _model.postValue(
                        UiModel.Failure.ExpiredToken
                    )
                    else -> _model.postValue(handleError(failure))
                }
            }
            else -> _model.postValue(handleError(failure))
        }


    }

    /**
     * Only a network connection error is told apart; every other failure maps to
     * `UnauthorizedError`.
     */
    private fun handleError(failure: Failure): UiModel {
        return when (failure) {
            is Failure.NetworkConnectionError -> UiModel.Failure.NetworkError
            else -> UiModel.Failure.UnauthorizedError
        }
    }

    /**
     * A product with exactly one represented product yields that code, and any other product
     * yields its own id. Example: ["X1"] gives "X1", while ["X1", "X2"] or [] gives the product's
     * id.
     */
    fun getProductIdList(recentlyProducts: List<Product>): List<String> {
        return recentlyProducts.map {
            if (it.representedProducts.size > 1) {
                it.id
            } else {
                if (it.representedProducts.isEmpty()) {
                    it.id
                } else {
                    it.representedProducts.first()
                }
            }
        }
    }

    sealed class UiModel {
        object Loading : UiModel()
        object EmptySlots : UiModel()
        data class Failure(val message: String? = null) : UiModel() {
            /**
             * These objects extend `UiModel` directly, not `Failure`, so an `is UiModel.Failure`
             * check does not match them.
             */
            object ExpiredToken : UiModel()
            object NetworkError : UiModel()
            object UnauthorizedError : UiModel()
        }

        data class SuccessHomeContent(
            val homeLayoutList: List<HomeLayout>,
            val recentlyProducts: List<Product>,
            val hasDataActive: Boolean
        ) : UiModel()

        /**
         * Carries no data; observers read the layout from `homeLayoutList`.
         */
        object SuccessHomeLayout : UiModel()

        data class SuccessCategory(
            val catalogPosition: Int,
            val categoryPosition: Int,
            val subCategoryPosition: Int
        ) : UiModel()
    }
}
