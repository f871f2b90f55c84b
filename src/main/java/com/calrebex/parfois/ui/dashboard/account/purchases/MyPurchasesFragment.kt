/*
 * Shows a purchases screen with two pager tabs, online orders first and store orders second, and
 * lets the user scan a store ticket barcode to add it as a store order. A barcode read is returned
 * through a fragment result, confirmed in a dialog, then passed to the view model's addStoreOrder.
 * The states the model LiveData then emits either rebuild the pager on the store tab or show an
 * error. The showError flag gates most of those reactions so that only states following a Loading
 * in the current view are acted on.
 */
package com.calrebex.parfois.ui.dashboard.account.purchases

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calrebex.parfois.R
import com.calrebex.parfois.databinding.FragmentMyPurchasesBinding
import com.calrebex.parfois.ui.commons.ViewPagerAdapter
import com.calrebex.parfois.ui.commons.setBold
import com.calrebex.parfois.ui.commons.visibleOrGone
import com.calrebex.parfois.ui.dashboard.reloadApp
import com.calrebex.parfois.ui.dashboard.showCustomError
import com.calrebex.parfois.ui.dashboard.showNoConnectionError
import com.calrebex.parfois.ui.dashboard.account.purchases.onlineorders.OnlineOrdersFragment
import com.calrebex.parfois.ui.dashboard.account.purchases.storeorders.StoreOrdersFragment
import com.calrebex.parfois.ui.dashboard.account.purchases.storeorders.StoreOrdersViewModel
import com.calrebex.parfois.ui.dashboard.account.purchases.storeorders.StoreOrdersViewModel.UiModel
import com.calrebex.parfois.analytics.TrackerDataSource
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class MyPurchasesFragment : Hilt_MyPurchasesFragment() {

    /**
     * Assigned in onCreateView, so any use before that, or from a listener outliving the view,
     * fails on the uninitialised property.
     */
    private lateinit var binding: FragmentMyPurchasesBinding
    private val viewModel : StoreOrdersViewModel by viewModels()
    /**
     * Stays false until loading() runs and is reset in onDestroyView, so a state already held by
     * the LiveData and replayed when a new view starts observing is not acted on by the guarded
     * branches.
     */
    private var showError = false

    @Inject
    lateinit var trackerDataSource: TrackerDataSource

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including returns from the barcode screen.
        trackerDataSource.trackScreen("My purchases", "myorders")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_purchases, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The when takes the first matching branch, and only the branches that check showError
        // wait for a Loading in this view; the others react whenever their state is delivered.
        viewModel.model.observe(viewLifecycleOwner) { response ->
            when (response) {
                is UiModel.SuccessErrorTicket -> if(showError) { setViewPagerContent(true) }
                is UiModel.Loading -> loading()
                is UiModel.Failure -> if(showError) { showError(R.string.error_generic) }
                is UiModel.Failure.NetworkError -> showNoConnectionError(this)
                is UiModel.Failure.ExpiredToken -> reloadApp(this)
                is UiModel.Failure.CantCreateUser -> if (showError) { showError(R.string.error_retrievingData) }
                is UiModel.Failure.AlreadyAssigned -> if (showError) { showError(R.string.barCodeScanner_ticketAddOperationResult_alreadyAssigned) }
                is UiModel.Failure.TicketNotFound -> if (showError) { showError(R.string.barCodeScanner_ticketAddOperationResult_notFound) }
                else -> {}
            }
        }

        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }

        // The button is made visible only on devices that report some camera; otherwise it keeps
        // the visibility the layout gives it.
        if (requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            binding.btnBarcode.visibleOrGone(true)
        }

        binding.btnBarcode.setOnClickListener {
            try {
                // Opens the scanner when the permission is granted or when a rationale should be
                // shown; otherwise it asks for CAMERA with request code 201 and stays here.
                if (ActivityCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    navigateToBarcode()
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        Manifest.permission.CAMERA
                    )
                ) {
                    navigateToBarcode()
                } else {
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf(Manifest.permission.CAMERA),
                        201
                    )
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        // Clearing and setting a freshly inflated view is how the title's boldness follows the
        // selection.
        binding.tabsPurchases.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView = null
                tab.customView = getTabView(tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView = null
                tab.customView = getTabView(tab.position, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        setViewPagerContent(false)
    }

    private fun showError(error: Int){
        binding.loading.visibleOrGone(false)
        showCustomError(this, error)
    }

    private fun loading(){
        Timber.d("Loading...")
        showError = true
    }

    /**
     * Builds a new adapter on each call, with OnlineOrdersFragment at index 0 and
     * StoreOrdersFragment at index 1. It runs with false when the view is created and with true
     * after a SuccessErrorTicket that followed a Loading.
     */
    private fun setViewPagerContent(fromStoreTicket: Boolean){
        binding.loading.visibleOrGone(false)
        val adapter = ViewPagerAdapter(childFragmentManager, lifecycle)
        adapter.addFragment(OnlineOrdersFragment.newInstance())
        adapter.addFragment(StoreOrdersFragment.newInstance())
        binding.vpPurchases.adapter = adapter
        // The mediator gives each tab its first custom view, with only position 0 bold, to match
        // the pager's default first page.
        TabLayoutMediator(
            binding.tabsPurchases,
            binding.vpPurchases
        ) { tab, position ->
            if (position == 0) {
                tab.customView = getTabView(position, true)
            } else {
                tab.customView = getTabView(position, false)
            }
        }.attach()

        // Index 1 is the store orders tab, so a ticket that was just added shows in its list.
        if(fromStoreTicket) {
            binding.vpPurchases.currentItem = 1
        }
    }

    private fun getTabView(position: Int, isSelected: Boolean = false): View {
        // Inflate custom layout with the tab item
        val v: View = LayoutInflater.from(context).inflate(R.layout.tablayout_custom, null)

        // Get the TextView of the tab item
        val tv = v.findViewById<View>(R.id.tv_tab) as TextView

        // Any position other than 0 gets the store orders title.
        if (position == 0) {
            // Set the tab title depending on its position
            tv.text = getString(R.string.myPurchases_onlineOrders_title)
        } else {
            tv.text = getString(R.string.myPurchases_storeOrders_title)
        }

        tv.setBold(isSelected)

        return v
    }

    private fun navigateToBarcode(){
        // Registered before navigating so that the result the barcode screen sets under this key
        // reaches this fragment when it comes back. A null string for "Bundle_Barcode" is treated
        // as a cancelled read.
        setFragmentResultListener("Request_Barcode"){ _, bundle ->
            val result = bundle.getString("Bundle_Barcode", null)
            if (result != null){
                // The order is added only if the user taps the add button. The request then drives
                // the Loading and result states handled in the observer.
                showConfirmAddDialog(result) {
                    viewModel.addStoreOrder(result)
                }
            } else {
                Timber.d("Canceled Barcode Read")
            }
        }
        findNavController().navigate(
            MyPurchasesFragmentDirections.actionMyPurchasesFragmentToBarcodeFragment(true)
        )
    }

    private fun showConfirmAddDialog(orderNo : String, listenerOk: () -> Unit){
        // The "{ticket}" placeholder is replaced case-sensitively with the number in single
        // quotes, so for "A12" the title shows 'A12'. The neutral button has no listener, so it
        // only closes the dialog.
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.myPurchases_deleteConfimation_title).replace("{ticket}", "'$orderNo'", false))
            .setMessage(getString(R.string.myPurchases_addConfimation_message))
            .setPositiveButton(getString(R.string.myPurchases_addConfimation_addButton)) { _, _ ->
                listenerOk()
            }
            .setNeutralButton(getString(R.string.myPurchases_deleteConfimation_cancelButton), null)
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A later view starts gated again until the next Loading arrives.
        showError = false
    }
}
