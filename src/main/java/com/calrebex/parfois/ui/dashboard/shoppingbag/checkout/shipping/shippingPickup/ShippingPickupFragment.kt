/*
 * Lets the user pick either a store pickup location or a pickup point during checkout, then hands
 * the choice back to the previous screen. The isStorePickup navigation argument decides which
 * ViewModel call loads the first list and which search runs when the keyboard's search action is
 * pressed. Each UiModel state from the ViewModel's LiveData switches which layout is visible: the
 * description, the result list or the no-result message. A row tap from either adapter goes
 * through returnToShippingMethods, which sets a fragment result under REQUEST_SHIPPING_PICKUP and
 * navigates up.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.shipping.shippingPickup

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.calrebex.parfois.R
import com.calrebex.parfois.data.extension.hideKeyboard
import com.calrebex.parfois.data.extension.showKeyboard
import com.calrebex.parfois.databinding.FragmentShippingPickupBinding
import com.calrebex.parfois.domain.PickupPoint
import com.calrebex.parfois.domain.StorePickup
import com.calrebex.parfois.ui.commons.setNotFoundStores
import com.calrebex.parfois.ui.commons.visibleOrGone
import com.calrebex.parfois.ui.dashboard.reloadApp
import com.calrebex.parfois.ui.dashboard.showCustomError
import com.calrebex.parfois.ui.dashboard.showNoConnectionError
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ShippingPickupFragment : Fragment() {

    /**
     * Whatever screen listens for this fragment's result must use this request key and these two
     * bundle keys to read the chosen values.
     */
    companion object {
        const val REQUEST_SHIPPING_PICKUP = "Shipping_Pickup_Request"
        const val BUNDLE_STORE_PICKUP = "Store_Pickup_Bundle"
        const val BUNDLE_PICKUP_POINT = "Pickup_Point_Bundle"
    }

    private lateinit var binding: FragmentShippingPickupBinding
    private val viewModel: ShippingPickupViewModel by viewModels()
    private val args: ShippingPickupFragmentArgs by navArgs()
    /**
     * Set only when a search is submitted with non-blank text. showEmptyProducts reads it to build
     * the not-found message.
     */
    private lateinit var currentQuery: String

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shipping_pickup, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Observer
        viewModel.model.observe(viewLifecycleOwner) {
            // Observed with viewLifecycleOwner so updates stop when the view is destroyed. The
            // branches are tried in order and the first matching type wins.
            when(it) {
                is ShippingPickupViewModel.UiModel.SuccessStoresPickup -> setStoresPickup(it.storePickupList)
                is ShippingPickupViewModel.UiModel.SuccessPickupPoints -> setPickupPoints(it.pickupPointList)
                is ShippingPickupViewModel.UiModel.EmptyStoreList -> showEmptyProducts(it.isNullList)
                is ShippingPickupViewModel.UiModel.Failure -> showError(R.string.error_generic)
                is ShippingPickupViewModel.UiModel.Loading -> loading()
                is ShippingPickupViewModel.UiModel.Failure.CantCreateUser -> showError(R.string.error_retrievingData)
                is ShippingPickupViewModel.UiModel.Failure.NetworkError -> {
                    showNoConnectionError(this)
                }
                is ShippingPickupViewModel.UiModel.Failure.ExpiredToken -> {
                    reloadApp(this)
                }
            }
        }

        // shippingName is nullable. When it is null, the toolbar keeps the title from the layout.
        args.shippingName?.let { shippingName ->
            binding.tvToolbarTitle.text = shippingName
        }

        binding.btnBack.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        // Gaining focus shows the search overlay and description and hides the results and
        // no-result views. Losing focus only hides the overlay, so results stay hidden until the
        // ViewModel emits a new list.
        binding.etQuery.setOnFocusChangeListener { _, hasFocus ->
            if(hasFocus){
                binding.lySearchFocus.visibleOrGone(true)
                binding.lyDescription.visibleOrGone(true)
                binding.rvStoresResult.visibleOrGone(false)
                binding.lyNoResult.visibleOrGone(false)
            } else {
                binding.lySearchFocus.visibleOrGone(false)
            }
        }

        binding.etQuery.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int){}
            override fun afterTextChanged(s: Editable) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int){
                // The clear button shows whenever the text is not blank, so deleting one character
                // from "abc" keeps it while "ab" remains.
                if(s.isNotBlank()) binding.btnClear.visibleOrGone(true)
                else binding.btnClear.visibleOrGone(false)
            }
        })

        // Tapping the overlay ends the search without running it.
        binding.lySearchFocus.setOnClickListener {
            clearQueryFocus()
        }

        // Clearing the text also refocuses the field and reopens the keyboard, so the user can
        // type again at once.
        binding.btnClear.setOnClickListener {
            binding.etQuery.text.clear()
            binding.etQuery.requestFocus()

            context?.let { key ->
                showKeyboard(key, binding.etQuery)
            }
        }

        // Resets from the no-result state back to the description, so the user can start over.
        binding.btnNewQuery.setOnClickListener {
            binding.etQuery.text.clear()
            binding.lyNoResult.visibleOrGone(false)
            binding.lyDescription.visibleOrGone(true)
            binding.etQuery.requestFocus()

            context?.let { key ->
                showKeyboard(key, binding.etQuery)
            }
        }

        // Returns true for every editor action, not only search, so all of them are consumed here.
        binding.etQuery.setOnEditorActionListener { _, action, _ ->
            if(action == EditorInfo.IME_ACTION_SEARCH){
                if(binding.etQuery.text.isNotBlank()){
                    currentQuery = binding.etQuery.text.toString()
                    // Only queries of three or more characters are sent. "ab" does nothing, while
                    // "abc" searches. The length includes spaces, so "  a" passes both checks and
                    // is searched.
                    if (currentQuery.length > 2) {
                        binding.lyDescription.visibleOrGone(false)
                        binding.lyNoResult.visibleOrGone(false)
                        binding.rvStoresResult.visibleOrGone(false)
                        if(args.isStorePickup) {
                            viewModel.searchStoresPickup(currentQuery)
                        } else {
                            viewModel.searchPickupPoint(currentQuery)
                        }
                    }
                }
            }
            true
        }

        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                remove()
                // The callback is registered against the view lifecycle, and it also removes itself
                // before navigating. So it does not keep handling back presses
                // after this screen is gone. The pop is posted so it runs after the current
                // dispatch returns.
                view.post { findNavController().popBackStack() }
            }
        })

        // Runs on every view creation, including a return from the back stack, so the initial list
        // is requested again each time.
        if (args.isStorePickup) viewModel.getStoresPickup()
        else viewModel.getPickupPoints()
    }

    /**
     * Clearing focus fires the etQuery focus listener with hasFocus false, which hides the search
     * overlay. Focus then moves to btnSearch so the field does not take it back.
     */
    private fun clearQueryFocus() {
        // Clear focus
        binding.etQuery.clearFocus()
        // Move the focus to the search button
        binding.btnSearch.requestFocus()
        context?.let { key ->
            hideKeyboard(key, binding.root)
        }
    }

    private fun showError(error: Int){
        binding.loading.visibleOrGone(false)
        showCustomError(this, error)
    }

    /**
     * Does not show the loading view. It only logs and dismisses the search focus and the
     * keyboard, which also hides the overlay.
     */
    private fun loading(){
        Timber.d("Loading...")
        clearQueryFocus()
    }

    /**
     * With isNullList true, only the loading view is hidden and the rest of the layout stays as it
     * was. With false, the no-result block shows the text from currentQuery.
     */
    private fun showEmptyProducts(isNullList: Boolean) {
        binding.loading.visibleOrGone(false)
        if(!isNullList){
            binding.lyDescription.visibleOrGone(false)
            binding.rvStoresResult.visibleOrGone(false)
            binding.lyNoResult.visibleOrGone(true)
            binding.tvQueryNotFound.setNotFoundStores(currentQuery)
        }
    }

    /**
     * Each emission builds a new layout manager and adapter from the whole list. A row tap passes
     * its id and carrier type on to returnToShippingMethods.
     */
    private fun setStoresPickup(list: List<StorePickup>) {
        binding.rvStoresResult.layoutManager = LinearLayoutManager(binding.rvStoresResult.context)
        binding.rvStoresResult.adapter = StoresPickupAdapter(list, object : ShippingPickupOnClickListener {
            override fun onShippingPickupClick(pickupId: String?, carrierType: String?) {
                returnToShippingMethods(pickupId, carrierType)
            }
        })

        binding.loading.visibleOrGone(false)
        binding.lyNoResult.visibleOrGone(false)
        binding.lyDescription.visibleOrGone(false)
        binding.rvStoresResult.visibleOrGone(true)
    }

    /**
     * Same flow as setStoresPickup, but rows come from PickupPointsAdapter with PickupPoint items.
     */
    private fun setPickupPoints(list: List<PickupPoint>) {
        binding.rvStoresResult.layoutManager = LinearLayoutManager(binding.rvStoresResult.context)
        binding.rvStoresResult.adapter = PickupPointsAdapter(list, object : ShippingPickupOnClickListener {
            override fun onShippingPickupClick(pickupId: String?, carrierType: String?) {
                returnToShippingMethods(pickupId, carrierType)
            }
        })

        binding.loading.visibleOrGone(false)
        binding.lyNoResult.visibleOrGone(false)
        binding.lyDescription.visibleOrGone(false)
        binding.rvStoresResult.visibleOrGone(true)
    }

    /**
     * Either value may be null, and the bundle stores the null as it is. The pickup id goes under
     * BUNDLE_STORE_PICKUP and the carrier type under BUNDLE_PICKUP_POINT, whichever list it came
     * from.
     */
    private fun returnToShippingMethods(storeId: String?, carrierType: String?) {
        // Send the data to the previous fragment and return to it
        val bundle = Bundle().apply {
            putString(BUNDLE_STORE_PICKUP, storeId)
            putString(BUNDLE_PICKUP_POINT, carrierType)
        }
        // The result is set before navigating up, so the listener on the previous screen receives
        // it once that screen is started again.
        setFragmentResult(REQUEST_SHIPPING_PICKUP, bundle)
        findNavController().navigateUp()
    }
}
