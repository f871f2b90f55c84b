/*
 * Runs the login screen: the login button triggers LoginViewModel.doLogin(), and the screen reacts
 * to the states it emits. Loading shows a spinner, failures show an error or reload the app, and
 * success refreshes shared dashboard data, returns a REQUEST_LOGIN result and navigates up. It
 * also observes the activity-scoped DashboardViewModel, so failures from the wishlist refresh
 * started here appear on this screen. Observers are tied to the view lifecycle in onViewCreated,
 * which relies on the binding set in onCreateView.
 */
package com.calrebex.parfois.ui.dashboard.account.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.calrebex.parfois.R
import com.calrebex.parfois.analytics.TrackerDataSource
import com.calrebex.parfois.data.extension.hideKeyboard
import com.calrebex.parfois.databinding.FragmentLoginBinding
import com.calrebex.parfois.ui.commons.visibleOrGone
import com.calrebex.parfois.ui.dashboard.DashboardViewModel
import com.calrebex.parfois.ui.dashboard.basket.checkout.addresses.keyboardListener
import com.calrebex.parfois.ui.dashboard.hideBottomNav
import com.calrebex.parfois.ui.dashboard.reloadApp
import com.calrebex.parfois.ui.dashboard.showBottomNav
import com.calrebex.parfois.ui.dashboard.showCustomError
import com.calrebex.parfois.ui.dashboard.showNoConnectionError
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import unnamed.EmojiFilter

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    companion object {
        /**
         * Result key the previous screen can listen for. closeLoginFragment sends it with an empty
         * Bundle, so the result carries no data and only signals a successful login.
         */
        const val REQUEST_LOGIN = "Login_Request"
    }

    private val viewModel: LoginViewModel by viewModels()
    /**
     * Shared with the host activity, so work started here, such as the wishlist search, can
     * outlive this fragment.
     */
    private val dashboardViewModel: DashboardViewModel by activityViewModels()
    private lateinit var binding: FragmentLoginBinding

    @Inject
    lateinit var trackerDataSource: TrackerDataSource

    override fun onResume() {
        super.onResume()

        // The flag lives in the view model, which survives configuration changes, so the screen is
        // tracked once per view model and not on every resume.
        if (!viewModel.isEventScreenSent) {
            viewModel.isEventScreenSent = true
            trackerDataSource.trackScreen("Login", "login")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewmodel = viewModel

        viewModel.model.observe(viewLifecycleOwner){ model ->
            when(model){
                is LoginViewModel.UiModel.SuccessLogin -> {
                    // On success, refresh the wishlist and clear the recently viewed list, then
                    // close with the result. The DashboardViewModel outcome of that refresh is
                    // handled by the second observer while this view exists.
                    dashboardViewModel.searchCustomerWishList()
                    dashboardViewModel.clearRecentlyProductList()
                    closeLoginFragment()
                }
                is LoginViewModel.UiModel.Failure -> {
                    showError(R.string.error_generic)
                }
                is LoginViewModel.UiModel.Failure.UnauthorizedError -> {
                    showError(R.string.error_authError_AuthenticationFailedException)
                }
                is LoginViewModel.UiModel.Failure.NetworkError -> {
                    showNoConnectionError(this)
                }
                is LoginViewModel.UiModel.Failure.ExpiredToken -> {
                    reloadApp(this)
                }
                is LoginViewModel.UiModel.Loading -> {
                    loading()
                }
            }
        }

        dashboardViewModel.model.observe(viewLifecycleOwner) { model ->
            when (model) {
                is DashboardViewModel.UiModel.AddProductWishList -> {
                    Timber.d("Add Fav Success")
                }
                is DashboardViewModel.UiModel.Failure.CantCreateUser -> {
                    showError(R.string.error_retrievingData)
                }
                is DashboardViewModel.UiModel.Failure -> {
                    showError(R.string.error_generic)
                }
                is DashboardViewModel.UiModel.Failure.NetworkError -> {
                    showNoConnectionError(this)
                }
                is DashboardViewModel.UiModel.DeleteProductWishList -> {
                    Timber.d("Delete Fav Success")
                }
                is DashboardViewModel.UiModel.Failure.ExpiredToken -> {
                    reloadApp(this)
                }
                else -> {}
            }
        }

        addEditTextFilter()
        setOnClickListeners()
        // The callback's flag hides the bottom navigation when true and shows it again when false.
        keyboardListener(binding.root) {
            if (it) hideBottomNav(this) else showBottomNav(this)
        }
        // Layout params height is in pixels: 8 while the password field has focus, 5 otherwise.
        binding.etPassword.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) binding.lyPassUnderline.layoutParams.height = 8 else binding.lyPassUnderline.layoutParams.height =
                5
        }


    }

    /**
     * Both fields get the same input filters from EmojiFilter.
     */
    private fun addEditTextFilter() {
        binding.etEmail.filters = EmojiFilter.filter
        binding.etPassword.filters = EmojiFilter.filter
    }

    private fun showError(@StringRes errorRes: Int) {
        // Hides the spinner first so it does not stay over the error message.
        visibleOrGone(binding.loading, false)
        showCustomError(this, errorRes)
    }

    private fun loading() {
        Timber.d("Loading...")
        visibleOrGone(binding.loading, true)
        // context is null once the fragment is detached, so the keyboard is hidden only while
        // attached.
        context?.let { hideKeyboard(it, binding.root) }
    }

    private fun setOnClickListeners() {
        binding.btnBack.setOnClickListener { findNavController().popBackStack() }
        binding.tvReset.setOnClickListener { navigateToResetFragment() }
        binding.btnLogin.setOnClickListener { viewModel.doLogin() }
    }

    private fun navigateToResetFragment() {

        // Registered before navigating so the result from the reset screen is received on return.
        // Registering again for the same key replaces the earlier listener, so repeated taps leave
        // one listener.
        setFragmentResultListener("Reset_Request") { _, _ ->
            val snackbar = Snackbar.make(binding.root,getString(R.string.configuration_resetPasswordResult), Snackbar.LENGTH_LONG)
            snackbar.view.setBackgroundColor(requireContext().resources.getColor(R.color.black))
            snackbar.show()
        }

        findNavController().navigate(R.id.action_loginFragment_to_resetFragment)
    }

    private fun closeLoginFragment() {
        // Sends the result before navigateUp so it is pending when the previous screen becomes
        // active.
        setFragmentResult(REQUEST_LOGIN, Bundle())
        findNavController().navigateUp()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The activity-scoped view model outlives this view, so its observers bound to this view's
        // lifecycle are removed here.
        dashboardViewModel.model.removeObservers(viewLifecycleOwner)
    }
}
