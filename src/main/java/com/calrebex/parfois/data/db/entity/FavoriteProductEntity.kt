package com.calrebex.parfois.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A product the user marked as favourite, stored by its product id.
 */
@Entity(tableName = "favorite_product")
data class FavoriteProductEntity(
    @PrimaryKey val productId: String
)
