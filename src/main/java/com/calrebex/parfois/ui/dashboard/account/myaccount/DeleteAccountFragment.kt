/*
 * Shows an account-deletion screen whose explanatory text embeds two tappable links, to the terms
 * page and the privacy page, and asks the view model to delete the account for the email passed as
 * a navigation argument. The view model's UI model stream decides the outcome. Errors appear
 * through shared error helpers, an expired token reloads the app, and success shows a dialog that
 * clears dashboard state and then reloads. The binding is set in onCreateView and must exist
 * before onViewCreated wires spans, observers and click listeners.
 */
package com.calrebex.parfois.ui.dashboard.account.myaccount

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.calrebex.parfois.R
import com.calrebex.parfois.databinding.FragmentDeleteAccountBinding
import com.calrebex.parfois.ui.dashboard.DashboardViewModel
import com.calrebex.parfois.ui.dashboard.reloadApp
import com.calrebex.parfois.ui.dashboard.showCustomError
import com.calrebex.parfois.ui.dashboard.showNoConnectionError
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class DeleteAccountFragment : Hilt_DeleteAccountFragment() {

    /**
     * Scoped to this fragment, so its deletion state is tied to this screen.
     */
    private val viewModel: MyAccountViewModel by viewModels()
    /**
     * Shared with the host activity, so the cleanup after deletion acts on dashboard-wide state.
     */
    private val dashboardViewModel: DashboardViewModel by activityViewModels()
    /**
     * Supplies customerEmail, the only value sent with the delete request.
     */
    private val args: DeleteAccountFragmentArgs by navArgs()

    private lateinit var binding: FragmentDeleteAccountBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_delete_account,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The searched link is the whole string, so the span covers it fully; a 20-character label
        // gets a span from 0 to 20.
        val textTermsAndCond = SpannableString(getString(R.string.configuration_termsAndConditions))
        val itemSpanTerms = textTermsAndCond.toString()
        setSpanOnLink(textTermsAndCond, itemSpanTerms, object : ClickableSpan() {
            override fun onClick(widget: View) {
                navigateToWebViewFragment(
                    title = getString(R.string.configuration_termsAndConditions),
                    link = viewModel.getTermsURL()
                )
            }
        })

        val textPrivacyPolicy = SpannableString(getString(R.string.configuration_webviews_privacyAndCookiesPolicy))
        val itemSpanPrivacy = textPrivacyPolicy.toString()
        setSpanOnLink(textPrivacyPolicy, itemSpanPrivacy, object : ClickableSpan() {
            override fun onClick(widget: View) {
                navigateToWebViewFragment(
                    title = getString(R.string.configuration_webviews_privacyAndCookiesPolicy),
                    link = viewModel.getPrivacyPolicyURL()
                )
            }
        })

        // Appending SpannableStrings keeps their ClickableSpans, so the two links stay tappable
        // inside the combined sentence.
        val finalText = SpannableStringBuilder()
            .append(getString(R.string.myAccount_deleteLinks1))
            .append(textTermsAndCond)
            .append(getString(R.string.myAccount_deleteLinks2))
            .append(textPrivacyPolicy)
            .append(getString(R.string.myAccount_deleteLinks3))
        binding.textLinks.text = finalText
        binding.textLinks.isClickable = true
        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpans.
        binding.textLinks.movementMethod = LinkMovementMethod.getInstance()

        // Observed with viewLifecycleOwner so updates stop once the view is destroyed and never
        // reach a stale binding.
        viewModel.model.observe(viewLifecycleOwner) { model ->
            when (model) {
                is MyAccountViewModel.UiModel.Loading -> {
                    Timber.d("Loading...")
                }

                is MyAccountViewModel.UiModel.Failure -> {
                    showCustomError(this, R.string.error_generic)
                }

                is MyAccountViewModel.UiModel.ErrorFields -> {
                    showCustomError(this, R.string.error_incompleteForm)
                }

                is MyAccountViewModel.UiModel.Failure.CantCreateUser -> {
                    showCustomError(this, R.string.error_retrievingData)
                }

                is MyAccountViewModel.UiModel.Failure.NetworkError -> {
                    showNoConnectionError(this)
                }

                is MyAccountViewModel.UiModel.Failure.ExpiredToken -> {
                    reloadApp(this)
                }

                is MyAccountViewModel.UiModel.SuccessDeleteAccount -> {
                    // The dashboard cleanup and reload wait until the user confirms the success
                    // dialog.
                    showAlertDialog {
                        reloadDashboardActivity()
                    }
                }
                else -> {}
            }
        }

        binding.btnBack.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        // Both buttons only navigate back and leave the account untouched.
        binding.btnNevermind.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        binding.tvWantDelete.setOnClickListener {
            // Deletion starts only from this tap; the result comes back through the model observer
            // above.
            viewModel.deleteAccount(args.customerEmail)
        }
    }

    private fun navigateToWebViewFragment(title: String, link: String) {
        // The web view destination also takes order fields, which are passed as null because these
        // pages are not tied to an order.
        val bundle = bundleOf(
            "webTitle" to title,
            "webUrl" to link,
            "orderNo" to null,
            "orderToken" to null
        )
        findNavController().navigate(R.id.action_global_webViewFragment, bundle)
    }

    /**
     * Marks the first occurrence of link inside text with span; the exclusive flags keep the span
     * from growing when characters are inserted at its edges.
     */
    private fun setSpanOnLink(text: SpannableString, link: String, span: ClickableSpan) {
        val str = text.toString()
        val startIndex = str.indexOf(link)
        text.setSpan(span, startIndex, startIndex + link.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * setCancelable(false) stops back presses and outside taps from dismissing the dialog, so the
     * OK button is its only way out and always runs listenerOk.
     */
    private fun showAlertDialog(listenerOk: () -> Unit) {
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.myAccount_successDelete))
            .setPositiveButton(getString(R.string.error_closeAlert)) { _, _ ->
                listenerOk.invoke()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * Clears the shared wishlist and the recently viewed products first, then reloads the app
     * through reloadApp.
     */
    private fun reloadDashboardActivity() {
        dashboardViewModel.cleanWishlist()
        dashboardViewModel.clearRecentlyProductList()
        reloadApp(this)
    }
}
