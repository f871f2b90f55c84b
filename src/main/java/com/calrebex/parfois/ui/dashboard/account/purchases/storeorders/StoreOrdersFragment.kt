/*
 * Shows the user's store orders between a start and an end date, reloads them whenever either date
 * changes, and sends a tap on an order either to a delete confirmation or to that order's detail
 * screen. The fragment observes the UiModel values from StoreOrdersViewModel and switches the
 * loading view, the list and the empty layout to match. The date strings dateInit and dateEnd are
 * shared state: they are filled by loadDefaultDates, replaced through one shared calendar panel,
 * sent with every fetch and passed on when navigating.
 */
package com.calrebex.parfois.ui.dashboard.account.purchases.storeorders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.calrebex.parfois.R
import com.calrebex.parfois.databinding.FragmentStoreOrdersBinding
import com.calrebex.parfois.domain.StoreOrder
import com.calrebex.parfois.ui.commons.visibleOrGone
import com.calrebex.parfois.ui.dashboard.reloadApp
import com.calrebex.parfois.ui.dashboard.showCustomError
import com.calrebex.parfois.ui.dashboard.showNoConnectionError
import com.calrebex.parfois.ui.dashboard.account.purchases.MyPurchasesFragmentDirections
import com.calrebex.parfois.ui.dashboard.account.purchases.OrdersOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class StoreOrdersFragment : Hilt_StoreOrdersFragment() {

    companion object {
        /**
         * Takes no arguments, because the date range is built inside the fragment by
         * loadDefaultDates.
         */
        fun newInstance() = StoreOrdersFragment()
    }

    private lateinit var binding: FragmentStoreOrdersBinding
    private val viewModel: StoreOrdersViewModel by viewModels()

    /**
     * The same pattern is used to format and to parse, so a date string written here always parses
     * back to a day at midnight, with a two-digit day and month and a four-digit year.
     */
    private val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
    /**
     * Empty until loadDefaultDates runs; the date click handlers parse these strings, so they
     * depend on that call having filled them.
     */
    private var dateInit = ""
    private var dateEnd = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_orders, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Branches are tried top to bottom and only the first match runs; Loading only logs, so
        // the loading view stays as it was.
        viewModel.model.observe(viewLifecycleOwner) { model ->
            when {
                model is StoreOrdersViewModel.UiModel.SuccessStoreOrders ->
                    setStoreOrders(model.storeOrders)
                model is StoreOrdersViewModel.UiModel.EmptyOrders ->
                    showEmptyOrders()
                // Fetches the list again with the current range instead of drawing anything from
                // this model.
                model is StoreOrdersViewModel.UiModel.SuccessErrorTicket ->
                    viewModel.getStoreOrders(dateInit, dateEnd)
                model is StoreOrdersViewModel.UiModel.Loading -> {
                    Timber.d("Loading...")
                }
                model is StoreOrdersViewModel.UiModel.Failure -> showError(R.string.error_generic)
                model is StoreOrdersViewModel.UiModel.Failure.NetworkError -> showNoConnectionError(this)
                model is StoreOrdersViewModel.UiModel.Failure.ExpiredToken -> reloadApp(this)
                model is StoreOrdersViewModel.UiModel.Failure.CantCreateUser -> showError(R.string.error_retrievingData)
                model is StoreOrdersViewModel.UiModel.Failure.AlreadyAssigned -> showError(R.string.barCodeScanner_ticketDelOperationResult_notAssigned)
                model is StoreOrdersViewModel.UiModel.Failure.TicketNotFound -> showError(R.string.barCodeScanner_ticketDelOperationResult_notFound)
            }
        }

        binding.lyDateInit.setOnClickListener {
            visibleOrGone(binding.lyCalendar, true)
            // Opens the calendar at the current start date; the Done listener is replaced on every
            // open, so Done always commits to the field that was tapped last.
            binding.calendarOrders.date = dateFormat.parse(dateInit).time
            binding.tvDoneDate.setOnClickListener {
                dateInit = dateFormat.format(binding.calendarOrders.date)
                binding.dateInit = dateInit
                visibleOrGone(binding.lyCalendar, false)
                viewModel.getStoreOrders(dateInit, dateEnd)
            }
        }

        binding.lyDateEnd.setOnClickListener {
            visibleOrGone(binding.lyCalendar, true)
            binding.calendarOrders.date = dateFormat.parse(dateEnd).time
            binding.tvDoneDate.setOnClickListener {
                dateEnd = dateFormat.format(binding.calendarOrders.date)
                binding.dateEnd = dateEnd
                visibleOrGone(binding.lyCalendar, false)
                viewModel.getStoreOrders(dateInit, dateEnd)
            }
        }

        // Closing the panel this way drops the picked day and keeps both dates as they were.
        binding.lyCalendar.setOnClickListener {
            visibleOrGone(binding.lyCalendar, false)
        }

        // Formatting and parsing again removes the time of day that Calendar.getInstance carries,
        // so the calendar holds midnight of the chosen day.
        binding.calendarOrders.setOnDateChangeListener { _, year, month, dayOfMonth ->
            val calendar: Calendar = Calendar.getInstance(Locale.getDefault())
            calendar.set(year, month, dayOfMonth)
            //convert date to String with format
            val newDate = dateFormat.format(calendar.time)
            //reconvert from String to Date(long)
            binding.calendarOrders.date = dateFormat.parse(newDate).time
        }

        loadDefaultDates()
    }

    /**
     * Sets the end to today and the start to six months earlier, then loads the first list;
     * Calendar.add clamps the day, so day 31 moved back into a 30-day month becomes day 30.
     */
    private fun loadDefaultDates() {
        val calendar: Calendar = Calendar.getInstance(Locale.getDefault())
        dateEnd = dateFormat.format(calendar.time)
        calendar.add(Calendar.MONTH, -6)
        dateInit = dateFormat.format(calendar.time)
        binding.dateInit = dateInit
        binding.dateEnd = dateEnd
        viewModel.getStoreOrders(dateInit, dateEnd)
    }

    /**
     * Hides the spinner first so it does not stay on screen behind the error.
     */
    private fun showError(@StringRes errorRes: Int) {
        visibleOrGone(binding.loading, false)
        showCustomError(this, errorRes)
    }

    private fun showEmptyOrders() {
        visibleOrGone(binding.loading, false)
        visibleOrGone(binding.rvStoreOrders, false)
        visibleOrGone(binding.lyEmptyOrders, true)
    }

    /**
     * Every successful load builds a new layout manager and adapter from the given list; the
     * delete flag from a click chooses between the confirmation dialog and the detail screen.
     */
    private fun setStoreOrders(storeOrders: List<StoreOrder>) {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvStoreOrders.layoutManager = layoutManager
        binding.rvStoreOrders.adapter = StoreOrdersAdapter(storeOrders, object: OrdersOnClickListener {
            override fun onClickOrder(orderNo: String, delete: Boolean) {
                if (delete) {
                    showConfirmDeleteDialog(orderNo) {
                        viewModel.deleteStoreOrder(orderNo)
                    }
                } else {
                    navigateToStoreOrderDetails(orderNo)
                }
            }
        })
        visibleOrGone(binding.loading, false)
        visibleOrGone(binding.rvStoreOrders, true)
        visibleOrGone(binding.lyEmptyOrders, false)
    }

    /**
     * The title swaps the {ticket} placeholder for the quoted order number; listenerOk runs only
     * on the delete button, and the neutral button just closes the dialog.
     */
    private fun showConfirmDeleteDialog(orderNo: String, listenerOk: (() -> Unit)){
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.myPurchases_deleteConfimation_title).replace("{ticket}", "'$orderNo'"))
            .setMessage(getString(R.string.myPurchases_deleteConfimation_message))
            .setPositiveButton(getString(R.string.myPurchases_deleteConfimation_deleteButton)) { _, _ ->
                listenerOk() }
            .setNeutralButton(getString(R.string.myPurchases_deleteConfimation_cancelButton), null)
            .show()
    }

    /**
     * Sends the current date range along with the ticket, so the detail screen gets the same range
     * the list used.
     */
    private fun navigateToStoreOrderDetails(ticket: String) {
        val action = MyPurchasesFragmentDirections.actionMyPurchasesFragmentToStoreOrderDetailsFragment(
            dateInit, dateEnd, ticket
        )
        findNavController().navigate(action)
    }

}
