/*
 * Pairs a language code with its name.
 */
package com.calrebex.parfois.domain

data class Language(val langCode: String, val langName: String)
