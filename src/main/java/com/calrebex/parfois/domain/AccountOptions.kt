/*
 * Immutable pairing of a display title with its url.
 */
package com.calrebex.parfois.domain

data class AccountOptions (val title: String, val url: String)
