/*
 * A splash screen that subscribes to the view model's UI model stream, then asks it to load the
 * splash image, price preferences and payment integration. Each emitted state switches views: a
 * loader, snackbar errors, a reconnect panel, a version error, or a country and language picker.
 * When the splash image state arrives, the activity calls checkConfigs. A SuccessCatalog state
 * then applies the stored locale and opens the dashboard. A URL from a deep link or notification
 * waits in the companion until that navigation passes it on and clears it.
 */
package com.calrebex.parfois.ui.splash

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.calrebex.parfois.R
import com.calrebex.parfois.data.extension.showSnackbar
import com.calrebex.parfois.databinding.ActivitySplashBinding
import com.calrebex.parfois.domain.Country
import com.calrebex.parfois.ui.commons.loadSplashImage
import com.calrebex.parfois.ui.commons.visibleOrGone
import com.calrebex.parfois.ui.dashboard.DashboardActivity
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import java.util.Locale

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    private val viewModel: SplashViewModel by viewModels()
    /**
     * Only the country spinner's selection sets this, so a country must be picked before the save
     * button or the language spinner reads it.
     */
    private lateinit var selectedCountry: Country
    lateinit var binding: ActivitySplashBinding

    companion object {
        /**
         * Kept on the companion, so it outlives any single activity instance until
         * navigateToDashboard clears it.
         */
        private var notificationUrl: String? = null

        /**
         * NEW_TASK lets a non-activity context start it, and CLEAR_TOP removes any activities
         * above an existing instance in the task.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, SplashActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }

        fun newNotificationIntent(context: Context, notificationUrl: String?): Intent {
            // The URL travels as the intent's data, which onCreate reads like a deep link.
            return Intent(context, SplashActivity::class.java).apply {
                data = notificationUrl?.let(Uri::parse)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)

        // Observing with this activity as lifecycle owner delivers states only while it is started
        // and drops the observer when it is destroyed.
        viewModel.model.observe(this) { model ->
            when (model) {
                is SplashViewModel.UiModel.SuccessSplashScreen -> setSplashScreen(model.splashScreen)
                is SplashViewModel.UiModel.SuccessCatalog -> checkNavigation()
                is SplashViewModel.UiModel.Failure -> showSnackbar(
                    view = binding.root,
                    message = model.message ?: "KO"
                )
                is SplashViewModel.UiModel.SuccessCountries -> showCountryList(model.countryList)
                is SplashViewModel.UiModel.Loading -> loading(model.message)
                is SplashViewModel.UiModel.Failure.CantCreateUser -> showSnackbar(
                    binding.root,
                    R.string.error_encodingData
                )
                is SplashViewModel.UiModel.Failure.NetworkError -> showNoConnection()
                is SplashViewModel.UiModel.Failure.ExpiredToken -> {
                    // Restarting with the same intent keeps its data URI and the "country" extra
                    // for the new instance.
                    finish()
                    startActivity(intent)
                }
                is SplashViewModel.UiModel.ErrorVersion -> showErrorVersion()
            }
        }

        // A deep link opening the app is forwarded to the dashboard
        intent?.data?.let { uri ->
            notificationUrl = uri.toString()
        }

        // The saved country carries the locale chosen in the language spinner.
        binding.btnSaveLang.setOnClickListener { viewModel.saveCountry(selectedCountry) }
        binding.noConnection.btnReconnect.setOnClickListener {
            finish()
            startActivity(intent)
        }

        binding.btnStore.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=com.ralnenor.solletix.app")
                )
            )
        }

        // These requests start only after the observer is registered, so their results reach the
        // when above.
        viewModel.loadSplashScreen()
        viewModel.loadPricePreferences()
        viewModel.getAppPaymentIntegration()
        // A SecurityException here is only logged, so startup goes on.
        try {
            reportFullyDrawn()
        } catch (exc: SecurityException) {
            Timber.e(exc)
        }
    }

    private fun loading(message: String?) {
        Timber.d(message ?: "Loading...")
        // The picker is hidden while loading so the two panels never show together.
        visibleOrGone(binding.loading, true)
        visibleOrGone(binding.lyLangSelection, false)
    }

    private fun setSplashScreen(splashScreen: String?) {
        splashScreen?.let {
            binding.ivSplash.loadSplashImage(it)
            visibleOrGone(binding.ivSplash, true)
        }
        // This runs even when no image URL came back, so a missing image does not stall startup.
        viewModel.checkConfigs()
    }

    private fun showNoConnection() {
        visibleOrGone(binding.noConnection.clConnection, true)
    }

    private fun checkNavigation() {
        // A missing extra counts as false.
        val isLanguageChange = intent.getBooleanExtra("country", false)
        navigateToDashboard(isLanguageChange)
    }

    // The stored locale has the form "language_COUNTRY"
    private fun setLocale() {
        // "es_ES" gives language "es" and country "ES", while a value without "_" gives the
        // language alone.
        val locale = Locale(
            viewModel.getLocale().split("_")[0],
            viewModel.getLocale().split("_").getOrElse(1) { "" }
        )
        // Setting both the JVM default and the resource configuration makes later formatting and
        // resource lookups use the stored locale.
        Locale.setDefault(locale)
        val configuration = resources.configuration
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
        viewModel.setMarketingCloudLocale(viewModel.getLocale())
    }

    private fun showCountryList(countryList: List<Country>) {
        visibleOrGone(binding.lyLangSelection, true)
        binding.spCountry.adapter =
            ArrayAdapter(
                this,
                R.layout.item_spinner,
                countryList.map {
                    // A locale with an empty language and the country id yields the country name
                    // in the current default locale, e.g. id "FR" gives "France" under English,
                    // with its first letter capitalized.
                    Locale("", it.id).displayCountry.capitalize()
                })

        binding.spCountry.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Spinner positions match countryList indexes because the adapter was built by
                // mapping that list in order.
                selectedCountry = countryList[position]

                // The language list is rebuilt on every country change, which resets the language
                // selection.
                binding.spLanguage.adapter = ArrayAdapter(
                    this@SplashActivity,
                    R.layout.item_spinner,
                    countryList[position].supportedLocales.map {
                        // Only the first two characters are used as the language, so "fr_FR"
                        // becomes "fr" and shows as "French"; each code needs at least two
                        // characters.
                        Locale(it.substring(0, 2)).displayLanguage.capitalize()
                    }
                )
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                binding.spLanguage.adapter = null
            }
        }

        binding.spLanguage.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The country is found again by storeCode, and the locale at the same position as
                // the language spinner is taken, since that adapter was built from the same
                // supportedLocales order.
                countryList.first { it.storeCode == selectedCountry.storeCode }
                    .supportedLocales[position].let {
                        selectedCountry.locale = it
                    }
                // This binding variable enables the save button once a language is chosen.
                binding.butonEnabled = true
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                binding.butonEnabled = false
            }
        }
    }

    private fun showErrorVersion() {
        visibleOrGone(binding.versionError, true)
    }

    /**
     * The locale is applied before starting the dashboard so it opens with the new configuration;
     * clearing the URL afterwards means only this launch receives it.
     */
    private fun navigateToDashboard(isLanguageChange: Boolean = false) {
        setLocale()
        startActivity(DashboardActivity.newIntent(this, isLanguageChange, notificationUrl))
        notificationUrl = null
        finish()
    }
}
