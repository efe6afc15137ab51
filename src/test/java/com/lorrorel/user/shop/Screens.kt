package com.lorrorel.user.shop

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The texts the user sees on the activity's screen (visible text views, in layout order), a moment after the
 * last change: the main looper's clock moves on, so the frames that lay out changed lists are drawn.
 */
fun shownTexts(activity: Activity): List<String> {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    return texts(activity.window.decorView)
}

private fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * Starts the activity the app started last, as the OS would, and the ones it starts in turn, until the main
 * looper settles (AppStart.run's loop, for a screen reached by the user's tap). Returns the last one.
 */
fun follow(settleMillis: Long = 2000, maxMillis: Long = 30000): Activity {
    val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
    var reached: Activity? = null
    val deadline = System.currentTimeMillis() + maxMillis
    var quietSince = System.currentTimeMillis()
    while (System.currentTimeMillis() < deadline && System.currentTimeMillis() - quietSince < settleMillis) {
        shadowOf(Looper.getMainLooper()).idle()
        val next = app.nextStartedActivity.also { while (app.nextStartedActivity != null) continue } // the top one, as AppStart.run
        if (next?.component != null) {
            @Suppress("UNCHECKED_CAST")
            reached = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            quietSince = System.currentTimeMillis()
        } else {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) // as much time passes on the device
        }
    }
    return reached ?: error("the app started no activity")
}

/** Taps the view with this id, as the user would, and lets the main looper run. */
fun Activity.tap(id: Int) {
    findViewById<View>(id).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Taps the row showing this text (its nearest clickable view, the first whose text holds it), as the user would. */
fun Activity.tapText(text: String) = window.decorView.tapText(text)

fun View.tapText(text: String) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    fun find(view: View): View? = when {
        view is TextView && view.isShown && view.text?.contains(text) == true -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    var view: View? = find(this) ?: error("no view shows \"$text\"")
    while (view != null && !view.isClickable) view = view.parent as? View
    (view ?: error("nothing clickable shows \"$text\"")).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
