/*
 * Fills one catalog menu row from a category: its name, a highlight flag, and which of two buttons
 * is visible. The row is highlighted when its category is the home menu, or when its position
 * equals a positive active index. A tap on the catalog button reports the row's current layout
 * position to the listener.
 */
package com.calrebex.parfois.ui.dashboard.shop

import androidx.recyclerview.widget.RecyclerView

import com.calrebex.parfois.databinding.ItemCatalogMenuBinding
import com.calrebex.parfois.domain.Category
import com.calrebex.parfois.domain.CategoryMenu
import com.calrebex.parfois.ui.commons.visibleOrGone

class CatalogMenuViewHolder(val binding: ItemCatalogMenuBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        category: Category,
        listener: CatalogMenuOnClickListener,
        activeButton: Int
    ) {
        binding.catalogName = category.name
        binding.activeButton = category.menuId == CategoryMenu.HOME
        if (category.menuId == CategoryMenu.VIEW_ALL) {
            binding.btnCatalog.visibleOrGone(false)
            binding.btnBack.visibleOrGone(true)
        } else {
            binding.btnCatalog.visibleOrGone(true)
            binding.btnBack.visibleOrGone(false)
        }
        // For example, activeButton 3 also highlights the row at position 3, while activeButton 0
        // adds no highlight.
        if (activeButton > 0 && activeButton == layoutPosition) {
            binding.activeButton = true
        }
        binding.btnCatalog.setOnClickListener { listener.onClickCatalog(layoutPosition) }
    }
}
