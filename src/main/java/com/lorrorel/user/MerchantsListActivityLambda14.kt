/*
 * One click listener class serves four screens and switches on classId. The cases open delivery
 * location selection for a result, navigate up, forward a back press, or prompt for a first name.
 * Each case casts target to the type it expects, so pairing an id with the wrong target throws
 * ClassCastException on click.
 */
package com.lorrorel.user

import android.content.Intent
import android.view.View

import androidx.compose.runtime.`Recomposer$$ExternalSyntheticLambda0`
import androidx.navigation.fragment.findNavController

import com.lorrorel.core.components.ConfirmWithInputDialog
import com.lorrorel.gowin.benefits.GowinBenefitsFragment
import com.lorrorel.user.dvs.checkoutPage.DvsCheckoutActivity
import com.lorrorel.user.home.profile.EditAccountFragment

class MerchantsListActivityLambda14(private val target: Any?,private val classId:Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(classId){
            // The picked location comes back through requestAddress, the activity's registered
            // launcher.
            0 -> (target as MerchantsListActivity).let { it.requestAddress.launch(Intent(it, DeliveryLocationActivity::class.java)) }
            1 -> (target as GowinBenefitsFragment).findNavController().navigateUp()
            2 -> (target as DvsCheckoutActivity).onBackPressedDispatcher.onBackPressed()
            else -> {
                val fragment = target as EditAccountFragment
                val title = fragment.getString(R.string.text_fast_name_hint)
                val hint = fragment.getString(R.string.text_fast_name_hint)
                // Trimmed before it pre-fills the dialog; it stays null if the field has no text.
                val firstName = fragment.binding.tvFirstNameValue.text?.toString()?.trim()
                val dialog = ConfirmWithInputDialog.newInstance(
                    title,
                    firstName,
                    hint,
                    fragment.getString(com.lorrorel.core.R.string.btn_validate),
                    isRequired = true,
                    showKeyboard = true,
                    maxLength = 20,
                    onConfirm = `Recomposer$$ExternalSyntheticLambda0`(fragment, 8)
                )
                // Shown on the child fragment manager, so the dialog is tied to the fragment
                // rather than its activity.
                dialog.show(fragment.childFragmentManager, "ConfirmWithInputDialog")
            }
        }
    }

}
