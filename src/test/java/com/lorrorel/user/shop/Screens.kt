package com.lorrorel.user.shop

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lorrorel.user.R
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The texts the user sees on the activity's screen (visible text views, in layout order), a moment after the
 * last change: the main looper's clock moves on, so the frames that lay out changed lists are drawn.
 */
fun shownTexts(activity: Activity): List<String> {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    return shownTexts(activity.window.decorView)
}

/** The texts shown in this view (one page of a pager, a dialog), in layout order. */
fun shownTexts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Taps the view with this id (a compound button's own button), as the user would, and lets the main looper run. */
fun Activity.tap(id: Int) {
    findViewById<View>(id).let { it.findViewById<View>(R.id.btnConfirm) ?: it }.performClick()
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
