package com.lorrorel.user.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.DBUtil
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import javax.`annotation`.processing.Generated
import kotlin.Lazy
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ProductsDatabase_Impl : ProductsDatabase() {
  private val _productsDao: Lazy<ProductsDao> = lazy {
    ProductsDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(3,
        "912f10da48f7a707a95a4d4302c29a54", "16a378e8f71aba2401ff8f8ba2eeacc5") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `cartItems` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `price` REAL NOT NULL, `discounted_price` REAL NOT NULL, `name` TEXT, `_id` TEXT NOT NULL, `merchant_id` TEXT, `count` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `images` TEXT, `description` TEXT, `checkout_id` TEXT, `source_tag` TEXT, `productOptions` TEXT, `instructions` TEXT)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_cartItems_uuid` ON `cartItems` (`uuid`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `cacheProducts` (`name` TEXT, `_id` TEXT NOT NULL, `merchant_id` TEXT, `images` TEXT, PRIMARY KEY(`_id`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_cacheProducts__id` ON `cacheProducts` (`_id`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '912f10da48f7a707a95a4d4302c29a54')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `cartItems`")
        connection.execSQL("DROP TABLE IF EXISTS `cacheProducts`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection): Unit {
        DBUtil.dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection): Unit {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsCartItems: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCartItems.put("uuid", TableInfo.Column("uuid", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCartItems.put("price", TableInfo.Column("price", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCartItems.put("discounted_price", TableInfo.Column("discounted_price", "REAL", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCartItems.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCartItems.put("_id", TableInfo.Column("_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCartItems.put("merchant_id", TableInfo.Column("merchant_id", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCartItems.put("count", TableInfo.Column("count", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCartItems.put("quantity", TableInfo.Column("quantity", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCartItems.put("images", TableInfo.Column("images", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCartItems.put("description", TableInfo.Column("description", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCartItems.put("checkout_id", TableInfo.Column("checkout_id", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCartItems.put("source_tag", TableInfo.Column("source_tag", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCartItems.put("productOptions", TableInfo.Column("productOptions", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCartItems.put("instructions", TableInfo.Column("instructions", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCartItems: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCartItems: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesCartItems.add(TableInfo.Index("index_cartItems_uuid", true, listOf("uuid"),
            listOf("ASC")))
        val _infoCartItems: TableInfo = TableInfo("cartItems", _columnsCartItems,
            _foreignKeysCartItems, _indicesCartItems)
        val _existingCartItems: TableInfo = read(connection, "cartItems")
        if (!_infoCartItems.equals(_existingCartItems)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |cartItems(com.lorrorel.user.models.ProductListResponse.Products).
              | Expected:
              |""".trimMargin() + _infoCartItems + """
              |
              | Found:
              |""".trimMargin() + _existingCartItems)
        }
        val _columnsCacheProducts: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCacheProducts.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCacheProducts.put("_id", TableInfo.Column("_id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCacheProducts.put("merchant_id", TableInfo.Column("merchant_id", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCacheProducts.put("images", TableInfo.Column("images", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCacheProducts: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCacheProducts: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesCacheProducts.add(TableInfo.Index("index_cacheProducts__id", true, listOf("_id"),
            listOf("ASC")))
        val _infoCacheProducts: TableInfo = TableInfo("cacheProducts", _columnsCacheProducts,
            _foreignKeysCacheProducts, _indicesCacheProducts)
        val _existingCacheProducts: TableInfo = read(connection, "cacheProducts")
        if (!_infoCacheProducts.equals(_existingCacheProducts)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |cacheProducts(com.lorrorel.user.database.ProductCacheItem).
              | Expected:
              |""".trimMargin() + _infoCacheProducts + """
              |
              | Found:
              |""".trimMargin() + _existingCacheProducts)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "cartItems", "cacheProducts")
  }

  public override fun clearAllTables() {
    super.performClear(false, "cartItems", "cacheProducts")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(ProductsDao::class, ProductsDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun productsDao(): ProductsDao = _productsDao.value
}
