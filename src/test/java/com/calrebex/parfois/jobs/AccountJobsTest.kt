/*
 * Drives the whole app under Robolectric, from the launcher through first start, and then through
 * account tasks. These cover login and logout, registration, configuration switches and cookie
 * consent, password-reset links, editing and deleting the account, changing country, the avatar
 * and web-view options. Assertions read and seed the back end's state (customers, sessions,
 * baskets, product lists, reset tokens) by reflection on the object server() returns, loading
 * classes through that object's class loader. Screen steps go through type and tap, which first
 * let the app run 100 ms. Waits go through waitFor, and screens that lay out on every frame run
 * inside pacedFrames.
 */
package com.calrebex.parfois.jobs

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.calrebex.parfois.AppDriver
import com.calrebex.parfois.AppTestRunner
import com.calrebex.parfois.R
import com.calrebex.parfois.ui.dashboard.DashboardActivity
import com.calrebex.parfois.ui.splash.SplashActivity
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.salesforce.marketingcloud.MarketingCloudSdk
import java.io.File
import java.util.Locale
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer

/** The account jobs, driven from the launcher through first start. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountJobsTest {

    // ---- the stand-in back end's state, read as the test's own fixture ----

    /** The registered customer with this login on the back end, or null. */
    private fun customer(login: String): Any? =
        server().javaClass.getDeclaredMethod("byLogin", String::class.java).apply { isAccessible = true }.invoke(server(), login)

    /** Whether the back end holds a live (not revoked) storefront session of this customer. */
    @Suppress("UNCHECKED_CAST")
    private fun hasLiveSession(login: String): Boolean {
        // customer()!! throws if no customer has this login. A session whose revoked field is null
        // also counts as live.
        val id = field(customer(login)!!, "id")
        return (field(server(), "sessions") as Map<String, Any>).values.any { field(it, "customerId") == id && field(it, "revoked") != true }
    }

    /** The registered customer's baskets on the back end, each as its lines "id xN". */
    @Suppress("UNCHECKED_CAST")
    private fun basketsOf(login: String): List<List<String>> {
        // Only baskets whose customerId matches are kept. Each line is written as its ref's id()
        // and quantity, for example "1001-001-U x2".
        val id = field(customer(login)!!, "id")
        return (field(server(), "baskets") as Map<String, Any>).values.filter { field(it, "customerId") == id }.map { b ->
            (field(b, "items") as List<Any>).map { item ->
                val ref = field(item, "ref")!!
                "${ref.javaClass.getDeclaredMethod("id").apply { isAccessible = true }.invoke(ref)} x${field(item, "quantity")}"
            }
        }
    }

    /** Calls a method of the stand-in's own classes (the fixture seeds its state as its routes do). */
    private fun standIn(className: String, method: String, on: Any?, vararg args: Any?): Any? =
        server().javaClass.classLoader.loadClass(className).declaredMethods.single { it.name == method && it.parameterCount == args.size }
            .apply { isAccessible = true }.invoke(on, *args)

    /**
     * A static call on the back end's own Json class (no receiver), so the result is that class
     * loader's JSON type.
     */
    private fun json(text: String): Any = standIn("standin.Json", "parse", null, text)!!

    /** Puts [quantity] of the variant [productId] into the only basket on the back end (the guest's), as its add-item route does. */
    @Suppress("UNCHECKED_CAST")
    private fun putInGuestBasket(productId: String, quantity: Int) {
        // The Baskets object is built with the state and the two strings below, the same way for
        // every call.
        val state = server()
        val baskets = state.javaClass.classLoader.loadClass("standin.Baskets")
        val api = baskets.getDeclaredConstructor(state.javaClass, String::class.java, String::class.java).apply { isAccessible = true }
            .newInstance(state, "Parfois", "en_ES")
        // The state object is locked while its baskets change, as productLists and putInWishList
        // also lock it.
        synchronized(state) {
            // single() throws unless exactly one basket exists, so this is called right after
            // first start, when only the guest's basket exists.
            standIn("standin.Baskets", "addItem", api, (field(state, "baskets") as Map<String, Any>).values.single(), json("""{"product_id":"$productId","quantity":$quantity}"""))
        }
    }

    /** The customer's product lists on the back end. */
    @Suppress("UNCHECKED_CAST")
    private fun productLists(login: String): List<Any> = synchronized(server()) { (field(customer(login)!!, "productLists") as List<Any>).toList() }

    /** Puts [productId] into the customer's only product list, as the list-item route does (a product kept from another device). */
    private fun putInWishList(login: String, productId: String) {
        // A one-item array of product-list items, parsed into the back end's JSON type.
        val items = json("""[{"_type":"customer_product_list_item","id":"it1","product_id":"$productId","type":"product","quantity":1,"priority":1,"public":false}]""")
        // The product list is the back end's JsonObject, so add is looked up on JsonObject loaded
        // by the server's class loader rather than on the test's class.
        synchronized(server()) { standIn("com.google.gson.JsonObject", "add", productLists(login).single(), "customer_product_list_items", items) }
    }

    /** Issues a password-reset token for the customer, as the back end's reset route does when the e-mail is asked for. */
    @Suppress("UNCHECKED_CAST")
    private fun resetToken(login: String): String {
        // A nested class of State, reached by its binary name with the $ separator.
        val type = server().javaClass.classLoader.loadClass("standin.State\$ResetToken")
        val token = type.declaredConstructors.single().apply { isAccessible = true }
            .newInstance(field(customer(login)!!, "id"), System.currentTimeMillis() + 3_600_000)
        // Stored under a fixed key, which is also the value returned, so the test can put it into
        // a link.
        synchronized(server()) { (field(server(), "resetTokens") as MutableMap<String, Any>)["rst-test-token"] = token }
        return "rst-test-token"
    }

    /**
     * Asks the customer object itself whether this password matches.
     */
    private fun passwordIs(login: String, password: String): Boolean =
        standIn("standin.State\$Customer", "checkPassword", customer(login)!!, password) as Boolean

    /** A customer's personal data or preferred address field on the back end. */
    private fun info(login: String, key: String): String? = read(field(customer(login)!!, "info")).get(key)?.asString

    /**
     * single() requires the customer to have exactly one address.
     */
    @Suppress("UNCHECKED_CAST")
    private fun address(login: String, key: String): String? =
        (field(customer(login)!!, "addresses") as List<Any>).single().let(::read).get(key)?.asString

    /** The stand-in's JSON (its own Gson classes) read as the test's. */
    private fun read(of: Any?): JsonObject = JsonParser.parseString(of.toString()).asJsonObject

    // ---- driving the app ----

    /** First start as the user does it: the country and language screen, Continue, then the dashboard. */
    private fun dashboard(): AppDriver = AppDriver().launch()
        .waitUntil("the country and language screen") { shown(R.id.btn_save_lang) }
        .click(R.id.btn_save_lang)
        .waitUntil("the dashboard", 30) { activity is DashboardActivity && shown(R.id.navView) }

    /** Types into a field once the screen has bound its form (bindings run on the next frame). */
    private fun AppDriver.type(id: Int, text: String): AppDriver {
        // Lets the app run 100 ms so the screen's bindings exist before the text is set.
        run(100)
        // setText puts the text in the field directly, without key events.
        view<EditText>(id).setText(text)
        return this
    }

    /** Taps like a user once the screen shows the last input (a disabled view ignores the tap); the app then works through [waitFor]. */
    private fun AppDriver.tap(id: Int): AppDriver {
        run(100)
        // A disabled view is not clicked and no error is raised. Tests rely on this when they
        // check that a button stayed disabled after a tap.
        view<View>(id).takeIf { it.isEnabled }?.let { click(it) }
        return this
    }

    /**
     * Every wait in the jobs goes through this, with the same limit of 30.
     */
    private fun AppDriver.waitFor(what: String, condition: AppDriver.() -> Boolean) = waitUntilByFrames(what, 30, condition = condition)

    /** The shown one of the views with [id] (a tab's earlier screen may still be in the hierarchy, hidden). */
    private fun <T : View> AppDriver.shownView(id: Int): T =
        generateSequence(listOf(activity.window.decorView)) { level -> level.filterIsInstance<ViewGroup>().flatMap { g -> (0 until g.childCount).map(g::getChildAt) }.ifEmpty { null } }
            .flatten().first { it.id == id && it.isShown }.let { @Suppress("UNCHECKED_CAST") (it as T) }

    /**
     * view() throws or returns a wrong match if the id is not a TextView; shownView is used where
     * hidden copies may exist.
     */
    private fun AppDriver.text(id: Int): String = view<TextView>(id).text.toString()

    /**
     * True only if the error view is shown and its text equals the message exactly.
     */
    private fun AppDriver.errorShown(message: String) = shown(R.id.tv_error) && text(R.id.tv_error) == message

    /**
     * The account tab counts as open once both the my-account and configuration entries are shown.
     */
    private fun AppDriver.accountTab(): AppDriver =
        tap(R.id.navigation_account).waitFor("the account tab") { shown(R.id.ly_myaccount) && shown(R.id.ly_configuration) }

    /**
     * A guest's my-account entry leads to the register screen, so this path works only while
     * logged out.
     */
    private fun AppDriver.registerScreen(): AppDriver =
        accountTab().tap(R.id.ly_myaccount).waitFor("the register screen") { shown(R.id.btn_register) }

    /**
     * While [screen] is open, frames wait for the clock (the host's default runs the next frame at once, moving the clock
     * on): the login, reset and restore screens ask for a layout on every frame, which otherwise never lets the app idle.
     */
    private fun <T> pacedFrames(screen: () -> T): T {
        // Pauses Robolectric's choreographer so frames follow the clock instead of running at
        // once.
        ShadowChoreographer.setPaused(true)
        try {
            return screen()
        } finally {
            // The pause is lifted even when the wait inside fails, so later steps run frames
            // normally again.
            ShadowChoreographer.setPaused(false)
        }
    }

    /** Taps [button] of the dialog the app shows. */
    private fun AppDriver.answerDialog(button: Int): AppDriver {
        // The cast expects an androidx AlertDialog. The cookie dialog is a framework AlertDialog,
        // so that test looks up its button without this helper.
        return click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(button))
    }

    /** The laid-out item of [list] that shows [text], or null. */
    private fun AppDriver.row(list: Int, text: String): View? =
        view<RecyclerView>(list).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { texts(it).contains(text) } }

    /**
     * Same lookup as row, but fails the test with the missing text when no item matches.
     */
    private fun itemOf(app: AppDriver, list: Int, text: String): View = app.row(list, text) ?: throw AssertionError("no item $text")

    private fun AppDriver.loginScreen(): AppDriver =
        registerScreen().tap(R.id.btn_login).waitFor("the login screen") { shown(R.id.tv_reset) }

    /**
     * Each field gets its own 100 ms pause before typing, and the button waits 100 ms before the
     * tap.
     */
    private fun AppDriver.logIn(email: String, password: String): AppDriver =
        type(R.id.et_email, email).type(R.id.et_password, password).tap(R.id.btn_login)

    /** The dashboard, logged in as [email] through the login screen, back on the account tab. */
    private fun loggedIn(email: String, password: String): AppDriver {
        val app = dashboard()
        // The login screen lays out on every frame, so the whole path to the logged-in account tab
        // runs on paced frames.
        pacedFrames { app.loginScreen().logIn(email, password).waitFor("the account tab, logged in") { shown(R.id.card_view_logoff) } }
        return app
    }

    /** Starts the app again from a link (as a mail app hands it over), on paced frames: the screen it opens may lay out on every frame. */
    private fun openLink(url: String, what: String, condition: AppDriver.() -> Boolean): AppDriver = pacedFrames {
        // The link intent is aimed at SplashActivity, so the app starts from the splash screen
        // with the URL as its data.
        AppDriver().launch(Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClass(RuntimeEnvironment.getApplication(), SplashActivity::class.java))
            .waitFor(what, condition)
    }

    // ---- the jobs ----

    @Test
    fun loginRefusesAWrongPasswordThenMergesTheGuestBasketAndLoadsTheWishListAndLogoutGoesBackToGuest() {
        val app = dashboard()
        // Added on the back end after first start, so the guest's basket already exists and is the
        // only one.
        putInGuestBasket("1001-001-U", 2)
        app.tap(R.id.btn_cart).waitFor("the guest basket") { shown(R.id.ly_summary) && texts().contains("Shoulder bag with chain strap") }
        // The basket's back button leaves it for the tabs.
        app.tap(R.id.btn_back).waitFor("the tabs again") { shown(R.id.navView) }

        pacedFrames {
            app.loginScreen().logIn("ana@example.com", "Wrong1234")
                .waitFor("the wrong password refused") { errorShown("Wrong email or password.") }
            // The refused login must not have created or merged a basket for Ana.
            assertTrue(basketsOf("ana@example.com").isEmpty())

            app.logIn("ana@example.com", "Parfois123")
                .waitFor("the account tab, logged in") { shown(R.id.card_view_logoff) }
        }
        // Checked right after login. The merge and the wish list happen afterwards and are polled.
        assertTrue(hasLiveSession("ana@example.com"))
        // The guest's two units became Ana's only basket, with one line.
        app.waitFor("the merged basket") { basketsOf("ana@example.com") == listOf(listOf("1001-001-U x2")) }
        // Ana had no product list: the app creates her wish list, with no error.
        app.waitFor("the wish list created") { productLists("ana@example.com").size == 1 }
        assertFalse(app.errorShown("The data could not be loaded."))
        // Added only once the wish list exists, since putInWishList needs exactly one product
        // list.
        putInWishList("ana@example.com", "1004")
        app.tap(R.id.navigation_favorites).waitFor("the wish list") { texts().contains("Gold hoop earrings") }

        // The neutral button confirms logout in this dialog.
        app.accountTab().tap(R.id.card_view_logoff).answerDialog(DialogInterface.BUTTON_NEUTRAL)
        app.waitFor("the account tab as a guest") { shown(R.id.tv_account_login) && !shown(R.id.card_view_logoff) }
        // Logout revoked Ana's session on the back end.
        assertTrue(!hasLiveSession("ana@example.com"))
        // The logged-out account tab took the old one's place: one Back leaves the tab for the shop, whose toolbar has the bag.
        app.activity.onBackPressed()
        app.waitFor("the shop tab") { shown(R.id.btn_cart) }
        // After logout the basket is empty again: the merged basket stays Ana's.
        app.tap(R.id.btn_cart).waitFor("the empty basket") { shown(R.id.cl_empty_basket) }
    }

    @Test
    fun registerCreatesTheCustomerAndLogsInButRefusesAnExistingEmail() {
        // Every field is valid except that the email is already registered, so the error comes
        // from the back end.
        val app = dashboard().registerScreen()
            .type(R.id.et_name, "Rita").type(R.id.et_surnames, "Sousa").type(R.id.et_email, "ana@example.com").type(R.id.et_password, "Secret123")
            .tap(R.id.btn_register)
            .waitFor("the existing email refused") { errorShown("This email is already registered.") }

        // Only the email is changed; the name and password typed before stay in their fields.
        app.type(R.id.et_email, "rita@example.com").tap(R.id.btn_register)
            .waitFor("the account tab, logged in") { shown(R.id.card_view_logoff) }
        val rita = customer("rita@example.com")
        assertNotNull(rita)
        assertTrue(hasLiveSession("rita@example.com"))
        // first_name is pulled by regex from the text of the customer's info object.
        assertEquals("Rita", field(rita!!, "info").toString().let { Regex("\"first_name\":\"([^\"]*)\"").find(it)?.groupValues?.get(1) })
    }

    /** Whether the Marketing Cloud SDK the app pushes through has push switched on. */
    private fun pushEnabled(): Boolean {
        var enabled: Boolean? = null
        // isPushEnabled is read inside the SDK callback.
        MarketingCloudSdk.requestSdk { enabled = it.pushMessageManager.isPushEnabled }
        // The callback must have run before requestSdk returns, otherwise !! throws.
        return enabled!!
    }

    @Test
    fun configurationStoresAndAppliesTheNotificationAndDataSwitchesAndOpensTheCookieSettings() {
        // The notification permission is granted before the configuration screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val app = dashboard().accountTab().tap(R.id.ly_configuration)
            .waitFor("the configuration screen") { shown(R.id.switch_data) }
        assertFalse(app.view<CompoundButton>(R.id.switch_notifications).isChecked)
        val before = app.view<CompoundButton>(R.id.switch_data).isChecked
        // Both switches are flipped in one chain; the data switch's starting state is recorded
        // first because it is not fixed.
        app.tap(R.id.switch_notifications).tap(R.id.switch_data)
        assertTrue(pushEnabled())
        assertEquals(!before, app.view<CompoundButton>(R.id.switch_data).isChecked)

        // A second launch reads the stored switches back; the notification switch must now be on
        // and the data switch inverted.
        val again = AppDriver().launch().waitUntil("the dashboard again", 30) { activity is DashboardActivity && shown(R.id.navView) }
            .accountTab().tap(R.id.ly_configuration).waitFor("the configuration screen") { shown(R.id.switch_data) }
        assertEquals(true to !before, again.view<CompoundButton>(R.id.switch_notifications).isChecked to again.view<CompoundButton>(R.id.switch_data).isChecked)
        again.tap(R.id.switch_notifications)
        assertFalse(again.view<CompoundButton>(R.id.switch_notifications).isChecked)
        // Turning the notification switch off also turns push off in the SDK.
        assertFalse(pushEnabled())

        again.tap(R.id.cv_cookies).waitFor("the cookie settings") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(again.texts(ShadowDialog.getLatestDialog()!!.window!!.decorView).contains("Cookies policy"))
        again.click((ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        again.run(100)
        // Accepting the cookie dialog stores analytics consent in the rgdp_consent preferences.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("rgdp_consent", Context.MODE_PRIVATE).getBoolean("analytics_consent", false))
    }

    @Test
    fun passwordResetSendsTheRequestAndTheLinksTokenSetsTheNewPasswordButAnInvalidLinkLeadsBackToReset() {
        val app = dashboard()
        pacedFrames {
            // The login, reset and back-to-login screens all lay out on every frame, so this runs
            // on paced frames.
            app.loginScreen().tap(R.id.tv_reset).waitFor("the reset screen") { shown(R.id.btn_reset) }
                .type(R.id.et_email, "ana@example.com").tap(R.id.btn_reset)
                .waitFor("the login screen, the e-mail sent") { shown(R.id.tv_reset) && texts().contains("We sent you an email to reset your password.") }
        }
        // The back end issued a token for Ana when the reset was asked for.
        val token = StandInServer.resetTokenFor("ana@example.com")
        assertNotNull(token)

        // The link's token was never issued, so the app shows the reset screen, not the
        // set-password one.
        openLink("https://www.shop.example/set-password?Token=rst-not-issued", "the reset screen, the link refused") {
            shown(R.id.btn_reset) && text(R.id.tv_toolbar_title) == "Reset password"
        }
        // The refused link left the old password in place.
        assertTrue(passwordIs("ana@example.com", "Parfois123"))

        // A link with the issued token opens the set-password screen.
        val restore = openLink("https://www.shop.example/set-password?Token=$token&lang=en", "the set-password screen") {
            shown(R.id.btn_restore) && text(R.id.tv_toolbar_title) == "Restore password"
        }
        pacedFrames {
            restore.type(R.id.et_password, "NewSecret9").type(R.id.et_confirm_password, "NewSecret9").tap(R.id.btn_restore)
                .waitFor("the set-password screen closed") { !shown(R.id.btn_restore) }
        }
        // The new password is set, and the token is used up, so no token remains for Ana.
        assertTrue(passwordIs("ana@example.com", "NewSecret9"))
        assertNull(StandInServer.resetTokenFor("ana@example.com"))
    }

    @Test
    fun myAccountShowsTheCustomersDataAndSavesTheEditsButNotWithTheNameLeftEmpty() {
        val app = loggedIn("ana@example.com", "Parfois123")
            .tap(R.id.ly_myaccount).waitFor("my account with the customer's data") { shown(R.id.et_first_name) && text(R.id.et_first_name) == "Ana" }
        assertEquals("Linked account: 'ana@example.com'", app.text(R.id.tv_info_pass))
        assertEquals(listOf("García", "Calle de Alcalá 100", "28009", "Madrid"),
            listOf(R.id.et_last_name, R.id.et_address_one, R.id.et_postal_code, R.id.et_city).map { app.text(it) })

        // With the first name empty the save button is disabled, so tap does nothing. The 500 ms
        // run gives any save time to happen.
        app.type(R.id.et_first_name, "").type(R.id.et_address_one, "Calle Mayor 1").tap(R.id.btn_save_customer_info).run(500)
        assertFalse(app.view<View>(R.id.btn_save_customer_info).isEnabled)
        // Neither edit reached the back end, including the address typed in the same attempt.
        assertEquals("Ana" to "Calle de Alcalá 100", info("ana@example.com", "first_name") to address("ana@example.com", "address1"))

        // the phone prefix picked from its list goes with the number
        val prefix = app.view<Spinner>(R.id.phone_prefix)
        // The spinner is opened with a click before an entry is chosen, as a user would.
        app.click(prefix)
        // Selects the first entry equal to "+351"; first throws if none exists.
        prefix.setSelection((0 until prefix.count).first { prefix.getItemAtPosition(it) == "+351" })
        app.type(R.id.et_first_name, "Anabela").tap(R.id.btn_save_customer_info)
            .waitFor("the account tab again") { shown(R.id.card_view_logoff) }
        assertEquals("Anabela" to "Calle Mayor 1", info("ana@example.com", "first_name") to address("ana@example.com", "address1"))
        // The chosen prefix is joined to the phone number in the field and saved, together with
        // the country of that prefix.
        assertEquals("+351600123456" to "PT", info("ana@example.com", "c_loyaltyMobilePhone") to info("ana@example.com", "c_loyaltyMobilePhoneCountry"))
    }

    @Test
    fun deleteAccountDeletesTheCustomerOnTheBackEndAndTheAppIsAGuestAgain() {
        val app = loggedIn("ana@example.com", "Parfois123")
            .tap(R.id.ly_myaccount).waitFor("my account") { shown(R.id.cv_delete_account) }
            .tap(R.id.cv_delete_account).waitFor("the delete screen") { shown(R.id.tv_want_delete) }
        // The sentence around the two policy links keeps its spaces
        val links = listOf(R.string.configuration_termsAndConditions, R.string.configuration_webviews_privacyAndCookiesPolicy).map(app.activity::getString)
        // Checks the exact sentence, so a missing space next to either link text fails.
        assertEquals("Read our ${links[0]} and our ${links[1]} before deleting your account.", app.text(R.id.text_links))
        // The tap opens a confirmation dialog; the positive button deletes the account.
        app.tap(R.id.tv_want_delete).waitFor("the account deleted") { ShadowDialog.getLatestDialog()?.isShowing == true }
            .answerDialog(DialogInterface.BUTTON_POSITIVE)
        // The customer is gone from the back end.
        assertNull(customer("ana@example.com"))
        @Suppress("UNCHECKED_CAST")
        assertTrue((field(server(), "deletionNotices") as List<Any>).map(::read).any { it.get("customer_email").asString == "ana@example.com" })
        // The app returns to the dashboard and the account tab shows a guest.
        app.run(100).waitUntil("the dashboard again", 30) { activity is DashboardActivity && shown(R.id.navView) }
            .accountTab().waitFor("the account tab of a guest") { shown(R.id.tv_account_login) && !shown(R.id.card_view_logoff) }
    }

    @Test
    fun changeCountryRestartsTheAppInTheChosenCountryAndLanguage() {
        val app = dashboard().accountTab().tap(R.id.ly_configuration).waitFor("the configuration screen") { shown(R.id.cv_country) }
            .tap(R.id.cv_country).waitFor("the country list") { shown(R.id.btn_done) && row(R.id.rv_select_country, "Portugal (Português)") != null }
        // The row is clicked directly; row finds it only once the list has laid it out.
        app.click(itemOf(app, R.id.rv_select_country, "Portugal (Português)"))
        // The neutral button confirms the change, after which the app restarts on its
        // configuration screen.
        app.tap(R.id.btn_done).answerDialog(DialogInterface.BUTTON_NEUTRAL)
            .run(100).waitUntil("the app restarted on its configuration screen", 30) {
                activity is DashboardActivity && shown(R.id.tv_country_current) && text(R.id.tv_country_current).contains("Portugal")
            }
        // The restart also switched the default locale to the chosen country and language.
        assertEquals(Locale("pt", "PT"), Locale.getDefault())
    }

    @Test
    fun changeCountryClosesTheRegisteredSession() {
        val app = loggedIn("ana@example.com", "Parfois123").tap(R.id.ly_configuration).waitFor("the configuration screen") { shown(R.id.cv_country) }
            .tap(R.id.cv_country).waitFor("the country list") { shown(R.id.btn_done) && row(R.id.rv_select_country, "Portugal (Português)") != null }
        app.click(itemOf(app, R.id.rv_select_country, "Portugal (Português)"))
        app.tap(R.id.btn_done).answerDialog(DialogInterface.BUTTON_NEUTRAL)
            .run(100).waitUntil("the app restarted on its configuration screen", 30) {
                activity is DashboardActivity && shown(R.id.tv_country_current) && text(R.id.tv_country_current).contains("Portugal")
            }
        // Changing country revoked the registered session on the back end, not only the app's
        // stored state.
        assertFalse(hasLiveSession("ana@example.com"))
        app.accountTab().waitFor("the account tab of a guest") { shown(R.id.tv_account_login) && !shown(R.id.card_view_logoff) }
    }

    @Test
    fun theAccountTabShowsTheCustomersNameAndInitialsAndKeepsAPickedAvatar() {
        // A 40×40 solid red PNG to pick as the avatar, deleted when the JVM exits.
        val picked = File.createTempFile("avatar", ".png").apply {
            deleteOnExit()
            outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val app = loggedIn("ana@example.com", "Parfois123")
        // The collapsing toolbar's title is the customer's first name.
        assertEquals("Ana", app.shownView<CollapsingToolbarLayout>(R.id.collapsing_toolbar).title)
        // The name is drawn on the header under the avatar, in a colour that stands out from the header's
        val header = app.waitFor("the header laid out") { shownView<View>(R.id.app_bar_layout).height > 0 }.shownView<View>(R.id.app_bar_layout)
        // The header is drawn into a bitmap to read the colours that are actually rendered.
        val shot = Bitmap.createBitmap(header.width, header.height, Bitmap.Config.ARGB_8888).also { header.draw(Canvas(it)) }
        // The bottom-left pixel is taken as the header's background colour.
        val background = Color.luminance(shot.getPixel(0, shot.height - 1))
        // Some pixel below the avatar must differ from the background by more than 0.5 in
        // luminance, so the name does not blend into the header.
        assertTrue((app.shownView<View>(R.id.iv_logged).bottom until shot.height).any { y ->
            (0 until shot.width).any { x -> abs(Color.luminance(shot.getPixel(x, y)) - background) > 0.5f }
        })
        // Before picking, the avatar is not a bitmap drawable.
        assertFalse(app.shownView<ImageView>(R.id.iv_logged).drawable is BitmapDrawable)

        app.run(100).click(app.shownView<View>(R.id.iv_logged))
        // Tapping the avatar started a pick-image activity for a result; peek leaves it in the
        // queue.
        val pick = shadowOf(app.activity).peekNextStartedActivityForResult()!!.intent
        assertEquals(Intent.ACTION_PICK to "image/*", pick.action to pick.type)
        // The picked file is returned as that activity's result.
        shadowOf(app.activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))

        // After a fresh launch, the avatar is a bitmap whose centre pixel is red, so the picked
        // image was kept.
        AppDriver().launch().waitUntil("the dashboard again", 30) { activity is DashboardActivity && shown(R.id.navView) }
            .accountTab().waitFor("the picked avatar") {
                (shownView<ImageView>(R.id.iv_logged).drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) == Color.RED } == true
            }
    }

    @Test
    @Config(qualifiers = "w411dp-h2000dp")
    fun anAccountOptionOpensItsPageInTheWebView() {
        val app = dashboard().accountTab().waitFor("the account options") { row(R.id.rv_options, "Stores") != null }
        app.click(itemOf(app, R.id.rv_options, "Stores").findViewById<View>(R.id.tv_title)!!)
        app.waitFor("the web view") { shown(R.id.tv_toolbar_title) && text(R.id.tv_toolbar_title) == "Stores" }
        val url = shadowOf(app.view<WebView>(R.id.web_view)).lastLoadedUrl
        // The URL is printed if the check fails. It must be on the shop's host and end with the
        // stores page path.
        assertTrue(url, url.startsWith("https://www.shop.example/") && url.endsWith("/storesapp"))
    }

    @Test
    fun setPasswordRefusesPasswordsThatDifferOrAreTooWeakAndKeepsTheOldOne() {
        dashboard()
        // Issued directly on the back end, so the test does not go through the reset screen first.
        val token = resetToken("ana@example.com")
        val app = openLink("https://www.shop.example/set-password?Token=$token", "the set-password screen") { shown(R.id.btn_restore) }
        pacedFrames {
            // The two passwords differ, so the app shows a dialog instead of sending the request.
            app.type(R.id.et_password, "NewSecret9").type(R.id.et_confirm_password, "NewSecret8").tap(R.id.btn_restore)
                .waitFor("the mismatch told") { ShadowDialog.getLatestDialog()?.isShowing == true }
            assertTrue(app.texts(ShadowDialog.getLatestDialog()!!.window!!.decorView).contains("The passwords do not match."))
            app.answerDialog(DialogInterface.BUTTON_POSITIVE)
            // The token is still unused after the mismatch.
            assertEquals(token, StandInServer.resetTokenFor("ana@example.com"))

            // A password this short leaves the button disabled, so tap skips it; the 300 ms run
            // gives any request time to happen.
            app.type(R.id.et_password, "short").type(R.id.et_confirm_password, "short").tap(R.id.btn_restore).run(300)
            assertFalse(app.view<View>(R.id.btn_restore).isEnabled)
        }
        assertEquals(token, StandInServer.resetTokenFor("ana@example.com"))
        // No attempt changed the password.
        assertTrue(passwordIs("ana@example.com", "Parfois123"))
    }
}
