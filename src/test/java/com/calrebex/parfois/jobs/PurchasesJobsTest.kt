package com.calrebex.parfois.jobs

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.view.View
import android.widget.EditText
import com.calrebex.parfois.AppDriver
import com.calrebex.parfois.AppTestRunner
import com.calrebex.parfois.R
import com.calrebex.parfois.ui.dashboard.DashboardActivity
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer

/**
 * The purchases jobs, from the launcher: store tickets added by a typed barcode, with the back end's answers.
 */
@RunWith(AppTestRunner::class)
class PurchasesJobsTest {

    private val anaNo = "00001001"
    private val anaTicket = "1020240510000123"

    /** Robolectric keeps the sandbox's statics between tests, and App.onCreate initialises Firebase once per process. */
    @After
    fun forgetFirebase() = FirebaseApp.clearInstancesForTest()

    /**
     * First start (country and language), then the account tab. The login screen does not settle under the host yet
     * (it lays itself out again on every frame), so the customer signs up through the register screen instead, which
     * logs them in. Then My purchases.
     */
    private fun openPurchases(email: String): AppDriver {
        val app = AppDriver().launch()
        app.waitUntil("the country screen") { shown(R.id.btn_save_lang) }.click(R.id.btn_save_lang)
        app.waitUntil("the dashboard") { activity is DashboardActivity && shown(R.id.navView) }
        app.click(R.id.navigation_account).waitUntil("the account tab") { shown(R.id.ly_myaccount) }
        app.click(R.id.ly_myaccount).waitUntil("the register screen") { shown(R.id.btn_register) }
        app.view<EditText>(R.id.et_name).setText("Lucía")
        app.view<EditText>(R.id.et_surnames).setText("Pérez")
        app.view<EditText>(R.id.et_email).setText(email)
        app.view<EditText>(R.id.et_password).setText("Parfois123")
        app.click(R.id.btn_register).waitUntil("the account tab, logged in") { shown(R.id.ly_my_purchases) }
        app.click(R.id.ly_my_purchases).waitUntil("my purchases") { shown(R.id.tabs_purchases) }
        return app
    }

    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog() ?: throw AssertionError("No dialog")

    /** Through the purchases screen's barcode button, the scanner's "type it" dialog, and the confirmation. */
    private fun AppDriver.addTicket(barcode: String): AppDriver {
        click(R.id.btn_barcode).waitUntil("the barcode screen") { shown(R.id.btn_input) }
        click(R.id.btn_input)
        val input = latestDialog()
        input.findViewById<EditText>(R.id.et_barcode_text)!!.setText(barcode)
        input.findViewById<View>(R.id.btn_done)!!.performClick()
        waitUntil("the add confirmation") { ShadowDialog.getLatestDialog() !== input && ShadowDialog.getLatestDialog()?.isShowing == true }
        val confirm = latestDialog()
        assertTrue(texts(confirm.window!!.decorView).any { it.contains(barcode) })
        confirm.findViewById<View>(android.R.id.button1)!!.performClick()
        return this
    }

    /** The device has a camera and the user has allowed the app to use it (the purchases screen's barcode button). */
    private fun cameraAllowed() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    @Test
    fun addingAnUnknownTicketOrOneAssignedToAnotherCustomerShowsTheBackEndsAnswer() {
        cameraAllowed()
        val app = openPurchases("lucia@example.com")
        app.addTicket("9999999999999999")
        val notFound = app.activity.getString(R.string.barCodeScanner_ticketAddOperationResult_notFound)
        app.waitUntil("the not-found message") { texts().contains(notFound) }

        app.addTicket(anaTicket)
        val assigned = app.activity.getString(R.string.barCodeScanner_ticketAddOperationResult_alreadyAssigned)
        app.waitUntil("the already-assigned message") { texts().contains(assigned) }
        assertEquals(anaNo, StandInServer.ticketOwner(anaTicket))
    }

}
