/*
 * Starts BackendServer from the stubs.dir directory and sets a contactUsEmail config value. It
 * then asks for the app keys through a Retrofit AppApiInterface built on the Gson that CoreModule
 * provides. ApiClient.createGsonRequestBody builds the body for the config_app call. The reply's
 * edata is decrypted with SecurityUtils.AES, keyed by ApiClient.getSecureApiHash for the same call
 * name, and read as AppConfigs. The server is stopped in finally, so a failed assertion does not
 * leave it running.
 */
package com.lorrorel.core.utils

import android.net.Uri
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.core.di.CoreModule
import com.lorrorel.core.models.AppConfigs
import com.lorrorel.stubs.BackendServer
import com.lorrorel.user.di.ApiClient
import com.lorrorel.user.di.AppApiInterface
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.nio.file.Path
import java.util.concurrent.atomic.AtomicReference

/** The app's config answer (edata) decrypted with the hash of the request that asked for it, as the start does. */
@RunWith(AndroidJUnit4::class)
class SecurityUtilsTest {
    @Test
    fun appConfigIsDecryptedWithTheRequestsHash() {
        val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))
        try {
            server.setConfig("contactUsEmail", "help@app.example")
            val gson = CoreModule().provideGson(AtomicReference(Uri.EMPTY))
            val apiClient = ApiClient(gson)
            // The RxJava3 call adapter lets getAppKeys return a stream, which is read below with
            // blockingFirst.
            val api = Retrofit.Builder().baseUrl("https://api.example/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create()).build().create(AppApiInterface::class.java)
            val response = api.getAppKeys(
                apiClient.createGsonRequestBody(hashMapOf("device_type" to "android"), true, "config_app")
            ).blockingFirst()
            // The call name given to getSecureApiHash is the same config_app used in the request
            // body; a missing edata is passed on as an empty string.
            val configs = gson.fromJson(
                SecurityUtils.AES.decrypt(response.edata.orEmpty(), apiClient.getSecureApiHash("config_app")),
                AppConfigs::class.java
            )
            assertEquals("help@app.example", configs.contactUsEmail)
        } finally {
            server.stop()
        }
    }
}
