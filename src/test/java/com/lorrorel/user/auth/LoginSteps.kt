package com.lorrorel.user.auth

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.lorrorel.stubs.SignedIn
import com.lorrorel.user.AppStart
import com.lorrorel.user.R
import com.lorrorel.user.auth.login.LoginFragment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the user does on LoginActivity's screens: the shown step of the login graph, its views and dialogs. */
object LoginSteps {
    /** The program's start on a fresh install, the location disclosure declined: LoginActivity on its welcome screen. */
    fun welcome(): LoginActivity {
        val splash = AppStart.run(AppStart.launchIntent(""))
        AppStart.clickText(splash, splash.getString(com.lorrorel.core.R.string.btn_deny))
        return AppStart.settle() as LoginActivity
    }

    fun LoginActivity.shown(): Fragment =
        supportFragmentManager.findFragmentById(R.id.navLogin)!!.childFragmentManager.primaryNavigationFragment!!

    fun LoginActivity.view(id: Int): View = shown().requireView().findViewById(id)

    fun LoginActivity.text(id: Int): String = (view(id) as TextView).text.toString().trim()

    fun LoginActivity.type(id: Int, text: String) = (view(id) as TextView).setText(text).also { idle() }

    /** A tap, a second after the last (the screens' single-click guard lets one tap through each half second). */
    fun LoginActivity.click(id: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view(id).performClick()
        idle()
    }

    /** A dialog the shown step opened, by its tag. */
    fun LoginActivity.dialog(tag: String): DialogFragment? = shown().childFragmentManager.findFragmentByTag(tag) as DialogFragment?

    fun LoginActivity.clickInDialog(tag: String, id: Int) = dialog(tag)!!.requireView().findViewById<View>(id).performClick().also { idle() }

    /** Welcome screen -> phone screen (tap on the phone row), the number typed and confirmed: the server checks it. */
    fun LoginActivity.enterPhone(phone: String): LoginActivity {
        click(R.id.tvPhone)
        type(R.id.etContactNumber, phone)
        click(R.id.btnConfirm)
        SignedIn.await { shown() !is LoginFragment || dialog("ChooseOtpOptionDialog") != null }
        return this
    }

    /** The next activity the screen starts. */
    fun LoginActivity.started(): Intent {
        var next: Intent? = null
        SignedIn.await { next = shadowOf(this).nextStartedActivity?.takeIf { it.component != null }; next != null }
        return next!!
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
