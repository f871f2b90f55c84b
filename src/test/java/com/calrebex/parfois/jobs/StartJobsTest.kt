package com.calrebex.parfois.jobs

import android.content.Intent
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.navigation.Navigation
import com.calrebex.parfois.AppDriver
import com.calrebex.parfois.AppTestRunner
import com.calrebex.parfois.R
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.repository.BasketRepository
import com.calrebex.parfois.data.server.storefront.request.AddItemToBasketRequest
import com.calrebex.parfois.ui.dashboard.DashboardActivity
import com.calrebex.parfois.ui.splash.SplashActivity
import com.google.firebase.FirebaseApp
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** Issue 6: start, first start, the dashboard and the start-up errors, driven from the launcher. */
@RunWith(AppTestRunner::class)
class StartJobsTest {

    @After
    fun forgetFirebase() = FirebaseApp.clearInstancesForTest()

    // ---- the stand-in back end's state, read and set as the test's fixture ----

    @Suppress("UNCHECKED_CAST")
    private fun serverBaskets(): List<Any> = (field(server(), "baskets") as Map<String, Any>).values.toList()

    private fun call(on: Any, name: String, vararg args: Any): Any? =
        on.javaClass.methods.first { m -> m.name == name && m.parameterCount == args.size && m.parameterTypes.zip(args).all { (t, a) -> t.isInstance(a) } }
            .invoke(on, *args)

    private fun setServerAppVersion(version: String) {
        val preferences = call(field(server(), "seed")!!, "getAsJsonObject", "preferences")!!
        val current = call(call(preferences, "getAsJsonObject", "appVersion")!!, "getAsJsonObject", "current")!!
        call(current, "addProperty", "c_androidAppVersion", version)
    }

    /** The app's own basket repository, built as its Hilt component builds it. */
    private fun basketRepository(): BasketRepository {
        val c = (RuntimeEnvironment.getApplication() as GeneratedComponentManagerHolder).generatedComponent()
        @Suppress("UNCHECKED_CAST")
        fun <T> part(name: String): T = c.javaClass.declaredMethods.first { it.name == name && it.parameterCount == 0 }.apply { isAccessible = true }.invoke(c) as T
        return BasketRepository(part("parfoisDataSource"), part("parfoisStorefrontDataSource"), part("sharedPreferencesDataSource"))
    }

    // ---- driving the app ----

    private fun AppDriver.destination(): Int? =
        Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination?.id

    private fun AppDriver.waitForDashboard(): AppDriver =
        waitUntil("the dashboard", 30) { activity is DashboardActivity && !activity.isFinishing && destination() != null }

    /** First start from the launcher: picks the country and language at the given positions and saves them. */
    private fun firstStart(countryIndex: Int = 0, languageIndex: Int = 0): AppDriver {
        val app = AppDriver().launch()
        app.waitUntil("the country list") { shown(R.id.sp_country) && view<Spinner>(R.id.sp_country).count > 0 }
        app.view<Spinner>(R.id.sp_country).setSelection(countryIndex)
        app.waitUntil("the country's languages") {
            view<Spinner>(R.id.sp_country).selectedItemPosition == countryIndex && view<Spinner>(R.id.sp_language).count > languageIndex
        }
        app.view<Spinner>(R.id.sp_language).setSelection(languageIndex)
        app.waitUntil("the language chosen") { view<Spinner>(R.id.sp_language).selectedItemPosition == languageIndex && view<View>(R.id.btn_save_lang).isEnabled }
        return app.click(R.id.btn_save_lang).waitForDashboard()
    }

    /** Starts the app again from the launcher (or with [intent]); fails if it asks for the country again. */
    private fun restart(intent: Intent? = null): AppDriver {
        val app = if (intent == null) AppDriver().launch() else AppDriver().launch(intent)
        return app.waitUntil("the dashboard", 30) {
            assertFalse("the country list shows again", shown(R.id.ly_lang_selection))
            activity is DashboardActivity && !activity.isFinishing && destination() != null
        }
    }

    @Test
    fun firstStartAsksForCountryAndLanguageAndOpensTheDashboard() {
        val app = AppDriver().launch()
        // The launcher opens the splash screen; Hilt injected it and its view model, which loads the splash image.
        assertTrue(app.activity is SplashActivity)
        app.waitUntil("the splash image") { shown(R.id.iv_splash) }
        app.waitUntil("the country list") { shown(R.id.sp_country) && view<Spinner>(R.id.sp_country).count > 0 }
        // Only the transactional countries of the back end are offered.
        val countries = app.view<Spinner>(R.id.sp_country)
        assertEquals(listOf("Spain", "Portugal", "France", "United Kingdom", "Poland"),
            (0 until countries.count).map { countries.adapter.getItem(it).toString() })
        assertTrue(serverBaskets().isEmpty())

        countries.setSelection(1)
        app.waitUntil("Portugal's languages") { view<Spinner>(R.id.sp_language).count == 2 }
        app.view<Spinner>(R.id.sp_language).setSelection(1)
        app.waitUntil("English chosen") { view<Spinner>(R.id.sp_language).selectedItemPosition == 1 && view<View>(R.id.btn_save_lang).isEnabled }
        app.click(R.id.btn_save_lang)

        app.waitForDashboard()
        assertEquals(R.id.navigation_shop, app.destination())
        assertEquals(Locale("en", "PT"), Locale.getDefault())
        assertTrue(app.texts().containsAll(listOf("Shop", "Search", "Lookbook", "Favorites", "Account")))
        // A guest basket was made for the chosen country and language.
        val basket = serverBaskets().single()
        assertEquals("en_PT", field(basket, "locale"))
        assertEquals("EUR", field(basket, "currency"))
    }

    @Test
    fun withAStoredCountryTheAppRestoresTheBasketAndShowsItsQuantity() {
        firstStart(countryIndex = 3)
        val basketId = field(serverBaskets().single(), "id")
        runBlocking {
            val added = basketRepository().addItemToBasket(listOf(AddItemToBasketRequest("1001-001-U", null, null, null, null, null, 2, null, null)))
            assertTrue("$added", added is Either.Right)
        }

        val app = restart()
        assertEquals(R.id.navigation_shop, app.destination())
        assertEquals(Locale("en", "GB"), Locale.getDefault())
        app.waitUntil("the bag counter") { shown(R.id.tv_bag_counter) }
        assertEquals("2", app.view<TextView>(R.id.tv_bag_counter).text.toString())
        // The same basket was taken up again, not a new one made.
        assertEquals(basketId, field(serverBaskets().single(), "id"))
    }

    @Test
    fun aServerVersionAboveTheBuildsShowsTheUpdateScreen() {
        // The build's own version code still starts.
        setServerAppVersion("120096")
        firstStart()

        setServerAppVersion("120097")
        val app = AppDriver().launch()
        app.waitUntil("the update screen") { shown(R.id.version_error) }
        app.run(500)
        assertTrue(app.activity is SplashActivity)
        app.view<View>(R.id.btn_store).performClick()
        val store = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.data.toString().startsWith("http://play.google.com/store/apps/details?id="))
    }
}
