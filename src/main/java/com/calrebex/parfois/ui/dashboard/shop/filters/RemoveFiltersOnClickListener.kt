package com.calrebex.parfois.ui.dashboard.shop.filters

import com.calrebex.parfois.domain.products.Refinements

/**
 * Interface for the remove filters OnClickListener
 */
interface RemoveFiltersOnClickListener {
    /**
     * Called from a row's remove icon with that refinement and the full list.
     */
    fun onClickRemove(
        refinements: Refinements,
        refinementsList: List<Refinements>
    )
}
