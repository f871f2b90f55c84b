/*
 * Declares the suspending query that returns every stored favorite product entity.
 */
package com.calrebex.parfois.data.db.dao

import com.calrebex.parfois.data.db.entity.FavoriteProductEntity

interface FavoriteProductDao {

    suspend fun getAll(): List<FavoriteProductEntity>
}
