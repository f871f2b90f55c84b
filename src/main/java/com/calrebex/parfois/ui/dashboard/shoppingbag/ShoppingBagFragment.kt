/*
 * Shows the shopping basket screen and lets the user edit its lines. Loading is a chain driven by
 * the view model's LiveData: onViewCreated asks for the cart message, setCartMessage then asks for
 * the basket, setCustomerBasket asks for product details, and setProducts fills the list and
 * enables checkout. Every edit ends in a view model basket call: the quantity popup, the custom
 * text dialog, the color or size bottom sheet, the gift toggle and delete with undo. Their results
 * come back through the same observer. The last non-empty basket is kept in customerBasket and
 * feeds the analytics events and the undo lookup.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.calrebex.parfois.R
import com.calrebex.parfois.analytics.TrackerDataSource
import com.calrebex.parfois.databinding.DialogAmountBinding
import com.calrebex.parfois.databinding.DialogCartMessageBinding
import com.calrebex.parfois.databinding.DialogCustomTextBinding
import com.calrebex.parfois.databinding.FragmentShoppingBagBinding
import com.calrebex.parfois.domain.CartMessage
import com.calrebex.parfois.domain.CustomerBasket
import com.calrebex.parfois.domain.CustomerBasketProducts
import com.calrebex.parfois.domain.products.ProductDetail
import com.calrebex.parfois.domain.products.ProductDetailVariation
import com.calrebex.parfois.ui.commons.enableButton
import com.calrebex.parfois.ui.commons.loadHomeImageUrl
import com.calrebex.parfois.ui.commons.visibleOrGone
import com.calrebex.parfois.ui.dashboard.reloadApp
import com.calrebex.parfois.ui.dashboard.showCustomError
import com.calrebex.parfois.ui.dashboard.showNoConnectionError

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.math.roundToInt

import timber.log.Timber

@AndroidEntryPoint
class ShoppingBagFragment : Fragment() {

    /**
     * Inflated in onCreateView, and every view access below assumes that has run. The dialog
     * methods shadow this name with their own local binding.
     */
    private lateinit var binding: FragmentShoppingBagBinding
    /**
     * Scoped to this fragment, so basket state survives view recreation but not the fragment
     * itself.
     */
    private val viewModel: ShoppingBagViewModel by viewModels()
    /**
     * Set when the undo action re-adds a removed item, so the snackbar's dismiss callback skips
     * the remove_from_cart event. The callback resets it to false for the next snackbar.
     */
    private var unDone = false
    /**
     * Latest basket that has at least one line; an empty basket result leaves the previous value
     * here. Read by the analytics builders and by showUnDoSnackBar to find the line being removed.
     */
    private var customerBasket: CustomerBasket? = null

    @Inject
    lateinit var trackerDataSource: TrackerDataSource

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from product detail or checkout logs the screen
        // again.
        trackerDataSource.trackScreen("Basket", "cart")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_shopping_bag, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Single entry point for results: each branch either moves the load chain forward or ends
        // it with an error. Loading only logs; the spinner is hidden by the error, empty-basket
        // and product branches.
        viewModel.model.observe(viewLifecycleOwner) { model ->
            when (model) {
                is ShoppingBagViewModel.UiModel.SuccessCartMessage -> setCartMessage(model.cartMessage)
                is ShoppingBagViewModel.UiModel.SuccessCustomerBasket -> setCustomerBasket(model.customerBasket)
                is ShoppingBagViewModel.UiModel.SuccessCustomerBasketProducts -> setProducts(
                    model.products, model.productItems
                )
                is ShoppingBagViewModel.UiModel.Failure -> showError(R.string.error_generic)
                is ShoppingBagViewModel.UiModel.Loading -> {
                    Timber.d("Loading...")
                }
                is ShoppingBagViewModel.UiModel.Failure.CantCreateUser -> showError(R.string.error_retrievingData)
                is ShoppingBagViewModel.UiModel.Failure.NetworkError -> showNoConnectionError(this)
                is ShoppingBagViewModel.UiModel.Failure.ExpiredToken -> reloadApp(this)
            }
        }

        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvProducts.layoutManager = layoutManager

        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }

        // The event is sent before navigating so it still reads this fragment's stored basket.
        binding.btnCheckout.setOnClickListener {
            sendNavigateCheckoutAnalytics()
            navigateToCheckout()
        }

        // Uses the view model's stored counter so the toolbar shows a count before the basket
        // arrives; setCustomerBasket refreshes it later.
        setShoppingBagCounter()

        // Starts the load chain; the basket is only requested once the cart message result
        // arrives.
        viewModel.getCartMessage()
    }


    /**
     * Hides the spinner first so an error never leaves the screen looking busy.
     */
    private fun showError(errorRes: Int) {
        binding.loading.visibleOrGone(false)
        showCustomError(this, errorRes)
    }

    /**
     * Sends view_cart with every basket line, and adds no parameters when no basket is stored.
     * Called once the product list has been built.
     */
    private fun sendViewCartAnalytics() {
        trackerDataSource.trackEvent("view_cart") {
            customerBasket?.let {
                // Rounds subtotal plus shipping to two decimals: 19.99 + 3.95 is multiplied by
                // 100, rounded to 2394 and divided back to 23.94. With no shipping known yet,
                // value is null and the subtotal alone is sent.
                val value = if (it.shippingTotal == null) null
                else ((it.productSubTotal + it.shippingTotal!!) * 100.0).roundToInt() / 100.0

                put("currency", it.currencyCode)
                put("items", getProductsParam())
                put("value", value ?: it.productSubTotal)
            }
        }
    }

    /**
     * Same value rule as sendViewCartAnalytics, reported under begin_checkout.
     */
    private fun sendNavigateCheckoutAnalytics() {
        trackerDataSource.trackEvent("begin_checkout") {
            customerBasket?.let {
                val value = if (it.shippingTotal == null) null
                else ((it.productSubTotal + it.shippingTotal!!) * 100.0).roundToInt() / 100.0

                put("currency", it.currencyCode)
                put("items", getProductsParam())
                put("value", value ?: it.productSubTotal)
            }
        }
    }

    /**
     * Reports only the removed line, plus the first basket coupon code when any exist. Called from
     * the undo snackbar's dismiss callback, so the event fires only after the user had the chance
     * to undo.
     */
    private fun sendRemoveItemAnalytics(productItem: CustomerBasketProducts) {
        trackerDataSource.trackEvent("remove_from_cart") {
            customerBasket?.let {
                val products = productItem
                val value = if (it.shippingTotal == null) null
                else ((it.productSubTotal + it.shippingTotal!!) * 100.0).roundToInt() / 100.0

                if (!it.coupons.isNullOrEmpty()) {
                    val item = it.coupons!!.first()
                    put("coupon", item.code)
                }

                put("currency", it.currencyCode)
                put("items", getProductParam(products))
                put("value", value ?: it.productSubTotal)
            }
        }
    }

    /**
     * Builds the analytics item bundle for one line; the brand is fixed and the category is left
     * empty.
     */
    private fun getProductParam(productItem: CustomerBasketProducts): Bundle = Bundle().apply {
        val products = productItem
        putString("item_name", products.name)
        putString("item_id", products.masterId)
        putString("item_brand", "PARFOIS")
        putString("item_category", "")
        putString("item_variant", products.colorAnalytics)
        putDouble("price", products.price)
        putString("currency", customerBasket?.currencyCode)
    }

    /**
     * One bundle per basket line, so position i matches productItems[i]; with no basket the array
     * is empty. Missing prices and quantities fall back to 0.0 and 0.
     */
    private fun getProductsParam(): Array<Bundle> = Array(
        customerBasket?.productItems?.size ?: 0
    ) { i ->
        Bundle().apply {
            val products = customerBasket?.productItems?.get(i)
            putString("item_name", products?.name)
            putString("item_id", products?.masterId)
            putString("item_brand", "PARFOIS")
            putString("item_category", "")
            putString("item_variant", products?.colorAnalytics)
            putDouble("price", products?.price ?: 0.0)
            putString("currency", customerBasket?.currencyCode)
            putInt("quantity", products?.quantity ?: 0)
        }
    }

    /**
     * Shows the banner when a message exists and hides it otherwise. Either way it then requests
     * the basket, which is the next step of the load chain.
     */
    private fun setCartMessage(cartMessage: CartMessage?) {

        cartMessage?.let {
            binding.ivMessage.loadHomeImageUrl(it.imageUrl)
            binding.tvTitleMessage.text = it.title
            binding.tvContentMessage.text = it.content
            binding.cvCartMessage.visibleOrGone(true)

            // Tapping the banner opens the same content in a larger dialog.
            binding.cvCartMessage.setOnClickListener {
                setUpCartMessageDialog(cartMessage)
            }

        } ?: run {
            binding.cvCartMessage.visibleOrGone(false)
        }

        viewModel.getCustomerBasket(true)
    }

    /**
     * A null or empty line list switches to the empty-state layout and ends the chain there.
     * Product details are fetched only when there are lines, and setProducts later reverses these
     * visibilities.
     */
    private fun setCustomerBasket(customerBasket: CustomerBasket) {
        if (customerBasket.productItems.isNullOrEmpty()) {
            binding.clEmptyBasket.visibleOrGone(true)
            binding.cvSummary.visibleOrGone(false)
            binding.rvProducts.visibleOrGone(false)
            binding.tvToolbarQuantity.visibleOrGone(false)
            binding.loading.visibleOrGone(false)
        } else {
            // Stored before requesting products so analytics and undo see this basket once the
            // list appears.
            this.customerBasket = customerBasket
            generateSummary(customerBasket)
            viewModel.getCustomerBasketProducts(customerBasket.productItems)
            binding.tvToolbarQuantity.visibleOrGone(true)
            // The count comes from the view model, not from productItems.size.
            binding.tvToolbarQuantity.text = "(" + viewModel.getBagCounter() + ")"
        }
    }

    /**
     * Hides the toolbar count when the view model reports zero items.
     */
    private fun setShoppingBagCounter() {
        val bagQuantity = viewModel.getBagCounter()

        if (bagQuantity != 0 || bagQuantity == null) {
            binding.tvToolbarQuantity.visibleOrGone(true)
            binding.tvToolbarQuantity.text = "($bagQuantity)"
        } else {
            binding.tvToolbarQuantity.visibleOrGone(false)
        }
    }

    private fun generateSummary(customerBasket: CustomerBasket) {
        // Amounts are the raw Double text followed by the currency with no number formatting, e.g.
        // 19.99 and € give 19.99€.
        val subtotal = customerBasket.productSubTotal.toString() + customerBasket.currency
        // Shipping shows a dash when null and the price when positive. Zero, or anything not above
        // 0.0, shows the free-shipping string.
        val priceDelivery =
            if (customerBasket.shippingTotal == null) "-" else if (customerBasket.shippingTotal > 0.0) customerBasket.shippingTotal.toString() + customerBasket.currency
            else requireContext().getString(
                R.string.checkout_freeShipping
            )
        // Falls back to the subtotal text when the order total is missing.
        val total =
            if (customerBasket.orderTotal == null) subtotal else customerBasket.orderTotal.toString() + customerBasket.currency

        binding.tvSubtotal.text = subtotal
        binding.tvShippingCosts.text = priceDelivery
        binding.tvTotal.text = total

        // Each adjustment becomes its own line. For [-5.0, -2.5] with € the loop builds
        // -5.0€\n-2.5€\n, and dropLast removes the trailing newline.
        if (customerBasket.orderPriceAdjustment == null) {
            binding.lyDiscountList.visibleOrGone(false)
        } else {
            binding.lyDiscountList.visibleOrGone(true)
            var priceDiscountsList = ""
            for (discount in customerBasket.orderPriceAdjustment) {
                priceDiscountsList =
                    priceDiscountsList + discount.toString() + customerBasket.currency + "\n"
            }
            binding.tvShippingDiscount.text = priceDiscountsList.dropLast(1)
        }

        // Both VAT rows are hidden first so exactly one of them ends up shown for the current
        // flag.
        binding.lyIncludingVat.visibleOrGone(false)
        binding.lyNotIncludingVat.visibleOrGone(false)
        if (customerBasket.vatIncluded) {
            binding.lyIncludingVat.visibleOrGone(true)
        } else {
            binding.lyNotIncludingVat.visibleOrGone(true)
        }
    }

    /**
     * Final step of the load chain: shows the list and summary, binds the adapter with its click
     * handlers, hides the spinner and logs view_cart. A new adapter is created on every product
     * result.
     */
    private fun setProducts(
        products: List<ProductDetail>, productItems: List<CustomerBasketProducts>
    ) {
        binding.clEmptyBasket.visibleOrGone(false)
        binding.cvSummary.visibleOrGone(true)
        binding.rvProducts.visibleOrGone(true)

        binding.rvProducts.adapter =
            ShoppingBagProductAdapter(products, productItems, object :
                ShoppingBagProductOnClickListener {

                    override fun onClickImage(productId: String) {
                        navigateToProductDetail(productId)
                    }

                    // Unavailable lines are deleted at once. Available ones go through the undo
                    // snackbar, which deletes first and can re-add.
                    override fun onClickDelete(productId: String, available: Boolean) {
                        if (!available) viewModel.deleteItemFromBasket(productId)
                        else showUnDoSnackBar(productId)
                    }

                    // Color and size share one bottom sheet; the boolean picks which variation
                    // list it receives.
                    override fun onClickColor(
                        product: ProductDetail,
                        quantity: Int,
                        isGift: Boolean,
                        colorAnalytics: String,
                    ) {
                        openProductBottomSheetDialog(product, quantity, isGift, true)
                    }

                    override fun onClickSize(
                        product: ProductDetail,
                        quantity: Int,
                        isGift: Boolean,
                        colorAnalytics: String,
                    ) {
                        openProductBottomSheetDialog(product, quantity, isGift, false)
                    }

                    override fun onClickAmount(
                        product: ProductDetail,
                        quantity: Int,
                        isGift: Boolean,
                        lySelectAmount: LinearLayout,
                        colorAnalytics: String,
                    ) {
                        setUpAmountDialog(product, quantity, isGift, lySelectAmount)
                    }

                    override fun onClickCustomText(
                        product: ProductDetail,
                        quantity: Int,
                        isGift: Boolean,
                        customText: String,
                        fromFixCustom: Boolean,
                        colorAnalytics: String,
                    ) {
                        setUpCustomTextDialog(
                            customText,
                            product,
                            quantity,
                            isGift,
                            fromFixCustom
                        )
                    }

                    // Resends the line with its current item id and custom text, so only the gift
                    // flag changes.
                    override fun onClickGift(
                        productId: String,
                        quantity: Int,
                        isGift: Boolean,
                        colorAnalytics: String,
                    ) {
                        viewModel.updateItemToBasket(
                            viewModel.getProductItemId(productId),
                            productId,
                            quantity,
                            viewModel.getProductCustomText(productId),
                            isGift,
                            colorAnalytics
                        )
                    }

                })

        binding.loading.visibleOrGone(false)
        sendViewCartAnalytics()

        // One animation instance is started on all three views so they bounce together.
        AnimationUtils.loadAnimation(requireContext(), R.anim.anim_bounce).also {
            binding.tvIncludingVat.startAnimation(it)
            binding.tvNotIncludingVat.startAnimation(it)
            binding.tvTotal.startAnimation(it)
            // Checkout is enabled only when every line is available.
            binding.btnCheckout.enableButton(productItemsAvailable(productItems))
        }
    }

    /**
     * Returns true for an empty list; a single unavailable line makes it false.
     */
    private fun productItemsAvailable(productItems: List<CustomerBasketProducts>): Boolean {
        var productsAvailable = true
        for (productItem in productItems) {
            if (!productItem.isAvailable) {
                productsAvailable = false
            }
        }
        return productsAvailable
    }

    /**
     * Removes the line at once and offers undo for five seconds. i is the line's position, passed
     * back to addItemToBasket so undo can restore it in place. Nothing happens when the product
     * code is not in the stored basket.
     */
    private fun showUnDoSnackBar(productCode: String) {
        val (i, itemToRemove) = viewModel.getItemFromBasket(customerBasket, productCode)
        itemToRemove?.let { item ->
            viewModel.deleteItemFromBasket(productCode)
            val snackbar = Snackbar.make(
                binding.root, getString(R.string.shoppingBag_undoDescription), Snackbar.LENGTH_SHORT
            )
            // Lets long translated undo text wrap instead of being cut at the default line limit.
            snackbar.view.findViewById<TextView>(R.id.snackbar_text).maxLines = 10
            // A custom duration in milliseconds replaces the LENGTH_SHORT passed to make.
            snackbar.duration = 5000
            snackbar.animationMode = BaseTransientBottomBar.ANIMATION_MODE_SLIDE
            snackbar.setAction(getString(R.string.shoppingBag_undoTitle)) {
                viewModel.addItemToBasket(
                    item.productId,
                    item.customText,
                    item.colorAnalytics,
                    item.quantity,
                    item.gift,
                    i
                )
                unDone = true
            }
            snackbar.addCallback(object : Snackbar.Callback() {
                // Fires on timeout, swipe or action. remove_from_cart is sent only if undo was not
                // pressed, then the flag is cleared for the next deletion.
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    if (!unDone) sendRemoveItemAnalytics(item)
                    unDone = false
                    super.onDismissed(transientBottomBar, event)
                }
            })
            snackbar.show()
        }
    }

    /**
     * Shows a quantity stepper popup below the amount selector. The popup is focusable, so a touch
     * outside dismisses it. Taps only change binding.quantity locally, and the basket is updated
     * once, on dismiss, when the final amount differs from the starting one. Example: opened at 2
     * with stock 5, two taps on plus give 4, and dismissing sends 4.
     */
    fun setUpAmountDialog(
        product: ProductDetail, quantity: Int, isGift: Boolean, lySelectAmount: LinearLayout
    ) {
        // Get the activity's layout inflater
        val inflater: LayoutInflater = activity?.layoutInflater!!

        // Inflate a custom view using layout inflater
        val binding: DialogAmountBinding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_amount, this.view?.findViewById(R.id.shop_view_pager), false
        )

        // Initialize a new instance of popup window
        val window = PopupWindow(
            binding.root, // Custom view to show in popup window
            LinearLayout.LayoutParams.WRAP_CONTENT, // Width of popup window
            LinearLayout.LayoutParams.WRAP_CONTENT, // Window height
            true
        )


        // Every way of closing the popup passes through this listener: outside touch, back, or
        // tapping the amount area. So this is the only place the new quantity is saved.
        window.setOnDismissListener {
            binding.quantity?.let { finalSize ->
                if (finalSize != quantity) {
                    val productItemId = viewModel.getProductItemId(product.id)
                    viewModel.updateItemToBasket(
                        productItemId,
                        product.id,
                        finalSize,
                        viewModel.getProductCustomText(product.id),
                        isGift,
                        product.color
                    )
                }
            } ?: run {
                if (binding.quantity != quantity) {
                    val productItemId = viewModel.getProductItemId(product.id)
                    viewModel.updateItemToBasket(
                        productItemId,
                        product.id,
                        quantity,
                        viewModel.getProductCustomText(product.id),
                        isGift,
                        product.color
                    )
                }
            }
        }

        // Set the current quantity and the stock (max)
        binding.quantity = quantity
        // Stock is the upper bound used by the plus button.
        binding.stock = product.stock

        // Dismiss the popup window when the amount area is clicked
        binding.clAmount.setOnClickListener { window.dismiss() }

        // Stops at 1; a line is removed with delete, not by stepping down to 0.
        binding.ivLess.setOnClickListener {
            if (binding.quantity ?: quantity > 1) {
                val finalSize = (binding.quantity ?: quantity) - 1
                binding.quantity = finalSize
            }
        }

        // Stops at product.stock: with stock 3 and quantity 3 the tap does nothing.
        binding.ivMore.setOnClickListener {
            if (binding.quantity ?: quantity < product.stock) {
                val finalSize = (binding.quantity ?: quantity) + 1
                binding.quantity = finalSize
            }
        }

        // Show the popup window anchored to the amount selector
        window.showAsDropDown(lySelectAmount, -200, -120)
    }

    /**
     * Full-size view of the cart banner, pinned to the top of a transparent window so only the
     * inflated card is visible.
     */
    private fun setUpCartMessageDialog(cartMessage: CartMessage) {

        val builder = AlertDialog.Builder(activity)
        // Get the activity's layout inflater
        val inflater: LayoutInflater = activity?.layoutInflater!!

        // Inflate a custom view using layout inflater
        val binding: DialogCartMessageBinding =
            DataBindingUtil.inflate(
                inflater, R.layout.dialog_cart_message, null, false
            )

        builder.setView(binding.root)

        val dialog = builder.create()

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setGravity(Gravity.TOP)

        binding.ivMessage.loadHomeImageUrl(cartMessage.imageUrl)
        binding.tvTitleMessage.text = cartMessage.title
        binding.tvContentMessage.text = cartMessage.content
        binding.btnClose.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Edits a line's personalised text. Update succeeds only when the text length equals the
     * product's required character count; e.g. with 3 required, AB shows the input error and keeps
     * the dialog open. Back and outside touches cannot cancel the dialog. When fromFixCustom is
     * set the close button is hidden too, so a valid text must be saved.
     */
    private fun setUpCustomTextDialog(
        customText: String,
        product: ProductDetail,
        quantity: Int,
        isGift: Boolean,
        fromFixCustom: Boolean,
    ) {
        val builder = AlertDialog.Builder(activity)

        // Get the activity's layout inflater
        val inflater: LayoutInflater = activity?.layoutInflater!!

        // Inflate a custom view using layout inflater
        val binding: DialogCustomTextBinding =
            DataBindingUtil.inflate(
                inflater, R.layout.dialog_custom_text, null, false
            )

        builder.setView(binding.root)

        val dialog = builder.create()

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setGravity(Gravity.CENTER)

        binding.product = product
        binding.etCustomText.setText(customText)
        binding.btnClose.setOnClickListener {
            dialog.dismiss()
        }

        if (fromFixCustom) {
            binding.btnClose.visibleOrGone(false)
        }

        binding.btnUpdate.setOnClickListener {
            if (binding.etCustomText.text.toString().length == product.customProductCharactersLength) {
                viewModel.updateItemToBasket(
                    viewModel.getProductItemId(product.id),
                    product.id,
                    quantity,
                    binding.etCustomText.text.toString(),
                    isGift,
                    product.color
                )
                dialog.dismiss()
            } else {
                binding.etCustomText.error = getString(R.string.itemDetail_inputText)
            }
        }

        dialog.setCancelable(false)
        dialog.show()

        // Each symbol button appends its character to the current text through setUnicodeIcon.
        binding.lyCustomButtonIcon.btnClover.setOnClickListener {
            setUnicodeIcon("\u2724", binding.etCustomText, product)
        }

        binding.lyCustomButtonIcon.btnThunder.setOnClickListener {
            setUnicodeIcon("\u03df", binding.etCustomText, product)
        }

        binding.lyCustomButtonIcon.btnStart.setOnClickListener {
            setUnicodeIcon("\u2605", binding.etCustomText, product)
        }

        binding.lyCustomButtonIcon.btnHeart.setOnClickListener {
            setUnicodeIcon("\u2665", binding.etCustomText, product)
        }

    }

    /**
     * Appends the symbol and places the cursor. It goes to the end while the text fits the
     * character limit, otherwise one position before the end.
     */
    private fun setUnicodeIcon(
        unicodeIcon: String, etCustomText: TextInputEditText, product: ProductDetail,
    ) {
        val text = etCustomText.text.toString() + unicodeIcon
        etCustomText.setText(text)
        if (text.length <= product.customProductCharactersLength) etCustomText.setSelection(text.length)
        else etCustomText.setSelection(text.length - 1)
    }

    /**
     * Opens the variation bottom sheet for color or size and waits for its result on the
     * activity's fragment manager. The listener is registered before navigating so the result is
     * not missed, and it is tied to this view's lifecycle. Registering again for the same key
     * replaces the earlier listener.
     */
    private fun openProductBottomSheetDialog(
        productDetail: ProductDetail,
        quantity: Int,
        isGift: Boolean,
        isColor: Boolean,
    ) {

        val color: String?
        val size: String?
        val variations: ProductDetailVariation

        requireActivity().supportFragmentManager.setFragmentResultListener(
            "Variation_Request",
            viewLifecycleOwner
        ) { _, bundle ->
            val result = bundle.getString("Variation_Bundle")

            Timber.d("Product code: $result")

            // A missing or empty result means nothing was chosen, and the basket is left alone.
            if (result != null && result.isNotEmpty()) {

                val productCode = getUpdateProductId(result, isColor, productDetail)

                // If the chosen variant is already a different line, the old line is removed and
                // the quantities are merged into the existing one. For example, 1 already there
                // plus 2 being moved gives 3, keeping that line's text, gift flag and analytics
                // color. Otherwise the current line is rewritten with the new product code.
                if (viewModel.productIdExistOnList(productCode) && productDetail.id != productCode) viewModel.deleteItemForUpdateLater(
                    viewModel.getProductItemId(productDetail.id),
                    viewModel.getProductItemId(productCode),
                    productCode,
                    viewModel.getProductQuantity(productCode) + quantity,
                    viewModel.getProductCustomText(productCode),
                    viewModel.getProductIsGift(productCode),
                    viewModel.getProductColorAnalytics(productCode)
                )
                else viewModel.updateItemToBasket(
                    viewModel.getProductItemId(productDetail.id),
                    productCode,
                    quantity,
                    viewModel.getProductCustomText(productDetail.id),
                    isGift,
                    viewModel.getProductColorAnalytics(productDetail.id)
                )
            }
        }

        // Only the list being changed is passed; the other stays empty so the sheet offers one
        // kind of choice.
        if (isColor) {
            color = productDetail.color
            size = null
            variations = ProductDetailVariation(
                productDetail.variations?.colorVariations ?: emptyList(), emptyList()
            )
        } else {
            color = null
            size = productDetail.size
            variations = ProductDetailVariation(
                emptyList(), productDetail.variations?.sizeVariations ?: emptyList()
            )
        }

        val action =
            ShoppingBagFragmentDirections.actionShoppingBagFragmentToProductBottomSheetDialog(
                color, null, size, variations, isColor, true
            )
        findNavController().navigate(action)
    }

    /**
     * For a color change the result is compared with variant colors and mapped to the variant that
     * has that color and the current size. Size changes, or colors with no matching variant,
     * return the result unchanged.
     */
    private fun getUpdateProductId(
        productCode: String, isColor: Boolean, productDetail: ProductDetail,
    ): String {

        var finalProductId = productCode

        if (isColor) {
            productDetail.allVariants?.let { list ->

                for (response in list) {
                    if (response.values.color == productCode && productDetail.size == response.values.size)
                        finalProductId = response.productId
                }
            }
        }

        return finalProductId
    }

    private fun navigateToProductDetail(productCode: String) {
        val action =
            ShoppingBagFragmentDirections.actionShoppingBagFragmentToProductDetailFragment(
                productCode
            )
        findNavController().navigate(action)
    }

    /**
     * Reached only from the checkout button, after begin_checkout has been sent.
     */
    private fun navigateToCheckout() {
        val action = ShoppingBagFragmentDirections.actionShoppingBagFragmentToCheckoutFragment()
        findNavController().navigate(action)
    }

}
