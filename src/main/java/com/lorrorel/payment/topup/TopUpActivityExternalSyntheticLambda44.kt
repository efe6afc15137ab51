/*
 * Bundles five no-argument callbacks chosen by classId: deleting the top-up token, submitting
 * rating feedback, sharing a trip code, running a wrapped function and iterating a LongArray. The
 * feedback branch carries most of the logic. It checks connectivity first, then a non-zero rating.
 * It then compares the favorite/block status the user picked with the stored record before it
 * calls giveFeedBack. When a check fails, the branch shows a warning message and skips the
 * submission.
 */
package com.lorrorel.payment.topup

import com.lorrorel.core.R
import com.lorrorel.core.extensions.isInternetConnected
import com.lorrorel.feedback.R as FeedbackR
import com.lorrorel.feedback.rate.FeedBackBottomSheetDialog
import com.lorrorel.transport.onGoingTrip.ongoingTrip.TripFragment

class TopUpActivityExternalSyntheticLambda44(
    private val receiver: Any,
    private val classId: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (classId) {
            0 -> {
                val activity = receiver as TopUpActivity
                // Passes whatever token the activity currently holds to the view model's
                // deleteToken.
                activity.topUpViewModel.deleteToken(activity.token)
                return Unit
            }
            1 -> {
                val dialog = receiver as FeedBackBottomSheetDialog
                if (dialog.activity.isInternetConnected()) {
                    // A rating count of zero blocks the submission and shows the give-rating
                    // warning instead.
                    if (dialog.binding.llRatingView.ratingCount != 0) {
                        val favoriteBlacklistChampionOld = dialog.favoriteBlacklistChampionOld
                        if (favoriteBlacklistChampionOld != null) {
                            // With a stored record, the view model is called only when the picked
                            // status differs from it. Status 1 goes to makeFavBlockChampionDisable
                            // and any other status goes to makeFavBlockChampion. An unchanged
                            // status sends nothing.
                            if (favoriteBlacklistChampionOld.status != dialog.binding.llRatingView.clFavBlock.status) {
                                if (dialog.binding.llRatingView.clFavBlock.status == 1) {
                                    dialog.feedbackViewModel.makeFavBlockChampionDisable(
                                        dialog.binding.llRatingView.clFavBlock.favType,
                                        dialog.binding.llRatingView.clFavBlock.status,
                                        dialog.favoriteBlacklistChampionOld?.id
                                    )
                                } else {
                                    dialog.feedbackViewModel.makeFavBlockChampion(
                                        dialog.binding.llRatingView.clFavBlock.favType,
                                        dialog.binding.llRatingView.clFavBlock.status,
                                        dialog.favoriteBlacklistChampionOld?.id
                                    )
                                }
                            }
                        } else if (dialog.binding.llRatingView.clFavBlock.status == 0) {
                            // With no stored record, only status 0 calls makeFavBlockChampion, and
                            // the id argument is null here. Any other status sends nothing.
                            dialog.feedbackViewModel.makeFavBlockChampion(
                                dialog.binding.llRatingView.clFavBlock.favType,
                                dialog.binding.llRatingView.clFavBlock.status,
                                dialog.favoriteBlacklistChampionOld?.id
                            )
                        }
                        // Feedback is submitted once the connectivity and rating checks pass,
                        // whether or not a favorite/block call was made above.
                        dialog.giveFeedBack()
                    } else {
                        dialog.feedbackViewModel.showWarningMsg(
                            dialog.resources.getString(FeedbackR.string.msg_give_ratting)
                        )
                    }
                } else {
                    dialog.feedbackViewModel.showWarningMsg(
                        dialog.resources.getString(R.string.msg_no_internet)
                    )
                }
                return Unit
            }
            2 -> {
                (receiver as TripFragment).shareTripCode(false)
                return Unit
            }
            3 -> {
                (receiver as Function0<*>).invoke()
                return Unit
            }
            else -> return (receiver as LongArray).iterator()
        }
    }
}
