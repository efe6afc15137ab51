/*
 * Creates a user on the BackendServer and saves that user's login in preferences, then builds a
 * SessionManager from it, all without launching any screen. This lets view models run with a
 * session against the server; of hands that session to a view model. The companion's await polls a
 * condition on the test thread while running the main looper, and the UI tests use it to wait for
 * asynchronous work.
 */
package com.lorrorel.stubs

import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.SessionManager
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.di.CoreModule
import com.lorrorel.core.location.LocationService
import com.lorrorel.core.models.AppInfo
import com.lorrorel.core.models.DeviceInfo
import com.lorrorel.core.models.LoginResponse
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Proxy
import java.util.concurrent.atomic.AtomicReference

/** A user signed in to the backend stand-in, with the app's saved session and its Retrofit, for view models under test. */
class SignedIn(val server: BackendServer) {
    val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Gson comes from the app's own module, so JSON is read with the app's settings.
     */
    val gson = CoreModule().provideGson(AtomicReference(Uri.EMPTY))
    val prefs = PreferenceHelper(app.getSharedPreferences("signed_in", Context.MODE_PRIVATE), gson, AtomicReference(Uri.EMPTY))
    val userId = server.addUser("229", "12345678", "secret", "Ada", "Rider")
    val session: SessionManager
    /**
     * It converts with the same Gson and adapts calls to RxJava 3 types.
     */
    val retrofit: Retrofit = Retrofit.Builder().baseUrl("https://api.example/").addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create()).build()

    init {
        // The saved login holds the new user's id and a token the server opened for that user,
        // which is the state the SessionManager below is built on.
        prefs.putLoginData(gson.fromJson("""{"user":{"user_id":"$userId","token":"${server.openSession(userId)}"},
            "country_detail":{"country_phone_code":"229"}}""", LoginResponse::class.java))
        session = SessionManager(prefs, AppInfo(), DeviceInfo("device", "brand", "model", 35, 0), nothing(LocationService::class.java))
    }

    /**
     * Sets the session on the view model and returns it, so a view model can be built and wired in
     * one expression.
     */
    fun <T : BaseViewModel> of(viewModel: T): T = viewModel.apply { sessionManager = session }

    companion object {
        /** A stand-in whose every call answers null: a device service the code under test holds but doesn't reach. */
        fun <T> nothing(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null })

        /**
         * The limit defaults to 15 seconds.
         */
        fun await(condition: () -> Boolean) = await(15_000, condition)

        fun await(millis: Long, condition: () -> Boolean) {
            val end = System.currentTimeMillis() + millis
            // A condition that is already true returns at once. Otherwise the main looper runs its
            // due tasks and the thread sleeps 50 ms before the next try. Past the deadline, check
            // throws IllegalStateException with "timed out".
            while (!condition()) {
                check(System.currentTimeMillis() < end) { "timed out" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
        }
    }
}
