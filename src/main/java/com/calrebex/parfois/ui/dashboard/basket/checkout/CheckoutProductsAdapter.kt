/*
 * Drives the checkout list with one row per entry in productList. Each row's quantity, custom
 * text, gift flag, personalization flag, color and font come from the parallel productItems basket
 * list and are passed to CheckoutProductViewHolder.bind. Most lookups first try the basket entry
 * at the same position and fall back to a scan by product id when the ids differ. Color and font
 * are stored in the basket as names, and these names are matched against the product's
 * personalizationColors and personalizationFonts. Neither list is changed after construction.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.calrebex.parfois.R
import com.calrebex.parfois.domain.CustomerBasketProducts
import com.calrebex.parfois.domain.products.ProductDetail

class CheckoutProductsAdapter(
    private val context: Context, private val productList: List<ProductDetail>,
    private val productItems: List<CustomerBasketProducts>
) : RecyclerView.Adapter<CheckoutProductViewHolder>() {

    /**
     * Only productList sets the row count, but the lookups read productItems[position], so they
     * need a basket entry at every row position.
     */
    override fun getItemCount(): Int = productList.size

    init {
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckoutProductViewHolder {
        return CheckoutProductViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_checkout_product, parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: CheckoutProductViewHolder, position: Int
    ) {
        // Quantity is looked up by id alone, while the other values prefer the entry at the same
        // position.
        val productQuantity = getProductQuantity(productList[position].id)
        val productCustomTextFinal = getProductCustomText(position, productList[position].id)
        val productGiftFinal = getProductGift(position, productList[position].id)
        val personalizationEnabled = getPersonalizationEnabled(position, productList[position].id)
        val personalizationColorFinal =
            getPersonalizationColor(position, productList[position])
        val personalizationFontFinal = getPersonalizationFont(position, productList[position])
        holder.bind(
            productList[position], productQuantity, productCustomTextFinal,
            productGiftFinal, context, personalizationEnabled, personalizationColorFinal,
            personalizationFontFinal
        )
    }

    /**
     * Scans every entry with no early exit, so with duplicate ids the last match wins, for example
     * quantities 2 then 3 give 3; if nothing matches, the result is 1.
     */
    private fun getProductQuantity(productId: String): Int {
        var productQuantity = 1
        productItems.forEach {
            if (it.productId == productId) {
                productQuantity = it.quantity
            }
        }
        return productQuantity
    }

    /**
     * Trying the same position first lets two rows with the same id keep their own text; otherwise
     * the last matching entry's text is used, or null if none matches.
     */
    private fun getProductCustomText(position: Int, productId: String): String? {
        var productCustomText: String? = null
        if (productItems[position].productId == productId) {
            productCustomText = productItems[position].customText
        } else {
            productItems.forEach {
                if (it.productId == productId) {
                    productCustomText = it.customText
                }
            }
        }
        return productCustomText
    }

    /**
     * Uses the same position-first lookup; false when no entry has this id.
     */
    private fun getProductGift(position: Int, productId: String): Boolean {
        var productGift = false
        if (productItems[position].productId == productId) {
            productGift = productItems[position].gift
        } else {
            productItems.forEach {
                if (it.productId == productId) {
                    productGift = it.gift
                }
            }
        }
        return productGift
    }

    /**
     * True only when the entry's options are non-null and its optionValueId equals "personalized";
     * null options or no match give false.
     */
    private fun getPersonalizationEnabled(position: Int, productId: String): Boolean {
        var personalizationEnabled = false
        if (productItems[position].productId == productId) {
            personalizationEnabled =
                productItems[position].options?.optionValueId == "personalized"
        } else {
            productItems.forEach {
                if (it.productId == productId) {
                    personalizationEnabled = it.options?.optionValueId == "personalized"
                }
            }
        }
        return personalizationEnabled
    }

    /**
     * Returns the stored color name using the position-first rule, or null when no entry matches.
     */
    private fun getPersonalizationColorName(position: Int, productId: String): String? {
        var personalizationColorName: String? = null
        if (productItems[position].productId == productId) {
            personalizationColorName = productItems[position].customColor
        } else {
            productItems.forEach {
                if (it.productId == productId) {
                    personalizationColorName = it.customColor
                }
            }
        }
        return personalizationColorName
    }

    /**
     * Turns the name into the product's color value; if several entries share the name, the last
     * one wins, and null means no entry's name equalled it.
     */
    private fun getPersonalizationColor(position: Int, product: ProductDetail): String? {
        val personalizationColorName =
            getPersonalizationColorName(position, product.id)
        var personalizationColor: String? = null
        product.personalizationColors.forEach {
            if (it.name == personalizationColorName) {
                personalizationColor = it.color
            }
        }
        return personalizationColor
    }

    /**
     * Mirrors the color-name lookup for customFont.
     */
    private fun getPersonalizationFontName(position: Int, productId: String): String? {
        var personalizationFontName: String? = null
        if (productItems[position].productId == productId) {
            personalizationFontName = productItems[position].customFont
        } else {
            productItems.forEach {
                if (it.productId == productId) {
                    personalizationFontName = it.customFont
                }
            }
        }
        return personalizationFontName
    }

    /**
     * Resolves the font name against personalizationFonts in the same way as colors; the result is
     * null when nothing matches.
     */
    private fun getPersonalizationFont(position: Int, product: ProductDetail): String? {
        val personalizationFontName =
            getPersonalizationFontName(position, product.id)
        var personalizationFont: String? = null
        product.personalizationFonts.forEach {
            if (it.name == personalizationFontName) {
                personalizationFont = it.font
            }
        }
        return personalizationFont
    }

}
