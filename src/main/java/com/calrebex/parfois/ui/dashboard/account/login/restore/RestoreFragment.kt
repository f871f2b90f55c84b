/*
 * Runs the password-restore screen. It reads a token from the navigation arguments, asks
 * RestoreViewModel to verify it, and then reacts to the view model's UiModel states. When the two
 * password fields match, the new password is sent with the token. A successful restore then
 * triggers a login with that same password, and a successful login leaves the screen. An expired
 * token sends the user to the reset screen instead.
 */
package com.calrebex.parfois.ui.dashboard.account.login.restore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.calrebex.parfois.R
import com.calrebex.parfois.data.extension.hideKeyboard
import com.calrebex.parfois.databinding.FragmentRestoreBinding
import com.calrebex.parfois.ui.dashboard.hideBottomNav
import com.calrebex.parfois.ui.dashboard.showBottomNav
import com.calrebex.parfois.ui.dashboard.basket.checkout.addresses.keyboardListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RestoreFragment : Hilt_RestoreFragment() {

    /**
     * Assigned in onCreateView, and every later use assumes onCreateView has already run.
     */
    private lateinit var binding: FragmentRestoreBinding

    private val viewModel: RestoreViewModel by viewModels()

    /**
     * Set only from the navigation argument in onViewCreated. If the argument is null it stays
     * unset, but the method returns before anything reads it.
     */
    lateinit var token: String
    private val args: RestoreFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_restore, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewmodel = viewModel
        // A missing token leaves the screen at once, so verifyToken, the observer and the click
        // listeners below are never set up.
        args.token?.let { token = it } ?: run {
            requireActivity().onBackPressed()
            return
        }
        viewModel.verifyToken(token)

        // Observed with the view's lifecycle, so updates stop when the view is destroyed. Each
        // UiModel case maps to exactly one handler below.
        viewModel.model.observe(viewLifecycleOwner) { model ->
            when (model) {
                is RestoreViewModel.UiModel.ExpiredToken -> showTokenError()
                is RestoreViewModel.UiModel.SuccessRestore -> showSuccessPasswordChange()
                is RestoreViewModel.UiModel.Loading -> loading()
                is RestoreViewModel.UiModel.TokenVerified -> tokenVerified()
                is RestoreViewModel.UiModel.SuccessLogin -> loginDone()
            }
        }
        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.btnRestore.setOnClickListener {
            // Only exact text equality between the two fields is checked before the token and
            // password are sent.
            if (binding.etPassword.text.toString() == binding.etConfirmPassword.text.toString()) {
                viewModel.sendRestorePassword(token, binding.etPassword.text.toString())
            } else {
                showPasswordMatchError()
            }
        }

        // Hides the bottom navigation while the keyboard is open and shows it again when the
        // keyboard closes.
        keyboardListener(binding.root) { isKeyboardOpen ->
            if (isKeyboardOpen) {
                //Keyboard opened
                hideBottomNav()
            } else {
                //Keyboard closed
                showBottomNav()
            }
        }
    }

    private fun tokenVerified() {

    }

    private fun loading() {
        context?.let {
            it.hideKeyboard(binding.root)
        }
    }

    /**
     * Reads the password back from the field, so the field must still hold the value that was sent
     * in the restore request.
     */
    private fun showSuccessPasswordChange() {
        viewModel.doLogin(binding.etPassword.text.toString())
    }

    private fun loginDone() {
        requireActivity().onBackPressed()
    }

    private fun showPasswordMatchError() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(getString(R.string.configuration_password_notMatch))
            .setPositiveButton(
                getString(R.string.configuration_continue),
                null
            )
            .show()
    }

    private fun showTokenError() {
        navigateToResetFragment()
    }

    private fun navigateToResetFragment() {
        // The activity and NavController are captured before onBackPressed pops this fragment, so
        // both are still at hand for the navigate call afterwards.
        val activity = requireActivity()
        val navController = findNavController()
        // The listener is bound to the activity's lifecycle rather than this fragment's. It can
        // therefore still show the Snackbar after this fragment is gone, once a result with key
        // Reset_Request is set on this fragment manager.
        parentFragmentManager.setFragmentResultListener("Reset_Request", activity) { _, _ ->
            Snackbar.make(
                activity.findViewById<View>(android.R.id.content)!!,
                activity.getString(R.string.configuration_resetPasswordResult),
                Snackbar.LENGTH_LONG
            ).also { snackbar ->
                snackbar.view.setBackgroundColor(
                    activity.resources.getColor(
                        R.color.black
                    )
                )
            }.show()
        }
        // This screen is popped before the reset screen opens, so going back from reset does not
        // return here.
        activity.onBackPressed()
        navController.navigate(R.id.action_global_resetFragment)
    }
}
