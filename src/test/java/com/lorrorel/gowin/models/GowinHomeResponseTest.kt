/*
 * Checks how the loyalty home page is parsed for a user who has earned points, going through
 * Retrofit with Gson and the RxJava 3 call adapter. One server serves the whole class: it is
 * started before the first test and stopped after the last. Each call builds a fresh client whose
 * interceptor sends that user's session token, so the server answers as that user.
 */
package com.lorrorel.gowin.models

import android.app.Application
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.gowin.di.network.GowinApi
import com.lorrorel.stubs.BackendServer
import java.nio.file.Path
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** The loyalty home as the app reads it: the levels below the user's are passed, its history comes last. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class) // the home's model on its own: the app's start is not part of it
class GowinHomeResponseTest {
    companion object {
        /**
         * Set in start before any test runs, so stop and the tests can read it without a null
         * check.
         */
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun start() {
            // The stubs.dir system property must be set by the test run, because Path.of cannot
            // take a null value.
            server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))
        }

        @AfterClass @JvmStatic
        fun stop() = server.stop()
    }

    /**
     * Every request through this client carries the header "Authorization: Bearer <token>", so the
     * token from openSession decides which user's home is returned.
     */
    private fun api(token: String): GowinApi = Retrofit.Builder().baseUrl("https://api.example/")
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build().create(GowinApi::class.java)

    @Test
    fun levelsBelowTheUsersArePassedAndTheHistoryComesLast() {
        val user = server.addUser("+1", "5550151", "secret1", "Ada", "Byron")
        server.gowin.earn(user, "ecommerce", "Order 7", 60.0, 600.0) // 600 xp: the second level

        // blockingFirst waits for the first emission, and body()!! makes the test fail at once if
        // the response has no body.
        val home = api(server.openSession(user)).getGowinHomePage().blockingFirst().body()!!
        val sections = home.sections

        val advantages = sections.first { it.type == SectionType.GOWIN_ADVANTAGES }.advantages!!
        // Three levels are expected in order: index 0 is passed, index 1 is current (the 600 xp
        // from above), and index 2 is neither.
        assertEquals(listOf(true, false, false), advantages.map { it.hasGowinLevelPassed })
        assertEquals(listOf(false, true, false), advantages.map { it.isCurrentGowinLevel })
        // The history must be the final section, and it must hold only the one order earned above.
        val history = sections.last()
        assertEquals(SectionType.TRANSACTIONS, history.type)
        assertEquals(listOf("Order 7"), history.transactions!!.map { it.title })
    }
}
