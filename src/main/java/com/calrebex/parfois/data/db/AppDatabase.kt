/*
 * Room database base class that supplies the DAO for stored favorite products.
 */
package com.calrebex.parfois.data.db

import androidx.room.RoomDatabase
import com.calrebex.parfois.data.db.dao.FavoriteProductDao

abstract class AppDatabase : RoomDatabase() {

    abstract fun favoriteProductDao(): FavoriteProductDao
}
