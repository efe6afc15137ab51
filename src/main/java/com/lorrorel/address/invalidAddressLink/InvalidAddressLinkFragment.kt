package com.lorrorel.address.invalidAddressLink

import com.lorrorel.core.base.BaseFragment
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController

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
        setUpEdgeToEdge(binding.clRoot) { _, _ -> }
        // Both close the page, back to the address book it was opened over.
        binding.cvBack.setOnSingleClickListener { findNavController().navigateUp() }
        binding.btnDisable.setOnSingleClickListener { findNavController().navigateUp() }
    }
}
