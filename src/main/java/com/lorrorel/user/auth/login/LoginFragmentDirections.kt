/*
 * Builds the navigation action from login to sign-up; the action carries no arguments.
 */
package com.lorrorel.user.auth.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorrorel.user.R

public class LoginFragmentDirections private constructor() {
  public companion object {
    public fun actionLoginFragmentToSignupFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_loginFragment_to_signupFragment)
  }
}
