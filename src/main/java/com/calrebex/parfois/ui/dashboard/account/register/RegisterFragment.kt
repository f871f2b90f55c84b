/*
 * Registration screen: binds a view model holding the name, surname, email and password fields to
 * the layout, reacts to the states it publishes, and routes the user onward. Typed input reaches
 * RegisterViewModel through data binding. The register button calls doRegister. Each UiModel the
 * view model emits either pops back to the caller, shows an error or hides the keyboard.
 * Navigation arguments prefill the fields once per fragment instance, and the bottom navigation is
 * hidden while the soft keyboard is open.
 */
package com.calrebex.parfois.ui.dashboard.account.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.calrebex.parfois.R
import com.calrebex.parfois.analytics.TrackerDataSource
import com.calrebex.parfois.data.extension.hideKeyboard
import com.calrebex.parfois.databinding.FragmentRegisterBinding
import com.calrebex.parfois.ui.commons.visibleOrGone
import com.calrebex.parfois.ui.dashboard.DashboardViewModel
import com.calrebex.parfois.ui.dashboard.hideBottomNav
import com.calrebex.parfois.ui.dashboard.reloadApp
import com.calrebex.parfois.ui.dashboard.showBottomNav
import com.calrebex.parfois.ui.dashboard.showCustomError
import com.calrebex.parfois.ui.dashboard.showNoConnectionError
import com.calrebex.parfois.ui.dashboard.basket.checkout.addresses.validateSoftKeyboardStatus
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import unnamed.EmojiFilter
import javax.inject.Inject

@AndroidEntryPoint
class RegisterFragment : Hilt_RegisterFragment() {

    private lateinit var binding: FragmentRegisterBinding

    @Inject
    lateinit var trackerDataSource: TrackerDataSource

    /**
     * Scoped to this fragment, while dashboardViewModel is shared with the activity so
     * returnToAccount can clear its recently viewed list for other screens.
     */
    private val viewModel: RegisterViewModel by viewModels()
    private val dashboardViewModel: DashboardViewModel by activityViewModels()

    private val args: RegisterFragmentArgs by navArgs()

    /**
     * Held on the fragment instance rather than the view, so it stays true when only the view is
     * destroyed and rebuilt.
     */
    private var argsApplied = false

    companion object {
        fun newInstance() = RegisterFragment()
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, including returns from the login and terms screens, not only
        // on first display.
        trackerDataSource.trackScreen("Register", "register")
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the layout's bindings the same view model instance that the register button and
        // the observer below use.
        binding.viewmodel = viewModel
        viewModel.model.observe(viewLifecycleOwner) {
            when (it) {
                is RegisterViewModel.UiModel.SuccessRegister -> returnToAccount()
                is RegisterViewModel.UiModel.Failure -> showError(R.string.error_generic)
                is RegisterViewModel.UiModel.Failure.CantCreateUser -> {
                    showError(R.string.error_authError_LoginAlreadyInUseException)
                }
                is RegisterViewModel.UiModel.Failure.NetworkError -> showNoConnectionError(this)
                is RegisterViewModel.UiModel.Failure.ExpiredToken -> reloadApp(this)
                is RegisterViewModel.UiModel.Loading -> loading()
            }
        }

        // Blocks emoji input in the text fields
        addEditTextFilter()

        validateSoftKeyboardStatus(
            view = binding.root,
            onKeyboardAppearance = { hideBottomNav(this) },
            onKeyboardClosed = { showBottomNav(this) }
        )

        // Hides the back button only when opened from favorites. In every other case it stays
        // available and pops back to the previous screen.
        if (args.fromFavorites) visibleOrGone(binding.btnBack, false)
        // These fields are written from the navigation arguments only the first time the view is
        // created, so anything typed is kept on returning from the terms screen.
        if (!argsApplied && savedInstanceState == null) {
            viewModel.userRegister.name.set(args.userFirstName)
            viewModel.userRegister.surname.set(args.userLastName)
            viewModel.userRegister.email.set(args.userEmail)
        }
        argsApplied = true

        setOnClickListeners()
    }

    private fun addEditTextFilter() {
        binding.etName.filters = EmojiFilter.getFilter()
        binding.etSurnames.filters = EmojiFilter.getFilter()
        binding.etEmail.filters = EmojiFilter.getFilter()
        binding.etPassword.filters = EmojiFilter.getFilter()
    }

    private fun showError(errorRes: Int) {
        // Hides the loading indicator first so it does not stay on screen after a failed request.
        visibleOrGone(binding.loading, false)
        showCustomError(this@RegisterFragment, errorRes)
    }

    private fun loading() {
        Timber.d("Loading...")
        // With no attached context the safe call skips this, leaving the keyboard as it is.
        context?.hideKeyboard(binding.root)
    }

    private fun setOnClickListeners() {
        binding.btnLogin.setOnClickListener {
            navigateToLoginFragment()
        }
        binding.btnBack.setOnClickListener {
            returnToAccount()
        }
        binding.tvTerms.setOnClickListener {
            navigateToWebViewFragment()
        }
        binding.btnRegister.setOnClickListener {
            viewModel.doRegister()
        }
    }

    private fun returnToAccount() {
        // Runs on success, on Back and after a login result, so the activity-scoped recent product
        // list is cleared on every exit path through this method.
        dashboardViewModel.clearRecentlyProductList()
        findNavController().popBackStack()
    }

    private fun navigateToLoginFragment() {
        // Registered before navigating, so when the login screen sets a result under this key,
        // this fragment also pops and the user lands on the screen that opened registration.
        setFragmentResultListener("Login_Request") { _, _ -> returnToAccount() }
        findNavController()
            .navigate(R.id.action_registerFragment_to_loginFragment)
    }

    private fun navigateToWebViewFragment() {
        // Passes the terms title and the URL taken from the view model. The two remaining
        // arguments are left null.
        findNavController().navigate(
            RegisterFragmentDirections.actionRegisterFragmentToWebViewFragment(
                getString(R.string.configuration_termsAndConditions),
                viewModel.getTermsWebUrl(),
                null,
                null
            )
        )
    }
}
