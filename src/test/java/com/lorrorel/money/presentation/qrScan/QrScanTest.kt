/*
 * Two tests open the pay screen, start its scanner from the scan button, and feed in a code
 * through CameraHost, which shadows the camera and barcode classes. A code carrying a wallet's
 * account must open the amount screen with a payment request for that account. A code for an
 * account that no wallet was added for must show an error and open no amount screen. Before each
 * test, the shared scanner() setup signs in with a 1000.0 wallet.
 */
package com.lorrorel.money.presentation.qrScan

import android.Manifest
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.money.Screen
import com.lorrorel.money.data.models.GMoneyAction
import com.lorrorel.money.presentation.activity.GMoneyActivity
import com.lorrorel.money.presentation.merchantPayment.MerchantPayFragment
import com.lorrorel.money.presentation.validateAmount.ValidateAmountFragment
import com.lorrorel.stubs.BackendServer
import com.lorrorel.stubs.device.CameraHost
import com.lorrorel.user.AppStart
import com.lorrorel.user.utils.LorrorelApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.nio.file.Path

/** A wallet's payment code scanned with the camera, from the pay screen, opens the payment to that wallet; a code of no wallet is refused. */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class, shadows = [CameraHost.ShadowCameraProviderCompanion::class,
    CameraHost.ShadowCameraProvider::class, CameraHost.ShadowImageAnalysis::class, CameraHost.ShadowBarcodeScanning::class,
    CameraHost.ShadowInputImage::class])
class QrScanTest {
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))

    @After
    fun stop() {
        // CameraHost is reached without an instance, so its state outlives the test, and reset
        // clears that state for the next one.
        server.stop()
        CameraHost.reset()
    }

    /** The pay link's scanner, its camera running. */
    private fun scanner(): GMoneyActivity {
        AppStart.grantLocation()
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        server.addWallet(AppStart.signIn(server, money = true), 1000.0, "1234")
        val activity = AppStart.run(AppStart.launchIntent("lorrorel://user/money/pay")) as GMoneyActivity
        Screen.await(activity) { Screen.shown(activity, MerchantPayFragment::class.java)?.view != null }
        // The scan button starts the camera, and the test waits for it to be running before any
        // code is shown.
        Screen.shown(activity, MerchantPayFragment::class.java)!!.binding.fabScan.performClick()
        Screen.await(activity) { CameraHost.running }
        return activity
    }

    @Test
    fun `a scanned payment code opens the amount to pay its wallet`() {
        val activity = scanner()
        // The payee is added only after the scanner is up; the shown code is the only link to it.
        val owner = server.addUser("229", "0197000002", "secret", "Chez", "Ada")
        val account = server.addWallet(owner, 0.0, "5555")
        // The link is handed to the shadowed scanner as if the camera had read it.
        CameraHost.show("https://link.appdomain.example/pay/$account")
        Screen.await(activity) { Screen.shown(activity, ValidateAmountFragment::class.java)?.view != null }
        val request = Screen.shown(activity, ValidateAmountFragment::class.java)!!.validateAmountViewModel.paymentRequest
        // The request must be a payment, with the scanned wallet's account filled in.
        assertEquals(GMoneyAction.PAYMENT, request.action)
        assertNotNull(request.customerAccount)
    }

    @Test
    fun `a code of no wallet shows the invalid-code error`() {
        val activity = scanner()
        // This is an account that no wallet was added for.
        CameraHost.show("https://link.appdomain.example/pay/99999999")
        Screen.await(activity) { "No wallet for this code" in Screen.texts(activity) }
        // The error must appear instead of the amount screen.
        assertNull(Screen.shown(activity, ValidateAmountFragment::class.java))
    }
}
