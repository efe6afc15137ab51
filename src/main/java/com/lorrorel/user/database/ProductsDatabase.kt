/*
 * Room database over cartItems (Products) and cacheProducts (ProductCacheItem) at schema version
 * 3, using Converters for list columns; productsDao gives its only DAO.
 */
package com.lorrorel.user.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.lorrorel.user.models.ProductListResponse.Products

@Suppress("KotlinDeprecation")
@Database(entities = [Products::class, ProductCacheItem::class], version = 3, exportSchema = true)
@TypeConverters(Converters::class)
abstract class ProductsDatabase : RoomDatabase() {
    abstract fun productsDao(): ProductsDao

    companion object {
        const val DATABASE_NAME = "products.db"
    }
}
