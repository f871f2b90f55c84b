/*
 * One layout resource; only resourceUrl is var, so it can be reassigned after construction.
 */
package com.calrebex.parfois.domain

data class HomeLayoutResource (
    val resourceType: String,
    val resourcePrivate: Boolean,
    val resourceLink: String?,
    var resourceUrl: String?,
    val resourceCover: String?,
    val countdown: Countdown?,
    val slide: HomeSlideConfig?
)
