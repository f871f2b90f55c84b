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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import com.calrebex.parfois.ui.dashboard.shop.product.recently.RecentlyFragment
import com.calrebex.parfois.ui.dashboard.search.BarcodeFragment
import com.calrebex.parfois.ui.dashboard.search.SearchFragment
import android.Manifest
import android.app.Activity
import android.provider.Settings
import android.content.pm.PackageManager
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import android.hardware.Camera
import android.view.SurfaceView
import com.google.android.gms.vision.CameraSource
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import org.robolectric.shadows.ShadowCamera
import java.time.Instant
import java.util.TimeZone
import kotlin.math.abs

/** The home layout, a category with its filters and sorting, a home slot's products and the recently viewed products. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class BrowseJobsTest {

    /** First start as the user does it: the country and language are chosen, then Continue opens the dashboard. */
    private fun dashboard(): AppDriver {
        if (System.getenv("TEST_LOG") != null) ShadowLog.stream = System.out
        val driver = AppDriver().launch()
        driver.waitUntil("the country screen") { shown(R.id.btn_save_lang) && view<View>(R.id.btn_save_lang).isEnabled }
        driver.click(R.id.btn_save_lang)
        // the user taps a tab once the tab bar is drawn
        driver.waitUntil("the dashboard") { activity is DashboardActivity && drawn(R.id.navigation_search) }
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
        // The countdown reads each count with its word
        val words = listOf(R.string.shop_countdownDays, R.string.shop_countdownHours, R.string.shop_countdownMinutes, R.string.shop_countdownSeconds)
        driver.waitUntil("the countdown's counts") { texts(item(home, 4)).size == 8 }
        val countdown = texts(driver.item(home, 4)).chunked(2)
        assertEquals(words.map { driver.activity.getString(it) }, countdown.map { it[1] })
        assertTrue(countdown.toString(), countdown.all { it[0].toLongOrNull() != null })
        // The catalogue menu above: Home and the categories of the stored catalogue
        driver.waitUntil("the catalogue menu") { shown(R.id.ly_catalog_menu) && tabs().tabCount > 0 }
        val tabs = driver.tabs()
        assertEquals(listOf("Home", "New in", "Bags", "Accessories", "Clothing", "Sale"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // The sale banner (slot 2) opens the Sale category with its products
        driver.click(driver.item(home, 1).findViewById(R.id.cl_home_slot)!!)
        val sale = listOf("Nylon backpack", "Cat-eye sunglasses", "Satin midi dress", "Soft cardigan")
        driver.waitUntil("the sale products") { catalogPage()?.view?.let { texts(it).containsAll(sale) } == true }
        val names = texts(driver.catalogPage()!!.requireView())
        assertTrue(names.toString(), "Woven tote bag" !in names)
        // The sunglasses' anticipated price, with one minus and one percent sign
        assertTrue(names.toString(), "-40% Prices already include the discount" in names)
    }

    @Test
    fun theCountdownCountsToItsEndInUtcWhateverTheDevicesTimeZone() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Kiritimati"))
        try {
            val driver = dashboard()
            driver.waitUntil("the home slots") { current() is HomeFragment && view<RecyclerView>(R.id.rv_home_layout).count() > 0 }
            val home = driver.view<RecyclerView>(R.id.rv_home_layout)
            driver.waitUntil("the countdown's counts") { texts(item(home, 4)).size == 8 }
            val (days, hours) = texts(driver.item(home, 4)).chunked(2).map { it[0].toLong() }
            // the seed's end, 2099-01-01T00:00:00.000Z, is an instant in UTC
            val hoursLeft = (Instant.parse("2099-01-01T00:00:00Z").toEpochMilli() - System.currentTimeMillis()) / 3_600_000
            assertTrue("$days days $hours hours, $hoursLeft hours left", abs(days * 24 + hours - hoursLeft) <= 1)
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun homeSlotsOpenTheirLookbookLoginRegisterWebPageCategoryAndProductAndAPrivateSlotAsksAGuestToRegister() {
        pacedFrames()
        val driver = dashboard()
        fun open(position: Int, image: Int, destination: String): AppDriver {
            driver.waitUntilByFrames("the home") { current() is HomeFragment && view<RecyclerView>(R.id.rv_home_layout).count() == 10 }
            driver.click(driver.item(driver.view(R.id.rv_home_layout), position).findViewById<View>(image)!!)
            return driver.waitUntilByFrames(destination) { current()?.javaClass?.simpleName == destination }
        }
        fun back() = driver.activity.onBackPressed()
        // a visit to the search tab first: its back handling leaves with it
        driver.click(R.id.navigation_search).waitUntilByFrames("the search") { current() is SearchFragment }
        driver.click(R.id.navigation_shop)
        open(6, R.id.cl_home_slot, "LookbookFragment").click(R.id.navigation_shop)
        open(7, R.id.iv_home_image_one, "LoginFragment"); back()
        open(7, R.id.iv_home_image_two, "RegisterFragment"); back()
        open(2, R.id.iv_home_image_two, "WebViewFragment")
            .waitUntilByFrames("the slot's page") { shadowOf(view<android.webkit.WebView>(R.id.web_view)).lastLoadedUrl == "https://www.shop.example/es/es/jewellery-guide" }
        back()
        // The countdown opens its category, the video slot its product
        open(4, R.id.cl_home_slot, "CategoryFragment").waitUntilByFrames("the sale category") { catalogPage()?.viewModel?.catalog?.id == "sale" }
        back()
        open(3, R.id.cl_home_slot, "ProductViewPagerFragment").waitUntilByFrames("the video's product") { texts().contains("Shoulder bag with chain strap") }
        back()
        // The sunglasses slot is for customers only
        open(8, R.id.cl_home_slot, "RegisterFragment")
    }

    @Test
    fun homeSlotProductList() {
        val driver = dashboard()
        driver.waitUntil("the home slots") { current() is HomeFragment && view<RecyclerView>(R.id.rv_home_layout).count() == 10 }
        val home = driver.view<RecyclerView>(R.id.rv_home_layout)
        driver.click(driver.item(home, 9).findViewById(R.id.cl_home_slot)!!)
        driver.waitUntil("the products of the slot") { current() is HomeProductsFragment && (view<RecyclerView>(R.id.rv_home_products).count()) > 0 && texts().contains("Satin midi dress") }
        val list = driver.view<RecyclerView>(R.id.rv_home_products)
        assertEquals(listOf("Satin midi dress"), (0 until list.count()).flatMap { texts(driver.item(list, it)) }.filter { it == "Satin midi dress" })
        // Logged out, the heart leads to registration
        driver.click(driver.item(list, 0).findViewById(R.id.btn_favourite)!!)
        driver.waitUntil("the register screen") { current()?.javaClass?.simpleName == "RegisterFragment" }
    }

    @Test
    fun recentlyViewedStripAndList() {
        val driver = dashboard()
        driver.waitUntil("the home slots") { current() is HomeFragment && view<RecyclerView>(R.id.rv_home_layout).count() == 10 }
        driver.click(driver.item(driver.view(R.id.rv_home_layout), 9).findViewById(R.id.cl_home_slot)!!)
        driver.waitUntil("the products of the slot") { current() is HomeProductsFragment && (view<RecyclerView>(R.id.rv_home_products).count()) > 0 }
        driver.click(driver.item(driver.view(R.id.rv_home_products), 0))
        driver.waitUntil("the product detail") { current() is ProductViewPagerFragment && texts().contains("Satin midi dress") }
        driver.waitUntil("the product kept as recently viewed") {
            activity.getSharedPreferences("parfois_vector_pref", 0).getString("Recently_products", null)?.contains("1009") == true
        }
        // the product screen has no tab bar: back to the slot's list, whose tab bar leads to the shop
        driver.activity.onBackPressed()
        driver.waitUntil("the tab bar") { drawn(R.id.navigation_shop) }.click(R.id.navigation_shop)
        driver.waitUntil("the recently viewed strip") {
            current() is HomeFragment && (activity.findViewById<RecyclerView>(R.id.rv_recently)?.count() ?: 0) == 1 && texts().contains("Satin midi dress")
        }
        driver.click(driver.item(driver.view(R.id.rv_home_layout), 5).findViewById(R.id.ly_view_all)!!)
        driver.waitUntil("the recently viewed list") { current() is RecentlyFragment && view<RecyclerView>(R.id.rv_recently_products).count() == 1 && texts().contains("Satin midi dress") }

        // the search's no-results view leads to the same list (the search screen gets paced frames)
        pacedFrames()
        driver.click(R.id.navigation_search).waitUntilByFrames("the search screen") { current() is SearchFragment && shown(R.id.et_query) }
        driver.view<EditText>(R.id.et_query).apply { setText("zzqx"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        driver.waitUntilByFrames("the no-results view") { drawn(R.id.ly_view_all) && texts().contains(activity.getString(R.string.recently_title)) }
        driver.click(R.id.ly_view_all)
        driver.waitUntilByFrames("the recently viewed list again") { current() is RecentlyFragment && texts().contains("Satin midi dress") }
    }

    /** The filter chip of [page] whose text starts with [label]. */
    private fun AppDriver.filterChip(page: CatalogFragment, label: String): View {
        val filters = page.requireView().findViewById<RecyclerView>(R.id.rv_filters)!!
        val at = (0 until filters.count()).first { texts(item(filters, it)).any { t -> t.startsWith(label) } }
        return item(filters, at).findViewById(R.id.tv_filter)!!
    }

    /** The remove icon beside the filter chip of [page] whose text starts with [label]. */
    private fun AppDriver.filterRemove(page: CatalogFragment, label: String): View =
        (filterChip(page, label).parent as View).findViewById(R.id.iv_remove)!!

    /** Opens the checkbox filter [chip] of [page] and taps its value [label]. */
    private fun AppDriver.tickInFilter(page: CatalogFragment, chip: String, label: String) {
        click(filterChip(page, chip))
        run(200)
        val buttons = listOf(page.bindingDialog.lyLeftButtons, page.bindingDialog.lyRightButtons, page.bindingDialog.lyCheckBox)
            .flatMap { l -> (0 until l.childCount).map { l.getChildAt(it) } }
        click(buttons.first { (it as TextView).text == label })
    }

    /** Opens the price filter of [page] and drags the slider's upper bound to [fraction] of its width. */
    private fun AppDriver.pullPriceDown(page: CatalogFragment, fraction: Float) {
        click(filterChip(page, "Price"))
        run(200)
        val bar = page.bindingDialog.rangeSeekbar
        waitUntil("the slider laid out") { bar.width > 0 }
        fun touch(action: Int, x: Float) = bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, bar.height / 2f, 0))
        touch(MotionEvent.ACTION_DOWN, bar.width - 1f)
        touch(MotionEvent.ACTION_MOVE, bar.width * fraction)
        touch(MotionEvent.ACTION_UP, bar.width * fraction)
    }

    /** Ten more scarves on the back end (21 to 30 euros, in pink and navy like the printed scarf), so Scarves runs to a second page. */
    @Suppress("UNCHECKED_CAST")
    private fun moreScarves() {
        val catalog = field(server(), "catalog")!!
        val masters = field(catalog, "masters") as MutableMap<String, Any>
        val stock = field(catalog, "stock") as MutableMap<String, Int>
        val scarf = masters["1007"]!!
        synchronized(server()) {
            for (n in 1..10) {
                val id = "${2100 + n}"
                val copy = scarf.javaClass.getMethod("deepCopy").invoke(scarf)!!
                copy.javaClass.getMethod("addProperty", String::class.java, String::class.java).invoke(copy, "id", id)
                copy.javaClass.getMethod("addProperty", String::class.java, String::class.java).invoke(copy, "name", "Scarf $n")
                copy.javaClass.getMethod("addProperty", String::class.java, Number::class.java).invoke(copy, "price", 20 + n)
                masters[id] = copy
                stock.keys.filter { it.startsWith("1007-") }.forEach { stock[id + it.removePrefix("1007")] = stock[it]!! }
            }
        }
    }

    @Test
    fun categoryFromTheMenuFiltersSortsAndOpensAProduct() {
        moreScarves()
        val driver = dashboard()
        driver.waitUntil("the catalogue menu") { current() is HomeFragment && shown(R.id.ly_catalog_menu) && tabs().tabCount > 5 }
        // Accessories: a page for each of its categories, Jewellery first
        driver.tabs().getTabAt(3)!!.select()
        driver.waitUntil("the accessories' pages") { current() is CategoryFragment && tabs().getTabAt(0)?.text == "Jewellery" && catalogPage()?.view?.let { texts(it).contains("Gold hoop earrings") } == true }
        assertEquals(listOf("Jewellery", "Sunglasses", "Scarves"), (0 until driver.tabs().tabCount).map { driver.tabs().getTabAt(it)!!.text.toString() })
        // The menu selects its first tab after a delay of its own: the screen settles before the user picks another
        driver.run(1000)
        driver.tabs().getTabAt(2)!!.select()
        driver.waitUntil("the scarves") { catalogPage()?.takeIf { it.isResumed }?.view?.let { texts(it).contains("Printed scarf") } == true }
        val page = driver.catalogPage()!!
        assertEquals("acc-scarves", page.viewModel.catalog.id)
        assertTrue("Gold hoop earrings" !in texts(page.requireView()))
        // The filter row: its word first, then the chips side by side
        val filters = page.requireView().findViewById<RecyclerView>(R.id.rv_filters)!!
        val row = listOf(driver.activity.getString(R.string.filters_title), driver.activity.getString(R.string.filters_sort), "Colour", "Size", "Price")
        driver.waitUntil("the filter row") { texts(filters) == row }
        // Before any sort, "Sort by" shows no remove icon: no sort is active
        fun sortRemove() = driver.filterRemove(page, row[1])
        assertFalse(sortRemove().isShown)
        // Scarves: 22 products (each in two colours), 20 to a page; scrolling to the end of the grid loads the rest from the back end
        val grid = page.requireView().findViewById<RecyclerView>(R.id.rv_products)!!
        assertEquals(22, page.viewModel.totalProducts.get())
        assertEquals(20, grid.count())
        grid.scrollBy(0, 100_000)
        driver.waitUntil("the second page") { grid.count() == 22 }
        assertEquals(listOf("Scarf 10", "Scarf 10"), page.viewModel.productList.drop(20).map { it.name })

        // Colour: pink only, and the total follows
        driver.tickInFilter(page, "Colour", "Pink")
        driver.waitUntil("the pink scarves") { page.viewModel.totalProducts.get() == 11 && grid.count() == 11 }
        assertEquals("11", page.bindingDialog.tvTotalResults.text.toString())
        driver.click(page.bindingDialog.lyShowResults)

        // Sorting by price, high to low
        driver.click(driver.filterChip(page, driver.activity.getString(R.string.filters_sort)))
        driver.run(200)
        val radios = page.bindingDialog.radioGroup
        driver.click((0 until radios.childCount).map { radios.getChildAt(it) }.first { (it as TextView).text == "Price high to low" })
        driver.waitUntil("the grid sorted by price") { page.viewModel.productList.firstOrNull()?.name == "Scarf 10" }
        assertEquals(listOf("Scarf 10", "Scarf 9"), page.viewModel.productList.take(2).map { it.name })
        assertEquals("Printed scarf", page.viewModel.productList.last().name)
        driver.click(page.bindingDialog.lyShowResults)

        // Price: the range the back end offers (17 to 30), its upper bound drawn down to 21 on the slider
        driver.pullPriceDown(page, 0.35f)
        driver.waitUntil("the pink scarves up to 21") { page.viewModel.totalProducts.get() == 2 && grid.count() == 2 }
        assertEquals(listOf("Scarf 1", "Printed scarf"), page.viewModel.productList.map { it.name })
        driver.click(page.bindingDialog.lyShowResults)

        // Removing the sort: "Sort by" is no longer active, and the grid is back in its first order
        driver.click(sortRemove())
        driver.waitUntil("the grid unsorted") { page.viewModel.productList.map { it.name } == listOf("Printed scarf", "Scarf 1") }
        driver.waitUntil("the sort chip inactive") { !sortRemove().isShown }

        // The first product opens the product pager on that product
        driver.waitUntil("the grid follows") { texts(driver.item(grid, 0)).contains("Printed scarf") }
        driver.click(driver.item(grid, 0))
        driver.waitUntil("the product pager") {
            val pager = current() as? ProductViewPagerFragment
            val at = pager?.view?.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.products_view_pager)?.currentItem
            pager?.childFragmentManager?.findFragmentByTag("f$at")?.view?.let { texts(it).contains("Printed scarf") } == true
        }
    }

    @Test
    fun aFilterLeftWithNoProductsShowsTheNoResultsViewAndKeepsTheOtherFiltersTicked() {
        val driver = dashboard()
        driver.waitUntil("the catalogue menu") { current() is HomeFragment && shown(R.id.ly_catalog_menu) && tabs().tabCount > 5 }
        driver.tabs().getTabAt(4)!!.select()
        driver.waitUntil("the tops") { current() is CategoryFragment && catalogPage()?.takeIf { it.isResumed }?.view?.let { texts(it).contains("Soft cardigan") } == true }
        val page = driver.catalogPage()!!
        assertEquals("clothing-tops", page.viewModel.catalog.id)
        driver.waitUntil("the filter row") { page.viewModel.totalProducts.get() == 3 && texts(page.requireView().findViewById<View>(R.id.rv_filters)!!).contains("Price") }

        // Size M: only the black knit top has it in stock
        driver.tickInFilter(page, "Size", "M")
        driver.waitUntil("the tops in M") { page.viewModel.totalProducts.get() == 1 }
        driver.click(page.bindingDialog.lyShowResults)

        // Price pulled below the top's 25.99: nothing is left, and the page says so
        driver.pullPriceDown(page, 0.2f)
        driver.waitUntil("the no-results view") { drawn(R.id.tv_noResultsSearch) }
        driver.click(page.bindingDialog.lyShowResults)
        val noResults = texts(page.requireView().findViewById<View>(R.id.ly_noResults)!!)
        assertEquals(listOf(driver.activity.getString(R.string.search_notResults), driver.activity.getString(R.string.itemList_noResultsFilters)), noResults)

        // Size M stays ticked, so removing the price lists the tops in M again, not all of them
        driver.waitUntil("the size still ticked") { driver.filterChip(page, "Size").let { (it as TextView).text == "Size (1)" } }
        driver.click(driver.filterRemove(page, "Price"))
        driver.waitUntil("the tops in M") { page.viewModel.productList.map { it.name } == listOf("Ribbed knit top") }
    }

    @Test
    fun searchByTextShowsTheMatchingProductsAndACategoryTileOpensItsCategory() {
        pacedFrames()
        val driver = dashboard()
        driver.click(R.id.navigation_search)
        driver.waitUntilByFrames("the category tiles") {
            current() is SearchFragment && shown(R.id.rv_catalog) && texts(view(R.id.rv_catalog)).containsAll(listOf("New in", "Bags", "Accessories", "Clothing", "Sale"))
        }
        // The tiles: Accessories, then Sunglasses opens that category
        val tiles = driver.view<RecyclerView>(R.id.rv_catalog)
        driver.click(driver.item(tiles, texts(tiles).indexOf("Accessories")))
        driver.waitUntilByFrames("the accessories' categories") { shown(R.id.rv_category) && texts(view(R.id.rv_category)).contains("Sunglasses") }
        val sub = driver.view<RecyclerView>(R.id.rv_category)
        driver.click(driver.item(sub, texts(sub).indexOf("Sunglasses")))
        driver.waitUntilByFrames("the sunglasses category") { current() is CategoryFragment && catalogPage()?.view?.let { texts(it).contains("Cat-eye sunglasses") } == true }
        assertEquals("acc-sunglasses", driver.catalogPage()!!.viewModel.catalog.id)

        // A text query: the matching products and their count
        driver.click(R.id.navigation_search)
        driver.waitUntilByFrames("the search screen") { current() is SearchFragment && drawn(R.id.et_query) }
        val query = driver.view<EditText>(R.id.et_query)
        driver.click(query)
        query.setText("scarf")
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = driver.view<RecyclerView>(R.id.rv_products_result)
        driver.waitUntilByFrames("the matching products, the scarf in both colours") {
            shown(R.id.sv_search_result) && results.count() == 2 && texts(results).filter { it.startsWith("Printed") } == listOf("Printed scarf", "Printed scarf")
        }
        assertEquals("2   results", driver.view<TextView>(R.id.tv_result_size).text.toString())

        // A query every product code matches (the look set too): a page of 20, then the next one
        query.setText("0")
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        driver.waitUntilByFrames("the first page") { shown(R.id.sv_search_result) && results.count() == 20 }
        assertEquals("21   results", driver.view<TextView>(R.id.tv_result_size).text.toString())
        results.scrollBy(0, 100_000)
        driver.waitUntilByFrames("the second page") { results.count() == 21 }

        // The sunglasses' anticipated price, with one minus and one percent sign
        query.setText("sunglasses")
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        driver.waitUntilByFrames("the sunglasses' anticipated price") { shown(R.id.sv_search_result) && texts(results).contains("-40% Prices already include the discount") }

        // A query nothing matches: the no-results view; a new query brings the tiles back
        query.setText("zzqx")
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        driver.waitUntilByFrames("the no-results view") { drawn(R.id.btn_new_query) && !shown(R.id.sv_search_result) }
        assertEquals("No products found for 'zzqx'", driver.view<TextView>(R.id.tv_query_not_found).text.toString())
        driver.click(R.id.btn_new_query)
        driver.waitUntilByFrames("the tiles again") { !shown(R.id.sv_no_result) && shown(R.id.rv_catalog) }
    }

    @Test
    fun searchBarcodeButtonAsksForTheCameraThenScansACodeIntoTheSearch() {
        pacedFrames()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK; orientation = 90 })
        val driver = dashboard()
        driver.click(R.id.navigation_search)
        driver.waitUntilByFrames("the barcode button") { current() is SearchFragment && drawn(R.id.btn_barcode) }
        // Without the permission the first tap asks for the camera
        driver.click(R.id.btn_barcode)
        val asked = shadowOf(driver.activity).lastRequestedPermission
        assertEquals(201, asked.requestCode)
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        // Refused, the next tap opens the scan screen, which says how to allow the camera and opens the app's settings
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        driver.click(R.id.btn_barcode)
        driver.waitUntilByFrames("the scan screen") { current() is BarcodeFragment && shown(R.id.surface_view) }
        shadowOf(driver.view<SurfaceView>(R.id.surface_view)).fakeSurfaceHolder.let { h -> h.callbacks.forEach { it.surfaceCreated(h) } }
        driver.waitUntilByFrames("the camera steps") { drawn(R.id.btn_give) && !shown(R.id.surface_view) }
        driver.click(R.id.btn_give)
        val settings = driver.startedElsewhere.first { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS }
        assertEquals("package:${app.packageName}", settings.dataString)
        // Allowed there, back in the app the scan screen takes its own place with the camera, without the bottom
        // navigation; typing a code is offered only from the purchases
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(driver.activity).receiveResult(settings, Activity.RESULT_CANCELED, null)
        driver.waitUntilByFrames("the scan screen again") { current() is BarcodeFragment && shown(R.id.surface_view) }
        driver.run(500) // its bindings apply on the next frames
        assertTrue(!driver.shown(R.id.btn_input))

        // The preview surface comes up and the camera starts on it
        val holder = shadowOf(driver.view<SurfaceView>(R.id.surface_view)).fakeSurfaceHolder
        holder.callbacks.forEach { it.surfaceCreated(holder) }
        val source = field(driver.current()!!, "cameraSource")!!
        val camera = CameraSource::class.java.declaredFields.first { it.type == Camera::class.java }.apply { isAccessible = true }.get(source) as Camera
        assertTrue(shadowOf(camera).isPreviewing)
        // The camera sees a CODE_128 of the pink scarf's id: one NV21 preview frame, grey bars and neutral colour
        val size = camera.parameters.previewSize
        val bars = MultiFormatWriter().encode("1007-008", BarcodeFormat.CODE_128, size.width, size.height)
        val frame = shadowOf(camera).addedCallbackBuffers.first()
        for (y in 0 until size.height) for (x in 0 until size.width) frame[y * size.width + x] = if (bars[x, y]) 0 else -1
        frame.fill(128.toByte(), size.width * size.height, frame.size)
        shadowOf(camera).invokePreviewCallback(frame)

        // Back on the search, the code is the query: the scarf in pink
        driver.waitUntilByFrames("the scanned product") {
            current() is SearchFragment && shown(R.id.sv_search_result) && view<RecyclerView>(R.id.rv_products_result).let { it.count() == 1 && texts(it).contains("Printed scarf") }
        }
        assertEquals("1   result", driver.view<TextView>(R.id.tv_result_size).text.toString())
        holder.callbacks.forEach { it.surfaceDestroyed(holder) }
        assertTrue(shadowOf(camera).isReleased)
    }

    /**
     * The search screen asks for a new layout on every layout pass (its keyboard listener shows the bottom navigation,
     * which expands the app bar). Robolectric otherwise runs such frames back to back at once, each moving the clock on
     * by itself, so the looper never idles; paused, a frame comes only when the clock reaches it.
     */
    private fun pacedFrames() = ShadowChoreographer.setPaused(true)
}
