/*
 * Serves as one click listener for four screens. classId picks the action and target is cast to
 * the matching type. The actions are: clearing the merchant search box, closing the gender dialog,
 * submitting Gowin points, or sharing a referral link. Any classId other than 0, 1 or 2 takes the
 * referral branch.
 */
package com.lorrorel.user

import android.content.Intent
import android.view.View
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import com.lorrorel.core.base.BaseActivity
import com.lorrorel.core.components.ChooseGenderDialog
import com.lorrorel.gowin.components.ApplyGowinPointsDialog
import com.lorrorel.promotion.referral.ReferralActivity

class MerchantsListActivityClickListener(
    private val target: Any,
    private val classId: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (classId) {
            0 -> (target as MerchantsListActivity).run {
                binding.toolbar.etSearchCategory.setText("")
            }

            1 -> (target as ChooseGenderDialog).run {
                dismiss()
            }

            2 -> (target as ApplyGowinPointsDialog).run {
                // Blank or non-numeric input becomes 0: "abc" gives 0 and "25" gives 25.
                val points = binding.etPoints.text?.toString()?.toIntOrNull() ?: 0
                // Submission happens for every value, but the event below is logged only for a
                // positive count. So 0 or a negative entry is submitted without being logged. The
                // dialog is dismissed afterwards in every case.
                onClickSubmit(points)
                if (points > 0) {
                    (requireActivity() as BaseActivity).logEvent(
                        "gowin_points_applied",
                        bundleOf(
                            "source_type" to sourceType,
                            "points" to points,
                        ),
                    )
                }
                dismiss()
            }

            else -> (target as ReferralActivity).run {
                val sendIntent: Intent =
                    Intent().apply {
                        action = Intent.ACTION_SEND
                        val referralCode = preferenceHelper.referralCode.orEmpty()
                        val shareUrl = discountViewModel.appConfigs.androidClientAppUrl.orEmpty().toUri()
                        // appendQueryParameter encodes the whole UTM string as a single referrer
                        // value; an empty referral code leaves utm_campaign blank.
                        val referralUrl =
                            shareUrl
                                .buildUpon()
                                // Referrer parameter carrying the UTM campaign with the referral code
                                .appendQueryParameter(
                                    "referrer",
                                    "utm_source=shared_referral_link&utm_medium=app&utm_campaign=$referralCode",
                                ).build()
                                .toString()
                        putExtra(
                            Intent.EXTRA_TEXT,
                            getString(
                                com.lorrorel.promotion.R.string.promotion_message_share_referral_code,
                                referralCode,
                                referralUrl,
                            ),
                        )
                        type = "text/plain"
                    }

                // The chooser shows the system share sheet with the given title on each click.
                val shareIntent =
                    Intent.createChooser(
                        sendIntent,
                        resources.getString(com.lorrorel.promotion.R.string.text_referral_share_with_),
                    )
                startActivity(shareIntent)
            }
        }
    }
}
