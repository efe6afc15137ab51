/*
 * Walks a user from the app's start through phone sign-in to the home tabs, by touch on a 360 x
 * 740 dp screen, with the BackendServer seeded with one user and one service. Before each tap,
 * `tap` runs `check`, which collects ScreenCheck's faults for every window over the activity into
 * `faults`, each labelled with the screen's name. Then ScreenCheck.touch sends the tap. The test
 * waits with SignedIn.await wherever a step needs a server reply before the next screen shows. It
 * asserts the collected faults only at the end, so one run reports every screen's faults instead
 * of stopping at the first.
 */
package com.lorrorel.user

import android.app.Activity
import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.stubs.BackendServer
import com.lorrorel.stubs.SignedIn
import com.lorrorel.user.auth.LoginActivity
import com.lorrorel.user.auth.LoginSteps.dialog
import com.lorrorel.user.auth.LoginSteps.shown
import com.lorrorel.user.auth.LoginSteps.type
import com.lorrorel.user.auth.LoginSteps.view
import com.lorrorel.user.auth.enterPassword.EnterPasswordFragment
import com.lorrorel.user.auth.otpVerification.OtpVerificationFragment
import com.lorrorel.user.home.HomeActivity
import com.lorrorel.user.home.Screens
import com.lorrorel.user.utils.LorrorelApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.nio.file.Path

/** A user's way in from the start on a phone of 360 x 740 dp, by touch, as the screens are drawn. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LorrorelApplication::class, qualifiers = "w360dp-h740dp")
class PhoneScreenTest {
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))
    private val faults = ArrayList<String>()

    @After
    fun stop() = server.stop()

    @Test
    fun `from the start through sign-in to the home tabs each control has a size, lies on the screen and takes a touch`() {
        // Country code and number are given apart; the number typed below is their concatenation,
        // and lastOtpFor looks the code up by the same pair.
        server.addUser("+33", "612345678", "Secret12", "Ada", "Rider")
        server.addService("Rides", "transport", "lorrorel://user/transport", "Move", false, true)
        val splash = AppStart.run(AppStart.launchIntent(""))
        // The button is taken from the last of the splash's windows, the topmost one.
        tap(splash, "splash", AppStart.windows(splash).last().findViewById(com.lorrorel.core.R.id.btnDisable))
        // settle returns the activity reached after the splash; the cast throws if it is not the
        // login screen.
        val login = AppStart.settle() as LoginActivity
        tap(login, "welcome", login.view(R.id.tvPhone))
        login.type(R.id.etContactNumber, "+33612345678")
        tap(login, "phone", login.view(R.id.btnConfirm))
        SignedIn.await { login.shown() is EnterPasswordFragment }
        login.type(R.id.etPassword, "Secret12")
        tap(login, "password", login.view(R.id.btnConfirm))
        // The test waits until the dialog is showing, not just added, since the tap below needs
        // its view laid out.
        SignedIn.await { login.dialog("NewDeviceOtpVerificationDialog")?.dialog?.isShowing == true }
        tap(login, "new device", login.dialog("NewDeviceOtpVerificationDialog")!!.requireView().findViewById(R.id.btnSms))
        SignedIn.await { login.shown() is OtpVerificationFragment }
        // The code screen is only checked: typing the full code, not a tap, moves on to home.
        check(login, "code")
        // The server must already have issued the code for this number; it is read back from the
        // server, not from the screen.
        login.type(R.id.pvOtpView, server.lastOtpFor("+33", "612345678"))
        val home = AppStart.settle() as HomeActivity
        // the first home asks for the full-screen notifications the app's calls use; the user declines
        tap(home, "full-screen notice", AppStart.windows(home).last().findViewById(com.lorrorel.core.R.id.btnDisable))
        // Each tab's tap is labelled with the screen shown before it: the activities tab is tapped
        // while home shows, and so on, ending back on the home tab.
        for ((tab, screen) in listOf(R.id.navigation_app_activities to "home", R.id.navigation_app_account to "activities",
                R.id.navigation_app_home to "account")) {
            tap(home, screen, home.findViewById(tab))
        }
        assertTrue(Screens.shown(home) is com.lorrorel.user.home.HomeFragment)
        assertEquals("", faults.joinToString("\n"))
    }

    /** The [screen] shown, its faults noted; then the user's finger on [view]. */
    private fun tap(activity: Activity, screen: String, view: View) {
        // Faults are taken before the touch, as the user sees the screen before the tap changes
        // it; touch itself throws if the view is hidden, disabled or covered.
        check(activity, screen)
        ScreenCheck.touch(view)
    }

    private fun check(activity: Activity, screen: String) {
        Screens.idle() // the screens' single-click guard lets one tap through each half second
        faults += ScreenCheck.faults(activity).map { "$screen: $it" }
    }
}
