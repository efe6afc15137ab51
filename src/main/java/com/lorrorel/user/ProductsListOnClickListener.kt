/*
 * One click listener serves two screens, chosen by classId. A classId of 0 sends a back press
 * through the products list activity's dispatcher. Any other value opens a call-choice dialog on a
 * chat activity. The stored activity is cast to the type each branch needs.
 */
package com.lorrorel.user

import android.view.View

import androidx.navigation.NavDeepLinkLambda0
import androidx.navigation.NavDeepLinkLambda1

import com.lorrorel.communication.chat.ChatActivity
import com.lorrorel.communication.components.ChooseCallDialog
import com.lorrorel.core.base.BaseActivity
import com.lorrorel.user.auth.LoginActivityLambda22

class ProductsListOnClickListener(
    val activity: BaseActivity,
    val classId: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (classId) {
            // Only classId 0 takes this branch.
            0 -> (activity as ProductsListActivity).onBackPressedDispatcher.onBackPressed()
            else -> {
                // The cast throws ClassCastException if a non-zero classId is paired with an
                // activity that is not a ChatActivity.
                val activity = activity as ChatActivity
                // The recipient's full name falls back to an empty string when the recipient or
                // the name is null. The vehicle text is passed as is and may be null.
                ChooseCallDialog.newInstance(
                    activity.recipient?.providerFullName ?: "",
                    activity.recipient?.vehicleModelAndNumber,
                    true,
                    LoginActivityLambda22(activity, 4),
                    NavDeepLinkLambda0(activity, 2),
                    NavDeepLinkLambda1(activity, 3)
                ).show(activity.supportFragmentManager, "ChooseCallDialog")
            }
        }
    }
}
