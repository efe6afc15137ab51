package com.lorrorel.address.invalidAddressLink

import com.lorrorel.core.base.BaseFragment
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import com.lorrorel.address.databinding.FragmentInvalidAddressBinding
import com.lorrorel.core.extensions.setOnSingleClickListener

import dagger.hilt.android.AndroidEntryPoint

/**
 * [InvalidAddressLinkFragment] purpose is to inform user link is no longer valid or is not accessible anymore
 */
@AndroidEntryPoint(BaseFragment::class)
class InvalidAddressLinkFragment :
    Hilt_InvalidAddressLinkFragment<FragmentInvalidAddressBinding>(FragmentInvalidAddressBinding::inflate) {

    companion object {
        /**
         * Takes no arguments because the fragment reads none.
         */
        @JvmStatic
        fun newInstance() = InvalidAddressLinkFragment()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.clRoot.setUpEdgeToEdge { }
        binding.cvBack.setOnSingleClickListener {
            // Only the back action sets this flag, and it is set before the close result is
            // posted. The disable button closes the same way without setting it.
            AddressBookViewModel.FORCE_FRESH_CALL = true

            // The request key, the bundle key and the bundle value are all the same constant.
            parentFragmentManager.setFragmentResult(
                AddressBookFragment.CLOSE_CURRENT_FRAGMENT,
                bundleOf(AddressBookFragment.CLOSE_CURRENT_FRAGMENT to AddressBookFragment.CLOSE_CURRENT_FRAGMENT),
            )
        }
        binding.btnDisable.setOnSingleClickListener {
            parentFragmentManager.setFragmentResult(
                AddressBookFragment.CLOSE_CURRENT_FRAGMENT,
                bundleOf(AddressBookFragment.CLOSE_CURRENT_FRAGMENT to AddressBookFragment.CLOSE_CURRENT_FRAGMENT),
            )
        }
    }
}
