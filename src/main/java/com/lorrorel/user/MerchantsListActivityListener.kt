/*
 * Implements two unrelated callbacks on one target: a player event that passes a state's
 * playWhenReady and playbackState to a listener, and a pull-to-refresh handler for the merchant
 * list.
 */
package com.lorrorel.user

import androidx.core.view.isVisible
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.util.ListenerSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class MerchantsListActivityListener(
    private val target: Any,
) : ListenerSet.Event<Player.Listener>,
    SwipeRefreshLayout.OnRefreshListener {
    override fun invoke(listener: Player.Listener) {
        (target as SimpleBasePlayer.State).also { listener.onPlayerStateChanged(it.playWhenReady, it.playbackState) }
    }

    override fun onRefresh() {
        (target as MerchantsListActivity).run {
            // Pagination is reset first in both cases. When the search bar is visible, this
            // handler only clears the search text and does not call fetchMerchants itself.
            paginationListener?.resetPagination()
            if (binding.toolbar.clSearch.isVisible) {
                binding.toolbar.etSearchCategory.setText("")
            } else {
                fetchMerchants()
            }
        }
    }
}
