/*
 * Navigation directions from the account screen; actionToReferral wraps the referral action id and
 * passes no arguments.
 */
package com.lorrorel.user.home.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorrorel.user.R

public class AccountFragmentDirections private constructor() {
  public companion object {
    public fun actionToReferral(): NavDirections = ActionOnlyNavDirections(R.id.action_to_referral)
  }
}
