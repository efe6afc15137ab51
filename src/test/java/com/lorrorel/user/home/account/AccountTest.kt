/*
 * Drives the signed-in home screen's account tab under Robolectric against a stub backend, and
 * checks both what the screens show and what the stub server stores. Each test reaches its screen
 * through the Screens helpers (home, shown, tap) and moves on by clicking real views. It waits
 * with SignedIn.await wherever a server round trip or a fragment change must finish before the
 * next step. The private helpers hold shared navigation steps and expect a given start: settings
 * and pinRecoveryCode begin from a fresh home, while newEmail and newPhone assume the profile or
 * phone screen is already current. Server state is read back through userById to prove a change
 * was sent, not only displayed.
 */
package com.lorrorel.user.home.account

import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.stubs.BackendServer
import com.lorrorel.stubs.SignedIn
import com.lorrorel.user.AppStart
import com.lorrorel.user.R
import com.lorrorel.user.home.HomeActivity
import com.lorrorel.user.home.Screens.awaitShown
import com.lorrorel.user.home.Screens.home
import com.lorrorel.user.home.Screens.shown
import com.lorrorel.user.home.Screens.tap
import com.lorrorel.user.home.Screens.userId
import com.lorrorel.user.home.account.otpVerification.AccountOtpVerificationFragment
import com.lorrorel.user.home.account.updatePhone.UpdatePhoneFragment
import com.lorrorel.user.home.changePassword.ChangePasswordFragment
import com.lorrorel.user.home.changePin.ChangePinFragment
import com.lorrorel.user.home.language.LanguageFragment
import com.lorrorel.user.home.profile.EditAccountFragment
import com.lorrorel.user.home.settings.SettingsFragment
import com.lorrorel.user.utils.LorrorelApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.nio.file.Path

/** The account tab and what it opens: the profile, e-mail and phone, the settings and their screens. */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class, qualifiers = "h2000dp") // a tall screen: every row of the placeholder layouts laid out
class AccountTest {
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))
    /**
     * Used to read string resources, so the labels tapped match the texts the app itself shows.
     */
    private val app = ApplicationProvider.getApplicationContext<LorrorelApplication>()

    @After
    fun stop() = server.stop()

    /**
     * Opens the account tab and taps its settings row by label. The assertion fails here if the
     * row led elsewhere, so tests starting from settings never carry on against the wrong screen.
     * Returns the activity, whose shown fragment is then the settings screen.
     */
    private fun settings(): com.lorrorel.user.home.HomeActivity {
        val home = home(server)
        home.goToMenu(R.id.navigation_app_account)
        tap(shown(home).requireView(), app.getString(R.string.account_menu_settings))
        assertTrue(shown(home) is SettingsFragment)
        return home
    }

    @Test
    fun `the account tab shows the signed-in user`() {
        val home = home(server)
        home.goToMenu(R.id.navigation_app_account)
        val account = shown(home)
        // The class name is the failure message, naming whatever fragment showed up instead.
        assertTrue(account.javaClass.name, account is AccountFragment)
        // The stub's signed-in user shows as first name plus last initial, the same form the
        // profile test expects as Grace H. after saving Grace Hopper.
        assertEquals("Ada R.", account.requireView().findViewById<TextView>(R.id.tvName).text.toString())
    }

    @Test
    fun `the profile's new name reaches the server and the account screen shows it`() {
        val home = home(server)
        home.goToMenu(R.id.navigation_app_account)
        val open = shown(home).requireView().findViewById<android.view.View>(R.id.ivEdit)
        // The edit icon is clicked only once it is shown and enabled, so the wait covers the
        // account's loading.
        SignedIn.await { open.isShown && open.isEnabled }
        open.performClick()
        val edit = shown(home) as EditAccountFragment
        edit.requireView().findViewById<TextView>(R.id.tvFirstNameValue).text = "Grace"
        edit.requireView().findViewById<TextView>(R.id.tvLastNameValue).text = "Hopper"
        val save = edit.requireView().findViewById<android.view.View>(R.id.btnConfirm)
        // As with the edit icon, the click is held back until the confirm button is shown and
        // enabled.
        SignedIn.await { save.isShown && save.isEnabled }
        save.performClick()
        // Safe calls are used because, while the save is in flight, the shown fragment may still
        // be the edit screen or have no view yet. The wait ends only when the account screen shows
        // Grace plus the initial of Hopper.
        SignedIn.await { (shown(home) as? AccountFragment)?.view?.findViewById<TextView>(R.id.tvName)?.text?.toString() == "Grace H." }
        // Saving must return within the activity, not close it.
        assertFalse(home.isFinishing)
        // The stored record proves both names reached the server.
        assertEquals("Grace", server.userById(userId).get("first_name").asString)
        assertEquals("Hopper", server.userById(userId).get("last_name").asString)
    }

    @Test
    fun `a new password replaces the old one`() {
        val home = settings()
        tap(shown(home).requireView(), app.getString(R.string.title_change_password))
        val view = (shown(home) as ChangePasswordFragment).requireView()
        view.findViewById<TextView>(R.id.etCurrentPassword).text = "secret"
        // The new password and its confirmation are typed identically. Success is then judged only
        // by the password stored on the server, with no screen checked.
        view.findViewById<TextView>(R.id.etNewPassword).text = "Newer#2024"
        view.findViewById<TextView>(R.id.etConfirmPassword).text = "Newer#2024"
        view.findViewById<android.view.View>(R.id.btnNext).performClick()
        SignedIn.await { server.userById(userId).get("password").asString == "Newer#2024" }
    }

    @Test
    fun `the chosen language is kept and the app restarts in it`() {
        val home = settings()
        tap(shown(home).requireView(), app.getString(R.string.text_language))
        val language = shown(home) as LanguageFragment
        tap(language.requireView(), "Français")
        language.requireView().findViewById<android.view.View>(R.id.btnValidate).performClick()
        // The choice is read back from the fragment's preference helper because it is stored
        // before the restart. isFinishing shows the activity is closing for that restart.
        assertEquals("fr", language.preferenceHelper.getLanguageCode())
        assertTrue(home.isFinishing)
    }

    @Test
    fun `deleting the account after the terms and the password removes the user`() {
        val home = settings()
        tap(shown(home).requireView(), app.getString(R.string.text_delete_account))
        val confirm = shown(home) as com.lorrorel.user.home.account.deleteAccount.AccountDeleteConfirmationFragment
        val slider = confirm.requireView().findViewById<com.lorrorel.core.components.SlideToActView>(R.id.btnConfirm)
        assertFalse(slider.isEnabled) // until the terms are ticked
        confirm.requireView().findViewById<android.widget.CheckBox>(R.id.cbTerms).performClick()
        assertTrue(slider.isShown && slider.isEnabled)
        // AppStart.slide performs the slide gesture the slider takes in place of a click.
        // Screens.idle then lets the verification dialog be added before it is looked up.
        AppStart.slide(slider)
        com.lorrorel.user.home.Screens.idle()
        // The password dialog sits in the confirmation fragment's child fragment manager under
        // this tag, and !! fails the test if it was not shown.
        val dialog = confirm.childFragmentManager.findFragmentByTag("AccountDeleteVerificationDialog")!!.requireView()
        val button = dialog.findViewById<android.view.View>(R.id.btnConfirm)
        dialog.findViewById<TextView>(R.id.etPassword).text = "wrong"
        // The button is enabled with any password typed, so the wrong one is sent to the server.
        assertTrue(button.isEnabled)
        button.performClick()
        // The wrong password comes back as this error on tvError, and the next line checks that
        // the user still exists.
        SignedIn.await { dialog.findViewById<TextView>(R.id.tvError).error?.toString() == "The password is not correct" }
        assertTrue(server.userById(userId) != null)
        dialog.findViewById<TextView>(R.id.etPassword).text = "secret"
        com.lorrorel.user.home.Screens.idle() // a user's pause: the button takes a tap again 500 ms after the last (OnSingleClickListener)
        // btnSubmit is a view inside the confirm button, and it must be shown before the second
        // tap.
        assertTrue(button.isEnabled && button.findViewById<android.view.View>(R.id.btnSubmit).isShown)
        button.performClick()
        // Success is the user's removal from the stub server.
        SignedIn.await { server.userById(userId) == null }
    }

    /** The PIN recovery, from the settings, up to the screen of the code sent once the password is given. */
    private fun pinRecoveryCode(): HomeActivity {
        val home = settings()
        tap(shown(home).requireView(), app.getString(R.string.title_recover_pin))
        // The screen after the recovery row takes the password. Only its views are used, and its
        // type is not asserted.
        val verify = shown(home).requireView()
        verify.findViewById<TextView>(R.id.etPassword).text = "secret"
        verify.findViewById<android.view.View>(R.id.btnConfirm).performClick()
        // The code screen is reached only once the server has accepted the password.
        SignedIn.await { shown(home) is AccountOtpVerificationFragment }
        return home
    }

    @Test
    fun `recovering the PIN takes the password, the code sent, then the new PIN`() {
        val home = pinRecoveryCode()
        // Types into the OTP view the code the stub server last issued for that recipient.
        // Entering it alone moves on, with no confirm click.
        shown(home).requireView().findViewById<TextView>(R.id.pvOtpView).text = server.lastOtpFor("229", "12345678")
        SignedIn.await { shown(home) is ChangePinFragment }
        val pin = shown(home).requireView()
        pin.findViewById<TextView>(R.id.etNewPin).text = "2468"
        pin.findViewById<TextView>(R.id.etConfNewPin).text = "2468"
        pin.findViewById<android.view.View>(R.id.btnConfirm).performClick()
        // The safe call tolerates a record without a pin field while the change is still in
        // flight.
        SignedIn.await { server.userById(userId).get("pin")?.asString == "2468" }
    }

    @Test
    fun `back in the app after the code's countdown ran out, a new code can be asked for`() {
        val home = pinRecoveryCode()
        // Leaves the app for 61 000 ms so that, once back, the resend control is offered in place
        // of the countdown.
        AppStart.away(61_000) // e.g. to read the code in the messages app
        val otp = shown(home)
        val resend = otp.requireView().findViewById<TextView>(R.id.btnResendOtp)
        assertTrue(resend.isShown && resend.isClickable)
        // The label proves the control shows the resend text itself.
        assertEquals(app.getString(R.string.auth_re_send_otp_code), resend.text.toString())
        resend.performClick()
        // A resend first asks for a channel, in a dialog added to the OTP fragment's child
        // fragment manager.
        SignedIn.await { otp.childFragmentManager.findFragmentByTag("ChooseOtpOptionDialog") != null }
        assertTrue(dialog(otp, "ChooseOtpOptionDialog").findViewById<android.view.View>(R.id.btnSms).isShown)
    }

    @Test
    fun `back from the unchanged profile returns to the account tab`() {
        val home = home(server)
        home.goToMenu(R.id.navigation_app_account)
        shown(home).requireView().findViewById<android.view.View>(R.id.ivEdit).performClick()
        val back = (shown(home) as EditAccountFragment).requireView().findViewById<android.view.View>(R.id.ivBack)
        // Back is clicked only once shown and enabled. With no field changed, it must return to
        // the account tab without closing the activity.
        SignedIn.await { back.isShown && back.isEnabled }
        back.performClick()
        assertTrue(shown(home) is AccountFragment)
        assertFalse(home.isFinishing)
    }

    @Test
    fun `a new e-mail address is the account's once its code is entered`() {
        val home = home(server)
        home.goToMenu(R.id.navigation_app_account)
        shown(home).requireView().findViewById<android.view.View>(R.id.ivEdit).performClick()
        // newEmail leaves the code screen current, so the code typed next is the one issued for
        // the new address.
        newEmail(home, "ada@mail.example")
        shown(home).requireView().findViewById<TextView>(R.id.pvOtpView).text = server.lastOtpFor("email:", "ada@mail.example")
        SignedIn.await { server.userById(userId).get("email")?.asString == "ada@mail.example" }
    }

    @Test
    fun `a verified e-mail is changed by the code sent to the phone, then the one sent to the new address`() {
        // Signs in by hand rather than through home, so the stored user can be changed before the
        // app loads it. The address set as verified is what routes the first code to the phone.
        AppStart.grantLocation()
        val user = AppStart.signIn(server)
        server.userById(user).apply { addProperty("email", "ada@mail.example"); addProperty("email_verified", true) }
        // Opens the profile straight from its deep link.
        val home = AppStart.run(AppStart.launchIntent("lorrorel://user/profile")) as HomeActivity
        SignedIn.await { (shown(home) as EditAccountFragment).preferenceHelper.isEmailVerified() } // the user's details have arrived
        newEmail(home, "ada@new.example")
        assertEquals(null, server.lastOtpFor("email:", "ada@new.example")) // the first code went to the phone
        shown(home).requireView().findViewById<TextView>(R.id.pvOtpView).text = server.lastOtpFor("229", "12345678")
        SignedIn.await { shown(home) is EditAccountFragment } // back on the profile: the new address is to be verified
        // Second round: the same address again, this time confirmed by the code sent to it.
        newEmail(home, "ada@new.example")
        shown(home).requireView().findViewById<TextView>(R.id.pvOtpView).text = server.lastOtpFor("email:", "ada@new.example")
        // The change is done only when the record holds both the new address and the verified
        // flag.
        SignedIn.await { server.userById(user).get("email_verified").asBoolean && server.userById(user).get("email").asString == "ada@new.example" }
    }

    /** The profile's e-mail row, the new address confirmed: the code screen. */
    private fun newEmail(home: HomeActivity, address: String) {
        shown(home).requireView().findViewById<android.view.View>(R.id.clEmail).performClick()
        val email = shown(home).requireView()
        email.findViewById<TextView>(R.id.etEmail).text = address
        email.findViewById<android.view.View>(R.id.btnConfirm).performClick()
        SignedIn.await { shown(home) is AccountOtpVerificationFragment }
    }

    @Test
    fun `a new phone number, not another user's, is the account's once the code sent to it is entered`() {
        val home = home(server)
        // Another account already holds the number typed first, so that number must be refused.
        server.addUser("+33", "698765432", "secret", "Bob", "Other")
        home.goToMenu(R.id.navigation_app_account)
        shown(home).requireView().findViewById<android.view.View>(R.id.ivEdit).performClick()
        val edit = shown(home) as EditAccountFragment
        edit.requireView().findViewById<android.view.View>(R.id.clPhone).performClick()
        // Lets the disclaimer dialog be added before it is looked up.
        com.lorrorel.user.home.Screens.idle()
        // no verified e-mail: the disclaimer's change button goes straight to the new number
        dialog(edit, "PhoneDisclaimerDialog").findViewById<android.view.View>(R.id.btnEnable).performClick()
        SignedIn.await { shown(home) is UpdatePhoneFragment }
        val phone = shown(home) as UpdatePhoneFragment
        phone.requireView().findViewById<TextView>(R.id.etContactNumber).text = "+33698765432"
        phone.requireView().findViewById<android.view.View>(R.id.btnConfirm).performClick()
        // Waits for the refusal text anywhere in the window. The phone screen stays current, so
        // newPhone can go on from it.
        awaitShown(home.window.decorView, "This phone number is used by another account")
        newPhone(home, userId)
        SignedIn.await { shown(home) is EditAccountFragment }
        // The profile now shows the new number with its +49 prefix.
        assertTrue(shown(home).requireView().findViewById<TextView>(R.id.tvPhoneValue).text.startsWith("+49"))
    }

    /**
     * Finds a dialog by tag among the host's child fragments and returns its view. The cast fails
     * the test if the tag is missing.
     */
    private fun dialog(host: androidx.fragment.app.Fragment, tag: String) =
        (host.childFragmentManager.findFragmentByTag(tag) as androidx.fragment.app.DialogFragment).requireView()

    /** The new number, the channel chosen, the code sent to it: the number is the account's. */
    private fun newPhone(home: HomeActivity, user: String) {
        SignedIn.await { shown(home) is UpdatePhoneFragment }
        val phone = shown(home) as UpdatePhoneFragment
        // A number no other user holds. The check at the end expects the server to store only its
        // part after the +49 prefix.
        phone.requireView().findViewById<TextView>(R.id.etContactNumber).text = "+4915112345678"
        phone.requireView().findViewById<android.view.View>(R.id.btnConfirm).performClick()
        // Confirming opens the channel choice as a child dialog, and SMS is picked in it.
        SignedIn.await { phone.childFragmentManager.findFragmentByTag("OtpSelection") != null }
        dialog(phone, "OtpSelection").findViewById<android.view.View>(R.id.btnSms).performClick()
        // The phone argument tells this code screen apart from one opened without a phone number.
        SignedIn.await { shown(home) is AccountOtpVerificationFragment && shown(home).arguments?.getString("phone") != null }
        shown(home).requireView().findViewById<TextView>(R.id.pvOtpView).text = server.lastOtpFor("+49", "15112345678")
        // The stored phone holds the number without its +49 prefix.
        SignedIn.await { server.userById(user).get("phone")?.asString == "15112345678" }
    }
}
