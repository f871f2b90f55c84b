package com.calrebex.parfois.analytics

import android.app.AlertDialog
import android.content.Context
import com.calrebex.parfois.R
import javax.inject.Inject

/**
 * Keeps the user's consent to analytics cookies and switches analytics collection with it. Until
 * the user gives consent, nothing is collected.
 */
class RGDPManager @Inject constructor(
    private val trackerAnalytics: TrackerAnalytics
) {

    /**
     * Applies the consent recorded on this device to analytics collection.
     */
    fun setUpUsercentrics(context: Context) {
        trackerAnalytics.enableDisableDataCollection(hasConsent(context))
    }

    /**
     * Lets the user give or withdraw consent; the choice is recorded and applied at once.
     */
    fun showSecondLayer(context: Context) {
        AlertDialog.Builder(context)
            .setTitle(R.string.configuration_webviews_cookiesPolicy)
            .setPositiveButton(R.string.configuration_continue) { _, _ -> saveConsent(context, true) }
            .setNegativeButton(R.string.configuration_cancel) { _, _ -> saveConsent(context, false) }
            .show()
    }

    private fun hasConsent(context: Context): Boolean =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean(CONSENT, false)

    private fun saveConsent(context: Context, consent: Boolean) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean(CONSENT, consent).apply()
        trackerAnalytics.enableDisableDataCollection(consent)
    }

    companion object {
        private const val PREFERENCES = "rgdp_consent"
        private const val CONSENT = "analytics_consent"
    }
}
