/*
 * Callback contract for a home slot click carrying its resource details.
 */
package com.calrebex.parfois.ui.dashboard.shop.home

interface HomeSlotsOnClickListener{
    fun onClickSlot(
        resourceType: String,
        resourcePrivate: Boolean,
        resourceLink: String?
    )
}
