package com.lorrorel.user.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lorrorel.stubs.BackendServer
import com.lorrorel.stubs.SignedIn
import com.lorrorel.user.AppStart
import com.lorrorel.user.R
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The home part's tests: the signed-in start, the screen the home shell shows, and a user's tap on what it shows. */
object Screens {
    /** The signed-in user's id on the backend stand-in. */
    var userId = ""

    /** The saved session's start, which reaches HomeActivity. */
    fun home(server: BackendServer): HomeActivity {
        AppStart.grantLocation()
        userId = AppStart.signIn(server)
        return AppStart.run(AppStart.launchIntent("")) as HomeActivity
    }

    fun idle(millis: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** The fragment the home shell's navigation shows. */
    fun shown(home: HomeActivity): Fragment {
        idle()
        return home.supportFragmentManager.findFragmentById(R.id.navHostAppHome)!!.childFragmentManager.primaryNavigationFragment!!
    }

    /** Waits until a view showing [text] is on the screen. */
    fun awaitShown(root: View, text: String) = try {
        SignedIn.await { find(root) { it is TextView && it.isShown && it.text.toString() == text } != null }
    } catch (e: IllegalStateException) {
        if (e.message != "timed out") throw e
        error("'$text' is not shown, but: ${texts(root)}")
    }

    /** Taps the view showing [text]: the nearest view around it that takes a tap (its row). */
    fun tap(root: View, text: String) {
        var view: View = find(root) { it is TextView && it.isShown && it.text.toString() == text } ?: error("'$text' is not shown, but: ${texts(root)}")
        while (!view.hasOnClickListeners()) view = (view.parent as View).let { row -> find(row) { it.hasOnClickListeners() } ?: row }
        view.performClick()
        idle()
    }

    private fun find(view: View, match: (View) -> Boolean): View? = if (match(view)) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), match) } }

    private fun texts(view: View): List<String> = if (view is TextView && view.isShown) listOf(view.text.toString())
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()
}
