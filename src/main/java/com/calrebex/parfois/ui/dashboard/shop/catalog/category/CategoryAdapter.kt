/*
 * Shows a fixed list of categories in a RecyclerView. Each row is inflated from item_category
 * through data binding, wrapped in a CategoriesViewHolder, and bound with the item at its position
 * and the shared click listener. The adapter reads the list only by index and never changes it.
 */
package com.calrebex.parfois.ui.dashboard.shop.catalog.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.calrebex.parfois.R
import com.calrebex.parfois.databinding.ItemCategoryBinding
import com.calrebex.parfois.domain.Category

class CategoryAdapter(private val categoryList : List<Category>,
                      val listener : CategoryOnClickListener
) :
    RecyclerView.Adapter<CategoriesViewHolder>() {

    init {
        notifyDataSetChanged()
    }

    override fun getItemCount() = categoryList.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.item_category,
            parent,
            false
        )
        // The cast succeeds only while item_category yields an ItemCategoryBinding.
        return CategoriesViewHolder(binding as ItemCategoryBinding)
    }

    override fun onBindViewHolder(holder: CategoriesViewHolder, position: Int) {
        holder.bind(categoryList[position], listener ,position)
    }
}
