/*
 * Shows a paged list of online orders in a RecyclerView, driven by the UiModel states of
 * OnlineOrdersViewModel. onViewCreated observes the model, fills the adapter with placeholder
 * rows, then resets the page and requests the first page; scrolling near the end asks the view
 * model for the next page. Each success replaces the adapter contents and reveals the list, while
 * failures and empty results hide the loading view and show an error or the empty layout. Tapping
 * an order navigates to its details, and a shared flag lets a success delivered first after that
 * tap be skipped.
 */
package com.calrebex.parfois.ui.dashboard.account.purchases.onlineorders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calrebex.parfois.R
import com.calrebex.parfois.databinding.FragmentOnlineOrdersBinding
import com.calrebex.parfois.domain.BillingAddress
import com.calrebex.parfois.domain.OnlineOrder
import com.calrebex.parfois.domain.ShippingMethod
import com.calrebex.parfois.ui.commons.EndlessRecyclerOnScrollListener
import com.calrebex.parfois.ui.commons.visibleOrGone
import com.calrebex.parfois.ui.dashboard.reloadApp
import com.calrebex.parfois.ui.dashboard.showCustomError
import com.calrebex.parfois.ui.dashboard.showNoConnectionError
import com.calrebex.parfois.ui.dashboard.account.purchases.MyPurchasesFragmentDirections
import com.calrebex.parfois.ui.dashboard.account.purchases.OrdersOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * [OnlineOrdersFragment] is a fragment that manage list of online orders
 */
@AndroidEntryPoint
class OnlineOrdersFragment : Hilt_OnlineOrdersFragment() {

    /**
     * Assigned in onCreateView each time a view is created, and used by every view update in this
     * fragment.
     */
    private lateinit var binding : FragmentOnlineOrdersBinding

    private lateinit var onlineOrdersAdapter: OnlineOrdersAdapter

    private val viewModel by viewModels<OnlineOrdersViewModel>()

    private lateinit var scrollListener: EndlessRecyclerOnScrollListener

    /**
     * True from a tap on an order until the observer receives its next model.
     */
    private var navigateDetails: Boolean = false


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_online_orders, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Maps each UiModel to one view update; any state not listed falls to the empty else
        // branch.
        viewModel.model.observe(viewLifecycleOwner, { model ->
            when(model) {
                is OnlineOrdersViewModel.UiModel.Failure -> showError(R.string.error_generic)
                is OnlineOrdersViewModel.UiModel.Loading-> Timber.d("Loading...")
                is OnlineOrdersViewModel.UiModel.SuccessOnlineOrders -> setOnlineOrders(model.onlineOrders, model.productImageList)
                is OnlineOrdersViewModel.UiModel.Failure.ExpiredToken -> reloadApp()
                is OnlineOrdersViewModel.UiModel.Failure.NetworkError -> showNoConnectionError()
                is OnlineOrdersViewModel.UiModel.Failure.CantCreateUser ->  showError(R.string.error_retrievingData)
                is OnlineOrdersViewModel.UiModel.NoMoreOrders -> binding.loading.visibleOrGone(false)
                is OnlineOrdersViewModel.UiModel.EmptyOrders -> showEmptyOrders()
                else -> {}
            }
            navigateDetails = false
        })

        // Runs before the fetch, so the lateinit adapter and scroll listener are set before
        // setOnlineOrders can use them.
        configAdapter()
        // Prepare call endpoint
        viewModel.resetCurrentOrderPage()
        viewModel.getOnlineOrders()
    }

    private fun configAdapter() {
        val emptyOnlineOrder= OnlineOrder(
            "", "", "", null, BillingAddress(null,null,null,null,null,null,null,null,null,null),
            "", "", emptyList(), 0.0, 0.0, null, ShippingMethod("",null ,null,null,null,0.0,
                null,false, "", null, false, ""), null, "", 0.0, 0.0, "", "", null,
            "", null, null, null, "", 0.0, ""
        )
        // listOf(0..20).flatten() yields the 21 integers 0 to 20, so the adapter starts with 21
        // copies of the same placeholder order until the first success replaces them.
        val emptyOnlineOrderList = listOf(0..20).flatten().map { emptyOnlineOrder }
        // Gives 21 placeholder image entries, the same length as the placeholder order list.
        val emptyOrderImageList = listOf(0..20).flatten().map { "placeholder" }

        val mLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvOnlineOrders.layoutManager = mLayoutManager

        onlineOrdersAdapter = OnlineOrdersAdapter(emptyOnlineOrderList, emptyOrderImageList, object : OrdersOnClickListener {
            // The delete flag is ignored; every tap opens the details of the given order number.
            override fun onClickOrder(orderNo: String, delete: Boolean) {
                navigateToOnlineOrderDetails(orderNo)
            }
        })
        binding.rvOnlineOrders.adapter =onlineOrdersAdapter

        scrollListener = object : EndlessRecyclerOnScrollListener() {
            // Called when scrolling nears the end of the list; the view model tracks the page itself.
            override fun onLoadMore() {
                // Lanza el endpoint
                Timber.e("FINAL DEL RECYCLER VIEW")
                viewModel.getOnlineOrdersNextPage()
            }
        }
        binding.rvOnlineOrders.addOnScrollListener(scrollListener)
    }
    /**
     * Hides the loading indicator before showing the message, so the two never appear together.
     */
    private fun showError(@StringRes errorMessage: Int) {
        binding.loading.visibleOrGone(false)
        showCustomError(errorMessage)
    }

    private fun setOnlineOrders(onlineOrder: List<OnlineOrder>, productImageList: List<String?>) {
        // A successful result delivered first after a tap on an order is skipped; the observer
        // clears the flag after any result, so later results update the list again.
        if (!navigateDetails){
            // Replaces the placeholder or earlier contents with the lists from the view model; the
            // scroll listener is then reset and the views are switched to show the list.
            onlineOrdersAdapter.updateOnlineOrderList(onlineOrder, productImageList)
            scrollListener.resetState()
            binding.loading.visibleOrGone(false)

            // Mirrors showEmptyOrders, which hides the list and shows the empty layout instead.
            binding.lyEmptyOrders.visibleOrGone(false)
            binding.rvOnlineOrders.visibleOrGone(true)
        } else {
            navigateDetails = false
        }
    }



    private fun navigateToOnlineOrderDetails(orderNo: String) {
        // Set before navigating so a success delivered first on return is ignored by setOnlineOrders.
        navigateDetails = true
        // Uses an action generated for MyPurchasesFragment, passing the order number, so navigate
        // only succeeds when the controller's current destination has that action.
        val directions = MyPurchasesFragmentDirections.actionMyPurchasesFragmentToOnlineOrderDetailsFragment(orderNo)
        findNavController().navigate(directions)
    }

    private fun showEmptyOrders() {
        binding.loading.visibleOrGone(false)
        binding.rvOnlineOrders.visibleOrGone(false)
        binding.lyEmptyOrders.visibleOrGone(true)
    }

    companion object {
        /**
         * Builds the fragment with no arguments; its data comes from the view model's requests.
         */
        fun newInstance(): OnlineOrdersFragment {
            return OnlineOrdersFragment()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the observer and scroll listener tied to the destroyed view, because onViewCreated
        // and configAdapter add fresh ones each time a view is created.
        viewModel.model.removeObservers(viewLifecycleOwner)
        binding.rvOnlineOrders.clearOnScrollListeners()
    }
}
