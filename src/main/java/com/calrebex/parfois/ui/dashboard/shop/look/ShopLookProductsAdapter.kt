/*
 * Shows ProductDetail items in a RecyclerView and binds each row through ShopProductsViewHolder.
 * ListAdapter with DiffUtilCallback works out the changes between lists, so a submitted list is
 * applied asynchronously. A separate list of favourite product ids is read at bind time to mark
 * rows. Replacing that list does not itself rebind rows already on screen.
 */
package com.calrebex.parfois.ui.dashboard.shop.look

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter

import com.calrebex.parfois.R
import com.calrebex.parfois.databinding.ItemShopLookProductBinding
import com.calrebex.parfois.domain.products.ProductDetail

class ShopLookProductsAdapter(
    val listener: ShopProductsViewHolder.ProductsOnClickListener,
    val screenWidth: Int
) : ListAdapter<ProductDetail, ShopProductsViewHolder>(DiffUtilCallback) {

    /**
     * Ids compared with ProductDetail.id. It starts empty, so no row is marked favourite before
     * the first update.
     */
    private var favoritesList: List<String> = emptyList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopProductsViewHolder {
        val binding: ItemShopLookProductBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_shop_look_product,
                parent,
                false
            )
        return ShopProductsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ShopProductsViewHolder, position: Int) {
        holder.bind(
            position,
            getItem(position),
            listener,
            checkFavorite(getItem(position).id),
            screenWidth
        )
    }

    /**
     * Scans the whole list and returns true if any entry equals productCode. Duplicate entries
     * change nothing.
     */
    private fun checkFavorite(productCode: String): Boolean {
        var checkFav = false
        favoritesList.forEach {
            if (productCode == it)
                checkFav = true
        }
        return checkFav
    }

    fun setProductList(newList: List<ProductDetail>) {
        submitList(newList)
    }

    fun updateProductList(updateList: List<ProductDetail>?) {
        updateList?.let { submitList(it) }
    }

    /**
     * Only swaps the reference, so the adapter keeps the caller's mutable list. Later changes to
     * that list show on the next bind of each row.
     */
    fun updateFavoritesList(favoriteProducts: MutableList<String>) {
        favoritesList = favoriteProducts
    }

    /**
     * Returns the index in currentList of the first item with a matching id, or null if there is
     * none. The result reflects the last list the differ has committed.
     */
    fun getPositionFromId(productCode: String): Int? {
        currentList.forEachIndexed { index, productDetail ->
            if (productDetail.id == productCode)
                return index
        }
        return null
    }
}
