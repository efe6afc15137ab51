/*
 * Inflates the login fragment's view binding and passes the attach flag through unchanged, so it
 * fits any (LayoutInflater, ViewGroup?, Boolean) binding factory.
 */
package com.lorrorel.user.auth.login

import android.view.LayoutInflater
import android.view.ViewGroup

import com.lorrorel.user.databinding.FragmentLoginBinding

object LoginFragmentBindingInflater :
  (LayoutInflater, ViewGroup?, Boolean) -> FragmentLoginBinding {
  override fun invoke(inflater: LayoutInflater, viewGroup: ViewGroup?, attach: Boolean): FragmentLoginBinding {
    return FragmentLoginBinding.inflate(inflater, viewGroup, attach)
  }
}
