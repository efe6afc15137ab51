/*
 * Shows a bottom sheet where the user picks one of two genders and reports the choice. A
 * preselected value goes into the arguments bundle in newInstance, is read back in onCreate, and
 * is matched against entries 0 and 1 of the gender_english string array to tick a checkbox.
 * Tapping a label or checkbox makes the selection exclusive and triggers the submit button, whose
 * handler passes the matching array entry to onSubmit and dismisses the sheet.
 */
package com.lorrorel.core.components

import android.os.Bundle
import android.view.View
import com.lorrorel.core.R
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.databinding.DialogChooseGenderBinding
import com.lorrorel.core.extensions.setOnSingleClickListener

class ChooseGenderDialog :
    BaseBottomSheetDialogFragment<DialogChooseGenderBinding>(DialogChooseGenderBinding::inflate) {

    /**
     * Preselected value, compared against the gender_english entries rather than against any
     * displayed label text.
     */
    var genderEnglish: String? = null

    /**
     * Set only as a property by newInstance and never stored in the arguments bundle.
     */
    var onSubmit: ((genderSelected: String) -> Unit) = { }

    companion object {
        const val TAG = "ChooseGenderDialog"

        @JvmStatic
        fun newInstance(
            genderEnglish: String? = null,
            onSubmit: (genderSelected: String) -> Unit = { }
        ) =
            ChooseGenderDialog().apply {
                arguments = Bundle().apply {
                    putString("argGender", genderEnglish)
                }
                this.onSubmit = onSubmit
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Null when the key is absent, which leaves both checkboxes untouched in
            // onViewCreated.
            genderEnglish = it.getString("argGender", null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val gendersEnglishArray = resources.getStringArray(R.array.gender_english)

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // A value equal to entry 1 checks cbWomen and unchecks cbMen, while a value matching
        // neither entry leaves both unchecked.
        if (!genderEnglish.isNullOrEmpty()) {
            binding.cbMen.isChecked = gendersEnglishArray[0] == genderEnglish
            binding.cbWomen.isChecked = gendersEnglishArray[1] == genderEnglish
        }

        // A label tap submits at once by clicking btnEnable, after enabling it and setting the
        // checkboxes so that its handler finds cbWomen checked.
        binding.tvWomen.setOnClickListener {
            binding.btnEnable.isEnabled = true
            binding.cbMen.isChecked = false
            binding.cbWomen.isChecked = true
            binding.btnEnable.performClick()
        }

        binding.tvMen.setOnClickListener {
            binding.btnEnable.isEnabled = true
            binding.cbMen.isChecked = true
            binding.cbWomen.isChecked = false
            binding.btnEnable.performClick()
        }

        // isPressed screens out programmatic changes, such as those from label taps or
        // preselection, so only a direct touch on the box submits.
        binding.cbWomen.setOnCheckedChangeListener { compoundButton, b ->
            if (compoundButton.isPressed) {
                binding.cbMen.isChecked = false
                binding.btnEnable.performClick()
            }
        }
        binding.cbMen.setOnCheckedChangeListener { compoundButton, b ->
            if (compoundButton.isPressed) {
                binding.cbWomen.isChecked = false
                binding.btnEnable.performClick()
            }
        }

        binding.btnEnable.setOnSingleClickListener {
            // Women is tested first, and if neither box is checked onSubmit is skipped but the
            // sheet still dismisses.
            when {
                binding.cbWomen.isChecked -> {
                    onSubmit.invoke(gendersEnglishArray[1])
                }

                binding.cbMen.isChecked -> {
                    onSubmit.invoke(gendersEnglishArray[0])
                }
            }
            dismiss()
        }
    }
}
