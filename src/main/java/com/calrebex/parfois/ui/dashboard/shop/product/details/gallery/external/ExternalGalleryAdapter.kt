/*
 * Supplies ViewPager pages, one per URL string, by inflating item_external_gallery and showing
 * either a TextureView video or a PhotoView image. The page object handed back to the pager is the
 * inner ConstraintLayout itself, so isViewFromObject compares it with the view and destroyItem
 * removes it from the container.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.details.gallery.external

import android.content.Context
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import com.github.chrisbanes.photoview.PhotoView
import com.calrebex.parfois.R
import com.calrebex.parfois.data.extension.loadVideoView
import com.calrebex.parfois.ui.commons.loadProductImageUrl
import com.calrebex.parfois.ui.commons.visibleOrGone

class ExternalGalleryAdapter(
    private val context: Context,
    private val gallery: List<String>,
) : PagerAdapter() {
    override fun getCount(): Int {
        return gallery.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = inflater.inflate(R.layout.item_external_gallery, container, false)

        val constraintLayout: ConstraintLayout = view.findViewById(R.id.cl_external_product_image)!!
        val imageView: PhotoView = constraintLayout.findViewById(R.id.iv_external_product_img)!!
        val textureView: TextureView = constraintLayout.findViewById(R.id.external_product_texture_view)!!

        // A plain substring test, so a URL with "vimeo" or "mp4" anywhere in it, such as
        // ".../clip.mp4", counts as video. Other URLs leave both views' visibility as the layout
        // sets it.
        if (gallery[position].contains("vimeo") || gallery[position].contains("mp4")) {
            textureView.visibleOrGone(true)
            imageView.visibleOrGone(false)
            textureView.loadVideoView(gallery[position])
        } else {
            imageView.loadProductImageUrl(gallery[position])
        }

        // A view can have only one parent, so the layout is detached from its inflated root before
        // it goes into the pager container. Without this, addView would throw.
        val parent: ViewGroup? = constraintLayout.parent as? ViewGroup
        parent?.removeView(constraintLayout)
        container.addView(constraintLayout)

        // The ConstraintLayout, not the inflated root, is returned, because isViewFromObject and
        // destroyItem both work with this exact object.
        return constraintLayout
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as ConstraintLayout)
    }
}
