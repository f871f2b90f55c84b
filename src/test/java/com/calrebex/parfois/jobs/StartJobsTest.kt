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
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale
import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.EditText
import android.view.inputmethod.EditorInfo
import com.calrebex.parfois.data.source.LocalDataSource
import com.salesforce.marketingcloud.MarketingCloudSdk
import standin.StandInServer
import org.robolectric.shadows.ShadowChoreographer

/** Start, first start, the dashboard and the start-up errors, driven from the launcher. */
@RunWith(AppTestRunner::class)
class StartJobsTest {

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
        return BasketRepository(part("parfoisDataSource"), part("parfoisStorefrontDataSource"), localData())
    }

    /** The app's own local storage, as its Hilt component provides it. */
    private fun localData(): LocalDataSource {
        val c = (RuntimeEnvironment.getApplication() as GeneratedComponentManagerHolder).generatedComponent()
        return c.javaClass.declaredMethods.first { it.name == "sharedPreferencesDataSource" && it.parameterCount == 0 }.apply { isAccessible = true }.invoke(c) as LocalDataSource
    }

    /** The Marketing Cloud stand-in's push and geofence switches. */
    private fun marketingCloud(): Pair<Boolean, Boolean> {
        var state: Pair<Boolean, Boolean>? = null
        MarketingCloudSdk.requestSdk { sdk -> state = sdk.pushMessageManager.isPushEnabled to sdk.regionMessageManager.isGeofenceMessagingEnabled }
        return state!!
    }

    /** Answers the permission dialog the app showed last: the permissions in [granted] are allowed, the rest denied. */
    private fun AppDriver.answerPermissions(vararg granted: String): List<String> {
        val asked = shadowOf(activity).lastRequestedPermission
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*granted)
        val results = asked.requestedPermissions.map { if (it in granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }.toIntArray()
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results)
        return asked.requestedPermissions.toList()
    }

    private fun link(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClass(RuntimeEnvironment.getApplication(), SplashActivity::class.java)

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

        // A basket of another country is deleted (the back end answers 204) and a new one made.
        serverBaskets().single().let { it.javaClass.getDeclaredField("locale").apply { isAccessible = true }.set(it, "es_ES") }
        restart()
        assertNotEquals(basketId, field(serverBaskets().single(), "id"))
    }

    @Test
    fun aServerVersionAboveTheBuildsShowsTheUpdateScreen() {
        // The update screen can lay itself out on every frame: frames come only as the clock reaches them
        ShadowChoreographer.setPaused(true)
        // The build's own version code still starts.
        setServerAppVersion("120096")
        firstStart()

        setServerAppVersion("120097")
        val app = AppDriver().launch()
        app.waitUntil("the update screen") { shown(R.id.version_error) }
        app.run(500)
        assertTrue(app.activity is SplashActivity)
        app.click(R.id.btn_store)
        val store = app.startedElsewhere.first { it.action == Intent.ACTION_VIEW }
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.data.toString().startsWith("http://play.google.com/store/apps/details?id="))
    }

    @Test
    fun theFiveTabsOpenTheirScreensAndTheBagButtonOpensTheBasket() {
        // The search screen lays itself out on every frame: frames come only as the clock reaches them
        ShadowChoreographer.setPaused(true)
        val app = firstStart()
        runBlocking {
            assertTrue(basketRepository().addItemToBasket(listOf(AddItemToBasketRequest("1001-001-U", null, null, null, null, null, 2, null, null))) is Either.Right)
        }
        for ((tab, screen) in listOf(R.id.navigation_search to R.id.navigation_search, R.id.navigation_lookbook to R.id.navigation_lookbook,
                R.id.navigation_account to R.id.navigation_account, R.id.navigation_shop to R.id.navigation_shop)) {
            // frames come only as the clock reaches them: the user taps a tab once it is drawn
            app.waitUntilByFrames("the tab drawn") { drawn(tab) }.click(tab)
            app.waitUntilByFrames("the screen of tab ${app.activity.resources.getResourceEntryName(tab)}") { destination() == screen }
        }
        // Favourites: a guest is sent on to registration
        app.click(R.id.navigation_favorites)
        app.waitUntil("the register screen") { destination() == R.id.registerFragment }

        app.click(R.id.navigation_shop)
        app.waitUntil("the home screen") { destination() == R.id.navigation_shop && shown(R.id.btn_cart) }
        app.click(R.id.btn_cart)
        app.waitUntil("the basket with the bag") { destination() == R.id.basketFragment && texts().contains("Shoulder bag with chain strap") }
    }

    @Test
    fun aLinkTheAppIsOpenedWithIsCarriedThroughTheSplashToItsScreen() {
        firstStart()
        var app = restart(link("https://www.shop.example/es/es/p?pid=1004&src=push"))
        app.waitUntil("the product of the link") { destination() == R.id.productDetailFragment && texts().contains("Gold hoop earrings") }

        app = restart(link("https://www.shop.example/es/es/c?cgid=bags-backpacks"))
        app.waitUntil("the category of the link") { destination() == R.id.categoryFragment && texts().contains("Nylon backpack") }

        app = restart(link("https://www.shop.example/es/es/printed-scarf/1007.html"))
        app.waitUntil("the product page of the link") { destination() == R.id.productDetailFragment && texts().contains("Printed scarf") }

        app = restart(link("https://www.shop.example/es/es/newsletter"))
        app.waitUntil("the newsletter page") { destination() == R.id.webViewFragment && texts().contains(activity.getString(R.string.configuration_webviews_newsletter)) }

        app = restart(link("https://www.shop.example/es/es/career"))
        app.waitUntil("the careers page") { destination() == R.id.webViewFragment && texts().contains(activity.getString(R.string.configuration_webviews_career)) }

        // Without a link the app opens on the shop again
        app = restart()
        assertEquals(R.id.navigation_shop, app.destination())
    }

    @Test
    fun theNotificationAndLocationAnswersAreStoredAndHandedToMarketingCloud() {
        val app = firstStart()
        // Notifications allowed, location refused
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS),
            app.answerPermissions(Manifest.permission.POST_NOTIFICATIONS))
        app.run(100)
        assertTrue(localData().hasConfigNotifications())
        assertEquals(true to false, marketingCloud())

        // Next start: location allowed, then the background location too; notifications refused
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val again = restart()
        again.answerPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        again.run(100)
        assertEquals(listOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), again.answerPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION))
        again.run(100)
        assertFalse(localData().hasConfigNotifications())
        assertEquals(false to true, marketingCloud())
    }

    @Test
    fun withTheBackEndDownTheSplashSaysSoAndAStartAfterItIsBackGoesOn() {
        firstStart()
        StandInServer.stop()
        try {
            // The host name still resolves, so the app doesn't take it for a lost connection: the refused call is a failure to load
            val app = AppDriver().launch()
            app.waitUntil("the failure") { texts().contains(activity.getString(R.string.error_encodingData)) }
            assertFalse(app.shown(R.id.no_connection))
            assertTrue(app.activity is SplashActivity)
        } finally {
            StandInServer.start()
        }
        val app = restart()
        assertEquals(R.id.navigation_shop, app.destination())
    }

    @Test
    fun withoutAConnectionTheSplashShowsTheNoConnectionViewAndItsButtonRetries() {
        firstStart()
        // The phone loses its connection: no host name resolves any more
        val hosts = java.io.File(System.getProperty("jdk.net.hosts.file"))
        val names = hosts.readText()
        val app = try {
            hosts.writeText("127.0.0.1 localhost\n")
            AppDriver().launch().waitUntil("the no-connection view") { shown(R.id.no_connection) }
        } finally {
            hosts.writeText(names)
        }
        assertTrue(app.activity is SplashActivity)
        assertTrue(app.texts().contains("The connection was lost. Check your internet connection and try again."))
        // Connected again, its button starts the splash over
        app.click(R.id.btn_reconnect).waitForDashboard()
        assertEquals(R.id.navigation_shop, app.destination())
    }

    @Test
    fun aSessionTheBackEndNoLongerAcceptsRestartsFromTheSplashWithAFreshGuestSession() {
        firstStart()
        val oldToken = localData().retrieveStorefrontSession()!!.token
        // The back end ends the session while the app still holds it as valid
        @Suppress("UNCHECKED_CAST")
        val sessions = field(server(), "sessions") as Map<String, Any>
        sessions.values.forEach { s -> s.javaClass.getDeclaredField("revoked").apply { isAccessible = true }.setBoolean(s, true) }

        val app = restart()
        assertEquals(R.id.navigation_shop, app.destination())
        val newToken = localData().retrieveStorefrontSession()!!.token
        assertFalse(newToken == oldToken)
        // The new guest session holds the basket the splash made for it
        assertEquals(2, serverBaskets().size)
    }
}
