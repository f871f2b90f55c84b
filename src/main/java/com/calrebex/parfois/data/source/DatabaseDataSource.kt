/*
 * Declares a suspending call that yields a list of strings for favorite products.
 */
package com.calrebex.parfois.data.source

interface DatabaseDataSource {

    suspend fun getAllProductsFavorites(): List<String>

}
