/*
 * Callback for a tap on a filter row's label, given the tapped Refinements, the whole list and the
 * row's layout.
 */
package com.calrebex.parfois.ui.dashboard.shop.filters

import android.widget.LinearLayout

import com.calrebex.parfois.domain.products.Refinements

/**
 * Interface for the filters OnClickListener
 */
interface FiltersOnClickListener {
    fun onClickFilter(
        refinements: Refinements,
        refinementsList: List<Refinements>,
        lyRefinement: LinearLayout
    )
}
