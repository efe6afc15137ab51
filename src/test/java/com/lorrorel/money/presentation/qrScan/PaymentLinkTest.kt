/*
 * One test opens a wallet's payment link, with the camera classes shadowed through CameraHost, and
 * pays that wallet from the scanner's pay action. The payer starts with 1000.0 and PIN 1234. The
 * owner is a second user with an empty wallet, whose account id goes into the link. After the
 * amount, the summary, the slide and the right PIN, the owner must hold 250 and the payer 750.
 */
package com.lorrorel.money.presentation.qrScan

import android.Manifest
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.money.R
import com.lorrorel.money.Screen
import com.lorrorel.money.presentation.activity.GMoneyActivity
import com.lorrorel.money.presentation.transactionSummary.SecurityPinBottomSheet
import com.lorrorel.money.presentation.transactionSummary.TransactionSummaryFragment
import com.lorrorel.money.presentation.validateAmount.ValidateAmountFragment
import com.lorrorel.stubs.BackendServer
import com.lorrorel.stubs.SignedIn
import com.lorrorel.stubs.device.CameraHost
import com.lorrorel.user.AppStart
import com.lorrorel.user.utils.LorrorelApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.nio.file.Path

/** A wallet's payment link opens the scanner with its account, whose "pay" action pays that wallet with the PIN. */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class, qualifiers = "h2000dp", shadows = [CameraHost.ShadowCameraProviderCompanion::class,
    CameraHost.ShadowCameraProvider::class, CameraHost.ShadowImageAnalysis::class, CameraHost.ShadowBarcodeScanning::class,
    CameraHost.ShadowInputImage::class])
class PaymentLinkTest {
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))

    @After
    fun stop() = server.stop()

    @Test
    fun `a payment link pays its wallet`() {
        AppStart.grantLocation()
        // The scanner opens the camera, which needs this permission to be granted.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        val userId = AppStart.signIn(server, money = true)
        server.addWallet(userId, 1000.0, "1234")
        val owner = server.addUser("229", "0197000002", "secret", "Chez", "Ada")
        // addWallet returns the account that goes into the link.
        val account = server.addWallet(owner, 0.0, "5555")
        val activity = AppStart.run(AppStart.launchIntent("https://app.deeplink.example/pay/$account")) as GMoneyActivity
        // The action's label is read from the app's resources, so the wait matches whatever those
        // strings contain.
        Screen.await(activity) { activity.getString(R.string.gmoney_action_pay) in Screen.texts(activity) }
        Screen.click(activity, activity.getString(R.string.gmoney_action_pay))

        // The amount is typed only once the paying account has loaded.
        Screen.await(activity) { Screen.shown(activity, ValidateAmountFragment::class.java)?.validateAmountViewModel?.getSelectedAccount() != null }
        val amount = Screen.shown(activity, ValidateAmountFragment::class.java)!!
        amount.binding.etAmount.setText("250")
        amount.binding.btnConfirm.performClick()
        Screen.await(activity) { Screen.shown(activity, TransactionSummaryFragment::class.java)?.transactionSummaryViewModel?.getTransactionSummaryResponse() != null }
        val summary = Screen.shown(activity, TransactionSummaryFragment::class.java)!!
        // The slide below acts on this control, so it must be shown and enabled first.
        Screen.await(activity) { summary.binding.btnConfirm.run { isShown && isEnabled } }
        AppStart.slide(summary.binding.btnConfirm)
        SignedIn.await { Screen.shown(activity, SecurityPinBottomSheet::class.java)?.view != null }
        val pin = Screen.shown(activity, SecurityPinBottomSheet::class.java)!!
        pin.binding.pvOtpView.setText("1234")
        // The right PIN leads to the skip button.
        SignedIn.await { pin.binding.btnSkip.isShown }
        pin.binding.btnSkip.performClick()
        SignedIn.await { server.balanceOf(owner) == 250.0 }
        // The comparison is exact: 1000 - 250 = 750.
        assertEquals(750.0, server.balanceOf(userId)!!, 0.0)
    }
}
