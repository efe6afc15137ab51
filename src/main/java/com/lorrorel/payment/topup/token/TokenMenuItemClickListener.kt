package com.lorrorel.payment.topup.token

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.payment.R

/**
 * Listener for menu item clicks specific to a token in the token list.
 *
 * Handles actions such as deleting a token when the user selects the
 * "delete" option from the popup menu.
 */
class TokenMenuItemClickListener(
  private val activity: TokenListActivity,
  private val token: Token
) : PopupMenu.OnMenuItemClickListener {

  /**
   * Called when the user selects an item from the token menu.
   *
   * @param item The [MenuItem] selected by the user.
   * @return `true` if the event was handled, `false` otherwise.
   */
  override fun onMenuItemClick(item: MenuItem): Boolean {
    when (item.itemId) {
      R.id.delete -> {
        // The tag lookup stops a second confirmation sheet from stacking on repeated taps.
        val existingPopupFragment =
          activity.supportFragmentManager.findFragmentByTag("pop_up_remove_token")
        if (existingPopupFragment == null) {
          val popupFragment =
            DialogBottomSheet.newInstance(
              titleMsg = activity.getString(R.string.topup_title_delete_token),
              msg = activity.getString(R.string.topup_msg_delete_token),
              positiveButtonText = activity.getString(com.lorrorel.core.R.string.btn_remove),
              singleButton = true,
              onSubmitCallback = {
                activity.tokenListViewModel.deleteToken(token)
              }
            )

          popupFragment.show(activity.supportFragmentManager, "pop_up_remove_token")
        }
      }
    }
    // Every item counts as handled, including ids other than delete.
    return true
  }
}
