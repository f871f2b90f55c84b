/*
 * Wraps one page of product search results: hits decode into ProductResponse items, returned with
 * refinements, sorting options, a total count and banner media.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A missing hits key leaves products null rather than empty, and next stays whatever raw string
 * the server sends.
 */
data class ProductSearchResponse(
    @Expose
    @SerializedName("hits")
    val products: List<ProductResponse>?,
    @Expose
    @SerializedName("next")
    val next: String?,
    @Expose
    @SerializedName("refinements")
    val refinements: List<RefinementsResponse>?,
    @Expose
    @SerializedName("selected_refinements")
    val selectedRefinements: SelectedRefinementsResponse?,
    @Expose
    @SerializedName("selected_sorting_option")
    val selectedSorting: String?,
    @Expose
    @SerializedName("sorting_options")
    val sortingOptions: List<SortingOptionsResponse>?,
    @Expose
    @SerializedName("total")
    val totalProducts: Int,
    @Expose
    @SerializedName("c_bannerImageURL")
    val bannerImageURL: String?,
    @Expose
    @SerializedName("c_bannerVideoVimeoId")
    val bannerVideoVimeoId: String?
)
