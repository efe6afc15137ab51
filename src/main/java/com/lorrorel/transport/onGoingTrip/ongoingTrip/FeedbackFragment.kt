/*
 * Shows the rating screen inside OnGoingTripActivity and shares the activity-scoped
 * OnGoingTripViewModel with it. On view creation it marks feedback as showing, requests rating
 * tags for the "trip" context, and subscribes to favourite/blacklist details to set up the switch
 * in the rating view. Tag responses fill reviewList, and the rating-change observer uses that list
 * once to load sentence chips. The done button checks connectivity and a nonzero rating, syncs the
 * favourite/blacklist switch when it changed, submits the rating, and closes the screen when the
 * reply arrives. Every Rx subscription goes into the view model's compositeDisposable.
 */
package com.lorrorel.transport.onGoingTrip.ongoingTrip

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.extensions.isInternetConnected
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.transport.R
import com.lorrorel.transport.databinding.FragmentFeedbackBinding
import com.lorrorel.transport.models.FavoriteBlacklistChampionOld
import com.lorrorel.transport.onGoingTrip.OnGoingTripActivity
import com.lorrorel.transport.onGoingTrip.OnGoingTripViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.lorrorel.core.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class FeedbackFragment :
    Hilt_FeedbackFragment<FragmentFeedbackBinding>(FragmentFeedbackBinding::inflate),
    View.OnClickListener {

    @Inject lateinit var appImageLoader: AppImageLoader
    /**
     * Set from each successful favBlackDetails response. It stays null until then, in which case a
     * null id is sent with favourite/blacklist requests.
     */
    var favoriteBlacklistChampionOld: FavoriteBlacklistChampionOld? = null

    @Inject lateinit var preferenceHelper: PreferenceHelper
    private val onGoingTripViewModel: OnGoingTripViewModel by activityViewModels()
    private val onGoingTripActivity
        get() = requireActivity() as OnGoingTripActivity

    /**
     * Each tag response adds the same sentence list twice. The value emitted by ratingChange is
     * used as the index into this list.
     */
    private val reviewList = ArrayList<List<String>>()

    /**
     * Set in onViewCreated to remove, and so dispose, the favBlackDetails subscription. That
     * subscription writes to binding, so it must not outlive the view.
     */
    private var favBlackDetailsCleanup: (() -> Unit)? = null

    /**
     * Sends the switch's current favType and status with the record id. Both callbacks are empty,
     * so the result and any error are ignored.
     */
    fun makeFavBlockChampion() {
        onGoingTripViewModel.compositeDisposable.add(
            onGoingTripViewModel
                .makeFavBlockChampion(
                    binding.llRatingView.clFavBlock.favType,
                    binding.llRatingView.clFavBlock.status,
                    favoriteBlacklistChampionOld?.id
                )
                .subscribe({}, {})
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnFeedBackDone ->
                if (isInternetConnected(onGoingTripActivity)) {
                    if (binding.llRatingView.ratingCount != 0) {

                        // Sync the favourite/blacklist switch only when its state changed
                        favoriteBlacklistChampionOld?.also {
                            // A record with a null status counts as changed, so it is always
                            // synced.
                            if (
                                it.status == null ||
                                    (it.status != binding.llRatingView.clFavBlock.status)
                            ) {
                                // Status 1 goes to the disable call and any other status to
                                // makeFavBlockChampion. For example, a stored status of 0 with the
                                // switch now at 1 calls makeFavBlockChampionDisable.
                                if (binding.llRatingView.clFavBlock.status == 1) {
                                    onGoingTripViewModel.compositeDisposable.add(
                                        onGoingTripViewModel
                                            .makeFavBlockChampionDisable(
                                                binding.llRatingView.clFavBlock.favType,
                                                binding.llRatingView.clFavBlock.status,
                                                favoriteBlacklistChampionOld?.id
                                            )
                                            .subscribe({}, {})
                                    )
                                } else {
                                    makeFavBlockChampion()
                                }
                            }
                        }
                            ?: apply {
                                // With no stored record, a request is sent only when the switch
                                // status is 0.
                                if (binding.llRatingView.clFavBlock.status == 0) {
                                    makeFavBlockChampion()
                                }
                            }

                        // The loading indicator is hidden in both the success and the error
                        // callbacks.
                        onGoingTripActivity.showLoading()
                        onGoingTripViewModel.compositeDisposable.add(
                            onGoingTripViewModel
                                .userGiveRating(
                                    binding.llRatingView.review,
                                    binding.llRatingView.ratingCount
                                )
                                .subscribe(
                                    { response: BaseResponse ->
                                        if (binding.llRatingView.ratingCount == 5) {
                                            // The in-app review dialog opens only for a five-star
                                            // rating, before the response is checked.
                                            onGoingTripActivity.lorrorelNavigation
                                                .openInAppReviewDialog()
                                        }
                                        onGoingTripActivity.hideLoading()
                                        // The current trip is cleared whether or not the response
                                        // reports success.
                                        onGoingTripActivity.currentTrip.clear()
                                        if (response.isSuccess) {
                                            onGoingTripViewModel.showSuccessMsg(
                                                getSuccessMsg(response.message)
                                            )
                                        } else {
                                            onGoingTripViewModel.showErrorMsg(
                                                getErrorMsg(response.errorCode)
                                            )
                                        }
                                        // The screen closes after any response. On a transport
                                        // error only the loader is hidden and the user stays on
                                        // the screen.
                                        requireActivity().onBackPressedDispatcher.onBackPressed()
                                    },
                                    { onGoingTripActivity.hideLoading() }
                                )
                        )
                    } else {
                        // A ratingCount of 0 means no star was chosen, so nothing is sent.
                        onGoingTripViewModel.showWarningMsg(getString(R.string.msg_give_ratting))
                    }
                } else {
                    onGoingTripViewModel.showWarningMsg(
                        getString(com.lorrorel.core.R.string.msg_no_internet)
                    )
                }
        }
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView so the subscription is removed while the binding still
        // exists.
        favBlackDetailsCleanup?.invoke()
        favBlackDetailsCleanup = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onGoingTripViewModel.setFeedBackShowing(true)
        arguments?.getString("trip_id")
        onGoingTripViewModel.getRatingTags(context = "trip")
        onGoingTripViewModel.compositeDisposable.add(
            onGoingTripViewModel.favBlackDetails.subscribe(
                { response ->
                    if (response.isSuccess) {
                        favoriteBlacklistChampionOld = response.favoriteBlacklistChampionOld
                        // A type of 0 selects the favourite layout, and the switch is enabled only
                        // for status 0. A null record gives false for both.
                        binding.llRatingView.clFavBlock.isFavTypeLayout(
                            favoriteBlacklistChampionOld?.type == 0
                        )
                        binding.llRatingView.clFavBlock.isSwitchEnable(
                            favoriteBlacklistChampionOld?.status == 0
                        )
                        response.favoriteBlacklistChampionOld?.also {
                            // Only a record with status 0 locks the favourite type and shows the
                            // favourite/blacklist block.
                            if (it.status != null && it.status == 0) {
                                binding.llRatingView.isChangeFavType(false)
                                binding.llRatingView.clFavBlock.visibility = View.VISIBLE
                            }
                        }
                    }
                },
                {}
            ).also { disposable ->
                favBlackDetailsCleanup = {
                    onGoingTripViewModel.compositeDisposable.remove(disposable)
                }
            }
        )

        binding.btnFeedBackDone.setOnClickListener(this)

        onGoingTripViewModel.currentTripProvider.observe(viewLifecycleOwner) {}
        binding.llRatingView.isVisibleNote(true)
        binding.llRatingView.ratingChange.observe(viewLifecycleOwner) {
            // After a tag response the emitted rating value picks one of the stored lists. If no
            // tags have arrived, only one item is shown.
            if (reviewList.isNotEmpty()) {
                val list = reviewList[it]
                binding.llRatingView.tagSentences = list
                binding.llRatingView.shuffleFirst3()
                binding.llRatingView.rebuildChips()
                // Clearing the list means the tags are applied on the first rating change only.
                // Later changes fall through to show1Item until another tag response arrives.
                reviewList.clear()
            } else {
                binding.llRatingView.show1Item()
            }
        }
        binding.llRatingView.setAddNoteClickListener {
            binding.llRatingView.showCustomTag { }
        }

        onGoingTripViewModel.ratingTagsResponse.observe(viewLifecycleOwner) {
            // Only DeliveryFeedbackSentenceDTO items are kept. Each is reduced to its sentence
            // text before being added to reviewList.
            it.filterIsInstance<DeliveryFeedbackSentenceDTO>().also { deliveryFeedbackSentences ->
                reviewList.add(deliveryFeedbackSentences.map { sentence -> sentence.sentence })
                reviewList.add(deliveryFeedbackSentences.map { sentence -> sentence.sentence })
            }
        }
    }
}
