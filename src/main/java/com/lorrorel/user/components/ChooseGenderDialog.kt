/*
 * A bottom-sheet dialog where the user picks male or female, and the matching entry of the
 * gender_english string array is passed back through onSubmit. newInstance puts the preselected
 * value into the arguments bundle and sets the callback field. onCreate reads that value back.
 * onViewCreated then pre-checks the matching box and wires the label taps, the checkbox toggles
 * and the submit button.
 */
package com.lorrorel.user.components

import android.os.Bundle
import android.view.View
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.user.R
import com.lorrorel.user.databinding.DialogChooseGenderBinding

class ChooseGenderDialog : BaseBottomSheetDialogFragment<DialogChooseGenderBinding>(DialogChooseGenderBinding::inflate) {
    @JvmField
    var genderEnglish: String? = null
    @JvmField
    var onSubmit: (String) -> Unit = {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The value is read from arguments because the framework restores them when the fragment
        // is recreated. onSubmit is not in the bundle, so after recreation it is the default empty
        // lambda.
        genderEnglish = arguments?.getString(ARG_GENDER_ENGLISH, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Index 1 holds the male value, index 2 the female value
        val genderText = resources.getStringArray(R.array.gender_english).toList()
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // A value that matches neither array entry leaves both boxes unchecked.
        if (!genderEnglish.isNullOrEmpty()) {
            binding.cbMen.isChecked = genderText[1] == genderEnglish
            binding.cbWomen.isChecked = genderText[2] == genderEnglish
        }
        // Tapping a label enables submit and leaves exactly one box checked.
        binding.tvWomen.setOnClickListener {
            binding.btnEnable.isEnabled = true
            binding.cbMen.isChecked = false
            binding.cbWomen.isChecked = true
        }
        binding.tvMen.setOnClickListener {
            binding.btnEnable.isEnabled = true
            binding.cbMen.isChecked = true
            binding.cbWomen.isChecked = false
        }
        binding.cbWomen.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (compoundButton.isPressed) {
                binding.btnEnable.isEnabled = isChecked
                binding.cbMen.isChecked = false
            }
        }
        binding.cbMen.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (compoundButton.isPressed) {
                binding.btnEnable.isEnabled = isChecked
                binding.cbWomen.isChecked = false
            }
        }
        binding.btnEnable.setOnSingleClickListener {
            dismiss()
            // Only the women box is checked, so if neither box is checked the male entry at index
            // 1 is sent.
            onSubmit.invoke(if (binding.cbWomen.isChecked) genderText[2] else genderText[1])
        }
    }
    companion object {
        private const val ARG_GENDER_ENGLISH = "argGender"
        const val TAG = "ChooseGenderDialog"
        @JvmStatic
        fun newInstance(genderEnglish: String? = null, onSubmit: (String) -> Unit = {}) =
            ChooseGenderDialog().apply {
                arguments = Bundle().apply {
                    // A null genderEnglish is stored as null, and onCreate reads it back as null.
                    putString(ARG_GENDER_ENGLISH, genderEnglish)
                }
                this.onSubmit = onSubmit
            }
    }
}
