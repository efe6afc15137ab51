/*
 * Two tests open identity screens against a stub backend, each after signing in and adding an
 * empty wallet. The first opens the identity form by its link and taps the add-identity row,
 * expecting the accepted document names. The second reaches the verification offer from the
 * settings list and checks that the back button pops the offer and resumes the settings.
 */
package com.lorrorel.money.presentation.kycForm

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.money.Screen
import com.lorrorel.money.presentation.kycOptIn.KycOptInFragment
import com.lorrorel.stubs.BackendServer
import com.lorrorel.stubs.SignedIn
import com.lorrorel.user.AppStart
import com.lorrorel.user.home.HomeActivity
import com.lorrorel.user.home.settings.SettingsFragment
import com.lorrorel.user.utils.LorrorelApplication
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.nio.file.Path

/** The identity form from the KYC link; the documents it accepts come from the server's KYC configuration. */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class, qualifiers = "h2000dp") // a tall screen: every row of the lists laid out
class KycFormTest {
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))

    @After
    fun stop() = server.stop()

    @Test
    fun `the identity form offers the accepted identity documents`() {
        AppStart.grantLocation()
        server.addWallet(AppStart.signIn(server, money = true), 0.0, "1234")
        val home = AppStart.run(AppStart.launchIntent("lorrorel://user/money/kyc")) as HomeActivity
        // The form's binding is read next, so its view must exist first.
        Screen.await(home) { Screen.shown(home, KycFormFragment::class.java)?.view != null }
        val form = Screen.shown(home, KycFormFragment::class.java)!!
        form.binding.clAddIdentity.performClick()
        Screen.await(home) { Screen.texts(home).containsAll(listOf("Passport", "National ID card")) }
    }

    @Test
    fun `back from the verification offer returns to the settings`() {
        AppStart.grantLocation()
        server.addWallet(AppStart.signIn(server, money = true), 0.0, "1234")
        val home = AppStart.run(AppStart.launchIntent("lorrorel://user/settings")) as HomeActivity
        // Screen.click finds its target by its text, so the row must be shown before the click.
        Screen.await(home) { "Account verification" in Screen.texts(home) }
        Screen.click(home, "Account verification")
        // Waiting for the resumed state means the offer is fully on screen before back is pressed.
        Screen.await(home) { Screen.shown(home, KycOptInFragment::class.java)?.isResumed == true }
        home.onBackPressedDispatcher.onBackPressed() // the system back button
        // Both halves are needed: the offer being gone and the settings being resumed together
        // show that back popped one screen rather than leaving the activity.
        Screen.await(home) { Screen.shown(home, KycOptInFragment::class.java) == null && Screen.shown(home, SettingsFragment::class.java)?.isResumed == true }
    }
}
