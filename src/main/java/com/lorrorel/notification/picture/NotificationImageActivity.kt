/*
 * Full-screen view of a notification's picture. It reads a title and an image string from the
 * launching intent, sets the toolbar title, and hands the image to the injected loader. The screen
 * closes itself when no image is given.
 */
package com.lorrorel.notification.picture

import android.os.Bundle
import android.text.TextUtils
import com.lorrorel.core.AppImageLoader
import com.lorrorel.notification.R
import com.lorrorel.notification.databinding.ActivityNotificationImageBinding
import com.lorrorel.core.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class NotificationImageActivity : Hilt_NotificationImageActivity() {
    @Inject
    lateinit var appImageLoader: AppImageLoader
    lateinit var binding: ActivityNotificationImageBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationImageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Sets the toolbar's top padding to the top inset and keeps its other padding.
        setUpEdgeToEdge(binding.toolbar) { view, insets ->
            view.setPadding(view.paddingLeft, insets.top, view.paddingRight, view.paddingBottom)
        }

        // A missing extra becomes empty, which falls through to the default notification title
        // below.
        val productTitle = intent.getStringExtra("products") ?: ""
        binding.toolbar.setNavigationOnClickListener { finish() }
        if (TextUtils.isEmpty(productTitle)) {
            binding.toolbar.title = getString(R.string.text_notification)
        } else {
            binding.toolbar.title = productTitle
        }
        val postImage = intent.getStringExtra("pictureData")
        // With no image there is nothing to show, so the screen closes and returns before the
        // loader is used.
        if (postImage.isNullOrEmpty()) {
            finishAfterTransition()
            return
        }
        appImageLoader.load(
            binding.ivNotification,
            postImage,
            placeHolder = com.lorrorel.core.R.drawable.ic_banner_placeholder
        )
    }
}
