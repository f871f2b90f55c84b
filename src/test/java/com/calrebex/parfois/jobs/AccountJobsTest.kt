package com.calrebex.parfois.jobs

import android.widget.EditText
import android.widget.TextView
import com.calrebex.parfois.AppDriver
import com.calrebex.parfois.AppTestRunner
import com.calrebex.parfois.R
import com.calrebex.parfois.ui.dashboard.DashboardActivity
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** Issue 10: the account jobs, driven from the launcher through first start. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountJobsTest {

    @After
    fun forgetFirebase() = FirebaseApp.clearInstancesForTest()

    // ---- the stand-in back end's state, read as the test's own fixture ----

    /** The registered customer with this login on the back end, or null. */
    private fun customer(login: String): Any? =
        server().javaClass.getDeclaredMethod("byLogin", String::class.java).apply { isAccessible = true }.invoke(server(), login)

    /** Whether the back end holds a live (not revoked) storefront session of this customer. */
    @Suppress("UNCHECKED_CAST")
    private fun hasLiveSession(login: String): Boolean {
        val id = field(customer(login)!!, "id")
        return (field(server(), "sessions") as Map<String, Any>).values.any { field(it, "customerId") == id && field(it, "revoked") != true }
    }

    // ---- driving the app ----

    /** First start as the user does it: the country and language screen, Continue, then the dashboard. */
    private fun dashboard(): AppDriver = AppDriver().launch()
        .waitUntil("the country and language screen") { shown(R.id.btn_save_lang) }
        .click(R.id.btn_save_lang)
        .waitUntil("the dashboard", 30) { activity is DashboardActivity && shown(R.id.navView) }

    private fun AppDriver.type(id: Int, text: String): AppDriver {
        view<EditText>(id).setText(text)
        return this
    }

    /** Taps like a user; the app then works through [waitFor] (the login screen leaves a layout listener that lays out every frame). */
    private fun AppDriver.tap(id: Int): AppDriver {
        view<android.view.View>(id).performClick()
        return this
    }

    private fun AppDriver.waitFor(what: String, condition: AppDriver.() -> Boolean) = waitUntilByFrames(what, 30, condition = condition)

    private fun AppDriver.text(id: Int): String = view<TextView>(id).text.toString()

    private fun AppDriver.errorShown(message: String) = shown(R.id.tv_error) && text(R.id.tv_error) == message

    private fun AppDriver.accountTab(): AppDriver =
        tap(R.id.navigation_account).waitFor("the account tab") { shown(R.id.ly_myaccount) && shown(R.id.ly_configuration) }

    private fun AppDriver.registerScreen(): AppDriver =
        accountTab().tap(R.id.ly_myaccount).waitFor("the register screen") { shown(R.id.btn_register) }

    // ---- the jobs ----

    @Test
    fun registerCreatesTheCustomerAndLogsInButRefusesAnExistingEmail() {
        val app = dashboard().registerScreen()
            .type(R.id.et_name, "Rita").type(R.id.et_surnames, "Sousa").type(R.id.et_email, "ana@example.com").type(R.id.et_password, "Secret123")
            .tap(R.id.btn_register)
            .waitFor("the existing email refused") { errorShown("This email is already registered.") }

        app.type(R.id.et_email, "rita@example.com").tap(R.id.btn_register)
            .waitFor("the account tab, logged in") { shown(R.id.card_view_logoff) }
        val rita = customer("rita@example.com")
        assertNotNull(rita)
        assertTrue(hasLiveSession("rita@example.com"))
        assertEquals("Rita", field(rita!!, "info").toString().let { Regex("\"first_name\":\"([^\"]*)\"").find(it)?.groupValues?.get(1) })
    }

    @Test
    fun configurationStoresTheDataSwitchAcrossARestart() {
        val app = dashboard().accountTab().tap(R.id.ly_configuration)
            .waitFor("the configuration screen") { shown(R.id.switch_data) }
        val before = app.view<android.widget.CompoundButton>(R.id.switch_data).isChecked
        app.tap(R.id.switch_data)
        assertEquals(!before, app.view<android.widget.CompoundButton>(R.id.switch_data).isChecked)

        val again = AppDriver().launch().waitUntil("the dashboard again", 30) { activity is DashboardActivity && shown(R.id.navView) }
            .accountTab().tap(R.id.ly_configuration).waitFor("the configuration screen") { shown(R.id.switch_data) }
        assertEquals(!before, again.view<android.widget.CompoundButton>(R.id.switch_data).isChecked)
    }
}
