/*
 * Backs the trip database with Room hooks for the single `trip_data` table. On first open it
 * creates the table, its unique index and the master table. On later opens it compares the on-disk
 * layout with an expected description. It hands out one lazily built DAO. Room calls
 * `createOpenDelegate` for these schema callbacks, `createInvalidationTracker` to watch
 * `trip_data` for writes, and `getRequiredTypeConverterClasses` to learn which converters the DAO
 * needs. No auto-migrations or specs are declared.
 */
package com.lorrorel.transport.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
public class TripDatabase_Impl : TripDatabase() {
  /**
   * The DAO is built only on the first call to `tripDao` and shared after that, so every caller
   * gets the same instance for this database.
   */
  @JvmField
  public val _tripDao: Lazy<TripDao> = lazy {
    TripDao_Impl(this)
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps stay empty, so the tracker maps no table to a shadow table or a view.
    val _shadowTablesMap = mutableMapOf<String, String>()
    val _viewTables = mutableMapOf<String, Set<String>>()
    // Only `trip_data` is tracked; writes to it are what notify observers of queries over this
    // table.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "trip_data")
  }

  public override fun clearAllTables() {
    // Clears only `trip_data`, the one table this database declares.
    super.performClear(false, "trip_data")
  }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 5 matches the version in the `@Database` annotation on `TripDatabase`. The first
    // string is the same identity hash that `createAllTables` writes into `room_master_table`.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(5,
        "af29fa93817dde86d6c9e725a6434ccf", "8ae38c5863087c762379b0744bb742ee") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // `_id` is the primary key, so `addTrip`'s REPLACE strategy overwrites a row with the same
        // `_id`. Besides `_id`, only `status` and `alternative_service_recommendation` are NOT
        // NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `trip_data` (`_id` TEXT NOT NULL, `status` TEXT NOT NULL, `created_time` INTEGER, `service_type_id` TEXT, `service_name` TEXT, `service_icon` TEXT, `pickup_latitude` REAL, `pickup_longitude` REAL, `destination_latitude` REAL, `destination_longitude` REAL, `promo_id` TEXT, `corporate_account_id` TEXT, `payment_mode` INTEGER, `selected_hourly_duration` INTEGER, `friends_n_family_tag` TEXT, `service_id` TEXT, `alternative_service_recommendation` INTEGER NOT NULL, PRIMARY KEY(`_id`))")
        // This index must match the one built in `onValidateSchema`, or validation fails.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_trip_data__id` ON `trip_data` (`_id`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // `INSERT OR REPLACE` keeps a single row with id 42, even if the tables are created again.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'af29fa93817dde86d6c9e725a6434ccf')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Drops only `trip_data`; `room_master_table` is left in place.
        connection.execSQL("DROP TABLE IF EXISTS `trip_data`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Binds the invalidation tracker to this connection, so `TripDao`'s `Observable` queries
        // can re-emit after writes.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Runs before any migration so sync triggers cannot fire during it; `createAllTables`
        // itself creates no triggers.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // Each Column gives name, SQL type, not-null flag, primary-key position (0 means not part
        // of the key), default value and origin.
        val _columnsTripData: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // `_id` is the only column with primary-key position 1, which makes it the sole key.
        _columnsTripData.put("_id", TableInfo.Column("_id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTripData.put("status", TableInfo.Column("status", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTripData.put("created_time", TableInfo.Column("created_time", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripData.put("service_type_id", TableInfo.Column("service_type_id", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripData.put("service_name", TableInfo.Column("service_name", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripData.put("service_icon", TableInfo.Column("service_icon", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripData.put("pickup_latitude", TableInfo.Column("pickup_latitude", "REAL", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripData.put("pickup_longitude", TableInfo.Column("pickup_longitude", "REAL", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripData.put("destination_latitude", TableInfo.Column("destination_latitude",
            "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripData.put("destination_longitude", TableInfo.Column("destination_longitude",
            "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripData.put("promo_id", TableInfo.Column("promo_id", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTripData.put("corporate_account_id", TableInfo.Column("corporate_account_id",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripData.put("payment_mode", TableInfo.Column("payment_mode", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripData.put("selected_hourly_duration", TableInfo.Column("selected_hourly_duration",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripData.put("friends_n_family_tag", TableInfo.Column("friends_n_family_tag",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripData.put("service_id", TableInfo.Column("service_id", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTripData.put("alternative_service_recommendation",
            TableInfo.Column("alternative_service_recommendation", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTripData: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTripData: MutableSet<TableInfo.Index> = mutableSetOf()
        // Unique ascending index on `_id`, matching the `CREATE UNIQUE INDEX` statement above.
        _indicesTripData.add(TableInfo.Index("index_trip_data__id", true, listOf("_id"),
            listOf("ASC")))
        val _infoTripData: TableInfo = TableInfo("trip_data", _columnsTripData, _foreignKeysTripData,
            _indicesTripData)
        // Reads the actual column, foreign-key and index layout of `trip_data` from the open file.
        val _existingTripData: TableInfo = read(connection, "trip_data")
        // Any difference fails validation. For example, a file whose `status` column were nullable
        // would differ in its not-null flag, and both descriptions go into the message.
        if (!_infoTripData.equals(_existingTripData)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |trip_data(com.lorrorel.transport.database.TripEntity).
              | Expected:
              |""".trimMargin() + _infoTripData + """
              |
              | Found:
              |""".trimMargin() + _existingTripData)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> = mutableListOf()

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>>
      = mutableSetOf()

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap = mutableMapOf<KClass<*>, List<KClass<*>>>()
    // `TripDao` is the only class mapped; its converter list comes from its implementation class.
    _typeConvertersMap.put(TripDao::class, TripDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun tripDao(): TripDao = _tripDao.value
}
