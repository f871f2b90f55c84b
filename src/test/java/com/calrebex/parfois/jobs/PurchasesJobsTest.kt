/*
 * Drives the purchases screens end to end through AppDriver, against the back end that runs in the
 * same process and whose state the tests read and change by reflection. Each test signs a new
 * customer up through openPurchases, which runs an optional hook once that customer exists on the
 * back end; placeOrder uses the hook so orders are there before My purchases first loads. The
 * screen helpers then work the lists, the date calendar, the scanner's typed-barcode dialogs and
 * the system's "save as" screen. Each test checks what is on screen and also the back end's state,
 * such as ticket owners and invoice bytes. Every edit of the back end's state here holds the state
 * object's monitor.
 */
package com.calrebex.parfois.jobs

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.CalendarView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.oned.Code128Reader
import com.calrebex.parfois.AppDriver
import com.calrebex.parfois.AppTestRunner
import com.calrebex.parfois.R
import com.calrebex.parfois.ui.dashboard.DashboardActivity
import com.calrebex.parfois.ui.splash.SplashActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Locale

/**
 * The purchases jobs, from the launcher: online orders (list, details, invoice) and store tickets (list in a date range,
 * details with the drawn barcode, delete, add by a typed barcode with the back end's answers).
 */
@RunWith(AppTestRunner::class)
class PurchasesJobsTest {

    /**
     * The back end's fixture holds this number as the owner of anaTicket; the already-assigned
     * test checks that it is unchanged after the app's add is refused.
     */
    private val anaNo = "00001001"
    private val anaTicket = "1020240510000123"
    /**
     * A ticket with no owner at the start, which tests add to the new customer; the calendar
     * ranges below are chosen to include it or leave it out.
     */
    private val freeTicket = "1020240612000456"
    /**
     * The login that is registered through the app and looked up by byLogin in placeOrder, so
     * seeded orders belong to the customer on screen.
     */
    private val lucia = "lucia@example.com"

    /**
     * First start (country and language), then the account tab. The login screen does not settle under the host yet
     * (it lays itself out again on every frame), so the customer signs up through the register screen instead, which
     * logs them in; [meanwhile] runs once they exist on the back end. Then My purchases.
     */
    private fun openPurchases(email: String, meanwhile: () -> Unit = {}): AppDriver {
        // Each call launches a fresh app, so the country screen comes first and these steps must
        // run in this order.
        val app = AppDriver().launch()
        app.waitUntil("the country screen") { shown(R.id.btn_save_lang) }.click(R.id.btn_save_lang)
        app.waitUntil("the dashboard") { activity is DashboardActivity && shown(R.id.navView) }
        app.click(R.id.navigation_account).waitUntil("the account tab") { shown(R.id.ly_myaccount) }
        app.click(R.id.ly_myaccount).waitUntil("the register screen") { shown(R.id.btn_register) }
        app.view<EditText>(R.id.et_name).setText("Lucía")
        app.view<EditText>(R.id.et_surnames).setText("Pérez")
        app.view<EditText>(R.id.et_email).setText(email)
        app.view<EditText>(R.id.et_password).setText("Parfois123")
        // Registering also logs the customer in. The my-purchases entry appears only on the
        // logged-in account tab, and waiting for it means byLogin can find the customer before
        // meanwhile runs.
        app.click(R.id.btn_register).waitUntil("the account tab, logged in") { shown(R.id.ly_my_purchases) }
        // This runs before My purchases opens, so anything it seeds is already in the screen's
        // first load.
        meanwhile()
        app.click(R.id.ly_my_purchases).waitUntil("my purchases") { shown(R.id.tabs_purchases) }
        return app
    }

    // ---- the stand-in back end's own code, called as the test's input ----

    private fun serverClass(name: String): Class<*> = Class.forName("standin.$name", true, StandInServer::class.java.classLoader)

    /**
     * Parses with the back end's own Json class, so the value has the type its Baskets methods
     * take.
     */
    private fun json(text: String): Any =
        serverClass("Json").getDeclaredMethod("parse", String::class.java).apply { isAccessible = true }.invoke(null, text)

    /**
     * Searches only the methods declared on the object's own class, matching by name and argument
     * count. Argument types are not checked, so between overloads of equal count the first one
     * reflection lists is called.
     */
    private fun call(on: Any, name: String, vararg args: Any?): Any? =
        on.javaClass.declaredMethods.first { it.name == name && it.parameterCount == args.size }.apply { isAccessible = true }.invoke(on, *args)

    /** The customer places an order on the back end (its basket, addresses and shipping, then the order); paid, it gets its invoice. */
    private fun placeOrder(login: String, variant: String, quantity: Int, paid: Boolean): Any = synchronized(server()) {
        // The whole order is built while holding the state's monitor, the same one the tests'
        // other edits of the state take.
        val state = server()
        val who = call(state, "byLogin", login)!!
        // The same address is used for billing and shipping; the details test reads its first line
        // back.
        val address = """{"first_name":"Lucía","last_name":"Pérez","address1":"Calle Mayor 1","address2":"2º A","city":"Madrid","postal_code":"28013","country_code":"ES","phone":"600123456"}"""
        // as the app's product page adds a product without personalisation: with an empty custom text
        val body = json("""{"currency":"EUR","product_items":[{"product_id":"$variant","quantity":$quantity,"c_customText":""}],"billing_address":$address,
            "shipments":[{"shipping_address":$address,"shipping_method":{"id":"standard"}}]}""")
        // The back end's basket service, built with its first declared constructor from the state,
        // a site id and a locale, in that order.
        val baskets = serverClass("Baskets").declaredConstructors.first().apply { isAccessible = true }.newInstance(state, "Parfois_South_Europe", "es_ES")
        val basket = call(baskets, "create", who, body)!!
        // The order is submitted from the basket's id, read by field; the returned order is the
        // object that str reads.
        val order = call(baskets, "submit", who, field(basket, "id"))!!
        // An unpaid order skips markPaid, so it has no invoice; the paging test relies on this
        // when it expects no download band.
        if (paid) {
            val controllers = serverClass("Controllers").declaredConstructors.first().apply { isAccessible = true }.newInstance(state, null, "Parfois_South_Europe", "es_ES")
            call(controllers, "markPaid", order, "Credit Card")
        }
        // The synchronized block's value, so callers get the order object.
        order
    }

    /**
     * Reads a member of a back end JSON object as a string, such as order_no or c_invoicePdf. A
     * missing member makes get answer null, and the !! then throws.
     */
    private fun Any.str(name: String): String = call(this, "get", name).let { call(it!!, "getAsString") as String }

    // ---- the screens ----

    private fun AppDriver.list(id: Int): RecyclerView = view(id)

    /** The row of [list] whose view with [textId] shows [text]. */
    private fun AppDriver.row(id: Int, textId: Int, text: String): View? {
        val rv = list(id)
        // Only rows the RecyclerView has currently laid out are searched, and the match is
        // contains, so a shorter text can also match a longer one.
        return (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(textId)?.text?.contains(text) == true }
    }

    /** Picks the range's first day in the calendar that the date field opens. */
    private fun AppDriver.rangeFrom(day: String): AppDriver = pickDate(R.id.ly_date_init, day)

    /** Picks the range's last day in the calendar that the date field opens. */
    private fun AppDriver.rangeTo(day: String): AppDriver = pickDate(R.id.ly_date_end, day)

    private fun AppDriver.pickDate(field: Int, day: String): AppDriver {
        click(field).waitUntil("the calendar") { shown(R.id.calendar_orders) }
        // Sets the calendar straight to midnight of that day in the default time zone, parsed with
        // the ROOT locale; tapping Done then applies it to the field.
        view<CalendarView>(R.id.calendar_orders).date = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(day)!!.time
        return click(R.id.tv_done_date)
    }

    /** The system's "save as" screen the app opened (the dashboard also asks for its permissions that way). */
    private fun AppDriver.documentPicker(): ShadowActivity.IntentForResult {
        var picker: ShadowActivity.IntentForResult? = null
        // The dashboard also starts activities for results to ask for permissions. The sequence
        // drains every started-for-result intent until it finds a create-document one, drops the
        // others, and stops when none is left; the wait allows up to 45.
        waitUntil("the document picker", 45) {
            activity is DashboardActivity && generateSequence { shadowOf(activity).nextStartedActivityForResult }
                .firstOrNull { it.intent.action == Intent.ACTION_CREATE_DOCUMENT }.also { picker = it } != null
        }
        return picker!!
    }

    /** In the "save as" screen the user picks Downloads/[name]: what the app wrote there, once it has opened the file. */
    private fun AppDriver.saveInDownloads(picker: ShadowActivity.IntentForResult, name: String): ByteArray {
        // A Downloads document URI as the picker would return it. Registering an output stream for
        // it makes whatever the app writes there land in file.
        val saved = Uri.parse("content://com.android.externalstorage.documents/document/primary%3ADownload%2F$name")
        val file = ByteArrayOutputStream()
        shadowOf(activity.contentResolver).registerOutputStream(saved, file)
        // Hands the picker's result to the activity as if the user had chosen that URI.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(saved))
        // The app opens the file with ACTION_VIEW once it has written it, so this wait also waits
        // for the write; the assertion checks that it opens the same URI.
        waitUntil("the saved file opened") { shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        assertEquals(saved, shadowOf(activity).nextStartedActivity.data)
        return file.toByteArray()
    }

    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog() ?: throw AssertionError("No dialog")

    /** Through the purchases screen's barcode button, the scanner's "type it" dialog, and the confirmation. */
    private fun AppDriver.addTicket(barcode: String): AppDriver {
        click(R.id.btn_barcode).waitUntil("the barcode screen") { shown(R.id.btn_input) }
        click(R.id.btn_input)
        val input = latestDialog()
        input.findViewById<EditText>(R.id.et_barcode_text)!!.setText(barcode)
        click(input.findViewById(R.id.btn_done)!!)
        // The confirmation is a different dialog from the input one, so the wait needs the latest
        // dialog to be a new one that is showing.
        waitUntil("the add confirmation") { ShadowDialog.getLatestDialog() !== input && ShadowDialog.getLatestDialog()?.isShowing == true }
        val confirm = latestDialog()
        // The confirmation must name the typed barcode; button1 is the dialog's positive button.
        assertTrue(texts(confirm.window!!.decorView).any { it.contains(barcode) })
        click(confirm.findViewById(android.R.id.button1)!!)
        return this
    }

    /** The device has a camera and the user has allowed the app to use it (the purchases screen's barcode button). */
    private fun cameraAllowed() {
        val app = RuntimeEnvironment.getApplication()
        // Both the feature and the grant are set on the application before the app is launched.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    @Test
    fun addingAnUnknownTicketOrOneAssignedToAnotherCustomerShowsTheBackEndsAnswer() {
        cameraAllowed()
        val app = openPurchases("lucia@example.com")
        // A number the back end holds no ticket for, which is answered with the not-found message.
        app.addTicket("9999999999999999")
        val notFound = app.activity.getString(R.string.barCodeScanner_ticketAddOperationResult_notFound)
        app.waitUntil("the not-found message") { texts().contains(notFound) }

        app.addTicket(anaTicket)
        val assigned = app.activity.getString(R.string.barCodeScanner_ticketAddOperationResult_alreadyAssigned)
        app.waitUntil("the already-assigned message") { texts().contains(assigned) }
        // The refused add leaves the ticket's owner on the back end unchanged.
        assertEquals(anaNo, StandInServer.ticketOwner(anaTicket))
    }


    @Test
    fun onlineOrdersListTheCustomersOrdersAndPageOnScroll() {
        lateinit var orders: List<String>
        // Twelve unpaid orders are placed in the hook, so the list's first load already has them;
        // the last one placed is expected on the first page.
        val app = openPurchases(lucia) { orders = (1..12).map { placeOrder(lucia, "1004-005-U", 1, paid = false).str("order_no") } }
        app.waitUntil("the first page of orders") { row(R.id.rv_online_orders, R.id.tv_order_no, orders.last()) != null }
        (app.list(R.id.rv_online_orders).parent.parent as NestedScrollView).fullScroll(View.FOCUS_DOWN)
        app.waitUntil("the next page") { list(R.id.rv_online_orders).adapter!!.itemCount == 12 && row(R.id.rv_online_orders, R.id.tv_order_no, orders.first()) != null }
        // All twelve rows are children at once, which row relies on to find the first order
        // placed.
        assertEquals(12, app.list(R.id.rv_online_orders).childCount)

        // an unpaid order has no invoice yet: its details offer no download
        app.waitUntil("the order's row ready") { row(R.id.rv_online_orders, R.id.tv_order_no, orders.first())!!.findViewById<View>(R.id.cv_online_order)!!.hasOnClickListeners() }
        app.click(app.row(R.id.rv_online_orders, R.id.tv_order_no, orders.first())!!.findViewById(R.id.cv_online_order)!!)
        // Waiting for the loading view to go keeps the invoice check from running before the
        // details have settled.
        app.waitUntil("the unpaid order's details") { view<TextView>(R.id.tv_order_no).text.contains(orders.first()) && !shown(R.id.loading) }
        assertFalse(app.shown(R.id.ly_invoice_pdf))
    }

    @Test
    fun anOrderOpensItsDetailsAndItsInvoiceIsSavedAsPdf() {
        lateinit var order: Any
        // A paid order of quantity two, so it has an invoice to download.
        val app = openPurchases(lucia) { order = placeOrder(lucia, "1001-001-U", 2, paid = true) }
        val orderNo = order.str("order_no")
        app.waitUntil("the order in the list") { row(R.id.rv_online_orders, R.id.tv_order_no, orderNo) != null }
        // the row answers taps once its product image has come (or failed)
        app.waitUntil("the order's row ready") { row(R.id.rv_online_orders, R.id.tv_order_no, orderNo)!!.findViewById<View>(R.id.cv_online_order)!!.hasOnClickListeners() }
        app.click(app.row(R.id.rv_online_orders, R.id.tv_order_no, orderNo)!!.findViewById(R.id.cv_online_order)!!)
        app.waitUntil("the order's details") { shown(R.id.ly_invoice_pdf) && view<TextView>(R.id.tv_order_no).text.contains(orderNo) }
        assertEquals("Calle Mayor 1", app.view<TextView>(R.id.tv_address_address1).text.toString())
        // The expected total is order_total parsed to a Double and printed back with a euro sign;
        // for example, "59.90" becomes 59.9 and then "59.9€".
        assertEquals("${order.str("order_total").toDouble()}€", app.view<TextView>(R.id.tv_total).text.toString())
        app.waitUntil("the ordered product with its image") {
            val item = list(R.id.rv_order_products).getChildAt(0)
            item?.findViewById<TextView>(R.id.tv_name)?.text?.contains("Shoulder bag") == true && item.findViewById<ImageView>(R.id.iv_product)!!.drawable != null
        }
        // no personalisation: no custom-text band under the product
        assertFalse(app.list(R.id.rv_order_products).getChildAt(0).findViewById<View>(R.id.ly_custom_text)!!.isShown)

        val picker = app.click(R.id.btn_download).documentPicker()
        // From the details screen, the suggested file name is the order number plus .pdf.
        assertEquals("$orderNo.pdf", picker.intent.getStringExtra(Intent.EXTRA_TITLE))
        val file = app.saveInDownloads(picker, "$orderNo.pdf")
        // The saved bytes must equal the Base64-decoded invoice. ISO_8859_1 maps each byte to one
        // char, so the header check reads the raw first bytes.
        assertArrayEquals(Base64.getDecoder().decode(order.str("c_invoicePdf")), file)
        assertTrue(String(file, Charsets.ISO_8859_1).startsWith("%PDF"))
    }

    @Test
    fun theInvoiceLinkOfANotificationSavesTheInvoiceAsPdf() {
        // The order belongs to another login and is placed before the app starts; the link below
        // reaches it by its token, with no login.
        val order = placeOrder("ana@example.com", "1007-008-U", 1, paid = true)
        // The home's slots answer on the dashboard's LiveData too, where postValue keeps only the last value, so this
        // shop's home has none
        @Suppress("UNCHECKED_CAST")
        synchronized(server()) { (field(server(), "customObjects") as Map<String, MutableList<Any>>)["HomeMerchandise"]!!.clear() }
        // The link carries the order's token as p1 and is given to the splash screen as an
        // ACTION_VIEW intent.
        val link = "https://www.shop.example/on/demandware.store/Sites-Parfois_South_Europe-Site/es_ES/Order-OrderInvoiceDownload?p1=${order.str("order_token")}&source=app"
        val app = AppDriver().launch(Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java).setAction(Intent.ACTION_VIEW).setData(Uri.parse(link)))
        // The first start still asks for the country; after it is saved, the link's download goes
        // on to the picker.
        app.waitUntil("the country screen") { shown(R.id.btn_save_lang) }.click(R.id.btn_save_lang)
        val picker = app.documentPicker()
        // From a link, the suggested name starts with INV-. The file is then saved under a
        // different name, so what is checked is that the app writes to the URI the user picked.
        assertEquals("INV-${order.str("order_no")}.pdf", picker.intent.getStringExtra(Intent.EXTRA_TITLE))
        assertArrayEquals(Base64.getDecoder().decode(order.str("c_invoicePdf")), app.saveInDownloads(picker, "invoice.pdf"))
    }

    @Test
    fun storeTicketsListInADateRangeAndATicketShowsItsDetailsAndBarcode() {
        cameraAllowed()
        // After the add is confirmed, the screen moves to the store tickets tab with its default
        // date range.
        val app = openPurchases(lucia).addTicket(freeTicket)
        val none = app.activity.getString(R.string.myPurchases_storeOrders_empty)
        app.waitUntil("the store tickets tab, no tickets in the last six months") { shown(R.id.ly_date_init) && texts().contains(none) && !shown(R.id.ly_calendar) }
        // The back end now lists the new customer's number as the ticket's owner.
        assertEquals(field(call(server(), "byLogin", lucia)!!, "no"), StandInServer.ticketOwner(freeTicket))
        app.rangeFrom("2024-01-01")
        app.waitUntil("the customer's ticket") { row(R.id.rv_store_orders, R.id.tv_order_no, freeTicket) != null }
        // Only the added ticket is in the range.
        assertEquals(1, app.list(R.id.rv_store_orders).adapter!!.itemCount)
        // a range that ends the day before the ticket's has none
        app.rangeTo("2024-06-11").waitUntil("no tickets up to 11 June") { texts().contains(none) && !shown(R.id.rv_store_orders) }
        // Widening the range's end brings the list back with the ticket.
        app.rangeTo("2024-06-30").waitUntil("the ticket again") { shown(R.id.rv_store_orders) && row(R.id.rv_store_orders, R.id.tv_order_no, freeTicket) != null }

        app.click(app.row(R.id.rv_store_orders, R.id.tv_order_no, freeTicket)!!.findViewById(R.id.cv_store_order)!!)
        // The details show the ticket number and its store's address line as sent by the back end.
        app.waitUntil("the ticket's details and store") { texts().contains(freeTicket) && texts().contains("Avinguda Portal de l'Àngel 20") }
        app.waitUntil("the ticket's barcode") { view<ImageView>(R.id.iv_order_barcode).drawable is BitmapDrawable }
        app.waitUntil("the ticket's products") { list(R.id.rv_order_products).childCount == 2 }
        // The drawn barcode is read back and must encode the ticket number.
        val barcode = (app.view<ImageView>(R.id.iv_order_barcode).drawable as BitmapDrawable).bitmap
        assertEquals(freeTicket, decode(barcode))
    }

    @Test
    fun deletingATicketTakesItFromTheCustomer() {
        cameraAllowed()
        val app = openPurchases(lucia).addTicket(freeTicket)
        app.waitUntil("the store tickets tab") { shown(R.id.ly_date_init) }
        app.rangeFrom("2024-01-01").waitUntil("the customer's ticket") { row(R.id.rv_store_orders, R.id.tv_order_no, freeTicket) != null }
        // Each row has its own delete icon, which opens a confirmation naming the ticket.
        app.click(app.row(R.id.rv_store_orders, R.id.tv_order_no, freeTicket)!!.findViewById(R.id.iv_delete)!!)
        val confirm = latestDialog()
        assertTrue(app.texts(confirm.window!!.decorView).any { it.contains(freeTicket) })
        app.click(confirm.findViewById(android.R.id.button1)!!)
        app.waitUntil("the empty list") { shown(R.id.ly_empty_orders) && !shown(R.id.rv_store_orders) }
        // After the delete, the back end holds no owner for the ticket.
        assertNull(StandInServer.ticketOwner(freeTicket))
    }

    @Test
    fun aNewCustomerHasNoOrdersAndATicketTakenOffElsewhereIsNotDeletedAgain() {
        cameraAllowed()
        val app = openPurchases(lucia)
        // The empty view is a sibling of the list inside the same parent, so it is found through
        // that parent.
        app.waitUntil("the empty online orders") {
            val orders = list(R.id.rv_online_orders)
            !orders.isShown && (orders.parent as View).findViewById<View>(R.id.ly_empty_orders)!!.isShown
        }

        app.addTicket(freeTicket).waitUntil("the store tickets tab") { shown(R.id.ly_date_init) }
        app.rangeFrom("2024-01-01").waitUntil("the customer's ticket") { row(R.id.rv_store_orders, R.id.tv_order_no, freeTicket) != null }
        @Suppress("UNCHECKED_CAST")
        synchronized(server()) { call((field(server(), "tickets") as Map<String, Any>)[freeTicket]!!, "remove", "assignedTo") }
        app.click(app.row(R.id.rv_store_orders, R.id.tv_order_no, freeTicket)!!.findViewById(R.id.iv_delete)!!)
        app.click(latestDialog().findViewById(android.R.id.button1)!!)
        val notAssigned = app.activity.getString(R.string.barCodeScanner_ticketDelOperationResult_notAssigned)
        app.waitUntil("the back end's answer") { texts().contains(notAssigned) }
        // The ticket stays without an owner.
        assertNull(StandInServer.ticketOwner(freeTicket))
    }

    /** The barcode drawn on screen, read back as a scanner does. */
    private fun decode(bitmap: Bitmap): String {
        // getPixels fills ARGB ints row by row, with a stride of one bitmap width.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // transparent background: seen on white paper
        val onWhite = pixels.map { if (it ushr 24 == 0) -1 else it }.toIntArray()
        // Only Code 128 is tried; an unreadable image makes decode throw, which fails the test.
        return Code128Reader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, onWhite)))).text
    }
}
