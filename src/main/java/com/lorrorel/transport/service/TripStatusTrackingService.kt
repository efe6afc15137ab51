/*
 * A foreground service that keeps the active trip's status in TripStatusHelper and the trip table.
 * It follows the table's active trips and the five trip broadcasts it listens to. A broadcast that
 * carries an id and a status is written straight into both stores; otherwise the server is asked
 * through getTripStatus. currentTrip holds the trip the table reported last, and broadcasts that
 * lack an id are resolved against it. The service stops itself when the table has no active trip
 * or the server reports a status from CANCELLED onward.
 */
package com.lorrorel.transport.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.google.gson.Gson
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.SessionManager
import com.lorrorel.core.TripStatusHelper
import com.lorrorel.core.constants.BroadCastAction
import com.lorrorel.core.events.EventListener
import com.lorrorel.core.events.EventManager
import com.lorrorel.core.models.TripStatus
import com.lorrorel.core.utils.AppLog
import com.lorrorel.transport.R
import com.lorrorel.transport.database.TripDao
import com.lorrorel.transport.database.TripEntity
import com.lorrorel.transport.di.network.TransportApi
import com.lorrorel.transport.models.TransportUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

/**
 * The foreground service OnGoingTripActivity starts while a ride is active: it keeps the active trip's
 * status (TripStatusHelper and the trip table) in step with the trip broadcasts and the server, and
 * stops once no trip is active.
 */
@AndroidEntryPoint(Service::class)
class TripStatusTrackingService : Hilt_TripStatusTrackingService() {
    @Inject lateinit var transportApi: TransportApi
    @Inject lateinit var sessionManager: SessionManager
    @Inject lateinit var preferenceHelper: PreferenceHelper
    @Inject lateinit var tripDao: TripDao
    @Inject lateinit var tripStatusHelper: TripStatusHelper
    @Inject lateinit var transportUtils: TransportUtils
    @Inject lateinit var eventManager: EventManager

    /**
     * Holds every subscription; it is cleared in onDestroy so that no callback runs after the
     * service is gone.
     */
    val compositeDisposable = CompositeDisposable()
    /**
     * Written by the table subscription and read by broadcast handling; until the table reports a
     * trip, it holds a default TripEntity().
     */
    val currentTrip = AtomicReference(TripEntity())
    private var eventListener: EventListener? = null

    override fun onCreate() {
        super.onCreate()
        // Called first, because a service started in the foreground must call startForeground soon
        // or the system stops it.
        startForeground(NOTIFICATION_ID, notification())
        // Only these five actions reach onTripEvent; the returned listener is kept so onDestroy
        // can remove it.
        eventListener = eventManager.addEventListener(
            null,
            hashSetOf(
                BroadCastAction.ACTION_ACCEPTED,
                BroadCastAction.ACTION_PROVIDER_STARTED,
                BroadCastAction.ACTION_TRIP_CANCEL_BY_PROVIDER,
                BroadCastAction.ACTION_NO_PROVIDER_FOUND,
                BroadCastAction.ACTION_CONNECTIVITY_CHANGE
            )
        ) { action, bundle -> onTripEvent(action, bundle) }
        compositeDisposable.add(
            tripDao.getActiveTrips(TripStatus.CANCELLED.ordinal)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ trips ->
                    val trip = trips.lastOrNull()
                    if (trip == null) {
                        // No active trip left: the service stops.
                        stopSelf()
                    } else {
                        currentTrip.set(trip)
                        tripStatusHelper.addTrip(trip.id, trip.status)
                    }
                }, { AppLog.handleException(TAG, it) })
        )
    }

    /** A trip broadcast: its status kept, or asked of the server where the broadcast lacks it. */
    private fun onTripEvent(action: String, bundle: Bundle) {
        val tripId = bundle.getString("trip_id")
        // A missing or non-numeric status becomes null and leads to a server query.
        val status = bundle.getString("status")?.toIntOrNull()
        when (action) {
            BroadCastAction.ACTION_ACCEPTED, BroadCastAction.ACTION_PROVIDER_STARTED ->
                if (!tripId.isNullOrEmpty() && status != null) {
                    // The status is turned into a TripStatus through Gson for the helper, while
                    // the table gets the raw number.
                    tripStatusHelper.updateTrip(tripId, Gson().fromJson(status.toString(), TripStatus::class.java))
                    compositeDisposable.add(tripDao.updateTripStatus(status, tripId).subscribeOn(Schedulers.computation())
                        .subscribe(TripStatusTrackingServiceTripTableDoneAction(), TripStatusTrackingServiceStatusWriteErrorConsumer.INSTANCE))
                } else getTripStatus(currentTrip.get().id)
            BroadCastAction.ACTION_TRIP_CANCEL_BY_PROVIDER, BroadCastAction.ACTION_NO_PROVIDER_FOUND ->
                if (!tripId.isNullOrEmpty()) {
                    // Wrapped in a Completable so that the DAO delete and the helper removal run
                    // on the computation scheduler.
                    compositeDisposable.add(Completable.fromAction(TripStatusTrackingServiceRemoveTripAction(this, tripId)).subscribeOn(Schedulers.computation())
                        .subscribe(TripStatusTrackingServiceTripTableDoneAction(), TripStatusTrackingServiceRemoveTripErrorConsumer.INSTANCE))
                } else getTripStatus(currentTrip.get().id)
            // A missing flag counts as connected, so a reconnect refreshes the status; a
            // disconnect does nothing.
            BroadCastAction.ACTION_CONNECTIVITY_CHANGE -> if (bundle.getBoolean("is_connected", true)) getTripStatus(currentTrip.get().id)
        }
    }

    /**
     * START_STICKY lets the system recreate the service after killing it, and onCreate then reads
     * the table again.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onBind(intent: Intent?): IBinder? = null

    /** Asks the server for the trip's status and keeps it; a trip that is over ends the service. */
    fun getTripStatus(tripId: String?) {
        // Nothing is asked for a missing id, for example when no trip has come from the table yet.
        if (tripId.isNullOrEmpty()) return
        // trip_id is added to the map the session manager returns.
        val params = sessionManager.sessionRequest
        params["trip_id"] = tripId
        compositeDisposable.add(
            transportApi.getTripStatus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val status = response.trip?.isProviderStatus ?: return@subscribe
                    tripStatusHelper.updateTrip(tripId, status)
                    compositeDisposable.add(
                        tripDao.updateTripStatus(status.ordinal, tripId)
                            .subscribeOn(Schedulers.computation())
                            .subscribe(TripStatusTrackingServiceTripTableDoneAction(), TripStatusTrackingServiceStatusWriteErrorConsumer.INSTANCE)
                    )
                    // Any status at or after CANCELLED in the enum's order ends the service.
                    if (status.ordinal >= TripStatus.CANCELLED.ordinal) stopSelf()
                }, { AppLog.handleException(TAG, it) })
        )
    }

    private fun notification() = run {
        val manager = getSystemService(NotificationManager::class.java)
        // Notification channels exist only from Android O onward; low importance keeps this
        // notification silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.lt_tv_trip_status), NotificationManager.IMPORTANCE_LOW)
            )
        }
        // Ongoing, so the user cannot swipe the notification away.
        NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(getString(R.string.lt_tv_trip_status))
            .setOngoing(true)
            .build()
    }

    override fun onDestroy() {
        // The listener is removed and the subscriptions disposed before super.
        eventListener?.remove()
        compositeDisposable.clear()
        super.onDestroy()
    }

    companion object {
        const val TAG = "TripStatusTracking"
        private const val CHANNEL_ID = "trip_status"
        /**
         * Must not be 0, since startForeground rejects a zero id.
         */
        private const val NOTIFICATION_ID = 7001
    }
}
