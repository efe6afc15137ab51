/*
 * Shows a bottom sheet listing the user's cards, with buttons to add a card or go on with the
 * chosen one. newInstance stores both callbacks and copies the cards into this instance's own
 * list, which onViewCreated hands to the adapter. Each button dismisses the sheet before running
 * its callback.
 */
package com.lorrorel.user.components

import android.os.Bundle
import android.view.View
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.models.Card
import com.lorrorel.user.adapter.EcommerceCardAdapter
import com.lorrorel.user.databinding.DialogChooseCardBinding

class ChooseCardDialog : BaseBottomSheetDialogFragment<DialogChooseCardBinding>(
    DialogChooseCardBinding::inflate
) {
    /**
     * These default to no-ops, so invoking a callback that newInstance did not receive does
     * nothing.
     */
    var addCard = {}
    var submitCard = {}
    val cardList = arrayListOf<Card>()
    companion object {
        const val TAG = "ChooseCardDialog"

        @JvmStatic
        fun newInstance(
            addCard: () -> Unit = {},
            submitCard: () -> Unit = {},
            cardList: ArrayList<Card>
        ) =
            ChooseCardDialog().apply {
                this.addCard = addCard
                this.submitCard = submitCard
                this.cardList.addAll(cardList)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rcvCards.adapter= EcommerceCardAdapter(cardList)

        binding.btnEnable.setOnClickListener {
            // dismissAllowingStateLoss lets the sheet close even after the host's state has been
            // saved, rather than throwing.
            dismissAllowingStateLoss()
            submitCard.invoke()
        }

        binding.tvAddCard.setOnClickListener {
            dismissAllowingStateLoss()
            addCard.invoke()
        }
    }

}
