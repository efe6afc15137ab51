package com.lorrorel.user.viewmodel

import android.app.Application
import android.location.Geocoder
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.gms.maps.model.LatLng
import com.lorrorel.core.AddressUtils
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.SessionManager
import com.lorrorel.core.di.CoreModule
import com.lorrorel.core.di.network.CoreApi
import com.lorrorel.core.location.LocationService
import com.lorrorel.core.models.AppInfo
import com.lorrorel.core.models.DeviceInfo
import com.lorrorel.core.models.LoginResponse
import com.lorrorel.core.utils.GeocodeHelper
import com.lorrorel.core.utils.SaveAddressUtils
import com.lorrorel.money.data.repository.accounts.MoneyRepository
import com.lorrorel.notification.di.network.NotificationApi
import com.lorrorel.stubs.BackendServer
import com.lorrorel.survey.di.network.SurveyApi
import com.lorrorel.transport.di.network.TransportApi
import com.lorrorel.user.di.AppApiInterface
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

/** H1: the home's services for the user's location, the business ones first, then the rich ones after them. */
@RunWith(AndroidJUnit4::class)
class HomeViewModelTest {
    @Test
    fun servicesOfTheLocationComeBusinessThenRich() {
        val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))
        try {
            val app = ApplicationProvider.getApplicationContext<Application>()
            val gson = CoreModule().provideGson(AtomicReference(Uri.EMPTY))
            val prefs = PreferenceHelper(app.getSharedPreferences("home_test", 0), gson, AtomicReference(Uri.EMPTY))
            val userId = server.addUser("229", "12345678", "secret", "Ada", "Rider")
            prefs.putLoginData(gson.fromJson("""{"user":{"user_id":"$userId","token":"${server.openSession(userId)}"},
                "country_detail":{"country_phone_code":"229"}}""", LoginResponse::class.java))
            server.addService("Shop", "ECOMMERCE", "/user/shop", "Everyday", true, false)
            server.addService("Ride", "TRANSPORT", "/user/transport", "Move", false, true)
            val location = nothing(LocationService::class.java)
            val session = SessionManager(prefs, AppInfo(), DeviceInfo("device", "brand", "model", 35, 0), location)
            val retrofit = Retrofit.Builder().baseUrl("https://api.example/").addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create()).build()
            val coreApi = retrofit.create(CoreApi::class.java)
            val geocodeHelper = GeocodeHelper(SaveAddressUtils(), Geocoder(app), coreApi, session)
            val viewModel = HomeViewModel(
                SavedStateHandle(), app, gson, AddressUtils(coreApi, geocodeHelper, prefs, SaveAddressUtils()), geocodeHelper,
                location, retrofit.create(TransportApi::class.java), retrofit.create(NotificationApi::class.java),
                retrofit.create(SurveyApi::class.java), nothing(MoneyRepository::class.java), coreApi
            )
            viewModel.sessionManager = session
            viewModel.preferenceHelper = prefs
            viewModel.apiAppClient = retrofit.create(AppApiInterface::class.java)

            viewModel.getBusinessServices(LatLng(6.37, 2.39))
            await { viewModel.service.value?.getOrNull()?.size == 2 }
            assertEquals(listOf("Ride", "Shop"), viewModel.service.value!!.getOrThrow().map { it.name })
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
