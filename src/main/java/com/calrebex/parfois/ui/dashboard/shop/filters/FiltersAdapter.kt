/*
 * Binds a fixed list of Refinements into item_filter rows, one row per entry. Every ViewHolder
 * gets its own entry, the whole list and both click listeners, so FiltersViewHolder decides how
 * each row looks and forwards clicks with the full list attached.
 */
package com.calrebex.parfois.ui.dashboard.shop.filters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.calrebex.parfois.R
import com.calrebex.parfois.databinding.ItemFilterBinding
import com.calrebex.parfois.domain.products.Refinements

/**
 * Adapter for the filters recyclerview
 */
class FiltersAdapter(
    val refinementsList: List<Refinements>,
    private val listener: FiltersOnClickListener,
    private val removeListener: RemoveFiltersOnClickListener
) : RecyclerView.Adapter<FiltersViewHolder>() {

    override fun getItemCount(): Int = refinementsList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FiltersViewHolder {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        val categoryBinding: ItemFilterBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_filter, parent, false
        )
        return FiltersViewHolder(categoryBinding)
    }

    override fun onBindViewHolder(holder: FiltersViewHolder, position: Int) {
        holder.bind(refinementsList[position], refinementsList, listener, removeListener)

    }

}
