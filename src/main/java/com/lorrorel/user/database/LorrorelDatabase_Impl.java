/*
 * Builds and checks the on-device SQLite schema for two tables, `cartItems` and `cacheProducts`,
 * and hands out one shared `CartDao_Impl`. `createOpenHelper` wraps a delegate in a
 * `RoomOpenHelper` and passes it to the factory from the supplied configuration. The delegate's
 * callbacks create or drop the tables and validate the existing schema. `onOpen` stores the opened
 * database and starts the invalidation tracker built by `createInvalidationTracker`, which watches
 * the same two table names. `dao()` creates the DAO lazily on first use and returns that instance
 * afterwards.
 */
package com.lorrorel.user.database;

import android.content.Context;

import androidx.annotation.NonNull;

import cart.CartDao;
import cart.CartDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import s00.Intrinsics;

import t7.DatabaseConfiguration;
import t7.InvalidationTracker;
import t7.RoomDatabase;
import t7.RoomOpenHelper;

import a8.SupportSQLiteDatabase;

import w7.DBUtil;
import w7.TableInfo;

import z7.SupportSQLiteOpenHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LorrorelDatabase_Impl extends LorrorelDatabase {
  // Read without a lock on the fast path of `dao()`, so it is volatile: a thread that sees a
  // non-null value also sees a fully constructed object under the Java memory model.
  public volatile CartDao_Impl cartDao;

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // With no shadow tables and no views, the tracker watches only the two listed tables, and
    // their names must match those created in `createAllTables`.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "cartItems","cacheProducts");
  }

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The first string passed after this delegate is the same value written into
    // `room_master_table` by `createAllTables`.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(13) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // `_id` is NOT NULL but has no unique constraint here, so one product id can appear in
        // several cart rows, each told apart by the autoincremented `uuid`.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cartItems` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `price` REAL NOT NULL, `discounted_price` REAL NOT NULL, `name` TEXT, `_id` TEXT NOT NULL, `merchant_id` TEXT, `count` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `isAddedToCart` INTEGER NOT NULL, `isSpecialNote` INTEGER NOT NULL, `images` TEXT, `description` TEXT, `checkout_id` TEXT, `productOptions` TEXT, `instructions` TEXT)");
        // `onValidateSchema` expects this exact index name, flag and column, so changing the index
        // here without changing the check makes validation fail.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_cartItems_uuid` ON `cartItems` (`uuid`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `cacheProducts` (`name` TEXT, `_id` TEXT NOT NULL, `merchant_id` TEXT, `images` TEXT, PRIMARY KEY(`_id`))");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_cacheProducts__id` ON `cacheProducts` (`_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with the same id, even when this runs on a database
        // that already has the row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '47e0f8e62a0c0ed2f5cb488568d0edee')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the two entity tables are dropped; `room_master_table` is left in place.
        db.execSQL("DROP TABLE IF EXISTS `cartItems`");
        db.execSQL("DROP TABLE IF EXISTS `cacheProducts`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // The callbacks take no action on a destructive migration.
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // The callbacks take no action on creation.
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The database is stored before the tracker is set up and before the callbacks run, so
        // both already see the opened database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void e() {
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Runs after a migration completes, through the shared utility.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Each entry describes a column as it should appear after `createAllTables`. The first int
        // is 1 only for the primary-key column, and the boolean is true exactly where the DDL says
        // NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsCartItems = new HashMap<String, TableInfo.Column>(15);
        _columnsCartItems.put("uuid", new TableInfo.Column(1, 1, "uuid", "INTEGER", null, true));
        _columnsCartItems.put("price", new TableInfo.Column(0, 1, "price", "REAL", null, true));
        _columnsCartItems.put("discounted_price", new TableInfo.Column(0, 1, "discounted_price", "REAL", null, true));
        _columnsCartItems.put("name", new TableInfo.Column(0, 1, "name", "TEXT", null, false));
        _columnsCartItems.put("_id", new TableInfo.Column(0, 1, "_id", "TEXT", null, true));
        _columnsCartItems.put("merchant_id", new TableInfo.Column(0, 1, "merchant_id", "TEXT", null, false));
        _columnsCartItems.put("count", new TableInfo.Column(0, 1, "count", "INTEGER", null, true));
        _columnsCartItems.put("quantity", new TableInfo.Column(0, 1, "quantity", "INTEGER", null, true));
        _columnsCartItems.put("isAddedToCart", new TableInfo.Column(0, 1, "isAddedToCart", "INTEGER", null, true));
        _columnsCartItems.put("isSpecialNote", new TableInfo.Column(0, 1, "isSpecialNote", "INTEGER", null, true));
        _columnsCartItems.put("images", new TableInfo.Column(0, 1, "images", "TEXT", null, false));
        _columnsCartItems.put("description", new TableInfo.Column(0, 1, "description", "TEXT", null, false));
        _columnsCartItems.put("checkout_id", new TableInfo.Column(0, 1, "checkout_id", "TEXT", null, false));
        _columnsCartItems.put("productOptions", new TableInfo.Column(0, 1, "productOptions", "TEXT", null, false));
        _columnsCartItems.put("instructions", new TableInfo.Column(0, 1, "instructions", "TEXT", null, false));
        final HashSet _foreignKeysCartItems = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesCartItems = new HashSet<TableInfo.Index>(1);
        _indicesCartItems.add(new TableInfo.Index("index_cartItems_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")));
        final TableInfo _infoCartItems = new TableInfo("cartItems", _columnsCartItems, _foreignKeysCartItems, _indicesCartItems);
        // The actual layout is read from the database and compared with the expected one. For
        // example, a `name` column created as NOT NULL would hold true where `false` is expected
        // here, and the compare would fail.
        final TableInfo _existingCartItems = TableInfo.read(db, "cartItems");
        if (!_infoCartItems.equals(_existingCartItems)) {
          // The message names the entity class and prints both layouts, so a mismatch shows which
          // column or index differs.
          return new RoomOpenHelper.ValidationResult("cartItems(com.lorrorel.user.models.ProductListResponse.Products).\n"
                  + " Expected:\n" + _infoCartItems + "\n"
                  + " Found:\n" + _existingCartItems, false);
        }
        final HashMap<String, TableInfo.Column> _columnsCacheProducts = new HashMap<String, TableInfo.Column>(4);
        _columnsCacheProducts.put("name", new TableInfo.Column(0, 1, "name", "TEXT", null, false));
        _columnsCacheProducts.put("_id", new TableInfo.Column(1, 1, "_id", "TEXT", null, true));
        _columnsCacheProducts.put("merchant_id", new TableInfo.Column(0, 1, "merchant_id", "TEXT", null, false));
        _columnsCacheProducts.put("images", new TableInfo.Column(0, 1, "images", "TEXT", null, false));
        final HashSet _foreignKeysCacheProducts = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesCacheProducts = new HashSet<TableInfo.Index>(1);
        _indicesCacheProducts.add(new TableInfo.Index("index_cacheProducts__id", true, Arrays.asList("_id"), Arrays.asList("ASC")));
        final TableInfo _infoCacheProducts = new TableInfo("cacheProducts", _columnsCacheProducts, _foreignKeysCacheProducts, _indicesCacheProducts);
        final TableInfo _existingCacheProducts = TableInfo.read(db, "cacheProducts");
        // `cacheProducts` is checked only after `cartItems` has passed, so only the first mismatch
        // is reported.
        if (!_infoCacheProducts.equals(_existingCacheProducts)) {
          return new RoomOpenHelper.ValidationResult("cacheProducts(com.lorrorel.user.database.ProductCacheItem).\n"
                  + " Expected:\n" + _infoCacheProducts + "\n"
                  + " Found:\n" + _existingCacheProducts, false);
        }
        // Reached only when both tables match their expected columns, foreign keys and indexes.
        return new RoomOpenHelper.ValidationResult(null, true);
      }
    }, "47e0f8e62a0c0ed2f5cb488568d0edee", "326f52a7b8488805b5b62968e0c68b9c");
    final Context _context = config.context;
    // The context is checked for null before it goes into the SQLite configuration.
    Intrinsics.checkNotNullParameter(_context, "context");
    final String _name = config.name;
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    // The helper comes from the factory held in the configuration, so the caller's setup decides
    // which SQLite helper backs the database.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public List getAutoMigrations(@NonNull final LinkedHashMap autoMigrationSpecs) {
    // No automatic migrations are supplied; the list is empty whatever specs are passed in.
    final List _autoMigrations = new ArrayList();
    return _autoMigrations;
  }

  @Override
  @NonNull
  public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    // No automatic-migration spec classes are required, so the set is empty.
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // `CartDao` is registered with an empty list because it needs no type converters.
    _typeConvertersMap.put(CartDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public CartDao dao() {
    // Double-checked locking: the common path returns without locking. If two threads both see
    // null, only the first to enter the block creates the instance. The second finds it set on the
    // recheck and returns the same object.
    if (cartDao != null) {
      return cartDao;
    } else {
      synchronized(this) {
        if(cartDao == null) {
          cartDao = new CartDao_Impl(this);
        }
        return cartDao;
      }
    }
  }
}
