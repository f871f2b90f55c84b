/*
 * Refreshes the catalog's filter dialog on each observed change: it rebinds the view model and
 * picks the results text from the product total.
 */
package com.calrebex.parfois.ui.dashboard.shop.catalog

import androidx.databinding.Observable

import com.calrebex.parfois.R

class TotalProductsCallback(private val fragment: CatalogFragment) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        fragment.bindingDialog.viewmodel = fragment.viewModel
        // A null total counts as 0, so it shows the no-results text.
        if ((fragment.viewModel.totalProducts.get() ?: 0 ) <= 0)
            fragment.bindingDialog.tvShowResults.setText(R.string.search_notResults)
        else
            fragment.bindingDialog.tvShowResults.setText(R.string.filters_showResults)
    }
}
