/*
 * Maps the `address_data` table to `AddressEntity` objects and runs every insert, delete and query
 * the `AddressDao` interface declares. Writes go through `DBUtil.performBlocking` on `__db` and
 * block the calling thread; reads return RxJava types built by `RxRoom`. All inserts share one
 * adapter that turns an entity into an `INSERT OR REPLACE` row. The three list queries and
 * `getAddressById` read rows the same way: they resolve column indexes by name once, then copy
 * each column into an `AddressEntity`. The `status` column splits rows into two groups, 1 and 0,
 * which the active and requested methods filter and delete separately.
 */
package com.lorrorel.core.data.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.rxjava3.RxRoom
import androidx.room.util.DBUtil
import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteStatement

import com.lorrorel.core.models.AddressEntity

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable

import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class AddressDao_Impl(
  __db: RoomDatabase,
) : AddressDao {
  /**
   * The database every method opens connections on; it is set once in `init` and never replaced.
   */
  private val __db: RoomDatabase

  /**
   * Shared by `addAddress` and `addManyAddress`, so both write rows with the same SQL and
   * bindings.
   */
  private val __insertAdapterOfAddressEntity: EntityInsertAdapter<AddressEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfAddressEntity = object : EntityInsertAdapter<AddressEntity>() {
      // OR REPLACE means a row that breaks a uniqueness constraint replaces the stored row instead
      // of failing the insert, so re-adding an address overwrites it.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `address_data` (`_id`,`address`,`latitude`,`longitude`,`phone_number`,`country_code`,`contact_name`,`link`,`status`,`address_name`,`location_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholder positions 1 to 11 must follow the column list in `createQuery`; reordering
      // either side without the other writes values into the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: AddressEntity) {
        // `_id` is bound with no null check because the entity property is non-nullable.
        statement.bindText(1, entity._id)
        val _tmpAddress: String? = entity.address
        if (_tmpAddress == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpAddress)
        }
        // Latitude and longitude are non-nullable doubles and are always bound as numbers, never
        // NULL.
        statement.bindDouble(3, entity.latitude)
        statement.bindDouble(4, entity.longitude)
        val _tmpPhoneNumber: String? = entity.phoneNumber
        if (_tmpPhoneNumber == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpPhoneNumber)
        }
        val _tmpCountryCode: String? = entity.countryCode
        if (_tmpCountryCode == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpCountryCode)
        }
        val _tmpContactName: String? = entity.contactName
        if (_tmpContactName == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpContactName)
        }
        val _tmpLink: String? = entity.link
        if (_tmpLink == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpLink)
        }
        // A null status is stored as SQL NULL, and such a row matches neither the `status = 0` nor
        // the `status = 1` filters used elsewhere in this class.
        val _tmpStatus: Int? = entity.status
        if (_tmpStatus == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpStatus.toLong())
        }
        val _tmpAddressName: String? = entity.addressName
        if (_tmpAddressName == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpAddressName)
        }
        // `locationType` is non-nullable and is widened to a long for binding.
        statement.bindLong(11, entity.locationType.toLong())
      }
    }
  }

  /**
   * Runs the interface's own default body inside one write transaction, so everything it does to
   * the table is committed together or rolled back together if it throws.
   */
  public override fun addActiveAddresses(addressEntities: List<AddressEntity>) {
    DBUtil.performBlocking(__db, false, true) { _ ->
      super@AddressDao_Impl.addActiveAddresses(addressEntities)
    }
  }

  /**
   * Blocks the calling thread until the single row is written or replaced.
   */
  public override fun addAddress(addressEntity: AddressEntity) {
    DBUtil.performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfAddressEntity.insert(_connection, addressEntity)
    }
  }

  /**
   * All rows go in under one transaction, so a failure partway through undoes the rows already
   * written; an empty list inserts no rows.
   */
  public override fun addManyAddress(addressEntities: List<AddressEntity>) {
    DBUtil.performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfAddressEntity.insert(_connection, addressEntities)
    }
  }

  /**
   * Same wrapping as `addActiveAddresses`: the interface's default body runs inside a single write
   * transaction.
   */
  public override fun addRequestedAddresses(addressEntities: List<AddressEntity>) {
    DBUtil.performBlocking(__db, false, true) { _ ->
      super@AddressDao_Impl.addRequestedAddresses(addressEntities)
    }
  }

  /**
   * Deletes by exact `_id` match; an id with no stored row deletes nothing and raises no error.
   */
  public override fun deleteAddressById(id: String) {
    DBUtil.performBlocking(__db, false, true) { _connection ->
      val _stmtSql: String = "DELETE FROM address_data WHERE _id = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The Observable re-runs the query whenever `address_data` is invalidated by a write, so
   * subscribers receive a fresh list after each change. It returns rows with status 1 sorted by
   * `address_name`, and rows whose `address_name` is NULL sort first because SQLite orders NULL
   * before any value in ascending order.
   */
  public override fun getActiveAddresses(): Observable<List<AddressEntity>> {
    val _tables: Array<String> = arrayOf("address_data")
    return RxRoom.createObservable(__db, false, _tables) { _connection ->
      val _stmtSql: String =
          "select * from address_data where address_data.status == 1 order by address_name asc"
      val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
      try {
        // Indexes are looked up by column name once, before stepping, so the `select *` column
        // order does not matter; a missing column throws before any row is read.
        val _columnIndexOfId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfAddress: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfLatitude: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
            "longitude")
        val _columnIndexOfPhoneNumber: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
            "phone_number")
        val _columnIndexOfCountryCode: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
            "country_code")
        val _columnIndexOfContactName: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
            "contact_name")
        val _columnIndexOfLink: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "link")
        val _columnIndexOfStatus: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfAddressName: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
            "address_name")
        val _columnIndexOfLocationType: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
            "location_type")
        val _result: MutableList<AddressEntity> = mutableListOf()
        // Each `step()` moves to the next row; a table with no matching rows gives an empty list,
        // not null.
        while (_stmt.step()) {
          val _item: AddressEntity
          val _tmp: String
          // Read without an `isNull` check because `_id` maps to a non-nullable String.
          _tmp = _stmt.getText(_columnIndexOfId)
          val _tmpAddress: String?
          if (_stmt.isNull(_columnIndexOfAddress)) {
            _tmpAddress = null
          } else {
            _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          }
          val _tmpLatitude: Double
          _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
          val _tmpLongitude: Double
          _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
          val _tmpPhoneNumber: String?
          if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
            _tmpPhoneNumber = null
          } else {
            _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber)
          }
          val _tmpCountryCode: String?
          if (_stmt.isNull(_columnIndexOfCountryCode)) {
            _tmpCountryCode = null
          } else {
            _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
          }
          val _tmpContactName: String?
          if (_stmt.isNull(_columnIndexOfContactName)) {
            _tmpContactName = null
          } else {
            _tmpContactName = _stmt.getText(_columnIndexOfContactName)
          }
          val _tmpLink: String?
          if (_stmt.isNull(_columnIndexOfLink)) {
            _tmpLink = null
          } else {
            _tmpLink = _stmt.getText(_columnIndexOfLink)
          }
          val _tmpStatus: Int?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            // SQLite integers come back as longs and are narrowed to Int here, matching how the
            // adapter widened them on write.
            _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          }
          val _tmpAddressName: String?
          if (_stmt.isNull(_columnIndexOfAddressName)) {
            _tmpAddressName = null
          } else {
            _tmpAddressName = _stmt.getText(_columnIndexOfAddressName)
          }
          val _tmpLocationType: Int
          _tmpLocationType = _stmt.getLong(_columnIndexOfLocationType).toInt()
          _item =
              AddressEntity(_tmp,_tmpAddress,_tmpLatitude,_tmpLongitude,_tmpPhoneNumber,_tmpCountryCode,_tmpContactName,_tmpLink,_tmpStatus,_tmpAddressName,_tmpLocationType)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Opened read-only and outside a transaction. Only rows with status 0 match, so an id whose row
   * has status 1 yields an empty Maybe even though the row exists.
   */
  public override fun getAddressById(id: String): Maybe<AddressEntity> {
    return RxRoom.createMaybe(__db, true, false) { _connection ->
      val _stmtSql: String =
          "select * from address_data where address_data.status == 0 and address_data._id = ? order by address_name asc"
      val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfAddress: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfLatitude: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
            "longitude")
        val _columnIndexOfPhoneNumber: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
            "phone_number")
        val _columnIndexOfCountryCode: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
            "country_code")
        val _columnIndexOfContactName: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
            "contact_name")
        val _columnIndexOfLink: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "link")
        val _columnIndexOfStatus: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfAddressName: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
            "address_name")
        val _columnIndexOfLocationType: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
            "location_type")
        // Only the first row is used; any further matching rows are ignored.
        val _result: AddressEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpAddress: String?
          if (_stmt.isNull(_columnIndexOfAddress)) {
            _tmpAddress = null
          } else {
            _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          }
          val _tmpLatitude: Double
          _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
          val _tmpLongitude: Double
          _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
          val _tmpPhoneNumber: String?
          if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
            _tmpPhoneNumber = null
          } else {
            _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber)
          }
          val _tmpCountryCode: String?
          if (_stmt.isNull(_columnIndexOfCountryCode)) {
            _tmpCountryCode = null
          } else {
            _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
          }
          val _tmpContactName: String?
          if (_stmt.isNull(_columnIndexOfContactName)) {
            _tmpContactName = null
          } else {
            _tmpContactName = _stmt.getText(_columnIndexOfContactName)
          }
          val _tmpLink: String?
          if (_stmt.isNull(_columnIndexOfLink)) {
            _tmpLink = null
          } else {
            _tmpLink = _stmt.getText(_columnIndexOfLink)
          }
          val _tmpStatus: Int?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          }
          val _tmpAddressName: String?
          if (_stmt.isNull(_columnIndexOfAddressName)) {
            _tmpAddressName = null
          } else {
            _tmpAddressName = _stmt.getText(_columnIndexOfAddressName)
          }
          val _tmpLocationType: Int
          _tmpLocationType = _stmt.getLong(_columnIndexOfLocationType).toInt()
          _result =
              AddressEntity(_tmpId,_tmpAddress,_tmpLatitude,_tmpLongitude,_tmpPhoneNumber,_tmpCountryCode,_tmpContactName,_tmpLink,_tmpStatus,_tmpAddressName,_tmpLocationType)
        } else {
          // A null result makes the Maybe complete without emitting a value.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Works like `getActiveAddresses` but keeps rows with status 0, with the same NULL-first
   * ordering on `address_name`.
   */
  public override fun getRequestedAddresses(): Observable<List<AddressEntity>> {
    val _tables: Array<String> = arrayOf("address_data")
    return RxRoom.createObservable(__db, false, _tables) { _connection ->
      val _stmtSql: String =
          "select * from address_data where address_data.status == 0 order by address_name asc"
      val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
      try {
        val _columnIndexOfId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfAddress: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfLatitude: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
            "longitude")
        val _columnIndexOfPhoneNumber: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
            "phone_number")
        val _columnIndexOfCountryCode: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
            "country_code")
        val _columnIndexOfContactName: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
            "contact_name")
        val _columnIndexOfLink: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "link")
        val _columnIndexOfStatus: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfAddressName: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
            "address_name")
        val _columnIndexOfLocationType: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
            "location_type")
        val _result: MutableList<AddressEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: AddressEntity
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfId)
          val _tmpAddress: String?
          if (_stmt.isNull(_columnIndexOfAddress)) {
            _tmpAddress = null
          } else {
            _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          }
          val _tmpLatitude: Double
          _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
          val _tmpLongitude: Double
          _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
          val _tmpPhoneNumber: String?
          if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
            _tmpPhoneNumber = null
          } else {
            _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber)
          }
          val _tmpCountryCode: String?
          if (_stmt.isNull(_columnIndexOfCountryCode)) {
            _tmpCountryCode = null
          } else {
            _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
          }
          val _tmpContactName: String?
          if (_stmt.isNull(_columnIndexOfContactName)) {
            _tmpContactName = null
          } else {
            _tmpContactName = _stmt.getText(_columnIndexOfContactName)
          }
          val _tmpLink: String?
          if (_stmt.isNull(_columnIndexOfLink)) {
            _tmpLink = null
          } else {
            _tmpLink = _stmt.getText(_columnIndexOfLink)
          }
          val _tmpStatus: Int?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          }
          val _tmpAddressName: String?
          if (_stmt.isNull(_columnIndexOfAddressName)) {
            _tmpAddressName = null
          } else {
            _tmpAddressName = _stmt.getText(_columnIndexOfAddressName)
          }
          val _tmpLocationType: Int
          _tmpLocationType = _stmt.getLong(_columnIndexOfLocationType).toInt()
          _item =
              AddressEntity(_tmp,_tmpAddress,_tmpLatitude,_tmpLongitude,_tmpPhoneNumber,_tmpCountryCode,_tmpContactName,_tmpLink,_tmpStatus,_tmpAddressName,_tmpLocationType)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Only rows with status exactly 1 are removed. Rows with status 0 or NULL stay.
   */
  public override fun removeActiveAddress() {
    DBUtil.performBlocking(__db, false, true) { _connection ->
      val _stmtSql: String = "DELETE FROM address_data WHERE status = 1"
      val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Unlike the other deletes, this does not block. Nothing is deleted until the Completable is
   * subscribed, and each subscription runs the delete again.
   */
  public override fun removeAllAddress(): Completable {
    return RxRoom.createCompletable(__db, false, true) { _connection ->
      val _stmtSql: String = "DELETE FROM address_data"
      val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes only status 0 rows, leaving status 1 rows and rows with NULL status in place.
   */
  public override fun removeRequestedAddress() {
    DBUtil.performBlocking(__db, false, true) { _connection ->
      val _stmtSql: String = "DELETE FROM address_data WHERE status = 0"
      val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Filters rows by `status` and, when `keyword` is non-null, by a substring match against
   * address, address name, phone number or contact name. With a null keyword, `? IS NULL` is true
   * and only the status filter applies. LIKE is case-insensitive for ASCII, so "oak" matches an
   * address_name of "Oak Street". An empty keyword becomes '%%' and matches any row where at least
   * one of those four columns is non-null. `%` or `_` inside the keyword acts as a LIKE wildcard.
   * Results have no ORDER BY, so their order is not fixed.
   */
  public override fun searchSavedAddresses(keyword: String?, status: Int): Observable<List<AddressEntity>> {
    val _tables: Array<String> = arrayOf("address_data")
    return RxRoom.createObservable(__db, false, _tables) { _connection ->
      val _stmtSql: String =
          "SELECT * FROM address_data WHERE (? IS NULL OR address LIKE '%' || ? || '%' OR address_name LIKE '%' || ? || '%' OR phone_number LIKE '%' || ? || '%' OR contact_name LIKE '%' || ? || '%') AND status = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
      try {
        var _argIndex: Int = 1
        // The same keyword fills placeholders 1 to 5, in the order they appear in the SQL: the IS
        // NULL test, then the four LIKE patterns.
        if (keyword == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, keyword)
        }
        _argIndex = 2
        if (keyword == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, keyword)
        }
        _argIndex = 3
        if (keyword == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, keyword)
        }
        _argIndex = 4
        if (keyword == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, keyword)
        }
        _argIndex = 5
        if (keyword == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, keyword)
        }
        // Placeholder 6 is the status filter; rows whose status is NULL never satisfy `status =
        // ?`.
        _argIndex = 6
        _stmt.bindLong(_argIndex, status.toLong())
        val _columnIndexOfId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfAddress: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfLatitude: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
            "longitude")
        val _columnIndexOfPhoneNumber: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
            "phone_number")
        val _columnIndexOfCountryCode: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
            "country_code")
        val _columnIndexOfContactName: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
            "contact_name")
        val _columnIndexOfLink: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "link")
        val _columnIndexOfStatus: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfAddressName: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
            "address_name")
        val _columnIndexOfLocationType: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
            "location_type")
        val _result: MutableList<AddressEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: AddressEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpAddress: String?
          if (_stmt.isNull(_columnIndexOfAddress)) {
            _tmpAddress = null
          } else {
            _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          }
          val _tmpLatitude: Double
          _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
          val _tmpLongitude: Double
          _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
          val _tmpPhoneNumber: String?
          if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
            _tmpPhoneNumber = null
          } else {
            _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber)
          }
          val _tmpCountryCode: String?
          if (_stmt.isNull(_columnIndexOfCountryCode)) {
            _tmpCountryCode = null
          } else {
            _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
          }
          val _tmpContactName: String?
          if (_stmt.isNull(_columnIndexOfContactName)) {
            _tmpContactName = null
          } else {
            _tmpContactName = _stmt.getText(_columnIndexOfContactName)
          }
          val _tmpLink: String?
          if (_stmt.isNull(_columnIndexOfLink)) {
            _tmpLink = null
          } else {
            _tmpLink = _stmt.getText(_columnIndexOfLink)
          }
          val _tmpStatus: Int?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          }
          val _tmpAddressName: String?
          if (_stmt.isNull(_columnIndexOfAddressName)) {
            _tmpAddressName = null
          } else {
            _tmpAddressName = _stmt.getText(_columnIndexOfAddressName)
          }
          val _tmpLocationType: Int
          _tmpLocationType = _stmt.getLong(_columnIndexOfLocationType).toInt()
          _item =
              AddressEntity(_tmpId,_tmpAddress,_tmpLatitude,_tmpLongitude,_tmpPhoneNumber,_tmpCountryCode,_tmpContactName,_tmpLink,_tmpStatus,_tmpAddressName,_tmpLocationType)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reports an empty list, so this DAO asks the database for no type converter classes.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
