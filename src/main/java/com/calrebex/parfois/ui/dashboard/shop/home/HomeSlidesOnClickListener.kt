/*
 * Callback contract for slide clicks plus next and previous page navigation.
 */
package com.calrebex.parfois.ui.dashboard.shop.home

interface HomeSlidesOnClickListener{
    fun onClickSlot(
        resourceType: String,
        resourcePrivate: Boolean,
        resourceLink: String?
    )
    fun onNextPage()
    fun onPrevPage()
}
