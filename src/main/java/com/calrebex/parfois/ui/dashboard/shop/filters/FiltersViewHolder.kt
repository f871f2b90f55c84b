/*
 * Sets up one filter row from a Refinements. A placeholder entry shows only tvRefinements;
 * otherwise the label, bold style and icons reflect how many values are checked. Taps on the label
 * go to FiltersOnClickListener and taps on the remove icon go to RemoveFiltersOnClickListener, and
 * both are given the full list.
 */
package com.calrebex.parfois.ui.dashboard.shop.filters

import androidx.recyclerview.widget.RecyclerView

import com.calrebex.parfois.R
import com.calrebex.parfois.databinding.ItemFilterBinding
import com.calrebex.parfois.domain.products.Refinements
import com.calrebex.parfois.ui.commons.setBold
import com.calrebex.parfois.ui.commons.visibleOrGone

/**
 * ViewHolder for the filters
 */
class FiltersViewHolder(val binding: ItemFilterBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        refinements: Refinements,
        refinementsList: List<Refinements>,
        listener: FiltersOnClickListener,
        removeListener: RemoveFiltersOnClickListener
    ) {

        // An entry whose id and label are both "-1" hides the filter layout and shows
        // tvRefinements instead, and no click listeners are set for it.
        if (refinements.id == "-1" && refinements.label == "-1") {
            binding.lyRefinement.visibleOrGone(false)
            binding.tvRefinements.visibleOrGone(true)
        } else {
            binding.lyRefinement.visibleOrGone(true)
            binding.tvRefinements.visibleOrGone(false)


            var valuesChecked = 0
            for (i in refinements.values) {
                if (i.checked) valuesChecked++
            }
            if (valuesChecked > 0) {


                // Size and colour append the count, so a label of "Size" with two checked values
                // reads "Size (2)". Other ids show ivActive and keep the plain label, or the sort
                // string for the sorting option.
                if (refinements.id == "c_size" || refinements.id == "c_refinementColor")
                    binding.tvFilter.text = "${refinements.label} ($valuesChecked)"
                else {
                    binding.ivActive.visibleOrGone(true)
                    if (refinements.id == "product_search_sorting_option") {
                        binding.tvFilter.text = binding.root.context.getString(R.string.filters_sort)
                    } else {
                        binding.tvFilter.text = refinements.label
                    }
                }

                binding.ivRemove.visibleOrGone(true)

                binding.tvFilter.setBold(true)
                // The remove handler is only attached in this branch, where ivRemove is visible.
                binding.ivRemove.setOnClickListener {
                    removeListener.onClickRemove(refinements, refinementsList)
                }

            } else {
                if (refinements.id == "product_search_sorting_option") {
                    binding.tvFilter.text = binding.root.context.getString(R.string.filters_sort)
                } else {
                    binding.tvFilter.text = refinements.label
                }
                // Only price and sorting hide ivActive when nothing is checked.
                if (refinements.id == "price" || refinements.id == "product_search_sorting_option") {
                    binding.ivActive.visibleOrGone(false)
                }
                binding.ivRemove.visibleOrGone(false)
                binding.tvFilter.setBold(false)
            }
            binding.tvFilter.setOnClickListener {
                listener.onClickFilter(refinements, refinementsList, binding.lyRefinement)
            }


        }
    }
}
