/*
 * Holds two mutable boolean flags that both default to false.
 */
package com.calrebex.parfois.domain.products

data class CustomProductPattern(var onlyLetters: Boolean = false, var hasIcons: Boolean = false)
