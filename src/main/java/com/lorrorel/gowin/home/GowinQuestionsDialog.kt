package com.lorrorel.gowin.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.lorrorel.core.R
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.components.adapter.AppVisualsAdapter
import com.lorrorel.core.databinding.DialogServiceIntroBinding
import com.lorrorel.core.extensions.addBottomDots
import com.lorrorel.core.extensions.dotColorChange
import com.lorrorel.core.models.AppVisualsResponse
import com.lorrorel.core.models.AppVisualsType
import java.util.Locale

/**
 * The Gowin welcome, shown once: the server's visuals for the Gowin welcome screen, one page each,
 * with the page's title and text in the device language. The button turns the page; on the last
 * page it closes the sheet and runs onClickSeeBenefits.
 */
class GowinQuestionsDialog(
    private val appVisuals: AppVisualsResponse = AppVisualsResponse(),
    private val onClickSeeBenefits: () -> Unit = {}
) : BaseBottomSheetDialogFragment<DialogServiceIntroBinding>(DialogServiceIntroBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The framework re-creates the sheet without its visuals and callback, so a restored one closes.
        if (savedInstanceState != null) dismiss()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val visuals = appVisuals.getVisuals()
        val language = Locale.getDefault().language
        val texts = appVisuals.getDisplaySettings().map { it.getLocalizedContent(language) }

        fun showPage(index: Int) {
            binding.tvTitle.text = texts.getOrNull(index)?.title.orEmpty()
            binding.tvSubTitle.text = texts.getOrNull(index)?.description.orEmpty()
            binding.btnValidate.text =
                getString(if (index >= visuals.lastIndex) R.string.btn_continue else R.string.btn_next)
        }

        binding.llDots.visibility = if (visuals.size > 1) View.VISIBLE else View.GONE
        binding.llDots.addBottomDots(visuals.size, 0, R.color.color_app_green, R.color.gowin_welcome_grey)
        binding.rcvIntros.adapter = AppVisualsAdapter(visuals, AppVisualsType.GOWIN_WELCOME_SCREEN)
        PagerSnapHelper().attachToRecyclerView(binding.rcvIntros)
        // Pages change only with the button
        binding.rcvIntros.setOnTouchListener { _, _ -> true }
        showPage(0)

        binding.btnValidate.setOnClickListener {
            val layoutManager = binding.rcvIntros.layoutManager as LinearLayoutManager
            val position = layoutManager.findFirstCompletelyVisibleItemPosition().let {
                if (it == -1) layoutManager.findFirstVisibleItemPosition() else it
            }
            if (position >= visuals.lastIndex) {
                dismiss()
                onClickSeeBenefits()
            } else {
                binding.rcvIntros.scrollToPosition(position + 1)
                binding.llDots.dotColorChange(position + 1, R.color.color_app_green, R.color.gowin_welcome_grey)
                showPage(position + 1)
            }
        }
        binding.ivClose.setOnClickListener { safeClose() }
    }
}
