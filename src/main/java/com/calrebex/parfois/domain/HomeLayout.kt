/*
 * Pairs a slot layout type with the resources placed in it.
 */
package com.calrebex.parfois.domain

data class HomeLayout (
    val slotLayoutType: String,
    val slotResources: List<HomeLayoutResource>
)
