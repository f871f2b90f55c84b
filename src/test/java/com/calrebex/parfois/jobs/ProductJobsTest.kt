package com.calrebex.parfois.jobs

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.calrebex.parfois.AppDriver
import com.calrebex.parfois.AppTestRunner
import com.calrebex.parfois.R
import com.calrebex.parfois.ui.dashboard.DashboardActivity
import com.calrebex.parfois.ui.dashboard.shop.product.ProductViewPagerFragment
import com.calrebex.parfois.ui.dashboard.shop.product.details.ProductBottomSheetDialog
import com.calrebex.parfois.ui.dashboard.shop.product.details.personalization.PersonalizationBottomSheetDialog
import com.calrebex.parfois.ui.splash.SplashActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Product details, adding to the basket, favourites and lookbooks, driven from the launcher against the
 * stand-in back end. A product is reached through a shared product link opened at first start (the app's own
 * `?pid=` route), which the dashboard turns into the product details screen, or from the New in list, as a new user does.
 */
@RunWith(AppTestRunner::class)
class ProductJobsTest {

    // ---- the stand-in back end's state, read by reflection (its classes are the server's own) ----

    /** The product ids and quantities in every basket on the back end, as "id x quantity". */
    @Suppress("UNCHECKED_CAST")
    private fun basketItems(): List<String> = (field(server(), "baskets") as Map<String, Any>).values.flatMap { b ->
        (field(b, "items") as List<Any>).map { item ->
            val ref = field(item, "ref")!!
            "${ref.javaClass.getDeclaredMethod("id").apply { isAccessible = true }.invoke(ref)} x${field(item, "quantity")}"
        }
    }

    /** The basket lines on the back end with their personalisation, as "text/colour/font option". */
    @Suppress("UNCHECKED_CAST")
    private fun personalisedItems(): List<String> = (field(server(), "baskets") as Map<String, Any>).values.flatMap { b ->
        (field(b, "items") as List<Any>).map { item ->
            val custom = field(item, "custom").toString()
            listOf("c_customText", "c_customColor", "c_customFont").joinToString("/") { Regex("\"$it\":\"([^\"]*)\"").find(custom)?.groupValues?.get(1) ?: "-" } +
                " " + field(item, "optionValueId")
        }
    }

    /** The ids of the back end's baskets. */
    @Suppress("UNCHECKED_CAST")
    private fun basketIds(): Set<String> = (field(server(), "baskets") as Map<String, Any>).keys.toSet()

    /** The product ids in the wish lists the back end holds for this customer. */
    @Suppress("UNCHECKED_CAST")
    private fun wishList(login: String): List<String> {
        val customer = server().javaClass.getDeclaredMethod("byLogin", String::class.java).apply { isAccessible = true }.invoke(server(), login)!!
        return (field(customer, "productLists") as List<Any>).flatMap { list ->
            Regex("\"product_id\":\"([^\"]*)\"").findAll(list.toString()).map { it.groupValues[1] }.toList()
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

    /** Starts the app again (the country is known by now) from a shared link to the product [id]. */
    private fun reopenProduct(id: String): AppDriver = AppDriver()
        .launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/product?pid=$id")).setClass(RuntimeEnvironment.getApplication(), SplashActivity::class.java))
        .waitUntil("the product $id", 30) { onScreen("ProductDetailFragment") && shown(R.id.btn_add_product) }

    /** The product page the pager shows (its pages stand side by side, each with the same views), or null. */
    private fun AppDriver.page(): View? = (fragment() as? ProductViewPagerFragment)?.let { pager ->
        pager.view?.findViewById<ViewPager2>(R.id.products_view_pager)?.let { pager.childFragmentManager.findFragmentByTag("f${it.currentItem}")?.view }
    }

    /** From the dashboard, opens the first [name] of the New in list: its tab in the catalogue menu, then the product in the grid. */
    private fun AppDriver.fromNewIn(name: String): View {
        fun tab() = view<TabLayout>(R.id.tl_categories_main_menu).let { tabs -> (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.firstOrNull { it.text == "New in" } }
        waitUntil("the catalogue menu", 30) { shown(R.id.tl_categories_main_menu) && tab() != null }
        // the menu selects its first tab after a delay of its own: the screen settles before the user picks another
        run(1000)
        click(tab()!!.view)
        fun item() = views(activity.window.decorView, R.id.cv_product).firstOrNull { it.isShown && texts(it).contains(name) }
        // the grid scrolls down until the product comes into view
        waitUntil("$name in New in") { item() != null || false.also { views(activity.window.decorView, R.id.rv_products).filter { it.isShown }.forEach { it.scrollBy(0, 200) } } }
        click(item()!!)
        waitUntil("the product $name", 30) { page()?.findViewById<TextView>(R.id.tv_product_name)?.let { it.isShown && it.text.toString() == name } == true }
        return page()!!
    }

    /** Registers a new customer through the account tab's register screen, as the user does (tapping, then letting the
     * app work frame by frame: the account screens leave layout listeners that lay out every frame). */
    private fun AppDriver.register(email: String): AppDriver {
        fun tap(id: Int) = click(id)
        tap(R.id.navigation_account)
        waitUntilByFrames("the account tab", 30) { shown(R.id.ly_myaccount) }
        tap(R.id.ly_myaccount)
        waitUntilByFrames("the register screen", 30) { shown(R.id.btn_register) }
        listOf(R.id.et_name to "Rita", R.id.et_surnames to "Sousa", R.id.et_email to email, R.id.et_password to "Secret123")
            .forEach { (id, text) -> view<EditText>(id).setText(text) }
        tap(R.id.btn_register)
        return waitUntilByFrames("the account tab, logged in", 30) { shown(R.id.card_view_logoff) }
    }

    /** What the item of [list] at [position] shows, or nothing while it is not laid out. */
    private fun AppDriver.itemTexts(list: Int, position: Int): List<String> =
        view<RecyclerView>(list).findViewHolderForAdapterPosition(position)?.itemView?.let { texts(it) }.orEmpty()

    private fun AppDriver.item(list: Int, position: Int): View =
        view<RecyclerView>(list).findViewHolderForAdapterPosition(position)?.itemView ?: throw AssertionError("no item $position")

    // ---- the jobs ----

    /** Waits until the back end's basket holds just [line] and the product screen's bag counter shows 1. */
    private fun AppDriver.inTheBasketWithCounter(line: String) {
        waitUntil("$line in the basket") { basketItems().isNotEmpty() }
        assertEquals(listOf(line), basketItems())
        waitUntil("the bag counter at 1") { (page() ?: activity.window.decorView).findViewById<TextView>(R.id.tvBagCounter)!!.let { it.isShown && it.text.toString() == "1" } }
    }

    @Test
    fun productLinkOpensTheDetailsWithNameAndSalePrice() {
        val app = openProduct("1006-001")
        app.waitUntil("the product's name") { view<TextView>(R.id.tv_product_name).text.toString() == "Cat-eye sunglasses" }
        val texts = app.texts().joinToString(" | ")
        assertTrue(texts, Regex("13[.,]99").containsMatchIn(texts) && Regex("19[.,]99").containsMatchIn(texts))
        // the anticipated price, with one minus and one percent sign
        assertTrue(texts, texts.contains("-40% Prices already include the discount"))
        // sunglasses take no initials, so the page shows no initials preview
        assertEquals(View.GONE, app.view<View>(R.id.tv_personalization_text).visibility)
        assertTrue(basketItems().isEmpty())

        // the colour button names the colour and opens the colours; tortoise shows the tortoise sunglasses
        val colour = app.activity.getString(R.string.itemDetail_color)
        assertEquals("$colour: Black", app.view<TextView>(R.id.btn_color).text.toString())
        app.click(R.id.btn_color).waitUntil("the colours") { fragment() is ProductBottomSheetDialog && views(fragment()!!.requireView(), R.id.ly_color).size == 2 }
        app.click(views(app.fragment()!!.requireView(), R.id.ly_color).single { app.texts(it).contains("Tortoise") })
        app.waitUntil("the tortoise sunglasses") { onScreen("ProductDetailFragment") && view<TextView>(R.id.btn_color).text.toString() == "$colour: Tortoise" }
        // their one size: the size button opens the sheet on its sizes, not on the colours
        app.click(R.id.btn_size).waitUntil("the size sheet") { fragment() is ProductBottomSheetDialog && fragment()!!.view?.isShown == true }
        assertEquals(1, app.fragment()!!.requireView().findViewById<ViewPager>(R.id.vp_variations)!!.currentItem)
    }

    @Test
    fun addToBagFromAListPutsTheVariantInTheBasketAndTheCounterRisesAndASecondAddRaisesItsQuantity() {
        val app = firstStart()
        val page = app.fromNewIn("Layered necklace")
        app.click(page.findViewById<View>(R.id.btn_add_product)!!)
        app.inTheBasketWithCounter("1005-005-U x1")
        app.click(page.findViewById<View>(R.id.btn_add_product)!!)
        app.waitUntil("one line of two necklaces") { basketItems() == listOf("1005-005-U x2") }
    }

    @Test
    fun personalisingAddsTheTextColourAndFontWithTheOptionsPrice() {
        val app = firstStart()
        val page = app.fromNewIn("Personalised pouch")
        app.click(page.findViewById<View>(R.id.personalisation_button)!!)
        app.waitUntil("the personalisation sheet") { fragment() is PersonalizationBottomSheetDialog && fragment()!!.view?.isShown == true }
        val sheet = app.fragment()!!.requireView()
        val button = sheet.findViewById<TextView>(R.id.btn_add_product)!!
        assertTrue(button.text.toString(), Regex("4[.,]99").containsMatchIn(button.text))

        // the second colour and the second font, then the initials
        app.waitUntil("the colours and fonts") {
            listOf(R.id.rv_personalization_colors, R.id.rv_personalization_fonts).map { sheet.findViewById<RecyclerView>(it)!! }
                .all { it.scrollToPosition(1); it.findViewHolderForAdapterPosition(1) != null }
        }
        app.click(sheet.findViewById<RecyclerView>(R.id.rv_personalization_colors)!!.findViewHolderForAdapterPosition(1)!!.itemView)
        app.click(sheet.findViewById<RecyclerView>(R.id.rv_personalization_fonts)!!.findViewHolderForAdapterPosition(1)!!.itemView)
        sheet.findViewById<EditText>(R.id.et_personalization_text)!!.setText("ABC")
        app.click(button)
        app.inTheBasketWithCounter("1011-008-U x1")
        assertEquals(listOf("ABC/Silver/Script personalized"), personalisedItems())

        // the page's own text, with a star from its icon row
        page.findViewById<EditText>(R.id.et_custom_text)!!.setText("AB")
        listOf(R.id.btn_start, R.id.btn_add_product).forEach { app.click(page.findViewById<View>(it)!!) }
        app.waitUntil("the text with a star in the basket") { personalisedItems().any { it.startsWith("AB\u2605/") } }
    }

    @Test
    @Config(qualifiers = "w411dp-h2000dp")
    fun shopTheLookListsTheSetsProductsAndAddsOneOrAll() {
        val app = firstStart("https://www.shop.example/product?pid=SET01")
            .waitUntil("the look's products", 30) { onScreen("ShopLookFragment") && view<RecyclerView>(R.id.rv_products).adapter!!.itemCount == 3 }
        app.waitUntil("the products' names") {
            (0 until 3).flatMap { itemTexts(R.id.rv_products, it) }.containsAll(listOf("Shoulder bag with chain strap", "Cat-eye sunglasses", "Gold hoop earrings"))
        }
        // one product: its own add button
        val sunglasses = (0 until 3).first { app.itemTexts(R.id.rv_products, it).contains("Cat-eye sunglasses") }
        // its price and sale price, each once
        assertEquals(listOf("19.99€", "13.99€"), app.itemTexts(R.id.rv_products, sunglasses).filter { it.endsWith("€") })
        app.click(app.item(R.id.rv_products, sunglasses).findViewById(R.id.btn_add_product)!!)
        app.waitUntil("the sunglasses in the basket") { basketItems().isNotEmpty() }
        assertEquals(listOf("1006-007-U x1"), basketItems())

        // the whole look: the screen's own add-all button, below the list
        val list = app.view<RecyclerView>(R.id.rv_products).parent as ViewGroup
        app.click((0 until list.childCount).map { list.getChildAt(it) }.single { it.id == R.id.btn_add_product })
        app.waitUntil("the whole look in the basket") { basketItems().size == 3 }
        assertEquals(setOf("1001-002-U x1", "1006-007-U x2", "1004-005-U x1"), basketItems().toSet())
        app.waitUntil("the bag counter at 4") { drawn(R.id.tvBagCounter) && view<TextView>(R.id.tvBagCounter).text.toString() == "4" }
    }

    @Test
    @Config(qualifiers = "w411dp-h2000dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aCustomersHeartKeepsTheProductInTheWishListAndTheFavouritesTabRemovesIt() {
        firstStart().register("rita@example.com")
        val app = reopenProduct("1002-003")
        app.waitUntil("the product's name") { view<TextView>(R.id.tv_product_name).text.toString() == "Nylon backpack" }
        app.click(R.id.btn_favorite)
        app.waitUntil("the backpack in the wish list") { wishList("rita@example.com") == listOf("1002-003") }

        // the product screen has no tab bar: back to the shop, whose tab bar leads to the favourites
        app.activity.onBackPressed()
        app.waitUntil("the tab bar") { drawn(R.id.navigation_favorites) }.click(R.id.navigation_favorites)
        app.waitUntil("the favourites tab listing the backpack") {
            onScreen("FavoritesFragment") && view<RecyclerView>(R.id.rv_favorite_products).adapter?.itemCount == 1 && itemTexts(R.id.rv_favorite_products, 0).contains("Nylon backpack")
        }
        app.click(app.item(R.id.rv_favorite_products, 0).findViewById(R.id.btn_favourite)!!)
        app.waitUntil("the wish list emptied") { wishList("rita@example.com").isEmpty() }
        app.waitUntil("the empty favourites screen") { shown(R.id.ly_empty_fav) }
    }

    @Test
    fun aMissingBasketIsRecreatedAndAddingBeyondTheStockShowsTheLimit() {
        val app = openProduct("1002-001-U")
        app.waitUntil("the product's name") { view<TextView>(R.id.tv_product_name).text.toString() == "Nylon backpack" }
        // the basket made at start has gone from the back end (expired)
        val first = basketIds()
        synchronized(server()) { (field(server(), "baskets") as MutableMap<*, *>).clear() }
        app.click(R.id.btn_add_product)
        app.waitUntil("the backpack in a new basket") { basketItems() == listOf("1002-001-U x1") }
        assertTrue(first.intersect(basketIds()).isEmpty())

        // two in stock: the second is added, the third is refused and the limit is shown
        app.click(R.id.btn_add_product)
        app.waitUntil("two backpacks") { basketItems() == listOf("1002-001-U x2") }
        app.click(R.id.btn_add_product)
        app.waitUntil("the stock limit message") { shown(R.id.tv_error) && view<TextView>(R.id.tv_error).text.toString() == activity.getString(R.string.itemDetail_stockLimit) }
        assertEquals(listOf("1002-001-U x2"), basketItems())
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
        assertTrue(titles.toString(), titles.contains("Summer") && titles.contains("Office days"))
        // A draft or another market's lookbook is not listed.
        assertFalse(titles.toString(), titles.contains("Draft"))

        app.click(app.item(R.id.rv_lookbook, titles.indexOf("Office days")).findViewById(R.id.cl_item_lookbook)!!)
        // an image takes taps once it has loaded (its holder sets the listener then)
        app.waitUntil("the lookbook's images") { onScreen("LookbookDetailsFragment") && view<RecyclerView>(R.id.rv_lookbook_details).childCount == 2 &&
            item(R.id.rv_lookbook_details, 0).findViewById<View>(R.id.cl_item_lookbook)!!.hasOnClickListeners() }

        app.click(app.item(R.id.rv_lookbook_details, 0).findViewById(R.id.cl_item_lookbook)!!)
        app.waitUntil("the full image with its products", 30) { onScreen("LookbookImageFragment") && shown(R.id.vp_lookbook_products) }
        // the look's product with its price, once
        app.waitUntil("the look's product") { texts(view(R.id.vp_lookbook_products)).contains("Ribbed knit top") }
        assertEquals(listOf("25.99€"), app.texts(app.view(R.id.vp_lookbook_products)).filter { it.endsWith("€") })
    }

    /** The views under [root] with [id], in layout order. */
    private fun views(root: View, id: Int): List<View> =
        if (root.id == id) listOf(root) else (root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it), id) } }.orEmpty()

    @Test
    @Config(qualifiers = "w411dp-h2000dp")
    fun aMultiSizeProductIsAddedThroughTheSizeSheetWithItsStock() {
        val app = openProduct("1008-009")
        app.waitUntil("the product's name") { view<TextView>(R.id.tv_product_name).text.toString() == "Ribbed knit top" }
        app.click(R.id.btn_add_product)
        app.waitUntil("the size sheet") { fragment() is ProductBottomSheetDialog && fragment()!!.view?.isShown == true }
        val sheet = app.fragment()!!.requireView()
        app.waitUntil("the sizes") { views(sheet, R.id.ly_size).isNotEmpty() }
        var item: View = views(sheet, R.id.ly_size).first()
        while (item !is RecyclerView) item = item.parent as View
        val list = item as RecyclerView
        assertEquals(4, list.adapter!!.itemCount)
        // each size with its stock: white M is out of stock and greyed, the others are not
        val grey = app.activity.getColor(R.color.gray)
        val sizes = (0 until 4).map { position ->
            app.waitUntil("size $position") { list.scrollToPosition(position); list.findViewHolderForAdapterPosition(position) != null }
            (views(list.findViewHolderForAdapterPosition(position)!!.itemView, R.id.tv_radio_name).single() as TextView).let { it.text.toString() to (it.currentTextColor == grey) }
        }
        assertEquals(listOf("XS" to false, "S" to false, "M" to true, "L" to false), sizes)
        assertTrue(basketItems().isEmpty())

        list.scrollToPosition(1)
        app.waitUntil("size S") { list.findViewHolderForAdapterPosition(1) != null }
        app.click(views(list.findViewHolderForAdapterPosition(1)!!.itemView, R.id.ly_size).single())
        app.inTheBasketWithCounter("1008-009-S x1")
        // the size button names the size and opens the sizes again
        val size = "${app.activity.getString(R.string.itemDetail_size)}: S"
        app.waitUntil("the size on its button") { onScreen("ProductDetailFragment") && view<TextView>(R.id.btn_size).text.toString() == size }
        app.click(R.id.btn_size).waitUntil("the size sheet again") { fragment() is ProductBottomSheetDialog && fragment()!!.view?.isShown == true }
    }

    @Test
    @Config(qualifiers = "w411dp-h2000dp")
    fun theDetailsShowDiscountGalleriesShareLinkSimilarProductsAndSizeGuideAndRecordTheView() {
        val app = openProduct("1002-003")
        app.waitUntil("the product's name") { view<TextView>(R.id.tv_product_name).text.toString() == "Nylon backpack" }
        // the discount badge with the back end's percentage (and the asterisk of the last month's price), in the
        // price preferences' colours
        app.waitUntil("the discount badge") { shown(R.id.ly_price_percentage) }
        val badge = app.view<TextView>(R.id.tv_price_percentage)
        assertEquals("-30% *", badge.text.toString())
        assertEquals(Color.parseColor("#FFFFFF"), badge.currentTextColor)
        // the first product viewed: no recently viewed strip, not even its placeholders
        app.waitUntil("no recently viewed strip") { !shown(R.id.tv_see_recently) && !shown(R.id.rv_recently) }

        // the gallery; a tap on its image opens the full-screen gallery with the same images, back closes it
        val gallery = app.view<ViewPager2>(R.id.view_pager_gallery)
        app.waitUntil("the gallery's first image") { (gallery.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0) != null }
        val images = gallery.adapter!!.itemCount
        assertTrue(images > 0)
        app.click((gallery.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView)
        app.waitUntil("the full-screen gallery") { shown(R.id.cl_zoom_pdp) }
        assertEquals(images, app.view<ViewPager>(R.id.view_external_pager_gallery).adapter!!.count)
        (app.activity as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        app.waitUntil("the gallery closed") { !shown(R.id.cl_zoom_pdp) && onScreen("ProductDetailFragment") }

        // the share link
        app.click(R.id.btn_share)
        val chooser = app.startedElsewhere.first { it.action == Intent.ACTION_CHOOSER }
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT), Regex("https://www\\.shop\\.example/[a-z]{2}/[a-z]{2}/1002-003\\.html").matches(shared.getStringExtra(Intent.EXTRA_TEXT)!!))

        // a similar product opens its details, which record it as recently viewed (shown in their strip, stored locally)
        app.waitUntil("the similar product") { shown(R.id.rv_similar) && itemTexts(R.id.rv_similar, 0).contains("Shoulder bag with chain strap") }
        app.click(app.item(R.id.rv_similar, 0).findViewById(R.id.cv_product)!!)
        app.waitUntil("the similar product's details") { view<TextView>(R.id.tv_product_name).text.toString() == "Shoulder bag with chain strap" }
        // its video in the gallery, its similar and its recommended products, all three answers shown
        fun AppDriver.listed(list: Int, first: String) = shown(list) && view<RecyclerView>(list).adapter!!.itemCount == 2 && itemTexts(list, 0).contains(first)
        app.waitUntil("the video, similar and recommended products") {
            views(view(R.id.view_pager_gallery), R.id.player_view).isNotEmpty() && listed(R.id.rv_similar, "Woven tote bag") && listed(R.id.rv_recommended, "Gold hoop earrings")
        }
        app.waitUntil("the recently viewed strip") { shown(R.id.tv_see_recently) && itemTexts(R.id.rv_recently, 0).contains("Shoulder bag with chain strap") }
        val stored = app.activity.getSharedPreferences("parfois_vector_pref", 0).getString("Recently_products", null)
        assertEquals("[\"1001-001\"]", stored)

        // the size guide of a product with a size chart opens its web page; back, the product page shows again
        val dress = AppDriver().launch().waitUntil("the dashboard again", 30) { activity is DashboardActivity && shown(R.id.navView) }
        val page = dress.fromNewIn("Satin midi dress")
        dress.click(page.findViewById<View>(R.id.ly_open_more_details)!!)
        dress.waitUntil("the more details") { page.findViewById<View>(R.id.btn_size_guide)!!.let { it.isShown && it.height > 0 } }
        dress.click(page.findViewById<View>(R.id.btn_size_guide)!!)
        dress.waitUntil("the size guide page") { onScreen("WebViewFragment") }
        val url = dress.fragment()!!.requireArguments().getString("webUrl")!!
        assertTrue(url, url.startsWith("https://") && url.endsWith("clothing-women.html?app=true"))
        (dress.activity as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        dress.waitUntil("the dress's page again") { page()?.findViewById<TextView>(R.id.tv_product_name)?.let { it.isShown && it.text.toString() == "Satin midi dress" } == true }
        assertTrue(dress.page()!!.findViewById<View>(R.id.btn_add_product)!!.isShown)
    }
}
