/*
 * Feeds product cards to a RecyclerView. ListAdapter diffs each submitted list with
 * DiffUtilCallback, and each row is inflated from item_product and filled by
 * ShopProductsViewHolder. The favourite state does not come from Product: each row looks it up at
 * bind time in a separate id list set through updateFavoritesList.
 */
package com.calrebex.parfois.ui.commons

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import com.calrebex.parfois.R
import com.calrebex.parfois.databinding.ItemProductBinding
import com.calrebex.parfois.domain.products.Product
import com.calrebex.parfois.ui.dashboard.shop.catalog.ProductsOnClickListener

class ShopProductsAdapter(
    val listener: ProductsOnClickListener,
    val screenWidth: Int
) : ListAdapter<Product, ShopProductsViewHolder>(DiffUtilCallback) {

    /**
     * Ids of favourite products. Replacing this list does not rebind any rows, so only rows bound
     * afterwards show the change.
     */
    private var favoritesList : List<String> = emptyList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ShopProductsViewHolder {
        return ShopProductsViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_product,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: ShopProductsViewHolder,
        position: Int
    ) {
        val product = getItem(position)

        holder.bind(position, product, listener, checkFavorite(getItem(position).id),screenWidth)
    }

    /**
     * Scans every favourite id and returns true if any of them equals productCode. An empty list
     * gives false.
     */
    private fun checkFavorite(productCode : String) : Boolean{
        var favourite: Boolean = false
        for(i in favoritesList){
            if (productCode == i){
                favourite = true
            }
        }
        return favourite
    }

    fun setProductList(newList: List<Product>) {
        submitList(newList)
    }

    /**
     * A null list is ignored, so the current list stays on screen.
     */
    fun updateProductList(updateList: List<Product>?) {
        updateList?.let { submitList(it) }
    }

    fun updateFavoritesList(favoriteProducts: List<String>) {
        this.favoritesList = favoriteProducts
    }

    /**
     * Searches the list now displayed, not a pending submission, and returns the first index whose
     * id matches, or null.
     */
    fun getPositionFromId(productCode: String): Int? {
        currentList.forEachIndexed { index, product ->
            if (product.id == productCode){
                return index
            }
        }
        return null
    }
}
