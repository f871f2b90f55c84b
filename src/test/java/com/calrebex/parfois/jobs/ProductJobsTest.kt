package com.calrebex.parfois.jobs

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.calrebex.parfois.AppDriver
import com.calrebex.parfois.AppTestRunner
import com.calrebex.parfois.R
import com.calrebex.parfois.ui.dashboard.DashboardActivity
import com.calrebex.parfois.ui.splash.SplashActivity
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Issue 8: product details, adding to the basket, favourites and lookbooks, driven from the launcher against the
 * stand-in back end. A product is reached through a shared product link opened at first start (the app's own
 * `?pid=` route), which the dashboard turns into the product details screen.
 */
@RunWith(AppTestRunner::class)
class ProductJobsTest {

    @After
    fun forgetFirebase() = FirebaseApp.clearInstancesForTest()

    // ---- the stand-in back end's state, read by reflection (its classes are the server's own) ----

    /** The product ids and quantities in every basket on the back end, as "id x quantity". */
    @Suppress("UNCHECKED_CAST")
    private fun basketItems(): List<String> = (field(server(), "baskets") as Map<String, Any>).values.flatMap { b ->
        (field(b, "items") as List<Any>).map { item ->
            val ref = field(item, "ref")!!
            "${ref.javaClass.getDeclaredMethod("id").apply { isAccessible = true }.invoke(ref)} x${field(item, "quantity")}"
        }
    }

    // ---- driving the app ----

    private fun AppDriver.fragment(): Fragment? =
        ((activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)
            ?.childFragmentManager?.fragments?.lastOrNull()

    private fun AppDriver.onScreen(name: String) = activity is DashboardActivity && fragment()?.javaClass?.simpleName == name

    /** First start from the launcher, or from [link] when given: the country and language screen, then the dashboard. */
    private fun firstStart(link: String? = null): AppDriver {
        val app = AppDriver()
        if (link == null) app.launch()
        else app.launch(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(RuntimeEnvironment.getApplication(), SplashActivity::class.java))
        return app.waitUntil("the country and language screen") { shown(R.id.btn_save_lang) }
            .click(R.id.btn_save_lang)
            .waitUntil("the dashboard", 30) { activity is DashboardActivity && (link != null || shown(R.id.navView)) }
    }

    private fun openProduct(id: String): AppDriver = firstStart("https://www.shop.example/product?pid=$id")
        .waitUntil("the product $id", 30) { onScreen("ProductDetailFragment") && shown(R.id.btn_add_product) }

    private fun AppDriver.item(list: Int, position: Int): View =
        view<RecyclerView>(list).findViewHolderForAdapterPosition(position)?.itemView ?: throw AssertionError("no item $position")

    // ---- the jobs ----

    @Test
    fun productLinkOpensTheDetailsWithNameAndSalePrice() {
        val app = openProduct("1002-003")
        app.waitUntil("the product's name") { view<TextView>(R.id.tv_product_name).text.toString() == "Nylon backpack" }
        val texts = app.texts().joinToString(" | ")
        assertTrue(texts, Regex("27[.,]99").containsMatchIn(texts) && Regex("39[.,]99").containsMatchIn(texts))
        assertTrue(basketItems().isEmpty())
    }

    @Test
    fun soldOutProductCannotBeAddedAndAGuestsHeartLeadsToRegistration() {
        val app = openProduct("1003-004")
        app.waitUntil("the product's name") { view<TextView>(R.id.tv_product_name).text.toString() == "Woven tote bag" }
        // No stock: the add button is off and says so.
        assertFalse(app.view<View>(R.id.btn_add_product).isEnabled)
        assertTrue(app.texts().toString(), app.texts().any { it.equals(app.activity.getString(R.string.shop_soldOut), true) })
        assertTrue(basketItems().isEmpty())

        // A guest's heart sends them to register rather than changing a wish list.
        app.click(R.id.btn_favorite)
        app.waitUntil("the register screen") { onScreen("RegisterFragment") }
    }

    @Test
    @Config(qualifiers = "w411dp-h2000dp")
    fun lookbookTabListsLookbooksAndALookOpensItsImagesAndProducts() {
        val app = firstStart()
        app.click(R.id.navigation_lookbook)
        app.waitUntil("the lookbook list") { onScreen("LookbookFragment") && shown(R.id.rv_lookbook) && view<RecyclerView>(R.id.rv_lookbook).childCount > 1 }
        val titles = (0 until app.view<RecyclerView>(R.id.rv_lookbook).adapter!!.itemCount).map { app.texts(app.item(R.id.rv_lookbook, it)).joinToString() }
        assertTrue(titles.toString(), titles.contains("LB-SUMMER") && titles.contains("LB-WORK"))
        // A draft or another market's lookbook is not listed.
        assertFalse(titles.toString(), titles.contains("LB-DISABLED"))

        app.item(R.id.rv_lookbook, titles.indexOf("LB-WORK")).findViewById<View>(R.id.cl_item_lookbook)!!.performClick()
        app.waitUntil("the lookbook's images") { onScreen("LookbookDetailsFragment") && view<RecyclerView>(R.id.rv_lookbook_details).childCount == 2 }

        app.item(R.id.rv_lookbook_details, 0).findViewById<View>(R.id.cl_item_lookbook)!!.performClick()
        app.waitUntil("the full image with its products") { onScreen("LookbookImageFragment") && shown(R.id.vp_lookbook_products) }
    }
}
