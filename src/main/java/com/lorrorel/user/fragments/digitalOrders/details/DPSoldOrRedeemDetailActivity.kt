/*
 * Shows the details of one sold or redeemed digital product, identified by the "sold_product_id"
 * intent extra. The view model is asked for the detail on every resume and on retry. Its
 * response's page body list is copied into the list that the recycler adapter reads. Its loading
 * flag drives a shimmer placeholder. The adapter's callback and viewTicketPdf hand image and PDF
 * URIs to other apps. A "DIGITAL_PURCHASE" event with action "DIGITAL_STATUS_SOLD" plays the
 * Lottie-style animation. The event listener is registered in onCreate and must be removed in
 * onDestroy.
 */
package com.lorrorel.user.fragments.digitalOrders.details

import com.lorrorel.user.BaseAppCompatActivity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.events.EventListener
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.user.databinding.ActivitySoldOrRedeemDetailsBinding
import com.lorrorel.user.models.websocketEvent.digitalPurchase.DigitalPurchaseEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseAppCompatActivity::class)
class DPSoldOrRedeemDetailActivity : Hilt_DPSoldOrRedeemDetailActivity() {

    private lateinit var binding: ActivitySoldOrRedeemDetailsBinding

    private lateinit var eventListener: EventListener

    private val baseViewModel: DPSoldOrRedeemDetailScreenModel by viewModels()

    @Inject lateinit var appImageLoader: AppImageLoader

    /**
     * The same list instance is given to the adapter in onCreate, so it is changed in place and
     * never reassigned, or the adapter would keep showing the old list.
     */
    private val pageBodyList = ArrayList<PageBody>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySoldOrRedeemDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpEdgeToEdge(binding.rcvProductDetails) {}
        binding.clMain.setUpSnackBar(this, baseViewModel.snackbarMessage)
        binding.rcvProductDetails.adapter =
            ProductDetailSectionAdapter(appImageLoader, pageBodyList) {
                // The adapter reports the image location as a string, which is parsed into a Uri
                // before sharing.
                this.shareTicketImage(Uri.parse(it))
            }

        binding.emptyLayout.hide()
        binding.errorLayout.hide()
        // Retry repeats the same fetch as onResume, passing the extra as it is, even if it is
        // null.
        binding.errorLayout.onClickRetryButton { baseViewModel.getDigitalSoldOrRedeemProductDetailResponse(intent.getStringExtra("sold_product_id")) }
        binding.ivBack.setOnClickListener { finish() }
        baseViewModel.isShowAnimation.observe(this) { toggleLoader(it) }

        baseViewModel.dpSoldOrRedeemProductDetailResponse.observe(this) {
            it?.data?.response?.let { response ->
                if (pageBodyList != response.pageBody) {
                    // The comparison checks the elements one by one, so a fetch on resume that
                    // returns identical page bodies skips clearing and redrawing. A null page body
                    // still clears the list, because a list never equals null.
                    pageBodyList.clear()
                    response.pageBody?.let { body ->
                        pageBodyList.addAll(body)
                    }
                    // The whole list is replaced, so every row is rebound rather than only changed
                    // items.
                    binding.rcvProductDetails.adapter?.notifyDataSetChanged()
                }
            }
        }

        eventListener =
            eventManager.addEventListener(action = "com.lorrorel.user.DIGITAL_PURCHASE") {
                // The event payload is read from the "event" key; a missing or different payload
                // is ignored.
                if (it.getParcelable<DigitalPurchaseEvent>("event")?.action == "DIGITAL_STATUS_SOLD") {
                    // An animation that is already running is not restarted by repeated sold
                    // events.
                    if (!binding.ltAnimation.isAnimating) {
                        binding.ltAnimation.playAnimation()
                    }
                }
            }
    }

    private fun toggleLoader(show: Boolean) {
        // Posting to the main looper runs the visibility changes on the UI thread, after the
        // current message finishes.
        Handler(Looper.getMainLooper()).post {
            if (show) {
                binding.shimmerViewContainer.isVisible = true
                binding.shimmerViewContainer.startShimmer()
            } else {
                binding.shimmerViewContainer.stopShimmer()
                binding.shimmerViewContainer.isVisible = false
            }
        }
    }

    private fun shareTicketImage(imageUri: Uri?) {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
        sharingIntent.type = "image/*"
        // The read and write grants let the chosen app open the content URI of the image.
        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        try {
            startActivity(
                Intent.createChooser(sharingIntent, resources.getString(R.string.text_share))
            )
        } catch (e: ActivityNotFoundException) {
            // When no app can receive the share, an error is reported through the view model
            // instead of crashing.
            baseViewModel.showErrorMsg(getString(com.lorrorel.user.R.string.text_no_image_share_app_in_device))
        }
    }

    fun viewTicketPdf(uri: Uri?) {
        val intent = Intent(Intent.ACTION_VIEW)
        // Adding the URI as clip data lets the permission flags apply to the viewing app as well
        // as to the data URI.
        intent.clipData = ClipData.newRawUri(getString(com.lorrorel.user.R.string.feature_digital_product_ticket), uri)
        intent.setDataAndType(uri, "application/pdf")
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            baseViewModel.showErrorMsg(getString(com.lorrorel.invoice.R.string.text_no_pdf_app_in_device))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener must be removed here, or events would keep reaching a destroyed activity
        // and its binding.
        eventListener.remove()
    }

    override fun onResume() {
        super.onResume()
        // Fetching on every resume also covers the first load, because onCreate makes no request.
        baseViewModel.getDigitalSoldOrRedeemProductDetailResponse(
            intent.getStringExtra("sold_product_id")
        )
    }
}
