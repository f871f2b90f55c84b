/*
 * Shows the confirmation screen for a placed order and loads its details by the order number
 * passed in the navigation arguments. Creating the view clears the local basket, hides the bag
 * counter, disables back navigation and asks the view model for the order. Results come back
 * through the view model's LiveData. A details result fills the layout through
 * showConfirmationDetails, and a category result navigates to the category screen. Flags stored on
 * the view model keep each analytics event to a single send per view model.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.calrebex.parfois.R
import com.calrebex.parfois.analytics.TrackerDataSource
import com.calrebex.parfois.databinding.FragmentConfirmationBinding
import com.calrebex.parfois.domain.OnlineOrder
import com.calrebex.parfois.domain.products.ProductDetail
import com.calrebex.parfois.ui.commons.loadPaymentIconSvg
import com.calrebex.parfois.ui.commons.visibleOrGone
import com.calrebex.parfois.ui.dashboard.enableBackButton
import com.calrebex.parfois.ui.dashboard.hideBagCounter
import com.calrebex.parfois.ui.dashboard.hideBottomNav
import com.calrebex.parfois.ui.dashboard.reloadApp
import com.calrebex.parfois.ui.dashboard.showBagCounter
import com.calrebex.parfois.ui.dashboard.showCustomError
import com.calrebex.parfois.ui.dashboard.showNoConnectionError
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class ConfirmationFragment : Hilt_ConfirmationFragment() {

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentConfirmationBinding
    /**
     * Holds the analytics flags, so they outlive a recreated view within the same view model.
     */
    private val viewModel: ConfirmationViewModel by viewModels()
    private val args: ConfirmationFragmentArgs by navArgs()
    @Inject
    lateinit var trackerDataSource: TrackerDataSource

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_confirmation, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so a recreated view re-subscribes and receives the latest
        // value again. This is why showConfirmationDetails guards its analytics with a flag.
        viewModel.model.observe(viewLifecycleOwner, { uiModel ->
            when (uiModel) {
                is ConfirmationViewModel.UiModel.SuccessOnlineOrderDetails -> {
                    showConfirmationDetails(uiModel.onlineOrder, uiModel.productList)
                }
                is ConfirmationViewModel.UiModel.SuccessCategory -> {
                    navigateToCategory(uiModel.catalogPosition, uiModel.categoryPosition, uiModel.subCategoryPosition)
                }
                is ConfirmationViewModel.UiModel.Failure -> {
                    showError(R.string.error_generic)
                }
                is ConfirmationViewModel.UiModel.Loading -> {
                    Timber.d("Loading...")
                }
                is ConfirmationViewModel.UiModel.Failure.NetworkError -> {
                    showNoConnectionError()
                }
                is ConfirmationViewModel.UiModel.Failure.ExpiredToken -> {
                    reloadApp()
                }
                is ConfirmationViewModel.UiModel.Failure.CantCreateUser -> {
                    showError(R.string.error_retrievingData)
                }
            }
        })
        // Runs each time the view is created, because the order has already been placed.
        viewModel.deleteLocalBasket()
        showBagCounter(false)

        // The result is delivered asynchronously to the observer registered above.
        viewModel.getOnlineOrderDetails(args.orderNumber ?: "")

        // Stops the user from going back into the checkout flow.
        enableBackButton(false)
    }

    override fun onResume() {
        super.onResume()
        // App screen analytics event
        if(!viewModel.isEventScreenSent) {
            // The flag is set before tracking, so the screen event is sent once per view model
            // even though onResume runs on every return to the foreground.
            viewModel.isEventScreenSent = true
            trackerDataSource.trackScreen("Thankyoupage", "thankyoupage")
        }
    }

    /**
     * Display details of placed order
     */
    private fun showConfirmationDetails(onlineOrder: OnlineOrder, productList: List<ProductDetail?>) {
        // Add checkout order value analytics event
        if(!viewModel.checkoutAnalyticsSent) {
            // Marked sent before logging, so a redelivered details result does not log the
            // checkout a second time.
            viewModel.checkoutAnalyticsSent = true
            sendCheckoutAnalytics(onlineOrder)
        }

        // If ATM payment, don't show regular, non-ATM confirmation content
        val isAtmPayment = (onlineOrder.multibancoDeadLine != null
                && onlineOrder.multibancoEntity != null
                && onlineOrder.multibancoReference != null)
        // The ATM layout is shown only when all three multibanco fields are non-null. If any one
        // is null, the regular payment layout is shown instead.
        visibleOrGone(binding.lyPayment, !isAtmPayment)
        visibleOrGone(binding.lyMultibankPayment, isAtmPayment)
        // Don't show data saving banner if user already in session
        visibleOrGone(binding.lySaveData, !viewModel.isSessionActive())
        binding.btnSaveData.setOnClickListener {
            // Each value can be null and is passed through to the register screen's arguments as
            // it is.
            navigateToRegister(
                onlineOrder.shippingAddress?.firstName,
                onlineOrder.shippingAddress?.lastName,
                onlineOrder.customerEmail)
        }
        binding.btnNoThanks.setOnClickListener { navigateToHome() }
        binding.btnReturn.setOnClickListener {
            // The same category request is made from both return buttons. Navigation happens only
            // once SuccessCategory reaches the observer.
            viewModel.getCategoryById("1")
        }
        binding.btnMultibankReturn.setOnClickListener {
            viewModel.getCategoryById("1")
        }

        // Order details
        binding.onlineOrder = onlineOrder
        binding.shippingAddress = onlineOrder.shippingAddress
        // The layout switches only when isStore is true. A null or false value leaves the layout
        // as it is.
        onlineOrder.shippingAddress?.isStore.let {
            if (it == true) {
                visibleOrGone(binding.tvShippingAddress, true)
                visibleOrGone(binding.lyDeliveryAddress, false)
            }
        }

        // Product list
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvOrderProducts.layoutManager = layoutManager
        binding.rvOrderProducts.adapter = ConfirmationProductsAdapter(
            onlineOrder.productItems,
            productList,
            onlineOrder.currencySymbol
        )

        // Subtotal, costs, total and payments
        val subtotalText = "${onlineOrder.productSubTotal}${onlineOrder.currencySymbol}"
        // A total of zero or less shows the free-shipping string. For example, 3.5 with "€" shows
        // "3.5€".
        val shippingCostsText = if (onlineOrder.shippingTotal > 0) {
            "${onlineOrder.shippingTotal}${onlineOrder.currencySymbol}"
        } else requireContext().getString(R.string.checkout_freeShipping)
        val totalText = "${onlineOrder.orderTotal}${onlineOrder.currencySymbol}"
        binding.tvSubtotal.text = subtotalText
        binding.tvShippingCosts.text = shippingCostsText
        binding.tvTotal.text = totalText
        // The ATM amount shown is the full order total.
        binding.tvMultibankAmount.text = totalText
        // For example, "a-b-c" becomes "a/b/c". When the deadline is null, the layout's text is
        // left as it is.
        onlineOrder.multibancoDeadLine?.let { binding.tvMultibankDue.text = it.replace("-","/") }
        // Order Adjustments / Discounts
        onlineOrder.orderPriceAdjustment?.let {
            // Builds one line per adjustment. For adjustments 5 and 2 with "€", it builds
            // "5€\n2€\n", and dropLast removes the final newline. An empty list gives "" but still
            // shows the discount layout.
            var priceAdjustmentText = ""
            it.forEach { adjustment ->
                priceAdjustmentText += "$adjustment${onlineOrder.currencySymbol}\n"
            }
            priceAdjustmentText = priceAdjustmentText.dropLast(1)
            binding.tvShippingDiscount.text = priceAdjustmentText
            visibleOrGone(binding.lyDiscountList, true)
        } ?: visibleOrGone(binding.lyDiscountList, false)
        // Load payment method icon
        loadPaymentIconSvg(binding.ivPaymentIcon, onlineOrder.paymentIcon)
        // The details container is revealed only after every field has been filled.
        visibleOrGone(binding.lyOrderDetails, true)
        hideBagCounter(false)
        hideBottomNav()
    }

    private fun showError(errorId: Int) {
        showCustomError(errorId)
    }

    private fun navigateToHome() {
        val action = ConfirmationFragmentDirections.actionConfirmationFragmentToNavigationShop()
        findNavController().navigate(action)
    }

    /**
     * The bundle keys have to match the argument names that the register destination reads.
     */
    private fun navigateToRegister(userFirstName: String?, userLastName: String?, userEmail: String?) {
        val args = Bundle()
        args.putString("userFirstName", userFirstName)
        args.putString("userLastName", userLastName)
        args.putString("userEmail", userEmail)
        findNavController().navigate(R.id.action_global_registerFragment_single_top, args)
    }

    /**
     * The three positions come from the SuccessCategory result and are passed under keys the
     * category destination reads.
     */
    private fun navigateToCategory(catalogPosition: Int, categoryPosition: Int, subCategoryPosition: Int) {
        val args = Bundle()
        args.putInt("catalogPosition", catalogPosition)
        args.putInt("categoryPosition", categoryPosition)
        args.putInt("subCategoryPosition", subCategoryPosition)
        findNavController().navigate(R.id.action_global_categoryFragment_single_top, args)
    }

    private fun sendCheckoutAnalytics(onlineOrder: OnlineOrder) {
        // Sends the order together with the locale supplied by the view model.
        trackerDataSource.logCheckoutEvent(onlineOrder, viewModel.getLocale())
    }

}
