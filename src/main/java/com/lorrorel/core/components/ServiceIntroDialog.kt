/*
 * Shows a bottom sheet that walks through service intros one page at a time, with a title,
 * subtitle, image page and dot indicator. newInstance puts the intros, an optional confirm label
 * and an optional view type into the arguments. onCreate keeps only intros that have an image, and
 * onViewCreated shows the first one and wires the button. Each button press moves to the next page
 * and updates the texts, dots and button label. A press on the last page dismisses the dialog and
 * runs onClickSubmit, and touch scrolling is blocked so that only the button changes pages.
 */
package com.lorrorel.core.components

import com.lorrorel.core.base.BaseBottomSheetDialogFragment

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.lorrorel.core.R
import com.lorrorel.core.components.adapter.AppVisualsAdapter
import com.lorrorel.core.databinding.DialogServiceIntroBinding
import com.lorrorel.core.extensions.addBottomDots
import com.lorrorel.core.extensions.dotColorChange
import com.lorrorel.core.models.AppVisualsType
import com.lorrorel.core.models.ServiceIntro
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class ServiceIntroDialog :
    Hilt_ServiceIntroDialog<DialogServiceIntroBinding>(DialogServiceIntroBinding::inflate) {

    /**
     * Holds only intros with an image, in argument order, so its indices match the adapter
     * positions and the dots.
     */
    private val serviceIntroList = arrayListOf<ServiceIntro>()
    private var onClickSubmit: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = BundleCompat.getParcelableArrayList(
            requireArguments(),
            ARG_SERVICE_INTRO,
            ServiceIntro::class.java
        ) ?: emptyList()
        serviceIntroList.addAll(data.filter { it.image != null })
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)

        llDots.apply {
            // The dot row is hidden when there is one intro or none, though the dots are still
            // built.
            visibility = if(serviceIntroList.size > 1) View.VISIBLE else View.GONE
            addBottomDots(
                serviceIntroList.size,
                0,
                R.color.color_app_green,
                R.color.gowin_welcome_grey
            )
        }

        val images: List<Uri> =
            serviceIntroList.filter { it.image != null }
                .map { it.image!! }

        // With no intro left (none had an image), the titles stay blank and the button submits.
        tvTitle.text = serviceIntroList.getOrNull(0)?.title ?: ""
        tvSubTitle.text = serviceIntroList.getOrNull(0)?.subtitle ?: ""

        // A missing or null view type falls back to SERVICE_INTRO_CONTENT.
        rcvIntros.adapter =
            AppVisualsAdapter(
                images,
                arguments?.let { BundleCompat.getSerializable(it, ARG_VIEW_TYPE, AppVisualsType::class.java) }
                    ?: AppVisualsType.SERVICE_INTRO_CONTENT
            )

        btnValidate.setOnClickListener {

            // The RecyclerView must use a LinearLayoutManager, or this cast throws.
            val layoutManager = rcvIntros.layoutManager as LinearLayoutManager

            // Fall back to the first partially visible item when none is fully visible
            val findFirstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition().let {
                if(it == -1) layoutManager.findFirstVisibleItemPosition() else it
            }

            // Example with three intros: on page 0 or 1 the button advances, and on page 2, which
            // is lastIndex, it dismisses and then submits. With an empty list both the position
            // and lastIndex are -1, so the first press submits.
            if (findFirstCompletelyVisibleItemPosition == serviceIntroList.lastIndex) {
                dismiss()
                onClickSubmit()
            } else {
                val newIndex = findFirstCompletelyVisibleItemPosition + 1

                tvTitle.text = serviceIntroList[newIndex].title ?: ""
                tvSubTitle.text = serviceIntroList[newIndex].subtitle ?: ""

                rcvIntros.scrollToPosition(newIndex)
                llDots.dotColorChange(
                    newIndex,
                    R.color.color_app_green,
                    R.color.gowin_welcome_grey
                )

                // On reaching the last page the label becomes the confirm text from the arguments,
                // or btn_continue when none was given. Earlier pages show btn_next, so with three
                // intros a press on page 1 gives newIndex 2 and the confirm label.
                btnValidate.text =
                    if (newIndex == serviceIntroList.lastIndex) arguments?.getString(ARG_BTN_CONFIRM)?: getString(R.string.btn_continue) else getString(R.string.btn_next)

            }
        }

        ivClose.setOnClickListener { safeClose() }

        PagerSnapHelper().attachToRecyclerView(binding.rcvIntros)

        // Consume touches so pages can only be changed with the button
        val scrollLimitListener = View.OnTouchListener { _, _ -> true }
        binding.rcvIntros.setOnTouchListener(scrollLimitListener)
    }

    companion object {
        const val TAG = "ServiceIntroDialog"
        const val ARG_BTN_CONFIRM = "argBtnConfirm"
        const val ARG_SERVICE_INTRO = "argServiceIntro"
        const val ARG_VIEW_TYPE = "argViewType"

        @JvmStatic
        fun newInstance(
            btnConfirm: String? = null,
            viewType: AppVisualsType? = null,
            serviceIntro: ArrayList<ServiceIntro>,
            onClickSubmit: () -> Unit,
            onClickClose: () -> Unit
        ) = ServiceIntroDialog().apply {
            arguments = bundleOf(
                ARG_BTN_CONFIRM to btnConfirm,
                ARG_SERVICE_INTRO to serviceIntro,
                ARG_VIEW_TYPE to viewType
            )
            // Both callbacks are set on the instance, not in the arguments Bundle.
            this.onClickSubmit = onClickSubmit
            this.onClickClose = onClickClose
        }
    }
}
