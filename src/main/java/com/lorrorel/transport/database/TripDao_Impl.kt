/*
 * Stores trips in the SQLite table trip_data through Room and maps each TripEntity to seventeen
 * columns and back. Writes go through a shared insert adapter or hand-prepared UPDATE and DELETE
 * statements. Reads fill a TripEntity column by column from a SELECT * result. Status, creation
 * time and the friends-and-family tag pass through one TransportConverter in both directions, so
 * what its from/to methods write must read back the same way. addTrip and deleteTripById block the
 * caller, while the RxJava-returning methods do their work only when subscribed; getActiveTrips
 * and deleteOldTrips split rows by the same status threshold.
 */
package com.lorrorel.transport.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.rxjava3.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.lorrorel.core.models.TripStatus
import com.lorrorel.transport.models.TransportUserType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import java.util.Date
import kotlin.reflect.KClass

@Suppress(names = ["DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class TripDao_Impl(__db: RoomDatabase) : TripDao {
  /**
   * The database handle every method uses to open connections; it is set once in init from the
   * constructor argument.
   */
  private val __db: RoomDatabase

  /**
   * One converter instance is shared by the insert adapter and both read paths, so a change to how
   * it encodes status, dates or the tag affects writes and reads together.
   */
  private val __transportConverter: TransportConverter = TransportConverter()

  init {
    this.__db = __db
  }

  /**
   * Built once and reused for every addTrip call; createQuery supplies the SQL and bind fills its
   * placeholders for each entity.
   */
  private val __insertAdapterOfTripEntity: EntityInsertAdapter<TripEntity> =
      object : EntityInsertAdapter<TripEntity>() {
        // OR REPLACE means that inserting an entity whose _id already exists replaces the old row
        // instead of failing. The seventeen placeholders are filled by position, so the column
        // order here must match the bind indices below.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `trip_data` (`_id`,`status`,`created_time`,`service_type_id`,`service_name`,`service_icon`,`pickup_latitude`,`pickup_longitude`,`destination_latitude`,`destination_longitude`,`promo_id`,`corporate_account_id`,`payment_mode`,`selected_hourly_duration`,`friends_n_family_tag`,`service_id`,`alternative_service_recommendation`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Bind indices are 1-based and follow the column list, from 1 for _id to 17 for
        // alternative_service_recommendation; each nullable field binds SQL NULL when it is
        // absent.
        override fun bind(statement: SQLiteStatement, entity: TripEntity) {
          // The id is bound with no null check, so every entity must carry a non-null id text.
          statement.bindText(1, entity.id)
          // Status is stored as the text the converter returns; a null result is written as NULL,
          // which both read paths later reject with IllegalStateException.
          val _tmpStatusText: String? = __transportConverter.fromTripStatus(entity.status)
          if (_tmpStatusText == null) {
            statement.bindNull(2)
          } else {
            statement.bindText(2, _tmpStatusText)
          }
          // The converter's result is bound directly as a long, so this column always gets a
          // number on insert; the read paths still handle a NULL here by passing null to
          // longToDate.
          statement.bindLong(3, __transportConverter.dateToLong(entity.createdTime))
          val _tmpServiceTypeId: String? = entity.serviceTypeId
          if (_tmpServiceTypeId == null) {
            statement.bindNull(4)
          } else {
            statement.bindText(4, _tmpServiceTypeId)
          }
          val _tmpServiceName: String? = entity.serviceName
          if (_tmpServiceName == null) {
            statement.bindNull(5)
          } else {
            statement.bindText(5, _tmpServiceName)
          }
          val _tmpServiceIcon: String? = entity.serviceIcon
          if (_tmpServiceIcon == null) {
            statement.bindNull(6)
          } else {
            statement.bindText(6, _tmpServiceIcon)
          }
          // The four coordinates are stored as REAL values and are nullable independently, so a
          // row can hold a pickup point without a destination.
          val _tmpPickUpLatitude: Double? = entity.pickUpLatitude
          if (_tmpPickUpLatitude == null) {
            statement.bindNull(7)
          } else {
            statement.bindDouble(7, _tmpPickUpLatitude)
          }
          val _tmpPickUpLongitude: Double? = entity.pickUpLongitude
          if (_tmpPickUpLongitude == null) {
            statement.bindNull(8)
          } else {
            statement.bindDouble(8, _tmpPickUpLongitude)
          }
          val _tmpDestinationLatitude: Double? = entity.destinationLatitude
          if (_tmpDestinationLatitude == null) {
            statement.bindNull(9)
          } else {
            statement.bindDouble(9, _tmpDestinationLatitude)
          }
          val _tmpDestinationLongitude: Double? = entity.destinationLongitude
          if (_tmpDestinationLongitude == null) {
            statement.bindNull(10)
          } else {
            statement.bindDouble(10, _tmpDestinationLongitude)
          }
          val _tmpPromoId: String? = entity.promoId
          if (_tmpPromoId == null) {
            statement.bindNull(11)
          } else {
            statement.bindText(11, _tmpPromoId)
          }
          val _tmpCorporateAccountId: String? = entity.corporateAccountId
          if (_tmpCorporateAccountId == null) {
            statement.bindNull(12)
          } else {
            statement.bindText(12, _tmpCorporateAccountId)
          }
          // Int fields are widened to long for binding. The read paths narrow them back with
          // toInt, which keeps only the low 32 bits, so a stored 4294967297 reads back as 1.
          val _tmpPaymentMode: Int? = entity.paymentMode
          if (_tmpPaymentMode == null) {
            statement.bindNull(13)
          } else {
            statement.bindLong(13, _tmpPaymentMode.toLong())
          }
          val _tmpSelectedHourlyDuration: Int? = entity.selectedHourlyDuration
          if (_tmpSelectedHourlyDuration == null) {
            statement.bindNull(14)
          } else {
            statement.bindLong(14, _tmpSelectedHourlyDuration.toLong())
          }
          // The tag goes through the converter as text; a null result becomes NULL, and on read
          // toTransportUser receives that null.
          val _tmpFriendsNFamilyTagText: String? = __transportConverter.fromTransportUser(entity.friendsNFamilyTag)
          if (_tmpFriendsNFamilyTagText == null) {
            statement.bindNull(15)
          } else {
            statement.bindText(15, _tmpFriendsNFamilyTagText)
          }
          val _tmpServiceId: String? = entity.serviceId
          if (_tmpServiceId == null) {
            statement.bindNull(16)
          } else {
            statement.bindText(16, _tmpServiceId)
          }
          // SQLite has no boolean type, so the flag is written as 1 or 0.
          val _tmpAlternativeServiceRecommendationValue: Int = if (entity.alternativeServiceRecommendation) 1 else 0
          statement.bindLong(17, _tmpAlternativeServiceRecommendationValue.toLong())
        }
      }

  /**
   * Runs synchronously on the calling thread, on a writable connection inside a transaction (the
   * false and true arguments), and returns once the row is written.
   */
  override fun addTrip(tripEntity: TripEntity) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfTripEntity.insert(_connection, tripEntity)
    }
  }

  /**
   * Also blocking and transactional; an id that matches no row changes nothing and raises no
   * error.
   */
  override fun deleteTripById(id: String) {
    performBlocking(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM trip_data WHERE _id = ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // One step runs the DELETE; no result rows exist to read.
        _stmt.step()
      }
    }
  }

  /**
   * The returned Completable does nothing until subscribed, and each subscription runs the UPDATE
   * in a write transaction. The status is bound as an integer; a tripId that matches no row still
   * completes normally.
   */
  override fun updateTripStatus(status: Int, tripId: String): Completable =
      RxRoom.createCompletable(__db, false, true) { _connection ->
    val _sql: String = "UPDATE trip_data SET status = ? WHERE _id = ?"
    // use closes the prepared statement after the step, and also when binding or stepping throws.
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, status.toLong())
      _argIndex = 2
      _stmt.bindText(_argIndex, tripId)
      _stmt.step()
    }
  }

  /**
   * Read-only and outside a transaction (true, false), wrapped in a Maybe that queries on
   * subscription. Only the first row stepped is read, even if more rows share the id.
   */
  override fun getTripById(id: String): Maybe<TripEntity?> = RxRoom.createMaybe(__db, true, false) {
      _connection ->
    val _sql: String = "SELECT * FROM trip_data WHERE _id = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id)
      // Column positions are looked up by name once, before any row is stepped.
      // getColumnIndexOrThrow throws when the SELECT * result lacks a name, so renaming a table
      // column without updating these lookups breaks the read.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfCreatedTime: Int = getColumnIndexOrThrow(_stmt, "created_time")
      val _columnIndexOfServiceTypeId: Int = getColumnIndexOrThrow(_stmt, "service_type_id")
      val _columnIndexOfServiceName: Int = getColumnIndexOrThrow(_stmt, "service_name")
      val _columnIndexOfServiceIcon: Int = getColumnIndexOrThrow(_stmt, "service_icon")
      val _columnIndexOfPickUpLatitude: Int = getColumnIndexOrThrow(_stmt, "pickup_latitude")
      val _columnIndexOfPickUpLongitude: Int = getColumnIndexOrThrow(_stmt, "pickup_longitude")
      val _columnIndexOfDestinationLatitude: Int = getColumnIndexOrThrow(_stmt,
          "destination_latitude")
      val _columnIndexOfDestinationLongitude: Int = getColumnIndexOrThrow(_stmt,
          "destination_longitude")
      val _columnIndexOfPromoId: Int = getColumnIndexOrThrow(_stmt, "promo_id")
      val _columnIndexOfCorporateAccountId: Int = getColumnIndexOrThrow(_stmt,
          "corporate_account_id")
      val _columnIndexOfPaymentMode: Int = getColumnIndexOrThrow(_stmt, "payment_mode")
      val _columnIndexOfSelectedHourlyDuration: Int = getColumnIndexOrThrow(_stmt,
          "selected_hourly_duration")
      val _columnIndexOfFriendsNFamilyTag: Int = getColumnIndexOrThrow(_stmt,
          "friends_n_family_tag")
      val _columnIndexOfServiceId: Int = getColumnIndexOrThrow(_stmt, "service_id")
      val _columnIndexOfAlternativeServiceRecommendation: Int = getColumnIndexOrThrow(_stmt,
          "alternative_service_recommendation")
      // _result is assigned in both branches of the step check and becomes the block's value.
      val _result: TripEntity?
      if (_stmt.step()) {
        // _id is read with no isNull check, matching the insert adapter's non-null binding.
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpStatus: TripStatus
        val _tmpStatusText: String?
        if (_stmt.isNull(_columnIndexOfStatus)) {
          _tmpStatusText = null
        } else {
          _tmpStatusText = _stmt.getText(_columnIndexOfStatus)
        }
        // The converter gets null for a NULL column, so it decides whether a missing status maps
        // to a value.
        val _tmpStatusValue: TripStatus? = __transportConverter.toTripStatus(_tmpStatusText)
        // Unlike every other column, status must convert to a non-null TripStatus. A NULL column,
        // or text the converter maps to null, aborts the read with IllegalStateException, so the
        // Maybe reports an error instead of a trip.
        if (_tmpStatusValue == null) {
          throw IllegalStateException("Expected NON-NULL 'com.lorrorel.core.models.TripStatus', but it was NULL.")
        } else {
          _tmpStatus = _tmpStatusValue
        }
        val _tmpCreatedTime: Date?
        val _tmpCreatedTimeValue: Long?
        if (_stmt.isNull(_columnIndexOfCreatedTime)) {
          _tmpCreatedTimeValue = null
        } else {
          _tmpCreatedTimeValue = _stmt.getLong(_columnIndexOfCreatedTime)
        }
        // longToDate also receives null for a NULL column; createdTime is nullable in the entity,
        // so whatever it returns is kept.
        _tmpCreatedTime = __transportConverter.longToDate(_tmpCreatedTimeValue)
        val _tmpServiceTypeId: String?
        if (_stmt.isNull(_columnIndexOfServiceTypeId)) {
          _tmpServiceTypeId = null
        } else {
          _tmpServiceTypeId = _stmt.getText(_columnIndexOfServiceTypeId)
        }
        val _tmpServiceName: String?
        if (_stmt.isNull(_columnIndexOfServiceName)) {
          _tmpServiceName = null
        } else {
          _tmpServiceName = _stmt.getText(_columnIndexOfServiceName)
        }
        val _tmpServiceIcon: String?
        if (_stmt.isNull(_columnIndexOfServiceIcon)) {
          _tmpServiceIcon = null
        } else {
          _tmpServiceIcon = _stmt.getText(_columnIndexOfServiceIcon)
        }
        val _tmpPickUpLatitude: Double?
        if (_stmt.isNull(_columnIndexOfPickUpLatitude)) {
          _tmpPickUpLatitude = null
        } else {
          _tmpPickUpLatitude = _stmt.getDouble(_columnIndexOfPickUpLatitude)
        }
        val _tmpPickUpLongitude: Double?
        if (_stmt.isNull(_columnIndexOfPickUpLongitude)) {
          _tmpPickUpLongitude = null
        } else {
          _tmpPickUpLongitude = _stmt.getDouble(_columnIndexOfPickUpLongitude)
        }
        val _tmpDestinationLatitude: Double?
        if (_stmt.isNull(_columnIndexOfDestinationLatitude)) {
          _tmpDestinationLatitude = null
        } else {
          _tmpDestinationLatitude = _stmt.getDouble(_columnIndexOfDestinationLatitude)
        }
        val _tmpDestinationLongitude: Double?
        if (_stmt.isNull(_columnIndexOfDestinationLongitude)) {
          _tmpDestinationLongitude = null
        } else {
          _tmpDestinationLongitude = _stmt.getDouble(_columnIndexOfDestinationLongitude)
        }
        val _tmpPromoId: String?
        if (_stmt.isNull(_columnIndexOfPromoId)) {
          _tmpPromoId = null
        } else {
          _tmpPromoId = _stmt.getText(_columnIndexOfPromoId)
        }
        val _tmpCorporateAccountId: String?
        if (_stmt.isNull(_columnIndexOfCorporateAccountId)) {
          _tmpCorporateAccountId = null
        } else {
          _tmpCorporateAccountId = _stmt.getText(_columnIndexOfCorporateAccountId)
        }
        val _tmpPaymentMode: Int?
        if (_stmt.isNull(_columnIndexOfPaymentMode)) {
          _tmpPaymentMode = null
        } else {
          _tmpPaymentMode = _stmt.getLong(_columnIndexOfPaymentMode).toInt()
        }
        val _tmpSelectedHourlyDuration: Int?
        if (_stmt.isNull(_columnIndexOfSelectedHourlyDuration)) {
          _tmpSelectedHourlyDuration = null
        } else {
          _tmpSelectedHourlyDuration = _stmt.getLong(_columnIndexOfSelectedHourlyDuration).toInt()
        }
        val _tmpFriendsNFamilyTag: TransportUserType?
        val _tmpFriendsNFamilyTagText: String?
        if (_stmt.isNull(_columnIndexOfFriendsNFamilyTag)) {
          _tmpFriendsNFamilyTagText = null
        } else {
          _tmpFriendsNFamilyTagText = _stmt.getText(_columnIndexOfFriendsNFamilyTag)
        }
        // Unlike status, a null result from toTransportUser is accepted and leaves the entity's
        // tag null.
        _tmpFriendsNFamilyTag = __transportConverter.toTransportUser(_tmpFriendsNFamilyTagText)
        val _tmpServiceId: String?
        if (_stmt.isNull(_columnIndexOfServiceId)) {
          _tmpServiceId = null
        } else {
          _tmpServiceId = _stmt.getText(_columnIndexOfServiceId)
        }
        val _tmpAlternativeServiceRecommendation: Boolean
        val _tmpAlternativeServiceRecommendationValue: Int
        _tmpAlternativeServiceRecommendationValue = _stmt.getLong(_columnIndexOfAlternativeServiceRecommendation).toInt()
        // Any nonzero stored value reads as true, for example 1 or 5; only 0 reads as false.
        _tmpAlternativeServiceRecommendation = _tmpAlternativeServiceRecommendationValue != 0
        _result =
            TripEntity(id = _tmpId, status = _tmpStatus, createdTime = _tmpCreatedTime,
                serviceTypeId = _tmpServiceTypeId, serviceName = _tmpServiceName,
                serviceIcon = _tmpServiceIcon, pickUpLatitude = _tmpPickUpLatitude,
                pickUpLongitude = _tmpPickUpLongitude, destinationLatitude =
                _tmpDestinationLatitude, destinationLongitude = _tmpDestinationLongitude,
                promoId = _tmpPromoId, corporateAccountId = _tmpCorporateAccountId,
                paymentMode = _tmpPaymentMode, selectedHourlyDuration = _tmpSelectedHourlyDuration,
                friendsNFamilyTag = _tmpFriendsNFamilyTag, serviceId = _tmpServiceId,
                alternativeServiceRecommendation = _tmpAlternativeServiceRecommendation)
      } else {
        // With no matching row, the block's value is null rather than an exception.
        _result = null
      }
      _result
    }
  }

  /**
   * The returned Observable queries on subscription and again whenever Room reports that trip_data
   * changed. Inserts, updates and deletes made through this DAO therefore push a fresh list.
   */
  override fun getActiveTrips(status: Int): Observable<List<TripEntity>> {
    // The query returns rows whose status is strictly below the threshold, oldest created_time
    // first, and SQLite sorts NULL times first. A NULL status fails the comparison, so that row is
    // never returned. Example: with threshold 3, rows with status 0, 1 and 2 appear, and the rows
    // at 3 or above are the ones deleteOldTrips(3) removes.
    val _sql: String = "SELECT * FROM trip_data WHERE status < ? ORDER BY created_time"
    // false means no transaction, and the array names the tables whose changes trigger a new
    // query. The SQL string is built once per call and reused, while a new statement is prepared
    // on every run.
    return RxRoom.createObservable(__db, false, arrayOf("trip_data")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // The same threshold is rebound on every run, including runs after a table change.
        _stmt.bindLong(_argIndex, status.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfCreatedTime: Int = getColumnIndexOrThrow(_stmt, "created_time")
        val _columnIndexOfServiceTypeId: Int = getColumnIndexOrThrow(_stmt, "service_type_id")
        val _columnIndexOfServiceName: Int = getColumnIndexOrThrow(_stmt, "service_name")
        val _columnIndexOfServiceIcon: Int = getColumnIndexOrThrow(_stmt, "service_icon")
        val _columnIndexOfPickUpLatitude: Int = getColumnIndexOrThrow(_stmt, "pickup_latitude")
        val _columnIndexOfPickUpLongitude: Int = getColumnIndexOrThrow(_stmt, "pickup_longitude")
        val _columnIndexOfDestinationLatitude: Int = getColumnIndexOrThrow(_stmt,
            "destination_latitude")
        val _columnIndexOfDestinationLongitude: Int = getColumnIndexOrThrow(_stmt,
            "destination_longitude")
        val _columnIndexOfPromoId: Int = getColumnIndexOrThrow(_stmt, "promo_id")
        val _columnIndexOfCorporateAccountId: Int = getColumnIndexOrThrow(_stmt,
            "corporate_account_id")
        val _columnIndexOfPaymentMode: Int = getColumnIndexOrThrow(_stmt, "payment_mode")
        val _columnIndexOfSelectedHourlyDuration: Int = getColumnIndexOrThrow(_stmt,
            "selected_hourly_duration")
        val _columnIndexOfFriendsNFamilyTag: Int = getColumnIndexOrThrow(_stmt,
            "friends_n_family_tag")
        val _columnIndexOfServiceId: Int = getColumnIndexOrThrow(_stmt, "service_id")
        val _columnIndexOfAlternativeServiceRecommendation: Int = getColumnIndexOrThrow(_stmt,
            "alternative_service_recommendation")
        // A new list is built for each emission; no matching rows emits an empty list, not an
        // error.
        val _result: MutableList<TripEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: TripEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpStatus: TripStatus
          val _tmpStatusText: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatusText = null
          } else {
            _tmpStatusText = _stmt.getText(_columnIndexOfStatus)
          }
          // Same non-null rule as getTripById. One row with a NULL or unconvertible status fails
          // the whole emission with IllegalStateException, which ends the Observable with an
          // error.
          val _tmpStatusValue: TripStatus? = __transportConverter.toTripStatus(_tmpStatusText)
          if (_tmpStatusValue == null) {
            throw IllegalStateException("Expected NON-NULL 'com.lorrorel.core.models.TripStatus', but it was NULL.")
          } else {
            _tmpStatus = _tmpStatusValue
          }
          val _tmpCreatedTime: Date?
          val _tmpCreatedTimeValue: Long?
          if (_stmt.isNull(_columnIndexOfCreatedTime)) {
            _tmpCreatedTimeValue = null
          } else {
            _tmpCreatedTimeValue = _stmt.getLong(_columnIndexOfCreatedTime)
          }
          _tmpCreatedTime = __transportConverter.longToDate(_tmpCreatedTimeValue)
          val _tmpServiceTypeId: String?
          if (_stmt.isNull(_columnIndexOfServiceTypeId)) {
            _tmpServiceTypeId = null
          } else {
            _tmpServiceTypeId = _stmt.getText(_columnIndexOfServiceTypeId)
          }
          val _tmpServiceName: String?
          if (_stmt.isNull(_columnIndexOfServiceName)) {
            _tmpServiceName = null
          } else {
            _tmpServiceName = _stmt.getText(_columnIndexOfServiceName)
          }
          val _tmpServiceIcon: String?
          if (_stmt.isNull(_columnIndexOfServiceIcon)) {
            _tmpServiceIcon = null
          } else {
            _tmpServiceIcon = _stmt.getText(_columnIndexOfServiceIcon)
          }
          val _tmpPickUpLatitude: Double?
          if (_stmt.isNull(_columnIndexOfPickUpLatitude)) {
            _tmpPickUpLatitude = null
          } else {
            _tmpPickUpLatitude = _stmt.getDouble(_columnIndexOfPickUpLatitude)
          }
          val _tmpPickUpLongitude: Double?
          if (_stmt.isNull(_columnIndexOfPickUpLongitude)) {
            _tmpPickUpLongitude = null
          } else {
            _tmpPickUpLongitude = _stmt.getDouble(_columnIndexOfPickUpLongitude)
          }
          val _tmpDestinationLatitude: Double?
          if (_stmt.isNull(_columnIndexOfDestinationLatitude)) {
            _tmpDestinationLatitude = null
          } else {
            _tmpDestinationLatitude = _stmt.getDouble(_columnIndexOfDestinationLatitude)
          }
          val _tmpDestinationLongitude: Double?
          if (_stmt.isNull(_columnIndexOfDestinationLongitude)) {
            _tmpDestinationLongitude = null
          } else {
            _tmpDestinationLongitude = _stmt.getDouble(_columnIndexOfDestinationLongitude)
          }
          val _tmpPromoId: String?
          if (_stmt.isNull(_columnIndexOfPromoId)) {
            _tmpPromoId = null
          } else {
            _tmpPromoId = _stmt.getText(_columnIndexOfPromoId)
          }
          val _tmpCorporateAccountId: String?
          if (_stmt.isNull(_columnIndexOfCorporateAccountId)) {
            _tmpCorporateAccountId = null
          } else {
            _tmpCorporateAccountId = _stmt.getText(_columnIndexOfCorporateAccountId)
          }
          val _tmpPaymentMode: Int?
          if (_stmt.isNull(_columnIndexOfPaymentMode)) {
            _tmpPaymentMode = null
          } else {
            _tmpPaymentMode = _stmt.getLong(_columnIndexOfPaymentMode).toInt()
          }
          val _tmpSelectedHourlyDuration: Int?
          if (_stmt.isNull(_columnIndexOfSelectedHourlyDuration)) {
            _tmpSelectedHourlyDuration = null
          } else {
            _tmpSelectedHourlyDuration = _stmt.getLong(_columnIndexOfSelectedHourlyDuration).toInt()
          }
          val _tmpFriendsNFamilyTag: TransportUserType?
          val _tmpFriendsNFamilyTagText: String?
          if (_stmt.isNull(_columnIndexOfFriendsNFamilyTag)) {
            _tmpFriendsNFamilyTagText = null
          } else {
            _tmpFriendsNFamilyTagText = _stmt.getText(_columnIndexOfFriendsNFamilyTag)
          }
          _tmpFriendsNFamilyTag = __transportConverter.toTransportUser(_tmpFriendsNFamilyTagText)
          val _tmpServiceId: String?
          if (_stmt.isNull(_columnIndexOfServiceId)) {
            _tmpServiceId = null
          } else {
            _tmpServiceId = _stmt.getText(_columnIndexOfServiceId)
          }
          val _tmpAlternativeServiceRecommendation: Boolean
          val _tmpAlternativeServiceRecommendationValue: Int
          _tmpAlternativeServiceRecommendationValue = _stmt.getLong(_columnIndexOfAlternativeServiceRecommendation).toInt()
          _tmpAlternativeServiceRecommendation = _tmpAlternativeServiceRecommendationValue != 0
          _item =
              TripEntity(id = _tmpId, status = _tmpStatus, createdTime = _tmpCreatedTime,
                  serviceTypeId = _tmpServiceTypeId, serviceName = _tmpServiceName,
                  serviceIcon = _tmpServiceIcon, pickUpLatitude = _tmpPickUpLatitude,
                  pickUpLongitude = _tmpPickUpLongitude, destinationLatitude =
                  _tmpDestinationLatitude, destinationLongitude = _tmpDestinationLongitude,
                  promoId = _tmpPromoId, corporateAccountId = _tmpCorporateAccountId,
                  paymentMode = _tmpPaymentMode, selectedHourlyDuration =
                  _tmpSelectedHourlyDuration, friendsNFamilyTag = _tmpFriendsNFamilyTag,
                  serviceId = _tmpServiceId, alternativeServiceRecommendation =
                  _tmpAlternativeServiceRecommendation)
          // Items are appended in step order, which is the ORDER BY created_time order.
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Deferred like updateTripStatus, this removes in one write transaction every row whose status
   * is at or above the threshold. With the same threshold, it and getActiveTrips use opposite
   * comparisons, so each row with a non-NULL status falls in exactly one of them.
   */
  override fun deleteOldTrips(status: Int): Completable =
      RxRoom.createCompletable(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM trip_data WHERE status >= ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, status.toLong())
      // One step runs the DELETE; the caller gets no count of deleted rows.
      _stmt.step()
    }
  }

  public companion object {
    /**
     * Returns an empty list: the only converter used, TransportConverter, is created directly in
     * this class with its no-argument constructor.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
