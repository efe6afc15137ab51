package com.lorrorel.money.presentation.paymentTags

import android.app.Application
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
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
import com.lorrorel.stubs.BackendServer
import com.tiktok.appevents.base.TTBaseEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.nio.file.Path
import java.util.concurrent.atomic.AtomicReference

/** M12: the wallet's payment tags created, renamed and deleted through the tags screen's view model against stubs/server. */
@RunWith(AndroidJUnit4::class)
class PaymentTagsViewModelTest {
    @Test
    fun tagsAreCreatedRenamedAndDeleted() {
        val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))
        try {
            val app = ApplicationProvider.getApplicationContext<Application>()
            val gson = CoreModule().provideGson(AtomicReference(Uri.EMPTY))
            val prefs = PreferenceHelper(app.getSharedPreferences("tags_test", 0), gson, AtomicReference(Uri.EMPTY))
            val userId = server.addUser("+229", "90000001", "Secret#12", "Ama", "Doe")
            prefs.putLoginData(gson.fromJson("""{"user":{"user_id":"$userId","token":"${server.openSession(userId)}"}}""", LoginResponse::class.java))
            val session = SessionManager(prefs, AppInfo(), DeviceInfo("device", "brand", "model", 35, 0), NoLocation)
            val moneyApi = Retrofit.Builder().baseUrl("https://api.example/").addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create()).build().create(MoneyApi::class.java)
            val viewModel = PaymentTagsViewModel(MoneyRepositoryImpl(prefs, session, moneyApi, { error("no card payment") }, NoAnalytics, gson), app)
            viewModel.sessionManager = session

            viewModel.createPaymentTag("rent")
            settle { viewModel.cratedPaymentTag.value?.peekContent() == "rent" }
            viewModel.createPaymentTag("food")
            settle { viewModel.cratedPaymentTag.value?.peekContent() == "food" }
            viewModel.updatePaymentTag("rent", "house")
            settle { viewModel.updatePaymentTag.value != null }
            viewModel.deletePaymentTag("food")
            settle { viewModel.deletePaymentTag.value != null }
            viewModel.getPaymentTags()
            settle { viewModel.paymentTags.value != null }
            assertEquals(listOf("house"), viewModel.paymentTags.value)
        } finally {
            server.stop()
        }
    }

    /** Runs the main looper until [done] (the answers come back on it from Rx's io threads). */
    private fun settle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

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
