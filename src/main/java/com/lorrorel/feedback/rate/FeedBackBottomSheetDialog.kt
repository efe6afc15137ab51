/*
 * Shows a non-cancelable bottom sheet where the user rates a provider for one trip, picks reason
 * tags, adds a comment, and can change the provider's favourite/block setting. The arguments built
 * by newInstance are read in onCreate, and onViewCreated wires the rating view's LiveData streams
 * to handlers that fetch the rating tags once and keep the submit button in step. ReasonsUtils is
 * the shared holder of the working rating count, comment and selected reasons: it is cleared when
 * the view is created or destroyed, and onResume refills it from an existing rating. On submit,
 * any favourite/block change is sent and then the rating is posted through FeedbackViewModel, with
 * all Rx subscriptions collected in its compositeDisposable.
 */
package com.lorrorel.feedback.rate

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.components.ConfirmWithInputDialog
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.extensions.isInternetConnected
import com.lorrorel.core.models.Provider
import com.lorrorel.core.utils.Utils
import com.lorrorel.feedback.R
import com.lorrorel.feedback.comment.ReasonCategorySelectionPopup
import com.lorrorel.feedback.databinding.DialogFeedbackBinding
import com.lorrorel.feedback.models.CategorizedReason
import com.lorrorel.transport.models.FavoriteBlacklistChampionOld
import com.lorrorel.feedback.models.FeedbackReason
import com.lorrorel.feedback.models.RatingReasonsResponse
import com.lorrorel.feedback.models.Ratings
import com.lorrorel.feedback.models.ReasonsUtils
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class FeedBackBottomSheetDialog :
    Hilt_FeedBackBottomSheetDialog<DialogFeedbackBinding>(DialogFeedbackBinding::inflate) {
    private var tripId: String? = null
    private var serviceId: String? = null
    private var comment: String? = null
    private val feedbackViewModel: FeedbackViewModel by viewModels()

    @Inject
    lateinit var preferenceHelper: PreferenceHelper
    /**
     * The tags shown on the rating view: the popular reasons from the server, plus any held
     * reasons that are not among them, which updateReasonListSelection appends.
     */
    private val reviewList: ArrayList<FeedbackReason> = ArrayList()
    /**
     * The category groups that are handed to the "other problems" popup; the popup's callback
     * refreshes the view through updateData.
     */
    private val categorizedReasonList: ArrayList<CategorizedReason> = ArrayList()
    private var provider: Provider? = null
    private var ratings: Ratings? = null
    /**
     * Set on the first resume after an existing rating has been copied into reasonsUtils, and
     * reset in onViewCreated, so the copy happens once for each view.
     */
    private var isEditData: Boolean = false
    private var isEditable: Boolean = false
    /**
     * Becomes true when a tag fetch or a loaded edit returns no tags and no categories, so later
     * rating changes call updateData instead of asking the server again.
     */
    private var isReasonsListEmpty = false
    private var favoriteBlacklistChampionOld: FavoriteBlacklistChampionOld? = null
    private var acceptedTime: Date? = null
    private var ratingType: String? = null

    @Inject
    lateinit var appImageLoader: AppImageLoader

    @Inject
    lateinit var lorrorelNavigation: LorrorelNavigation

    /**
     * Kept only in this field, not in the arguments, so an instance the system recreates keeps the
     * empty default.
     */
    private var onClickSubmit: () -> Unit = {}

    @Inject
    lateinit var reasonsUtils: ReasonsUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With cancel turned off, the sheet closes only through the close icon or after a
        // successful submit.
        isCancelable = false
        tripId = arguments?.getString("argTripId", null)
        serviceId = arguments?.getString("argServiceId", null)
        comment = arguments?.getString("argComment", null)
        provider =
            BundleCompat.getParcelable(
                requireArguments(),
                "argProvider",
                Provider::class.java,
            )
        ratings =
            BundleCompat.getParcelable(
                requireArguments(),
                "argRatings",
                Ratings::class.java,
            )
        // A null ratings stores null under this key; getBoolean then returns its default, so the
        // value becomes false.
        isEditable = arguments?.getBoolean("argIsEditable", false) == true
        @Suppress("DEPRECATION")
        acceptedTime = arguments?.getSerializable("argAcceptedTime") as? Date
        ratingType = arguments?.getString("argRatingType", null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the held rating state so the next sheet does not start with this one's count,
        // comment or reasons.
        reasonsUtils.clearData()
    }

    /**
     * This runs after onViewCreated has cleared reasonsUtils, so an existing rating's count,
     * comment and reasons are loaded back into it on the first resume after the view is created.
     */
    override fun onResume() {
        super.onResume()
        // Runs only for an existing rating. The isEditData flag stops a later resume of the same
        // view from adding the reasons a second time.
        if (ratings != null && !isEditData) {
            isEditData = true
            reasonsUtils.ratingCount = ratings?.rating
            reasonsUtils.comment = comment
            ratings?.let { rat ->
                rat.reasons?.forEach {
                    // Stored reasons are marked selected so the tag list later shows them as
                    // chosen.
                    it.isSelected = true
                    reasonsUtils.addReason(it)
                }
            }
            ratings?.let { rat ->
                val isRatings = rat.isEditable
                binding.llRatingView.isEnableField(isRatings)
            }
            // A count of 0 or null is not pushed to the view, which leaves the view in its unrated
            // state.
            reasonsUtils.ratingCount?.let {
                if (it > 0) {
                    binding.llRatingView.setRating(it)
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Keep the bottom content above the navigation bar
        setUpEdgeToEdge(binding.clBottomMain) { insetView, insets, _ ->
            insetView.setPadding(
                insetView.paddingLeft,
                insetView.paddingTop,
                insetView.paddingRight,
                insets.bottom,
            )
        }

        val contentScrim = binding.nsView
        val layoutParams =
            contentScrim.layoutParams as ConstraintLayout.LayoutParams
        // Caps the scroll area at 68% of the screen height; with a 2000 px screen the cap is 1360
        // px.
        layoutParams.matchConstraintMaxHeight = (Utils.screenHeight * 0.68).roundToInt()
        contentScrim.layoutParams = layoutParams

        isEditData = false
        // Starts each view with empty state. onResume then refills it from an existing rating,
        // because onResume runs after this.
        reasonsUtils.clearData()
        feedbackViewModel.currentChampion = provider?.id
        feedbackViewModel.compositeDisposable.add(
            feedbackViewModel
                .getFavBlackDetails()
                .subscribe(
                    {
                        // An error or an unsuccessful reply leaves favoriteBlacklistChampionOld
                        // null, which the submit handler treats as having no existing record.
                        if (it.isSuccess) {
                            favoriteBlacklistChampionOld = it.favoriteBlacklistChampionOld
                            updateFavBlockDetails()
                        }
                    },
                    {},
                ),
        )

        binding.llRatingView.initView()

        binding.ivClose.setOnClickListener { dismiss() }

        provider?.let { provider ->
            appImageLoader.load(
                binding.ivDriverImage,
                relativeImageUrl = provider.picture,
                placeHolder = com.lorrorel.core.R.drawable.ic_user_placeholder,
                transformations = CircleCrop(),
            )

            // "EEEE" gives the full weekday name in the device locale. When acceptedTime is null,
            // the current time is used.
            val day =
                SimpleDateFormat("EEEE", Locale.getDefault()).format(acceptedTime ?: Date())
            // The quoted h is a literal, so 2:05 PM is shown as 14h05.
            val time =
                SimpleDateFormat("H'h'mm", Locale.getDefault()).format(acceptedTime ?: Date())

            binding.tvChampionDetail.text =
                getString(
                    R.string.feedback_how_did_you_find_champion,
                    provider.providerFullName,
                    day,
                    time,
                )
        }

        binding.llRatingView.ratingChange.observe(viewLifecycleOwner) { ratingCount ->
            if (ratingCount != null) {
                // A non-negative count shows the bottom section for a new rating, or for an
                // editable existing one. A negative count hides it.
                if (ratingCount >= 0) {
                    binding.llBottom.isVisible = !isEditData || isEditable
                    // Tags are loaded only while the list is empty, so normally this happens on
                    // the first rating change. A read-only edit uses the stored reasons instead of
                    // asking the server.
                    if (reviewList.isEmpty()) {
                        if (isEditData && !isEditable) {
                            reviewList.addAll(reasonsUtils.getReasons())
                            isReasonsListEmpty = reviewList.isEmpty() && categorizedReasonList.isEmpty()
                            updateData()
                        } else if (!isReasonsListEmpty) {
                            feedbackViewModel.compositeDisposable.add(
                                feedbackViewModel.getRatingTags(ratingType, serviceId)
                                    .subscribe({ getRatingTabResponse(it) }, { AppLog.handleException(TAG, it) }),
                            )
                        } else {
                            updateData()
                        }
                    }
                } else {
                    binding.llBottom.isGone = true
                }
                // The held count follows the view, so isDataChanged compares the live value
                // against the original rating.
                reasonsUtils.ratingCount = ratingCount
                updateReasonsUI()
                updateButtonFeedbackUI()
            }
        }

        binding.llRatingView.setAddNoteClickListener {
            // The held comment is only updated when updateComment returns a non-null value.
            val dialogComment = ConfirmWithInputDialog.newInstance(
                getString(R.string.feedback_remark),
                binding.llRatingView.getComment(),
                getString(R.string.feedback_write_comment_here),
                getString(com.lorrorel.core.R.string.btn_validate),
                isCancellable = true,
            ) { text ->
                binding.llRatingView.updateComment(text)?.let { reasonsUtils.comment = text }
            }
            dialogComment.show(childFragmentManager, DIALOG_UPDATE_COMMENT)
        }
        binding.llRatingView.setOtherProblemsListener {
            // The tag lookup stops repeated taps from stacking a second popup.
            if (childFragmentManager.findFragmentByTag("OtherReasonSelectionPopup") == null) {
                ReasonCategorySelectionPopup.newInstance(categorizedReasonList) {
                    updateData()
                }
                    .show(
                        childFragmentManager,
                        "OtherReasonSelectionPopup",
                    )
            }
        }
        binding.llRatingView.commentChange.observe(viewLifecycleOwner) { comment ->
            if (comment != null) {
                // Changing the comment can change isDataChanged for an editable rating, so the
                // submit button is refreshed.
                updateButtonFeedbackUI()
            }
        }

        binding.llRatingView.reviewChange.observe(viewLifecycleOwner) { reviwe ->
            if (reviwe != null) {
                // the tags selected on the view are the reasons the rating sends
                reasonsUtils.getReasons().removeAll { held -> reviewList.any { it.id == held.id } }
                reasonsUtils.getReasons().addAll(binding.llRatingView.getReason())
                updateButtonFeedbackUI()
            }
        }

        binding.btnFeedBackDone.setOnClickListener {
            // Checks run in order: connectivity, then a non-zero rating. Only when both pass are
            // the favourite/block change and the rating sent.
            if (!activity.isInternetConnected()) {
                feedbackViewModel.showWarningMsg(
                    resources.getString(com.lorrorel.core.R.string.msg_no_internet),
                )
            } else if (binding.llRatingView.getRatingCount() == 0) {
                feedbackViewModel.showWarningMsg(
                    getString(R.string.msg_give_ratting),
                )
            } else {
                // With an existing record, a request goes out only if the switch status differs
                // from the stored one. Status 1 sends the disable call with the record id, and any
                // other status goes through makeFavBlockChampion. With no record, only status 0
                // creates one.
                if (favoriteBlacklistChampionOld != null) {
                    if (favoriteBlacklistChampionOld?.status !=
                        binding.llRatingView.clFavBlock.status
                    ) {
                        if (binding.llRatingView.clFavBlock.status == 1) {
                            feedbackViewModel.compositeDisposable.add(
                                feedbackViewModel
                                    .makeFavBlockChampionDisable(
                                        binding.llRatingView.clFavBlock.favType,
                                        binding.llRatingView.clFavBlock
                                            .status,
                                        favoriteBlacklistChampionOld?.id,
                                    ).subscribe({}, { AppLog.handleException(TAG, it) }),
                            )
                        } else {
                            makeFavBlockChampion()
                        }
                    }
                } else if (binding.llRatingView.clFavBlock.status == 0) {
                    makeFavBlockChampion()
                }
                // Sent straight after the favourite/block call, not chained to its completion.
                giveFeedBack()
            }
        }
    }

    /**
     * Rebuilds both lists only on a successful reply, and null data parts leave them empty. A
     * failed reply still goes through updateData with whatever the lists already hold.
     */
    private fun getRatingTabResponse(response: RatingReasonsResponse) {
        if (response.isSuccess) {
            reviewList.clear()
            categorizedReasonList.clear()

            response.data?.let {
                it.categorizedReasons?.let { categorizedReasons ->
                    categorizedReasonList.addAll(categorizedReasons)
                }
            }

            response.data?.let {
                it.mostPopularReasons?.let { mostPopularReasons ->
                    reviewList.addAll(mostPopularReasons)
                }
            }

            // Merges the held reasons into the fresh tags before the view gets them, so earlier
            // selections survive the reload.
            updateReasonListSelection()
            binding.llRatingView.updateRatingTags(reviewList)
            isReasonsListEmpty = reviewList.isEmpty() && categorizedReasonList.isEmpty()
            updateReasonsUI()
        }
        updateData()
    }

    /**
     * A new rating can always be submitted. An existing rating can be submitted only when it is
     * editable and isDataChanged reports a difference; otherwise the button stays disabled.
     */
    private fun updateButtonFeedbackUI() {
        if (ratings != null) {
            if (isEditable) {
                binding.btnFeedBackDone.isEnabled = isDataChanged()
            } else {
                binding.btnFeedBackDone.isEnabled = false
            }
        } else {
            binding.btnFeedBackDone.isEnabled = true
        }
    }

    /**
     * comingReviewList points at reviewList itself, so the list is changed in place. For example,
     * tags [A,B] with held reasons [B,C] become [A,B,C], with A unselected and B and C selected.
     */
    private fun updateReasonListSelection() {
        val comingReviewList = reviewList
        for (reason in reasonsUtils.getReasons()) {
            val currentReason = comingReviewList.find { it.id == reason.id }
            if (currentReason == null) {
                comingReviewList.add(reason)
            } else {
                currentReason.isSelected = true
            }
        }
        // A second pass sets every tag's flag from scratch, which clears selections that are no
        // longer held.
        for (tag in comingReviewList) {
            apply {
                val selectedTag = reasonsUtils.getReasons().find { it.id == tag.id }
                tag.isSelected = false
                if (selectedTag != null) {
                    tag.isSelected = true
                }
            }
        }
    }

    /**
     * The section shows only when there are tags. The second argument lets a new rating edit them,
     * while an existing rating follows its isEditable flag.
     */
    private fun updateReasonsUI() {
        if (ratings != null) {
            binding.llRatingView.isVisibleReasons(reviewList.isNotEmpty(), isEditable)
        } else {
            binding.llRatingView.isVisibleReasons(reviewList.isNotEmpty(), true)
        }
    }

    /**
     * Pushes a non-empty held comment into the view, syncs tag selection and the button, then
     * sends the tags to the view. Reason visibility is refreshed here only for read-only ratings.
     */
    private fun updateData() {
        reasonsUtils.comment?.let {
            if (it.isNotEmpty()) {
                binding.llRatingView.isVisibleCommentView(true)
                binding.llRatingView.updateComment(reasonsUtils.comment!!)
            }
        }
        updateReasonListSelection()
        updateButtonFeedbackUI()
        binding.llRatingView.updateRatingTags(reviewList)
        if (!isEditable) {
            updateReasonsUI()
        }
    }

    /**
     * A record whose type is 0 selects the favourite-type layout, and status 0 turns the switch
     * on. Only status 0 also locks the type choice and makes the block visible.
     */
    private fun updateFavBlockDetails() {
        if (favoriteBlacklistChampionOld != null) {
            binding.llRatingView.clFavBlock.isFavTypeLayout(
                favoriteBlacklistChampionOld!!.type == 0,
            )
            binding.llRatingView.clFavBlock.isSwitchChecked(
                favoriteBlacklistChampionOld!!.status == 0,
            )
            if (favoriteBlacklistChampionOld!!.status == 0) {
                binding.llRatingView.isChangeFavType(false)
                binding.llRatingView.clFavBlock.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Sends the switch's current type and status together with the existing record id, which is
     * null when no record was loaded.
     */
    private fun makeFavBlockChampion() {
        feedbackViewModel.compositeDisposable.add(
            feedbackViewModel
                .makeFavBlockChampion(
                    binding.llRatingView.clFavBlock.favType,
                    binding.llRatingView.clFavBlock.status,
                    favoriteBlacklistChampionOld?.id,
                ).subscribe({}, { AppLog.handleException(TAG, it) }),
        )
    }

    /**
     * Reports true for the first difference from the original rating: the count, the comment (only
     * when one was passed in), the favourite/block status or type (only when a record exists), the
     * reason count, or any held reason id missing from the original. For example, original reasons
     * {1,2} and held {1,3} have the same size, but id 3 is not found, so this returns true. With
     * no original rating it returns false.
     */
    private fun isDataChanged(): Boolean {
        ratings?.let {
            if (it.rating != reasonsUtils.ratingCount) {
                return true
            }
            if (comment != null && comment != reasonsUtils.comment) {
                return true
            }
            if (favoriteBlacklistChampionOld != null) {
                if (favoriteBlacklistChampionOld == null || favoriteBlacklistChampionOld?.status !=
                    binding.llRatingView.clFavBlock.status
                ) {
                    return true
                }

                if (favoriteBlacklistChampionOld == null || favoriteBlacklistChampionOld?.type !=
                    binding.llRatingView.clFavBlock.favType
                ) {
                    return true
                }
            }
            if (it.reasons?.size != reasonsUtils.getReasons().size) {
                return true
            }
            for (reason in reasonsUtils.getReasons()) {
                val i = it.reasons?.find { r -> r.id == reason.id }
                if (i == null) {
                    return true
                }
            }

            return false
        }
        return false
    }

    /**
     * Posts the held comment and reason ids, but reads the rating count from the view.
     */
    private fun giveFeedBack() {
        feedbackViewModel.compositeDisposable.add(
            feedbackViewModel.giveRating(
                reasonsUtils.comment,
                reasonsUtils.getReasonIds(),
                tripId,
                binding.llRatingView.getRatingCount(),
            ).subscribe({ response ->
                if (binding.llRatingView.getRatingCount() == 5) {
                    // A 5-star rating opens the in-app review prompt whether or not the response
                    // succeeds. Errors from the stream are ignored.
                    lorrorelNavigation.openInAppReviewDialog()
                }
                // The held rating state is cleared only for successful responses.
                if (response.isSuccess) {
                    reasonsUtils.clearData()
                    feedbackViewModel.showSuccessMsg(
                        Utils.getSuccessMsg(
                            requireContext(),
                            response.message,
                        ),
                    )
                    // The caller's callback runs before dismiss, and only on success.
                    onClickSubmit()
                    dismiss()
                } else {
                    feedbackViewModel.showErrorMsg(
                        Utils.getErrorMsg(requireContext(), response.errorCode),
                    )
                }
            }, {}),
        )
    }

    companion object {
        const val TAG = "FeedBackBottomSheetDialog"
        const val DIALOG_UPDATE_COMMENT = "dialog_update_comment"

        @JvmStatic
        fun newInstance(
            ratings: Ratings?,
            provider: Provider?,
            tripId: String? = "",
            serviceId: String? = "",
            comment: String? = "",
            ratingType: String,
            acceptedTime: Date? = Date(),
            onClickSubmit: () -> Unit,
        ): FeedBackBottomSheetDialog =
            FeedBackBottomSheetDialog().apply {
                // Provider and Ratings go in as parcelables and are read back with BundleCompat.
                // The Date is serializable, which is why onCreate reads it with getSerializable.
                arguments =
                    bundleOf(
                        "argTripId" to tripId,
                        "argServiceId" to serviceId,
                        "argProvider" to provider,
                        "argRatings" to ratings,
                        "argComment" to comment,
                        "argIsEditable" to ratings?.isEditable,
                        "argAcceptedTime" to acceptedTime,
                        "argRatingType" to ratingType,
                    )
                this.onClickSubmit = onClickSubmit
            }
    }
}
