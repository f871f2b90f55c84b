/*
 * Runs the password reset screen: the layout is data-bound to ResetViewModel, the reset button
 * asks the view model to send the reset, and the fragment reacts to the view model's observed UI
 * model. A Loading model hides the keyboard, and a SuccessReset model hides the loading view,
 * posts an empty result under REQUEST_RESET and navigates up. Back pops the stack, and the bottom
 * navigation is hidden while the keyboard is open.
 */
package com.calrebex.parfois.ui.dashboard.account.login.reset

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.calrebex.parfois.R
import com.calrebex.parfois.data.extension.hideKeyboard
import com.calrebex.parfois.databinding.FragmentResetBinding
import com.calrebex.parfois.ui.commons.visibleOrGone
import com.calrebex.parfois.ui.dashboard.hideBottomNav
import com.calrebex.parfois.ui.dashboard.showBottomNav
import com.calrebex.parfois.ui.dashboard.basket.checkout.addresses.keyboardListener
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ResetFragment : Hilt_ResetFragment() {

    private lateinit var binding: FragmentResetBinding

    companion object {
        /**
         * Whoever listens for the reset outcome must register under this same key.
         */
        const val REQUEST_RESET = "Reset_Request"
    }

    private val viewModel: ResetViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reset, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set here, after onCreateView has created the binding, so layout expressions can read the
        // view model.
        binding.viewmodel = viewModel
        with(viewModel) {
            // Tied to the view lifecycle so updates stop once the view is destroyed; any other UI
            // model is ignored.
            model.observe(viewLifecycleOwner, { uiModel ->
                when (uiModel) {
                    is ResetViewModel.UiModel.SuccessReset -> showSuccessForgotDialog()
                    is ResetViewModel.UiModel.Loading ->  loading()
                    else -> {}
                }
            })
        }
        binding.btnBack.setOnClickListener{
            findNavController().popBackStack()
        }
        binding.btnReset.setOnClickListener{
            viewModel.sendResetPassword()
        }

        // Hide the bottom navigation while the keyboard is shown
        binding.root.keyboardListener{
            if (it) hideBottomNav()
            else showBottomNav()
        }
    }

    private fun loading() {
        Timber.d("Loading...")
        // Skipped when the fragment has no context.
        context?.let { it.hideKeyboard(binding.root) }
    }

    private fun showSuccessForgotDialog() {
        binding.loading.visibleOrGone(false)
        returnToLogin()
    }

    private fun returnToLogin() {
        // The bundle carries no data; the result's arrival alone signals success.
        val result = Bundle()
        setFragmentResult(REQUEST_RESET, result)
        findNavController().navigateUp()
    }
}
