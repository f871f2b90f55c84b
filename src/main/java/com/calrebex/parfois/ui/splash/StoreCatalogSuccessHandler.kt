/*
 * Passes the received Category list, which may be empty, unchanged to handleSuccessCatalog on the
 * view model.
 */
package com.calrebex.parfois.ui.splash

import com.calrebex.parfois.domain.Category

class StoreCatalogSuccessHandler(private val viewModel: SplashViewModel) : (List<Category>) -> Unit {
    override fun invoke(categories: List<Category>) {
        viewModel.handleSuccessCatalog(categories)
    }
}
