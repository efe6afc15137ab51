package com.lorrorel.transport.onGoingTrip

import android.app.Application
import android.location.Geocoder
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.communication.di.network.CommunicationApi
import com.lorrorel.core.AddressUtils
import com.lorrorel.core.FirebaseAnalyticsAdapter
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.SessionManager
import com.lorrorel.core.di.CoreModule
import com.lorrorel.core.di.network.CoreApi
import com.lorrorel.core.location.LocationService
import com.lorrorel.core.models.AppInfo
import com.lorrorel.core.models.DeviceInfo
import com.lorrorel.core.models.LoginResponse
import com.lorrorel.core.models.TripStatus
import com.lorrorel.core.utils.GeocodeHelper
import com.lorrorel.core.utils.SaveAddressUtils
import com.lorrorel.promotion.di.network.PromotionApi
import com.lorrorel.stubs.BackendServer
import com.lorrorel.transport.database.TripDatabase
import com.lorrorel.transport.di.network.TransportApi
import com.lorrorel.user.di.TripStatusHelperImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Proxy
import java.nio.file.Path
import java.util.concurrent.atomic.AtomicReference

/** T4 and T7: the rider follows a started trip, agrees to the driver's pause, and the pause's countdown reaches the trip. */
@RunWith(AndroidJUnit4::class)
class OnGoingTripViewModelTest {
    @Test
    fun riderAgreesToAPauseAndFollowsItsCountdown() {
        val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))
        try {
            val app = ApplicationProvider.getApplicationContext<Application>()
            val gson = CoreModule().provideGson(AtomicReference(Uri.EMPTY))
            val prefs = PreferenceHelper(app.getSharedPreferences("trip_test", 0), gson, AtomicReference(Uri.EMPTY))
            val userId = server.addUser("229", "12345678", "secret", "Ada", "Rider")
            prefs.putLoginData(gson.fromJson("""{"user":{"user_id":"$userId","token":"${server.openSession(userId)}"},
                "country_detail":{"country_phone_code":"229"}}""", LoginResponse::class.java))
            val location = nothing(LocationService::class.java)
            val session = SessionManager(prefs, AppInfo(), DeviceInfo("device", "brand", "model", 35, 0), location)
            val retrofit = Retrofit.Builder().baseUrl("https://api.example/").addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create()).build()
            val transportApi = retrofit.create(TransportApi::class.java)
            val coreApi = retrofit.create(CoreApi::class.java)
            val tripId = transportApi.createTrip(session.sessionRequest.apply {
                put("service_type_id", "service_eco"); put("latitude", "6.37"); put("longitude", "2.39")
            }).blockingFirst().tripId!!
            server.transport.accept(tripId, "champion_1", 6.36, 2.38)
            server.transport.arrive(tripId)
            server.transport.begin(tripId)
            server.transport.requestPause(tripId)

            val viewModel = OnGoingTripViewModel(
                app, SavedStateHandle(mapOf("trip_id" to tripId)), location,
                AddressUtils(coreApi, GeocodeHelper(SaveAddressUtils(), Geocoder(app), coreApi, session), prefs, SaveAddressUtils()),
                transportApi, retrofit.create(CommunicationApi::class.java), retrofit.create(PromotionApi::class.java), prefs,
                nothing(FirebaseAnalyticsAdapter::class.java),
                Room.inMemoryDatabaseBuilder(app, TripDatabase::class.java).build().tripDao(), TripStatusHelperImpl(), coreApi
            )
            viewModel.sessionManager = session
            viewModel.startCheckTripStatus()
            await { viewModel.getTripResponse()?.trip?.isProviderStatus == TripStatus.PAUSE_REQUESTED }

            viewModel.respondTripPauseRequest(1)
            await { viewModel.respondTripPauseResponse.value?.isSuccess == true }
            viewModel.startCheckTripStatus()
            // the per-second timer copies the pause's countdown onto the trip
            await { (viewModel.getTripResponse()?.trip?.finishTime ?: 0) > 0 }
            assertEquals("Trip paused", viewModel.getTripResponse()?.trip?.waitingString)
            assertEquals(1, viewModel.screenStatus.value)
        } finally {
            server.stop()
        }
    }

    private fun <T> nothing(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null })

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }
}
