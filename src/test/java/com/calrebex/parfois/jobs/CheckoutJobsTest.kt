package com.calrebex.parfois.jobs

import android.Manifest
import android.content.ComponentName
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.calrebex.parfois.AppDriver
import com.calrebex.parfois.AppTestRunner
import com.calrebex.parfois.R
import com.calrebex.parfois.data.dropin.ParfoisDropInService
import com.calrebex.parfois.ui.dashboard.DashboardActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

/**
 * Basket, checkout, payment and confirmation, driven from the launcher against the stand-in back end. The
 * input is a product line put into the guest basket the app created at first start, on the back end; the toolbar's
 * bag button then opens the basket, which the app reloads from there.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CheckoutJobsTest {

    // ---- the stand-in back end's state, read and seeded by reflection (its classes are the server's own) ----

    @Suppress("UNCHECKED_CAST")
    private fun baskets(): Map<String, Any> = field(server(), "baskets") as Map<String, Any>

    /** The only basket on the back end: the guest's, made at first start. */
    private fun basket(): Any = baskets().values.single()

    /** The basket's lines as "id x quantity". */
    @Suppress("UNCHECKED_CAST")
    private fun lines(basket: Any = basket()): List<String> = (field(basket, "items") as List<Any>).map { item ->
        val ref = field(item, "ref")!!
        "${ref.javaClass.getDeclaredMethod("id").apply { isAccessible = true }.invoke(ref)} x${field(item, "quantity")}"
    }

    /** Puts [quantity] of the variant [productId] into the guest basket (or [into]), as the back end's add-item route does, with the item's [fields] (JSON members). */
    private fun putInBasket(productId: String, quantity: Int, into: Any = basket(), fields: String = "") {
        val state = server()
        val loader = state.javaClass.classLoader
        val json = loader.loadClass("standin.Json").getDeclaredMethod("parse", String::class.java).apply { isAccessible = true }
            .invoke(null, """{"product_id":"$productId","quantity":$quantity$fields}""")
        val baskets = loader.loadClass("standin.Baskets")
        val api = baskets.getDeclaredConstructor(state.javaClass, String::class.java, String::class.java).apply { isAccessible = true }
            .newInstance(state, "Parfois", "en_ES")
        synchronized(state) {
            baskets.declaredMethods.single { it.name == "addItem" }.apply { isAccessible = true }.invoke(api, into, json)
        }
    }

    /** The orders on the back end, as the app reads them. */
    @Suppress("UNCHECKED_CAST")
    private fun orders(): List<String> = (field(server(), "orders") as Map<String, Any>).values.map { it.toString() }

    /** The site's payment integration set to the drop-in (the seed has pay-by-link). */
    private fun useDropIn() {
        val seed = field(server(), "seed")!!
        val obj = seed.javaClass.getMethod("getAsJsonObject", String::class.java)
        val current = obj.invoke(obj.invoke(obj.invoke(seed, "preferences"), "appPaymentIntegration"), "current")!!
        current.javaClass.getMethod("addProperty", String::class.java, java.lang.Boolean::class.java).invoke(current, "c_payByLinkIntegrationEnabled", false)
    }

    /** Robolectric binds no service by itself: the drop-in's binding gets the app's own payment service. */
    private fun bindDropInService() {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(ParfoisDropInService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, ParfoisDropInService::class.java), service.onBind(null))
    }

    // ---- driving the app ----

    private fun AppDriver.fragment(): Fragment? =
        ((activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)
            ?.childFragmentManager?.fragments?.lastOrNull()

    private fun AppDriver.onScreen(name: String) = activity is DashboardActivity && fragment()?.javaClass?.simpleName == name

    private fun AppDriver.item(list: Int, position: Int): View =
        view<RecyclerView>(list).findViewHolderForAdapterPosition(position)?.itemView ?: throw AssertionError("no item $position")

    /** First start from the launcher: the country and language screen, then the dashboard with its guest basket. */
    private fun firstStart(): AppDriver = AppDriver().launch()
        .waitUntil("the country and language screen") { shown(R.id.btn_save_lang) }
        .click(R.id.btn_save_lang)
        .waitUntil("the dashboard's home", 30) { onScreen("HomeFragment") && shown(R.id.navView) && shown(R.id.btn_cart) && baskets().size == 1 }

    /** First start, [lines] put into the guest basket, then the basket opened from the toolbar's bag button. */
    private fun openBasket(vararg lines: Pair<String, Int>): AppDriver {
        val app = firstStart()
        lines.forEach { (id, qty) -> putInBasket(id, qty) }
        return app.click(R.id.btn_cart)
            .waitUntil("the basket") { onScreen("BasketFragment") && (shown(R.id.cl_empty_basket) || view<RecyclerView>(R.id.rv_products).childCount == lines.size && shown(R.id.ly_summary) && view<TextView>(R.id.tv_total).text.isNotEmpty()
                && lines.indices.all { item(R.id.rv_products, it).let { line -> line.findViewById<View>(R.id.ly_basket_product)!!.isShown && line.findViewById<TextView>(R.id.tv_name)!!.text.isNotEmpty() } }) }
    }

    /** From the basket to the checkout screen with its summary. */
    private fun AppDriver.toCheckout(): AppDriver = click(R.id.btn_checkout)
        .waitUntil("the checkout") { onScreen("CheckoutFragment") && view<TextView>(R.id.tv_total).text.isNotEmpty() && view<RecyclerView>(R.id.rv_order_list).adapter != null }

    /** Checkout's shipping card opened: the shipping methods, loaded. */
    private fun AppDriver.toShippingMethods(): AppDriver = click(R.id.cv_shipping)
        .waitUntil("the shipping methods") { onScreen("ShippingMethodsFragment") && view<RecyclerView>(R.id.rv_shipping_methods).adapter!!.itemCount == 4 && !shown(R.id.loading) && item(R.id.rv_shipping_methods, 0).findViewById<View>(R.id.ly_shipping_method)!!.isShown }

    /** On the shipping methods, the method at [position] scrolled to and tapped. */
    private fun AppDriver.chooseMethod(position: Int) {
        view<RecyclerView>(R.id.rv_shipping_methods).scrollToPosition(position)
        waitUntil("the method's row") { view<RecyclerView>(R.id.rv_shipping_methods).findViewHolderForAdapterPosition(position) != null }
        click(item(R.id.rv_shipping_methods, position).findViewById<View>(R.id.ly_shipping_method)!!)
    }

    /** Checkout's shipping card, then the method at [position] chosen and confirmed: back on the checkout. */
    private fun AppDriver.chooseShipping(position: Int): AppDriver = toShippingMethods().confirmMethod(position)

    /** On the shipping methods, the method at [position] chosen and confirmed: back on the checkout. */
    private fun AppDriver.confirmMethod(position: Int): AppDriver {
        chooseMethod(position)
        waitUntil("done enabled") { view<View>(R.id.btn_done).isEnabled }
        click(R.id.btn_done)
        return waitUntil("the checkout with its shipping") { onScreen("CheckoutFragment") && view<TextView>(R.id.tv_shipping).text.isNotEmpty() }
    }

    private fun AppDriver.type(id: Int, text: String): AppDriver {
        view<TextView>(id).text = text
        return this
    }

    /** Checkout's address card, the e-mail and billing address typed, saved: back on the checkout. */
    private fun AppDriver.enterBillingAddress(email: String = "ana@example.com"): AppDriver {
        click(R.id.cv_address)
        waitUntilByFrames("the addresses form with the basket's country") { onScreen("AddressesFragment") && shown(R.id.btn_save_billing_guest) && view<TextView>(R.id.et_country).text.isNotEmpty() }
        type(R.id.et_email, email).type(R.id.et_first_name, "Ana").type(R.id.et_last_name, "Lopez").type(R.id.et_address_one, "Calle Mayor 1")
            .type(R.id.et_city, "Madrid").type(R.id.et_postal_code, "28001").type(R.id.et_phone, "600111222")
        return click(R.id.btn_save_billing_guest)
    }

    /** Back on the checkout, which shows the basket reloaded with its billing address. */
    private fun AppDriver.checkoutWithAddress(): AppDriver =
        waitUntilByFrames("the checkout with the address") { onScreen("CheckoutFragment") && texts().contains("Calle Mayor 1") }

    // ---- the jobs ----

    @Test
    fun basketListsItsProductsWithTotalsAndQuantityChangeAndRemovalReachTheBackEnd() {
        val app = openBasket("1001-001-U" to 2, "1002-003-U" to 1, "1006-001-U" to 1)
        // The bar counts the bag's items beside its title
        assertTrue(app.drawn(R.id.tv_toolbar_quantity))
        assertEquals("(4)", app.view<TextView>(R.id.tv_toolbar_quantity).text.toString())
        val texts = app.texts().joinToString(" | ")
        assertTrue(texts, texts.contains("Shoulder bag with chain strap") && texts.contains("Nylon backpack"))
        // 2 x 35.99 + 27.99 + 13.99, and the cart message of the site.
        assertTrue(texts, texts.contains("71.98€") && texts.contains("Free home delivery"))
        // The sunglasses' anticipated price, with one minus and one percent sign
        assertTrue(texts, texts.contains("-40% Prices already include the discount"))
        assertEquals("113.96€", app.view<TextView>(R.id.tv_subtotal).text.toString())
        assertEquals("113.96€", app.view<TextView>(R.id.tv_total).text.toString())
        assertEquals(listOf("1001-001-U x2", "1002-003-U x1", "1006-001-U x1"), lines())

        // One more of the first line, from the amount selector; closing it commits the change.
        app.click(app.item(R.id.rv_products, 0).findViewById<View>(R.id.ly_select_ammount)!!)
        val amount = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        app.click(amount.findViewById<View>(R.id.iv_more)!!)
        app.click(amount.findViewById<View>(R.id.cl_amount)!!)
        app.waitUntil("the new total") { view<TextView>(R.id.tv_total).text.toString() == "149.95€" }
        assertEquals(listOf("1001-001-U x3", "1002-003-U x1", "1006-001-U x1"), lines())

        // The second line removed.
        app.click(app.item(R.id.rv_products, 1).findViewById<View>(R.id.btn_delete)!!)
        app.waitUntil("the total without the backpack") { view<TextView>(R.id.tv_total).text.toString() == "121.96€" && view<RecyclerView>(R.id.rv_products).childCount == 2 }
        assertEquals(listOf("1001-001-U x3", "1006-001-U x1"), lines())

        // The other lines removed: the basket says it is empty.
        app.click(app.item(R.id.rv_products, 1).findViewById<View>(R.id.btn_delete)!!)
        app.waitUntil("the bag alone") { view<RecyclerView>(R.id.rv_products).childCount == 1 }
        app.click(app.item(R.id.rv_products, 0).findViewById<View>(R.id.btn_delete)!!)
        app.waitUntil("the empty basket") { shown(R.id.cl_empty_basket) }
        assertEquals(emptyList<String>(), lines())
    }

    @Test
    fun basketVariantChangeReachesTheBackEnd() {
        val app = openBasket("1008-009-S" to 1)
        // The line's sheet of variants: its rows of [row] ([] until it shows).
        val rows = { row: Int ->
            app.fragment()?.takeIf { it.javaClass.simpleName == "ProductBottomSheetDialog" }?.view
                ?.let { v -> generateSequence(listOf(v)) { vs -> vs.flatMap { (it as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.takeIf { it.isNotEmpty() } }.flatten() }
                ?.filter { it.id == row && it.isShown }?.toList() ?: emptyList()
        }
        // The colour sheet lists the product's colours; the other one is chosen.
        app.click(app.item(R.id.rv_products, 0).findViewById<View>(R.id.ly_select_color)!!)
        app.waitUntil("the colour sheet") { rows(R.id.ly_color).size == 2 }
        app.click(rows(R.id.ly_color)[1])
        app.waitUntil("the basket with the other colour") { onScreen("BasketFragment") && texts().contains("Black") }
        assertEquals(listOf("1008-001-S x1"), lines())
        // The size sheet lists its sizes; M is chosen.
        app.click(app.item(R.id.rv_products, 0).findViewById<View>(R.id.ly_select_size)!!)
        app.waitUntil("the size sheet") { rows(R.id.ly_size).size == 4 }
        app.click(rows(R.id.ly_size)[2])
        app.waitUntil("the basket with the other size") { onScreen("BasketFragment") && texts().contains("M") }
        assertEquals(listOf("1008-001-M x1"), lines())
    }

    @Test
    fun basketCustomTextChangeReachesTheBackEnd() {
        val app = firstStart()
        putInBasket("1011-008-U", 1, fields = ""","c_customText":"ABC"""")
        val customText = { Regex("\"c_customText\":\"([^\"]*)\"").find(field((field(basket(), "items") as List<*>).single()!!, "custom").toString())?.groupValues?.get(1) }
        app.click(R.id.btn_cart)
            .waitUntil("the pouch's custom text") { onScreen("BasketFragment") && shown(R.id.ly_select_custom) && view<TextView>(R.id.tv_custom_selected).text.toString() == "ABC" }
        // The custom text row opens its dialog with the line's text
        app.click(R.id.ly_select_custom)
        val dialog = ShadowDialog.getLatestDialog()
        val text = dialog.findViewById<EditText>(R.id.et_custom_text)!!
        assertTrue(dialog.isShowing)
        assertEquals("ABC", text.text.toString())
        // A text of another length than the product's three characters is refused, and the dialog stays
        text.setText("AB")
        app.click(dialog.findViewById<View>(R.id.btn_update)!!)
        assertTrue(dialog.isShowing)
        assertEquals(app.activity.getString(R.string.itemDetail_inputText), text.error?.toString())
        text.setText("XYZ")
        app.click(dialog.findViewById<View>(R.id.btn_update)!!)
        app.waitUntil("the new text on the line") { customText() == "XYZ" && view<TextView>(R.id.tv_custom_selected).text.toString() == "XYZ" }
        assertFalse(dialog.isShowing)
        assertEquals(listOf("1011-008-U x1"), lines())
    }

    @Test
    fun shippingMethodsAreListedAndOneChosen() {
        val app = openBasket("1002-003-U" to 1).toCheckout().toShippingMethods()
        // The pick-up point method, chosen, lists the points it offers.
        app.chooseMethod(3)
        app.waitUntil("the points offered") { shownInMethod(3, R.id.tv_name_pickup_point_one).isNotEmpty() }
        app.confirmMethod(1)
        assertTrue(app.view<TextView>(R.id.tv_shipping).text.toString(), app.view<TextView>(R.id.tv_shipping).text.startsWith("Express delivery"))
        assertEquals("express", field(basket(), "shippingMethodId"))
        assertEquals("34.94€", app.view<TextView>(R.id.tv_total).text.toString())
        assertEquals("", app.view<TextView>(R.id.tv_store_pickup_name).text.toString())
    }

    @Test
    fun addressesAreFilledAndSavedToTheBasket() {
        val app = openBasket("1002-003-U" to 1).toCheckout()
        // A guest is offered to log in.
        assertTrue(app.shown(R.id.btn_login))
        app.chooseShipping(0).enterBillingAddress()
        app.checkoutWithAddress()
        val b = basket()
        assertEquals("ana@example.com", field(b, "email"))
        assertTrue(field(b, "billing").toString(), field(b, "billing").toString().contains("Calle Mayor 1"))
        // The phone carries the country's prefix
        assertTrue(field(b, "billing").toString(), field(b, "billing").toString().contains("\"+34600111222\""))
        assertTrue(field(b, "shippingAddress").toString(), field(b, "shippingAddress").toString().contains("28001"))
    }

    @Test
    fun placedOrderIsRefusedByThePaymentAndCancelled() {
        useDropIn()
        val app = openBasket("1002-003-U" to 1).toCheckout().chooseShipping(0).enterBillingAddress().checkoutWithAddress()
        bindDropInService()
        app.click(R.id.btn_confirm_order)
        app.waitUntil("the order refused and cancelled") { orders().size == 1 && orders().single().contains("\"status\":\"cancelled\"") }
        // The drop-in shows the service's message, and the checkout reloads the basket, whose line the app puts back.
        app.waitUntil("the checkout again, with the basket") { onScreen("CheckoutFragment") && baskets().size == 1 && lines() == listOf("1002-003-U x1") && texts().contains("1x NYLON BACKPACK") }
        assertEquals(app.activity.getString(R.string.error_generic), ShadowToast.getTextOfLatestToast())
        assertTrue(orders().single(), orders().single().contains("\"payment_status\":\"not_paid\""))
    }

    @Test
    fun paidOrderShowsItsConfirmationAndEmptiesTheBasket() {
        useDropIn()
        StandInServer.paymentAuthoriser = StandInServer.PaymentAuthoriser { _, _ -> true }
        val app = openBasket("1001-001-U" to 1, "1002-003-U" to 1).toCheckout().chooseShipping(0).enterBillingAddress().checkoutWithAddress()
        bindDropInService()
        app.click(R.id.btn_confirm_order)
        app.waitUntil("the confirmation", 30) { onScreen("ConfirmationFragment") && view<TextView>(R.id.tv_total).text.isNotEmpty() }
        val order = orders().single()
        val number = Regex("\"order_no\":\"(\\d+)\"").find(order)!!.groupValues[1]
        val texts = app.texts().joinToString(" | ")
        assertTrue(order, order.contains("\"payment_status\":\"paid\""))
        assertTrue(texts, texts.contains(number) && texts.contains("63.98€"))
        assertTrue(texts, texts.contains("Shoulder bag with chain strap", true) && texts.contains("Nylon backpack", true))
        // The basket became the order: the local basket is emptied and the bag counter reset.
        assertTrue(baskets().isEmpty())
        val dashboard = app.activity.javaClass.getDeclaredMethod("getViewModel").apply { isAccessible = true }.invoke(app.activity)
        assertEquals(0, dashboard.javaClass.getMethod("getBagCounter").invoke(dashboard))
        assertEquals("Thank you for your order, Ana", app.view<TextView>(R.id.tv_customer_name).text.toString())
        // Return opens the shop's first category
        app.click(R.id.btn_return).waitUntil("the New in category") { onScreen("CategoryFragment") && texts().containsAll(listOf("Shoulder bag with chain strap", "Layered necklace")) }
    }

    @Test
    fun couponIsAppliedAndRemovedWithTheTotalsFollowing() {
        val app = openBasket("1001-001-U" to 1, "1002-003-U" to 1).toCheckout()
        assertEquals("63.98€", app.view<TextView>(R.id.tv_total).text.toString())
        app.click(R.id.ly_add_coupon).type(R.id.et_coupon_query, "welcome10").click(R.id.btn_save_coupon)
        app.waitUntil("the coupon applied") { view<TextView>(R.id.tv_total).text.toString() == "57.58€" && texts().contains("WELCOME10") }
        assertEquals("-6.4€", app.view<TextView>(R.id.tv_shipping_discount).text.toString())
        assertTrue(field(basket(), "coupons").toString(), field(basket(), "coupons").toString().contains("WELCOME10"))

        app.click(app.item(R.id.rv_coupons, 0).findViewById<View>(R.id.iv_delete_coupon)!!)
        app.waitUntil("the coupon removed") { view<TextView>(R.id.tv_total).text.toString() == "63.98€" && !texts().contains("WELCOME10") }
        assertEquals("[]", field(basket(), "coupons").toString())
    }

    /** The payment page the checkout opened in the web view (pay-by-link, the seed's integration). */
    private fun AppDriver.paymentPage(): WebView {
        waitUntil("the payment page in the web view") { onScreen("WebViewFragment") && shadowOf(view<WebView>(R.id.web_view)).lastLoadedUrl?.contains("/standin/pay/") == true }
        return view(R.id.web_view)
    }

    /** The user presses the page's pay button: its form posts back to the page; the answer's redirect, if any. */
    private fun pay(url: String): String? = (java.net.URL(url).openConnection() as java.net.HttpURLConnection).run {
        instanceFollowRedirects = false
        requestMethod = "POST"
        doOutput = true
        outputStream.close()
        responseCode
        getHeaderField("Location")?.let { java.net.URL(java.net.URL(url), it).toString() }
    }

    @Test
    fun payByLinkPaidOrderIsConfirmed() {
        StandInServer.paymentAuthoriser = StandInServer.PaymentAuthoriser { _, _ -> true }
        val app = openBasket("1002-003-U" to 1).toCheckout().chooseShipping(0).enterBillingAddress().checkoutWithAddress()
        app.click(R.id.btn_confirm_order)
        val page = app.paymentPage()
        // The page's answer sends the web view to the app's return URL, which the app catches to check the payment.
        val back = pay(shadowOf(page).lastLoadedUrl)!!
        assertTrue(back, back.contains("paymentSuccessInWeb"))
        assertTrue(shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, back))
        app.waitUntil("the confirmation", 30) { onScreen("ConfirmationFragment") && view<TextView>(R.id.tv_total).text.isNotEmpty() }
        val order = orders().single()
        val number = Regex("\"order_no\":\"(\\d+)\"").find(order)!!.groupValues[1]
        val texts = app.texts().joinToString(" | ")
        assertTrue(order, order.contains("\"payment_status\":\"paid\""))
        assertTrue(texts, texts.contains(number) && texts.contains("27.99€") && texts.contains("Nylon backpack", true))
    }

    @Test
    fun payByLinkRefusedPaymentLeavesTheOrderUnpaid() {
        val app = openBasket("1002-003-U" to 1).toCheckout().chooseShipping(0).enterBillingAddress().checkoutWithAddress()
        app.click(R.id.btn_confirm_order)
        val page = app.paymentPage()
        // The stand-in's payment refuses: the page says so and sends nowhere.
        assertEquals(null, pay(shadowOf(page).lastLoadedUrl))
        assertTrue(orders().single(), orders().single().contains("\"payment_status\":\"not_paid\""))
        // The user leaves the page: back on the checkout, the order still unpaid.
        (app.activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        app.waitUntil("the checkout again") { onScreen("CheckoutFragment") }
        assertTrue(orders().single(), orders().single().contains("\"payment_status\":\"not_paid\""))
    }

    /** The text of [text] in the shipping method at [position], once shown ("" until then). */
    private fun AppDriver.shownInMethod(position: Int, text: Int): String {
        val rv = view<RecyclerView>(R.id.rv_shipping_methods)
        val view = rv.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(text)
        if (view == null) rv.scrollToPosition(position)
        return view?.takeIf { it.isShown }?.text?.toString() ?: ""
    }

    /**
     * On the shipping methods, the pickup method at [position] chosen and its search link ([searchLink]) opened; on the
     * search screen [query] is searched (every place found shows it) and the first place chosen with [choose]: back on
     * the shipping methods, which show it as the method's chosen place ([chosen]). Answers its name.
     */
    private fun AppDriver.searchPlace(position: Int, searchLink: Int, query: String, choose: Int, chosen: Int): String {
        chooseMethod(position)
        waitUntil("the search link") {
            val rv = view<RecyclerView>(R.id.rv_shipping_methods)
            rv.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<View>(searchLink)?.isShown == true || false.also { rv.scrollToPosition(position) }
        }
        click(item(R.id.rv_shipping_methods, position).findViewById<View>(searchLink)!!)
        waitUntilByFrames("the search screen") { onScreen("ShippingPickupFragment") && shown(R.id.et_query) }
        type(R.id.et_query, query).view<TextView>(R.id.et_query).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // the list first shows every place; the search leaves only those that match
        waitUntilByFrames("the places found") { shown(R.id.rv_stores_result) && view<RecyclerView>(R.id.rv_stores_result).adapter!!.itemCount in 1..20
            && item(R.id.rv_stores_result, 0).findViewById<TextView>(R.id.tv_radio_name)!!.text.isNotEmpty()
            && (0 until view<RecyclerView>(R.id.rv_stores_result).adapter!!.itemCount).all { texts(item(R.id.rv_stores_result, it)).joinToString(" ").contains(query) } }
        val name = item(R.id.rv_stores_result, 0).findViewById<TextView>(R.id.tv_radio_name)!!.text.toString()
        click(item(R.id.rv_stores_result, 0).findViewById<View>(choose)!!)
        // Coming back, the screen first shows the lists it had before it reloads them with the place chosen.
        waitUntilByFrames("the place chosen") { onScreen("ShippingMethodsFragment") && !shown(R.id.loading) && shownInMethod(position, chosen) == name && view<View>(R.id.btn_done).isEnabled }
        return name
    }

    @Test
    fun pickupPointsAndStoresAreSearchedAndOneChosen() {
        val app = openBasket("1002-003-U" to 1).toCheckout().toShippingMethods()
        assertEquals("Papelería Gràcia", app.searchPlace(3, R.id.ly_search_points, "Barcelona", R.id.iv_select_pickup, R.id.tv_name_pickup_point_selected))
        // The checkout's name lookup answers on the LiveData its basket reload posts to too, so the place is read on the back end
        app.click(R.id.btn_done).waitUntil("the checkout with the point") { onScreen("CheckoutFragment") && view<TextView>(R.id.tv_shipping).text.startsWith("Pick-up point") }
        assertEquals("pudo", field(basket(), "shippingMethodId"))
        assertTrue(field(basket(), "shipmentExtras").toString(), field(basket(), "shipmentExtras").toString().contains("\"c_fromPickupID\":\"PUDO-ES-002\""))

        app.toShippingMethods()
        assertEquals("Parfois Portal de l'Àngel", app.searchPlace(2, R.id.ly_search_stores, "Barcelona", R.id.iv_select_store, R.id.tv_name_pickup_selected))
        app.click(R.id.btn_done).waitUntil("the checkout with the store") { onScreen("CheckoutFragment") && view<TextView>(R.id.tv_shipping).text.startsWith("Pick up in store") }
        assertEquals("store", field(basket(), "shippingMethodId"))
        assertEquals("{\"c_fromStoreId\":\"ES-BCN-01\"}", field(basket(), "shipmentExtras").toString())
        // The search screens are gone with their views: back leaves the checkout for the basket.
        (app.activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        app.waitUntil("the basket") { onScreen("BasketFragment") }
    }

    @Test
    fun storesNearTheDevicesLocationAreOfferedNearestFirst() {
        // The device was last located by Barcelona's Portal de l'Àngel store, and the app may read its location.
        val host = RuntimeEnvironment.getApplication()
        shadowOf(host).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(host.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = 41.3874; longitude = 2.1700; time = System.currentTimeMillis() })
        val app = openBasket("1002-003-U" to 1).toCheckout().toShippingMethods()

        // Pick-up in store offers the three stores nearest to the device (the country's centre would put Madrid's first).
        app.chooseMethod(2)
        val offered = { listOf(R.id.tv_name_pickup_one, R.id.tv_name_pickup_two, R.id.tv_name_pickup_three).map { app.shownInMethod(2, it) } }
        app.waitUntil("the stores offered") { offered().all { it.isNotEmpty() } }
        assertEquals(listOf("Parfois Portal de l'Àngel", "Parfois Colón", "Parfois Gran Vía"), offered())

        // The search screen lists every store that delivers within reach of the device, nearest first.
        app.click(app.view<RecyclerView>(R.id.rv_shipping_methods).findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.ly_search_stores)!!)
        val listed = { with(app) { (0 until view<RecyclerView>(R.id.rv_stores_result).adapter!!.itemCount).map { item(R.id.rv_stores_result, it).findViewById<TextView>(R.id.tv_radio_name)!!.text.toString() } } }
        app.waitUntilByFrames("the stores near the device") { onScreen("ShippingPickupFragment") && shown(R.id.rv_stores_result) && view<RecyclerView>(R.id.rv_stores_result).adapter!!.itemCount < 21 && listed().all { it.isNotEmpty() } }
        assertEquals(listOf("Parfois Portal de l'Àngel", "Parfois Colón", "Parfois Gran Vía", "Parfois Rivoli", "Parfois Santa Catarina"), listed())
    }

    /** The account tab's login screen, [email] and [password] typed, logged in: back on the account tab. */
    private fun AppDriver.logIn(email: String, password: String): AppDriver {
        ShadowChoreographer.setPaused(true)
        try {
            click(R.id.navigation_account).waitUntilByFrames("the account tab") { shown(R.id.ly_myaccount) }
            run(100).click(R.id.ly_myaccount).waitUntilByFrames("the register screen") { shown(R.id.btn_register) }
            run(100).click(R.id.btn_login).waitUntilByFrames("the login screen") { shown(R.id.tv_reset) }
            run(100).type(R.id.et_email, email).type(R.id.et_password, password)
            return run(100).click(R.id.btn_login).waitUntilByFrames("the account tab, logged in", 30) { shown(R.id.card_view_logoff) }
        } finally {
            ShadowChoreographer.setPaused(false)
        }
    }

    @Test
    fun savedAddressIsOfferedToALoggedInCustomer() {
        val app = firstStart().logIn("ana@example.com", "Parfois123")
        val hers = { baskets().values.singleOrNull { field(it, "customerId") == "abVwkXc1demo0001" } }
        app.waitUntil("her basket") { hers() != null }
        putInBasket("1002-003-U", 1, hers()!!)
        // The bag button is on the shop tab's toolbar.
        app.click(R.id.navigation_shop).waitUntil("the shop tab") { shown(R.id.btn_cart) }
        app.click(R.id.btn_cart).waitUntil("the basket") { onScreen("BasketFragment") && view<RecyclerView>(R.id.rv_products).childCount == 1 && view<TextView>(R.id.tv_total).text.isNotEmpty() }
        app.toCheckout().chooseShipping(0)
        // She isn't asked to log in; the checkout offers her address.
        assertFalse(app.shown(R.id.cl_checkout_login))
        app.click(R.id.cv_billing_address)
        // The form comes filled from her preferred saved address and her e-mail; saved, it reaches the basket.
        app.waitUntilByFrames("the form with her saved address") { onScreen("AddressesFragment") && view<TextView>(R.id.et_address_one).text.toString() == "Calle de Alcalá 100" }
        assertEquals("ana@example.com", app.view<TextView>(R.id.et_email).text.toString())
        assertEquals("28009", app.view<TextView>(R.id.et_postal_code).text.toString())
        app.waitUntilByFrames("the save button") { shown(R.id.btn_save_billing_register) }
        app.click(R.id.btn_save_billing_register)
        app.waitUntilByFrames("the checkout with her address") { onScreen("CheckoutFragment") && texts().contains("Calle de Alcalá 100") }
        assertTrue(field(hers()!!, "billing").toString(), field(hers()!!, "billing").toString().contains("Calle de Alcalá 100"))
    }

    // ---- rules and error paths ----

    @Test
    fun confirmingWithoutShippingOrAddressMarksWhatIsMissingAndPlacesNoOrder() {
        val app = openBasket("1002-003-U" to 1).toCheckout()
        app.click(R.id.btn_confirm_order)
        app.waitUntil("the incomplete form's marks") { shown(R.id.ly_error) && view<TextView>(R.id.tv_error).text.toString() == activity.getString(R.string.error_incompleteForm) }
        // The marks on the shipping and address cards show (a drawn mark, not an empty space).
        assertTrue(listOf(R.id.error_shipping, R.id.error_address_default).all { id -> app.view<ImageView>(id).let { it.isShown && it.drawable != null } })
        assertTrue(orders().isEmpty())
    }

    @Test
    fun unknownCouponShowsItsErrorAndChangesNothing() {
        val app = openBasket("1002-003-U" to 1).toCheckout()
        app.click(R.id.ly_add_coupon).type(R.id.et_coupon_query, "NOSUCHCODE").click(R.id.btn_save_coupon)
        app.waitUntil("the coupon error") { shown(R.id.ly_error) && view<TextView>(R.id.tv_error).text.toString() == activity.getString(R.string.checkout_couponError) }
        assertEquals("[]", field(basket(), "coupons").toString())
        assertEquals("27.99€", app.view<TextView>(R.id.tv_total).text.toString())
    }

    @Test
    fun addressesRefuseAnInvalidEmailAndAMissingMandatoryFiscalCode() {
        val app = openBasket("1002-003-U" to 1).toCheckout().chooseShipping(0)
        // An e-mail the form's rule rejects: the field is flagged and nothing reaches the basket.
        app.enterBillingAddress(email = "ana@example")
        app.waitUntilByFrames("the e-mail refused") { view<TextInputLayout>(R.id.tv_email).error != null }
        assertEquals(null, field(basket(), "billing"))
        // A Canary Islands postal code makes the fiscal code mandatory (COShipping-CheckDNIMandatory): left empty, it is refused.
        app.type(R.id.et_email, "ana@example.com").type(R.id.et_postal_code, "35001").click(R.id.btn_save_billing_guest)
        app.waitUntilByFrames("the fiscal code refused") { view<TextInputLayout>(R.id.tv_nif).error != null }
        assertEquals(null, field(basket(), "billing"))
        // A valid one is accepted and saved with the address.
        app.type(R.id.et_nif, "12345678Z").click(R.id.btn_save_billing_guest)
        app.checkoutWithAddress()
        assertTrue(field(basket(), "billing").toString(), field(basket(), "billing").toString().contains("12345678Z"))
    }
}
