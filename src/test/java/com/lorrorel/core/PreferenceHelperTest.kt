/*
 * Checks PreferenceHelper over a private SharedPreferences file named prefs_test: how the language
 * code falls back, the default trip payment time, and how saved app configs set the image host.
 */
package com.lorrorel.core

import android.content.Context
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.Gson
import com.lorrorel.core.models.AppConfigs
import com.lorrorel.core.models.PaymentTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.util.concurrent.atomic.AtomicReference

@RunWith(AndroidJUnit4::class)
class PreferenceHelperTest {
    private val prefs = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("prefs_test", Context.MODE_PRIVATE)
    /**
     * Starts as Uri.EMPTY and is handed to the helper, so the test can read what saveAppConfigs
     * writes into it.
     */
    private val imageBase = AtomicReference(Uri.EMPTY)
    private val helper = PreferenceHelper(prefs, Gson(), imageBase)

    @Test
    fun languageFallsBackToTheDefaultThenEnglish() {
        // With nothing stored, "en" is read. After that, each setter replaces the stored code and
        // the last one written wins.
        assertEquals("en", helper.getLanguageCodeOrDefault())
        helper.setLanguageCodeOrDefault("fr")
        assertEquals("fr", helper.getLanguageCodeOrDefault())
        helper.putLanguageCode("es")
        assertEquals("es", helper.getLanguageCodeOrDefault())
    }

    @Test
    fun tripPaymentTimeIsAtTheEndUntilConfigured() {
        assertEquals(PaymentTime.END, helper.getTripPaymentTime())
        helper.putTripPaymentTime(PaymentTime.START)
        assertEquals(PaymentTime.START, helper.getTripPaymentTime())
    }

    @Test
    fun savedConfigsPickTheImageHost() {
        val configs = Gson().fromJson("""{"is_use_aws_bucket":true,"image_base_url":"https://bucket.example/"}""", AppConfigs::class.java)
        helper.saveAppConfigs(configs)
        // The configs use the bucket, so after saving, the reference holds image_base_url, and
        // reading the configs back gives an equal object.
        assertEquals(Uri.parse("https://bucket.example/"), imageBase.get())
        assertEquals(configs, helper.getAppConfigs())
    }
}
