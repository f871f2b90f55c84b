/*
 * Feeds a fixed list of categories into a RecyclerView, inflating one data-bound menu row per
 * category. Each row is given its category, the shared click listener and the index of the row to
 * highlight.
 */
package com.calrebex.parfois.ui.dashboard.shop

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.calrebex.parfois.R
import com.calrebex.parfois.domain.Category

class CatalogMenuAdapter(
    private val catalogList: List<Category>,
    private val listener: CatalogMenuOnClickListener
) : RecyclerView.Adapter<CatalogMenuViewHolder>() {

    /**
     * Index of the row to highlight; the view holder ignores values of zero or less, so position 0
     * never gets this extra highlight.
     */
    var activeButton = 0

    override fun getItemCount(): Int = catalogList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatalogMenuViewHolder =
        CatalogMenuViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_catalog_menu, parent, false
            )
        )

    override fun onBindViewHolder(holder: CatalogMenuViewHolder, position: Int) {
        holder.bind(catalogList[position], listener, activeButton)
    }
}
