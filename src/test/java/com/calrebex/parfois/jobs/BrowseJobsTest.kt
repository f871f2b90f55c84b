package com.calrebex.parfois.jobs

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calrebex.parfois.AppDriver
import com.calrebex.parfois.AppTestRunner
import com.calrebex.parfois.R
import com.calrebex.parfois.ui.dashboard.DashboardActivity
import com.calrebex.parfois.ui.dashboard.shop.catalog.CatalogFragment
import com.calrebex.parfois.ui.dashboard.shop.catalog.category.CategoryFragment
import com.calrebex.parfois.ui.dashboard.shop.home.HomeFragment
import com.calrebex.parfois.ui.dashboard.shop.home.HomeProductsFragment
import com.calrebex.parfois.ui.dashboard.shop.product.ProductViewPagerFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import com.google.firebase.FirebaseApp
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import com.calrebex.parfois.ui.dashboard.shop.product.recently.RecentlyFragment

/** Issue 7: the home layout, a category with its filters and sorting, a home slot's products and the recently viewed products. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class BrowseJobsTest {

    @After
    fun forgetFirebase() = FirebaseApp.clearInstancesForTest()

    /** First start as the user does it: the country and language are chosen, then Continue opens the dashboard. */
    private fun dashboard(): AppDriver {
        if (System.getenv("TEST_LOG") != null) ShadowLog.stream = System.out
        val driver = AppDriver().launch()
        driver.waitUntil("the country screen") { shown(R.id.btn_save_lang) && view<View>(R.id.btn_save_lang).isEnabled }
        driver.click(R.id.btn_save_lang)
        driver.waitUntil("the dashboard") { activity is DashboardActivity }
        return driver
    }

    private fun AppDriver.current(): Fragment? =
        (activity as? FragmentActivity)?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment

    /** The product grid of the category page the user sees. */
    private fun AppDriver.catalogPage(): CatalogFragment? {
        val category = current() as? CategoryFragment ?: return null
        val pager = category.view?.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.category_view_pager) ?: return null
        return category.childFragmentManager.findFragmentByTag("f${pager.currentItem}") as? CatalogFragment
    }

    private fun RecyclerView.count() = adapter?.itemCount ?: 0

    /** Scrolls [position] into view and returns its item view. */
    private fun AppDriver.item(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        waitUntil("item $position of the list", 5) { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() && view.isShown })
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun AppDriver.tabs() = view<TabLayout>(R.id.tl_categories_main_menu)

    @Test
    fun homeLayoutShowsTheSlotsInOrderAndASlotOpensItsCategory() {
        val driver = dashboard()
        driver.waitUntil("the home slots") { current() is HomeFragment && view<RecyclerView>(R.id.rv_home_layout).count() > 0 }
        val home = driver.view<RecyclerView>(R.id.rv_home_layout)
        // slider, oneImageBanner, twoImagesMedium, video, countdown, recentlyView, oneImageTall, twoImagesSmall, oneImageWide, oneImageXL
        assertEquals(listOf(6, 1, 2, 3, 5, 4, 1, 2, 1, 1), (0 until home.count()).map { home.adapter!!.getItemViewType(it) })
        // The catalogue menu above: Home and the categories of the stored catalogue
        driver.waitUntil("the catalogue menu") { shown(R.id.ly_catalog_menu) && tabs().tabCount > 0 }
        val tabs = driver.tabs()
        assertEquals(listOf("Home", "New in", "Bags", "Accessories", "Clothing", "Sale"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // The sale banner (slot 2) opens the Sale category with its products
        driver.item(home, 1).findViewById<View>(R.id.cl_home_slot)!!.performClick()
        val sale = listOf("Nylon backpack", "Cat-eye sunglasses", "Satin midi dress", "Soft cardigan")
        driver.waitUntil("the sale products") { catalogPage()?.view?.let { texts(it).containsAll(sale) } == true }
        val names = texts(driver.catalogPage()!!.requireView())
        assertTrue(names.toString(), "Woven tote bag" !in names)
    }

    @Test
    fun homeSlotProductList() {
        val driver = dashboard()
        driver.waitUntil("the home slots") { current() is HomeFragment && view<RecyclerView>(R.id.rv_home_layout).count() == 10 }
        val home = driver.view<RecyclerView>(R.id.rv_home_layout)
        driver.item(home, 9).findViewById<View>(R.id.cl_home_slot)!!.performClick()
        driver.waitUntil("the products of the slot") { current() is HomeProductsFragment && (view<RecyclerView>(R.id.rv_home_products).count()) > 0 }
        val list = driver.view<RecyclerView>(R.id.rv_home_products)
        assertEquals(listOf("Satin midi dress"), (0 until list.count()).flatMap { texts(driver.item(list, it)) }.filter { it == "Satin midi dress" })
        // Logged out, the heart leads to registration
        driver.item(list, 0).findViewById<View>(R.id.btn_favourite)!!.performClick()
        driver.waitUntil("the register screen") { current()?.javaClass?.simpleName == "RegisterFragment" }
    }

    @Test
    fun recentlyViewedStripAndList() {
        val driver = dashboard()
        driver.waitUntil("the home slots") { current() is HomeFragment && view<RecyclerView>(R.id.rv_home_layout).count() == 10 }
        driver.item(driver.view(R.id.rv_home_layout), 9).findViewById<View>(R.id.cl_home_slot)!!.performClick()
        driver.waitUntil("the products of the slot") { current() is HomeProductsFragment && (view<RecyclerView>(R.id.rv_home_products).count()) > 0 }
        driver.item(driver.view(R.id.rv_home_products), 0).performClick()
        driver.waitUntil("the product detail") { current() is ProductViewPagerFragment && texts().contains("Satin midi dress") }
        driver.run(500)
        driver.click(R.id.navigation_shop)
        driver.waitUntil("the recently viewed strip") {
            current() is HomeFragment && (activity.findViewById<RecyclerView>(R.id.rv_recently)?.count() ?: 0) == 1 && texts().contains("Satin midi dress")
        }
        driver.item(driver.view(R.id.rv_home_layout), 5).findViewById<View>(R.id.ly_view_all)!!.performClick()
        driver.waitUntil("the recently viewed list") { current() is RecentlyFragment && view<RecyclerView>(R.id.rv_recently_products).count() == 1 && texts().contains("Satin midi dress") }
    }
}
