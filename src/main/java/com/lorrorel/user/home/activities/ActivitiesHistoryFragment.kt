/*
 * Builds a three-row menu of history entries, one each for the e-commerce, transport and digital
 * types, and shows it through ActivitiesHistoryAdapter. A tap comes back to historyClickListener,
 * which picks a URL from BuildConfig by the entry's type. It wraps that URL in a view intent and
 * passes it to goToActivity, which launches the intent only if some installed app can handle it.
 */
package com.lorrorel.user.home.activities

import com.lorrorel.core.base.BaseFragment
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import com.lorrorel.core.utils.AppLog
import com.lorrorel.user.BuildConfig
import com.lorrorel.user.R
import com.lorrorel.user.databinding.FragmentActivitiesHistoryBinding
import com.lorrorel.user.models.ActivitiesHistory
import com.lorrorel.user.models.HistoryType
import dagger.hilt.android.AndroidEntryPoint

/**
 * Display user history for e-commerce, transport and digital services
 */
@AndroidEntryPoint(BaseFragment::class)
class ActivitiesHistoryFragment :
    Hilt_ActivitiesHistoryFragment<FragmentActivitiesHistoryBinding>(FragmentActivitiesHistoryBinding::inflate) {
    companion object {
        @JvmStatic
        fun newInstance() = ActivitiesHistoryFragment()
    }

    /**
     * Does nothing when no activity resolves the intent. Any exception thrown while resolving or
     * starting it, including requireActivity failing on a detached fragment, is logged through
     * AppLog instead of crashing.
     */
    private fun goToActivity(intent: Intent) {
        runCatching {
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                requireActivity().startActivity(intent)
            }
        }.onFailure {
            AppLog.handleException(TAG, it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is rebuilt with fresh strings each time the view is created. The order of
        // entries here is the order of rows, so the transport row is second and the digital row,
        // being last, shows no divider.
        binding.rcvMyActivity.adapter = ActivitiesHistoryAdapter(
            arrayListOf(
                ActivitiesHistory(
                    label = getString(R.string.title_my_orders),
                    desc = getString(R.string.activities_desc_my_orders),
                    icon = R.drawable.ic_my_orders,
                    type = HistoryType.ECOMMERCE
                ),
                ActivitiesHistory(
                    label = getString(R.string.title_my_races),
                    desc = getString(R.string.activities_desc_my_trips),
                    icon = R.drawable.ic_my_trips,
                    type = HistoryType.TRANSPORT
                ),
                ActivitiesHistory(
                    label = getString(R.string.title_my_tickets),
                    desc = getString(R.string.activities_desc_my_tickets),
                    icon = R.drawable.ic_my_tickets,
                    type = HistoryType.DIGITAL
                )
            ),
            ::historyClickListener
        )
    }

    // Opens the history page matching the selected service type
    private fun historyClickListener(item: ActivitiesHistory) {
        when (item.type) {
            HistoryType.ECOMMERCE -> goToActivity(
                Intent(Intent.ACTION_VIEW, BuildConfig.SHOPPING_URL.toUri())
            )

            HistoryType.TRANSPORT -> goToActivity(
                Intent(Intent.ACTION_VIEW, BuildConfig.RACES_URL.toUri())
            )

            HistoryType.DIGITAL -> goToActivity(
                Intent(Intent.ACTION_VIEW, BuildConfig.DIGITAL_URL.toUri())
            )

            // An entry whose type is null makes the tap do nothing.
            null -> Unit
        }
    }
}
