/*
 * Bottom sheet that congratulates the user on a new level. newInstance stores the level in the
 * arguments, onCreate reads it back, and onViewCreated uses it to fill the icon, title, subtitle
 * and button text. The submit callback lives in a field that newInstance sets. The validate button
 * runs that callback and then closes the sheet, while the close icon only closes it.
 */
package com.lorrorel.gowin.components

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.models.GowinLevel
import com.lorrorel.gowin.databinding.DialogGowinLevelChangeBinding
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Dialog shown when user level change
 */
@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class GowinLevelChangeDialog : Hilt_GowinLevelChangeDialog<DialogGowinLevelChangeBinding>(
    DialogGowinLevelChangeBinding::inflate
) {

    @Inject
    lateinit var appImageLoader: AppImageLoader

    private var gowinLevel: GowinLevel? = null
    private var onClickSubmit: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if no arguments were set, but newInstance always sets them; the
        // level read back may still be null.
        gowinLevel = BundleCompat.getParcelable(requireArguments(), ARG_GOWIN_LEVEL, GowinLevel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setup view
        val levelName = gowinLevel?.name ?: ""
        // A null icon is passed to the loader together with the default level drawable.
        appImageLoader.load(
            binding.ivLevelIcon,
            gowinLevel?.icon,
            R.drawable.ic_default_gowin_level
        )
        binding.btnValidate.text =
            getString(com.lorrorel.gowin.R.string.gowin_btn_see_level_benefits, levelName)
        binding.tvTitle.text =
            getString(com.lorrorel.gowin.R.string.gowin_title_congratulations_level_upgraded, levelName)
        binding.tvSubTitle.text =
            getString(com.lorrorel.gowin.R.string.gowin_message_you_have_unlocked_level_benefits, levelName)

        binding.btnValidate.setOnClickListener {
            // The callback runs first, and only then does the sheet close.
            onClickSubmit.invoke()
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        const val TAG = "GowinLevelChangeDialog"
        private const val ARG_GOWIN_LEVEL = "argGowinLevel"

        fun newInstance(
            gowinLevel: GowinLevel?,
            onClickSubmit: () -> Unit,
        ): GowinLevelChangeDialog {
            val fragment = GowinLevelChangeDialog()
            fragment.arguments = Bundle().apply {
                putParcelable(ARG_GOWIN_LEVEL, gowinLevel)
            }
            fragment.onClickSubmit = onClickSubmit
            return fragment
        }
    }
}
