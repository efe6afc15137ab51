/*
 * Shows the user's saved payment tokens for either top-up or withdrawal, lets them pick one and
 * hands the pick back to the caller as the activity result. onCreate requests the tokens through
 * the view model's repository and pushes them into a LiveData; its observer refills the shared
 * `tokens` list that the adapter displays, then chooses the initial selection. Tapping a row moves
 * the selection, and the row menu can remove a token from the local list. The add card opens
 * TopUpMethodActivity, and the validate button returns the selected token.
 */
package com.lorrorel.user

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.MenuInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.IntentCompat
import cache.DefaultCountries
import com.lorrorel.R
import com.lorrorel.user.adapter.TokenAdapter
import com.lorrorel.user.viewmodel.TokenListViewModel
import constants.PromoTypes
import dagger.hilt.android.AndroidEntryPoint
import databinding.TokenListBinding
import imageloader.AppImageLoader
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import location.Country
import network.ApiParams
import payment.PaymentToken
import ui.BaseActivity
import utils.observeMessages

@AndroidEntryPoint(BaseActivity::class)
class TokenListActivity : Hilt_TokenListActivity() , View.OnClickListener{

  lateinit var binding: TokenListBinding
  @Inject
  lateinit var appImageLoader: AppImageLoader
  private val viewModel  by viewModels<TokenListViewModel>()
  var isWithdraw  = false
  var country : Country?  = null
  var  selectedToken : PaymentToken ?= null
  /**
   * The adapter holds this same list, so every change here must be followed by a notify call on
   * the adapter.
   */
  val tokens  = ArrayList<PaymentToken>()
  /**
   * Registered as a field so the launcher exists before the activity starts. An OK result only
   * scrolls to the last entry of the current list.
   */
  private val tokenLauncher = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult(),
    ActivityResultCallback { result : ActivityResult ->
      if (result.resultCode == Activity.RESULT_OK){
        binding.rcvToken.scrollToPosition(tokens.lastIndex)
      }
    }
  )

  override fun onCreate (savedInstanceState : Bundle ?){
    super. onCreate (savedInstanceState)
    binding = TokenListBinding.inflate(layoutInflater)
    setContentView(binding.root)
    isWithdraw = intent.getBooleanExtra("is_withdraw",false)
    country   = IntentCompat.getParcelableExtra(intent, "country", Country::class.java)
    binding.toolbar.title = getString(
      if (isWithdraw) R.string.withdraw_method else R.string.topup_method
    )
    binding.toolbar.setNavigationOnClickListener { finish() }
    observeMessages(binding.clMain, this, viewModel.messages)

    // The row click clears the old token's flag before setting the new one, so this path leaves
    // one flagged token; a full refresh redraws both rows.
    binding.rcvToken.adapter = TokenAdapter(
      appImageLoader,
      tokens,
      onClick = { token ->
        selectedToken?.selected = false
        selectedToken = token
        token.selected = true
        binding.rcvToken.adapter?.notifyDataSetChanged()
      }, onMenuClick = { view, token ->
        val popupMenu = PopupMenu(this, view, Gravity.END)
        val inflater: MenuInflater = popupMenu.menuInflater
        inflater.inflate(R.menu.menu_action_token, popupMenu.menu)

        popupMenu.setOnMenuItemClickListener {
          // The menu item is chosen by its order: order 0 removes the token, and any other order
          // does nothing but is still consumed by returning true.
          when (it.order) {
            0 -> {
              val index = tokens.indexOf(token)
              // A negative index means the token is no longer in the list, so nothing is removed
              // or notified.
              if (index >= 0) {
                tokens.removeAt(index)
                binding.rcvToken.adapter?.notifyItemRemoved(index)
              }
              // Dropping the selection keeps validate from returning a token that is no longer
              // listed.
              if (selectedToken == token) selectedToken = null
            }
            else -> {
            }
          }
          true
        }
        popupMenu.show()
      }
    )

    // Leave room for the toolbar and the "add" card below the list
    binding.clMainView.post {
      // Posted so that it runs after layout, when the toolbar and add card have measured heights.
      binding.clMainView.apply {
        // With a FULL_HEIGHT of 2000, a toolbar of 150 and an add card of 200, this gives 1700 and
        // then a minimum height of 1500.
        val mh = (PromoTypes .FULL_HEIGHT - (binding.toolbar.height * 2))
        minHeight = (mh - binding .llAddToken.height)
      }
    }

    binding.btnValidate.setOnClickListener(this)
    binding.llAddToken.setOnClickListener(this)

    // This sets the heading text and also yields the label for the add card.
    val message  = if (isWithdraw) {
      binding.tvMethod.text = getString(R.string.text_select_a_withdrawal_method)
      R.string.text_add_a_withdrawal_method
    } else {
      binding.tvMethod.text = getString(R.string.text_select_a_topup_method)
      R.string.text_add_a_topup_method
    }
    binding.tvAddToken.text = getString(message)

    val model = viewModel
    val params = model.baseParams()
    params["processor_id"] = null
    params["token_type"] = null
    // The service code is 1 for top-up and 2 for withdrawal; processor and type are sent as null.
    params["token_service"] = if (!isWithdraw) 1 else 2
    // The subscription is added to the view model's disposables and runs on the io scheduler;
    // results come back on the main thread, and a null error message is shown as an empty string.
    model.compositeDisposable.add(
      model.repository().getTokens(ApiParams.toRequestBody(params))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map { it.data }
        .subscribe({ model.tokens.value = it }, { model.showError(it.message ?: "") })
    )
    viewModel.tokens.observe(this){ list ->
      hideLoader()
      tokens.clear()
      tokens.addAll(list)
      // The same list is copied into the shared cache.
      DefaultCountries.cachedTokens.clear()
      DefaultCountries.cachedTokens.addAll(list)
      // Prefer the token passed in by the caller, otherwise fall back to the default one
      selectedToken = tokens.find { it.id == intent.getStringExtra("token_id")  }
      if (selectedToken != null){
        tokens.find { it.isDefault }?.selected = false
      } else {
        selectedToken = tokens.find { it.isDefault }
      }
      selectedToken?.selected = true
      // An empty list shows the empty layout and disables validate.
      if (tokens.isEmpty()){
        binding.layoutEmpty.visibility = View.VISIBLE
        binding.gvTokens.visibility = View.GONE
        binding.btnValidate.isEnabled = false
      } else {
        binding.gvTokens.visibility = View.VISIBLE
        binding.layoutEmpty.hide()
        binding.btnValidate .isEnabled = true
      }
      (binding.rcvToken.adapter as TokenAdapter).notifyDataSetChanged()
    }
  }

  override fun onClick(view : View ?){
    when( view?.id ) {
      R.id.btnValidate->{
        // The chosen token goes back under "token" with RESULT_OK; without a selection only an
        // error message is shown.
        if( selectedToken != null){
          val output  = Intent().apply {
            putExtra("token", selectedToken)
          }
          setResult(Activity.RESULT_OK, output)
          finishAfterTransition()
        } else{
          viewModel.showError(getString(R.string.error_select_token))
        }
      }
      R.id.llAddToken->{
        // The current mode and country are passed on, and the result arrives in tokenLauncher's
        // callback.
        val topUpIntent = Intent(this, TopUpMethodActivity::class.java)
        topUpIntent.putExtra("is_withdraw", isWithdraw)
        topUpIntent.putExtra("country", country)
        tokenLauncher.launch(topUpIntent)
      }
      else -> { }
    }
  }
}
