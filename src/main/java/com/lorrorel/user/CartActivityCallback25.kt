/*
 * Routes several one-argument handlers through one callback type, choosing the branch by classId
 * and casting the stored target and the argument to that branch's types. The branches cover cart
 * promo details, a workspec database update, feedback rating changes, wallet and trip error
 * screens, trip history paging and checkout card selection. Every branch returns Unit except the
 * last, which returns a one-element list pairing a form field's identifier with its entry.
 */
package com.lorrorel.user

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import androidx.sqlite.SQLiteConnection
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.ErrorResponse
import com.lorrorel.core.models.PromoCode
import com.lorrorel.core.extensions.toDateTimeString
import com.lorrorel.feedback.rate.FeedBackBottomSheetDialog
import com.lorrorel.feedback.rate.FeedBackBottomSheetDialogLoadData1
import com.lorrorel.feedback.rate.FeedBackBottomSheetDialogLoadData2
import com.lorrorel.money.presentation.home.MoneyHomeFragment
import com.lorrorel.transport.onGoingTrip.ongoingTrip.TripErrorFragment
import com.lorrorel.user.dvs.checkoutPage.DvsCheckoutActivity
import com.stripe.android.uicore.elements.SectionSingleFieldElement
import com.stripe.android.uicore.forms.FormFieldEntry

// Shared one-argument callback; classId selects which handler runs on the captured object.
class CartActivityCallback25(captured: Any, classId: Int) : (Any?) -> Any? {
    val captured = captured
    val classId = classId

    override fun invoke(p1: Any?): Any? {
        when (classId) {
            0 -> {
                var `receiver` = captured as CartActivity
                var fragmentResult = p1 as PromoCode
                `receiver`.openPromoDetailsDialog(fragmentResult)
            }
            1 -> {
                // Here the stored target is the id of the workspec row whose generation rises by
                // one; an id with no matching row updates nothing.
                var `receiver` = captured as String
                val _connection = p1 as SQLiteConnection
                val _stmt = _connection.prepare("UPDATE workspec SET generation=generation+1 WHERE id=?")
                try {
                    _stmt.bindText(1, `receiver`)
                    _stmt.step()
                }
                finally {
                    _stmt.close()
                }
            }
            2 -> {
                var `receiver` = captured as FeedBackBottomSheetDialog
                var fragmentResult = p1 as Int?
                if (fragmentResult!! >= 0) {
                    `receiver`.binding.llBottom.isVisible = !`receiver`.isEditData ||
                            `receiver`.isEditable
                    // Reasons load only while reviewList is empty. A non-editable existing review
                    // takes them from reasonsUtils; otherwise they are fetched unless already
                    // known to be empty, in which case the view just refreshes.
                    if (`receiver`.reviewList.isEmpty()) {
                        if (`receiver`.isEditData && !`receiver`.isEditable) {
                            `receiver`.reviewList.addAll(`receiver`.reasonsUtils.getReasons())
                            `receiver`.isReasonsListEmpty = `receiver`.reviewList.isEmpty() &&
                                    `receiver`.categorizedReasonList.isEmpty()
                            `receiver`.updateData()
                        } else if (!`receiver`.isReasonsListEmpty) {
                            // The subscription is added to the view model's compositeDisposable;
                            // the first FeedBackBottomSheetDialogLoadData callback takes the
                            // success value and the second takes the error.
                            `receiver`.feedbackViewModel.compositeDisposable.add(`receiver`.feedbackViewModel.getRatingTags(`receiver`.ratingType,
                                    `receiver`.serviceId).subscribe(
                                            FeedBackBottomSheetDialogLoadData1(`receiver`), FeedBackBottomSheetDialogLoadData2))
                        } else {
                            `receiver`.updateData()
                        }
                    }
                } else {
                    `receiver`.binding.llBottom.isGone = true
                }
                // Runs for every rating, negative ones included, after the visibility work above.
                `receiver`.reasonsUtils.setRatingCount(fragmentResult)
                `receiver`.updateButtonFeedbackUI()
            }
            3 -> {
                var `receiver` = captured as MoneyHomeFragment
                var fragmentResult = p1 as ErrorResponse
                `receiver`.binding.layoutError.show()
            }
            4 -> {
                var `receiver` = captured as TripErrorFragment
                var fragmentResult = p1 as Int?
                if (fragmentResult != 5) {
                    if (fragmentResult == 0) {
                        `receiver`.requireActivity().onBackPressedDispatcher.onBackPressed()
                    } else {
                        `receiver`.binding.root.findNavController().navigate(com.lorrorel.transport.R.id.action_navigation_trip_error_to_navigation_initial_loading)
                    }
                }
            }
            5 -> {
                var `receiver` = captured as TripHistoryActivity
                var fragmentResult = p1 as Int
                // The date range is sent only when both ends are set; a single chosen date is
                // dropped and the page loads unfiltered.
                if (`receiver`.selectedStartingDate != null && `receiver`.selectedEndingDate !=
                        null) {
                    `receiver`.loadData(fragmentResult,
                            `receiver`.selectedStartingDate?.toDateTimeString(),
                            `receiver`.selectedEndingDate?.toDateTimeString())
                } else {
                    `receiver`.loadData(fragmentResult, null, null)
                }
            }
            6 -> {
                var `receiver` = captured as DvsCheckoutActivity
                var fragmentResult = p1 as BaseResponse
                // With no saved cards the response is ignored; otherwise the first card in
                // cardList is selected.
                if (`receiver`.cardList.isNotEmpty()) {
                    `receiver`.dvsCheckoutViewModel.selectCard(`receiver`.cardList.first().cardId)
                }
            }
            else -> {
                var `receiver` = captured as SectionSingleFieldElement
                var fieldValue = p1 as FormFieldEntry
                // The only value-returning branch: for entry e it yields listOf(identifier to e).
                return listOf(`receiver`.identifier to fieldValue)
            }
        }
        return Unit
    }
}
