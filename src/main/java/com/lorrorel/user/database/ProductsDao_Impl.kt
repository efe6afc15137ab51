/*
 * Implements ProductsDao with Room over two SQLite tables: cartItems, which holds full cart
 * entries keyed by uuid, and cacheProducts, which holds a smaller record of searched products.
 * Writes go through three adapters built once in init. Each adapter pairs a fixed SQL statement
 * with a bind step that maps entity properties to positional parameters. Reads prepare a query,
 * bind its arguments, look up column indexes by name and rebuild entities row by row. Lists and
 * product options are stored as JSON text through one shared Converters instance, so the write
 * side (listToJson, productOptionsToJson) and the read side (jsonToList, jsonToProductOptions)
 * must agree on the format. addCartItem blocks its caller; the other methods return RxJava
 * Completable, Maybe, Single or Observable values or a LiveData, and every statement prepared here
 * is closed in a finally block.
 */
package com.lorrorel.user.database

import androidx.lifecycle.LiveData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.rxjava3.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.lorrorel.user.models.ProductListResponse.Products
import com.lorrorel.user.models.productDetailsResponse.ProductOptions
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import kotlin.reflect.KClass

/**
 * Takes the RoomDatabase that owns the cartItems and cacheProducts tables; the instance holds no
 * cart data of its own, only the handle, three adapters and a converter, so all state lives in the
 * database.
 */
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "NAME_SHADOWING", "REDUNDANT_PROJECTION"])
public class ProductsDao_Impl(
  __db: RoomDatabase,
) : ProductsDao {
  /**
   * Database handle shared by every method; each operation runs on a connection obtained through
   * it, and its invalidation tracker drives the LiveData query.
   */
  private val __db: RoomDatabase

  /**
   * Insert adapter for cart rows, reused on every addCartItem call, so its SQL text and bind order
   * stay fixed for the life of the DAO.
   */
  private val __insertAdapterOfProducts: EntityInsertAdapter<Products>

  /**
   * Insert adapter for cacheProducts rows, used only by addSearchProductItem.
   */
  private val __insertAdapterOfProductCacheItem: EntityInsertAdapter<ProductCacheItem>

  /**
   * Update adapter for cart rows, used only by updateCartItem; it matches the target row by uuid.
   */
  private val __updateAdapterOfProducts: EntityDeleteOrUpdateAdapter<Products>

  /**
   * One converter instance is shared by the bind steps and the read loops, so the JSON written for
   * images and productOptions is parsed back by the same object.
   */
  private val __converters: Converters = Converters()

  /**
   * __db is assigned before the adapters are built. In each adapter the query text and the bind
   * indexes must line up column for column, so adding a cartItems column means editing the column
   * list, the placeholder count and the bind calls together.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfProducts = object : EntityInsertAdapter<Products>() {
      // With INSERT OR REPLACE, a row that clashes on a unique key is deleted and the new one
      // written, so re-adding an existing entry overwrites it instead of failing. The first value
      // passes through nullif(?, 0): an entity with uuid 0 binds 0 and the column receives NULL,
      // while uuid 12 stays 12.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `cartItems` (`uuid`,`price`,`discounted_price`,`name`,`_id`,`merchant_id`,`count`,`quantity`,`images`,`description`,`checkout_id`,`source_tag`,`productOptions`,`instructions`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds fourteen values in the order of the column list; nullable properties take bindNull
      // when absent because bindText needs a non-null value.
      protected override fun bind(statement: SQLiteStatement, entity: Products) {
        // uuid is bound as a plain long; the nullif in the SQL handles the 0 case.
        statement.bindLong(index = 1, value = entity.uuid)
        statement.bindDouble(index = 2, value = entity.price)
        statement.bindDouble(index = 3, value = entity.discountedPrice)
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(index = 4)
        } else {
          statement.bindText(index = 4, value = _tmpName)
        }
        // id is bound without a null check because it is typed non-null, while name, merchantId
        // and the other text columns may be null.
        statement.bindText(index = 5, value = entity.id)
        val _tmpMerchant_id: String? = entity.merchantId
        if (_tmpMerchant_id == null) {
          statement.bindNull(index = 6)
        } else {
          statement.bindText(index = 6, value = _tmpMerchant_id)
        }
        // count and quantity are Ints widened to Long, and SQLite stores integers in up to 64
        // bits, so nothing is lost on the way in.
        statement.bindLong(index = 7, value = entity.count.toLong())
        statement.bindLong(index = 8, value = entity.quantity.toLong())
        // images becomes JSON text through the converter; a null result stores NULL, which the
        // read paths turn back into a null list without calling jsonToList.
        val _tmp: String? = __converters.listToJson(entity.images)
        if (_tmp == null) {
          statement.bindNull(index = 9)
        } else {
          statement.bindText(index = 9, value = _tmp)
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(index = 10)
        } else {
          statement.bindText(index = 10, value = _tmpDescription)
        }
        val _tmpCheckout_id: String? = entity.checkoutId
        if (_tmpCheckout_id == null) {
          statement.bindNull(index = 11)
        } else {
          statement.bindText(index = 11, value = _tmpCheckout_id)
        }
        val _tmpSource_tag: String? = entity.sourceTag
        if (_tmpSource_tag == null) {
          statement.bindNull(index = 12)
        } else {
          statement.bindText(index = 12, value = _tmpSource_tag)
        }
        // productOptions goes through its own converter; unlike images, the read side passes even
        // a NULL column to jsonToProductOptions, so that converter decides what a stored NULL
        // becomes.
        val _tmp_1: String? = __converters.productOptionsToJson(entity.productOptions)
        if (_tmp_1 == null) {
          statement.bindNull(index = 13)
        } else {
          statement.bindText(index = 13, value = _tmp_1)
        }
        val _tmpInstructions: String? = entity.instructions
        if (_tmpInstructions == null) {
          statement.bindNull(index = 14)
        } else {
          statement.bindText(index = 14, value = _tmpInstructions)
        }
      }
    }
    this.__insertAdapterOfProductCacheItem = object : EntityInsertAdapter<ProductCacheItem>() {
      // Uses the same replace-on-conflict rule as the cart insert but has no uuid column, so the
      // table's own keys decide whether a repeated search item replaces a row or adds one.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `cacheProducts` (`name`,`_id`,`merchant_id`,`images`) VALUES (?,?,?,?)"

      // Four parameters in column order (name, id, merchant_id, images); only id is bound without
      // a null check.
      protected override fun bind(statement: SQLiteStatement, entity: ProductCacheItem) {
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(index = 1)
        } else {
          statement.bindText(index = 1, value = _tmpName)
        }
        statement.bindText(index = 2, value = entity.id)
        val _tmpMerchant_id: String? = entity.merchant_id
        if (_tmpMerchant_id == null) {
          statement.bindNull(index = 3)
        } else {
          statement.bindText(index = 3, value = _tmpMerchant_id)
        }
        // Images use the same listToJson as the cart table, so getSearchedProductsByMerchant can
        // parse them with jsonToList.
        val _tmp: String? = __converters.listToJson(entity.images)
        if (_tmp == null) {
          statement.bindNull(index = 4)
        } else {
          statement.bindText(index = 4, value = _tmp)
        }
      }
    }
    this.__updateAdapterOfProducts = object : EntityDeleteOrUpdateAdapter<Products>() {
      // With UPDATE OR ABORT, a constraint violation rolls back this statement and raises an error
      // instead of replacing rows. All fourteen columns are rewritten, so any property left null
      // or zero in the entity overwrites the stored value, and nothing changes when no row has the
      // given uuid.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `cartItems` SET `uuid` = ?,`price` = ?,`discounted_price` = ?,`name` = ?,`_id` = ?,`merchant_id` = ?,`count` = ?,`quantity` = ?,`images` = ?,`description` = ?,`checkout_id` = ?,`source_tag` = ?,`productOptions` = ?,`instructions` = ? WHERE `uuid` = ?"

      // Parameters 1 to 14 mirror the insert bind; parameter 15 is the WHERE key.
      protected override fun bind(statement: SQLiteStatement, entity: Products) {
        // uuid is written back to itself here and reused at index 15, so this update never moves a
        // row to a different uuid.
        statement.bindLong(index = 1, value = entity.uuid)
        statement.bindDouble(index = 2, value = entity.price)
        statement.bindDouble(index = 3, value = entity.discountedPrice)
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(index = 4)
        } else {
          statement.bindText(index = 4, value = _tmpName)
        }
        statement.bindText(index = 5, value = entity.id)
        val _tmpMerchant_id: String? = entity.merchantId
        if (_tmpMerchant_id == null) {
          statement.bindNull(index = 6)
        } else {
          statement.bindText(index = 6, value = _tmpMerchant_id)
        }
        statement.bindLong(index = 7, value = entity.count.toLong())
        statement.bindLong(index = 8, value = entity.quantity.toLong())
        val _tmp: String? = __converters.listToJson(entity.images)
        if (_tmp == null) {
          statement.bindNull(index = 9)
        } else {
          statement.bindText(index = 9, value = _tmp)
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(index = 10)
        } else {
          statement.bindText(index = 10, value = _tmpDescription)
        }
        val _tmpCheckout_id: String? = entity.checkoutId
        if (_tmpCheckout_id == null) {
          statement.bindNull(index = 11)
        } else {
          statement.bindText(index = 11, value = _tmpCheckout_id)
        }
        val _tmpSource_tag: String? = entity.sourceTag
        if (_tmpSource_tag == null) {
          statement.bindNull(index = 12)
        } else {
          statement.bindText(index = 12, value = _tmpSource_tag)
        }
        val _tmp_1: String? = __converters.productOptionsToJson(entity.productOptions)
        if (_tmp_1 == null) {
          statement.bindNull(index = 13)
        } else {
          statement.bindText(index = 13, value = _tmp_1)
        }
        val _tmpInstructions: String? = entity.instructions
        if (_tmpInstructions == null) {
          statement.bindNull(index = 14)
        } else {
          statement.bindText(index = 14, value = _tmpInstructions)
        }
        // Key for the WHERE clause. For example, an entity with uuid 7 rewrites every column of
        // the row whose uuid is 7; with no such row, handle changes nothing.
        statement.bindLong(index = 15, value = entity.uuid)
      }
    }
  }


  /**
   * Runs the insert on the calling thread as a write inside a transaction and blocks until it
   * finishes; the result is the row id Room reports for the inserted row.
   */
  public override fun addCartItem(products: Products): Long? = performBlocking(__db, false,
      true) { _connection ->
    __insertAdapterOfProducts.insertAndReturnId(_connection, products)
  }

  /**
   * Nothing happens until the Completable is subscribed. It then inserts in a write transaction
   * and completes, or signals the error the insert raises.
   */
  public override fun addSearchProductItem(products: ProductCacheItem): Completable =
      RxRoom.createCompletable(__db, false, true) { _connection ->
    __insertAdapterOfProductCacheItem.insert(_connection, products)
  }

  /**
   * A deferred update through the update adapter. The count of changed rows is dropped, so a uuid
   * with no matching row still completes normally.
   */
  public override fun updateCartItem(products: Products): Completable =
      RxRoom.createCompletable(__db, false, true) { _connection ->
    __updateAdapterOfProducts.handle(_connection, products)
  }

  /**
   * Read-only and outside a transaction: the Maybe emits the matching row or completes empty. A
   * null id binds NULL, and uuid = NULL is never true in SQL, so null always completes empty.
   */
  public override fun getCartItemByUUId(id: Long?): Maybe<Products> {
    val _sql: String = "SELECT * FROM cartItems where uuid = ?"
    return RxRoom.createMaybe(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          if (id == null) {
            _stmt.bindNull(_argIndex)
          } else {
            _stmt.bindLong(_argIndex, id)
          }
          // Column indexes are looked up by name in the SELECT * result instead of assumed by
          // position, so a reordered table still reads correctly; a missing column throws before
          // any row is read.
          val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
          val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
          val _columnIndexOfDiscountedPrice: Int = getColumnIndexOrThrow(_stmt, "discounted_price")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
          val _columnIndexOfMerchantId: Int = getColumnIndexOrThrow(_stmt, "merchant_id")
          val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
          val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
          val _columnIndexOfImages: Int = getColumnIndexOrThrow(_stmt, "images")
          val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
          val _columnIndexOfCheckoutId: Int = getColumnIndexOrThrow(_stmt, "checkout_id")
          val _columnIndexOfSourceTag: Int = getColumnIndexOrThrow(_stmt, "source_tag")
          val _columnIndexOfProductOptions: Int = getColumnIndexOrThrow(_stmt, "productOptions")
          val _columnIndexOfInstructions: Int = getColumnIndexOrThrow(_stmt, "instructions")
          val _result: Products?
          if (_stmt.step()) {
            val _tmpUuid: Long
            _tmpUuid = _stmt.getLong(_columnIndexOfUuid)
            val _tmpPrice: Double
            _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
            val _tmpDiscountedPrice: Double
            _tmpDiscountedPrice = _stmt.getDouble(_columnIndexOfDiscountedPrice)
            val _tmpName: String?
            if (_stmt.isNull(_columnIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _stmt.getText(_columnIndexOfName)
            }
            val _tmpId: String
            _tmpId = _stmt.getText(_columnIndexOfId)
            val _tmpMerchantId: String?
            if (_stmt.isNull(_columnIndexOfMerchantId)) {
              _tmpMerchantId = null
            } else {
              _tmpMerchantId = _stmt.getText(_columnIndexOfMerchantId)
            }
            val _tmpCount: Int
            // The value is stored as a 64-bit integer and narrowed with toInt, which keeps the low
            // 32 bits: a stored 4294967297 reads back as 1.
            _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
            val _tmpQuantity: Int
            _tmpQuantity = _stmt.getLong(_columnIndexOfQuantity).toInt()
            val _tmp: String?
            if (_stmt.isNull(_columnIndexOfImages)) {
              _tmp = null
            } else {
              _tmp = _stmt.getText(_columnIndexOfImages)
            }
            // jsonToList runs only on non-NULL text; a NULL column gives a null images list.
            val _tmpImages: List<String>? = if (_tmp == null) null else __converters.jsonToList(_tmp)
            val _tmpDescription: String?
            if (_stmt.isNull(_columnIndexOfDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _stmt.getText(_columnIndexOfDescription)
            }
            val _tmpCheckoutId: String?
            if (_stmt.isNull(_columnIndexOfCheckoutId)) {
              _tmpCheckoutId = null
            } else {
              _tmpCheckoutId = _stmt.getText(_columnIndexOfCheckoutId)
            }
            val _tmpSourceTag: String?
            if (_stmt.isNull(_columnIndexOfSourceTag)) {
              _tmpSourceTag = null
            } else {
              _tmpSourceTag = _stmt.getText(_columnIndexOfSourceTag)
            }
            // Products is built from twelve constructor values; productOptions and instructions
            // are assigned afterwards as properties, so both must stay mutable for this read to
            // compile.
            _result =
                Products(uuid = _tmpUuid,price = _tmpPrice,discountedPrice = _tmpDiscountedPrice,name = _tmpName,id = _tmpId,merchantId = _tmpMerchantId,count = _tmpCount,quantity = _tmpQuantity,images = _tmpImages,description = _tmpDescription,checkoutId = _tmpCheckoutId,sourceTag = _tmpSourceTag)
            val _tmp_1: List<ProductOptions>?
            val _tmp_2: String?
            if (_stmt.isNull(_columnIndexOfProductOptions)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getText(_columnIndexOfProductOptions)
            }
            // This call is made even when the column is NULL, passing null through, so the result
            // for a missing value is whatever the converter returns for null.
            _tmp_1 = __converters.jsonToProductOptions(_tmp_2)
            _result.productOptions = _tmp_1
            if (_stmt.isNull(_columnIndexOfInstructions)) {
              _result.instructions = null
            } else {
              _result.instructions = _stmt.getText(_columnIndexOfInstructions)
            }
          } else {
            // With no matching row, the null result makes the Maybe complete without a value.
            _result = null
          }
          _result
        } finally {
          // Closing in finally releases the statement even when a column lookup or a converter
          // throws.
          _stmt.close()
        }
    }
  }

  /**
   * An Observable over the same query as getCartItemByMerchant, not run in a transaction. It emits
   * the current list on subscribe and reruns the block whenever cartItems is invalidated, for
   * example after addCartItem, updateCartItem or any DELETE or UPDATE method here; writes to
   * cacheProducts do not trigger it.
   */
  public override fun getCartItemsByMerchant(merchantId: String?): Observable<List<Products>> {
    val _sql: String = "SELECT * FROM cartItems where merchant_id = ?"
    return RxRoom.createObservable(__db, false, arrayOf("cartItems"), { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          // A null merchantId binds NULL, and merchant_id = NULL matches nothing, so the stream
          // emits empty lists even when rows with a NULL merchant_id exist.
          if (merchantId == null) {
            _stmt.bindNull(_argIndex)
          } else {
            _stmt.bindText(_argIndex, merchantId)
          }
          val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
          val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
          val _columnIndexOfDiscountedPrice: Int = getColumnIndexOrThrow(_stmt, "discounted_price")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
          val _columnIndexOfMerchantId: Int = getColumnIndexOrThrow(_stmt, "merchant_id")
          val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
          val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
          val _columnIndexOfImages: Int = getColumnIndexOrThrow(_stmt, "images")
          val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
          val _columnIndexOfCheckoutId: Int = getColumnIndexOrThrow(_stmt, "checkout_id")
          val _columnIndexOfSourceTag: Int = getColumnIndexOrThrow(_stmt, "source_tag")
          val _columnIndexOfProductOptions: Int = getColumnIndexOrThrow(_stmt, "productOptions")
          val _columnIndexOfInstructions: Int = getColumnIndexOrThrow(_stmt, "instructions")
          // The list starts empty, so a merchant with no rows yields an empty list rather than no
          // emission.
          val _result: MutableList<Products> = ArrayList<Products>()
          // Each step reads one row. The mapping below is repeated in all four cart read methods,
          // so a column change has to be made in each of them.
          while (_stmt.step()) {
            val _item: Products
            val _tmpUuid: Long
            _tmpUuid = _stmt.getLong(_columnIndexOfUuid)
            val _tmpPrice: Double
            _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
            val _tmpDiscountedPrice: Double
            _tmpDiscountedPrice = _stmt.getDouble(_columnIndexOfDiscountedPrice)
            val _tmpName: String?
            if (_stmt.isNull(_columnIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _stmt.getText(_columnIndexOfName)
            }
            val _tmpId: String
            _tmpId = _stmt.getText(_columnIndexOfId)
            val _tmpMerchantId: String?
            if (_stmt.isNull(_columnIndexOfMerchantId)) {
              _tmpMerchantId = null
            } else {
              _tmpMerchantId = _stmt.getText(_columnIndexOfMerchantId)
            }
            val _tmpCount: Int
            _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
            val _tmpQuantity: Int
            _tmpQuantity = _stmt.getLong(_columnIndexOfQuantity).toInt()
            val _tmp: String?
            if (_stmt.isNull(_columnIndexOfImages)) {
              _tmp = null
            } else {
              _tmp = _stmt.getText(_columnIndexOfImages)
            }
            val _tmpImages: List<String>? = if (_tmp == null) null else __converters.jsonToList(_tmp)
            val _tmpDescription: String?
            if (_stmt.isNull(_columnIndexOfDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _stmt.getText(_columnIndexOfDescription)
            }
            val _tmpCheckoutId: String?
            if (_stmt.isNull(_columnIndexOfCheckoutId)) {
              _tmpCheckoutId = null
            } else {
              _tmpCheckoutId = _stmt.getText(_columnIndexOfCheckoutId)
            }
            val _tmpSourceTag: String?
            if (_stmt.isNull(_columnIndexOfSourceTag)) {
              _tmpSourceTag = null
            } else {
              _tmpSourceTag = _stmt.getText(_columnIndexOfSourceTag)
            }
            _item =
                Products(uuid = _tmpUuid,price = _tmpPrice,discountedPrice = _tmpDiscountedPrice,name = _tmpName,id = _tmpId,merchantId = _tmpMerchantId,count = _tmpCount,quantity = _tmpQuantity,images = _tmpImages,description = _tmpDescription,checkoutId = _tmpCheckoutId,sourceTag = _tmpSourceTag)
            val _tmp_1: List<ProductOptions>?
            val _tmp_2: String?
            if (_stmt.isNull(_columnIndexOfProductOptions)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getText(_columnIndexOfProductOptions)
            }
            // Same null pass-through to jsonToProductOptions as in the single-row read.
            _tmp_1 = __converters.jsonToProductOptions(_tmp_2)
            _item.productOptions = _tmp_1
            if (_stmt.isNull(_columnIndexOfInstructions)) {
              _item.instructions = null
            } else {
              _item.instructions = _stmt.getText(_columnIndexOfInstructions)
            }
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
    })
  }

  /**
   * A one-shot read-only query: the Single emits the merchant's cart rows once, as an empty list
   * when there are none, and does not react to later changes.
   */
  public override fun getCartItemByMerchant(merchantId: String?): Single<List<Products>> {
    val _sql: String = "SELECT * FROM cartItems where merchant_id = ?"
    return RxRoom.createSingle(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          // A null merchantId behaves as in getCartItemsByMerchant: NULL never equals anything, so
          // the list is empty.
          if (merchantId == null) {
            _stmt.bindNull(_argIndex)
          } else {
            _stmt.bindText(_argIndex, merchantId)
          }
          val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
          val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
          val _columnIndexOfDiscountedPrice: Int = getColumnIndexOrThrow(_stmt, "discounted_price")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
          val _columnIndexOfMerchantId: Int = getColumnIndexOrThrow(_stmt, "merchant_id")
          val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
          val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
          val _columnIndexOfImages: Int = getColumnIndexOrThrow(_stmt, "images")
          val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
          val _columnIndexOfCheckoutId: Int = getColumnIndexOrThrow(_stmt, "checkout_id")
          val _columnIndexOfSourceTag: Int = getColumnIndexOrThrow(_stmt, "source_tag")
          val _columnIndexOfProductOptions: Int = getColumnIndexOrThrow(_stmt, "productOptions")
          val _columnIndexOfInstructions: Int = getColumnIndexOrThrow(_stmt, "instructions")
          val _result: MutableList<Products> = ArrayList<Products>()
          // The query has no ORDER BY, so rows come back in whatever order SQLite returns them.
          while (_stmt.step()) {
            val _item: Products
            val _tmpUuid: Long
            _tmpUuid = _stmt.getLong(_columnIndexOfUuid)
            val _tmpPrice: Double
            _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
            val _tmpDiscountedPrice: Double
            _tmpDiscountedPrice = _stmt.getDouble(_columnIndexOfDiscountedPrice)
            val _tmpName: String?
            if (_stmt.isNull(_columnIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _stmt.getText(_columnIndexOfName)
            }
            val _tmpId: String
            _tmpId = _stmt.getText(_columnIndexOfId)
            val _tmpMerchantId: String?
            if (_stmt.isNull(_columnIndexOfMerchantId)) {
              _tmpMerchantId = null
            } else {
              _tmpMerchantId = _stmt.getText(_columnIndexOfMerchantId)
            }
            val _tmpCount: Int
            _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
            val _tmpQuantity: Int
            _tmpQuantity = _stmt.getLong(_columnIndexOfQuantity).toInt()
            val _tmp: String?
            if (_stmt.isNull(_columnIndexOfImages)) {
              _tmp = null
            } else {
              _tmp = _stmt.getText(_columnIndexOfImages)
            }
            val _tmpImages: List<String>? = if (_tmp == null) null else __converters.jsonToList(_tmp)
            val _tmpDescription: String?
            if (_stmt.isNull(_columnIndexOfDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _stmt.getText(_columnIndexOfDescription)
            }
            val _tmpCheckoutId: String?
            if (_stmt.isNull(_columnIndexOfCheckoutId)) {
              _tmpCheckoutId = null
            } else {
              _tmpCheckoutId = _stmt.getText(_columnIndexOfCheckoutId)
            }
            val _tmpSourceTag: String?
            if (_stmt.isNull(_columnIndexOfSourceTag)) {
              _tmpSourceTag = null
            } else {
              _tmpSourceTag = _stmt.getText(_columnIndexOfSourceTag)
            }
            _item =
                Products(uuid = _tmpUuid,price = _tmpPrice,discountedPrice = _tmpDiscountedPrice,name = _tmpName,id = _tmpId,merchantId = _tmpMerchantId,count = _tmpCount,quantity = _tmpQuantity,images = _tmpImages,description = _tmpDescription,checkoutId = _tmpCheckoutId,sourceTag = _tmpSourceTag)
            val _tmp_1: List<ProductOptions>?
            val _tmp_2: String?
            if (_stmt.isNull(_columnIndexOfProductOptions)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getText(_columnIndexOfProductOptions)
            }
            _tmp_1 = __converters.jsonToProductOptions(_tmp_2)
            _item.productOptions = _tmp_1
            if (_stmt.isNull(_columnIndexOfInstructions)) {
              _item.instructions = null
            } else {
              _item.instructions = _stmt.getText(_columnIndexOfInstructions)
            }
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
    }
  }

  /**
   * A one-shot read-only query on cacheProducts; each row becomes a ProductCacheItem built from
   * its four columns.
   */
  public override fun getSearchedProductsByMerchant(merchantId: String?):
      Single<List<ProductCacheItem>> {
    val _sql: String = "SELECT * FROM cacheProducts where merchant_id = ?"
    return RxRoom.createSingle(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          if (merchantId == null) {
            _stmt.bindNull(_argIndex)
          } else {
            _stmt.bindText(_argIndex, merchantId)
          }
          // Only four columns are looked up; the SELECT * result for this table must contain each
          // of them or the lookup throws.
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
          val _columnIndexOfMerchantId: Int = getColumnIndexOrThrow(_stmt, "merchant_id")
          val _columnIndexOfImages: Int = getColumnIndexOrThrow(_stmt, "images")
          val _result: MutableList<ProductCacheItem> = ArrayList<ProductCacheItem>()
          while (_stmt.step()) {
            val _item: ProductCacheItem
            val _tmpName: String?
            if (_stmt.isNull(_columnIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _stmt.getText(_columnIndexOfName)
            }
            val _tmpId: String
            _tmpId = _stmt.getText(_columnIndexOfId)
            val _tmpMerchant_id: String?
            if (_stmt.isNull(_columnIndexOfMerchantId)) {
              _tmpMerchant_id = null
            } else {
              _tmpMerchant_id = _stmt.getText(_columnIndexOfMerchantId)
            }
            val _tmp: String?
            if (_stmt.isNull(_columnIndexOfImages)) {
              _tmp = null
            } else {
              _tmp = _stmt.getText(_columnIndexOfImages)
            }
            // Images are parsed with the same jsonToList as cart rows; a NULL column gives null.
            val _tmpImages: List<String>? = if (_tmp == null) null else __converters.jsonToList(_tmp)
            // All four values go through the constructor and no property is set afterwards, unlike
            // the Products reads.
            _item =
                ProductCacheItem(name = _tmpName,id = _tmpId,merchant_id = _tmpMerchant_id,images = _tmpImages)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
    }
  }

  /**
   * A LiveData built on the database's invalidation tracker for cartItems, not run in a
   * transaction. It queries when it becomes active and again after each change to cartItems while
   * it is observed.
   */
  public override fun getCartItemByMerchantLiveData(merchantId: String?):
      LiveData<List<Products>> {
    val _sql: String = "SELECT * FROM cartItems WHERE merchant_id = ?"
    return __db.invalidationTracker.createLiveData(arrayOf("cartItems"), false, { _connection
        ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          // As in the Rx reads, a null merchantId binds NULL and matches no rows.
          if (merchantId == null) {
            _stmt.bindNull(_argIndex)
          } else {
            _stmt.bindText(_argIndex, merchantId)
          }
          val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
          val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
          val _columnIndexOfDiscountedPrice: Int = getColumnIndexOrThrow(_stmt, "discounted_price")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
          val _columnIndexOfMerchantId: Int = getColumnIndexOrThrow(_stmt, "merchant_id")
          val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
          val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
          val _columnIndexOfImages: Int = getColumnIndexOrThrow(_stmt, "images")
          val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
          val _columnIndexOfCheckoutId: Int = getColumnIndexOrThrow(_stmt, "checkout_id")
          val _columnIndexOfSourceTag: Int = getColumnIndexOrThrow(_stmt, "source_tag")
          val _columnIndexOfProductOptions: Int = getColumnIndexOrThrow(_stmt, "productOptions")
          val _columnIndexOfInstructions: Int = getColumnIndexOrThrow(_stmt, "instructions")
          val _result: MutableList<Products> = ArrayList<Products>()
          while (_stmt.step()) {
            val _item: Products
            val _tmpUuid: Long
            _tmpUuid = _stmt.getLong(_columnIndexOfUuid)
            val _tmpPrice: Double
            _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
            val _tmpDiscountedPrice: Double
            _tmpDiscountedPrice = _stmt.getDouble(_columnIndexOfDiscountedPrice)
            val _tmpName: String?
            if (_stmt.isNull(_columnIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _stmt.getText(_columnIndexOfName)
            }
            val _tmpId: String
            _tmpId = _stmt.getText(_columnIndexOfId)
            val _tmpMerchantId: String?
            if (_stmt.isNull(_columnIndexOfMerchantId)) {
              _tmpMerchantId = null
            } else {
              _tmpMerchantId = _stmt.getText(_columnIndexOfMerchantId)
            }
            val _tmpCount: Int
            _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
            val _tmpQuantity: Int
            _tmpQuantity = _stmt.getLong(_columnIndexOfQuantity).toInt()
            val _tmp: String?
            if (_stmt.isNull(_columnIndexOfImages)) {
              _tmp = null
            } else {
              _tmp = _stmt.getText(_columnIndexOfImages)
            }
            val _tmpImages: List<String>? = if (_tmp == null) null else __converters.jsonToList(_tmp)
            val _tmpDescription: String?
            if (_stmt.isNull(_columnIndexOfDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _stmt.getText(_columnIndexOfDescription)
            }
            val _tmpCheckoutId: String?
            if (_stmt.isNull(_columnIndexOfCheckoutId)) {
              _tmpCheckoutId = null
            } else {
              _tmpCheckoutId = _stmt.getText(_columnIndexOfCheckoutId)
            }
            val _tmpSourceTag: String?
            if (_stmt.isNull(_columnIndexOfSourceTag)) {
              _tmpSourceTag = null
            } else {
              _tmpSourceTag = _stmt.getText(_columnIndexOfSourceTag)
            }
            _item =
                Products(uuid = _tmpUuid,price = _tmpPrice,discountedPrice = _tmpDiscountedPrice,name = _tmpName,id = _tmpId,merchantId = _tmpMerchantId,count = _tmpCount,quantity = _tmpQuantity,images = _tmpImages,description = _tmpDescription,checkoutId = _tmpCheckoutId,sourceTag = _tmpSourceTag)
            val _tmp_1: List<ProductOptions>?
            val _tmp_2: String?
            if (_stmt.isNull(_columnIndexOfProductOptions)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getText(_columnIndexOfProductOptions)
            }
            _tmp_1 = __converters.jsonToProductOptions(_tmp_2)
            _item.productOptions = _tmp_1
            if (_stmt.isNull(_columnIndexOfInstructions)) {
              _item.instructions = null
            } else {
              _item.instructions = _stmt.getText(_columnIndexOfInstructions)
            }
            // Rows are collected into a fresh list on each run, so observers receive a new list
            // instance after every change.
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
    })
  }

  /**
   * Deletes every cart row for one merchant in a write transaction; a null merchantId deletes
   * nothing because merchant_id = NULL is never true.
   */
  public override fun removeMerchantCartItem(merchantId: String?): Completable {
    val _sql: String = "DELETE FROM cartItems WHERE merchant_id = ?"
    return RxRoom.createCompletable(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          if (merchantId == null) {
            _stmt.bindNull(_argIndex)
          } else {
            _stmt.bindText(_argIndex, merchantId)
          }
          // A DELETE returns no rows, so one step runs it to completion.
          _stmt.step()
        } finally {
          _stmt.close()
        }
    }
  }

  /**
   * Removes the rows whose uuid equals id, and the Completable still completes when none match. id
   * is a non-null Long here, unlike in getCartItemByUUId, so no NULL branch is needed.
   */
  public override fun removeCartItemByUUID(id: Long): Completable {
    val _sql: String = "DELETE FROM cartItems WHERE uuid = ?"
    return RxRoom.createCompletable(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, id)
          _stmt.step()
        } finally {
          _stmt.close()
        }
    }
  }

  /**
   * Empties cartItems for every merchant with no parameter bound; cacheProducts is left untouched.
   */
  public override fun clearCartItems(): Completable {
    val _sql: String = "DELETE FROM cartItems"
    return RxRoom.createCompletable(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          _stmt.step()
        } finally {
          _stmt.close()
        }
    }
  }

  /**
   * Writes one checkout_id onto every cart row of a merchant, so all of that merchant's items
   * share it afterwards; a null checkoutId clears the column for those rows.
   */
  public override fun updateProductCheckout(checkoutId: String?, merchantId: String?): Completable {
    val _sql: String = "UPDATE cartItems SET checkout_id = ? WHERE merchant_id = ?"
    return RxRoom.createCompletable(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          if (checkoutId == null) {
            _stmt.bindNull(_argIndex)
          } else {
            _stmt.bindText(_argIndex, checkoutId)
          }
          // Parameter 2 is the merchant filter, since indexes follow the order of the placeholders
          // in the SQL with checkout first. A null merchantId updates nothing.
          _argIndex = 2
          if (merchantId == null) {
            _stmt.bindNull(_argIndex)
          } else {
            _stmt.bindText(_argIndex, merchantId)
          }
          // One step executes the UPDATE; the number of changed rows is not reported to the
          // subscriber.
          _stmt.step()
        } finally {
          _stmt.close()
        }
    }
  }

  public companion object {
    /**
     * Returns no classes, because this DAO constructs its Converters directly in the __converters
     * field.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
