/*
 * Shows a finished trip's driver, vehicle, date and stored rating, and lets the user change the
 * face rating, the review tags, the comment and the favourite/block state. onCreate reads
 * everything from intent extras and fills the header, then requests the per-country rating tags.
 * Only when that request answers are the editable state, the stored rating and the tag selection
 * applied. getReview builds the current feedback text, and checkRatingUpdate compares it, the
 * rating and the favourite/block state with the values passed in. The back callback, registered
 * last, sends every back press through that check.
 */
package com.lorrorel.user

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.core.extensions.loadIcon
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.Provider
import com.lorrorel.invoice.models.Vehicle
import com.lorrorel.transport.component.DriverReviewsAdapter
import com.lorrorel.transport.models.FavoriteBlacklistChampionOld
import com.lorrorel.transport.models.ReviewResponse
import com.lorrorel.transport.models.TripHistoryDetailResponse
import com.lorrorel.user.databinding.ActivityTripRatingAndCommentsBinding
import com.lorrorel.user.utils.Utils
import com.lorrorel.user.viewmodel.TripRatingAndCommentsViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint(BaseAppCompatActivity::class)
class TripRatingAndCommentsActivity : Hilt_TripRatingAndCommentsActivity() {

    /**
     * Tag lists per rating level, filled from the reviews response. Index rating-1 holds the tags
     * for that rating, so a rating of 3 uses reviewList[2]. The list stays empty when the request
     * fails or is unsuccessful, and then no stored rating can be shown.
     */
    val reviewList: ArrayList<List<String>> = ArrayList()
    lateinit var binding: ActivityTripRatingAndCommentsBinding
    val tripRatingAndCommentsViewModel: TripRatingAndCommentsViewModel by viewModels()
    private lateinit var onBackPressedCallback: OnBackPressedCallback

    @Inject
    lateinit var appImageLoader: AppImageLoader

    private var tripId: String? = null
    /**
     * Defaults to now. onCreate overwrites it with the "date" extra, which also falls back to the
     * current time.
     */
    private var tripDate: Long? = Date().time
    private var favoriteBlacklistChampionOld: FavoriteBlacklistChampionOld? = null
    private var userComment: String? = null
    private var ratings: TripHistoryDetailResponse.Ratings? = null
    private var provider: Provider? = null
    private var vehicle: Vehicle? = null
    private var driverReviewsAdapter: DriverReviewsAdapter? = null

    /**
     * Returns true when something differs from the passed-in ratings: the face rating, the
     * favourite/block status or type (checked only when an old favourite record exists), or the
     * review text. Without a ratings extra it returns false, so back leaves without asking.
     */
    private fun checkRatingUpdate(): Boolean {
        return ratings?.run {
            !(binding.faceRating.ratingCount == this.rating
                    && (favoriteBlacklistChampionOld == null
                    || (favoriteBlacklistChampionOld?.status == binding.clFavBlock.status
                    && favoriteBlacklistChampionOld?.type == binding.clFavBlock.favType))
                    && getReview().equals(run {
                // Rebuilds the stored review from the selected tags, joined by "," with no
                // space. For example, tags A (selected), B and C (selected) give "A,C". Null or
                // empty tags give "". The previous user comment is then appended as in getReview.
                var reviews: String? = ""
                if (!this.tags.isNullOrEmpty()) {
                    for (ret in this.tags!!) {
                        if (ret.isSelected) {
                            reviews = if (TextUtils.isEmpty(reviews)) ret.value else (reviews + "," + ret.value)
                        }
                    }
                }
                // The original comment comes from the "user_comment" extra and is trimmed like the
                // text view in getReview, so an untouched screen compares equal.
                val cmt = this@TripRatingAndCommentsActivity.userComment?.trim().orEmpty()
                if (TextUtils.isEmpty(reviews)) cmt else if (!TextUtils.isEmpty(cmt)) "$reviews, $cmt" else reviews
            }))
        } ?: false
    }

    private fun openRatingUpdateConfirmationDialog() {
        val dialog = DialogBottomSheet.newInstance(
            0,
            resources.getString(R.string.text_do_you_want_to_save_changes),
            getString(R.string.msg_do_you_want_to_save_changes),
            null,
            getString(R.string.btn_yes_save),
            getString(com.lorrorel.core.R.string.text_cancel),
            false,
            false,
            true,
            false,
            {
                // Saving sends a changed favourite/block status and the feedback; the feedback
                // observer closes the screen once the server accepts it.
                favoriteBlacklistChampionOld?.takeIf { it.status != binding.clFavBlock.status }?.let {
                    // A switch status of 1 calls makeFavBlockChampionDisable and any other status
                    // calls makeFavBlockChampion. Both get the switch's current type and status,
                    // the provider id and the old record's id. This runs only when the status
                    // differs from the stored one.
                    if (binding.clFavBlock.status == 1)
                        tripRatingAndCommentsViewModel.makeFavBlockChampionDisable(binding.clFavBlock.favType, binding.clFavBlock.status, provider?.id, it.id)
                    else
                        tripRatingAndCommentsViewModel.makeFavBlockChampion(binding.clFavBlock.favType, binding.clFavBlock.status, provider?.id, it.id)
                }
                tripRatingAndCommentsViewModel.giveFeedBack(tripId, getReview(), binding.faceRating.getRatingCount())
            },
            {
                // Removing the callback before dispatching back lets the activity close. Without
                // it the callback would run again and reopen this dialog.
                onBackPressedCallback.remove()
                onBackPressedDispatcher.onBackPressed()
            })
        dialog.show(supportFragmentManager, "pop_up_dialog")
    }

    /**
     * The rating must lie between 1 and reviewList.size, which the caller in onCreate checks
     * first. ret and its rating must be non-null, because the !! throws otherwise. ret.tags is
     * passed along so the adapter can mark the stored selection.
     */
    private fun setSelectedReviews(ret: TripHistoryDetailResponse.Ratings?) {
        val rating: Int = ret?.rating!!
        if (rating >= 0 && reviewList.size > 0) {
            driverReviewsAdapter?.setDriverReviews(reviewList[ret.rating!! - 1], ret.tags)
        }
    }

    /**
     * Joins the adapter's selected tags and the comment, both trimmed, as "tags, comment". For
     * example, tags "Polite,Clean" with comment "Thanks" give "Polite,Clean, Thanks". Tags alone
     * give "Polite,Clean" and a comment alone gives "Thanks". The result is both sent as feedback
     * and compared in checkRatingUpdate.
     */
    fun getReview(): String? {
        val selectedReviews = driverReviewsAdapter?.getSelectedComments()?.trim()
        val cmt = binding.tvCommentValue.text.toString().trim()
        return if (TextUtils.isEmpty(selectedReviews)) {
            cmt
        } else if (!TextUtils.isEmpty(cmt)) {
            "$selectedReviews, $cmt"
        } else {
            selectedReviews
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTripRatingAndCommentsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The toolbar's up arrow goes through the same change check as system back. The lateinit
        // callback is assigned before onCreate returns, so it is set by the time any click
        // arrives.
        binding.toolbar.setNavigationOnClickListener { onBackPressedCallback.handleOnBackPressed() }

        // A missing extra leaves its field null, and the views below then receive null or empty
        // values.
        tripId = intent.getStringExtra("trip_id")
        userComment = intent.getStringExtra("user_comment")
        tripDate = intent.getLongExtra("date", Date().time)
        provider = IntentCompat.getParcelableExtra(intent, "provider", Provider::class.java)
        favoriteBlacklistChampionOld =
            IntentCompat.getParcelableExtra(
                intent,
                "fav_champion_old",
                FavoriteBlacklistChampionOld::class.java
            )
        vehicle = IntentCompat.getParcelableExtra(intent, "vehicle", Vehicle::class.java)
        ratings =
            IntentCompat.getParcelableExtra(intent, "ratings", TripHistoryDetailResponse.Ratings::class.java)

        driverReviewsAdapter = DriverReviewsAdapter()
        binding.rvDriverReviews.adapter = driverReviewsAdapter

        // The hour is shown without a leading zero and with a literal h before the minutes, so
        // 9:07 shows as "9h07".
        binding.tvDate.text =
            SimpleDateFormat("dd MMM yyyy, H'h'mm", Locale.getDefault()).format(Date(tripDate!!))
        binding.tvDriverName.text =
            provider?.firstName.orEmpty() + " " + Utils.getLastName(provider?.lastName)
        binding.tvRate.text = provider?.rate
        binding.tvVehicleName.text = provider?.vehicleModelAndNumber

        appImageLoader.load(
            binding.ivDriverPhoto,
            provider?.picture,
            com.lorrorel.core.R.drawable.ic_user_placeholder,
            CircleCrop()
        )
        appImageLoader.load(
            binding.ivService,
            vehicle?.icon,
            com.lorrorel.core.R.drawable.ic_lorrorel_default
        )

        // The switch is enabled only when the status is 0. This is also the only place that makes
        // the block and its icon visible: type 0 gets the favourite icon and any other type gets
        // the block icon.
        favoriteBlacklistChampionOld?.let {
            binding.clFavBlock.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    com.lorrorel.user.R.color.white
                )
            )
            binding.clFavBlock.isFavTypeLayout(it.type == 0)
            binding.clFavBlock.isSwitchEnable(it.status == 0)

            // Icon
            if (it.status != null && it.status == 0) {
                binding.clFavBlock.visibility = View.VISIBLE
                if (it.type != null && it.type == 0) {
                    binding.ivFavIcon.loadIcon(com.lorrorel.transport.R.drawable.ic_fav_champion)
                } else {
                    binding.ivFavIcon.loadIcon(com.lorrorel.transport.R.drawable.ic_block_champion)
                }
                binding.ivFavIcon.visibility = View.VISIBLE
            }
        }

        // click listeners
        binding.btnEdit.setOnSingleClickListener {
            // trim { it <= ' ' } strips spaces and control characters from both ends before the
            // comment is handed over.
            appNavigation.openCommentReviewActivity(
                TransportOptions.HYDRAIL,
                tripId,
                this,
                binding.tvCommentValue.text.toString().trim { it <= ' ' })
        }

        // On success the activity returns RESULT_OK and closes. On failure it shows the mapped
        // error message and stays open, so the user can retry or leave.
        tripRatingAndCommentsViewModel.feedbackResponse.observe(
            this
        ) { baseResponse: BaseResponse ->
            if (baseResponse.isSuccess) {
                setResult(RESULT_OK)
                finishAfterTransition()
            } else {
                tripRatingAndCommentsViewModel.showErrorMsg(getErrorMsg(baseResponse.errorCode))
            }
        }

        // get data from server
        tripRatingAndCommentsViewModel.getReviews(
            tripRatingAndCommentsViewModel.apply {
                // Adds country_id to the view model's shared requestParams map and passes that
                // same map to getReviews.
                requestParams.put(
                    "country_id",
                    this@TripRatingAndCommentsActivity.preferenceHelper.countryId
                )
            }.requestParams,
            "trip"
        ).let {
            // Adding the subscription to the view model's compositeDisposable ties its lifetime to
            // that container.
            tripRatingAndCommentsViewModel.compositeDisposable.add(
                it.subscribe(
                    { response: ReviewResponse ->
                        if (response.isSuccess) reviewList.addAll(response.getRatingTags(
                                preferenceHelper.countryId
                            ))
                        // These settings are applied for both successful and unsuccessful
                        // responses. Only the stored rating depends on reviewList having been
                        // filled.
                        val isEditable: Boolean = ratings?.isEditable ?: false
                        binding.faceRating.isEnableField(isEditable)
                        binding.gvEditComment.visibility =  if (isEditable) View.VISIBLE else View.GONE
                        // The comment area is shown when the screen is editable or a previous
                        // comment exists.
                        binding.dividerBottom.visibility = if (isEditable || userComment.isNullOrEmpty().not()) View.VISIBLE else View.GONE
                        binding.tvCommentValue.visibility = if (isEditable || userComment.isNullOrEmpty().not()) View.VISIBLE else View.GONE
                        binding.tvCommentValue.text  = userComment
                        driverReviewsAdapter?.isEnableSelection(isEditable)
                        // The rate must index into reviewList. With 5 tag lists, rate 5 uses
                        // reviewList[4], while rate 0 or 6 leaves the face rating unset.
                        ratings?.rating?.let { rate ->
                            if(rate > 0 && rate <= reviewList.size) {
                                // The tag list is first set with no selection, then
                                // setSelectedReviews sets it again with the stored tags.
                                driverReviewsAdapter?.setDriverReviews(reviewList[rate - 1], null)
                                binding.faceRating.setRating(rate)
                                setSelectedReviews(ratings)
                                favoriteBlacklistChampionOld?.let {
                                    if(it.status != null && it.status == 0) {
                                        // For an active record, ratings 1 and 2 switch the block
                                        // to the non-favourite layout and any other rating
                                        // switches it to the favourite layout.
                                        binding.clFavBlock.isFavTypeLayout(!(rate == 1 || rate == 2))
                                    }
                                }
                            }
                        }
                    }
                ) {
                    // On a failed request only the generic message is shown. reviewList stays
                    // empty and the editable state is never applied.
                    tripRatingAndCommentsViewModel.showErrorMsg(
                        getString(com.lorrorel.core.R.string.something_went_wrong)
                    )
                }
            )
        }

        // The callback is enabled from the start. It is created after the reviews request, but it
        // is only ever invoked later by back presses.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (checkRatingUpdate()) {
                    // Need to ask user to confirm
                    openRatingUpdateConfirmationDialog()
                } else {
                    onBackPressedCallback.remove()
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        }
        // Registering with the activity as lifecycle owner removes the callback automatically when
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }
}
