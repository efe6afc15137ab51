/*
 * Holds a Runnable whose run branches on kind: 0 hides the bottom navigation and its shadow, 1
 * reports a resolved feature group's features to the session's selection listener, and any other
 * kind forwards a GNSS start event.
 */
package com.lorrorel.user.home

import android.view.View
import androidx.camera.core.SessionConfig
import androidx.camera.core.featuregroup.GroupableFeature
import androidx.camera.core.featuregroup.impl.ResolvedFeatureGroup
import androidx.core.location.LocationManagerCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.concurrent.Executor

// One runnable class shared by several call sites; [kind] selects the behaviour.
class HomeActivityLambda1(val kind: Int, val first: Any?, val second: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val navView = first as BottomNavigationView
                val activity = second as HomeActivity
                navView.visibility = View.GONE
                activity.binding.shadowView.visibility = View.GONE
            }

            1 -> {
                val group = first as ResolvedFeatureGroup?
                val config = second as SessionConfig
                // A fresh set is always passed, so a null group reports an empty set rather than
                // skipping the listener.
                val set: MutableSet<GroupableFeature> = HashSet()
                if (group != null) {
                    set.addAll(group.features)
                }
                config.featureSelectionListener.accept(set)
            }

            else -> {
                val transport = first as LocationManagerCompat.PreRGnssStatusTransport
                val executor = second as Executor
                // An identity check: the start callback fires only if the transport still holds
                // this exact executor, so a run queued on a replaced executor does nothing.
                if (transport.mExecutor === executor) {
                    transport.mCallback.onStarted()
                }
            }
        }
    }
}
