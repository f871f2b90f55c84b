package com.calrebex.parfois.ui.dashboard.shop.catalog.category

/**
 * Interface to handle category click
 *
 */
interface CategoryOnClickListener {
	/**
	 * Handle click on category
	 *
	 * @param categoryPosition Category position in the list
	 */
	fun onCategoryClick(categoryPosition: Int)
}
