/*
 * Feeds a RecyclerView of products through ListAdapter, which diffs each submitted list with
 * DiffUtilCallback and binds rows through RecentlyProductsViewHolder. A separately held list of
 * favourite ids decides, at bind time, whether each row shows as favourite. The click listener and
 * the isProductDetail flag are passed unchanged to every holder.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.details

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter

import com.calrebex.parfois.R
import com.calrebex.parfois.databinding.ItemRecentlyProductBinding
import com.calrebex.parfois.domain.products.Product
import com.calrebex.parfois.ui.commons.DiffUtilCallback
import com.calrebex.parfois.ui.dashboard.shop.catalog.ProductsOnClickListener

import timber.log.Timber

class RecentlyProductsAdapter(
    val listener : ProductsOnClickListener,
    private val isProductDetail: Boolean = false
) : ListAdapter<Product, RecentlyProductsViewHolder>(DiffUtilCallback) {

    /**
     * Product ids marked as favourite. Replacing this list does not rebind rows already on screen,
     * so it only affects rows bound afterwards.
     */
    private var favoritesList = listOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentlyProductsViewHolder =
        RecentlyProductsViewHolder(
            DataBindingUtil.inflate<ItemRecentlyProductBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_recently_product, parent, false
        ))

    override fun onBindViewHolder(holder: RecentlyProductsViewHolder, position: Int) {
        try {

            with(getItem(position)) {
                holder.bind(this, listener, checkFavorite(getItem(position).id),isProductDetail)
            }

        }catch (e: IndexOutOfBoundsException){
            Timber.e("meet a IOOBE in RecyclerView")
        }
    }

    /**
     * Scans the whole list and returns true at the first matching id. An empty favourites list
     * gives false.
     */
    private fun checkFavorite(productCode: String): Boolean {
        var isFavorite = false
        favoritesList.forEach {
            if (productCode == it ){
                isFavorite = true
                return isFavorite
            }
        }
        return isFavorite
    }

    fun setProductList(newList: List<Product>) {
        this.submitList(newList)
    }

    /**
     * A null list is logged and otherwise ignored, so the current items stay.
     */
    fun updateProductList(updateList: List<Product>?) {
        Timber.e("updateProductList -> ${updateList?.size} first ${updateList?.firstOrNull()?.name}")
        updateList?.let {
            this.submitList(updateList)
        }
    }

    fun updateFavoritesList(favoriteProducts: List<String>) {
        this.favoritesList = favoriteProducts
    }
}
