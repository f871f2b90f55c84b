package com.calrebex.parfois.ui.dashboard

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.calrebex.parfois.domain.Category

/**
 * Each helper below only forwards when hosted by DashboardActivity; a detached fragment (null
 * activity) or another host makes the call a silent no-op.
 */
fun Fragment.reloadApp() {
    if (activity is DashboardActivity)
        (activity as DashboardActivity).reloadApp()
}

fun Fragment.showCustomError(message: String, hasDelay: Boolean = true, color: Int? = null) {
    if (activity is DashboardActivity)
        (activity as DashboardActivity).showError(message, hasDelay, color)
}

fun Fragment.showCustomError(resId: Int, hasDelay: Boolean = true, color: Int? = null) {
    // The resource is resolved only after the host check passes, so requireContext runs while
    // attached and does not throw here.
    if (activity is DashboardActivity)
        (activity as DashboardActivity).showError(requireContext().getString(resId), hasDelay, color)
}

fun Fragment.showNoConnectionError() {
    if (activity is DashboardActivity)
        (activity as DashboardActivity).showNoConnection()
}

fun Fragment.showCatalogMenu(
    catalog: List<Category>,
    onMainTabSelectedListener: TabLayout.OnTabSelectedListener?,
    showBackArrow: Boolean = false
) {
    if (activity is DashboardActivity)
        (activity as DashboardActivity).showCatalogMenu(
            catalog,
            onMainTabSelectedListener,
            showBackArrow
        )
}

fun Fragment.resumeCatalogMenu() {
    if (activity is DashboardActivity)
        (activity as DashboardActivity).resumeCatalogMenu()
}

fun Fragment.selectCatalogMenu(index: Int){
    if (activity is DashboardActivity)
        (activity as DashboardActivity).selectCatalogMenu(index)
}

fun Fragment.removeCatalogMenu() {
    if (activity is DashboardActivity)
        (activity as DashboardActivity).removeCatalogMenu()
}

/**
 * The name differs from the target: this shows the bottom navigation without a toolbar.
 */
fun Fragment.toolbarLogged() {
    if (activity is DashboardActivity)
        (activity as DashboardActivity).showBottomNavWithoutToolbar()
}

/**
 * Shows the bottom navigation together with a toolbar carrying this title.
 */
fun Fragment.searchCatalogToolbar(title: String) {
    if (activity is DashboardActivity)
        (activity as DashboardActivity).showBottomNavWithToolbar(title)
}

fun Fragment.showBottomNav() {
    if (activity is DashboardActivity)
        (activity as DashboardActivity).showBottomNav()
}

fun Fragment.hideBottomNav() {
    if (activity is DashboardActivity)
        (activity as DashboardActivity).hideBottomNav()
}

fun Fragment.enableBackButton(enabled: Boolean) {
    if (activity is DashboardActivity)
        (activity as DashboardActivity).enableBackButton(enabled)
}

fun Fragment.showBagCounter(show: Boolean) {
    if (activity is DashboardActivity)
        (activity as DashboardActivity).showBagCounter(show)
}

/**
 * The flag is forwarded as is, not inverted.
 */
fun Fragment.hideBagCounter(show: Boolean) {
    if (activity is DashboardActivity)
        (activity as DashboardActivity).hideBagCounter(show)
}

fun Fragment.setToolbarTitle(title: String?) {
    if (activity is DashboardActivity)
        (activity as DashboardActivity).setToolbarTitle(title)
}
