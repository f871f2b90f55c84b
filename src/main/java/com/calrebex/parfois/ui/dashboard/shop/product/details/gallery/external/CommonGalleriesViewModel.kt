/*
 * Holds gallery UI state as LiveData: the current page index, which starts at 0; whether the zoom
 * view is hidden, which starts false; and whether pager swiping is enabled, which starts true.
 * Each setter assigns value directly, so it has to be called on the main thread.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.details.gallery.external

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class CommonGalleriesViewModel @Inject constructor() : ViewModel() {

    private val currentItemData: MutableLiveData<Int> by lazy { MutableLiveData(0) }
    val currentItem: LiveData<Int>
        get() = currentItemData
    fun setCurrentItem(value: Int) {
        currentItemData.value = value
    }

    private val hideZoomView = MutableLiveData<Boolean>(false)
    fun getHideZoomView(): LiveData<Boolean> = hideZoomView
    fun setHideZoomView(value: Boolean) {
        hideZoomView.value = value
    }

    private val isViewPagerSwipeEnabled = MutableLiveData(true)
    fun getViewPagerSwipeStatus(): LiveData<Boolean> = isViewPagerSwipeEnabled
    fun setViewPagerSwipeStatus(isEnabled: Boolean) {
        isViewPagerSwipeEnabled.value = isEnabled
    }
}
