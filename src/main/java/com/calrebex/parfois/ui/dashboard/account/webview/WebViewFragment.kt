/*
 * Displays the page given in the navigation arguments inside a WebView. When the arguments carry
 * no title and the URL contains "adyen", the page runs in payment-gateway mode: the toolbar and
 * bottom navigation are hidden, a separate back button is shown, and a multibank card may appear.
 * The WebViewClient intercepts mail and phone links, PDFs and the "paymentSuccessInWeb" URL, which
 * calls the view model's order confirmation; the view model's SuccessDeleteLocalBasket state then
 * leads to the confirmation screen. Every back press passes through one callback, and the goBack
 * and returnBack flags decide what that callback does, so they must be set before a back press is
 * dispatched.
 */
package com.calrebex.parfois.ui.dashboard.account.webview

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.FLAG_SECURE
import android.webkit.HttpAuthHandler
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.calrebex.parfois.BuildConfig
import com.calrebex.parfois.R
import com.calrebex.parfois.analytics.TrackerDataSource
import com.calrebex.parfois.databinding.FragmentWebViewBinding
import com.calrebex.parfois.domain.StatusPayment
import com.calrebex.parfois.ui.commons.visibleOrGone
import com.calrebex.parfois.ui.commons.visibleOrNot
import com.calrebex.parfois.ui.dashboard.hideBottomNav
import com.calrebex.parfois.ui.dashboard.showBottomNav
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment() {

    private val viewModel by viewModels<WebViewViewModel>()
    private val args: WebViewFragmentArgs by navArgs()
    private lateinit var binding: FragmentWebViewBinding
    /**
     * When false, the back callback removes itself without popping, so the caller can navigate
     * somewhere else instead.
     */
    private var goBack = true
    @Inject
    lateinit var trackerDataSource: TrackerDataSource
    /**
     * True while the WebView shows the payment gateway, so leaving it asks for confirmation; it is
     * updated on each URL decision and on each finished page.
     */
    var returnBack = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_web_view, container, false)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showBottomNav(this@WebViewFragment)
        // Observing with viewLifecycleOwner stops the updates once this view is destroyed.
        viewModel.model.observe(viewLifecycleOwner) { model ->
            when (model) {
                is WebViewViewModel.UiModel.SuccessDeleteLocalBasket -> {
                    navigateToConfirmationFragment(model.statusPayment)
                }
                is WebViewViewModel.UiModel.Loading -> loading()
            }
        }

        // With no title the toolbar is hidden, and a URL containing "adyen" turns on gateway mode.
        if (args.webTitle != null) {
            binding.tvToolbarTitle.text = args.webTitle
        } else {
            binding.toolbarWebView.visibleOrGone(false)
            if (args.webUrl.contains("adyen")) {
                trackerDataSource.trackScreen("Payment Gateway", "checkout/payment")
                returnBack = true
                binding.btnBackPayment.visibleOrGone(true)
                hideBottomNav(this@WebViewFragment)
                // The multibank card is shown only when the view model reports it as available.
                if (viewModel.multibankAvailable()) {
                    binding.cvMultibank.visibleOrGone(true)
                }
            } else {
                returnBack = false
            }
        }

        // Both back buttons first step back through the WebView history, and otherwise dispatch a
        // system back press, which reaches the callback below.
        binding.btnBack.setOnClickListener {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }

        binding.btnBackPayment.setOnClickListener {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }

        binding.btnCart.setOnClickListener {
            val action = WebViewFragmentDirections.actionWebViewFragmentToBasketFragment()
            // The flag must be cleared before the back press; otherwise the callback would also
            // pop this fragment before the navigate call.
            goBack = false
            activity?.onBackPressedDispatcher?.onBackPressed()
            findNavController().navigate(action)
        }

        // The callback is enabled from the start, and because it is registered with
        // viewLifecycleOwner it is dropped together with the view.
        val callback = object : OnBackPressedCallback (true) {
            override fun handleOnBackPressed() {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    // The app locale is set again from the view model before the dialog or the
                    // previous screen loads its strings.
                    setLocale()
                    if(returnBack){
                        // Leaving the payment gateway needs the user's confirmation
                        showConfirmCountryCancel { findNavController().popBackStack() }
                    }else{
                        // remove() detaches this callback permanently, so later presses go to
                        // other handlers; when goBack is false nothing is popped here.
                        remove()
                        if (goBack) findNavController().popBackStack()
                    }

                }
            }
        }
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, callback)

        setBasketCounter()
        configWebView()
    }

    /**
     * selectedCountry runs only on the neutral "yes" button, while the positive "no" button just
     * dismisses the dialog.
     */
    private fun showConfirmCountryCancel(selectedCountry: () -> Unit) {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.checkout_cancelPayment))
            .setMessage(getString(R.string.checkout_cancelPaymentSubTitle))
            .setPositiveButton(getString(R.string.checkout_cancelPayment_no), null)
            .setNeutralButton(getString(R.string.checkout_cancelPayment_yes)) { dialog, which ->
                selectedCountry()
            }
            .show()
    }
    private fun setLocale() {

        // The stored locale is split on "_": "pt_PT" gives language "pt" and country "PT", while
        // "es" gives country "".
        val locale = Locale(viewModel.getLocale().split("_")[0],viewModel.getLocale().split("_").getOrElse(1) { "" })

        Locale.setDefault(locale)

        val resources: Resources = resources
        val config: Configuration = resources.configuration
        config.setLocale(locale)

        // After this fragment's resources are updated, the unsplit string from the view model is
        // passed on to the marketing cloud setter.
        resources.updateConfiguration(config, resources.displayMetrics)
        viewModel.setMarketingCloudLocale(viewModel.getLocale())
    }

    private fun loading() {
        Timber.d("Loading...")
        // The WebView stays hidden until onPageFinished shows it again.
        binding.webView.visibleOrGone(false)
    }

    private fun setBasketCounter() {
        val counter = viewModel.getBagCounter()
        // The badge is hidden only when the counter is exactly 0.
        if (counter != null && counter == 0) {
            binding.tvBagCounter.visibleOrGone(false)
            binding.ivBagCounter.visibleOrGone(false)
        } else {
            binding.tvBagCounter.visibleOrGone(true)
            binding.ivBagCounter.visibleOrGone(true)
            binding.tvBagCounter.text = counter.toString()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configWebView() {
        val myWebView: WebView = binding.webView
        myWebView.settings.javaScriptEnabled = true
        myWebView.settings.domStorageEnabled = true
        myWebView.settings.setGeolocationEnabled(true)
        // Geolocation, DOM storage and JavaScript are turned on, and an empty WebChromeClient is
        // set.
        myWebView.webChromeClient = object : WebChromeClient() {}

        myWebView.webViewClient = object : WebViewClient() {
            override fun onReceivedHttpAuthRequest(
                view: WebView?,
                handler: HttpAuthHandler?,
                host: String?,
                realm: String?
            ) {
                // In the dev and pre flavors, HTTP authentication challenges are answered with
                // fixed credentials; in any other flavor the default handling applies.
                if(listOf("dev", "pre").contains(BuildConfig.FLAVOR)){
                    handler?.proceed("storefront", "<WEB_AUTH_PASSWORD>")
                }else{
                    super.onReceivedHttpAuthRequest(view, handler, host, realm)
                }
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // The default implementation cancels the load, and this dialog then tells the
                // user.
                super.onReceivedSslError(view, handler, error)
                AlertDialog.Builder(requireContext())
                    .setMessage(getString(R.string.error_decodingData))
                    .setNeutralButton(R.string.configuration_cancel, null)
                    .show()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // After every finished page, a script adds 80px of bottom padding to the page
                // body.
                binding.webView.loadUrl(
                    "javascript:(function(){ " +
                            "document.body.style.paddingBottom = '80px'" +
                            "})();"
                )
                if (url != null) {
                    // The WebView is shown again unless the URL is the success marker or a mail or
                    // phone link, so it stays hidden while the order is confirmed.
                    if (!url.contains("paymentSuccessInWeb") && !url.startsWith("mailto:") && !url.startsWith("tel:")) {
                        binding.webView.visibleOrNot(true)
                    }
                }

                // A null URL resets gateway mode to false.
                returnBack = url?.contains("adyen") == true
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Mail and phone links open through an ACTION_VIEW intent, and returning true
                // stops the WebView from loading them.
                if(url.startsWith("mailto:") || url.startsWith("tel:") ){
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    view.context.startActivity(intent)
                    return true
                }
                if (url.endsWith(".pdf")) {
                    // PDF links are reloaded through the Google Docs viewer with the URL encoded
                    // as a query parameter.
                    binding.webView.loadUrl("https://docs.google.com/gview?embedded=true&url=${Uri.encode(url)}")
                    return true
                }

                if (url.contains("paymentSuccessInWeb")) {
                    // The identifier is the last path segment of the original args.webUrl, not of
                    // the intercepted URL: "a/pay/ABC123" gives "ABC123", and a trailing slash
                    // gives "".
                    val orderIdentifier = args.webUrl.split("/")[args.webUrl.split("/").size-1]
                    viewModel.confirmOrder(orderIdentifier,args.orderNo,args.orderToken)
                    return true
                }

                // Any other URL loads normally, and gateway mode follows whether that URL contains
                // "adyen".
                returnBack = url.contains("adyen")
                return false
            }
        }
        myWebView.loadUrl(args.webUrl)
    }

    private fun navigateToConfirmationFragment(statusPayment: StatusPayment?) {
        // Both flags are cleared so that the dispatched back press removes the callback without
        // popping or asking for confirmation.
        goBack = false
        returnBack = false
        activity?.onBackPressedDispatcher?.onBackPressed()
        // FLAG_SECURE is cleared from the activity window before the app moves to the confirmation
        // screen.
        requireActivity().window.clearFlags(FLAG_SECURE)

        // The order number is null when statusPayment is null.
        val action = WebViewFragmentDirections.actionWebViewFragmentToConfirmationFragment(
            statusPayment?.orderNo
        )
        findNavController().navigate(action)
    }
}
