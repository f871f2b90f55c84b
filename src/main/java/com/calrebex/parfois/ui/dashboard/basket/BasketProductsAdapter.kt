package com.calrebex.parfois.ui.dashboard.basket

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calrebex.parfois.R
import com.calrebex.parfois.databinding.ItemBasketProductBinding
import com.calrebex.parfois.domain.CustomerBasketProducts
import com.calrebex.parfois.domain.products.ProductDetail

/**
 * Basket Products Recycler View adapter class
 *
 * Initialize the layout item
 *
 * @property productList Product List
 * @property productItemsList Item List from Basket
 * @property Listeners here are different functions, with different actions depending on the item clicked
 *
 */
class BasketProductsAdapter(private var productList: List<ProductDetail>,
                            private var productItemsList: List<CustomerBasketProducts>,
                            val listener: BasketProductsOnClickListener)
    : RecyclerView.Adapter<BasketProductsViewHolder>() {

    init {
        notifyDataSetChanged()
    }

    /**
     * One row per basket line in productItemsList. productList only supplies details and may lack
     * entries, so a row can be bound with a null ProductDetail.
     */
    override fun getItemCount(): Int {
        return productItemsList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasketProductsViewHolder {
        val itemBinding: ItemBasketProductBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_basket_product, parent, false)
        return BasketProductsViewHolder(itemBinding)
    }

    /**
     * The id is the row position, so it names a slot, not a basket line. Removing a row shifts the
     * ids of every row below it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: BasketProductsViewHolder, position: Int) {
        // If the same product id appears in several basket lines, per-line values such as
        // quantity, gift or custom text are read by position. Only the ProductDetail is looked up
        // by id.
        val productId = productItemsList[position].productId
        // Null when productList has no entry for this id. The row is still bound, and availability
        // then reads as false.
        val productDetail = productList.find { product -> product.id == productId }
        val productColor = productDetail?.color

        // Each getter gets this row's own productId, so its positional branch matches the row. The
        // id-based scans are only a fallback.
        holder.bind(productDetail,
            productId,
            getProductPriceBasket(position, productId),
            getProductPriceSaleBasket(position, productId),
            getProductQuantity(position, productId),
            getProductCustomText(position, productId),
            getProductGift(position, productId),
            listener,
            productColor,
            getProductAvailable(position, productId),
            getProductAvailabilityReason(position, productId),
            getPersonalizationEnabled(position, productId),
            getPersonalizationColor(position, productId),
            getPersonalizationFont(position, productId),
            getPersonalizationPrice(position, productId))
    }

    /**
     * The line at position decides when its id matches, else the last basket line with this id, and
     * a product missing from productList counts as unavailable whatever its line says.
     */
    private fun getProductAvailable(position: Int, productId: String): Boolean{
        var isProductAvailable = false

        productItemsList.forEach { products ->
            if (products.productId == productId)
                isProductAvailable = products.isAvailable
        }

        return if (productList.find { product -> product.id == productId } != null)
            if (productItemsList[position].productId == productId) productItemsList[position].isAvailable else isProductAvailable
        else
            false
    }

    /**
     * When the row does not match, the last line with this id wins. If none matches, the reason is
     * "noPrice". A matching line's null reason replaces that default.
     */
    private fun getProductAvailabilityReason(position: Int, productId: String): String?{
        return when{
            productItemsList[position].productId == productId ->
                productItemsList[position].availabilityReason
            else -> {
                var productAvailabilityReason: String? = "noPrice"
                productItemsList.forEach { products ->
                    if (products.productId == productId)
                            productAvailabilityReason = products.availabilityReason
                }
                productAvailabilityReason
            }
        }
    }

    /**
     * Get the product price
     *
     * Iterate all the list of all Items in the basket and check if the ID is the same of the item,
     * and returns the price
     *
     * @param itemId: item Id from the item list in the Adapter
     * @param productId: product ID from the argument item list of the function
     * @return product price
     */
    private fun getProductPriceBasket(itemId: Int, productId: String): Double {
        // The size check sends an out-of-range itemId to the id scan instead of throwing. The
        // price is 0.0 if no line matches.
        return if (productItemsList.size > itemId && productItemsList[itemId].productId == productId)
            productItemsList[itemId].price
        else {
            var priceBasket = 0.0
            productItemsList.forEach { products ->
                if (products.productId == productId)
                    priceBasket = products.price
            }
            priceBasket
        }
    }

    /**
     * Get the product price sale
     *
     * Iterate all the list of all Items in the basket and check if the ID is the same of the item,
     * and returns the price sale
     *
     * @param itemId: item Id from the item list in the Adapter
     * @param productId: product ID from the argument item list of the function
     * @return product price sale
     */
    private fun getProductPriceSaleBasket(itemId: Int, productId: String): Double {
        // Equivalent to itemId < size: with 3 lines, only 0..2 are read directly. An unmatched id
        // yields a sale price of 0.0.
        return if (itemId <= productItemsList.size -1 && productItemsList[itemId].productId == productId)
            productItemsList[itemId].priceSale
        else {
            var priceSaleBasket = 0.0
            productItemsList.forEach { products ->
                if (products.productId == productId)
                    priceSaleBasket = products.priceSale
            }
            priceSaleBasket
        }
    }

    /**
     * Get the product quantity
     *
     * Iterate all the list of all Items in the basket and check if the ID is the same of the item,
     * and returns the quantity of that item
     *
     * @param itemId: item Id from the item list in the Adapter
     * @param productId: product ID from the argument item list of the function
     * @return product quantity
     */
    private fun getProductQuantity(itemId: Int, productId: String): Int {
        // itemId must be a valid index here, as in the getters below. With no matching line the
        // quantity defaults to 1, not 0. With several, the last one wins.
        return when{
            productItemsList[itemId].productId == productId ->
                productItemsList[itemId].quantity
            else -> {
                var quantity = 1
                productItemsList.forEach { products ->
                    if (products.productId == productId)
                        quantity = products.quantity
                }
                quantity
            }
        }
    }

    /**
     * Get the product custom text
     *
     * Iterate all the list of all Items in the basket and check if the ID is the same of the item,
     * and returns the custom text of that item
     *
     * @param itemId: item Id from the item list in the Adapter
     * @param productId: product ID from the argument item list of the function
     * @return product custom text
     */
    private fun getProductCustomText(itemId: Int, productId: String): String? {
        return when{
            productItemsList[itemId].productId == productId ->
                productItemsList[itemId].customText
            else -> {
                var customText: String? = null
                productItemsList.forEach { products ->
                    if (products.productId == productId)
                        customText = products.customText
                }
                customText
            }
        }
    }

    /**
     * Get the product gift flag
     *
     * Iterate all the list of all Items in the basket and check if the ID is the same of the item,
     * and returns whether that item is a gift
     *
     * @param itemId: item Id from the item list in the Adapter
     * @param productId: product ID from the argument item list of the function
     * @return product gift flag
     */
    private fun getProductGift(itemId: Int, productId: String): Boolean {
        // An unmatched id counts as not a gift.
        return when{
            productItemsList[itemId].productId == productId ->
                productItemsList[itemId].gift
            else -> {
                var gift = false
                productItemsList.forEach { products ->
                    if (products.productId == productId)
                        gift = products.gift
                }
                gift
            }
        }
    }


    /**
     * A line is personalised only when its option value id equals "personalized". A line without
     * options counts as not personalised.
     */
    private fun getPersonalizationEnabled(itemId: Int, productId: String): Boolean {
        return when{
            productItemsList[itemId].productId == productId ->
                productItemsList[itemId].options?.optionValueId == "personalized"
            else -> {
                var isPersonalized = false
                productItemsList.forEach { product ->
                    if (product.productId == productId)
                        isPersonalized = product.options?.optionValueId == "personalized"
                }
                isPersonalized
            }
        }
    }

    private fun getPersonalizationColor(itemId: Int, productId: String): String? {
        return when{
            productItemsList[itemId].productId == productId ->
                productItemsList[itemId].customColorValue
            else ->{
                var personalizationColor: String? = null
                productItemsList.forEach { products ->
                    if (products.productId == productId)
                        personalizationColor = products.customColorValue
                }
                personalizationColor
            }
        }
    }

    private fun getPersonalizationFont(itemId: Int, productId: String): String? {
        return when{
            productItemsList[itemId].productId == productId ->
                productItemsList[itemId].customFontValue
            else -> {
                var personalizationFont: String? = null
                productItemsList.forEach { products ->
                    if (products.productId == productId)
                        personalizationFont = products.customFontValue
                }
                personalizationFont
            }
        }
    }

    /**
     * A line without options, or whose options have no price, adds 0.0.
     */
    private fun getPersonalizationPrice(itemId: Int, productId: String): Double{
        return when{
            productItemsList[itemId].productId == productId ->
                productItemsList[itemId].options?.price ?: 0.0
            else -> {
                var personalizationPrice = 0.0
                productItemsList.forEach { product ->
                    if (product.productId == productId)
                        personalizationPrice = product.options?.price ?: 0.0
                }
                personalizationPrice
            }
        }
    }

    /**
     * Update Basket Products List
     *
     * Update the list of products and items from the basket
     *
     * @param products Updated list of products
     * @param productItems Updated list of items
     */
    fun updateBasketProductsList(products: List<ProductDetail>, productItems: List<CustomerBasketProducts>) {
        // Both lists are replaced together because rows come from productItems while details are
        // found in products by id. Updating only one can leave rows without details or with stale
        // ones. The lists are stored as passed in.
        this.productList = products
        this.productItemsList = productItems
        // Rebinds every row, since no per-item difference is computed.
        notifyDataSetChanged()
    }
}
