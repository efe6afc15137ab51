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
import androidx.core.view.updatePadding
import androidx.media3.common.util.UnstableApi
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.R
import com.lorrorel.core.extensions.clearNotification
import com.lorrorel.core.extensions.toHtml
import com.lorrorel.core.utils.DateUtils
import com.lorrorel.core.utils.Utils
import com.lorrorel.notification.databinding.ActivityNotificationItemBinding
import com.lorrorel.notification.home.NotificationsItem
import com.lorrorel.notification.picture.NotificationImageActivity
import com.lorrorel.core.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class NotificationItemActivity : Hilt_NotificationItemActivity(), View.OnClickListener {
    @Inject
    lateinit var appImageLoader: AppImageLoader

    @Inject
    lateinit var preferenceHelper: PreferenceHelper
    private val notificationDetailsViewModel: NotificationDetailsViewModel by viewModels()
    lateinit var binding: ActivityNotificationItemBinding
    private var imageUrl: String? = null

    @OptIn(UnstableApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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

        // Content is at least one screen tall, even for a short message.
        binding.clMain.minHeight = Utils.getScreenHeight()

        // Dismisses the system notification that opened this screen; 0 is passed when the
        // "notify_id" extra is absent.
        clearNotification(this, intent.getIntExtra("notify_id", 0))

        if (intent != null && intent.extras != null) {
            val notificationItem = IntentCompat.getParcelableExtra(intent, "notification_item", NotificationsItem::class.java)
            val isFromHome = intent.getBooleanExtra("is_from_home", false)

            // The id of the parcelled item wins; the "push_id" extra is used only when no item was
            // passed.
            val id = notificationItem?.id ?: intent.getStringExtra("push_id")
            // Set before the read and fetch calls below, which take no id of their own.
            notificationDetailsViewModel.setPushId(id)

            if (null != notificationItem) {
                binding.tvMsg.text = toHtml(notificationItem.message)
                binding.tvMsg.movementMethod = LinkMovementMethod.getInstance()
                binding.tvDate.text = getDateText(notificationItem.date)
                // Items opened from home are shown from local data and only marked as read; other
                // items are fetched from the server.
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

        binding.layoutError.hide()
        binding.layoutError.onClickRetryButton {
            notificationDetailsViewModel.consumeRetryRequest()
            notificationDetailsViewModel.getNotificationDetails()
        }

        notificationDetailsViewModel.notificationDetailsResponse.observe(this) { notificationResponse: Resource<NotificationDetailsResponse?> ->
            if (notificationResponse.status != Resource.Status.LOADING) binding.progressBar.visibility = View.GONE
            when (notificationResponse.status) {
                Resource.Status.LOADING -> binding.progressBar.visibility = View.VISIBLE

                Resource.Status.SUCCESS -> {
                    // A SUCCESS result is assumed to carry data; a null payload throws here.
                    binding.tvMsg.text = toHtml(notificationResponse.data!!.notification.message)
                    binding.tvMsg.movementMethod = LinkMovementMethod.getInstance()
                    binding.tvDate.text = getDateText(notificationResponse.data!!.notification.getDate())
                    // When the title is null, only the HUA type sets a title; other types keep the
                    // toolbar's current title.
                    if (null != notificationResponse.data!!.notification.title) binding.toolbar.title = notificationResponse.data!!.notification.title
                    else {
                        if (notificationResponse.data!!.notification.type == HUA_NOTIFICATION_TYPE) binding.toolbar.title = getString(com.lorrorel.notification.R.string.home_news_promotions)
                    }
                    if (ONBOARDING_VALUE == notificationResponse.data!!.notification.type || notificationResponse.data!!.notification.type == HUA_NOTIFICATION_TYPE) binding.root.hideKeyboard()
                    if (notificationResponse.data!!.notification.showButton) {
                        binding.btnViewDeepLink.visibility = View.VISIBLE
                        binding.btnViewDeepLink.text = notificationResponse.data!!.notification.buttonText
                        val deepLink = notificationResponse.data!!.notification.deepLink
                        binding.btnViewDeepLink.setOnClickListener(NotificationItemClickListener(this, deepLink))
                    }

                    // An image list wins over the single image; its first entry becomes the
                    // picture opened on tap.
                    if (null != notificationResponse.data!!.notification.images && !notificationResponse.data!!.notification.images.isNullOrEmpty()) {
                        binding.ivNImage.visibility = View.VISIBLE
                        binding.banner.visibility = View.VISIBLE
                        imageUrl = notificationResponse.data!!.notification.images!![0]

                        binding.llContent.visibility = if (null == imageUrl) View.GONE else View.VISIBLE

                        var slideShow = SlideShow()
                        slideShow.images = notificationResponse.data!!.notification.images!!
                        binding.banner.init(slideShow, itemClickListener = null)
                    } else if (notificationResponse.data!!.notification.image != null) {
                        binding.ivNImage.visibility = View.VISIBLE
                        binding.banner.visibility = View.GONE
                        imageUrl = notificationResponse.data!!.notification.image
                        appImageLoader.load(binding.ivNImage, imageUrl, R.drawable.ic_lorrorel_default)
                        binding.llContent.visibility = if (null == imageUrl) View.GONE else View.VISIBLE
                    }
                }

                Resource.Status.FAILURE -> {
                    // Without network only the message is shown; other failures also show the
                    // connection-error image.
                    if (notificationResponse.errorType === ErrorType.NO_NETWORK) {
                        binding.layoutError.show(notificationResponse.message)
                    } else {
                        binding.layoutError.show(
                            notificationResponse.message,
                            AppImageLoader.getDrawable(this, AppImageLoader.getConnectionErrorImage())
                        )
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Returns "" for a null date. Today and yesterday use their labels; older dates use day, full
     * month name and year in the default locale. Each is followed by " · " and the locale's short
     * time.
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

    /**
     * Resets the deep-link button spinner started by NotificationItemClickListener when the user
     * comes back.
     */
    override fun onRestart() {
        super.onRestart()
        notificationDetailsViewModel.checkForRetryRequest()
        hideLoading()
    }

    override fun showLoading() {
        binding.btnViewDeepLink.showLoading()
    }

    override fun hideLoading() {
        binding.btnViewDeepLink.hideLoading()
    }

    override fun onResume() {
        super.onResume()
        hideLoading()
    }

    override fun onStop() {
        super.onStop()
        hideLoading()
    }

    /**
     * Only the image view opens the picture screen; clicks on tvMsg do nothing here. imageUrl may
     * still be null if no image was loaded.
     */
    override fun onClick(v: View) {
        if (v.id == com.lorrorel.notification.R.id.ivNImage) {
            val notificationImageActivity = Intent(this, NotificationImageActivity::class.java)
            notificationImageActivity.putExtra("pictureData", imageUrl)
            // The decoded data URI and the action of this intent are passed on to the picture
            // screen.
            val bundle =
                if (getIntent().getData() != null) Uri.parse(Uri.decode(getIntent().getData().toString()))
                else null

            notificationImageActivity.setData(bundle)
            notificationImageActivity.setAction(getIntent().getAction())
            // A negative request code means no result is returned to this activity.
            startActivityForResult(notificationImageActivity, -1, null)
        }
    }
}
