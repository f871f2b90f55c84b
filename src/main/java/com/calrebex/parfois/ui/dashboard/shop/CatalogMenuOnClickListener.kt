package com.calrebex.parfois.ui.dashboard.shop

/**
 * The position passed is the row's layout position at click time, not a category id.
 */
interface CatalogMenuOnClickListener {

    /**
     * Callback invoked when a catalog category is clicked.
     */
    fun onClickCatalog(position: Int)
}
