/*
 * A bottom sheet that lists quick call replies and passes the chosen one to a caller-supplied
 * callback. newInstance stores the list in the arguments bundle and sets onClickSubmit on the new
 * instance. onCreate then copies that list into details, and onViewCreated wires the adapter and
 * the close button and adjusts the sheet height for long lists.
 */
package com.lorrorel.communication.call

import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.lorrorel.communication.databinding.DialogQuickCallReplyBinding
import com.lorrorel.core.utils.Utils

import dagger.hilt.android.AndroidEntryPoint

import kotlin.math.roundToInt

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class QuickCallReplyDialog : Hilt_QuickCallReplyDialog<DialogQuickCallReplyBinding>(DialogQuickCallReplyBinding::inflate) {

    val details = ArrayList<String>()

    companion object {
        const val TAG = "QuickCallReplyDialog"
        @JvmStatic
        fun newInstance(detail: ArrayList<String>? = null, onClickSubmit:(orderUid: String)-> Unit): QuickCallReplyDialog {
            val fragment = QuickCallReplyDialog()
            val bundle = Bundle()
            bundle.putStringArrayList("argDetails", detail)
            fragment.arguments = bundle
            fragment.onClickSubmit = onClickSubmit
            return fragment
        }
    }

    var onClickSubmit : ((orderUid: String) -> Unit) = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Missing arguments or a missing list leave details empty instead of failing.
            val dataList = it.getStringArrayList("argDetails") ?: ArrayList<String>()
            details.addAll(dataList)
        }
        isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {

            // Each tap goes straight to onClickSubmit, and the dialog does not dismiss itself
            // after a choice.
            rcvDetails.adapter = QuickCallReplyAdapter(details) {
                onClickSubmit.invoke(it)
            }

            ivClose.setOnClickListener { dismiss() }

            // Long lists take a fixed share of the screen and let the list fill the rest
            if (details.size >= 8) {
                // With 8 or more items the sheet takes three quarters of the screen height, so a
                // screen 1600 px tall gives 1200 px.
                val height = (Utils.screenHeight * 0.75).roundToInt()
                val layoutParams = clMain.layoutParams as FrameLayout.LayoutParams
                layoutParams.height = height
                clMain.layoutParams = layoutParams

                val listLayoutParams = rcvDetails.layoutParams as ConstraintLayout.LayoutParams
                // A height of 0 inside the ConstraintLayout lets the list stretch to whatever its
                // constraints allow within the fixed sheet height, so it scrolls instead of
                // growing.
                listLayoutParams.height = 0
                rcvDetails.layoutParams = listLayoutParams
            }
        }


    }


}
