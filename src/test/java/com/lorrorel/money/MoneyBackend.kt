package com.lorrorel.money

import android.app.Application
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.location.LocationSettingsRequest
import com.lorrorel.core.FirebaseAnalyticsAdapter
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.SessionManager
import com.lorrorel.core.di.CoreModule
import com.lorrorel.core.location.LocationService
import com.lorrorel.core.models.AppInfo
import com.lorrorel.core.models.DeviceInfo
import com.lorrorel.core.models.LoginResponse
import com.lorrorel.money.data.network.MoneyApi
import com.lorrorel.money.data.repository.accounts.MoneyRepositoryImpl
import com.lorrorel.payment.di.network.PaymentApi
import com.lorrorel.stubs.BackendServer
import com.tiktok.appevents.base.TTBaseEvent
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.nio.file.Path
import java.util.concurrent.atomic.AtomicReference

/** The wallet's data layer (MoneyRepositoryImpl on the app's MoneyApi) for a user signed in on stubs/server. */
class MoneyBackend : AutoCloseable {
    val server: BackendServer = BackendServer.start(Path.of(System.getProperty("stubs.dir")))
    val app = ApplicationProvider.getApplicationContext<Application>()
    private val gson = CoreModule().provideGson(AtomicReference(Uri.EMPTY))
    private val prefs = PreferenceHelper(app.getSharedPreferences("money_test", 0), gson, AtomicReference(Uri.EMPTY))
    val session = SessionManager(prefs, AppInfo(), DeviceInfo("device", "brand", "model", 35, 0), NoLocation)
    private val retrofit = Retrofit.Builder().baseUrl("https://api.example/").addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create()).build()
    val paymentApi: PaymentApi = retrofit.create(PaymentApi::class.java)
    val repository = MoneyRepositoryImpl(prefs, session, retrofit.create(MoneyApi::class.java), { paymentApi }, NoAnalytics, gson)

    init {
        val userId = server.addUser("+229", "90000001", "Secret#12", "Ama", "Doe")
        prefs.putLoginData(gson.fromJson("""{"user":{"user_id":"$userId","token":"${server.openSession(userId)}"}}""", LoginResponse::class.java))
    }

    /** Runs the main looper until [done] (the answers come back on it from Rx's io threads). */
    fun settle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    override fun close() = server.stop()

    private object NoLocation : LocationService {
        override fun getLastLocation(onSuccessListener: (Location) -> Unit) = Unit
        override val liveLocation: LiveData<Location> get() = throw UnsupportedOperationException()
        override val location: Location? get() = null
        override fun startLocationUpdate() = Unit
        override fun stopLocationUpdate() = Unit
        override val isLocationEnabled: Boolean get() = false
        override val locationSettingsRequest: LocationSettingsRequest get() = throw UnsupportedOperationException()
    }

    private object NoAnalytics : FirebaseAnalyticsAdapter {
        override fun setUserId(userId: String?) = Unit
        override fun screenViewAnalytics(fragment: Fragment) = Unit
        override fun screenViewAnalytics(activity: ComponentActivity) = Unit
        override fun logEvent(name: String, bundle: Bundle) = Unit
        override fun logTTEvent(ttEvent: TTBaseEvent) = Unit
    }
}
