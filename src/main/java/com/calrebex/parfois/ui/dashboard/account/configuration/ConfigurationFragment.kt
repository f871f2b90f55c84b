/*
 * Settings screen that reflects and edits notification, data and cookie preferences held by
 * ConfigurationViewModel, and links to country selection. Switch states are read from the view
 * model once the view exists. Later clicks write back through it. Turning notifications on goes
 * through a runtime permission check on Android 13 and later. A denied request reverts the switch
 * and offers a snackbar action that opens this app's system details page. Each resume reports the
 * screen to TrackerDataSource.
 */
package com.calrebex.parfois.ui.dashboard.account.configuration

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.calrebex.parfois.R
import com.calrebex.parfois.analytics.TrackerDataSource
import com.calrebex.parfois.databinding.FragmentConfigurationBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConfigurationFragment : Hilt_ConfigurationFragment() {

    private lateinit var binding: FragmentConfigurationBinding

    @Inject
    lateinit var trackerDataSource: TrackerDataSource

    private val viewModel: ConfigurationViewModel by viewModels()

    /**
     * Registered at construction, since activity result launchers must be registered before the
     * fragment reaches STARTED. The callback runs after the system permission dialog that
     * checkNotificationPermissions opens.
     */
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            context?.let { safeContext ->
                if (isGranted) {
                    binding.switchNotifications.isChecked = true
                    viewModel.setConfigNotifications(safeContext)
                } else {
                    // A denial reverts the switch, which the user's tap had already turned on, so
                    // the UI does not show notifications enabled without permission.
                    binding.switchNotifications.isChecked = false
                    val snack = Snackbar.make(
                        binding.root,
                        getString(R.string.configuration_notificationSettingsDetail),
                        Snackbar.LENGTH_LONG
                    )

                    snack.view.setBackgroundColor(
                        requireContext().resources.getColor(R.color.black)
                    )

                    snack.setAction(
                        getString(R.string.configuration_title)
                    ) {
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", safeContext.packageName, null)
                        ).apply {
                            // The intent opens the app details page for this package, where the
                            // user can grant the permission by hand.
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(this)
                        }
                    }
                    snack.show()
                }
            }
        }

    companion object {
        fun newInstance() = ConfigurationFragment()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning from the system settings page or from the
        // country screen reports the screen again.
        trackerDataSource.trackScreen("Settings", "settings")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_configuration, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListeners()
        // The switches are set programmatically after the click listeners are attached. Setting
        // isChecked does not fire a click listener, so this initial sync writes nothing back.
        checkConfiguration()
        binding.tvCountryCurrent.setText(viewModel.getCurrentCountry())
    }

    private fun setOnClickListeners() {
        binding.apply {
            btnBack.setOnClickListener { findNavController().popBackStack() }

            cvCountry.setOnClickListener {
                findNavController().navigate(R.id.action_configurationFragment_to_countryFragment)
            }

            // Swallow drag gestures so the switch only toggles on tap
            switchNotifications.setOnTouchListener { _, event -> event.action == MotionEvent.ACTION_MOVE }

            // When the click listener runs, isChecked already holds the new state. Unchecked means
            // the user turned notifications off, so the setting is saved at once. Checked means
            // the user is turning them on, so the permission check runs first.
            switchNotifications.setOnClickListener {
                context?.let { safeContext ->
                    if (!binding.switchNotifications.isChecked) {
                        viewModel.setConfigNotifications(safeContext)
                    } else {
                        checkNotificationPermissions(safeContext)
                    }
                }
            }

            switchData.setOnTouchListener { _, event -> event.action == MotionEvent.ACTION_MOVE }

            switchData.setOnClickListener {
                viewModel.setConfigData()
            }

            cvCookies.setOnClickListener {
                context?.let { safeContext ->
                    viewModel.setConfigCookies(safeContext)
                }
            }
        }
    }

    /**
     * On API 33 and later, a missing POST_NOTIFICATIONS grant launches the request and returns;
     * the launcher callback then saves or reverts. On older versions, or when already granted, the
     * setting is saved immediately.
     */
    private fun checkNotificationPermissions(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                return
            }
        }

        viewModel.setConfigNotifications(context)
    }

    private fun checkConfiguration() {
        binding.apply {
            // A detached fragment has no context, so the check falls through to false and the
            // switch shows off.
            switchNotifications.isChecked = context?.let { viewModel.hasNotificationsActive(it) } == true
            switchData.isChecked = viewModel.hasDataActive()
        }
    }
}
