/*
 * Wraps a list of categories in a data class, so equality and hashing follow the list's contents.
 */
package com.calrebex.parfois.domain

data class CategoryPreferences(val categories: List<Category>)
