/*
 * Handles category taps in the search fragment. A category with subcategories drills down in place
 * by swapping the fragment's title and list. A leaf category asks the view model to load that
 * category by id.
 */
package com.calrebex.parfois.ui.dashboard.search

import com.calrebex.parfois.domain.Category
import com.calrebex.parfois.ui.dashboard.shop.catalog.category.CategoryOnClickListener

class CategoryClickListener(
    private val categories: List<Category>,
    private val fragment: SearchFragment
) : CategoryOnClickListener {

    override fun onCategoryClick(categoryPosition: Int) {
        val category = categories[categoryPosition]
        // Null and empty subcategory lists both fall through to the lookup below.
        category.subCategories.takeIf { it != null && it.isNotEmpty() }?.let {
            fragment.apply {
                currentSubCategoryPosition = categoryPosition
                binding.tvCategoryTitle.text = categories[categoryPosition].name
                setCategories(categories[categoryPosition].subCategories)
                // Returns from onCategoryClick itself, so drilling down skips the lookup below.
                return
            }
        }
        fragment.navigateFromCategory = false
        fragment.viewModel.getCategoryById(categories[categoryPosition].id)
    }

}
