/*
 * A bottom sheet holding only a centred text view, built in code, with the message passed in
 * through its arguments.
 */
package com.lorrorel.user

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrorel.core.models.BaseResponse

/** The sheet a list screen shows when the server found nothing: the answer's message, else a plain "no result". */
class NoResultsBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // 24dp turned into pixels, e.g. 72px on a 3.0 density screen.
        val padding = (24 * resources.displayMetrics.density).toInt()
        return TextView(requireContext()).apply {
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            // A missing or empty message falls back to the string resource.
            text = arguments?.getString(ARG_MESSAGE).takeUnless { it.isNullOrEmpty() }
                ?: getString(R.string.search_no_result_found)
        }
    }

    companion object {
        private const val ARG_MESSAGE = "message"

        fun newInstance(data: BaseResponse?) = NoResultsBottomSheet().apply {
            // errorMessage is preferred over message; when data is null or both are null, the
            // stored null leads to the fallback text.
            arguments = Bundle().apply { putString(ARG_MESSAGE, data?.errorMessage ?: data?.message) }
        }
    }
}
