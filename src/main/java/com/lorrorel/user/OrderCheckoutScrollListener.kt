/*
 * Bundles three unrelated callbacks in one class, each reading captured as a different type: a
 * function whose result is cast to a camera provider, a player listener event that reports a seek
 * start, and a scroll listener for the checkout screen. The scroll path builds a tooltip pointing
 * at the Gowin payment option.
 */
package com.lorrorel.user

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.arch.core.util.Function
import androidx.camera.lifecycle.LifecycleCameraProvider
import androidx.core.widget.NestedScrollView
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.overlay.BalloonOverlayAnimation
import com.skydoves.balloon.overlay.BalloonOverlayRect

class OrderCheckoutScrollListener(private val captured: Any?): ListenerSet.Event<AnalyticsListener>, Function<Any?, Any?>, NestedScrollView.OnScrollChangeListener {
  override fun apply(input: Any?): Any? {
    // Fails with a cast error unless captured is a one-argument function returning a
    // LifecycleCameraProvider.
    return (captured as (Any?) -> Any?).invoke(input) as LifecycleCameraProvider
  }

  override fun invoke(p1: AnalyticsListener) {
    p1.onSeekStarted(captured as AnalyticsListener.EventTime?)
  }

  /**
   * The scroll offsets are ignored; besides reaching the bottom, the tooltip needs a loaded Gowin
   * profile and a product that is not itself a Gowin product.
   */
  override fun onScrollChange(view: NestedScrollView, p1: Int, p2: Int, p3: Int, p4: Int) {
    val activity = captured as OrderCheckoutActivity
    // Show the Gowin points tooltip once the user reaches the bottom of the checkout.
    if (!view.canScrollVertically(1) && !activity.orderCheckoutViewModel.isGowinProduct() && activity.orderCheckoutViewModel.gowinProfile != null) {
      // A new balloon is built on every qualifying scroll event, but the preference name gowin and
      // a show count of 1 make the Balloon library display it only once, tracked under that name.
      val balloon = Balloon.Builder(activity)
        .setLayout(com.lorrorel.core.R.layout.layout_tooltip_title)
        .setBalloonAnimation(BalloonAnimation.OVERSHOOT)
        .setWidth(BalloonSizeSpec.WRAP)
        .setHeight(BalloonSizeSpec.WRAP)
        .setElevation(8)
        .setCornerRadius(16f)
        .setArrowColor(Color.WHITE)
        .setArrowElevation(8)
        .setArrowOrientation(ArrowOrientation.BOTTOM)
        .setArrowPositionRules(ArrowPositionRules.ALIGN_BALLOON)
        .setArrowSize(10)
        .setArrowPosition(0.9f)
        .setLifecycleOwner(activity)
        .setPreferenceName("gowin")
        .setShowCounts(1)
        .setBalloonOverlayAnimation(BalloonOverlayAnimation.FADE)
        .setOverlayShape(BalloonOverlayRect)
        .setIsVisibleOverlay(true)
        .setOverlayColorResource(com.lorrorel.core.R.color.color_black_70)
        .setBackgroundColor(Color.WHITE)
        .build()
      // These views come from layout_tooltip_title, and tapping the tvClose text view dismisses
      // the balloon.
      val ivCloseTooltip = balloon.getContentView().findViewById<TextView>(com.lorrorel.core.R.id.tvClose)
      val tvTitle = balloon.getContentView().findViewById<AppCompatTextView>(com.lorrorel.core.R.id.tvTitle)
      val tvSubtitle = balloon.getContentView().findViewById<AppCompatTextView>(com.lorrorel.core.R.id.tvSubTitle)
      tvTitle.text = activity.getString(com.lorrorel.gowin.R.string.gowin_tooltip_title_redeem_gowin_points)
      tvSubtitle.text = activity.getString(com.lorrorel.gowin.R.string.gowin_tooltip_message_redeem_gowin_points_for_discount)

      ivCloseTooltip.setOnClickListener { balloon.dismiss() }
      // The balloon is anchored below the llGowin view inside the payment method layout.
      activity.binding.layoutPaymentMethod.findViewById<View>(com.lorrorel.payment.R.id.llGowin).let { view ->
        balloon.showAlignBottom(view)
      }
    }

  }

}
