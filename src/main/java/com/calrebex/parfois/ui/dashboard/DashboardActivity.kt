/*
 * Hosts the app's main screen: a navigation host with bottom navigation, a collapsing toolbar, a
 * cart button with badge, a catalog tab strip, an error banner and a no-connection overlay.
 * Fragments drive all of this through top-level Fragment extensions that forward to the activity
 * only when it is their host. onCreate builds the screen and requests location and notification
 * permissions. It then handles one pending entry request left in companion flags by newIntent or
 * newPaymentIntent: a payment result, a language change, or a notification URL parsed into a
 * product, category, web page, password reset or invoice. A destination listener resets the chrome
 * and picks the toolbar and bottom bar per screen, while permission results switch geofence
 * messaging and notifications on or off through the Marketing Cloud SDK and DashboardViewModel.
 */
package com.calrebex.parfois.ui.dashboard

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.adyen.checkout.dropin.DropIn
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.tabs.TabLayout
import com.google.gson.GsonBuilder
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.calrebex.parfois.R
import com.calrebex.parfois.data.server.demandwarestore.response.dropin.AdyenResult
import com.calrebex.parfois.databinding.ActivityDashboardBinding
import com.calrebex.parfois.domain.Category
import com.calrebex.parfois.ui.commons.visibleOrGone
import com.calrebex.parfois.ui.dashboard.shop.home.HomeFragmentDirections
import com.calrebex.parfois.ui.splash.SplashActivity
import dagger.hilt.android.AndroidEntryPoint
import java.net.URL
import java.util.Locale
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Each extension below forwards to the matching DashboardActivity method when the fragment's host
 * is a DashboardActivity, and does nothing otherwise, including when the fragment is detached and
 * activity is null.
 */
fun Fragment.reloadApp() {
    if (activity is DashboardActivity)
        (activity as DashboardActivity).reloadApp()
}
@JvmName("reloadAppOf") fun reloadApp(fragment: Fragment) = fragment.reloadApp()

fun Fragment.showCustomError(message: String, hasDelay: Boolean = true, color: Int? = null) {
    if (activity is DashboardActivity)
        (activity as DashboardActivity).showError(message, hasDelay, color)
}
@JvmName("showCustomErrorOf") fun showCustomError(fragment: Fragment, message: String, hasDelay: Boolean = true, color: Int? = null) = fragment.showCustomError(message, hasDelay, color)

/**
 * Resolves the string with requireContext, which only runs after the host check has passed.
 */
fun Fragment.showCustomError(resId: Int, hasDelay: Boolean = true, color: Int? = null) {
    if (activity is DashboardActivity)
        (activity as DashboardActivity).showError(requireContext().getString(resId), hasDelay, color)
}
/**
 * Shares the JVM name of the String variant above; the two stay distinct because their second
 * parameter types differ.
 */
@JvmName("showCustomErrorOf") fun showCustomError(fragment: Fragment, resId: Int, hasDelay: Boolean = true, color: Int? = null) = fragment.showCustomError(resId, hasDelay, color)

fun Fragment.showNoConnectionError() {
    if (activity is DashboardActivity)
        (activity as DashboardActivity).showNoConnection()
}
@JvmName("showNoConnectionErrorOf") fun showNoConnectionError(fragment: Fragment) = fragment.showNoConnectionError()

fun Fragment.showCatalogMenu(
    catalog: List<Category>,
    onMainTabSelectedListener: TabLayout.OnTabSelectedListener?,
    showBackArrow: Boolean = false
) {
    if (activity is DashboardActivity)
        (activity as DashboardActivity).showCatalogMenu(
            catalog,
            onMainTabSelectedListener,
            showBackArrow
        )
}
@JvmName("showCatalogMenuOf") fun showCatalogMenu(fragment: Fragment, catalog: List<Category>, onMainTabSelectedListener: TabLayout.OnTabSelectedListener?, showBackArrow: Boolean = false) = fragment.showCatalogMenu(catalog, onMainTabSelectedListener, showBackArrow)

fun Fragment.resumeCatalogMenu() {
    if (activity is DashboardActivity)
        (activity as DashboardActivity).resumeCatalogMenu()
}
@JvmName("resumeCatalogMenuOf") fun resumeCatalogMenu(fragment: Fragment) = fragment.resumeCatalogMenu()

fun Fragment.selectCatalogMenu(index: Int){
    if (activity is DashboardActivity)
        (activity as DashboardActivity).selectCatalogMenu(index)
}
@JvmName("selectCatalogMenuOf") fun selectCatalogMenu(fragment: Fragment, index: Int) = fragment.selectCatalogMenu(index)

fun Fragment.removeCatalogMenu() {
    if (activity is DashboardActivity)
        (activity as DashboardActivity).removeCatalogMenu()
}
@JvmName("removeCatalogMenuOf") fun removeCatalogMenu(fragment: Fragment) = fragment.removeCatalogMenu()

/**
 * Maps to showBottomNavWithoutToolbar, so the toolbar is hidden while the bottom bar is shown.
 */
fun Fragment.toolbarLogged() {
    if (activity is DashboardActivity)
        (activity as DashboardActivity).showBottomNavWithoutToolbar()
}
@JvmName("toolbarLoggedOf") fun toolbarLogged(fragment: Fragment) = fragment.toolbarLogged()

/**
 * Shows the toolbar with the given title together with the bottom bar.
 */
fun Fragment.searchCatalogToolbar(title: String) {
    if (activity is DashboardActivity)
        (activity as DashboardActivity).showBottomNavWithToolbar(title)
}
@JvmName("searchCatalogToolbarOf") fun searchCatalogToolbar(fragment: Fragment, title: String) = fragment.searchCatalogToolbar(title)

fun Fragment.showBottomNav() {
    if (activity is DashboardActivity)
        (activity as DashboardActivity).showBottomNav()
}
@JvmName("showBottomNavOf") fun showBottomNav(fragment: Fragment) = fragment.showBottomNav()

fun Fragment.hideBottomNav() {
    if (activity is DashboardActivity)
        (activity as DashboardActivity).hideBottomNav()
}
@JvmName("hideBottomNavOf") fun hideBottomNav(fragment: Fragment) = fragment.hideBottomNav()

fun Fragment.enableBackButton(enabled: Boolean) {
    if (activity is DashboardActivity)
        (activity as DashboardActivity).enableBackButton(enabled)
}
@JvmName("enableBackButtonOf") fun enableBackButton(fragment: Fragment, enabled: Boolean) = fragment.enableBackButton(enabled)

fun Fragment.showBagCounter(show: Boolean) {
    if (activity is DashboardActivity)
        (activity as DashboardActivity).showBagCounter(show)
}
@JvmName("showBagCounterOf") fun showBagCounter(fragment: Fragment, show: Boolean) = fragment.showBagCounter(show)

/**
 * The flag is applied as visibility directly: true shows the badge icon and count, false hides
 * them.
 */
fun Fragment.hideBagCounter(show: Boolean) {
    if (activity is DashboardActivity)
        (activity as DashboardActivity).hideBagCounter(show)
}
@JvmName("hideBagCounterOf") fun hideBagCounter(fragment: Fragment, show: Boolean) = fragment.hideBagCounter(show)

fun Fragment.setToolbarTitle(title: String?) {
    if (activity is DashboardActivity)
        (activity as DashboardActivity).setToolbarTitle(title)
}
@JvmName("setToolbarTitleOf") fun setToolbarTitle(fragment: Fragment, title: String?) = fragment.setToolbarTitle(title)

/** [DashboardActivity] hosts the main navigation.
 * Also, it has all the interaction methods for the view
 */

@AndroidEntryPoint
class DashboardActivity : Hilt_DashboardActivity() {
    // Set by setContentView in onCreate; every view method below reads it, so none of them may run
    // before onCreate reaches that point.
    private lateinit var binding: ActivityDashboardBinding
    // Activity-scoped view model provided through Hilt; the layout also binds to it.
    private val viewModel by viewModels<DashboardViewModel>()
    // Kept so removeCatalogMenu can detach the same listener that showCatalogMenu attached.
    private var myOnMainTabSelectedListener: TabLayout.OnTabSelectedListener? = null
    // Pending auto-hide of the error banner; cancelled whenever a new error is shown.
    private var errorHideJob: Job? = null

    var positionTab = 0

    // These flags live in the companion rather than in intent extras, so they are process-wide: a
    // newIntent or newPaymentIntent call arms them, and the next onCreate consumes and resets the
    // one it handles.
    companion object {
        private var notificationUrl: String? = null
        private var isLanguageChange = false
        private var isPaymentConfirmation = false

        /**
         * Stores both values before building the intent, overwriting any earlier unhandled
         * notification URL with this call's value, including null.
         */
        fun newIntent(context: Context, isLanguageChange: Boolean, notificationUrl: String? = null): Intent {
            this.isLanguageChange = isLanguageChange
            this.notificationUrl = notificationUrl

            return Intent(context, DashboardActivity::class.java).apply {
                // NEW_TASK allows starting from a non-activity context; CLEAR_TOP removes
                // activities stacked above an existing instance of this screen.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }

        /**
         * Sets only the payment flag; onCreate then reads the drop-in result from the activity's
         * intent.
         */
        fun newPaymentIntent(context: Context): Intent {
            this.isPaymentConfirmation = true
            return Intent(context, DashboardActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }

    /**
     * Override of onCreate.
     *
     * Changes content view to the dashboard activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Any exception during setup, including a malformed notification URL that breaks the split
        // indexing below, ends in navigateToSplash instead of a half-built screen.
        try {
            // Sets the fade transition before the rest of the setup runs.
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            super.onCreate(savedInstanceState)
            binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard)

            // Consent setup runs first, with this activity as context.
            viewModel.setUpUsercentrics(this)

            // Aligns the app's notification setting with the state hasNotificationsActive reports,
            // on every creation.
            if (viewModel.hasNotificationsActive(this)){
                viewModel.enableNotifications()
            }else{
                viewModel.disableNotifications()
            }

            // Geofence messaging starts at once only when every location permission
            // checkLocationPermission requires is already held; otherwise the permission callbacks
            // decide.
            if (checkLocationPermission()) MarketingCloudSdk.requestSdk { sdk ->
                sdk.regionMessageManager.enableGeofenceMessaging()
            }
            // The result launchers are property initializers, so they are registered during
            // construction, before this call launches the request.
            requestPermissions()
            // Looked up after setContentView, because the host fragment comes from the inflated
            // layout.
            val navController = findNavController(R.id.nav_host_fragment)
            val navView = binding.navView
            // Ties bottom-nav item selection to the graph's destinations.
            navView.setupWithNavController(navController)
            binding.ivBackArrow.setOnClickListener { onBackPressed() }
            binding.btnBackHomeTabLayout.setOnClickListener { onBackPressed() }
            binding.btnCart.setOnClickListener {
                navController.navigate(R.id.action_global_basketFragment)
            }
            // Lets the layout read the view model's observable fields, such as the basket
            // quantity.
            binding.viewModel = viewModel
            viewModel.getBagCounter()

            // Only the first matching branch runs per creation; a flag for a later branch that was
            // also set stays armed for the next onCreate.
            when {
                isPaymentConfirmation -> {
                    isPaymentConfirmation = false
                    // Reads the JSON drop-in result from this activity's intent and maps it with
                    // Gson to get the order number for the confirmation screen; a missing or
                    // malformed result throws and ends in the splash fallback.
                    val resultJson = DropIn.getDropInResultFromIntent(intent)
                    val adyenResult = GsonBuilder().create()
                        .fromJson(resultJson, AdyenResult::class.java)
                    navController.navigate(
                        HomeFragmentDirections.actionNavigationShopToConfirmationFragment(
                            adyenResult.orderNumber
                        )
                    )
                }
                isLanguageChange -> {
                    isLanguageChange = false
                    // The flag was reset on the line above, so the argument is the literal true.
                    navController.navigate(
                        HomeFragmentDirections.actionNavigationShopToNavigationAccount(
                            isLanguageChange = true
                        )
                    )
                }
                notificationUrl != null -> {
                    // Copied and cleared before parsing, so the URL is handled at most once even
                    // when parsing throws.
                    val pendingUrl = notificationUrl
                    notificationUrl = null
                    pendingUrl?.let { notificationUrl ->
                        if (notificationUrl.contains("?pid=")) {
                            // Takes the text after the first '?pid=' up to the next '&': a URL
                            // ending in '?pid=A12&src=push' gives 'A12'. A pid that is not the
                            // first query parameter does not match this branch.
                            val productUrlId = notificationUrl.split("?pid=")[1].cleanQueryArg()
                            navController.navigate(
                                HomeFragmentDirections.actionNavigationShopToProductDetailFragment(
                                    productId = productUrlId
                                )
                            )
                        } else if (notificationUrl.contains("?cgid=")) {
                            // Same extraction for '?cgid='; getActionToCategoryById finds its
                            // position in the local catalog, and an unknown id leads to no
                            // navigation.
                            val categoryUrlId = notificationUrl.split("?cgid=")[1].cleanQueryArg()
                            getActionToCategoryById(categoryUrlId)?.let {
                                navController.navigate(it)
                            }
                        } else if (notificationUrl.contains("/newsletter")) {
                            // Opens the web view screen with the newsletter title and the URL the
                            // view model builds for 'newsletterapp'; the order arguments are put
                            // as null.
                            val args = Bundle()
                            args.putString(
                                "webTitle",
                                getString(R.string.configuration_webviews_newsletter)
                            )
                            args.putString("webUrl", viewModel.getWebsiteUrl("newsletterapp"))
                            args.putString("orderNo", null)
                            args.putString("orderToken", null)
                            navController.navigate(R.id.action_global_webViewFragment, args)
                        } else if (notificationUrl.contains("/career")) {
                            // Same web view route, for the 'careerapp' page.
                            val args = Bundle()
                            args.putString(
                                "webTitle",
                                getString(R.string.configuration_webviews_career)
                            )
                            args.putString("webUrl", viewModel.getWebsiteUrl("careerapp"))
                            args.putString("orderNo", null)
                            args.putString("orderToken", null)
                            navController.navigate(R.id.action_global_webViewFragment, args)
                        } else if (notificationUrl.contains("set-password")) {
                            // The token is the text after the first 'Token=' up to the next '&':
                            // '...set-password?Token=abc&lang=en' gives 'abc'. A URL without
                            // 'Token=' makes the [1] index throw, which ends in the splash
                            // fallback.
                            var restoreToken = notificationUrl.split("Token=")[1]
                            if (restoreToken.contains("&")) {
                                restoreToken = restoreToken.split("&")[0]
                            }
                            navController.navigate(
                                HomeFragmentDirections.actionNavigationShopToRestoreFragment(
                                    restoreToken
                                )
                            )
                        } else if (notificationUrl.contains("OrderInvoiceDownload") && notificationUrl.contains(
                                "p1"
                            )
                        ) {
                            // The invoice token is the p1 value up to the next '&', so
                            // 'p1=XYZ&p2=1' gives 'XYZ'; the view model fetches the invoice URL
                            // and posts the result to its model.
                            var invoiceToken = notificationUrl.split("p1=")[1]
                            if (invoiceToken.contains("&")) {
                                invoiceToken = invoiceToken.split("&")[0]
                            }
                            viewModel.getInvoiceURL(invoiceToken)
                        } else {
                            // Any other URL is treated as a product page when its last path
                            // segment ends in '.html'; otherwise its category is read from
                            // response headers.
                            val url = Uri.parse(notificationUrl)
                            if(url.lastPathSegment.toString().endsWith(".html")){
                                // The id is the segment before '.html'. With 'dwvar' parameters
                                // the color and size values are appended:
                                // '.../abc.html?dwvar_abc_color=01&dwvar_abc_size=M&cgid=x' gives
                                // 'abc' + '01' + 'M' = 'abc01M'. A 'dwvar' URL lacking '_color='
                                // or '_size=' throws at the index and ends in the splash fallback.
                                var productId = url.lastPathSegment.toString().split(".html")[0]
                                if(notificationUrl.contains("dwvar")){
                                    productId+=notificationUrl.split("_color=")[1].split("&dwvar_")[0]
                                    productId+=notificationUrl.split("_size=")[1].split("&cgid=")[0]
                                }
                                navController.navigate(HomeFragmentDirections.actionNavigationShopToProductDetailFragment(productId))
                            } else {
                                // Runs a HEAD request in the background and navigates only if a
                                // category header comes back.
                                getCgIdAsync(notificationUrl)
                            }
                        }
                    }
                }
            }
            // Reselecting search navigates to it again while popping the current search entry
            // inclusively, which gives a fresh search screen. Reselecting favorites does nothing,
            // and any other item navigates to its own destination again.
            binding.navView.setOnItemReselectedListener{ item ->
                if (item.itemId == R.id.navigation_search){
                    navController.navigate(item.itemId, null, NavOptions.Builder().setPopUpTo(R.id.navigation_search, true).build())
                }else{
                    if (item.itemId != R.id.navigation_favorites) {
                        navController.navigate(item.itemId)
                    }
                }
            }

            // Runs on every destination change: it refreshes and shows the bag counter and hides
            // the catalog tab strip and its back button, so a screen that wants the tab strip must
            // call showCatalogMenu after arriving.
            navController.addOnDestinationChangedListener { _, destination, _ ->
                showBagCounter(true)
                viewModel.getBagCounter()

                binding.lyCatalogMenu.visibleOrGone(false)
                binding.btnBackHomeTabLayout.visibleOrGone(false)
                // Matches the destination's label text. It only disables the back button; enabling
                // is left to callers of enableBackButton.
                if(destination.label=="Home"){
                    enableBackButton(false)
                }
                // Picks the toolbar and bottom bar per destination; destinations not listed only
                // get showBottomNav, which keeps whatever toolbar state was set before.
                when (destination.id) {
                    R.id.configurationFragment, R.id.loginFragment, R.id.navigation_search, R.id.registerFragment, R.id.resetFragment -> showBottomNavWithoutToolbar()
                    R.id.confirmationFragment -> hideBottomNavWithToolbar(null)
                    R.id.addressesFragment,
                    R.id.barcodeFragment,
                    R.id.basketFragment,
                    R.id.checkoutFragment,
                    R.id.countryFragment,
                    R.id.lookbookImageFragment,
                    R.id.myAccountFragment,
                    R.id.myPurchasesFragment,
                    R.id.onlineOrderDetailsFragment,
                    R.id.productBottomSheetDialog,
                    R.id.productDetailFragment,
                    R.id.productViewPagerFragment,
                    R.id.shippingMethodsFragment,
                    R.id.shopLookFragment,
                    R.id.storeOrderDetailsFragment,
                    R.id.storePickupFragment,
                    R.id.webViewFragment -> hideBottomNavWithoutToolbar()
                    // The shop home shows the toolbar with a null title.
                    R.id.navigation_shop -> showBottomNavWithToolbar(null)
                    // These screens use their navigation label as the toolbar title.
                    R.id.categoryFragment,
                    R.id.lookbookDetailsFragment,
                    R.id.navigation_account,
                    R.id.navigation_favorites,
                    R.id.navigation_lookbook,
                    R.id.recentlyFragment -> showBottomNavWithToolbar(destination.label.toString())
                    else -> showBottomNav()

                }
            }
            // Closing the banner only hides it; a pending auto-hide job is left to finish.
            binding.customError.ivClose.setOnClickListener {
                binding.customError.lyError.visibleOrGone(false)
            }
            // Reconnecting restarts the flow from the splash screen.
            binding.noConnection.btnReconnect.setOnClickListener { navigateToSplash() }
            // Loads the wishlist on start; without an active session the view model posts its
            // current local list instead.
            viewModel.searchCustomerWishList()
        } catch (e: NullPointerException) {
            navigateToSplash()
        } catch (e: Exception) {
            navigateToSplash()
        }
    }

    // Keeps the text before the first '&': '12&x=1' becomes '12', and a value without '&' is
    // returned unchanged.
    private fun String.cleanQueryArg(): String {
        var cleanValue = this
        if (cleanValue.contains("&")) {
            cleanValue = cleanValue.split("&")[0]
        }
        return cleanValue
    }

    /**
     * Reads the category id from the headers of the given url and navigates to that category.
     */
    fun getCgIdAsync(url: String) {
        // lifecycleScope is cancelled with the activity, so the navigation after the request does
        // not run once this screen is gone.
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                // The blocking HEAD request runs on the IO dispatcher, and its result is used back
                // on the main dispatcher.
                val headers = withContext(Dispatchers.IO) { obtainHeaders(url) }
                // Takes the first value of the category header; when the header is absent the
                // coroutine ends without navigating.
                headers["x-sf-cc-cgid".uppercase(Locale.ROOT)]?.first()?.let { categoryId ->
                    val navController = findNavController(R.id.nav_host_fragment)
                    getActionToCategoryById(categoryId)?.let {
                        navController.navigate(it)
                    }
                }
            } catch (e: Exception) {
                // The notification stays unhandled when the headers can't be read
            }
        }
    }

    // Blocking network call that must run off the main thread, as getCgIdAsync does. A non-HTTPS
    // URL fails the cast and throws.
    fun obtainHeaders(url: String): Map<String, List<String>> {
        val url = URL(url)
        val urlConnection = url.openConnection() as HttpsURLConnection
        // HEAD asks only for the headers, not the page body.
        urlConnection.requestMethod = "HEAD"

        try {
            urlConnection.connect()
            // The header map is taken as the return value before the finally block disconnects.
            return urlConnection.headerFields
        } finally {
            urlConnection.disconnect()
        }
    }

    /** Pop up permission request **/
    private val permissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            permissions.entries.forEach {
                // Logs every permission and whether it was granted.
                Timber.e("LOG_TAG ${it.key} = ${it.value}")
            }
            // True when every requested permission was granted, except that from Android 13 a
            // denied notification permission does not count. With fine and coarse granted and
            // notifications denied the result is true; with coarse denied it is false. An empty
            // result map also gives true, since all() holds on no entries.
            val granted = permissions.entries.all {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.value || it.key == android.Manifest.permission.POST_NOTIFICATIONS
                }else{
                    it.value
                }
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The key is absent when notifications were already granted and therefore not
                // requested, so the else branch leaves the setting alone.
                when (permissions[android.Manifest.permission.POST_NOTIFICATIONS]) {
                    true -> {
                        viewModel.enableNotifications()
                    }
                    false -> {
                        viewModel.disableNotifications()
                    }
                    else -> {
                    }
                }
            }


            // With foreground location granted, Android 10 and later go on to background location
            // before enabling geofences; older versions enable them right away.
            if (granted) {
                //Request Background permissions
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    checkBackgroundLocation()
                } else {
                    MarketingCloudSdk.requestSdk { sdk ->
                        sdk.regionMessageManager.enableGeofenceMessaging()
                    }
                }
            } else {
                MarketingCloudSdk.requestSdk { sdk ->
                    sdk.regionMessageManager.disableGeofenceMessaging()
                }
            }
        }

    // Enables geofence messaging only when every background permission requested was granted.
    private val permissionBackgroundRequest =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val granted = permissions.values.all {
                it
            }
            permissions.entries.forEach {
                Timber.e("LOG_TAG ${it.key} = ${it.value}")
            }

            if (granted) {
                MarketingCloudSdk.requestSdk { sdk ->
                    sdk.regionMessageManager.enableGeofenceMessaging()
                }
            } else {
                MarketingCloudSdk.requestSdk { sdk ->
                    sdk.regionMessageManager.disableGeofenceMessaging()
                }
            }
        }

    /** Check the notifications permission **/
    private fun checkNotificationPermissions(): Boolean {
        // Before Android 13 notifications need no runtime permission, so this reports true.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.checkSelfPermission(
                this,
                android.Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
    }

    /** Check all location permissions **/
    private fun checkLocationPermission(): Boolean {
        // From Android 10 background location is also required, so geofences are not enabled at
        // startup without it.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ActivityCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            ActivityCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /** Permissions request for location and notifications **/
    private fun requestPermissions() {
        // Below Android 13 location is always requested. From 13 notifications are added to the
        // request only while they are not yet granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            permissionRequest.launch(locationPermissions)
        } else {
            if (!checkNotificationPermissions()) {
                permissionRequest.launch(
                    locationPermissions.plus(
                        android.Manifest.permission.POST_NOTIFICATIONS
                    )
                )
            } else {
                permissionRequest.launch(locationPermissions)
            }
        }
    }

    /** Check background permission and request if needed **/
    private fun checkBackgroundLocation() {
        // Called only from the foreground result on Android 10 and later, after fine and coarse
        // location were granted; background location is requested separately from them.
        if (ActivityCompat.checkSelfPermission(
                this, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestBackgroundPermissions()
        } else {
            MarketingCloudSdk.requestSdk { sdk ->
                sdk.regionMessageManager.enableGeofenceMessaging()
            }
        }
    }

    /** Request background location permission **/
    private fun requestBackgroundPermissions() {
        permissionBackgroundRequest.launch(
            locationBackgroundPermissions
        )
    }

    /** Location permissions for Marketing Cloud's geofence messaging */
    private val locationPermissions = arrayOf(
        android.Manifest.permission.ACCESS_FINE_LOCATION,
        android.Manifest.permission.ACCESS_COARSE_LOCATION,
    )

    // Empty below Android 10, which has no background location permission; on those versions
    // checkBackgroundLocation is never called.
    private val locationBackgroundPermissions =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) arrayOf(
            android.Manifest.permission.ACCESS_BACKGROUND_LOCATION,
        ) else emptyArray()




    // Searches the local catalog in two passes: first every top-level category, then, for each
    // top-level entry in order, each second-level category followed by its own children. A
    // top-level match therefore wins over a deeper one with the same id. The result carries the
    // index at each level with 0 for unused levels, so an id at catalog[2].subCategories[1] gives
    // (2, 1, 0). Returns null when nothing matches, including when no catalog is stored; levels
    // below the third are not searched.
    private fun getActionToCategoryById(categoryId: String): NavDirections? {
        val localCatalog = viewModel.getLocalCatalog()
        localCatalog.forEachIndexed { l0Index, category ->
            if (category.id == categoryId) {
                return HomeFragmentDirections.actionNavigationShopToCategoryFragment(l0Index, 0, 0)
            }
        }
        localCatalog.forEachIndexed { l0Index, category ->
            category.subCategories?.forEachIndexed { l1Index, category ->
                if (category.id == categoryId) {
                    return HomeFragmentDirections.actionNavigationShopToCategoryFragment(
                        l0Index,
                        l1Index,
                        0
                    )
                }
                category.subCategories?.forEachIndexed { l2Index, category ->
                    if (category.id == categoryId) {
                        return HomeFragmentDirections.actionNavigationShopToCategoryFragment(
                            l0Index,
                            l1Index,
                            l2Index
                        )
                    }
                }
            }
        }
        return null
    }

    private fun disableToolBarScrolling() {
        // Zero scroll flags pin the collapsing toolbar, so scrolling content does not move it.
        val params = binding.collapsingToolbar.layoutParams as AppBarLayout.LayoutParams
        params.scrollFlags = 0
    }
    private fun enableToolBarScrolling(){
        val params = binding.collapsingToolbar.layoutParams as AppBarLayout.LayoutParams
        // The toolbar scrolls off with the content, collapses to its minimum height, and comes
        // back as soon as the user scrolls up.
        params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
    }

    // Acts only when scrollNavigation sits in a CoordinatorLayout with a
    // HideBottomViewOnScrollBehavior; otherwise nothing happens. slideUp brings it into view and
    // slideDown moves it out.
    private fun showScrollNavBottom(isShown: Boolean){
        val view = binding.scrollNavigation
        val params = view.layoutParams
        if (params is CoordinatorLayout.LayoutParams) {
            @Suppress("UNCHECKED_CAST")
            val navBarDelayBehaviour = params.behavior as? HideBottomViewOnScrollBehavior<ScrollView>

            if (isShown) {
                navBarDelayBehaviour?.slideUp(view)
            } else {
                navBarDelayBehaviour?.slideDown(view)
            }
        }
    }

    fun showBottomNavWithToolbar(title: String?) {
        // toolbarVisible, backEnable and toolbarName are layout binding variables.
        binding.toolbarVisible = true
        enableToolBarScrolling()
        setToolbarTitle(title)
        showBottomNav()
    }

    fun showBottomNavWithoutToolbar(){
        binding.toolbarVisible = false
        disableToolBarScrolling()
        showBottomNav()
    }

    fun showBottomNav(){
        // Also expands the app bar with animation and slides the scroll navigation back up, so the
        // toolbar is not left collapsed from a previous screen.
        binding.navView.visibility = View.VISIBLE
        binding.appbarDashboard.setExpanded(true, true)
        showScrollNavBottom(true)

    }

    fun hideBottomNavWithToolbar(title: String?){
        binding.toolbarVisible = true
        enableToolBarScrolling()
        setToolbarTitle(title)
        hideBottomNav()
    }

    fun hideBottomNavWithoutToolbar(){
        disableToolBarScrolling()
        binding.toolbarVisible = false
        hideBottomNav()
    }

    fun hideBottomNav(){
        // Only the bottom bar is hidden; the app bar and the scroll navigation keep their state.
        binding.navView.visibility = View.GONE
    }

    fun enableBackButton(isEnabled: Boolean){
        binding.backEnable = isEnabled
    }

    fun showBagCounter(show: Boolean) {
        // The cart button follows the flag, while the badge icon and count appear only when the
        // flag is set and the basket quantity is above zero, with null counted as zero. show true
        // with quantity 0 leaves the cart visible without a badge.
        binding.btnCart.visibleOrGone(show)
        binding.ivBagCounter.visibleOrGone(
            if (show) {
                viewModel.basketQuantity.get() ?: 0 > 0
            } else false
        )
        binding.tvBagCounter.visibleOrGone(
            if (show) {
                viewModel.basketQuantity.get() ?: 0 > 0
            } else false
        )
    }
    fun hideBagCounter(show: Boolean) {
        binding.ivBagCounter.visibleOrGone(show)
        binding.tvBagCounter.visibleOrGone(show)
    }

    fun setToolbarTitle(title: String?) {
            binding.toolbarName = title
    }

    fun setBackButtonFunction() {
        // Installs the same onBackPressed handler that onCreate sets on the arrow.
        binding.ivBackArrow.setOnClickListener { onBackPressed() }
    }
    fun showError(message: String, hasDelay: Boolean, color: Int? = null) {
        binding.customError.tvError.text = message
        // Uses the given color when present and the red resource otherwise.
        color?.let { code -> binding.customError.lyError.setBackgroundColor(code) } ?: binding.customError.lyError.setBackgroundColor(
            getColor(R.color.red)
        )
        // Cancelling the earlier timer keeps it from hiding this newer message early.
        errorHideJob?.cancel()
        if (hasDelay){
            // Hides the banner after five seconds; the job belongs to lifecycleScope, so it stops
            // when the activity is destroyed. Without the delay the banner stays until it is
            // closed or replaced.
            errorHideJob = lifecycleScope.launch {
                delay(5000L)
                binding.customError.lyError.visibleOrGone(false)
            }
        }

        binding.customError.lyError.visibleOrGone(true)
    }
    fun showNoConnection() {
        // The overlay is not hidden anywhere here; its reconnect button leaves for the splash
        // screen.
        binding.noConnection.clConnection.visibleOrGone(true)
    }

    fun showCatalogMenu(catalog: List<Category>, onMainTabSelectedListener: TabLayout.OnTabSelectedListener?, showBackArrow: Boolean) {
        // Clears old tabs and detaches the previous listener first, so repeated calls do not pile
        // up tabs or listeners.
        removeCatalogMenu()
        // Each tab is tagged with its catalog index. Tabs are added before the listener is
        // attached, so the automatic selection of the first tab added to an empty TabLayout is not
        // reported to it.
        catalog.forEachIndexed { index, it ->
            binding.tlCategoriesMainMenu.addTab(
                binding.tlCategoriesMainMenu.newTab().setText(it.name).setTag(index)
            )
        }
        try{
            // Reaches into TabLayout's view tree: child 0 is the tab strip, and in each tab view
            // child 1 is taken as the text view. Tab i was built from catalog[i], so the indices
            // line up. Any failure here, including an unparsable hex color, is swallowed and
            // leaves the default styling.
            val tabs = binding.tlCategoriesMainMenu.getChildAt(0) as LinearLayout
            for (i in 0 until binding.tlCategoriesMainMenu.tabCount){
                val tab = tabs.getChildAt(i) as LinearLayout
                val tabTextView: TextView = tab.getChildAt(1) as TextView
                catalog[i].hexColor?.let { tabTextView.setTextColor(Color.parseColor(it)) }
                if(i==0){
                    val layoutParams = tab.layoutParams as ViewGroup.MarginLayoutParams
                    // Margins are in raw pixels, not density-independent units.
                    layoutParams.setMargins(50,0,10,0)
                    tab.requestLayout()
                }
            }
        } catch (e: Exception) {}
        myOnMainTabSelectedListener = onMainTabSelectedListener
        // The listener must be non-null here, or the !! throws.
        binding.tlCategoriesMainMenu.addOnTabSelectedListener(myOnMainTabSelectedListener!!)
        binding.lyCatalogMenu.visibleOrGone(true)
        // The tab-strip back button shows only on request; the destination listener hides it again
        // on the next navigation.
        binding.btnBackHomeTabLayout.visibleOrGone(showBackArrow)

    }
    fun removeCatalogMenu() {
        binding.tlCategoriesMainMenu.removeAllTabs()
        // Removes the listener stored by the last showCatalogMenu call.
        binding.tlCategoriesMainMenu.removeOnTabSelectedListener(myOnMainTabSelectedListener as TabLayout.BaseOnTabSelectedListener<*>?)
    }
    fun resumeCatalogMenu(){
        if(binding.tlCategoriesMainMenu.tabCount>0){
            // When tab 0 is already selected, TabLayout reports a reselection to the listener
            // rather than a selection.
            binding.tlCategoriesMainMenu.getTabAt(0)!!.select() // shows the first category
        }
    }
    fun selectCatalogMenu(index: Int){
        if(binding.tlCategoriesMainMenu.tabCount>0){
            // index must be below tabCount; otherwise getTabAt returns null and the !! throws.
            binding.tlCategoriesMainMenu.getTabAt(index)!!.select()
        }
    }
    fun getScreenDimensionsPx(): Point {
        // Reads the current display metrics from resources, in pixels.
        val widthPx = resources.displayMetrics.widthPixels
        val heightPx = resources.displayMetrics.heightPixels
        return Point(widthPx, heightPx)
    }

    private fun navigateToSplash() {
        // Finishes this activity so the splash flow starts over without it behind.
        startActivity(SplashActivity.newIntent(this))
        finish()
    }

    fun reloadApp() {
        // Starts the splash screen without finishing this activity or adding flags, so this screen
        // stays in the back stack.
        Intent(this, SplashActivity::class.java)
            .also { startActivity(it) }
    }
}
