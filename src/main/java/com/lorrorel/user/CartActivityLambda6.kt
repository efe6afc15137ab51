/*
 * Handles clicks that open dialogs: a clear-basket confirmation sheet for the cart, and a
 * picture-source chooser for account editing. Each dialog's button callbacks are further
 * dispatcher objects bound to the same screen, so the dialog's result flows back into that
 * screen's own methods.
 */
package com.lorrorel.user

import android.view.View

import com.lorrorel.core.components.ChoosePictureDialog
import com.lorrorel.core.components.DialogBottomSheetReverse
import com.lorrorel.user.home.profile.EditAccountFragment
import com.lorrorel.user.home.profile.EditAccountFragmentLambda28

// Click listener shared by several screens; lambdaId selects the behaviour.
class CartActivityLambda6(
    private val receiver: Any,
    private val lambdaId: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (lambdaId) {
            0 -> {
                val activity = receiver as CartActivity
                // The sheet gets the keep and clear labels plus two callbacks,
                // CartActivityLambda20 and CartActivityLambda21 with id 0, both bound to this
                // activity. It is shown under the tag pop_up_dialog on the activity's support
                // fragment manager.
                DialogBottomSheetReverse.newInstance(
                    0,
                    activity.getString(R.string.title_empty_basket),
                    activity.getString(R.string.msg_empty_basket),
                    null,
                    activity.getString(R.string.btn_keep_basket),
                    activity.getString(R.string.btn_clear_basket),
                    true,
                    CartActivityLambda20(activity, 0),
                    CartActivityLambda21(activity, 0),
                    null
                ).show(activity.supportFragmentManager, "pop_up_dialog")
                return
            }
            else -> {
                val editAccountFragment = receiver as EditAccountFragment
                // The callbacks are CartActivityLambda31 with id 6 and EditAccountFragmentLambda28
                // with id 0, both bound to the fragment. Using the child fragment manager ties the
                // chooser to the fragment's lifecycle.
                ChoosePictureDialog.newInstance(
                    false,
                    CartActivityLambda31(editAccountFragment, 6),
                    EditAccountFragmentLambda28(editAccountFragment, 0),
                    null
                ).show(editAccountFragment.childFragmentManager, "ChoosePictureDialog")
                return
            }
        }
    }
}
