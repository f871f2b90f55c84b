package com.calrebex.parfois.ui.dashboard.shop.product.details.gallery.external

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * The pager of the full-screen product gallery, declared in the product detail layouts.
 */
class ExternalGalleryViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs)
