/*
 * Runs the shop home screen: a vertical list of layout slots with a recently viewed products row,
 * plus the catalog tab strip shown by the dashboard activity. Two activity-scoped view models
 * drive it: HomeViewModel emits layout, content, category and failure states, and
 * DashboardViewModel supplies recently viewed products, wish-list results and invoice PDFs. A
 * layout success leads either to a recent-products search or to handleHomeContentSuccess with the
 * cached list, and the resulting content state builds the adapters. Slot and tab taps reach other
 * screens through the navigation controller, with category moves gated by navigateOut. An invoice
 * PDF is Base64-decoded, saved to a document the user picks, then opened in a viewer.
 */
package com.calrebex.parfois.ui.dashboard.shop.home

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.calrebex.parfois.R
import com.calrebex.parfois.analytics.TrackerDataSource
import com.calrebex.parfois.data.server.storefront.response.OrderInvoiceResponse
import com.calrebex.parfois.databinding.FragmentHomeBinding
import com.calrebex.parfois.domain.Category
import com.calrebex.parfois.domain.CategoryMenu
import com.calrebex.parfois.domain.HomeLayout
import com.calrebex.parfois.domain.products.Product
import com.calrebex.parfois.domain.products.ProductIdList
import com.calrebex.parfois.ui.commons.visibleOrGone
import com.calrebex.parfois.ui.commons.visibleOrNot
import com.calrebex.parfois.ui.dashboard.DashboardActivity
import com.calrebex.parfois.ui.dashboard.DashboardViewModel
import com.calrebex.parfois.ui.dashboard.enableBackButton
import com.calrebex.parfois.ui.dashboard.reloadApp
import com.calrebex.parfois.ui.dashboard.removeCatalogMenu
import com.calrebex.parfois.ui.dashboard.resumeCatalogMenu
import com.calrebex.parfois.ui.dashboard.showCatalogMenu
import com.calrebex.parfois.ui.dashboard.showCustomError
import com.calrebex.parfois.ui.dashboard.showNoConnectionError
import com.calrebex.parfois.ui.dashboard.shop.catalog.ProductsOnClickListener
import com.calrebex.parfois.ui.dashboard.shop.product.details.RecentlyProductsAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Both view models are scoped to the activity, so flags and caches such as isEventScreenSent,
     * homeLayoutList and handledInvoicePDF outlive this fragment's view and survive new instances
     * of the fragment.
     */
    private val viewModel: HomeViewModel by activityViewModels()
    private val dashboardViewModel: DashboardViewModel by activityViewModels()
    private lateinit var binding: FragmentHomeBinding
    /**
     * Gate for navigateToCategory: it is set to true just before a category request or a tap on a
     * non-home tab, and navigateToCategory resets it. A category state delivered again to a new
     * observer, with no fresh tap, therefore navigates nowhere.
     */
    internal var navigateOut: Boolean = false
    private var onMainTabSelectedListener: OnTabSelectedListener? = null
    /**
     * Holds the last invoice between launching the document picker and the picker's result. It is
     * set in handleInvoiceURL before the launch and read again in copyFileToExternalStorage.
     */
    private lateinit var orderPdf: OrderInvoiceResponse
    /**
     * Registered in onViewCreated, which runs before the fragment is started, as the Activity
     * Result API requires.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    @Inject
    lateinit var trackerDataSource: TrackerDataSource

    override fun onResume() {
        super.onResume()
        // The screen event is sent once per activity-scoped view model, so coming back to home
        // does not send it again.
        if(!viewModel.isEventScreenSent) {
            viewModel.isEventScreenSent = true
            trackerDataSource.trackScreen("Home", "home")
        }
        // The tab strip is rebuilt on every resume, because other screens may remove the catalog
        // menu.
        loadCatalog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // `when` takes the first matching branch, so the specific Failure subtypes must stay above
        // the general Failure branch or they would all show the generic error.
        viewModel.model.observe(viewLifecycleOwner) { model ->
            when (model) {
                is HomeViewModel.UiModel.SuccessHomeLayout -> {
                    // With no cached recently viewed list, a search is started; its
                    // SuccessRecentlyProducts result, handled by the dashboard observer below,
                    // then calls handleHomeContentSuccess. Otherwise the cached list is used at
                    // once.
                    if (dashboardViewModel.getRecentlyProductList().isNullOrEmpty()) {
                        dashboardViewModel.searchRecentlyProducts()
                    } else {
                        dashboardViewModel.getRecentlyProductList()?.let { viewModel.handleHomeContentSuccess(it) }
                    }
                }
                is HomeViewModel.UiModel.SuccessHomeContent -> showHomeContent(model.homeLayoutList, model.recentlyProducts, model.hasDataActive)
                is HomeViewModel.UiModel.SuccessCategory -> navigateToCategory(model.catalogPosition, model.categoryPosition, model.subCategoryPosition)
                is HomeViewModel.UiModel.EmptySlots -> showEmptySlots()
                is HomeViewModel.UiModel.Loading -> loading()
                is HomeViewModel.UiModel.Failure.UnauthorizedError -> showError(R.string.error_tokenInvalid)
                is HomeViewModel.UiModel.Failure.NetworkError -> showNoConnectionError()
                is HomeViewModel.UiModel.Failure.ExpiredToken -> reloadApp()
                is HomeViewModel.UiModel.Failure -> showError(R.string.error_generic)
            }
        }

        // Wish-list results are only logged here, while recently viewed results and invoices feed
        // back into the home flow.
        dashboardViewModel.model.observe(viewLifecycleOwner) { model ->
            when (model) {
                is DashboardViewModel.UiModel.AddProductWishList -> Timber.d("Add Fav Success")
                is DashboardViewModel.UiModel.Failure.CantCreateUser -> showError(R.string.error_retrievingData)
                is DashboardViewModel.UiModel.Failure.NetworkError -> showNoConnectionError()
                is DashboardViewModel.UiModel.DeleteProductWishList -> Timber.d("Delete Fav Success")
                is DashboardViewModel.UiModel.Failure.ExpiredToken -> reloadApp()
                is DashboardViewModel.UiModel.Failure -> showError(R.string.error_generic)
                is DashboardViewModel.UiModel.SuccessRecentlyProducts -> {
                    // Completes the second step of the home flow: the layout is already loaded,
                    // and the recent products now let the view model emit SuccessHomeContent.
                    viewModel.handleHomeContentSuccess(model.recentlyProducts)
                }
                is DashboardViewModel.UiModel.SuccessInvoicePDF -> {
                    // The activity-scoped view model remembers the handled invoice, so a new view
                    // or a new fragment that gets the same value again opens no picker.
                    if (viewModel.handledInvoicePDF !== model.invoicePDF) {
                        viewModel.handledInvoicePDF = model.invoicePDF
                        handleInvoiceURL(model.invoicePDF)
                    }
                }
                else -> {}
            }
        }

        // On a first view the layout is fetched. On a recreated view the cached layout is reused,
        // and the flow skips straight to the recent-products step, as in the SuccessHomeLayout
        // branch.
        if (viewModel.homeLayoutList.isNullOrEmpty()) {
            viewModel.getHomeContent()
        } else {
            if (dashboardViewModel.getRecentlyProductList().isNullOrEmpty()) {
                dashboardViewModel.searchRecentlyProducts()
            } else {
                dashboardViewModel.getRecentlyProductList()?.let { viewModel.handleHomeContentSuccess(it) }
            }
        }

        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // If the selection didn't happen, the result data will be null
                val resultUri = result.data?.data
                // A missing Uri means nothing was chosen, and then nothing is written.
                resultUri?.let { copyFileToExternalStorage(it) }
            }
        }
    }

    /**
     * Stores the response for the picker callback, then decodes the Base64 payload. A decode
     * failure throws, the catch block swallows it, and no picker opens.
     */
    private fun handleInvoiceURL(response: OrderInvoiceResponse) {
        orderPdf = response
        try {
            val pdfAsBytes = Base64.decode(response.pdf, Base64.NO_WRAP)
            with(response) {
                writeBytesAsPdf(title, pdfAsBytes)
            }
        } catch (e: Exception) {
        }
    }

    private fun writeBytesAsPdf(title: String, bytes: ByteArray) {
        // ACTION_CREATE_DOCUMENT lets the user choose where to save. The suggested name adds
        // ".pdf" to the invoice title, so a title of "Order 12" becomes "Order 12.pdf".
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "application/pdf"
            putExtra(Intent.EXTRA_TITLE, "$title.pdf")
        }
        resultLauncher.launch(intent)
    }

    private fun copyFileToExternalStorage(destination: Uri) {
        try {
            // The payload is decoded again from orderPdf, because only the destination Uri comes
            // back from the picker.
            val pdfAsBytes = Base64.decode(orderPdf.pdf, Base64.NO_WRAP)
            // If the resolver gives no stream, the copy and the viewer are both skipped.
            val outputStream = requireContext().contentResolver.openOutputStream(destination) ?: return
            outputStream.use { it.write(pdfAsBytes) }

            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(destination, "application/pdf")
                // Without the read grant, the app that receives the viewer intent could not open
                // the content Uri it is handed.
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }
            startActivity(intent)
        } catch (e: Exception) {
            // Any failure to decode, write or start a viewer is only logged, so the user sees no
            // error.
            e.printStackTrace()
        }

    }


    /**
     * Shows the empty-state layout instead of both the list and the spinner.
     */
    private fun showEmptySlots() {
        visibleOrGone(binding.lyEmptySlots, true)
        visibleOrGone(binding.rvHomeLayout, false)
        visibleOrGone(binding.loading, false)
    }

    private fun loadCatalog() {
        // The synthetic Home entry comes first, so local catalog entries start at tab position 1.
        // Subtracting one from a tab tag gives the catalog index.
        val homeItem = Category(
            id = "-1",
            name = requireContext().getString(R.string.shop_home),
            menuId = CategoryMenu.HOME
        )

        val headerList = listOf(homeItem) + viewModel.getLocalCatalog()
        onMainTabSelectedListener = object : OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {

                // The coroutine runs in the fragment's lifecycleScope, so a selection pending
                // during the delay is dropped if the fragment is destroyed.
                lifecycleScope.launch {
                    tab?.let {
                        delay(600)
                        // A missing tag counts as 0, the Home tab. Tag 3 sets navigateOut and
                        // calls navigateToCategory(2, 0, 0). Tag 0 leaves navigateOut as it is, so
                        // navigateToCategory(-1, 0, 0) does nothing unless the flag was already
                        // set.
                        val tabPosition = (it.tag ?: 0) as Int
                        if(tabPosition != 0) {
                            navigateOut = true
                        }
                        navigateToCategory(tabPosition - 1, 0, 0)
                    }
                }

            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        }
        // Home is the root screen of the shop, so the back button is turned off while it is shown.
        enableBackButton(false)
        showCatalogMenu(headerList, onMainTabSelectedListener)
        // The menu resume runs 200 ms after showCatalogMenu, inside lifecycleScope, so it is
        // skipped if the fragment is destroyed first.
        lifecycleScope.launch {
            delay(200)
            resumeCatalog()
        }
    }

    private fun resumeCatalog() {
        resumeCatalogMenu()
    }

    private fun showError(resMessage: Int) {
        // Hides the spinner before the dashboard-level error is shown, so the two do not appear
        // together.
        visibleOrGone(binding.loading, false)
        showCustomError(resMessage)
    }

    private fun loading() = visibleOrNot(binding.rvHomeLayout, false)

    private fun showHomeContent(homeLayoutList: List<HomeLayout>, recentlyProducts: List<Product>, hasDataActive: Boolean) {
        // Scrolling stays disabled while the new adapters bind. The posted runnable below swaps in
        // a scrolling layout manager once the list is shown again.
        binding.rvHomeLayout.layoutManager = object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        val productsOnClickListener = object : ProductsOnClickListener {
            override fun onClickFavorite(productCode: String, isFavorite: Boolean) {
                // Favorites need a session, so guests are sent to registration instead.
                if (viewModel.isSessionActive()) {
                    dashboardViewModel.handleWishListProduct(productCode)
                } else {
                    navigateToRegister()
                }
            }

            override fun onClickProduct(product: Product,  pos: Int) {
                // Position and list name go to analytics before navigation, so the event is logged
                // even if navigation fails.
                sendSelectItemAnalytics(listOf(product), "Recently View", "recently_view", pos)
                // The pager gets the ids of the whole recently viewed list, so the user can swipe
                // between those products from the tapped one.
                navigateToProductDetail(viewModel.getProductIdList(recentlyProducts), product.id)
            }
        }
        val productsAdapter = RecentlyProductsAdapter(productsOnClickListener)
        productsAdapter.setProductList(recentlyProducts)
        productsAdapter.updateFavoritesList(dashboardViewModel.getLocalWishList())
        binding.rvHomeLayout.adapter = HomeSlotsAdapter(
            homeLayoutList,
            hasDataActive,
            object : HomeSlotsOnClickListener {
            override fun onClickSlot(resourceType: String, resourcePrivate: Boolean, resourceLink: String?){
                // Private slots run their action only with an active session. Guests tapping any
                // private slot go to registration.
                if(resourcePrivate) {
                    if(viewModel.isSessionActive()) {
                        when (resourceType) {
                            "webUrl" -> navigateToWebView(resourceLink!!)
                            "login" -> navigateToLogin()
                            "register" -> navigateToRegister()
                            "recentlyView" -> navigateToViewRecently()
                            "lookbook" -> navigateToLookbook()
                            "category" -> {
                                // The flag is set before the request, so the SuccessCategory state
                                // that answers it is allowed to navigate.
                                navigateOut = true
                                viewModel.getCategoryById(resourceLink!!)
                            }
                            "product" -> navigateToHomeProduct(resourceLink!!)
                            "pdp" -> navigateToProductDetail(listOf(resourceLink!!),resourceLink)
                            else -> {}
                        }
                    } else {
                        navigateToRegister()
                    }
                } else {
                    // Public slots use the same resource-type mapping as private ones, without the
                    // session check. Unknown types do nothing.
                    when (resourceType) {
                        "webUrl" -> navigateToWebView(resourceLink!!)
                        "login" -> navigateToLogin()
                        "register" -> navigateToRegister()
                        "recentlyView" -> navigateToViewRecently()
                        "lookbook" -> navigateToLookbook()
                        "category" -> {
                            // As in the private branch, navigateOut must be set before
                            // getCategoryById for the later SuccessCategory state to navigate.
                            navigateOut = true
                            viewModel.getCategoryById(resourceLink!!)
                        }
                        "product" -> navigateToHomeProduct(resourceLink!!)
                        "pdp" -> navigateToProductDetail(listOf(resourceLink!!),resourceLink)
                        else -> {}
                    }
                }

            }
        },
                productsAdapter,
                (requireActivity() as DashboardActivity).getScreenDimensionsPx().x,
                viewModel.videoDimensions
        )

        // The runnable runs on the UI thread after the current work, then shows the list and
        // brings back vertical scrolling.
        binding.rvHomeLayout.post {
            visibleOrNot(binding.rvHomeLayout, true)
            binding.rvHomeLayout.layoutManager = object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
                override fun canScrollVertically(): Boolean {
                    return true
                }
            }
        }
    }

    /**
     * A missing locale is sent as an empty string, because the tracker call is given a non-null
     * value here.
     */
    private fun sendSelectItemAnalytics(itemsList: List<Product>, itemListName: String, itemListId: String, idPosition: Int) {
        trackerDataSource.logSelectItemEvent(
            itemsList,
            itemListName,
            itemListId,
            idPosition,
            viewModel.getLocale() ?: ""
        )
    }

    private fun getProductsParam(
        itemsList: List<Product>,
        itemListName: String,
        itemListId: String,
        index: Int? = null
    ): Array<Bundle> {
        var list: Array<Bundle> = arrayOf()
        itemsList.forEachIndexed { position, item ->
            val itemBundle = Bundle()
            itemBundle.putString("item_id", item.masterId)
            itemBundle.putString("item_name", item.name)
            itemBundle.putInt("index", index ?: position)
            itemBundle.putString("item_list_name", itemListName)
            itemBundle.putString("item_list_id", itemListId)
            itemBundle.putString("affiliation", viewModel.getLocale())
            itemBundle.putString("item_brand", "SAMPLEBRAND")
            itemBundle.putString("item_category", "")
            itemBundle.putString("item_variant", item.color)
            itemBundle.putDouble("price", item.price)
            itemBundle.putString("currency", item.currencyCode)
            itemBundle.putInt("quantity", 1)
            list += itemBundle
        }
        return list
    }

    private fun navigateToWebView(resourceLink: String) {
        // The web view is titled with the home string and gets the slot link. Its two remaining
        // arguments are passed as null.
        val directions = HomeFragmentDirections.actionNavigationShopToWebViewFragment(
            getString(R.string.shop_home),
            resourceLink,
            null,
            null
        )
        findNavController().navigate(directions)
    }

    private fun navigateToLookbook() {
        findNavController().navigate(R.id.action_navigation_shop_to_navigation_lookbook)
    }

    private fun navigateToViewRecently() {
        findNavController().navigate(HomeFragmentDirections.actionNavigationShopToRecentlyFragment())
    }

    private fun navigateToLogin() {
        findNavController().navigate(R.id.action_global_loginFragment)
    }

    /**
     * Acts only when navigateOut is set. It then clears the flag, removes the catalog menu, and
     * passes the three positions as arguments to the category screen.
     */
    internal fun navigateToCategory(
        catalogPosition: Int,
        categoryPosition: Int,
        subCategoryPosition: Int
    ) {
        if (navigateOut) {
            navigateOut = false
            removeCatalogMenu()
            val args =  bundleOf("catalogPosition" to catalogPosition, "categoryPosition" to categoryPosition, "subCategoryPosition" to subCategoryPosition)
            findNavController().navigate(
                R.id.action_global_categoryFragment, args
            )
        }
    }

    private fun navigateToHomeProduct(productCodes: String) {
        val directions = HomeFragmentDirections.actionNavigationShopToHomeProductsFragment(productCodes)
        findNavController().navigate(directions)
    }

    private fun navigateToRegister() {
        findNavController().navigate(R.id.action_global_registerFragment)
    }

    private fun navigateToProductDetail(productIds: List<String>, productIdSelected: String) {
        // The start position is the index of the selected id: for ids [a, b, c] with b selected it
        // is 1. A "pdp" slot passes a one-item list, which gives 0. An id not in the list gives
        // -1.
        val args = bundleOf("productPosition" to productIds.indexOf(productIdSelected), "productIds" to ProductIdList(productIds), "productSelected" to productIdSelected)
        findNavController().navigate(R.id.action_global_ProductViewPagerFragment, args)
    }

    companion object {
        /**
         * Creates a fragment with no arguments, since all home state comes from the
         * activity-scoped view models.
         */
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The tab listener is dropped with the view, and loadCatalog builds a new one on the next
        // resume.
        onMainTabSelectedListener = null
        // Dashboard observers tied to this view are removed explicitly before the view lifecycle
        // ends.
        dashboardViewModel.model.removeObservers(viewLifecycleOwner)
    }
}
