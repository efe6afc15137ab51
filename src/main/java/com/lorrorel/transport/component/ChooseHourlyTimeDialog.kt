/*
 * A bottom-sheet picker for a duration given in minutes. newInstance packs the title, preselected
 * value and list of minute values into the fragment arguments, and onCreate copies them into
 * fields before onViewCreated builds the UI from those fields. Two paths return a value: tapping a
 * list row submits that row's minutes, and the main button submits the preselected minutes. Both
 * paths dismiss the sheet and then invoke onClickSubmit, which is set as a plain property.
 */
package com.lorrorel.transport.component

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.lorrorel.core.R
import com.lorrorel.core.extensions.toHtml
import com.lorrorel.core.utils.Utils
import com.lorrorel.transport.databinding.DialogChooseHourlyTimeBinding
import dagger.hilt.android.AndroidEntryPoint
import java.time.Duration
import kotlin.math.roundToInt
import com.lorrorel.core.base.BaseBottomSheetDialogFragment

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class ChooseHourlyTimeDialog() : Hilt_ChooseHourlyTimeDialog<DialogChooseHourlyTimeBinding>(
    DialogChooseHourlyTimeBinding::inflate
) {

    private var title: String? = null
    private var selectedTime: Int? = null
    /**
     * The minute values shown as list rows, filled once in onCreate from the arguments.
     */
    private val details: ArrayList<Int> = arrayListOf()
    var onClickSubmit: (Int) -> Unit = {}

    companion object {
        const val TAG = "ChooseHourlyTimeDialog"

        private const val ARG_TITLE = "argTitle"
        private const val ARG_SELECTED_TIME = "argSelectedTime"
        private const val ARG_DETAILS = "argDetails"

        @JvmStatic
        fun newInstance(
            title: String? = null,
            selectedTime: Int? = 0,
            detail: ArrayList<Int>? = null,
            onClickSubmit: (Int) -> Unit
        ): ChooseHourlyTimeDialog {
            return ChooseHourlyTimeDialog().apply {
                val bundle = Bundle()
                bundle.putString(ARG_TITLE, title)
                // A null selectedTime is stored as 0, so onCreate always reads back an Int.
                bundle.putInt(ARG_SELECTED_TIME, selectedTime ?: 0)
                bundle.putIntegerArrayList(ARG_DETAILS, detail)
                arguments = bundle
                this.onClickSubmit = onClickSubmit
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString(ARG_TITLE)
            selectedTime = it.getInt(ARG_SELECTED_TIME, 0)
            // Missing details become an empty list, so the lookup and adapter below work on an
            // empty list rather than null.
            val items = it.getIntegerArrayList(ARG_DETAILS) ?: arrayListOf()
            details.addAll(items)
        }
        isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The button label is filled in only when the preselected value is one of the listed
        // entries: with details [30, 60, 90] and selectedTime 60 it gets the duration suffix,
        // while with selectedTime 0 it keeps its layout state.
        details.firstOrNull { it == selectedTime }?.let {
            updateButton(it)
        }

        // A row tap submits that row's value directly, without going through tvButton1.
        binding.rcvDetails.adapter =
            HourlyTimeAdapter(details, selectedTime) { hourlyTime ->
                dismiss()
                onClickSubmit.invoke(hourlyTime)
            }

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        if (title == null) {
            binding.tvTitle.visibility = View.GONE
        } else {
            binding.tvTitle.text = title.toHtml()
        }

        binding.tvButton1.setOnClickListener {
            dismiss()
            // This sends the value read from the arguments, not a row picked in the list.
            onClickSubmit.invoke(selectedTime ?: 0)
        }

        // Long lists: cap the dialog at 75% of the screen and let the list fill the remaining space
        if (details.size >= 8) {
            // For example, a screen height of 2000 px gives a sheet height of 1500 px.
            val height = (Utils.screenHeight * 0.75).roundToInt()
            binding.clMain.updateLayoutParams<FrameLayout.LayoutParams> {
                this.height = height
            }
            binding.rcvDetails.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // A height of 0 under ConstraintLayout means match constraints, so the list
                // stretches into whatever the fixed-height container leaves.
                this.height = 0
            }
        }
    }

    /**
     * This touches binding, so it is only valid while the view exists.
     */
    fun updateButton(time: Int) {
        // The value is treated as minutes: 90 becomes a 90-minute Duration before it is formatted.
        val duration = Duration.ofMinutes(time.toLong())
        binding.tvButton1.isEnabled = true
        binding.tvButton1.text = StringBuilder()
            .append(getString(R.string.btn_validate))
            .append(" · ")
            .append(Utils.getHourlyTimeFormat(binding.root.context, duration))
            .toString()
    }
}
