/*
 * Shows one notification's message, date, image or image slideshow, and an optional deep-link
 * button. Content comes either from a NotificationsItem parcelable in the intent, which is drawn
 * at once, or is fetched by the view model using a push id. The LiveData observer then fills the
 * same views from the response and replaces what was drawn first. The view model's pushId is set
 * before any readNotification or getNotificationDetails call. The slideshow's Rx timer lives in
 * compositeDisposable, which is cleared on rebuild and disposed in onDestroy.
 */
package com.lorrorel.notification.details

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.OptIn
import androidx.core.content.IntentCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.media3.common.util.UnstableApi
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.R
import com.lorrorel.core.extensions.addBottomDots
import com.lorrorel.core.extensions.clearNotification
import com.lorrorel.core.extensions.hideKeyboard
import com.lorrorel.core.extensions.toHtml
import com.lorrorel.core.utils.DateUtils
import com.lorrorel.core.utils.Utils
import com.lorrorel.notification.databinding.ActivityNotificationItemBinding
import com.lorrorel.notification.home.NotificationsItem
import com.lorrorel.notification.picture.NotificationImageActivity
import com.lorrorel.core.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class NotificationItemActivity : Hilt_NotificationItemActivity(), View.OnClickListener {
    companion object {
        /** Notification types shown as home news and promotions, and onboarding messages. */
        const val HUA_NOTIFICATION_TYPE = "hua"
        /**
         * Both types are compared with notification.type in the observer: either one hides the
         * keyboard, and "hua" also gives a default toolbar title when the response has none.
         */
        const val ONBOARDING_VALUE = "onboarding"
    }

    @Inject
    lateinit var appImageLoader: AppImageLoader

    @Inject
    lateinit var preferenceHelper: PreferenceHelper
    /**
     * Holds pushId for every request and exposes notificationDetailsResponse.
     */
    private val notificationDetailsViewModel: NotificationDetailsViewModel by viewModels()
    /**
     * Public so the listener and consumer classes can reach vpImages and llDots; valid only after
     * onCreate inflates it.
     */
    lateinit var binding: ActivityNotificationItemBinding
    /**
     * Image passed to NotificationImageActivity on tap: the intent item's image, the slideshow's
     * first entry or the response's single image; null while none was set.
     */
    private var imageUrl: String? = null
    private val compositeDisposable = CompositeDisposable()

    @OptIn(UnstableApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any view or listener below touches the binding.
        binding = ActivityNotificationItemBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Toolbar takes the top inset, the content takes the bottom inset
        setUpEdgeToEdge(binding.toolbar) { toolbar, insets ->
            toolbar.updatePadding(top = insets.top)
            binding.clMain.updatePadding(bottom = insets.bottom)
        }
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.tvMsg.setOnClickListener(this)
        binding.ivNImage.setOnClickListener(this)

        binding.clMain.minHeight = Utils.screenHeight

        // With no "notify_id" extra, id 0 is passed.
        clearNotification(intent.getIntExtra("notify_id", 0))

        if (intent != null && intent.extras != null) {
            // Null when the extra is absent, so the push-id path below is taken.
            val notificationItem = IntentCompat.getParcelableExtra(intent, "notification_item", NotificationsItem::class.java)
            val isFromHome = intent.getBooleanExtra("is_from_home", false)

            // The intent item's id wins over the "push_id" extra; it is stored before any request
            // uses it.
            val id = notificationItem?.id ?: intent.getStringExtra("push_id")
            notificationDetailsViewModel.pushId = id

            if (null != notificationItem) {
                binding.tvMsg.text = notificationItem.message.toHtml()
                binding.tvMsg.movementMethod = LinkMovementMethod.getInstance()
                binding.tvDate.text = getDateText(notificationItem.date)
                // From home, the item alone is rendered and marked read with no fetch; otherwise
                // the full details are requested.
                if (isFromHome) {
                    binding.toolbar.title = getString(com.lorrorel.notification.R.string.home_news_promotions)
                    binding.ivNImage.visibility = View.VISIBLE
                    imageUrl = notificationItem.image
                    appImageLoader.load(binding.ivNImage, imageUrl, R.drawable.ic_lorrorel_default)
                    binding.llContent.visibility = if (null == imageUrl) View.GONE else View.VISIBLE
                    notificationDetailsViewModel.readNotification()
                } else {
                    notificationDetailsViewModel.getNotificationDetails()
                }
            } else if (!TextUtils.isEmpty(intent.getStringExtra("push_id"))) {
                notificationDetailsViewModel.getNotificationDetails()
            }
        }

        // Retry hides the error again and refetches with the same pushId.
        binding.layoutError.hide()
        binding.layoutError.onClickRetryButton {
            binding.layoutError.hide()
            notificationDetailsViewModel.getNotificationDetails()
        }

        // LiveData hands its latest value to an observer once it becomes active, so a response set
        // before this line is still shown.
        notificationDetailsViewModel.notificationDetailsResponse.observe(this) { notificationResponse ->
            notificationResponse.onSuccess { response ->
                val notification = response.notification ?: return@onSuccess
                binding.tvMsg.text = notification.message.toHtml()
                binding.tvMsg.movementMethod = LinkMovementMethod.getInstance()
                binding.tvDate.text = getDateText(notification.date)
                // Title order: the response title, then the "hua" default, else the current
                // toolbar title stays.
                if (null != notification.title) binding.toolbar.title = notification.title
                else {
                    if (notification.type == HUA_NOTIFICATION_TYPE) binding.toolbar.title = getString(com.lorrorel.notification.R.string.home_news_promotions)
                }
                if (ONBOARDING_VALUE == notification.type || notification.type == HUA_NOTIFICATION_TYPE) hideKeyboard()
                // Only shows the button; nothing here hides it again.
                if (notification.showButton) {
                    binding.btnViewDeepLink.visibility = View.VISIBLE
                    binding.btnViewDeepLink.setText(notification.buttonText)
                    val deepLink = notification.deepLink
                    binding.btnViewDeepLink.setOnClickListener(NotificationItemClickListener(this, deepLink))
                }

                // An image list (the notification's own or the response's slideshow) wins over the
                // single image; its first entry becomes the picture opened on tap.
                val slideShow = response.slideshow
                    ?: notification.images?.let { SlideShow(images = it) }
                val image = notification.image ?: response.image
                // E.g. images [a, b] gives imageUrl a and a pager; an empty list with image x
                // shows x and hides the slide area; with neither, the image views keep their
                // earlier state.
                if (!slideShow?.images.isNullOrEmpty()) {
                    binding.ivNImage.visibility = View.VISIBLE
                    binding.clSlide.visibility = View.VISIBLE
                    imageUrl = slideShow!!.images!![0]

                    binding.llContent.visibility = if (null == imageUrl) View.GONE else View.VISIBLE

                    initSlideShow(slideShow)
                } else if (image != null) {
                    binding.ivNImage.visibility = View.VISIBLE
                    binding.clSlide.visibility = View.GONE
                    imageUrl = image
                    appImageLoader.load(binding.ivNImage, imageUrl, R.drawable.ic_lorrorel_default)
                    binding.llContent.visibility = if (null == imageUrl) View.GONE else View.VISIBLE
                }
            }.onFailure {
                // The error layout shows the failure's message, and its retry fetches again.
                binding.layoutError.setMessage(it.message)
                binding.layoutError.show()
            }
        }
    }

    /**
     * One pager page per image, with dots that follow the page. An automatic slideshow moves to
     * the next page every `pause` seconds, wrapping around after the last.
     */
    private fun initSlideShow(slideShow: SlideShow) {
        // Null images count as an empty list.
        val images = slideShow.images ?: arrayListOf()
        val onClickPage = NotificationItemSlideShowClickListener(this, slideShow)
        binding.vpImages.adapter = NotificationImagesAdapter(appImageLoader, images) {
            onClickPage.onClick(binding.vpImages)
        }
        // Recolors the dots whenever a page is selected, by swipe or by the timer.
        binding.vpImages.addOnPageChangeListener(NotificationItemPageChangeListener(this))
        // Dots are still added for a single image, only hidden.
        binding.llDots.isVisible = images.size > 1
        binding.llDots.addBottomDots(images.size)
        // Stops any earlier timer so a repeated response doesn't run two at once.
        compositeDisposable.clear()
        // Auto-advance needs more than one image. The pause defaults to 2 seconds, so pause 5
        // ticks every 5 seconds; ticks are moved to the main thread before they touch views.
        if (slideShow.auto && images.size > 1) {
            compositeDisposable.add(
                Observable.interval(slideShow.pause ?: 2, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(NotificationItemTimerConsumer(this), NotificationItemErrorConsumer(this))
            )
        }
    }

    override fun onDestroy() {
        // Ends the timer so no tick touches the binding after destroy.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    /**
     * Builds "<today text> · <short time>", "<yesterday text> · <short time>", or for older dates
     * day, full month name and year in the default locale followed by the short time; a null date
     * gives "".
     */
    fun getDateText(date: Date?): String {
        var dateStr: String = ""
        if (null != date) {
            dateStr = if (DateUtils.getInstance().isToday(date)) {
                StringBuilder().append(getString(R.string.text_today)).append(" · ").append(DateFormat.getTimeInstance(DateFormat.SHORT).format(date))
                    .toString()
            } else if (DateUtils.getInstance().isYesterday(date)) {
                StringBuilder().append(getString(R.string.text_yesterday)).append(" · ").append(DateFormat.getTimeInstance(DateFormat.SHORT).format(date))
                    .toString()
            } else {
                StringBuilder().append(SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(date)).append(" · ")
                    .append(DateFormat.getTimeInstance(DateFormat.SHORT).format(date))
                    .toString()
            }
        }
        return dateStr
    }

    override fun onRestart() {
        super.onRestart()
        // Runs when the user comes back, e.g. after a deep link opened another screen.
        notificationDetailsViewModel.checkForRetryRequest()
        hideLoading()
    }

    /**
     * The deep-link button's own spinner; NotificationItemClickListener starts it before
     * navigating.
     */
    override fun showLoading() {
        binding.btnViewDeepLink.showLoading()
    }

    override fun hideLoading() {
        binding.btnViewDeepLink.hideLoading()
    }

    override fun onResume() {
        super.onResume()
        // Cleared on resume and on stop so the spinner doesn't stay on after a deep link returns.
        hideLoading()
    }

    override fun onStop() {
        super.onStop()
        hideLoading()
    }

    override fun onClick(v: View) {
        // Only the image view leads to an action here.
        if (v.id == com.lorrorel.notification.R.id.ivNImage) {
            val notificationImageActivity = Intent(this, NotificationImageActivity::class.java)
            notificationImageActivity.putExtra("pictureData", imageUrl)
            // The launching intent's data URI is decoded and parsed again, then forwarded with the
            // same action.
            val bundle =
                if (getIntent().getData() != null) Uri.parse(Uri.decode(getIntent().getData().toString()))
                else null

            notificationImageActivity.setData(bundle)
            notificationImageActivity.setAction(getIntent().getAction())
            // A negative request code means no result is delivered back.
            startActivityForResult(notificationImageActivity, -1, null)
        }
    }
}
