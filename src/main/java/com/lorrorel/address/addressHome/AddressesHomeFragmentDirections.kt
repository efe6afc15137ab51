/*
 * Wraps the action_new navigation action id in NavDirections with no arguments, for a
 * NavController to navigate with.
 */
package com.lorrorel.address.addressHome

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorrorel.address.R

public class AddressesHomeFragmentDirections private constructor() {
  public companion object {
    public fun actionNew(): NavDirections = ActionOnlyNavDirections(R.id.action_new)
  }
}
