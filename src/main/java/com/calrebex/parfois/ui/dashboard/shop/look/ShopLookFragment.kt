/*
 * Shows a "shop the look" screen: a hero image and title for a main product, a two-column grid of
 * the products in its set, and an add-all button labelled with the set's total price. The fragment
 * observes two view models: its own ShopLookViewModel, which supplies the main product, the
 * product set and bag updates, and the activity-scoped DashboardViewModel, whose wishlist and
 * recently-viewed events are only logged. Loading starts from the productId navigation argument. A
 * SuccessProductSet state replaces the placeholder grid and fills productSet, which the total,
 * add-all and size changes all read. Choosing a size opens a bottom sheet, and the chosen code
 * comes back as a fragment result on the activity's fragment manager.
 */
package com.calrebex.parfois.ui.dashboard.shop.look

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.calrebex.parfois.R
import com.calrebex.parfois.databinding.FragmentShopLookBinding
import com.calrebex.parfois.domain.PriceConfig
import com.calrebex.parfois.domain.products.CustomProductPattern
import com.calrebex.parfois.domain.products.ProductDetail
import com.calrebex.parfois.domain.products.ProductDetailOptions
import com.calrebex.parfois.domain.products.ProductDetailPersonalizationColor
import com.calrebex.parfois.domain.products.ProductDetailPersonalizationFont
import com.calrebex.parfois.domain.products.ProductDetailVariation
import com.calrebex.parfois.domain.products.ProductIdList
import com.calrebex.parfois.ui.commons.VerticalSpacesItemDecoration
import com.calrebex.parfois.ui.commons.loadImageUrl
import com.calrebex.parfois.ui.commons.visibleOrGone
import com.calrebex.parfois.ui.dashboard.DashboardActivity
import com.calrebex.parfois.ui.dashboard.DashboardViewModel
import com.calrebex.parfois.ui.dashboard.reloadApp
import com.calrebex.parfois.ui.dashboard.showCustomError
import com.calrebex.parfois.ui.dashboard.showNoConnectionError
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Hilt injection lets the viewModels and activityViewModels delegates below build view models that
 * have injected dependencies.
 */
@AndroidEntryPoint
class ShopLookFragment: Hilt_ShopLookFragment() {

    /**
     * Assigned in onCreateView, so touching it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentShopLookBinding
    private val viewModel by viewModels<ShopLookViewModel>()
    /**
     * Scoped to the host activity, so it can carry wishlist and recently-viewed events raised
     * elsewhere, and this screen reacts to its failures too.
     */
    private val dashboardViewModel by activityViewModels<DashboardViewModel>()
    /**
     * productId is nullable; when it is null nothing is requested and the placeholder grid stays.
     */
    private val args: ShopLookFragmentArgs by navArgs()
    private lateinit var productsAdapter: ShopLookProductsAdapter
    /**
     * Null until a SuccessProductSet arrives. It holds the same ProductDetail objects given to the
     * adapter, and the size-selection callback edits those objects in place.
     */
    var productSet: MutableList<ProductDetail>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop_look, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getOrElse gives a fallback when the gallery has no images, so an empty gallery does not
        // throw. A null or empty name falls back to the shopTheLook_name string.
        viewModel.mainProduct.observe(viewLifecycleOwner) { it?.let {
            binding.appBarImage.loadImageUrl(it.gallery.getOrElse(0) {""})
            if(it.name.isNullOrEmpty()) {
                binding.tvToolbarTitle.text = getString(R.string.shopTheLook_name)
            }
            else {
                binding.tvToolbarTitle.text = it.name
            }
        }}
        // Maps each UI state to a screen action. ProductNotFound shows a dialog, and its OK button
        // pops this screen off the back stack.
        viewModel.model.observe(viewLifecycleOwner) { uiModel ->
            when(uiModel) {
                is ShopLookViewModel.UiModel.SuccessProductSet -> loadProductSet(uiModel.products)
                is ShopLookViewModel.UiModel.Failure -> showError(R.string.error_generic)
                is ShopLookViewModel.UiModel.SuccessUpdatedQuantityBagProducts -> setBasketCounter()
                is ShopLookViewModel.UiModel.StockLimit -> showError(R.string.itemDetail_stockLimit)
                is ShopLookViewModel.UiModel.ProductNotFound -> showProductNotFound {
                    findNavController().popBackStack()
                }
                is ShopLookViewModel.UiModel.Failure.CantCreateUser -> showError(R.string.error_retrievingData)
                is ShopLookViewModel.UiModel.Failure.NetworkError -> showNoConnectionError()
                is ShopLookViewModel.UiModel.Failure.ExpiredToken -> reloadApp()
            }
        }
        // Success events here are only logged; any other state falls into the empty else branch.
        dashboardViewModel.model.observe(viewLifecycleOwner) { uiModel ->
            when(uiModel) {
                is DashboardViewModel.UiModel.AddProductWishList -> {
                    Timber.d("Add Fav Success")
                }
                is DashboardViewModel.UiModel.Failure.CantCreateUser -> showError(R.string.error_retrievingData)
                is DashboardViewModel.UiModel.Failure -> showError(R.string.error_generic)
                is DashboardViewModel.UiModel.Failure.NetworkError -> showNoConnectionError()
                is DashboardViewModel.UiModel.DeleteProductWishList -> {
                    Timber.d("Delete Fav Success")
                }
                is DashboardViewModel.UiModel.Failure.ExpiredToken -> reloadApp()
                is DashboardViewModel.UiModel.AddRecentlyProduct -> {
                    Timber.d("Save Recently Success")
                }
                is DashboardViewModel.UiModel.Loading -> {
                    Timber.d("Loading...")
                }
                else -> {}
            }
        }

        viewModel.getBagCounter()
        // Shows the current bag count at once; it is refreshed again on each
        // SuccessUpdatedQuantityBagProducts.
        setBasketCounter()

        args.productId?.let {
            viewModel.getProductDetailContent(it)
        }
        setClickListeners()
        configAdapter()
    }

    private fun setClickListeners() {
        binding.btnCart.setOnClickListener {
            findNavController().navigate(R.id.action_global_basketFragment)
        }
        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.btnAddProduct.setOnClickListener { addAllProductsToCart() }
    }

    private fun configAdapter() {
        // Two columns, scrolling vertically.
        binding.rvProducts.layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        // The decoration receives the product_images dimension and four times that dimension, both
        // in pixels.
        binding.rvProducts.addItemDecoration(
            VerticalSpacesItemDecoration(
                resources.getDimensionPixelSize(
                    R.dimen.product_images
                ), resources.getDimensionPixelSize(
                    R.dimen.product_images
                ) * 4
            )
        )
        // Tells the RecyclerView that changes to the adapter's contents do not change its own
        // size.
        binding.rvProducts.setHasFixedSize(true)
        val productsOnClickListener = object :
            ShopProductsViewHolder.ProductsOnClickListener {
            override fun onClickProduct(product: ProductDetail, index: Int) {
                // The product viewer pages through the main product's setProducts ids, not through
                // the displayed list. A click does nothing when those ids are null or empty.
                val productIdList = viewModel.mainProduct.value?.setProducts
                if (!productIdList.isNullOrEmpty()) {
                    navigateToProductDetail(productIdList, product.id)
                }
            }
            override fun onClickAddToCart(product: ProductDetail, index: Int) {
                addProductToCart(product)
            }
            override fun onClickChangeSize(product: ProductDetail, index: Int) {
                changeProductSize(product)
            }
        }
        // The cast requires the host to be DashboardActivity, otherwise it throws
        // ClassCastException. The adapter receives the screen width in pixels.
        productsAdapter = ShopLookProductsAdapter(productsOnClickListener, (requireActivity() as DashboardActivity).getScreenDimensionsPx().x)
        binding.rvProducts.adapter = productsAdapter
        // Placeholder items shown until the product set is loaded
        val placeholderProduct = ProductDetail(
            "", "", "", "", listOf("placeholder"), 0, false, false, null, null, "", 0.0, 0.0, "",
            "", false, "", null, null, false, null, null, null, null, null, null, 0, false, false, 0,
            CustomProductPattern(), false, null, emptyList<ProductDetailOptions>(),
            emptyList<ProductDetailPersonalizationColor>(), 0, "horizontal",
            emptyList<ProductDetailPersonalizationFont>(), 0, false, false, false, emptyList<String>(), null,
            PriceConfig(null, null, null, false, null, null, false), null, null, null, true, true
        )
        // listOf(0..3).flatten() yields 0, 1, 2, 3, so the grid shows four copies of the same
        // placeholder.
        productsAdapter.setProductList(listOf(0..3).flatten().map { placeholderProduct })
    }

    /**
     * Three cases. If a size is already set, the product's current id is added. If it has more
     * than one size variation, the size sheet opens instead of adding. Otherwise the single size,
     * if there is one, is used. For example, a product with no size and one size variation V gets
     * size V and is added as masterId + color + V.
     */
    private fun addProductToCart(productDetail: ProductDetail) {
        with(productDetail) {
            if (this.size != null) {
                addProductToBasket(this.id, null, this.color)
            } else {
                if ((variations?.sizeVariations?.size ?: 0) > 1) {
                    openProductBottomSheetDialog(this)
                } else {
                    // Writing the size back onto the product means a later add takes the first
                    // branch. With a size, the id is built as masterId + color + size; without one,
                    // the product's own id is used.
                    size = variations?.sizeVariations?.firstOrNull()?.variantId
                    addProductToBasket(if (this.size != null) this.masterId + this.color + this.size else this.id, colorAnalytics = this.color)

                }
            }
        }
    }
    private fun addProductToBasket(productId: String, customText: String? = null, colorAnalytics: String?) {
        viewModel.addProductToBasket(productId, customText, colorAnalytics = colorAnalytics)
    }
    private fun openProductBottomSheetDialog(productDetail: ProductDetail) {
        // The listener lives on the activity's fragment manager under "Variation_Request" and is
        // removed with this view's lifecycle. Registering again replaces the earlier listener, so
        // a result always applies to the productDetail of the most recently opened sheet.
        requireActivity().supportFragmentManager.setFragmentResultListener("Variation_Request", viewLifecycleOwner) { _, bundle ->
            val result = bundle.getString("Variation_Bundle")
            val isColor = bundle.getBoolean("Is_Color_Bundle")
            // Results with an empty code, or arriving before the set has loaded, are ignored.
            if (!result.isNullOrEmpty() && productSet != null) {
                // Each id this returns must match the productId of one of the product's size
                // variations; otherwise first throws NoSuchElementException.
                val varID = getUpdateProductId(productDetail, result, isColor)
                val prodPositionInList = productSet!!.indexOf(productDetail)
                productSet!![prodPositionInList].id = varID
                productSet!![prodPositionInList].sizeName = productDetail.variations?.sizeVariations?.first { it.productId == varID }?.name
                productSet!![prodPositionInList].size = productDetail.variations?.sizeVariations?.first { it.productId == varID }?.variantId
                // The adapter is refreshed with the edited list, and the set is then requested
                // again using the updated ids.
                productsAdapter.updateProductList(productSet!!)
                productsAdapter.notifyDataSetChanged()
                viewModel.getSetProducts(productSet!!.map { it.id })

            }
        }
        // Only size variations are offered. Colors are passed as empty, and isColor is false.
        var variation = ProductDetailVariation(
            colorVariations = listOf(),
            sizeVariations = productDetail.variations?.sizeVariations ?: listOf()
        )
        val bundle = Bundle()
        bundle.putString("selectedColor", null)
        // sizesUrl is only filled when the product has a clothingSizeWeb value.
        bundle.putString("sizesUrl",productDetail.clothingSizeWeb?.let {url -> viewModel.getSizesLink(url)} )
        // Preselects the product's current size in the sheet.
        bundle.putString("selectedSize", productDetail.size)
        bundle.putParcelable("productVariations", variation)
        bundle.putBoolean("isColor", false)
        bundle.putBoolean("fromBasket", true)
        findNavController().navigate(R.id.action_global_productBottomSheetDialog, bundle)
    }
    /**
     * A size result (isColor false) is returned unchanged. For a color result, the variant with
     * that color and the product's current size supplies the id; if several match, the last one
     * wins, and if none match, the code is returned as-is.
     */
    private fun getUpdateProductId(productDetail: ProductDetail, productCode: String, isColor: Boolean): String {
        var varID = productCode
        if (isColor) {
            productDetail.allVariants?.forEach { item ->
                if (item.values.color == productCode && productDetail.size == item.values.size) {
                    varID = item.productId
                }
            }
        }
        return varID
    }

    private fun addAllProductsToCart() {
        // Leaves out comingSoon items, just as getTotal does, and does nothing until the set has
        // loaded.
        productSet?.filter { !it.comingSoon }?.let { viewModel.addProductsToBasket(it) }
    }

    private fun changeProductSize(productDetail: ProductDetail) {
        openProductBottomSheetDialog(productDetail)
    }

    private fun setBasketCounter() {
        val counter = viewModel.getBagCounter()
        // A count of zero hides both the badge text and its background icon.
        if (counter != 0) {
            binding.tvBagCounter.visibleOrGone(true)
            binding.ivBagCounter.visibleOrGone(true)
            binding.tvBagCounter.text = counter.toString()
        } else {
            binding.tvBagCounter.visibleOrGone(false)
            binding.ivBagCounter.visibleOrGone(false)
        }
    }

    private fun loadProductSet(products: List<ProductDetail>) {
        // The mutable copy holds the same product objects as the adapter's list.
        productSet = products.toMutableList()
        productsAdapter.setProductList(products)
        setTotalPrice()
    }

    private fun setTotalPrice() {
        // The text reads the addAll string, the total with two decimals and the currency.
        // String.format uses the default locale, so the decimal separator can be a comma.
        binding.btnAddProduct.text =
            "${getString(R.string.shopTheLook_addAll)} ${
                String.format("%.2f", getTotal())
            } ${getCurrency()}"
    }

    /**
     * Each product adds its priceSale if that is above zero, else its price. Example: price 29.99
     * with priceSale 19.99, plus price 39.99 with priceSale 0, gives 19.99 + 39.99 = 59.98.
     * comingSoon items are left out, and the total is 0.0 before the set loads.
     */
    private fun getTotal() =
        productSet?.filter { !it.comingSoon }?.fold(0.0){total, product -> total +
                (if (product.priceSale > 0) product.priceSale else product.price) }
            ?:0.0

    /**
     * Falls back to the euro sign when the main product or its currency is null.
     */
    private fun getCurrency(): String = viewModel.mainProduct.value?.currency ?: "€"

    private fun showError(@StringRes errorRes: Int) {
        showCustomError(errorRes)
    }

    /**
     * The dialog has only a positive button, and the listener runs when it is tapped.
     */
    private fun showProductNotFound(listenerOk: () -> Unit) {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.error_productNotFound))
            .setPositiveButton(getString(R.string.error_closeAlert)) { _, _ -> listenerOk() }
            .show()
    }

    private fun navigateToProductDetail(productIdList: List<String>, productId: String) {
        val bundle = Bundle().apply {
            // The start position is the index of the selected id within the list.
            putInt("productPosition", productIdList.indexOf(productId))
            putParcelable("productIds", ProductIdList(productIdList))
            putString("productSelected", productId)
        }
        findNavController().navigate(R.id.action_global_ProductViewPagerFragment, bundle)
    }

}
