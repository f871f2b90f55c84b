/*
 * Shows the account tab, laid out one way for a signed-in customer and another for a guest. The
 * view model supplies the session state, name and avatar, and it publishes the option list and
 * results as UiModel states through its model LiveData. The fragment observes those states, fills
 * the list and handles logout, errors and expired tokens. Tapping the avatar opens an image
 * picker, and the chosen URI is saved and drawn as a round image. When the stored avatar cannot be
 * read, the customer's initials are drawn instead. The remaining methods move to other
 * destinations through the navigation controller.
 */
package com.calrebex.parfois.ui.dashboard.account

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.calrebex.parfois.R
import com.calrebex.parfois.analytics.TrackerDataSource
import com.calrebex.parfois.databinding.FragmentAccountBinding
import com.calrebex.parfois.domain.AccountOptions
import com.calrebex.parfois.ui.commons.loadCapitalNameImage
import com.calrebex.parfois.ui.commons.loadRoundImage
import com.calrebex.parfois.ui.commons.visibleOrGone
import com.calrebex.parfois.ui.dashboard.DashboardViewModel
import com.calrebex.parfois.ui.dashboard.enableBackButton
import com.calrebex.parfois.ui.dashboard.hideBagCounter
import com.calrebex.parfois.ui.dashboard.reloadApp
import com.calrebex.parfois.ui.dashboard.showBagCounter
import com.calrebex.parfois.ui.dashboard.showCustomError
import com.calrebex.parfois.ui.dashboard.showNoConnectionError
import com.calrebex.parfois.ui.dashboard.toolbarLogged
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.FileNotFoundException
import java.io.InputStream
import java.util.Locale
import javax.inject.Inject

/**
 * Hilt injects this fragment's members, so trackerDataSource is ready before any lifecycle
 * callback uses it.
 */
@AndroidEntryPoint
class AccountFragment : Hilt_AccountFragment() {

    companion object {
        fun newInstance() = AccountFragment()
    }

    private lateinit var binding: FragmentAccountBinding

    /**
     * Scoped to this fragment, so it keeps the loaded options and session queries across view
     * recreation.
     */
    internal val viewModel: AccountViewModel by viewModels()
    /**
     * Shared with the host activity, so clearing the wishlist and recent products here also clears
     * them for the other dashboard screens.
     */
    private val dashboardViewModel: DashboardViewModel by activityViewModels()

    private val args: AccountFragmentArgs by navArgs()
    /**
     * The instance survives while its view is recreated, so this flag remembers that the
     * language-change redirect already ran; the argument stays true when coming back from
     * configuration.
     */
    private var isLanguageChange: Boolean = false

    private var accountOptionsList: List<AccountOptions> = arrayListOf()

    @Inject
    lateinit var trackerDataSource: TrackerDataSource

    /**
     * Assigned in onViewCreated before the avatar click listener is set, so openGalleryOptions
     * always finds it initialised.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * The screen is reported on every resume, including each return from a screen opened from
     * here.
     */
    override fun onResume() {
        super.onResume()
        trackerDataSource.trackScreen(
            "Account Info",
            "account/info"
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, as onCreateView requires; binding is
        // reassigned for every new view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and are
        // delivered again to a recreated view. Loading only logs, and the spinner is hidden later
        // by setAccountOptions or showError.
        viewModel.model.observe(viewLifecycleOwner, { info ->
            when {
                info is AccountViewModel.UiModel.SuccessOptions -> {
                    setAccountOptions(info.accountOptionsList)
                }
                // Logout succeeded, so the screen is rebuilt and checkSession then sees the
                // session as inactive.
                info is AccountViewModel.UiModel.SuccessLogoutUser -> {
                    navigateToItSelf()
                }
                info is AccountViewModel.UiModel.Failure -> {
                    showError(R.string.error_generic)
                }
                info is AccountViewModel.UiModel.Loading -> {
                    Timber.d("Loading...")
                }
                info is AccountViewModel.UiModel.Failure.NetworkError -> {
                    showNoConnectionError(this)
                }
                info is AccountViewModel.UiModel.Failure.CantCreateUser -> {
                    showError(R.string.error_retrievingData)
                }
                info is AccountViewModel.UiModel.Failure.ExpiredToken -> {
                    reloadApp(this)
                }
            }
        })

        val isLanguageChange = args.isLanguageChange
        // Example: the argument is true on first entry, so the flag is set and configuration
        // opens. Coming back recreates the view with the same argument, and the flag stops a
        // second redirect.
        if (isLanguageChange && this.isLanguageChange.not()) {
            this.isLanguageChange = true
            lifecycleScope.launch {
                // Suspending here lets onViewCreated finish setting up the view before the
                // navigation call runs.
                delay(1)
                navigateToConfigurationFragment()
            }
        }

        binding.setAccountLogin(
            "${requireContext().getString(R.string.configuration_login)} " +
                    requireContext().getString(R.string.configuration_createAnAccount)
        )
        binding.tvVersion.text = "1.200.96 (120096)"
        // Only RESULT_OK is handled, so a cancelled picker leaves the avatar unchanged.
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // There are no request codes
                    val data: Intent? = result.data
                    // The URI string is stored before decoding, so it is kept even if decoding
                    // fails, and userLogged reads it back on later visits.
                    viewModel.saveCostumerAvatar(data?.data.toString())
                    try {
                        val yourSelectedImage = result.data?.data
                        val inputStream =
                            context?.contentResolver?.openInputStream(yourSelectedImage!!)
                        // use closes the stream once decodeStream returns.
                        val bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
                        binding.ivLogged.loadRoundImage(bitmap)
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                        Toast.makeText(context, "Something went wrong", Toast.LENGTH_LONG).show()
                    }

                }
            }


        // Sets up the layout and listeners for the current session before the options request, so
        // the user sees the right layout while options load.
        checkSession()
        setOnClickListeners()
        viewModel.getAccountOptions(requireContext())

        hideBagCounter(this, false)

    }


    private fun setOnClickListeners() {
        binding.lyMyPurchases.setOnClickListener {
            navigateToMyPurchasesFragment()
        }
        binding.lyConfiguration.setOnClickListener {
            navigateToConfigurationFragment()
        }
        binding.cardViewLogoff.setOnClickListener {
            showAlertDialog {
                viewModel.logoutUser()
            }
        }
        binding.ivLogged.setOnClickListener {
            openGalleryOptions()
        }
    }

    /**
     * Called for each SuccessOptions state; it hides the spinner and replaces the layout manager
     * and the adapter each time.
     */
    private fun setAccountOptions(accountOptionsList: List<AccountOptions>) {
        binding.loading.visibility = View.GONE
        binding.rvOptions.layoutManager = LinearLayoutManager(activity)
        this.accountOptionsList = accountOptionsList
        binding.rvOptions.adapter =
            AccountOptionsItemAdapter(
                this.accountOptionsList,
                object : AccountOptionsOnClickListener {
                    override fun onClickOption(title: String, url: String) {
                        // Example: "Terms.PDF" matches because case is ignored and opens in an
                        // external viewer through ACTION_VIEW; any other URL opens in the in-app
                        // web view.
                        if (url.endsWith(".pdf", ignoreCase = true)) {
                            val intent = Intent(
                                Intent.ACTION_VIEW, Uri.parse(url)
                            )
                            startActivity(intent)
                        } else {
                            navigateToWebViewFragment(title, url)
                        }
                    }
                }
            )
    }

    /**
     * For a guest, tapping the account row opens registration; for an active session, userLogged
     * points the same row at the account details instead.
     */
    private fun checkSession() {
        enableBackButton(this, false)
        showBagCounter(this, false)
        if (viewModel.isSessionActive()) {
            userLogged(viewModel.getCostumerAvatar(), viewModel.getCostumerName(), viewModel.getCostumerLastName())
        } else {
            binding.lyMyaccount.setOnClickListener {
                navigateToRegisterFragment()
            }
        }
    }

    /**
     * Shows the purchases, logoff and app bar views that the guest layout hides, and it titles the
     * collapsing toolbar with the first name only.
     */
    private fun userLogged(costumerAvatar: String?, costumerName: String?, costumerLastName: String?) {
        toolbarLogged(this)
        binding.tvAccountLogin.visibility = View.GONE
        binding.viewMyPurchases.visibility = View.VISIBLE
        binding.lyMyPurchases.visibility = View.VISIBLE
        binding.cardViewLogoff.visibility = View.VISIBLE
        binding.appBarLayout.visibility = View.VISIBLE

        binding.lyMyaccount.setOnClickListener {
            navigateToMyAccountFragment()
        }
        costumerName?.let {
            binding.collapsingToolbar.title = costumerName
        }
        // The stored avatar is a content URI string. A missing file or a lost read permission
        // falls back to initials, and so does a null avatar through the run branch.
        costumerAvatar?.let {
            val inputStream: InputStream?
            try {
                val uri = Uri.parse("$it")
                inputStream = context?.contentResolver?.openInputStream(uri)
                val bitmap = inputStream.use { s -> BitmapFactory.decodeStream(s) }
                binding.ivLogged.loadRoundImage(bitmap)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                Toast.makeText(context, "File not found", Toast.LENGTH_LONG).show()
                showInitialsAvatar(costumerName, costumerLastName)
            } catch (e: SecurityException) {
                e.printStackTrace()
                Toast.makeText(context, "Without access", Toast.LENGTH_LONG).show()
                showInitialsAvatar(costumerName, costumerLastName)
            }
        } ?: kotlin.run {
            showInitialsAvatar(costumerName, costumerLastName)
        }
    }

    /**
     * Example: "ana" and "silva" give "a" plus 's', shown as "AS". With no last name only "A" is
     * shown, and with no first name nothing is drawn.
     */
    private fun showInitialsAvatar(costumerName: String?, costumerLastName: String?) {
        costumerName?.let {
            val letter = it.first().toString()
            val initials = if (costumerLastName == null) {
                letter
            } else {
                letter.plus(costumerLastName.first())
            }
            binding.ivLogged.loadCapitalNameImage(initials.uppercase(Locale.getDefault()))
        }
    }


    /**
     * Logout is wired to the neutral button; the positive button, labelled cancel, has no listener
     * and only dismisses the dialog.
     */
    private fun showAlertDialog(listenerOk: () -> Unit) {
        val alertDialog = AlertDialog.Builder(requireContext())
        alertDialog.setTitle(getString(R.string.configuration_logout))
            .setMessage(getString(R.string.configuration_logoutConfirm))
            .setPositiveButton(getString(R.string.configuration_cancel), null)
            .setNeutralButton(getString(R.string.configuration_logout)) { _, _ ->
                listenerOk()
            }.show()
    }

    /**
     * Hides the spinner first, so a failed load does not leave it spinning behind the error.
     */
    private fun showError(errorRes: Int) {
        binding.loading.visibleOrGone(false)
        showCustomError(this, errorRes)
    }


    private fun navigateToWebViewFragment(title: String, url: String) {
        val action =
            AccountFragmentDirections.actionNavigationAccountToWebViewFragment(
                title,
                url,
                null,
                null
            )
        findNavController().navigate(action)
    }

    /**
     * Wishlist and recently viewed products are cleared before navigating to this same
     * destination, so the rebuilt screen and the shared model both reflect the signed-out user.
     */
    private fun navigateToItSelf() {
        dashboardViewModel.cleanWishlist()
        dashboardViewModel.clearRecentlyProductList()
        findNavController().navigate(R.id.action_navigation_account_self)
    }

    private fun navigateToMyPurchasesFragment() {
        findNavController().navigate(R.id.action_global_myPurchasesFragment)
    }

    private fun navigateToConfigurationFragment() {
        findNavController().navigate(R.id.action_navigation_account_to_configurationFragment)
    }

    private fun navigateToRegisterFragment() {
        findNavController().navigate(R.id.action_global_registerFragment)
    }

    private fun navigateToMyAccountFragment() {
        findNavController().navigate(R.id.action_navigation_account_to_myAccountFragment)
    }

    private fun openGalleryOptions() {
        // Below API 23 the permission is granted at install, so the picker opens directly. When a
        // request is made instead, the picker is not opened in this call.
        // From API 29 the picker returns a readable URI without any storage permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {

                // 225 is the gallery permission request code
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    225
                )
            } else {
                // The picker is limited to image MIME types, and its result goes to the
                // resultLauncher callback registered in onViewCreated.
                val intent = Intent(Intent.ACTION_PICK)
                intent.type = "image/*"
                resultLauncher.launch(intent)
            }
        } else {
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = "image/*"
            resultLauncher.launch(intent)
        }
    }

}
