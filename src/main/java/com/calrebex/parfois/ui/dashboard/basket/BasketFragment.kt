/*
 * Shows the shopping basket screen and lets the user edit each item's quantity, colour, size,
 * custom text and gift flag, or remove the item. Loading runs as a chain driven by the view
 * model's LiveData: onViewCreated asks for the cart message, setCartMessage then asks for the
 * basket, setCustomerBasket asks for the product details, and setProducts fills the list. Every
 * edit made in the adapter callbacks, dialogs, popup or bottom sheet goes back to the view model
 * as an update, delete or add call. The fragment keeps the last non-empty basket in a field, which
 * the analytics and checkout calls read. It also keeps one undo flag, which the removal snackbar's
 * action and dismiss callbacks share.
 */
package com.calrebex.parfois.ui.dashboard.basket

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calrebex.parfois.data.extension.splitLocaleCountry
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.analytics.FirebaseAnalytics
import com.calrebex.parfois.R
import com.calrebex.parfois.analytics.TrackerDataSource
import com.calrebex.parfois.data.extension.toCurrencySymbol
import com.calrebex.parfois.databinding.DialogAmountBinding
import com.calrebex.parfois.databinding.DialogCartMessageBinding
import com.calrebex.parfois.databinding.DialogCustomTextBinding
import com.calrebex.parfois.databinding.FragmentBasketBinding
import com.calrebex.parfois.domain.CartMessage
import com.calrebex.parfois.domain.CustomerBasket
import com.calrebex.parfois.domain.CustomerBasketProducts
import com.calrebex.parfois.domain.PriceConfig
import com.calrebex.parfois.domain.products.CustomProductPattern
import com.calrebex.parfois.domain.products.ProductDetail
import com.calrebex.parfois.domain.products.ProductDetailVariation
import com.calrebex.parfois.ui.commons.enableButton
import com.calrebex.parfois.ui.commons.loadHomeImageUrl
import com.calrebex.parfois.ui.commons.visibleOrGone
import com.calrebex.parfois.ui.commons.visibleOrNot
import com.calrebex.parfois.ui.dashboard.reloadApp
import com.calrebex.parfois.ui.dashboard.showCustomError
import com.calrebex.parfois.ui.dashboard.showNoConnectionError
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class BasketFragment : Hilt_BasketFragment() {

    /**
     * ViewModel
     */
    private val viewModel by viewModels<BasketViewModel>()

    /**
     * Binding
     */
    private lateinit var binding: FragmentBasketBinding

    /**
     * Current customer basket
     */
    private var customerBasket: CustomerBasket? = null

    /**
     * Adapter
     */
    private lateinit var basketProductsAdapter: BasketProductsAdapter

    /**
     * Whether the last removal was undone from the snackbar
     */
    private var unDone = false

    @Inject
    lateinit var trackerDataSource: TrackerDataSource

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Runs on every resume, so the screen view is logged again each time the user comes back to
     * the basket, not only on first creation.
     */
    override fun onResume() {
        super.onResume()
        trackerDataSource.trackScreen("Basket", "cart")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBasketBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The observer must be registered before getCartMessage is called at the end, because each
     * success branch starts the next load in the chain.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            // Bound to viewLifecycleOwner, so updates stop when the view is destroyed even if the
            // fragment itself is still on the back stack.
            model.observe(viewLifecycleOwner, { uiModel ->
                when (uiModel) {
                    is BasketViewModel.UiModel.SuccessCartMessage -> {
                        // setCartMessage always goes on to request the basket, so a cart message
                        // result, even a null one, is what starts the basket load.
                        setCartMessage(uiModel.cartMessage)
                    }
                    is BasketViewModel.UiModel.SuccessCustomerBasket -> {
                        setCustomerBasket(uiModel.customerBasket)
                    }
                    is BasketViewModel.UiModel.SuccessCustomerBasketProducts -> {
                        // Arrives only after setCustomerBasket has asked for the product details
                        // of a non-empty basket.
                        setProducts(uiModel.products, uiModel.productItems)
                    }
                    is BasketViewModel.UiModel.Failure -> {
                        showError(R.string.error_generic)
                    }
                    is BasketViewModel.UiModel.Loading -> {
                        Timber.d("Loading...")
                    }
                    is BasketViewModel.UiModel.Failure.CantCreateUser -> {
                        showError(R.string.error_retrievingData)
                    }
                    is BasketViewModel.UiModel.Failure.NetworkError -> {
                        showNoConnectionError()
                    }
                    is BasketViewModel.UiModel.Failure.ExpiredToken -> {
                        // An expired token restarts the app through reloadApp instead of showing
                        // an error.
                        reloadApp()
                    }
                }
            })
        }

        with(binding) {
            btnBack.setOnClickListener {
                findNavController().popBackStack()
            }
            // The begin-checkout event is logged only once a basket has been stored, but
            // navigation to checkout happens in every case.
            btnCheckout.setOnClickListener {
                customerBasket?.let {
                    sendNavigateCheckoutAnalytics(it)
                }
                navigateToCheckout()
            }
        }

        // The adapter must exist before any SuccessCustomerBasketProducts result reaches
        // setProducts, which calls into basketProductsAdapter.
        configAdapter()
        viewModel.getCartMessage()
    }

    /**
     * Hides the progress indicator first, so a failure anywhere in the load chain does not leave
     * the spinner running behind the error.
     */
    private fun showError(errorMessage: Int) {
        binding.loading.visibleOrGone(false)
        showCustomError(errorMessage)
    }


    /**
     * Log begin checkout event
     * @param customerBasket [CustomerBasket]
     */
    private fun sendNavigateCheckoutAnalytics(customerBasket: CustomerBasket) {
        trackerDataSource.logBeginCheckoutEvent(customerBasket)
    }

    /**
     * Log remove from cart event
     * @param customerBasketProducts [CustomerBasketProducts]
     */
    private fun sendRemoveItemAnalytics(customerBasketProducts: CustomerBasketProducts) {
        // Nothing is logged if no non-empty basket has been received yet.
        customerBasket?.let {
            trackerDataSource.logRemoveFromCartEvent(customerBasketProducts, it)
        }
    }

    /**
     * Set cart message content
     * @param cartMessage [CartMessage]
     */
    private fun setCartMessage(cartMessage: CartMessage?) {
        // A null message hides the card, but the basket is still requested below in both cases.
        if (cartMessage != null) {
            with(binding) {
                ivMessage.loadHomeImageUrl(cartMessage.imageUrl)
                tvTitleMessage.text = cartMessage.title
                tvContentMessage.text = cartMessage.content
                cvCartMessage.visibleOrGone(true)
                // Tapping the card opens the same message in a full dialog.
                cvCartMessage.setOnClickListener {
                    setUpCartMessageDialog(cartMessage)
                }
            }
        } else {
            binding.cvCartMessage.visibleOrGone(false)
        }
        // The basket load is placed here and not in onViewCreated, so the cart message card is
        // settled before the basket arrives.
        viewModel.getCustomerBasket(true)
    }


    /**
     * Set customer basket
     * @param customerBasket Customer basket
     */
    private fun setCustomerBasket(customerBasket: CustomerBasket) {
        // The field, the summary and the product request are only set up for a non-empty basket,
        // so an emptied basket leaves the previously stored basket in the field.
        if (!customerBasket.productItems.isNullOrEmpty()) {
            this.customerBasket = customerBasket
            generateSummary(customerBasket)
            viewModel.getCustomerBasketProducts(customerBasket.productItems)
            binding.tvToolbarQuantity.visibleOrNot(true)
            // The count comes from the view model, not from productItems.size; a counter of 3
            // shows as "(3)".
            binding.tvToolbarQuantity.text = "(" + viewModel.getBagCounter() + ")"
        } else {
            // Empty state: the summary and list are hidden, and the loading indicator is cleared
            // here because setProducts will not run to do it.
            binding.clEmptyBasket.visibleOrGone(true)
            binding.cvSummary.visibleOrGone(false)
            binding.rvProducts.visibleOrGone(false)
            binding.tvToolbarQuantity.visibleOrNot(false)
            binding.loading.visibleOrGone(false)
        }

        // Checked after both branches, so a basket-creation error is shown over either the filled
        // list or the empty state.
        if (viewModel.getBasketError()) {
            showCustomError(R.string.error_creatingBasket, false, Color.BLACK)
        }
    }

    /**
     * Method to fill summary fields with customerBasket data
     * @param customerBasket customerBasket data
     */
    private fun generateSummary(customerBasket: CustomerBasket) {
        // Builds the summary strings by appending a currency suffix to the raw numbers, with no
        // number formatting applied.
        val currency: String?
        val subtotal: String
        val shipping: String
        val total: String
        // Builds a language tag for Locale: the part of the country locale before "_" or "es" when
        // it is missing, a hyphen, then whatever splitLocaleCountry returns.
        val country = viewModel.getAppCountry()
        val locale =
            "${country?.locale?.split("_")?.get(0) ?: "es"}-${country?.locale.splitLocaleCountry()}"

        // A basket that has an order total supplies its own currency; otherwise the app country's
        // currency code is turned into a symbol for that locale. The elvis turns any null,
        // including a null basket currency, into an empty suffix.
        currency = when {
            customerBasket.orderTotal != null -> {
                customerBasket.currency
            }
            country != null -> {
                country.currency?.toCurrencySymbol(Locale(locale))
            }
            else -> null
        } ?: ""

        subtotal = "${customerBasket.productSubTotal}$currency"
        // A null shipping total shows "-", zero or less shows the free-shipping text, and a
        // positive value gets the suffix, so 3.5 with "€" shows "3.5€".
        shipping = if (customerBasket.shippingTotal != null) {
            if ((customerBasket.shippingTotal ?: 0.0) > 0) {
                "${customerBasket.shippingTotal}$currency"
            } else {
                requireContext().getString(R.string.checkout_freeShipping)
            }
        } else {
            "-"
        }
        // Without an order total, the total shows the same string as the subtotal.
        total = if (customerBasket.orderTotal != null) {
            "${customerBasket.orderTotal}$currency"
        } else {
            subtotal
        }
        with(binding) {
            tvSubtotal.text = subtotal
            tvShippingCosts.text = shipping
            tvTotal.text = total

            // Generate discount text list
            val discountList = customerBasket.orderPriceAdjustment
            // Each adjustment becomes one line with the basket's own currency, and dropLast
            // removes the final newline, so [-5.0, -2.0] with "€" becomes "-5.0€\n-2.0€". A
            // non-null empty list still shows the section with empty text.
            if (discountList != null) {
                lyDiscountList.visibleOrGone(true)
                var discountText = ""
                discountList.forEach { discountText += "$it${customerBasket.currency}\n" }
                binding.tvShippingDiscount.text = discountText.dropLast(1)
            } else {
                binding.lyDiscountList.visibleOrGone(false)
            }

            // Both VAT rows are hidden first, so exactly one is visible after each call, whatever
            // the previous basket showed.
            lyIncludingVat.visibleOrGone(false)
            lyNotIncludingVat.visibleOrGone(false)
            if (customerBasket.vatIncluded) {
                lyIncludingVat.visibleOrGone(true)
            } else {
                lyNotIncludingVat.visibleOrGone(true)
            }
        }

    }

    /**
     * Preconfig adapter with stub data
     */
    private fun configAdapter() {
        // Gives the list two placeholder rows before real data arrives, with a matching list of
        // empty basket entries so both lists passed to the adapter have the same size.
        binding.rvProducts.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        )
        val productFake = ProductDetail(
            "",
            "",
            "",
            "",
            listOf("placeholder"),
            0,
            false,
            false,
            null,
            null,
            "",
            0.0,
            0.0,
            "",
            "",
            false,
            "",
            null,
            null,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            0,
            false,
            false,
            0,
            CustomProductPattern(),
            false,
            null,
            emptyList(),
            emptyList(),
            0,
            "horizontal",
            emptyList(),
            0,
            false,
            false,
            false,
            emptyList(),
            null,
            PriceConfig(null, null, null, false, null, null, false),
            null,
            null,
            null,
            true,
            true
        )
        val emptyProduct = CustomerBasketProducts(
            "",
            "",
            0,
            "",
            0.0,
            0.0,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            true,
            "",
            ""
        )

        // (0..1) yields two elements, so the adapter starts with two copies of the same
        // placeholder product.
        val productListFake = (0..1).map { productFake }
        val emptyProductList = productListFake.map { emptyProduct }

        // Every row action below is turned into either a view model call or a dialog, using the
        // row position and product id to find the basket entry.
        basketProductsAdapter = BasketProductsAdapter(productListFake, emptyProductList, object :
            BasketProductsOnClickListener {
            override fun onClickImage(productId: String) {
                navigateToProductDetail(productId)
            }

            // Unavailable items are deleted at once with no undo; available items go through the
            // undo snackbar, which deletes them itself.
            override fun onClickDelete(position: Int, productId: String, available: Boolean) {
                if (!available) {
                    viewModel.deleteItemFromBasket(position, productId)
                } else {
                    showUnDoSnackBar(position, productId)
                }
            }

            override fun onClickColor(
                position: Int,
                product: ProductDetail,
                quantity: Int,
                isGift: Boolean,
                colorAnalytics: String
            ) {
                // The flag decides whether the bottom sheet shows colour variations or size
                // variations, and how its result is turned into a product id.
                val isColor = true
                openProductBottomSheetDialog(position, product, quantity, isGift, isColor)
            }

            override fun onClickSize(
                position: Int,
                product: ProductDetail,
                quantity: Int,
                isGift: Boolean,
                colorAnalytics: String
            ) {
                val isColor = false
                openProductBottomSheetDialog(position, product, quantity, isGift, isColor)
            }

            override fun onClickAmount(
                position: Int,
                product: ProductDetail,
                quantity: Int,
                isGift: Boolean,
                lySelectAmount: LinearLayout,
                colorAnalytics: String
            ) {
                // The row's amount layout is passed on so the quantity popup can be anchored below
                // it.
                setUpAmountDialog(position, product, quantity, isGift, lySelectAmount)
            }

            override fun onClickCustomText(
                position: Int,
                product: ProductDetail,
                quantity: Int,
                isGift: Boolean,
                customText: String,
                fromFixCustom: Boolean,
                colorAnalytics: String
            ) {
                setUpCustomTextDialog(
                    position,
                    customText,
                    product,
                    quantity,
                    isGift,
                    fromFixCustom
                )
            }

            override fun onClickGift(
                position: Int,
                productId: String,
                quantity: Int,
                isGift: Boolean,
                colorAnalytics: String
            ) {
                // Only the gift flag changes; the basket item id and custom text are read back
                // from the view model, so the other properties of the entry are sent unchanged.
                viewModel.updateItemToBasket(
                    viewModel.getProductItemId(position, productId),
                    productId,
                    quantity,
                    viewModel.getProductCustomText(position, productId),
                    isGift,
                    colorAnalytics
                )
            }

        })
        binding.rvProducts.adapter = basketProductsAdapter
    }

    /**
     * Set list of products
     * @param productModelList list of [ProductDetail] to show
     * @param productItems products from shopper basket [List<CustomerBasketProducts>]
     */
    private fun setProducts(
        productModelList: List<ProductDetail>,
        productItems: List<CustomerBasketProducts>
    ) {
        with(binding) {
            // Turns off the empty state and summary shimmer and shows the real summary and list
            // once product details arrive.
            clEmptyBasket.visibleOrGone(false)
            flSummaryShimmer.visibleOrGone(false)
            lySummary.visibleOrGone(true)
            rvProducts.visibleOrGone(true)
            // Checkout is enabled only when every basket item is available.
            btnCheckout.enableButton(productItemsAvailable(productItems))
        }
        // Replaces the two placeholder rows set up by configAdapter with the real products and
        // basket entries.
        basketProductsAdapter.updateBasketProductsList(productModelList, productItems)
        binding.loading.visibleOrGone(false)

        //Send analytics view cart event
        customerBasket?.let {
            trackerDataSource.logViewCartEvent(it)
        }

        // The same bounce animation object is started on the two VAT rows and the total to draw
        // attention to the updated amounts.
        val animation: Animation =
            AnimationUtils.loadAnimation(requireContext(), R.anim.anim_bounce)
        with(binding) {
            tvIncludingVat.startAnimation(animation)
            tvNotIncludingVat.startAnimation(animation)
            tvTotal.startAnimation(animation)
        }
    }

    /**
     * Validate customer basket products availability
     * @param productItems customer basket product items [List<CustomerBasketProducts>]
     * @return boolean true if all products are available
     */
    private fun productItemsAvailable(productItems: List<CustomerBasketProducts>): Boolean {
        // Starts as true, so an empty list counts as all available.
        var isAvailable = true
        productItems.forEach { item ->
            if (!item.isAvailable) {
                isAvailable = false
            }
        }
        return isAvailable
    }

    /**
     * Method to show a UnDo snackbar
     * @param position int
     * @param productCode String
     */
    private fun showUnDoSnackBar(position: Int, productCode: String) {
        // The pair's first value is passed back to addItemToBasket on undo, and its second is the
        // removed entry; when the second is null nothing is deleted and no snackbar appears.
        val itemToRemove = viewModel.getItemFromBasket(customerBasket, productCode)
        // The item is deleted right away, before the snackbar shows, so undo works by adding the
        // saved entry again, not by cancelling a pending delete.
        itemToRemove.second?.let { product ->
            viewModel.deleteItemFromBasket(position, productCode)
            val mSnackBar = Snackbar.make(
                binding.root,
                getString(R.string.shoppingBag_undoDescription),
                Snackbar.LENGTH_SHORT
            )
            // Lets the undo message wrap to up to 10 lines instead of the snackbar's default
            // limit.
            val text =
                mSnackBar.view.findViewById<View>(com.google.android.material.R.id.snackbar_text)
            (text as TextView).maxLines = 10
            // 5000 ms replaces the LENGTH_SHORT given to make.
            mSnackBar.duration = 5000
            mSnackBar.animationMode = Snackbar.ANIMATION_MODE_SLIDE
            mSnackBar.setAction(R.string.shoppingBag_undoTitle) {
                // Re-adds the entry with all its saved custom text, colour, font, quantity and
                // gift values.
                viewModel.addItemToBasket(
                    product.productId,
                    product.customText,
                    product.customColor,
                    product.customColorValue,
                    product.customFont,
                    product.customFontValue,
                    product.colorAnalytics,
                    product.quantity,
                    product.gift,
                    itemToRemove.first
                )
                // Read by onDismissed below; tapping the action also dismisses the snackbar, so
                // the callback runs after this flag is set.
                unDone = true
            }

            mSnackBar.addCallback(object : Snackbar.Callback() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    // The removal is logged only when the user did not undo it; the flag is then
                    // cleared so the next snackbar starts fresh.
                    if (!unDone) {
                        sendRemoveItemAnalytics(itemToRemove.second!!)
                    }
                    unDone = false
                    super.onDismissed(transientBottomBar, event)
                }
            })
            mSnackBar.show()
        }

    }

    /**
     * Amount dialog
     * @param position int position from list
     * @param product ProductModel object [ProductDetail]
     * @param quantity int quantity of the item
     * @param isGift whether the item is a gift
     * @param lySelectAmount View reference of parent
     */
    fun setUpAmountDialog(
        position: Int,
        product: ProductDetail,
        quantity: Int,
        isGift: Boolean,
        lySelectAmount: LinearLayout
    ) {
        // activity!! makes this throw if the fragment is not attached when the amount row is
        // tapped.
        val layoutInflater = activity!!.layoutInflater
        val dialogAmountBinding = DialogAmountBinding.inflate(layoutInflater)

        // The final true makes the popup focusable, and its dismiss listener is where the chosen
        // quantity is committed.
        val mQuantityChipGroupWindow = PopupWindow(
            dialogAmountBinding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        // Sends an update only when the chosen quantity differs from the starting one; with a null
        // binding value it falls back to the original quantity.
        mQuantityChipGroupWindow.setOnDismissListener {
            if (dialogAmountBinding.quantity == null || dialogAmountBinding.quantity != quantity) {
                viewModel.updateItemToBasket(
                    viewModel.getProductItemId(position, product.id),
                    product.id,
                    dialogAmountBinding.quantity ?: quantity,
                    viewModel.getProductCustomText(position, product.id),
                    isGift,
                    product.color
                )
            }
        }

        // The binding holds the working quantity; the plus and minus buttons change it and the
        // dismiss listener reads it.
        dialogAmountBinding.quantity = quantity
        dialogAmountBinding.stock = product.stock
        dialogAmountBinding.clAmount.setOnClickListener {
            mQuantityChipGroupWindow.dismiss()
        }
        // Stops at 1, so the popup can never set a quantity of zero; removing an item goes through
        // the delete action instead.
        dialogAmountBinding.ivLess.setOnClickListener {
            val quantityLocal = dialogAmountBinding.quantity ?: quantity
            if (quantityLocal > 1) {
                dialogAmountBinding.quantity = quantityLocal-1
            }
        }
        dialogAmountBinding.ivMore.setOnClickListener {
            val quantityLocal = dialogAmountBinding.quantity ?: quantity
            // Capped at the product's stock, so with stock 5 and a starting quantity of 3 the plus
            // button works twice and then stops.
            if (quantityLocal < product.stock) {
                dialogAmountBinding.quantity = quantityLocal+1
            }

        }
        // Offsets are in pixels relative to the bottom-left of the row's amount layout, moving the
        // popup left and up over the row.
        mQuantityChipGroupWindow.showAsDropDown(
            lySelectAmount,
            -200,
            -120
        )

    }

    /**
     * Shows the same image, title and content as the cart message card, in a dialog pinned to the
     * top of the screen.
     */
    private fun setUpCartMessageDialog(cartMessage: CartMessage) {
        val builder =
            AlertDialog.Builder(activity)
        val layoutInflater = activity!!.layoutInflater
        val dialogCartMessageBinding = DataBindingUtil.inflate<DialogCartMessageBinding>(
            layoutInflater,
            R.layout.dialog_cart_message,
            null,
            false
        )
        builder.setView(dialogCartMessageBinding.root)

        val dialog = builder.create()
        // A transparent window background so only the inflated layout's own background is drawn.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setGravity(Gravity.TOP)
        with(dialogCartMessageBinding) {
            ivMessage.loadHomeImageUrl(cartMessage.imageUrl)
            tvTitleMessage.text = cartMessage.title
            tvContentMessage.text = cartMessage.content
            btnClose.setOnClickListener {
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    /**
     * Dialog for custom text product edit
     * @param position int position from list
     * @param customText String text to start with
     * @param product ProductModel object [ProductDetail]
     * @param quantity int quantity of the item
     * @param isGift whether the item is a gift
     * @param fromFixCustom hides the close button when true
     */
    private fun setUpCustomTextDialog(
        position: Int,
        customText: String,
        product: ProductDetail,
        quantity: Int,
        isGift: Boolean,
        fromFixCustom: Boolean
    ) {
        val builder = AlertDialog.Builder(activity)
        val layoutInflater = activity!!.layoutInflater
        val dialogCustomTextBinding = DataBindingUtil.inflate<DialogCustomTextBinding>(
            layoutInflater,
            R.layout.dialog_custom_text,
            null,
            false
        )
        builder.setView(dialogCustomTextBinding.root)

        val dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setGravity(Gravity.CENTER)

        // The product is bound into the dialog layout, and the field starts with the item's
        // current text.
        dialogCustomTextBinding.product = product
        dialogCustomTextBinding.etCustomText.setText(customText)
        dialogCustomTextBinding.btnClose.setOnClickListener {
            dialog.dismiss()
        }
        // With the close button hidden and the dialog not cancelable, a valid update is the only
        // way out of the dialog.
        if (fromFixCustom) {
            dialogCustomTextBinding.btnClose.visibleOrGone(false)
        }

        dialogCustomTextBinding.btnUpdate.setOnClickListener {
            // The text must be exactly customProductCharactersLength characters, not at most that
            // many; with a length of 3, "AB" is rejected and "ABC" is accepted.
            if (dialogCustomTextBinding.etCustomText.text.toString().length == product.customProductCharactersLength) {
                viewModel.updateItemToBasket(
                    viewModel.getProductItemId(position, product.id),
                    product.id,
                    quantity,
                    dialogCustomTextBinding.etCustomText.text.toString(),
                    isGift,
                    product.color
                )
                dialog.dismiss()
            } else {
                dialogCustomTextBinding.etCustomText.error =
                    getString(R.string.itemDetail_inputText)
            }
        }
        // Back presses and outside taps do not close the dialog; only the close button or a valid
        // update does.
        dialog.setCancelable(false)
        dialog.show()
        // Each icon button appends its escaped character to the current text through
        // setUnicodeIcon.
        dialogCustomTextBinding.lyCustomButtonIcon.btnClover.setOnClickListener {
            setUnicodeIcon("\u2724", dialogCustomTextBinding.etCustomText, product)
        }
        dialogCustomTextBinding.lyCustomButtonIcon.btnThunder.setOnClickListener {
            setUnicodeIcon("\u03df", dialogCustomTextBinding.etCustomText, product)
        }
        dialogCustomTextBinding.lyCustomButtonIcon.btnStart.setOnClickListener {
            setUnicodeIcon("\u2605", dialogCustomTextBinding.etCustomText, product)
        }
        dialogCustomTextBinding.lyCustomButtonIcon.btnHeart.setOnClickListener {
            setUnicodeIcon("\u2665", dialogCustomTextBinding.etCustomText, product)
        }
    }

    /**
     * Appends an icon to the custom text and places the cursor
     * @param unicodeIcon String with the new icon
     * @param etCustomText [TextInputEditText]
     * @param product ProductModel object [ProductDetail]
     */
    private fun setUnicodeIcon(
        unicodeIcon: String,
        etCustomText: TextInputEditText,
        product: ProductDetail
    ) {
        // The icon is always appended to the end of the text, whatever the cursor position, and
        // the text is not trimmed when it goes over the limit.
        val newText = "${etCustomText.text}$unicodeIcon"
        etCustomText.setText(newText)
        // Within the limit the cursor goes to the end; over it, the cursor is placed before the
        // last character. With a limit of 3, "AB" plus an icon puts the cursor at 3, and "ABC"
        // plus an icon also puts it at 3.
        if (newText.length <= product.customProductCharactersLength) {
            etCustomText.setSelection(newText.length)
        } else {
            etCustomText.setSelection(newText.length - 1)
        }
    }

    /**
     * Opens the product bottom sheet dialog and listens for its result
     * @param position Cart position
     * @param productDetail product detail [ProductDetail]
     * @param quantity quantity of the item
     * @param isGift whether the item is a gift
     * @param isColor Show color data or size
     */
    private fun openProductBottomSheetDialog(
        position: Int,
        productDetail: ProductDetail,
        quantity: Int,
        isGift: Boolean,
        isColor: Boolean
    ) {
        // Observe the result from the child fragment when receiving data from it
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "Variation_Request",
            viewLifecycleOwner
        ) { _, bundle ->
            val result = bundle.getString("Variation_Bundle")
            // The bundle value is a colour in colour mode and a product id in size mode;
            // getUpdateProductId turns either into the id to store.
            Timber.d("Product code: $result")
            // A null or empty result leaves the basket unchanged.
            if (result?.isNotEmpty() == true) {
                val productCode = getUpdateProductId(result, isColor, productDetail)
                // If the chosen variant is already a different entry in the basket, the two are
                // merged: the current entry is removed and the existing one gets the summed
                // quantity, so 2 there plus 1 here becomes 3. The merged entry keeps its own
                // custom text, gift flag and colour data.
                if (viewModel.productIdExistOnList(
                        position,
                        productCode,
                        productDetail.id
                    ) && productDetail.id != productCode
                ) {
                    viewModel.deleteItemForUpdateLater(
                        viewModel.getProductItemId(position, productDetail.id),
                        viewModel.getProductItemId(position, productCode),
                        productCode,
                        viewModel.getProductQuantity(position, productCode) + quantity,
                        viewModel.getProductCustomText(position, productCode),
                        viewModel.getProductIsGift(position, productCode),
                        viewModel.getProductColorAnalytics(position, productCode)
                    )
                } else {
                    // Otherwise the same basket entry is updated in place to the new product code,
                    // keeping its quantity, custom text and colour data.
                    viewModel.updateItemToBasket(
                        viewModel.getProductItemId(position, productDetail.id),
                        productCode,
                        quantity,
                        viewModel.getProductCustomText(position, productDetail.id),
                        isGift,
                        viewModel.getProductColorAnalytics(position, productDetail.id)
                    )
                }
            }
        }
        // Only the dimension being edited is passed to the sheet; the other selection is null and
        // its variation list is empty.
        val color: String?
        val size: String?
        val productDetailVariation: ProductDetailVariation
        if (isColor) {
            color = productDetail.color
            size = null
            productDetailVariation = ProductDetailVariation(
                productDetail.variations?.colorVariations ?: listOf(), listOf()
            )
        } else {
            color = null
            size = productDetail.size
            productDetailVariation = ProductDetailVariation(
                listOf(), productDetail.variations?.sizeVariations ?: listOf()
            )
        }
        // The second argument is always null here and the last is always true; the sheet replies
        // through the "Variation_Request" result registered above.
        val action =
            BasketFragmentDirections.actionBasketFragmentToProductBottomSheetDialog(
                color,
                null,
                size,
                productDetailVariation,
                isColor,
                true
            )
        val findNavController = findNavController()
        findNavController.navigate(action)
    }

    /**
     * Based on color, checks on variant list for equals color and size to get the productId
     * @param productCode String with productId
     * @param isColor Boolean for color case
     * @param productDetail productDetail [ProductDetail]
     * @return [String]
     */
    private fun getUpdateProductId(
        productCode: String,
        isColor: Boolean,
        productDetail: ProductDetail
    ): String {
        // Starts with the value from the sheet, so size mode and any colour with no matching
        // variant return it unchanged.
        var productCodeToUpdate = productCode
        // If color is the same, need to check size to avoid change
        if (isColor) {
            // Finds the variant that has the chosen colour and the product's current size, so a
            // colour change keeps the size; if several match, the last one wins.
            productDetail.allVariants?.forEach {
                if (it.values.color == productCode && productDetail.size == it.values.size) {
                    productCodeToUpdate = it.productId
                }
            }
        }
        return productCodeToUpdate
    }

    /**
     * Navigate to ProductDetailFragment
     * @param productId String of product id
     */
    private fun navigateToProductDetail(productId: String) {
        // Opens the full product page for a row's image tap; back navigation returns to this
        // basket.
        val action =
            BasketFragmentDirections.actionBasketFragmentToProductDetailFragment(productId)
        val findNavController = findNavController()
        findNavController.navigate(action)
    }

    /**
     * Called on every checkout tap, after the optional analytics call, whether or not a basket has
     * been loaded.
     */
    private fun navigateToCheckout() {
        val action =
            BasketFragmentDirections.actionBasketFragmentToCheckoutFragment()
        val findNavController = findNavController()
        findNavController.navigate(action)
    }
}
