/*
 * Supplies the concrete Room database for contacts. It builds the open delegate that creates,
 * drops and validates the single contacts table, and it sets up invalidation tracking, table
 * clearing and DAO access. When Room opens the file, createAllTables runs on a fresh file, and the
 * pre- and post-migrate hooks surround any migration of an older one. onValidateSchema then
 * compares the live table with the expected layout before the database is used. onOpen starts the
 * invalidation tracker, so observers learn of writes to contacts. The DAO is built lazily on first
 * use and is shared by every later contactsDao call.
 */
package com.lorrorel.money.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.DBUtil
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import com.lorrorel.money.data.database.dao.ContactsDao
import com.lorrorel.money.data.database.dao.ContactsDao_Impl

import kotlin.reflect.KClass

@Suppress(names = ["unchecked", "cast", "ktlint", "unused"])
public class ContactsDatabase_Impl() : ContactsDatabase() {
  private val _contactsDao: Lazy<ContactsDao> = lazy {
    ContactsDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The version 2 here must match the @Database version, and the two hash strings are identity
    // hashes that Room checks against the value stored in room_master_table.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(2,
        "ae34eaca40089c8ea08ee4bb843b2f2e", "9b0d66f9ee7a94444448ef9e1eca80f9") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `contacts` (`uuid` TEXT NOT NULL, `profile_picture` TEXT, `full_name` TEXT, `phone_number` TEXT, `account_number` TEXT, `country_code` TEXT, `contact_status` TEXT, `fees` REAL, PRIMARY KEY(`uuid`))")
        // The unique index spans uuid and phone_number, and uuid is also the primary key, so each
        // row is already unique by uuid alone.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_contacts_uuid_phone_number` ON `contacts` (`uuid`, `phone_number`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The fixed id keeps a single row holding the identity hash, and INSERT OR REPLACE
        // overwrites that row rather than adding another on repeat runs.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ae34eaca40089c8ea08ee4bb843b2f2e')")
      }

      // With the destructive fallback set in the module, a version that cannot be migrated drops
      // the table here and then recreates it through createAllTables.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `contacts`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Removes Room's full-text sync triggers before any migration step runs, although the
      // contacts table itself is not a full-text table.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        DBUtil.dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsContacts: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // Each column entry gives the name, SQL type, not-null flag and primary-key position: uuid
        // is the only not-null column, and it holds position 1.
        _columnsContacts.put("uuid", TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContacts.put("profile_picture", TableInfo.Column("profile_picture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContacts.put("full_name", TableInfo.Column("full_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContacts.put("phone_number", TableInfo.Column("phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContacts.put("account_number", TableInfo.Column("account_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContacts.put("country_code", TableInfo.Column("country_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContacts.put("contact_status", TableInfo.Column("contact_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContacts.put("fees", TableInfo.Column("fees", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysContacts: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesContacts: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesContacts.add(TableInfo.Index("index_contacts_uuid_phone_number", true,
            listOf("uuid", "phone_number"), listOf("ASC", "ASC")))
        val _infoContacts: TableInfo = TableInfo("contacts", _columnsContacts, _foreignKeysContacts,
            _indicesContacts)
        val _existingContacts: TableInfo = read(connection, "contacts")
        // Any difference in columns, indices or foreign keys fails validation, and the message
        // prints both the expected and the found layouts to show where they differ.
        if (!_infoContacts.equals(_existingContacts)) {
          return ValidationResult(false, "contacts(com.lorrorel.money.data.models.Beneficiary).\n Expected:\n" +
              _infoContacts + "\n Found:\n" + _existingContacts)
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // There are no shadow or view tables, so only writes to contacts invalidate observers.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "contacts")
  }

  public override fun clearAllTables() {
    // The false argument tells Room there are no foreign keys to handle while clearing, which
    // matches the empty foreign-key set declared above.
    super.performClear(false, "contacts")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Registers the converter classes that the DAO reports as required, so Room can match them
    // with any converters supplied to the builder.
    _typeConvertersMap.put(ContactsDao::class, ContactsDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migrations or specs are declared, so this set and the migration list below both stay
   * empty.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun contactsDao(): ContactsDao = _contactsDao.value
}
