/*
 * Holds the dashboard's shared state: the basket count the layout observes, a cached customer
 * wishlist with its product ids, the recently viewed products, and access to the stored catalog,
 * web URLs and notification settings. Asynchronous use cases run in viewModelScope and report
 * through either, so each result ends in a handler that posts one UiModel to model.
 * searchCustomerWishList loads the wishlist. handleWishListProduct toggles a product on the server
 * and mirrors the change in the cached list, creating a list first when none is known. Recently
 * viewed products are kept both as stored ids, capped at 20, and as an in-memory list in
 * newest-first order.
 */
package com.calrebex.parfois.ui.dashboard

import android.content.Context
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.GsonBuilder
import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.server.storefront.response.OrderInvoiceResponse
import com.calrebex.parfois.data.usecases.account.DisableNotificationsUseCase
import com.calrebex.parfois.data.usecases.account.EnableNotificationsUseCase
import com.calrebex.parfois.data.usecases.account.GetInvoiceURLUseCase
import com.calrebex.parfois.data.usecases.account.GetWebUrlUseCase
import com.calrebex.parfois.data.usecases.account.HasNotificationsActiveUseCase
import com.calrebex.parfois.data.usecases.account.IsSessionActiveUseCase
import com.calrebex.parfois.data.usecases.basket.GetBasketQuantityUseCase
import com.calrebex.parfois.data.usecases.home.SetUpUsercentricsUseCase
import com.calrebex.parfois.data.usecases.shop.AddCustomerWishListProductUseCase
import com.calrebex.parfois.data.usecases.shop.CreateCustomerWishListUseCase
import com.calrebex.parfois.data.usecases.shop.DeleteCustomerWishListProductUseCase
import com.calrebex.parfois.data.usecases.shop.GetCustomerWishListUseCase
import com.calrebex.parfois.data.usecases.shop.GetLocalCatalogUseCase
import com.calrebex.parfois.data.usecases.shop.GetLocalRecentlyProductsUseCase
import com.calrebex.parfois.data.usecases.shop.GetProductsByCodeUseCase
import com.calrebex.parfois.data.usecases.shop.SaveLocalRecentlyProductUseCase
import com.calrebex.parfois.domain.Category
import com.calrebex.parfois.domain.CategoryPreferences
import com.calrebex.parfois.domain.CustomerWishList
import com.calrebex.parfois.domain.CustomerWishListProduct
import com.calrebex.parfois.domain.products.Product
import com.calrebex.parfois.domain.products.ProductDetail
import javax.inject.Inject
import kotlinx.coroutines.launch

// Variant price comes from the first available variant, if any
private fun ProductDetail.toProduct() = Product(
    id, masterId, colorProductId, name, currency, currencyCode,
    gallery.getOrElse(0) { "" }, price, priceSale, representedProducts,
    isNew, multipleColor, comingSoon, isPriceRange, color = color,
    promotion = promotion, personalizationColors = personalizationColors,
    personalizationFonts = personalizationFonts, null, setProducts, priceConfig = priceConfig,
    priceAnticipated = priceAnticipated, discountPercentage = discountPercentage,
    priceLastMonth = priceLastMonth, videoUrl = videoId,
    carrouselPrice = allVariants?.firstOrNull { it.available == true }?.price
)

/**
 * Every dependency is a use case invoked as a function; the calls whose results are mapped with
 * either run inside viewModelScope.
 */
class DashboardViewModel @Inject constructor(
    private val getBasketQuantityUseCase: GetBasketQuantityUseCase,
    private val getSessionActiveUseCase: IsSessionActiveUseCase,
    private val getCustomerWishListUseCase: GetCustomerWishListUseCase,
    private val createCustomerWishListUseCase: CreateCustomerWishListUseCase,
    private val addCustomerWishListProductUseCase: AddCustomerWishListProductUseCase,
    private val deleteCustomerWishListProductUseCase: DeleteCustomerWishListProductUseCase,
    private val localCatalogUseCase: GetLocalCatalogUseCase,
    private val getLocalRecentlyProductsUseCase: GetLocalRecentlyProductsUseCase,
    private val getProductsByCodeUseCase: GetProductsByCodeUseCase,
    private val saveLocalRecentlyProductUseCase: SaveLocalRecentlyProductUseCase,
    private val getWebUrlUseCase: GetWebUrlUseCase,
    private val getInvoiceURLUseCase: GetInvoiceURLUseCase,
    private val enableNotificationsUseCase: EnableNotificationsUseCase,
    private val disableNotificationsUseCase: DisableNotificationsUseCase,
    private val hasNotificationsActiveUseCase: HasNotificationsActiveUseCase,
    private val setUpUsercentricsUseCase: SetUpUsercentricsUseCase
) : ViewModel() {

    // Single output stream: every outcome is posted here with postValue, so observers always get
    // the latest value, and values posted in quick succession can be merged into one.
    private val _model: MutableLiveData<UiModel> = MutableLiveData()
    val model: LiveData<UiModel> = _model

    // Cached server wishlist; its productList is edited in place by the add and delete helpers.
    private var customerWishList: CustomerWishList? = null
    // Set together with customerWishList in handleWishList, and only read after a list with an id
    // exists, which handleWishListProduct checks before adding or deleting.
    private lateinit var customerWishListId: String

    // Observed by the layout for the bag badge; null until getBagCounter runs.
    val basketQuantity = ObservableField<Int>()

    // Product ids of the cached wishlist, returned by getLocalWishList and posted on success.
    private var wishListProducts: List<String> = ArrayList()
    // Recently viewed products in display order, newest first.
    private var recentlyProducts: MutableList<Product> = mutableListOf()

    var personalizationText = MutableLiveData<String>()
    var personalizationColor = ObservableField<String>()
    var personalizationFont = ObservableField<String>()

    fun setUpUsercentrics(context: Context) {
        setUpUsercentricsUseCase(context)
    }

    fun getWebsiteUrl(parameters: String): String {
        return getWebUrlUseCase(parameters)
    }

    // Calls the use case twice: once to fill basketQuantity for the layout, once for the return
    // value.
    fun getBagCounter(): Int? {
        basketQuantity.set(getBasketQuantityUseCase())
        return getBasketQuantityUseCase()
    }

    // Parses the stored catalog JSON with Gson into CategoryPreferences and returns its
    // categories; nothing stored, or JSON without categories, gives an empty list.
    fun getLocalCatalog(): List<Category> {
        var categoryPreferences: CategoryPreferences? = null
        localCatalogUseCase()?.let {
            val gson = GsonBuilder().create()
            categoryPreferences = gson.fromJson(it, CategoryPreferences::class.java)
        }
        return categoryPreferences?.categories ?: emptyList()
    }

    // The invoice response or a failure is posted to model.
    fun getInvoiceURL(token: String) {
        viewModelScope.launch {
            getInvoiceURLUseCase.invoke(token).either(::handleFailure, ::handleSuccessGetInvoiceURL)
        }
    }

    fun getRecentlyProductList(): List<Product> {
        return recentlyProducts
    }

    // Clearing before replacing also empties the list object that getRecentlyProductList may have
    // handed out earlier.
    fun clearRecentlyProductList(){
        recentlyProducts.clear()
        recentlyProducts = mutableListOf()
    }

    // Stored ids are kept oldest first, so they are reversed to request newest first; with none
    // stored, an empty result is posted without a request.
    fun searchRecentlyProducts() {
        val localRecentlyProducts = getLocalRecentlyProducts()
        if (localRecentlyProducts.isNotEmpty()) {
            val recentlyProducts = localRecentlyProducts.asReversed()
            getProductByCode(recentlyProducts)
        } else {
            handleSuccessRecentlyProducts(ArrayList())

        }
    }


    private fun getProductByCode(recentlyProducts: List<String>) {
        viewModelScope.launch {
            // Joins the ids into one parenthesized, comma-separated argument: ['a1', 'b2'] becomes
            // '(a1,b2)'.
            val productsIdsSrting = "(" + TextUtils.join(",", recentlyProducts) + ")"
            getProductsByCodeUseCase.invoke(productsIdsSrting)
                .either(::handleFailure, ::handleSuccessRecentlyProducts)
        }
    }

    private fun getLocalRecentlyProducts(): List<String> {
        val recentlyProducts = getLocalRecentlyProductsUseCase()
        return recentlyProducts ?: emptyList()
    }


    // A null or empty answer resets the in-memory list and posts an empty list; otherwise the
    // answer becomes the in-memory list and is posted.
    private fun handleSuccessRecentlyProducts(recentlyProducts: List<Product>?) {
        if (recentlyProducts != null && recentlyProducts.isNotEmpty()) {
            this.recentlyProducts = recentlyProducts as MutableList<Product>
            _model.postValue(UiModel.SuccessRecentlyProducts(recentlyProducts))
        } else {
            this.recentlyProducts = mutableListOf()
            _model.postValue(UiModel.SuccessRecentlyProducts(emptyList()))
        }
    }

    private fun handleSuccessGetInvoiceURL(invoiceResponse: OrderInvoiceResponse) {
        _model.postValue(UiModel.SuccessInvoicePDF(invoiceResponse))
    }

    fun saveRecentlyProduct(productDetail: ProductDetail) {
        saveLocalRecentlyProduct(productDetail)
    }

    // Rebuilds the stored id list with the product's colorProductId moved to the end: existing
    // copies are dropped, and when 20 ids remain the oldest is removed first. With 20 stored ids,
    // a new product gives 19 plus the new one, 20 in all; viewing a stored product again keeps 20
    // and only moves it to the end.
    private fun saveLocalRecentlyProduct(productDetail: ProductDetail) {
        var productsString = mutableListOf<String>()
        val recentlyProductsString = getLocalRecentlyProducts()
        if (recentlyProductsString.isNotEmpty()) {
            recentlyProductsString.forEach {
                if (it != productDetail.colorProductId) {
                    productsString.add(it)
                }
            }
            if (productsString.size >= 20) productsString.removeFirst()
            productsString.add(productDetail.colorProductId)
        }
        else {
            productsString = mutableListOf(productDetail.colorProductId)
        }
        saveLocalRecentlyProductUseCase.invoke(productsString)
        addProductRecentlyLocally(productDetail)
    }

    // Mirrors the change in memory, newest first: the other products are copied out and the oldest
    // dropped when 20 remain, then the list is cleared and refilled with the new product in front.
    // The copy has to be made before clearRecentlyProductList, which empties the list being read.
    private fun addProductRecentlyLocally(productDetail: ProductDetail) {
        val product: Product = productDetail.toProduct()
        var products = mutableListOf<Product>()
        if (recentlyProducts.isNotEmpty()) {
            recentlyProducts.forEach {
                if (it.colorProductId != product.colorProductId) {
                    products.add(it)
                }
            }
            if (products.size >= 20) products.removeLast()
        }
        clearRecentlyProductList()
        recentlyProducts.add(product)
        recentlyProducts.addAll(products)

    }




// WishList

    fun searchCustomerWishList() {
        // Without an active session no request is made, and the current local id list is posted.
        if (getSessionActiveUseCase()) {
            viewModelScope.launch {
                getCustomerWishListUseCase.invoke().either(
                    ::handleFailure,
                    ::handleWishList
                )
            }
        } else {
            handleSuccessWishList()
        }
    }

    fun getLocalWishList(): List<String> {
        return wishListProducts
    }

    // A list without an id makes a new list be created, whose result comes back here. Otherwise
    // the list is cached, its product ids replace wishListProducts only when there is at least
    // one, and a pending productId is toggled instead of the list being posted.
    private fun handleWishList(customerWishList: CustomerWishList, productId: String? = null) {
        if (customerWishList.listId != null) {
            this.customerWishList = customerWishList
            this.customerWishListId = customerWishList.listId

            val productsId = customerWishList.productList?.map { it.productId }
            if (productsId != null && productsId.isNotEmpty()) {
                this.wishListProducts = productsId
            }
            if (productId != null) {
                handleWishListProduct(productId)
            } else {
                handleSuccessWishList()
            }
        } else {
            createNewWishList()
        }
    }

    // productId is carried through creation so the product that triggered it is toggled once the
    // list exists.
    private fun createNewWishList(productId: String? = null) {
        viewModelScope.launch {
            createCustomerWishListUseCase.invoke().either(
                ::handleFailure,
                {
                    handleWishList(it, productId)
                }
            )
        }
    }

    // Toggles the product: an entry with the same productId is deleted, otherwise the product is
    // added. With no cached list id, a list is created first and the toggle continues from
    // handleWishList.
    fun handleWishListProduct(productId: String) {
        if (customerWishList?.listId != null) {
            val customerWishlistProduct =
                customerWishList?.productList?.find { it.productId == productId }
            if (customerWishlistProduct != null) {
                deleteWishlistProduct(customerWishlistProduct)
            } else {
                addWishlistProduct(productId)
            }
        } else {
            createNewWishList(productId)
        }
    }

    // Checks only the cached list, so it reports false before the wishlist has loaded.
    fun isProductOnWishlist(productId: String): Boolean {
        return customerWishList?.productList?.find { it.productId == productId } != null
    }

    // On success the returned item id and product id are appended to the cache before
    // AddProductWishList is posted; on failure nothing is cached.
    private fun addWishlistProduct(productId: String) {
        viewModelScope.launch {
            addCustomerWishListProductUseCase.invoke(customerWishListId, productId).either(
                ::handleFailure
            ) {
                addProductIdLocal(it.productId, it.id)
                handleSuccessAddProduct()
            }
        }
    }

    // Does nothing when no list is cached.
    private fun addProductIdLocal(productId: String, itemId: String) {
        customerWishList?.let {
            it.productList?.add(CustomerWishListProduct(itemId, productId))
            this.wishListProducts = customerWishList?.productList?.map {
                it.productId
            } ?: ArrayList()
        }
    }

    // The entry is removed from the cache before the server call, and DeleteProductWishList is
    // posted whether the call fails or succeeds, so the cached list already lacks the product
    // whatever the outcome. An entry without an item id is neither removed nor sent.
    private fun deleteWishlistProduct(product: CustomerWishListProduct) {
        val productId: String? = product.itemId
        if (productId != null) {
            deleteProductIdLocal(product.productId)
            viewModelScope.launch {
                deleteCustomerWishListProductUseCase.invoke(
                    customerWishListId,
                    productId
                ).either(
                    {
                        handleSuccessRemoveProduct()
                    },
                    {
                        handleSuccessRemoveProduct()
                    })
            }
        }
    }

    // Removes the first entry with this product id and refreshes wishListProducts; an unknown id
    // changes nothing.
    fun deleteProductIdLocal(productId: String) {
        customerWishList?.productList?.let {
            val index = it.indexOfFirst { it.productId == productId }
            if (index != -1 && index < it.size) {
                it.removeAt(index)
                this.wishListProducts = it.map { it.productId }
            }
        }
    }

    fun enableNotifications() {
        enableNotificationsUseCase.invoke()
    }

    fun disableNotifications() {
        disableNotificationsUseCase.invoke()
    }

    fun hasNotificationsActive(context: Context): Boolean {
        return hasNotificationsActiveUseCase(context)
    }

    private fun handleSuccessWishList() {
        _model.postValue(UiModel.SuccessProductWishList(this.wishListProducts))
    }

    private fun handleSuccessAddProduct() {
        _model.postValue(UiModel.AddProductWishList)
    }

    private fun handleSuccessRemoveProduct() {
        _model.postValue(UiModel.DeleteProductWishList)
    }

    private fun handleFailure(failure: Failure) {
        // The failure type is detected from its toString text before the cast. A body naming an
        // expired or invalid access token becomes ExpiredToken. Any other ServerErrorWithBody
        // is mapped by handleError.
        if (failure.toString().contains("ServerErrorWithBody")){
            val failure2 = failure as Failure.ServerErrorWithBody
            if (failure2.body.contains("ExpiredTokenException") ||
                failure2.body.contains("InvalidAccessTokenException"))
            _model.postValue(UiModel.Failure.ExpiredToken)
            else
                _model.postValue(handleError(failure))
        } else
            _model.postValue(handleError(failure))
    }

    // Only connection errors map to NetworkError; every other failure becomes CantCreateUser.
    private fun handleError(failure: Failure): UiModel {
        return when (failure) {
            is Failure.NetworkConnectionError -> {
                UiModel.Failure.NetworkError
            }
            else -> UiModel.Failure.CantCreateUser
        }
    }

    // Drops the cached list and ids; customerWishListId keeps its old value but is only read again
    // after handleWishList sets a new one.
    fun cleanWishlist() {
        this.customerWishList = null
        this.wishListProducts = ArrayList()
    }

    // Outcomes posted to model. NetworkError, CantCreateUser and ExpiredToken are nested in
    // Failure but extend UiModel directly, so a check for Failure does not match them.
    sealed class UiModel {
        object Loading : UiModel()

        data class Failure(val message: String? = null) : UiModel() {
            object NetworkError : UiModel()
            object CantCreateUser : UiModel()
            object ExpiredToken : UiModel()
        }

        data class SuccessProductWishList(val productWishList: List<String>) : UiModel()
        data class SuccessRecentlyProducts(val recentlyProducts: List<Product>) : UiModel()
        data class SuccessInvoicePDF(val invoicePDF: OrderInvoiceResponse) : UiModel()

        object AddProductWishList : UiModel()
        object DeleteProductWishList : UiModel()
        object AddRecentlyProduct : UiModel()
    }
}
