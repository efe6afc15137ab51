/*
 * Bottom sheet showing a service fee's title, description and image. newInstance stores the three
 * values in plain fields, and onViewCreated copies them into the views and asks the injected
 * loader to put the image into ivPromo.
 */
package com.lorrorel.user.components

import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import android.os.Bundle
import android.view.View

import com.lorrorel.core.AppImageLoader
import com.lorrorel.courier.R
import com.lorrorel.user.databinding.ServiceFeeDescriptionBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Hilt generates Hilt_ServiceFeeDescriptionDialog on top of BaseBottomSheetDialogFragment and
 * injects appImageLoader there; the binding's inflate reference is handed up to that base.
 */
@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class ServiceFeeDescriptionDialog :
    Hilt_ServiceFeeDescriptionDialog<ServiceFeeDescriptionBinding>(ServiceFeeDescriptionBinding::inflate) {

    @Inject
    lateinit var appImageLoader: AppImageLoader

    var serviceFeeDescription: String? = null
    var serviceFeeTitle: String? = null
    var serviceFeeImage: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvTitle.text = serviceFeeTitle
        binding.description.text = serviceFeeDescription
        // Passes ic_info_gray, from the courier R, as the drawable alongside the image string,
        // which may still be null.
        appImageLoader.load(
            binding.ivPromo,
            serviceFeeImage,
            R.drawable.ic_info_gray
        )
    }

    companion object {
        const val TAG: String = "ServiceFeeDescriptionDialog"

        @JvmStatic
        fun newInstance(serviceFeeTitle: String, serviceFeeDescription: String, serviceFeeImage: String) =
            ServiceFeeDescriptionDialog().apply {
                this.serviceFeeTitle = serviceFeeTitle
                this.serviceFeeDescription = serviceFeeDescription
                this.serviceFeeImage = serviceFeeImage
            }
    }
}
