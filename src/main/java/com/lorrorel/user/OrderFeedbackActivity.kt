/*
 * Collects a star rating, optional tags and a review after an order or trip, then submits it, and
 * for trips may also send a favorite/block change for the champion. onCreate reads the intent
 * extras, sets up the rating view in merchant or champion mode, and observes the view model: tag
 * responses fill the rating view, favorite/block details set up the toggle, and a successful
 * rating response closes the screen. onClick checks that a rating was given, sends a
 * favorite/block request only under the conditions checked there, then submits either an order
 * rating or a driver rating.
 */
package com.lorrorel.user

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.core.view.updatePadding
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.models.Provider
import com.lorrorel.transport.models.FavoriteBlacklistChampionOld
import com.lorrorel.user.databinding.ActivityOrderFeedbackBinding
import com.lorrorel.user.viewmodel.OrderFeedbackViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseAppCompatActivity::class)
class OrderFeedbackActivity : Hilt_OrderFeedbackActivity(), View.OnClickListener {

    @Inject
    lateinit var appImageLoader: AppImageLoader
    lateinit var binding: ActivityOrderFeedbackBinding
    val orderFeedbackViewModel: OrderFeedbackViewModel by viewModels()
    /**
     * Filled from intent extras in onCreate; each stays null when its extra is absent.
     */
    var orderId: String? = null
    private var merchantImage: String? = null
    var merchantName: String? = null
    var tripId: String? = null
    /**
     * Chooses merchant mode versus champion mode for the whole screen, both in onCreate setup and
     * in which rating call onClick makes.
     */
    private var isMerchant: Boolean = false
    private var isTransport: Boolean = false
    var provider: Provider? = null

    /**
     * Saved favorite/block record from the last successful details response; it stays null until
     * then, and onClick compares the toggle state against it.
     */
    private var favoriteBlacklistChampionOld: FavoriteBlacklistChampionOld? = null

    private val reviewList = ArrayList<List<String>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root by the system bar insets so content is not drawn under the status or
        // navigation bar.
        setUpEdgeToEdge(binding.clMain) { view, insets ->
            view.updatePadding(top = insets.top, bottom = insets.bottom)
        }
        orderId = intent.getStringExtra("order_id")
        merchantImage = intent.getStringExtra("merchant_image")
        merchantName = intent.getStringExtra("merchant_name")
        tripId = intent.getStringExtra("trip_id")
        provider =
            IntentCompat.getParcelableExtra(intent, "provider", Provider::class.java)
        intent.getIntExtra("rating", 0)
        // Defaults to true, so a launch without this extra is treated as merchant feedback.
        isMerchant = intent.getBooleanExtra("merchant", true)
        isTransport = intent.getBooleanExtra("is_transport_trip", false)

        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.clMain.setUpSnackBar(this, orderFeedbackViewModel.snackbarMessage)
        setUpLoading(orderFeedbackViewModel)

        binding.btnFeedBackDone.setOnClickListener(this)

        binding.llRatingView.isVisibleNote(true)
        binding.llRatingView.setAddNoteClickListener {

        }

        // Merchant mode hides the favorite type and asks for "order" tags; champion mode shows it,
        // asks for "delivery" tags, shows provider details, and titles the screen as end of trip
        // or end of delivery depending on isTransport.
        if (isMerchant) {
            binding.llRatingView.setNote(getString(com.lorrorel.invoice.R.string.text_comment_how_you_find_merchant, merchantName))
            binding.llRatingView.isChangeFavType(false)
            binding.llRatingView
                .isVisibleFavType(false)
            appImageLoader.load(binding.ivDriverImage,
                merchantImage, com.lorrorel.core.R.drawable.ic_marchant_default,  CircleCrop())
            orderFeedbackViewModel.getRatingTags("order")
            binding.tvMerchantName.text = merchantName
        } else {
            binding.llRatingView.setNote(getString(com.lorrorel.transport.R.string.text_how_did_you_find_champion))
            binding.llRatingView.isChangeFavType(true)
            binding.llRatingView
                .isVisibleFavType(true)
            orderFeedbackViewModel.getRatingTags("delivery")
            appImageLoader.load(binding.ivDriverImage, provider?.picture,
                com.lorrorel.core.R.drawable.ic_user_placeholder)
            binding.tvMerchantName.text = provider?.providerFullName
            binding.tvRatingInfo.text = provider?.vehicleModelAndNumber
            if (isTransport) binding.tvTitle.text =
                getString(com.lorrorel.invoice.R.string.invoice_redesign_text_end_of_trip)
            else binding.tvTitle.text = getString(com.lorrorel.invoice.R.string.live_tracking_end_of_delivery)
        }
        // Only a successful submission closes the screen; on failure the user stays here and can
        // try again.
        orderFeedbackViewModel.orderRatingsResponse.observe(this@OrderFeedbackActivity) { orderRatingResponse ->
            if (orderRatingResponse.isSuccess)
                finish()
        }
        orderFeedbackViewModel.favBlocksResponse.observe(this) {
            val favBlockResponse = it
            if (favBlockResponse.isSuccess) {
                this.favoriteBlacklistChampionOld = favBlockResponse.favoriteBlacklistChampionOld
                // Type 0 selects the favorite-type layout; status 0 enables the switch, locks the
                // favorite type and makes the block visible.
                binding.llRatingView.clFavBlock.isFavTypeLayout(favBlockResponse
                    .favoriteBlacklistChampionOld?.type == 0)
                binding.llRatingView.clFavBlock.isSwitchEnable(favBlockResponse
                    .favoriteBlacklistChampionOld?.status == 0)
                if (favBlockResponse.favoriteBlacklistChampionOld?.status == 0) {
                    binding.llRatingView.isChangeFavType(false)
                    binding.llRatingView.clFavBlock.visibility = View.VISIBLE
                }
            }
        }


        orderFeedbackViewModel.ratingTagsResponse.observe(this@OrderFeedbackActivity) { ratingTagResponse ->
            if (ratingTagResponse.isSuccess) {
                // Tags are narrowed to the country id stored in preferences before the rating view
                // shows them.
                ratingTagResponse.getRatingTags(preferenceHelper.getCountryId()).let {
                    binding.llRatingView.updateRatingTags(it)
                }

            }
        }

        binding.llRatingView.ratingChange.observe(this@OrderFeedbackActivity) {
            // Keeps the done button in step with the star count, for example 3 stars enables it
            // and 0 disables it.
            binding.btnFeedBackDone.isEnabled = it!=0
        }
        // Only trips show the favorite/block section and fetch its saved state; provider id may be
        // null if no provider extra was passed.
        if (!TextUtils.isEmpty(tripId)) {
            binding.llRatingView.clFavBlock.visibility = View.VISIBLE
            orderFeedbackViewModel.getFavBlockDetails(provider?.id)
        }
        // Starts disabled; a ratingChange value is delivered to its observer once the activity is
        // started, which is after this line runs, so a nonzero rating can still enable the button.
        binding.btnFeedBackDone.isEnabled = false
    }

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.btnFeedBackDone -> {
                // Checked again here so that a zero rating shows an error message and nothing is
                // sent.
                if (binding.llRatingView.ratingCount == 0) {
                    orderFeedbackViewModel.showErrorMsg(resources.getString(com.lorrorel.feedback.R.string.msg_give_ratting))
                    return
                }
                showLoading()
                if (!TextUtils.isEmpty(tripId)) {
                    // With a saved record, a request goes out only when the toggle status differs
                    // from the saved status.
                    if (favoriteBlacklistChampionOld != null) {
                        // Only send the favorite/block state when it differs from the saved one
                        if (favoriteBlacklistChampionOld?.status != binding.llRatingView.clFavBlock.status) {
                            // Status 1 uses the disable call and any other differing status uses
                            // the make call; for example, saved status 0 with toggle status 1
                            // calls makeFavBlockChampionDisable.
                            if (binding.llRatingView.clFavBlock.status == 1) {

                                orderFeedbackViewModel.makeFavBlockChampionDisable(binding.llRatingView.clFavBlock.favType,
                                    binding.llRatingView.clFavBlock.status,
                                    provider?.id,
                                    favoriteBlacklistChampionOld?.id)
                            } else {
                                orderFeedbackViewModel.makeFavBlockChampion(binding.llRatingView.clFavBlock.favType,
                                    binding.llRatingView.clFavBlock.status,
                                    provider?.id,
                                    favoriteBlacklistChampionOld?.id)
                            }
                        }
                    } else {
                        // Without a saved record, only toggle status 0 sends a request, and the
                        // record id passed is null.
                        if (binding.llRatingView.clFavBlock.status == 0) {
                            orderFeedbackViewModel.makeFavBlockChampion(binding.llRatingView.clFavBlock.favType,
                                binding.llRatingView.clFavBlock.status,
                                provider?.id,
                                favoriteBlacklistChampionOld?.id)
                        }
                    }
                }

                // Merchant feedback sends the selected tags with the order id, while champion
                // feedback sends the trip id and no tags.
                if (isMerchant)
                    orderFeedbackViewModel.orderRating(orderId = orderId,
                        rating = binding.llRatingView.ratingCount,
                        ratingTags = binding.llRatingView.selectedCommentsList,
                        ratingComment = binding.llRatingView.review
                    )
                else
                    orderFeedbackViewModel.driverRating(orderId = orderId,
                        rating = binding.llRatingView.ratingCount,
                        ratingComment = binding.llRatingView.review,
                        tripId = tripId)
            }
        }

    }

}
