/*
 * Holds one category row's binding, fills it with a Category and forwards taps on the row to a
 * listener.
 */
package com.calrebex.parfois.ui.dashboard.shop.catalog.category

import androidx.recyclerview.widget.RecyclerView
import com.calrebex.parfois.databinding.ItemCategoryBinding
import com.calrebex.parfois.domain.Category

class CategoriesViewHolder(val binding: ItemCategoryBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(category: Category, listener: CategoryOnClickListener, position: Int) {
        binding.category = category
        // Reports the position passed in at bind time, not the Category itself.
        binding.clCategory.setOnClickListener { listener.onCategoryClick(position) }
    }
}
