package com.calrebex.parfois.data

import com.calrebex.parfois.data.extension.toCurrencySymbol
import com.calrebex.parfois.data.server.genericsite.response.SalesForceHomeLayout
import com.calrebex.parfois.data.server.storefront.response.CatalogResponse
import com.calrebex.parfois.data.server.storefront.response.ProductResponse
import com.calrebex.parfois.data.server.storefront.response.ProductSearchResponse
import com.calrebex.parfois.data.server.storefront.response.RefinementsResponse
import com.calrebex.parfois.data.server.storefront.response.RefinementsValueResponse
import com.calrebex.parfois.data.server.storefront.response.SelectedRefinementsResponse
import com.calrebex.parfois.data.server.storefront.response.SortingOptionsResponse
import com.calrebex.parfois.domain.Category
import com.calrebex.parfois.domain.CategoryMenu
import com.calrebex.parfois.domain.HomeLayout
import com.calrebex.parfois.domain.PriceConfig
import com.calrebex.parfois.domain.products.Product
import com.calrebex.parfois.domain.products.ProductDetailPersonalizationColor
import com.calrebex.parfois.domain.products.ProductDetailPersonalizationFont
import com.calrebex.parfois.domain.products.ProductSearch
import com.calrebex.parfois.domain.products.Refinements
import com.calrebex.parfois.domain.products.RefinementsValues
import java.util.Locale

private fun List<Category>.toDomainCategory(
    catalog: CatalogResponse,
    currentCountry: String
): List<Category> {
    // A top-level category needs showInMenu true and either no country list or a list that
    // contains currentCountry. Otherwise nothing is appended.
    val categoryWithCountry: Category? =
        if (catalog.showInMenu == true) {
            val displayOnCountries = catalog.displayOnCountries
            if (displayOnCountries != null) {
                // The last country entry matching the current country wins
                displayOnCountries.fold<String, Category?>(null, { category, country ->
                    if (country == currentCountry) Category(
                        catalog.id,
                        cleanCategoryName(catalog.name) ?: "",
                        catalog.boldTextCategory ?: false,
                        catalog.colorMenu?.replace(";", ""),
                        catalog.categories?.let { categories ->
                            categories.toDomainCategories(currentCountry, catalog.colorMenu) },
                        CategoryMenu.COMMON
                    ) else category
                })
            } else Category(
                catalog.id,
                cleanCategoryName(catalog.name) ?: "",
                catalog.boldTextCategory ?: false,
                catalog.colorMenu?.replace(";", ""),
                catalog.categories?.let { categories ->
                    categories.toDomainCategories(currentCountry, catalog.colorMenu) },
                CategoryMenu.COMMON
            )
        } else null
    // Returns a new list; the receiver is not changed.
    categoryWithCountry?.let {
        return this + it
    } ?: run {
        return this
    }
}

/**
 * Keeps the text before the first underscore, so "Bags_ES" becomes "Bags". Names without an
 * underscore, and null, are returned unchanged.
 */
private fun cleanCategoryName(name: String?): String? {
    var categoryName = name
    name?.let {
        if (it.contains("_")) {
            categoryName = it.split("_")[0]
        }
    }
    return categoryName
}

/**
 * With a country list, a child is kept only if the list contains currentCountry, and showInMenu is
 * ignored. Without a list, showInMenu must be true. A non-null parentColor overrides the child's
 * own colorMenu, and input order is kept.
 */
fun List<CatalogResponse>.toDomainCategories(
    currentCountry: String,
    parentColor: String?
): List<Category> =
    fold(emptyList()) { domainCategories, catalog ->
        (catalog.displayOnCountries.let { countries ->
            if (countries != null) {
                // The last country entry matching the current country wins
                countries.fold<String, Category?>(null, { category, country ->
                    if (country == currentCountry) Category(
                        catalog.id,
                        catalog.name ?: "",
                        catalog.boldTextCategory ?: false,
                        parentColor ?: catalog.colorMenu?.replace(";", ""),
                        catalog.categories?.let { categories ->
                            categories.toDomainCategories(currentCountry, parentColor) },
                        CategoryMenu.COMMON
                    ) else category
                })
            } else if (catalog.showInMenu == true) Category(
                catalog.id,
                catalog.name ?: "",
                catalog.boldTextCategory ?: false,
                parentColor ?: catalog.colorMenu?.replace(";", ""),
                catalog.categories?.let { categories-> categories.toDomainCategories(currentCountry, parentColor) },
                CategoryMenu.COMMON
            ) else null
        })?.let { domainCategories + it } ?: domainCategories
    }

fun ProductSearchResponse.toDomainProductSearch(
    locale: Locale,
    priceConfig: PriceConfig
): ProductSearch =
    ProductSearch(
        hits = this.products?.let {
            it.toDomainProductList(
                locale,
                priceConfig
            )
        }?.toMutableList(),
        refinements = this.toDomainRefinementsList(),
        totalProducts = this.totalProducts,
        next = this.next != null,
        selectedRefinements = this.selectedRefinements?.let {
            // Elvis binds tighter than ||, so this is true when colours, price or sizes are
            // selected, or when any sorting is selected. A selected catalog alone does not count.
            it.colors != null || it.price != null || it.sizes != null
        } ?: false || this.selectedSorting != null,
        bannerImageURL = this.bannerImageURL,
        bannerVideoVimeoId = this.bannerVideoVimeoId
    )

private fun ProductSearchResponse.toDomainRefinementsList(): List<Refinements> {
    val returnedRefinements: List<Refinements> =
        this.refinements?.let {
            it.toDomainRefinements(
                selectedRefinements = this.selectedRefinements
            )
        } ?: emptyList()
    val sortingRefinement = this.sortingOptions?.let {
        it.toDomainSortingOptions(
            selectedSorting = this.selectedSorting
        )
    }
    // The sorting option comes first, followed by the refinements
    return (sortingRefinement?.let { listOf(it) } ?: emptyList()) + returnedRefinements
}

private fun List<SortingOptionsResponse>.toDomainSortingOptions(
    selectedSorting: String?
): Refinements {
    // All sorting options become one refinement whose id and label are both this fixed key. An
    // option is selected when its id equals selectedSorting.
    return Refinements("product_search_sorting_option", "product_search_sorting_option",
    fold(emptyList()) { refinementValues, value ->
        val selected = selectedSorting?.let { s -> value.id == s } ?: false
        val label = value.label ?: ""
        refinementValues + RefinementsValues(label, value.id, selected)
    })

}

/**
 * Only colour, size and price refinements are kept, in input order. A price refinement is dropped
 * when its first value has no value.
 */
private fun List<RefinementsResponse>.toDomainRefinements(
    selectedRefinements: SelectedRefinementsResponse?
): List<Refinements> {
    return this
        .fold(emptyList()) { refinementList, refinement ->
            if (refinement.values != null && refinement.values?.let {
                    refinement.attributeId == "c_refinementColor" ||
                            refinement.attributeId == "c_size" || refinement.attributeId == "price"
                } == true) {
                val isPriceType = refinement.attributeId == "price"
                val attribute = refinement.label ?: ""
                val refinementValues: List<RefinementsValues>
                if (isPriceType) {
                    if (refinement.values?.first()?.value != null) {
                        refinementValues = refinement.values?.let {
                            it.toDomainRefinementValues(
                                selectedRefinements = selectedRefinements?.price
                            )
                        } ?: emptyList()
                        refinementList + Refinements(refinement.attributeId, attribute, refinementValues)
                    } else refinementList
                } else {
                    refinementValues = refinement.values?.let {
                        val selectedRefinementValue = when (refinement.attributeId) {
                            "c_refinementColor" -> selectedRefinements?.colors
                            "price" -> selectedRefinements?.price
                            "c_size" -> selectedRefinements?.sizes
                            else -> selectedRefinements?.catalog
                        }
                        it.toDomainRefinementValues(
                            selectedRefinements = selectedRefinementValue
                        )
                    } ?: emptyList()
                    refinementList + Refinements(refinement.attributeId, attribute, refinementValues)
                }
            } else refinementList
        }
}

private fun List<RefinementsValueResponse>.toDomainRefinementValues(
    selectedRefinements: String?
): List<RefinementsValues> {
    return fold(emptyList()) { sizesList, value ->
        var label = value.label
        val isSelected: Boolean
        // A selected value starting with "(" is a range. It replaces every value's label, and
        // every value is marked selected.
        if (selectedRefinements != null && selectedRefinements.startsWith("(")) {
            // A selected range is shown as the label and marks every value as selected
            label = selectedRefinements
            isSelected = true
        } else {
            // Selected values come separated by "|"
            isSelected = selectedRefinements?.split("|")?.any { it == value.value } ?: false
        }

        // Values whose value is null are dropped, so the result can be shorter than the input.
        value.value?.let {
            sizesList + RefinementsValues(value = label ?: "", id = value.value, isSelected)
        } ?: sizesList
    }
}

fun List<ProductResponse>.toDomainProductList(
    locale: Locale,
    pricesConfig: PriceConfig
): List<Product> =
    fold(emptyList()) { pList, p ->
        val realProductId = p.representedProducts
            ?.takeIf { list -> list.size == 1 }?.let {
                p.representedProduct?.id ?: p.id
            } ?: p.id
        val parentProductId = p.masterId
        // Master id when present, otherwise the product's own id.
        val realIdToCompare = p.masterId ?: p.id
        val productId = realProductId
        val name = p.name ?: ""
        // The currency code is kept next to the symbol made from it for the given locale.
        val currency = p.currency.toCurrencySymbol(locale)
        val currencyCode = p.currency
        val imageUrl = p.image?.imageUrl
        val priceMax = p.priceMax?.toDouble() ?: p.price
        // When priceMax is missing, priceMax takes p.price and price becomes 0.0. For example,
        // price 19.99 with no priceMax gives priceMax 19.99 and price 0.0, while priceMax 29 with
        // price 19.99 keeps both values.
        val price = p.priceMax?.let { p.price } ?: 0.0
        val representedProductIds: List<String> =
            p.representedProducts?.map { representedProduct -> representedProduct.id } ?: emptyList()
        val newProduct = p.new ?: false
        val multipleColors = p.multipleColours ?: false
        val comingSoon = p.comingSoon ?: false
        val isPriceRange = p.isPriceRange ?: false
        val colorCode = p.color

        val calloutText: String? = p.productPromotions?.first()?.callOutMsg
        val productDetailPersonalizationColors: List<ProductDetailPersonalizationColor> = emptyList()
        val productDetailPersonalizationFonts: List<ProductDetailPersonalizationFont> = emptyList()
        val hitType = p.hitType
        val priceAnticipated = p.priceAnticipated?.toDomainPriceAnticipated()
        val discountPercentage = p.discountPercentage
        val priceLastMonth = p.priceLastMonth?.toDomainPriceLastMonth()
        val videoPLP = p.videoPLP
        val product = Product(
            productId,
            parentProductId,
            realIdToCompare,
            name,
            currency,
            currencyCode,
            imageUrl,
            priceMax,
            price,
            representedProductIds,
            newProduct,
            multipleColors,
            comingSoon,
            isPriceRange,
            colorCode,
            calloutText,
            productDetailPersonalizationColors,
            productDetailPersonalizationFonts,
            hitType,
            null,
            pricesConfig,
            priceAnticipated,
            discountPercentage,
            priceLastMonth,
            videoPLP,
            null
        )
        pList + product
    }

fun List<SalesForceHomeLayout>.toDomainHomeLayout(): List<HomeLayout> {
    return fold(listOf()) { layouts, layout ->
        layouts + layout.toDomainHomeLayout()
    }
}
