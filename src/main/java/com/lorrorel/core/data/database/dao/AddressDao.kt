/*
 * Room access to the address_data table, where reads treat status 1 rows as active and status 0
 * rows as requested. Lookups and lists come back as RxJava streams, while most deletes and inserts
 * return plain values. The two transactional methods pair a status-scoped delete with a bulk
 * insert.
 */
package com.lorrorel.core.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.lorrorel.core.models.AddressEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable

@Dao
interface AddressDao {
	@Query("DELETE FROM address_data WHERE _id = :id")
	fun deleteAddressById(id: String)
	@Query("SELECT * FROM address_data WHERE _id = :id")
	fun getAddressById(id: String): Maybe<AddressEntity>

	/**
	 * REPLACE makes a row with an existing _id overwrite the stored one instead of failing.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	fun addAddress(addressEntity: AddressEntity)

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	fun addManyAddress(addressEntities: List<AddressEntity>)

	/**
	 * Sorts location_type 1 first, then 2, then all others, each group by descending _id; types
	 * 3,1,2 come out 1,2,3.
	 */
	@Query("SELECT * FROM address_data where status = 1 ORDER BY CASE WHEN location_type = 1 THEN 1 WHEN location_type = 2 THEN 2 ELSE 3 END, _id DESC")
	fun getActiveAddresses(): Observable<List<AddressEntity>>

	@Query("DELETE FROM address_data WHERE status = 1")
	fun removeActiveAddress()

	@Query("DELETE FROM address_data")
	fun removeAllAddress(): Completable

	@Query("SELECT * FROM address_data where status = 0 ORDER BY _id DESC")
	fun getRequestedAddresses(): Observable<List<AddressEntity>>

	@Query("DELETE FROM address_data WHERE status = 0")
	fun removeRequestedAddress()

	/**
	 * A null keyword matches every row of that status; otherwise any of four columns containing it
	 * matches.
	 */
	@Query("SELECT * FROM address_data " +
			"WHERE (:keyword IS NULL OR " +
			"address LIKE '%' || :keyword || '%' OR " +
			"address_name LIKE '%' || :keyword || '%' OR " +
			"phone_number LIKE '%' || :keyword || '%' OR " +
			"contact_name LIKE '%' || :keyword || '%') " +
			"AND status = :status")
	fun searchSavedAddresses(keyword: String?, status: Int): Observable<List<AddressEntity>>

	// Replaces all active addresses with the given ones
	@Transaction
	fun addActiveAddresses(addressEntities: List<AddressEntity>) {
		removeActiveAddress()
		// Inserted rows keep their own status, since only status 1 rows were cleared.
		addManyAddress(addressEntities)
	}

	// Replaces all requested addresses with the given ones
	@Transaction
	fun addRequestedAddresses(addressEntities: List<AddressEntity>) {
		removeRequestedAddress()
		addManyAddress(addressEntities)
	}
}
