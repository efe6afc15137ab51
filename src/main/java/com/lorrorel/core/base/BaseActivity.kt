/*
 * Hilt injects the navigation, analytics and event fields when the activity is created, so they
 * are usable only from onCreate on. A view model's loading flag drives one ProgressLoading dialog
 * through showLoading and hideLoading. These two coordinate through the fragment manager's tag and
 * pendingLoading, so repeated shows add a single dialog. Every setUpEdgeToEdge overload ends in a
 * window insets listener that hands the system-bar and cut-out insets to a block.
 */
package com.lorrorel.core.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.distinctUntilChanged
import com.lorrorel.core.FirebaseAnalyticsAdapter
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.components.ProgressLoading
import com.lorrorel.core.events.EventManager
import com.lorrorel.core.models.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The base of the app's activities: navigation between the parts, analytics, app events, the
 * shared loading dialog and edge-to-edge insets.
 */
@AndroidEntryPoint(AppCompatActivity::class)
abstract class BaseActivity : Hilt_BaseActivity() {
    /**
     * Simple name of the concrete subclass, since this::class is the runtime class.
     */
    val TAG = this::class.java.simpleName

    @Inject
    lateinit var lorrorelNavigation: LorrorelNavigation

    @Inject
    lateinit var analyticsAdapter: FirebaseAnalyticsAdapter

    @Inject
    lateinit var eventManager: EventManager

    private var pendingLoading: ProgressLoading? = null

    override fun onResume() {
        super.onResume()
        // Reports a screen view on every resume, including returns from another activity.
        analyticsAdapter.screenViewAnalytics(this)
    }

    fun logEvent(name: String, bundle: Bundle) {
        analyticsAdapter.logEvent(name, bundle)
    }

    fun handleOnFailure(throwable: Throwable, callBackToRetry: () -> Unit) {
        // Passes the error and the retry block on unchanged to the navigation's server error
        // handling.
        lorrorelNavigation.handleServerError(throwable, callBackToRetry)
    }

    /** Shows the one loading dialog, unless it is already shown or the state is saved. */
    @Synchronized
    open fun showLoading() {
        val manager = supportFragmentManager
        // Showing after the state is saved would fail the fragment commit. pendingLoading covers
        // the gap in which show has been called but its asynchronous commit has not yet made the
        // tag findable.
        if (manager.isStateSaved || pendingLoading != null || manager.findFragmentByTag(ProgressLoading.TAG) != null) return
        pendingLoading = ProgressLoading.newInstance().also { it.show(manager, ProgressLoading.TAG) }
    }

    open fun hideLoading() {
        // Takes the added dialog, or else the one whose show is still pending, so a hide right
        // after a show still closes it.
        val loading = supportFragmentManager.findFragmentByTag(ProgressLoading.TAG) as? ProgressLoading ?: pendingLoading
        pendingLoading = null
        // A destroyed activity's loading went with it (a recreated one restores it under its tag).
        if (loading == null || isDestroyed) return
        if (supportFragmentManager.isStateSaved) loading.dismissAllowingStateLoss() else loading.dismiss()
    }

    fun setUpLoading(baseViewModel: BaseViewModel) {
        // Repeated equal values are dropped, so true, true shows once and a single false hides.
        baseViewModel.isLoading.distinctUntilChanged().observe(this, EventObserver {
            if (it) showLoading()
            else hideLoading()
        })
    }

    fun setUpEdgeToEdge(view: View, block: (View, Insets, Int) -> Unit) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
            val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())
            // The third argument is the keyboard's bottom inset, 0 while it is hidden.
            block.invoke(v, systemBars, windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom)
            // Returning the insets unconsumed lets child views receive them too.
            windowInsets
        }
    }

    fun setUpEdgeToEdge(view: View, block: (View, Insets) -> Unit) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
            val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())
            block.invoke(v, systemBars)
            windowInsets
        }
    }

    /**
     * Each extension compiles to the same JVM signature as the member taking a view and a block,
     * hence the distinct JVM names.
     */
    @JvmName("setUpEdgeToEdgeOf")
    fun View.setUpEdgeToEdge(block: (View, Insets) -> Unit) = setUpEdgeToEdge(this, block)

    @JvmName("setUpEdgeToEdgeWithImeOf")
    fun View.setUpEdgeToEdge(block: (View, Insets, Int) -> Unit) = setUpEdgeToEdge(this, block)

    fun setUpEdgeToEdge(view: View, block: (Insets) -> Unit) = setUpEdgeToEdge(view) { _: View, insets: Insets -> block(insets) }

    @JvmName("setUpEdgeToEdgeInsetsOf")
    fun View.setUpEdgeToEdge(block: (Insets) -> Unit) = setUpEdgeToEdge(this, block)
}
