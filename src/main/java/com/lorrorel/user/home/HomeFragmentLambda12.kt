/*
 * Implements two unrelated interfaces on one captured target. Reselecting a navigation item
 * expects target to be a HomeFragment, and the success continuation expects target to be a config
 * fetch response. Each method casts target to its own type, so an instance can serve only one of
 * the two roles.
 */
package com.lorrorel.user.home

import android.view.MenuItem
import androidx.paging.`PagedList$$ExternalSyntheticLambda2`
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.navigation.NavigationBarView
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler

/**
 * Shared callback: reselecting a navigation item on [HomeFragment], or completing a
 * config fetch with the captured fetch response.
 */
class HomeFragmentLambda12(val target: Any) :
        SuccessContinuation<ConfigContainer, ConfigFetchHandler.FetchResponse>,
        NavigationBarView.OnItemReselectedListener {

    override fun onNavigationItemReselected(item: MenuItem) {
        val fragment = target as HomeFragment
        // The reselected item and the value 6 are passed on, and the fragment runs the work
        // through useSafeBinding.
        fragment.useSafeBinding(`PagedList$$ExternalSyntheticLambda2`(item, 6))
    }

    /**
     * The fetched container is ignored, and the captured response is returned as a task that has
     * already completed.
     */
    override fun then(container: ConfigContainer?): Task<ConfigFetchHandler.FetchResponse> {
        val response = target as ConfigFetchHandler.FetchResponse
        return Tasks.forResult(response)
    }
}
