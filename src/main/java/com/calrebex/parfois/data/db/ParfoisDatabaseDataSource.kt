package com.calrebex.parfois.data.db

import com.calrebex.parfois.data.toDomain
import com.calrebex.parfois.data.source.DatabaseDataSource
import javax.inject.Inject

class ParfoisDatabaseDataSource
@Inject constructor(private val db: AppDatabase) : DatabaseDataSource {
    override suspend fun getAllProductsFavorites(): List<String> =
        db.favoriteProductDao().getAll().toDomain()
}
