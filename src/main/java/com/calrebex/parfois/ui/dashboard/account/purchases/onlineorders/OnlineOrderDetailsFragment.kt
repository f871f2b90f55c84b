/*
 * Shows one online order's details and lets the user save its invoice PDF. On view creation it
 * observes the view model, then requests the order by the navigation argument. On success
 * setDetailsContent fills the bindings and stores the order number and Base64 invoice. The
 * download button opens the system "create document" picker, and the picker result is handled by
 * copyFileToExternalStorage, which writes the decoded PDF to the chosen location and opens it in a
 * viewer.
 */
package com.calrebex.parfois.ui.dashboard.account.purchases.onlineorders

import android.app.Activity.RESULT_OK
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calrebex.parfois.R
import com.calrebex.parfois.databinding.FragmentOnlineOrderDetailsBinding
import com.calrebex.parfois.domain.OnlineOrder
import com.calrebex.parfois.domain.products.Product
import com.calrebex.parfois.ui.commons.visibleOrGone
import com.calrebex.parfois.ui.dashboard.account.purchases.onlineorders.OnlineOrdersViewModel.UiModel
import com.calrebex.parfois.ui.dashboard.reloadApp
import com.calrebex.parfois.ui.dashboard.showCustomError
import com.calrebex.parfois.ui.dashboard.showNoConnectionError
import com.calrebex.parfois.ui.dashboard.account.purchases.OrderProductsAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.util.Locale
import timber.log.Timber

@AndroidEntryPoint
class OnlineOrderDetailsFragment : Hilt_OnlineOrderDetailsFragment() {

    /**
     * Scoped to this fragment, so the order state lives only as long as this screen.
     */
    private val viewModel: OnlineOrdersViewModel by viewModels()
    private val args: OnlineOrderDetailsFragmentArgs by navArgs()
    private lateinit var binding: FragmentOnlineOrderDetailsBinding

    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * Base64 text of the invoice, assigned only when the loaded order has an invoicePdf; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var orderPdf: String
    /**
     * Assigned on every successful load; used to name the saved file.
     */
    private lateinit var orderNo: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_online_order_details,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view lifecycle, so updates stop once the view is destroyed.
        viewModel.model.observe(viewLifecycleOwner) {
            when (it) {
                is UiModel.SuccessOnlineOrderDetails -> {
                    setDetailsContent(it.onlineOrder, it.productList)
                }
                is UiModel.Failure -> showError(R.string.error_generic)
                is UiModel.Loading -> Timber.d("Loading...")
                is UiModel.Failure.NetworkError -> showNoConnectionError()
                is UiModel.Failure.ExpiredToken -> reloadApp()
                is UiModel.Failure.CantCreateUser -> showError(R.string.error_retrievingData)
                else -> {}
            }
        }
        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.btnDownload.setOnClickListener {
            // Base64.decode throws IllegalArgumentException on malformed input, so a bad invoice
            // fails here before the picker opens.
            val fileBytes = Base64.decode(orderPdf, Base64.NO_WRAP)
            writeBytesAsPdf(fileBytes)
        }
        // Requests the order after the observer is attached, so the result is rendered when it
        // arrives.
        viewModel.getOnlineOrderDetails(args.orderNo)

        // Registered during onViewCreated, before the fragment is started, as the Activity Result
        // API requires; the download click path depends on this launcher.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                // The picker returns the chosen document Uri in the result Intent's data; a
                // cancelled pick leaves nothing to write.
                result.data?.data?.let {
                    copyFileToExternalStorage(it)
                }
            }
        }
    }

    private fun setDetailsContent(onlineOrder: OnlineOrder, productList: List<Product?>) {
        orderNo = onlineOrder.orderNo
        onlineOrder.invoicePdf?.let {
            orderPdf = onlineOrder.invoicePdf
            binding.lyInvoicePdf.visibleOrGone(true)
        }
        binding.onlineOrder = onlineOrder
        binding.shippingAddress = onlineOrder.shippingAddress

        binding.rvOrderProducts.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        )
        binding.rvOrderProducts.adapter = OrderProductsAdapter(
            onlineOrder.productItems,
            productList,
            onlineOrder.currencySymbol
        )

        // The country code becomes a localized country name, e.g. "PT" shows "Portugal" in an
        // English locale; with no address it falls back to "ES".
        binding.tvAddressCountry.text =
            Locale("", onlineOrder.shippingAddress?.countryCode ?: "ES").displayCountry

        val subtotalText = "${onlineOrder.productSubTotal}${onlineOrder.currencySymbol}"
        // A zero or negative shipping total shows the free-shipping text; 3.95 with "€" shows
        // "3.95€".
        val shippingText = if (onlineOrder.shippingTotal > 0.0) "${onlineOrder.shippingTotal}${onlineOrder.currencySymbol}"
        else requireContext().getString(R.string.checkout_freeShipping)
        val totalText = "${onlineOrder.orderTotal}${onlineOrder.currencySymbol}"
        binding.tvSubtotal.text = subtotalText
        binding.tvShippingCosts.text = shippingText
        binding.tvTotal.text = totalText

        val orderPriceAdjustment = onlineOrder.orderPriceAdjustment
        if (orderPriceAdjustment != null) {
            binding.lyDiscountList.visibleOrGone(true)
            var orderDiscount = ""
            // Each adjustment goes on its own line, e.g. 5 and 2.5 with "€" give "5.0€\n2.5€\n",
            // and dropLast(1) removes the trailing newline; an empty list leaves an empty, still
            // visible, section.
            orderPriceAdjustment.forEach { adjustment ->
                orderDiscount += "${adjustment.toDouble()}${onlineOrder.currencySymbol}\n"
            }
            binding.tvShippingDiscount.text = orderDiscount.dropLast(1)
        } else {
            binding.lyDiscountList.visibleOrGone(false)
        }

        binding.loading.visibleOrGone(false)
    }

    private fun writeBytesAsPdf(bytes: ByteArray) {
        // CATEGORY_OPENABLE asks for a location that can be opened as a stream, and EXTRA_TITLE
        // suggests "<orderNo>.pdf" as the file name.
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "application/pdf"
        val fileName = "$orderNo.pdf"
        intent.putExtra(Intent.EXTRA_TITLE, fileName)
        resultLauncher.launch(intent)
    }

    private fun copyFileToExternalStorage(destination: Uri) {
        try {
            val pdfAsBytes = Base64.decode(orderPdf, Base64.NO_WRAP)
            // A null stream from the resolver ends the method silently, with no error shown.
            val inputStream = requireContext().contentResolver.openOutputStream(destination) ?: return
            inputStream.use { it.write(pdfAsBytes) }
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(destination, "application/pdf")
            // Grants the viewer app read access to the Uri this app just wrote.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            startActivity(intent)
        } catch (e: IOException) {
            e.printStackTrace()
            showError(R.string.error_generic)
        } catch (e: ActivityNotFoundException) {
            Timber.w(e, "No app available to view the PDF")
        }
    }

    private fun showError(errorRes: Int) {
        // Hides the spinner first so the error is not shown over a loading state.
        binding.loading.visibleOrGone(false)
        showCustomError(errorRes)
    }
}
