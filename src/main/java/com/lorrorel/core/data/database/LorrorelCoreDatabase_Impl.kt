/*
 * Implements a Room database over three tables: payment_cards, app_locations and address_data.
 * When Room opens the database it uses the delegate from createOpenDelegate: that delegate creates
 * the tables on a fresh file, attaches the invalidation tracker on each open, and after migrations
 * checks the live schema against the expected one, one table at a time. The same three table names
 * appear in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables, so adding or renaming a table means changing all five together. Each DAO
 * accessor returns one instance per database, built on first use and bound to this object.
 */
package com.lorrorel.core.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLite
import androidx.sqlite.SQLiteConnection
import com.lorrorel.core.data.database.dao.AddressDao
import com.lorrorel.core.data.database.dao.AddressDao_Impl
import com.lorrorel.core.data.database.dao.LocationDao
import com.lorrorel.core.data.database.dao.LocationDao_Impl
import com.lorrorel.core.data.database.dao.PaymentCardsDao
import com.lorrorel.core.data.database.dao.PaymentCardsDao_Impl
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION", "ACTUAL_TYPE_ALIAS", "KotlinNoActualForExpect")
class LorrorelCoreDatabase_Impl : LorrorelCoreDatabase() {
  /**
   * Each DAO is built on first access and reused after that. Kotlin's default lazy mode
   * synchronizes creation, so concurrent callers all receive the same instance.
   */
  private val _paymentCardsDao: Lazy<PaymentCardsDao> =
      lazy { PaymentCardsDao_Impl(this) }

  private val _locationDao: Lazy<LocationDao> =
      lazy { LocationDao_Impl(this) }

  private val _addressDao: Lazy<AddressDao> =
      lazy { AddressDao_Impl(this) }

  override fun createOpenDelegate(): RoomOpenDelegate {
    // The version and the two identity hashes are what Room checks against the open file. The
    // first hash is the same literal that createAllTables writes into room_master_table, so the
    // two must always be changed together.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(11,
        "5fdb7ef22fffffef97b07b4f6503fa2b", "bbdd8e3b6807be9397d5aa946a87ce08") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // Only _id and is_default are NOT NULL here; card_type, last_four and card_expiry_date
        // accept NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `payment_cards` (`card_type` TEXT, `last_four` TEXT, `_id` TEXT NOT NULL, `card_expiry_date` INTEGER, `is_default` INTEGER NOT NULL, PRIMARY KEY(`_id`))")
        // onValidateSchema expects this exact unique index, with its name, its single _id column
        // and ASC order. Changing it here alone would fail validation on the next open.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_payment_cards__id` ON `payment_cards` (`_id`)")
        // Every app_locations column is NOT NULL and the table has no index. Validation expects
        // exactly this shape.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `app_locations` (`_id` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `time` INTEGER NOT NULL, `accuracy` REAL NOT NULL, `bearing` REAL NOT NULL, `provider` TEXT NOT NULL, `speed` REAL NOT NULL, `isMock` INTEGER NOT NULL, PRIMARY KEY(`_id`))")
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `address_data` (`_id` TEXT NOT NULL, `address` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `phone_number` TEXT, `country_code` TEXT, `contact_name` TEXT, `link` TEXT, `status` INTEGER, `address_name` TEXT, `location_type` INTEGER NOT NULL, PRIMARY KEY(`_id`))")
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_address_data__id` ON `address_data` (`_id`)")
        // IF NOT EXISTS together with INSERT OR REPLACE on the fixed id keep room_master_table at
        // a single row, even if this method runs again.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5fdb7ef22fffffef97b07b4f6503fa2b')")
      }

      // Only the three entity tables are dropped; room_master_table is left in place.
      public override fun dropAllTables(connection: SQLiteConnection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `payment_cards`")
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `app_locations`")
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `address_data`")
      }

      // No extra work is done when the file is first created.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Registering the tracker on every open lets writes through the DAOs notify observers of
        // the three tracked tables.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Any FTS sync triggers are removed before migrations run. None of the tables here is an
        // FTS table, which is also why the shadow-table map in createInvalidationTracker is empty.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // For each table, this builds the expected TableInfo, reads the real one with read, and
      // returns on the first mismatch. Tables are checked in this order: payment_cards,
      // app_locations, address_data. A broken address_data is therefore reported only after the
      // other two pass.
      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsPaymentCards: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The Column arguments are name, type affinity, notNull, primary-key position, default
        // value and origin. A position of 0 means the column is not part of the key; _id below
        // uses position 1 as the sole key column.
        _columnsPaymentCards.put("card_type", TableInfo.Column("card_type", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPaymentCards.put("last_four", TableInfo.Column("last_four", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPaymentCards.put("_id", TableInfo.Column("_id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPaymentCards.put("card_expiry_date", TableInfo.Column("card_expiry_date", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPaymentCards.put("is_default", TableInfo.Column("is_default", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPaymentCards: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPaymentCards: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesPaymentCards.add(TableInfo.Index("index_payment_cards__id", true, listOf("_id"),
            listOf("ASC")))
        val _infoPaymentCards: TableInfo = TableInfo("payment_cards", _columnsPaymentCards,
            _foreignKeysPaymentCards, _indicesPaymentCards)
        val _existingPaymentCards: TableInfo = read(connection, "payment_cards")
        // The equality covers columns, foreign keys and indices. For example, a table whose
        // columns all match but that lacks index_payment_cards__id still fails here.
        if (!_infoPaymentCards.equals(_existingPaymentCards)) {
          // The failure message names the table and its entity class, then prints the expected
          // TableInfo followed by the one found in the file, so a mismatch can be diffed by eye.
          return RoomOpenDelegate.ValidationResult(false,
              """
              |payment_cards(com.lorrorel.core.models.Card).
              | Expected:
              |""".trimMargin() + _infoPaymentCards + """
              |
              | Found:
              |""".trimMargin() + _existingPaymentCards)
        }
        val _columnsAppLocations: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAppLocations.put("_id", TableInfo.Column("_id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAppLocations.put("latitude", TableInfo.Column("latitude", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAppLocations.put("longitude", TableInfo.Column("longitude", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAppLocations.put("time", TableInfo.Column("time", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAppLocations.put("accuracy", TableInfo.Column("accuracy", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAppLocations.put("bearing", TableInfo.Column("bearing", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAppLocations.put("provider", TableInfo.Column("provider", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAppLocations.put("speed", TableInfo.Column("speed", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAppLocations.put("isMock", TableInfo.Column("isMock", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAppLocations: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // app_locations expects an empty index set, matching createAllTables, which creates no
        // index for it.
        val _indicesAppLocations: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAppLocations: TableInfo = TableInfo("app_locations", _columnsAppLocations,
            _foreignKeysAppLocations, _indicesAppLocations)
        val _existingAppLocations: TableInfo = read(connection, "app_locations")
        if (!_infoAppLocations.equals(_existingAppLocations)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |app_locations(com.lorrorel.core.models.LocationEntity).
              | Expected:
              |""".trimMargin() + _infoAppLocations + """
              |
              | Found:
              |""".trimMargin() + _existingAppLocations)
        }
        val _columnsAddressData: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAddressData.put("_id", TableInfo.Column("_id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAddressData.put("address", TableInfo.Column("address", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAddressData.put("latitude", TableInfo.Column("latitude", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAddressData.put("longitude", TableInfo.Column("longitude", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAddressData.put("phone_number", TableInfo.Column("phone_number", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAddressData.put("country_code", TableInfo.Column("country_code", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAddressData.put("contact_name", TableInfo.Column("contact_name", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAddressData.put("link", TableInfo.Column("link", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAddressData.put("status", TableInfo.Column("status", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAddressData.put("address_name", TableInfo.Column("address_name", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // location_type is NOT NULL, unlike status, which is also INTEGER but nullable. Swapping
        // the notNull flag on either column would fail validation against tables built by
        // createAllTables.
        _columnsAddressData.put("location_type", TableInfo.Column("location_type", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAddressData: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAddressData: MutableSet<TableInfo.Index> = mutableSetOf()
        // As with payment_cards, the unique _id index must match createAllTables by name, column
        // and order.
        _indicesAddressData.add(TableInfo.Index("index_address_data__id", true, listOf("_id"),
            listOf("ASC")))
        val _infoAddressData: TableInfo = TableInfo("address_data", _columnsAddressData,
            _foreignKeysAddressData, _indicesAddressData)
        val _existingAddressData: TableInfo = read(connection, "address_data")
        if (!_infoAddressData.equals(_existingAddressData)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |address_data(com.lorrorel.core.models.AddressEntity).
              | Expected:
              |""".trimMargin() + _infoAddressData + """
              |
              | Found:
              |""".trimMargin() + _existingAddressData)
        }
        // This point is reached only when all three tables match their expected info.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Only these names are tracked, so observers are notified of changes to these three tables and
    // to no others.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "payment_cards", "app_locations",
        "address_data")
  }

  public override fun clearAllTables() {
    // The false flag matches the empty foreign-key sets used in onValidateSchema. The table list
    // matches the invalidation tracker, so clearing all tables notifies the same observers.
    super.performClear(false, "payment_cards", "app_locations", "address_data")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation requires, so Room can
   * check that those converters were supplied to the database.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(PaymentCardsDao::class, PaymentCardsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LocationDao::class, LocationDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AddressDao::class, AddressDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * The set is empty, so no AutoMigrationSpec instances are needed.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * The list is empty, so no automatic migration runs for any version step.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * This returns the cached lazy instance; every call after the first gets the same DAO.
   */
  public override fun paymentCardDao(): PaymentCardsDao = _paymentCardsDao.value

  public override fun locationDao(): LocationDao = _locationDao.value

  public override fun addressDao(): AddressDao = _addressDao.value
}
