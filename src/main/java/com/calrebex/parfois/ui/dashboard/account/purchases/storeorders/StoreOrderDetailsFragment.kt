/*
 * Shows the details of one in-store order. It asks the view model for the store orders in a date
 * range, then for the details of the ticket passed as a navigation argument. It then fills a
 * data-bound layout with the order, the pickup store, the products, the totals and a CODE_128
 * barcode of the ticket. All control runs through one LiveData observer: the first success state
 * triggers the details request, and the second one renders the screen. Failure states hide the
 * loading indicator and show an error message.
 */
package com.calrebex.parfois.ui.dashboard.account.purchases.storeorders

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.Code128Writer
import com.calrebex.parfois.R
import com.calrebex.parfois.analytics.TrackerDataSource
import com.calrebex.parfois.databinding.FragmentStoreOrderDetailsBinding
import com.calrebex.parfois.domain.CustomerBasketProducts
import com.calrebex.parfois.domain.StoreOrder
import com.calrebex.parfois.domain.StorePickup
import com.calrebex.parfois.domain.products.Product
import com.calrebex.parfois.ui.commons.visibleOrGone
import com.calrebex.parfois.ui.dashboard.account.purchases.OrderProductsAdapter
import com.calrebex.parfois.ui.dashboard.account.purchases.storeorders.StoreOrdersViewModel.UiModel
import com.calrebex.parfois.ui.dashboard.reloadApp
import com.calrebex.parfois.ui.dashboard.showCustomError
import com.calrebex.parfois.ui.dashboard.showNoConnectionError
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt
import timber.log.Timber

@AndroidEntryPoint
class StoreOrderDetailsFragment : Hilt_StoreOrderDetailsFragment() {

    /**
     * Scoped to this fragment, so its model LiveData is shared by both steps of the load and
     * survives configuration changes.
     */
    private val viewModel: StoreOrdersViewModel by viewModels()
    /**
     * Supplies the ticket used to pick the order and the date range used to fetch the orders.
     */
    private val args: StoreOrderDetailsFragmentArgs by navArgs()
    /**
     * Assigned in onCreateView; every later callback relies on that, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentStoreOrderDetailsBinding

    @Inject lateinit var trackerDataSource: TrackerDataSource

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen from the back stack is tracked
        // again.
        trackerDataSource.trackScreen("Online order detail", "orders/detail")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_store_order_details,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle, so updates stop when the view is destroyed and are not
        // delivered to a stale binding.
        viewModel.model.observe(viewLifecycleOwner) { uiModel ->
            when (uiModel) {
                is UiModel.SuccessStoreOrders -> {
                    // Passes the fetched orders back so the view model can find the order matching
                    // the ticket and emit its details.
                    viewModel.getStoreOrderDetails(args.ticket, uiModel.storeOrders)
                }
                is UiModel.SuccessStoreOrderDetails -> setDetailsContent(
                    uiModel.storeOrder,
                    uiModel.productList,
                    uiModel.storePickup
                )
                is UiModel.Loading -> Timber.d("Loading...")
                is UiModel.Failure -> showError(R.string.error_generic)
                is UiModel.Failure.NetworkError -> showNoConnectionError()
                is UiModel.Failure.ExpiredToken -> reloadApp()
                is UiModel.Failure.CantCreateUser -> showError(R.string.error_retrievingData)
                // Barcode Scanner
                is UiModel.Failure.AlreadyAssigned -> showError(R.string.barCodeScanner_ticketDelOperationResult_notAssigned)
                is UiModel.Failure.TicketNotFound -> showError(R.string.barCodeScanner_ticketDelOperationResult_notFound)
                else -> {
                    // We don't care about the other possible UI stateS
                }
            }
        }
        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
        // Starts the two-step load each time the view is created.
        viewModel.getStoreOrders(args.dateInit, args.dateEnd)
    }

    private fun showError(@StringRes errorRes: Int) {
        visibleOrGone(binding.loading, false)
        showCustomError(errorRes)
    }

    private fun setDetailsContent(
        storeOrder: StoreOrder,
        productList: List<Product?>,
        storePickup: StorePickup?
    ) {
        binding.storeOrder = storeOrder
        binding.storePickup = storePickup

        // A fresh layout manager and adapter are set on each render, replacing any earlier list.
        val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvOrderProducts.layoutManager = manager
        binding.rvOrderProducts.adapter =
            OrderProductsAdapter(
                storeOrder.ticketProducts,
                productList,
                storeOrder.currency
            )

        // The empty language makes displayCountry return only the country name in the default
        // locale. A missing pickup or country code falls back to "ES".
        binding.tvStoreCountry.text =
            Locale("", storePickup?.countryCode ?: "ES").displayCountry
        // The subtotal is summed here from the product prices, while the total comes from the
        // order. The currency string is appended with no space, so 12.5 shows as 12.5 followed by
        // the currency.
        binding.tvSubtotal.text =
            "${getOrderSubTotal(storeOrder.ticketProducts)}${storeOrder.currency}"
        binding.tvTotal.text = "${storeOrder.totalTicket}${storeOrder.currency}"

        displayBitmap(storeOrder.ticket)
        visibleOrGone(binding.loading, false)
    }

    /**
     * This method calculates the order subtotal from the different product prices,
     * rounded to two decimals.
     */
    private fun getOrderSubTotal(ticketProducts: List<CustomerBasketProducts>): Double {
        // An empty list gives 0.0. For example, prices 4.996 and 1.0 sum to 5.996, then 599.6
        // rounds to 600, giving 6.0.
        var subTotal = 0.0
        ticketProducts.forEach {
            subTotal += it.price
        }
        return (subTotal * 100.0).roundToInt() / 100.0
    }

    /*
     * Create a bitmap for the barcode.
     * The format of the barcode is CODE_128.
     */
    private fun displayBitmap(value: String) {
        // Pixel sizes come from dimension resources, so they scale with screen density.
        val barcodeWidth = resources.getDimensionPixelSize(R.dimen.width_barcode)
        val barcodeHeight = resources.getDimensionPixelSize(R.dimen.height_barcode)

        // Black bars on a transparent background let the layout's own background show between the
        // bars.
        val barcodeBitmap = createBarcodeBitmap(
            value,
            ContextCompat.getColor(requireContext(), R.color.black),
            ContextCompat.getColor(requireContext(), android.R.color.transparent),
            barcodeWidth,
            barcodeHeight
        )

        binding.ivOrderBarcode.setImageBitmap(barcodeBitmap)
    }

    private fun createBarcodeBitmap(
        barcodeValue: String,
        barcodeColor: Int,
        backgroundColor: Int,
        widthPixels: Int,
        heightPixels: Int
    ): Bitmap {
        // The bitmap is sized from the returned matrix, not from the requested size, because the
        // writer can return a matrix wider than requested when the symbol needs it.
        val bitMatrix = Code128Writer().encode(barcodeValue, BarcodeFormat.CODE_128, widthPixels, heightPixels)
        val pixels = IntArray(bitMatrix.width * bitMatrix.height)
        for (y in 0 until bitMatrix.height) {
            // The pixels are stored row by row. With a width of 300, row 2 starts at index 600.
            val offset = y * bitMatrix.width
            for (x in 0 until bitMatrix.width) {
                pixels[offset + x] = if (bitMatrix[x, y]) barcodeColor else backgroundColor
            }
        }
        val bitmap = Bitmap.createBitmap(bitMatrix.width, bitMatrix.height, Bitmap.Config.ARGB_8888)
        // The stride equals the width because the rows are packed with no padding.
        bitmap.setPixels(pixels, 0, bitMatrix.width, 0, 0, bitMatrix.width, bitMatrix.height)
        return bitmap
    }
}
