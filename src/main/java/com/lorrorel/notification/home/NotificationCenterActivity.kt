/*
 * Screen that lists notifications in a vertical RecyclerView and shows a shimmer placeholder while
 * data loads. onCreate wires the adaptor, a pagination scroll listener, a retry button and a
 * LiveData observer, then requests page 1 from the view model. Helper lambda classes take this
 * activity and reach its binding, view model and listener through public fields, so those fields
 * must be set before any callback fires.
 */
package com.lorrorel.notification.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.utils.PaginationListener
import com.lorrorel.courier.history.BackPressedLambda
import com.lorrorel.courier.home.NotificationsObserverLambda
import com.lorrorel.notification.databinding.ActivityNotificationCenterBinding
import com.lorrorel.user.AdaptorItemClickLambda
import com.lorrorel.user.PaginationLambda
import com.lorrorel.user.components.NavigationClickLambda
import com.lorrorel.core.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class NotificationCenterActivity : Hilt_NotificationCenterActivity() {
    lateinit var binding: ActivityNotificationCenterBinding
    val notificationCenterViewModel: NotificationCenterViewModel by viewModels()
    var notificationPaginationListener: PaginationListener? = null
    var notificationsAdaptor: NotificationsAdaptor? = null

    /**
     * Backing list handed to the adaptor in onCreate.
     */
    val notificationsList = ArrayList<NotificationsItem>()

    @Inject
    lateinit var appImageLoader: AppImageLoader

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The back callback is enabled only when this activity is the task root; otherwise the
        // dispatcher's default back handling runs.
        onBackPressedDispatcher.addCallback(this, isTaskRoot, BackPressedLambda(this))
        setUpEdgeToEdge(binding.toolbar, NotificationCenterInsetsLambda(this))
        binding.toolbar.setNavigationOnClickListener(NavigationClickLambda(this))

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        notificationsAdaptor = NotificationsAdaptor(
            notificationsList, this,
            AdaptorItemClickLambda(this)
        )

        binding.rcvNotification.layoutManager = layoutManager
        binding.rcvNotification.itemAnimator = DefaultItemAnimator()
        binding.rcvNotification.adapter = notificationsAdaptor

        // Start in the loading state: shimmer visible, list and empty view hidden.
        binding.rcvNotification.visibility = View.GONE
        binding.flShimmer.visibility = View.VISIBLE
        binding.llEmpty.visibility = View.GONE

        notificationPaginationListener = PaginationListener(
            PaginationLambda(this)
        )

        // Assigned just above, so the !! cannot fail here.
        binding.rcvNotification.addOnScrollListener(notificationPaginationListener!!)

        binding.layoutError.hide()
        binding.layoutError.onClickRetryButton(NotificationCenterClickLambda(this))
        // The observer is registered before the first request, so the response to page 1 is
        // delivered to it.
        notificationCenterViewModel.notificationsResponse.observe(this, NotificationsObserverLambda(this))

        // Page numbering starts at 1; the retry click also requests page 1.
        notificationCenterViewModel.getNotificationList(1)

    }

    override fun onRestart() {
        super.onRestart()
        notificationCenterViewModel.checkForRetryRequest()
        // Rebinds every row, since no specific changed positions are known here.
        notificationsAdaptor?.notifyDataSetChanged()
    }

}
