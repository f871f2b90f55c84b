/*
 * Supplies one CatalogFragment per Category to a ViewPager2, in list order. addCatalog replaces
 * the whole list, and the item count and page positions then follow the new list.
 */
package com.calrebex.parfois.ui.dashboard.shop.catalog.category

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.calrebex.parfois.domain.Category
import com.calrebex.parfois.ui.dashboard.shop.catalog.CatalogFragment

/**
 * Adapter for the ViewPager
 */
class CategoryViewPagerAdapter(manager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(manager, lifecycle) {

    /**
     * Backing list for the pages: each index is the page position passed to createFragment.
     */
    private val catalog = mutableListOf<Category>()

    override fun getItemCount(): Int = catalog.size

    override fun createFragment(position: Int): Fragment =
        CatalogFragment.newCategoryInstance(catalog[position])


    /**
     * Method to add the list of categories
     */
    fun addCatalog(catalog: List<Category>) {
        // The list is cleared first so that repeated calls replace the categories rather than
        // appending duplicates.
        this.catalog.clear()
        this.catalog.addAll(catalog)
    }

}
