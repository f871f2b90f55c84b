/*
 * Mutable cart message holding a title, content, an image url and an enabled switch.
 */
package com.calrebex.parfois.domain

data class CartMessage(
    var title: String,
    var content: String,
    var imageUrl: String,
    var enabled: Boolean
)
