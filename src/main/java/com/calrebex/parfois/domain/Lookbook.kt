/*
 * Holds a lookbook as a key-value string plus its list of slots.
 */
package com.calrebex.parfois.domain

data class Lookbook(
    var keyValueString : String,
    val slots : List<LookbookSlot>
)
