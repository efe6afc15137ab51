/*
 * Room data access for two tables: cartItems, the cart of Products rows keyed by an auto-increment
 * uuid and grouped by merchant_id, and cacheProducts, the search cache. Reads come back as RxJava
 * streams, LiveData or Flow, and most writes come back as Completable, which runs only when
 * subscribed. Grouping by merchant lets a caller load one merchant's cart, tag it with a checkout
 * id or clear it in one call.
 */
package com.lorrorel.user.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import androidx.room.Update
import com.lorrorel.user.models.ProductListResponse.Products
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

@Dao
interface ProductsDao {

    /**
     * REPLACE deletes any row with the same uuid before inserting, and the returned value is the
     * new rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCartItem(products: Products): Long?

    @Query("SELECT * FROM cartItems WHERE merchant_id = :merchantId")
    fun getCartItemsByMerchant(merchantId: String?): Observable<List<Products?>>

    @Query("SELECT * FROM cartItems WHERE merchant_id = :merchantId")
    fun getCartItemByMerchantLiveData(merchantId: String?): LiveData<List<Products?>?>

    /** The whole e-commerce cart, emitted again on every change of cartItems. */
    @Query("SELECT * FROM cartItems")
    fun getEcommercePPCart(): Flow<List<Products?>>

    /**
     * Completes empty, without failing, when no row has this uuid.
     */
    @Query("SELECT * FROM cartItems where uuid = :id")
    fun getCartItemByUUId(id: Long?): Maybe<Products>

    @Query("SELECT * FROM cartItems where merchant_id = :merchantId")
    fun getCartItemByMerchant(merchantId: String?): Single<List<Products?>>

    @Update
    fun updateCartItem(products: Products): Completable

    @Query("DELETE FROM cartItems WHERE uuid = :id")
    fun removeCartItemByUUID(id: Long): Completable

    @Query("DELETE FROM cartItems WHERE merchant_id = :merchantId")
    fun removeMerchantCartItem(merchantId: String?): Completable

    /**
     * Tags every cart row of the merchant with one checkout id; a null merchantId matches no row,
     * since SQL = NULL is never true.
     */
    @Query("UPDATE cartItems SET checkout_id = :checkoutId WHERE merchant_id = :merchantId")
    fun updateProductCheckout(checkoutId: String?, merchantId: String?): Completable

    @Query("DELETE FROM cartItems")
    fun clearCartItems(): Completable

    /**
     *  Cache products for Search Items
     */
    @Query("SELECT * FROM cacheProducts where merchant_id = :merchantId")
    fun getSearchedProductsByMerchant(merchantId: String?): Single<List<ProductCacheItem?>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addSearchProductItem(products: ProductCacheItem): Completable


}
