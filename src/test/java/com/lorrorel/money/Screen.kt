package com.lorrorel.money

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import com.lorrorel.stubs.SignedIn
import com.lorrorel.user.AppStart
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What the user sees of an activity: its fragments and their dialogs, their texts, and a tap on a text. */
object Screen {
    fun fragments(activity: FragmentActivity): List<Fragment> = all(activity.supportFragmentManager)

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private fun roots(activity: FragmentActivity): List<View> = listOf(activity.window.decorView) +
        fragments(activity).mapNotNull { (it as? DialogFragment)?.dialog?.window?.decorView }

    fun texts(activity: FragmentActivity): List<String> = roots(activity).flatMap { AppStart.texts(it) }

    fun <T : Fragment> shown(activity: FragmentActivity, type: Class<T>): T? = fragments(activity).filterIsInstance(type).lastOrNull()

    private fun find(view: View, test: (View) -> Boolean): View? = when {
        view.visibility != View.VISIBLE -> null
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
        else -> null
    }

    /** Waits for the condition; on a timeout, says what is shown. */
    fun await(activity: FragmentActivity, condition: () -> Boolean) = try {
        SignedIn.await(condition)
    } catch (e: IllegalStateException) {
        error("timed out on ${fragments(activity).map { it.javaClass.simpleName }}: ${texts(activity)}")
    }

    /** The activity the app started last, created as the OS would. */
    fun next(): FragmentActivity {
        val intent = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity ?: error("no activity was started")
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<FragmentActivity>, intent).setup().get()
    }

    /** Types into the field whose hint is this text. */
    fun type(activity: FragmentActivity, hint: String, text: String) {
        val field = roots(activity).firstNotNullOfOrNull { root -> find(root) { it is TextView && it.hint?.toString() == hint } }
            ?: error("no field '$hint' is shown: ${texts(activity)}")
        (field as TextView).text = text
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the text as the user would: its nearest clickable view. */
    fun click(activity: FragmentActivity, text: String) {
        var view = roots(activity).firstNotNullOfOrNull { root -> find(root) { it is TextView && it.text?.toString() == text } }
            ?: error("'$text' is not shown: ${texts(activity)}")
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
