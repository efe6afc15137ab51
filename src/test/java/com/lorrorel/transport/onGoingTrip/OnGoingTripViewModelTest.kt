package com.lorrorel.transport.onGoingTrip

import android.location.Geocoder
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.communication.di.network.CommunicationApi
import com.lorrorel.core.AddressUtils
import com.lorrorel.core.FirebaseAnalyticsAdapter
import com.lorrorel.core.di.network.CoreApi
import com.lorrorel.core.location.LocationService
import com.lorrorel.core.models.TripStatus
import com.lorrorel.core.utils.GeocodeHelper
import com.lorrorel.core.utils.SaveAddressUtils
import com.lorrorel.promotion.di.network.PromotionApi
import com.lorrorel.stubs.BackendServer
import com.lorrorel.stubs.SignedIn
import com.lorrorel.stubs.SignedIn.Companion.await
import com.lorrorel.stubs.SignedIn.Companion.nothing
import com.lorrorel.transport.database.TripDatabase
import com.lorrorel.transport.di.network.TransportApi
import com.lorrorel.user.di.TripStatusHelperImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.nio.file.Path

/** The rider follows a started trip, agrees to the driver's pause, and the pause's countdown reaches the trip. */
@RunWith(AndroidJUnit4::class)
class OnGoingTripViewModelTest {
    @Test
    fun riderAgreesToAPauseAndFollowsItsCountdown() {
        // The server is stopped in finally, so it goes even when an assertion fails.
        val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))
        try {
            val user = SignedIn(server)
            val app = user.app
            val retrofit = user.retrofit
            val location = nothing(LocationService::class.java)
            val transportApi = retrofit.create(TransportApi::class.java)
            val coreApi = retrofit.create(CoreApi::class.java)
            // The signed-in session request gains the service and pickup; blockingFirst waits for
            // the API's first answer, and the !! fails if it carries no trip id.
            val tripId = transportApi.createTrip(user.session.sessionRequest.apply {
                put("service_type_id", "service_eco"); put("latitude", "6.37"); put("longitude", "2.39")
            }).blockingFirst().tripId!!
            // The driver's moves all happen on the server, so only the view model's polling brings
            // them to the app.
            server.transport.accept(tripId, server.transport.addDriver("Sam", "Driver", "5550199", "AB 123", "Toyota", "Corolla", 4.8), 6.36, 2.38)
            server.transport.arrive(tripId)
            server.transport.begin(tripId)
            server.transport.requestPause(tripId)

            // The trip id reaches the view model through its SavedStateHandle under "trip_id", and
            // the Room database lives in memory only.
            val viewModel = user.of(OnGoingTripViewModel(
                app, SavedStateHandle(mapOf("trip_id" to tripId)), location,
                AddressUtils(coreApi, GeocodeHelper(SaveAddressUtils(), Geocoder(app), coreApi, user.session), user.prefs, SaveAddressUtils()),
                transportApi, retrofit.create(CommunicationApi::class.java), retrofit.create(PromotionApi::class.java), user.prefs,
                nothing(FirebaseAnalyticsAdapter::class.java),
                Room.inMemoryDatabaseBuilder(app, TripDatabase::class.java).build().tripDao(), TripStatusHelperImpl(), coreApi
            ))
            viewModel.startCheckTripStatus()
            // await polls until the polled trip shows the driver's pause request.
            await { viewModel.getTripResponse()?.trip?.isProviderStatus == TripStatus.PAUSE_REQUESTED }

            // The answer 1 is what this test sends as agreeing; the test then waits for the
            // response to report success.
            viewModel.respondTripPauseRequest(1)
            await { viewModel.respondTripPauseResponse.value?.isSuccess == true }
            // Polling is started again after the answer, so later trip states reach the view
            // model.
            viewModel.startCheckTripStatus()
            // the per-second timer copies the pause's countdown onto the trip
            await { (viewModel.getTripResponse()?.trip?.finishTime ?: 0) > 0 }
            // Once paused, the trip's waiting text reads "Trip paused" and the screen status is 1.
            assertEquals("Trip paused", viewModel.getTripResponse()?.trip?.waitingString)
            assertEquals(1, viewModel.screenStatus.value)
        } finally {
            server.stop()
        }
    }
}
