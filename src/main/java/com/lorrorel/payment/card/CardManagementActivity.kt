/*
 * Lists the user's saved cards and lets them mark one as default, delete cards, add a new card and
 * confirm the choice. Results from the view model's cardList LiveData are copied into a local list
 * that the adapter reads directly, so each change is followed by notifyDataSetChanged. Confirming
 * sends the card marked default to selectCard, and a successful selectCardsResponse sets RESULT_OK
 * and closes the screen.
 */
package com.lorrorel.payment.card

import com.lorrorel.core.base.BaseActivity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.extensions.isInternetConnected
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.models.Card
import com.lorrorel.payment.R
import com.lorrorel.payment.addCard.AddCardActivity
import com.lorrorel.payment.databinding.ActivityCardManagementBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class CardManagementActivity : Hilt_CardManagementActivity() {
    private lateinit var binding: ActivityCardManagementBinding

    private val cardManagementViewModel: CardManagementViewModel by viewModels()

    /**
     * The same instance is passed to CardAdapter, so it is cleared and refilled in place rather
     * than replaced.
     */
    private val cardList = arrayListOf<Card>()

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    /**
     * A RESULT_OK from AddCardActivity is passed on as this activity's result, but the screen
     * stays open.
     */
    private val requestSelectCard =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                setResult(RESULT_OK)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCardManagementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The top inset pads the toolbar and the bottom inset pads the main container, leaving the
        // other sides unchanged.
        setUpEdgeToEdge(binding.toolbar) { view, padding ->
            view.setPadding(view.paddingLeft, padding.top, view.paddingRight, view.paddingBottom)
            binding.clMain.setPadding(
                binding.clMain.paddingLeft,
                binding.clMain.paddingTop,
                binding.clMain.paddingRight,
                padding.bottom,
            )
        }
        setUpLoading(cardManagementViewModel)
        cardManagementViewModel.getCreditCard()

        binding.clMain.setUpSnackBar(this, cardManagementViewModel.snackbarMessage)

        binding.toolbar.title = getString(R.string.trip_rf_stitile_choose_or_add_card)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        binding.rcvCards.adapter =
                CardAdapter(
                    cardList,
                    onClickSelect = { card ->
                        // At most one card stays default; confirm sends the one marked here.
                        cardList.firstOrNull { it.isDefault == 1 }?.isDefault = 0
                        card.isDefault = 1
                        binding.rcvCards.adapter?.notifyDataSetChanged()
                    },
                    onClickRemove = {
                        if (it.isDefault == 1 && preferenceHelper.isHaveTrip()) {
                            // Deleting the default card is refused while preferenceHelper reports
                            // a trip; a non-default card, or any card when there is no trip, is
                            // deleted by its cardId.
                            cardManagementViewModel.showErrorMsg(
                                    resources.getString(R.string.msg_you_not_delete_card))
                        } else cardManagementViewModel.deleteCard(it.cardId)
                    },
            )
        binding.cvAddCard.setOnClickListener { requestSelectCard.launch(Intent(this, AddCardActivity::class.java)) }

        binding.layoutError.hide()
        binding.layoutError.onClickRetryButton { cardManagementViewModel.getCreditCard() }
        binding.emptyLayout.hide()

        // * liveData
        cardManagementViewModel.cardList.observe(this){
            cardList.clear()
            // A null value and a failed result both leave the list empty.
            cardList.addAll(it?.getOrNull().orEmpty())
            binding.rcvCards.adapter?.notifyDataSetChanged()

        }

        cardManagementViewModel.selectCardsResponse.observe(this){
            // A null response counts as a failure, so getErrorMsg then receives a null error code.
            if (it?.isSuccess != true) {
                cardManagementViewModel.showErrorMsg(cardManagementViewModel.getErrorMsg(it?.errorCode))
                return@observe
            }
            setResult(RESULT_OK)
            finish()
        }
        // * onClick
        binding.btnConfirm.setOnClickListener {
            // If no card is marked default, the click does nothing; with no connection an error
            // message is shown instead of the request.
            cardList.find { it.isDefault == 1 }?.let{
                if (isInternetConnected()) cardManagementViewModel.selectCard(it.cardId)
                else cardManagementViewModel.showErrorMsg(getString(com.lorrorel.core.R.string.msg_no_internet))
            }
        }
    }

    override fun showLoading() {
        binding.btnConfirm.showLoading()
    }

    override fun hideLoading() {
        binding.btnConfirm.hideLoading()
    }
    /**
     * Runs each time the activity returns from being stopped, for example after AddCardActivity
     * closes.
     */
    override fun onRestart() {
        super.onRestart()
        cardManagementViewModel.checkForRetryRequest()
    }
}
