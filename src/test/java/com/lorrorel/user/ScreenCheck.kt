package com.lorrorel.user

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.Button
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import org.robolectric.Shadows.shadowOf

/**
 * What a user sees and reaches on a phone's screen: each shown control or text the code fills (a view with an id)
 * must have a size, lie within its window (or in a list or scroll view that brings it there) and be the first view
 * a finger on its centre meets.
 */
object ScreenCheck {
    /** The faults of each window shown over [activity], one line each, the view named by its id. */
    fun faults(activity: Activity): List<String> = AppStart.windows(activity).flatMap(::faults)

    fun faults(root: View): List<String> {
        val faults = ArrayList<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (used(view)) {
                val place = place(view)
                when {
                    view.width <= 0 || view.height <= 0 -> faults += "${name(view)}: ${view.width} x ${view.height} px"
                    scroller(view) == null && !Rect(0, 0, root.width, root.height).contains(place) -> faults += "${name(view)}: at $place, off the screen ${root.width} x ${root.height}"
                    // a backdrop that fills the window lies under what it frames; a view scrolled out of sight is brought back first
                    view.width >= root.width && view.height >= root.height -> {}
                    !(scroller(view)?.let(::place) ?: Rect(0, 0, root.width, root.height)).contains(place.centerX(), place.centerY()) -> {}
                    else -> hit(root, place.centerX(), place.centerY())?.takeUnless { related(it, view) }?.let { faults += "${name(view)}: covered by ${name(it)}" }
                }
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return faults
    }

    /** The user's finger on [view]: brought on the screen by its scroll view, then a tap on its centre, as the window gets it. */
    fun touch(view: View) {
        check(view.isShown && view.isEnabled) { "${name(view)} is not shown and enabled" }
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val place = place(view)
        val root = view.rootView
        val top = hit(root, place.centerX(), place.centerY())
        check(top != null && related(top, view)) { "${name(view)} at $place is covered by ${top?.let(::name)}" }
        val down = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, place.exactCenterX(), place.exactCenterY(), 0)
            root.dispatchTouchEvent(event)
            event.recycle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A control or a text the code fills: a view with the app's id that is tapped, typed in, or shows a text or picture. */
    private fun used(view: View): Boolean = view.id != View.NO_ID && !name(view).startsWith("android:") &&
        (view.hasOnClickListeners() || view is EditText || view is Button || (view is TextView && !view.text.isNullOrBlank()) ||
            (view is ImageView && view.drawable != null))

    /** The view that scrolls [view] on the screen. */
    private fun scroller(view: View): View? = generateSequence(view.parent as? View) { it.parent as? View }.firstOrNull {
        it is ScrollView || it is NestedScrollView || it is HorizontalScrollView || it is RecyclerView || it is AbsListView || it is ViewPager
    }

    private fun place(view: View): Rect {
        val at = IntArray(2).also(view::getLocationInWindow)
        return Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
    }

    /** The top view at (x, y) that shows something or takes a tap: what a finger there meets first. */
    private fun hit(view: View, x: Int, y: Int): View? {
        if (view.visibility != View.VISIBLE || view.alpha == 0f || !place(view).contains(x, y)) return null
        if (view is ViewGroup) {
            val children = (0 until view.childCount).map(view::getChildAt).withIndex().sortedWith(compareBy({ it.value.z }, { it.index }))
            children.asReversed().firstNotNullOfOrNull { hit(it.value, x, y) }?.let { return it }
            return view.takeIf { it.background != null || it.hasOnClickListeners() || it is androidx.appcompat.widget.Toolbar } // a toolbar takes every touch
        }
        return view.takeUnless { it.javaClass == View::class.java && it.background == null && !it.isClickable } // a bare view draws nothing, takes no touch
    }

    private fun related(a: View, b: View) = a === b || ancestor(a, b) || ancestor(b, a)

    private fun ancestor(of: View, view: View): Boolean = generateSequence(of.parent as? View) { it.parent as? View }.any { it === view }

    fun name(view: View): String = if (view.id == View.NO_ID) view.javaClass.simpleName else try {
        view.resources.getResourceName(view.id).substringAfter(":id/").let { if (view.resources.getResourcePackageName(view.id) == "android") "android:$it" else it }
    } catch (e: android.content.res.Resources.NotFoundException) { "#${view.id}" }
}
