/*
 * Shows the user's saved tokens as a selectable list for either top-up or withdrawal, and hands
 * the chosen one back to the caller. onCreate reads the "is_withdraw" and "country" extras, picks
 * the titles, binds TokenAdapter to the shared tokenList and observes the view model's token list
 * to refill it. The selection lives both in the token field and as the isSelected flag on one list
 * item, and every tap, add or reload updates the two together. Validate returns the selection
 * under "token" with RESULT_OK, while "add" launches ProcessorListActivity and selects the token
 * it returns.
 */
package com.lorrorel.payment.topup.token

import com.lorrorel.core.base.BaseActivity
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.IntentCompat
import androidx.core.view.updatePadding
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.models.CountryCode
import com.lorrorel.core.utils.Utils
import com.lorrorel.payment.R
import com.lorrorel.payment.databinding.ActivityTokenListBinding
import com.lorrorel.payment.topup.processor.ProcessorListActivity
import com.lorrorel.payment.utils.TokenUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class TokenListActivity : Hilt_TokenListActivity(), View.OnClickListener {

    @Inject
    lateinit var appImageLoader: AppImageLoader

    /**
     * TokenAdapter receives this list by reference, so it is only ever cleared and refilled in
     * place and then followed by notifyDataSetChanged; assigning a new list would leave the
     * adapter showing stale data.
     */
    private val tokenList: ArrayList<Token> = ArrayList()
    /**
     * Stays null until a token is tapped or returned from the add flow, and a null value makes
     * Validate show an error instead of finishing.
     */
    private var token: Token? = null
    private var isWithdraw: Boolean = false
    private var countryCode: CountryCode? = null
    val tokenListViewModel: TokenListViewModel by viewModels()
    private lateinit var binding: ActivityTokenListBinding

    /**
     * Created as a property initializer so the launcher is registered before the activity starts,
     * as the Activity Result API requires.
     */
    private val requestSelectToken =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Reloads from TokenUtils rather than from the view model, so the list includes
                // the token that was just added.
                tokenList.clear()
                tokenList.addAll(TokenUtils.getTokenList())
                updateEmptyState()
                val data: Intent? = result.data
                val token = data?.let { IntentCompat.getParcelableExtra(it, "token", Token::class.java) }
                // The old flag is cleared first so that at most one item stays flagged once the
                // new token is marked.
                val oldTokenSelected = tokenList.firstOrNull { it.isSelected == true }
                oldTokenSelected?.isSelected = false
                // Matches by id against the reloaded objects, so the flag is set on the instance
                // the adapter actually displays; if no id matches, this.token becomes null and
                // nothing is selected.
                val newTokenSelected =
                    tokenList.firstOrNull { it.id.equals(token?.id, ignoreCase = false) }
                newTokenSelected?.isSelected = true
                this.token = newTokenSelected
                binding.rcvToken.adapter?.notifyDataSetChanged()

                // Scroll to new token view after added
                binding.rcvToken.smoothScrollToPosition(tokenList.lastIndex)
            }
        }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnValidate -> {
                if (token != null) {
                    val intent =
                        Intent().apply {
                            putExtra("token", token)
                        }
                    setResult(Activity.RESULT_OK, intent)
                    finishAfterTransition()
                } else {
                    tokenListViewModel.showErrorMsg(getString(R.string.error_select_token))
                }
            }
            R.id.llAddToken -> {
                val intent =
                    Intent(this, ProcessorListActivity::class.java).apply {
                        // The same withdraw flag and country received by this screen are
                        // forwarded, so the processor list shows the matching kind of method.
                        putExtra("is_withdraw", isWithdraw)
                        putExtra("country", countryCode)
                    }
                requestSelectToken.launch(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTokenListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpEdgeToEdge(binding.toolbar) { view, insets ->
            view.updatePadding(top = insets.top)
            binding.clMain.updatePadding(bottom = insets.bottom)
        }

        // Posting defers the sum until the toolbar has been laid out; for example, a 2000 px
        // screen with a 150 px toolbar and a 120 px add row gives 2000 − 300 − 120 = 1580.
        binding.toolbar.post {
            binding.clMainView.minHeight = Utils.getScreenHeight() - binding.toolbar.height * 2 - binding.llAddToken.height
        }

        isWithdraw = intent.getBooleanExtra("is_withdraw", false)
        countryCode = IntentCompat.getParcelableExtra(intent, "country", CountryCode::class.java)
        if (isWithdraw) {
            binding.toolbar.title = getString(R.string.withdraw_method)
        } else {
            binding.toolbar.title = getString(R.string.topup_method)
        }

        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        setUpSnackBar(binding.clMain, this, tokenListViewModel.snackbarMessage)

        // A menu tap opens a popup whose delete action is handled by TokenMenuItemClickListener,
        // and a row tap moves the single selection flag to that token and stores it in token.
        binding.rcvToken.adapter = TokenAdapter(appImageLoader, tokenList, onClickMenu = { view, token ->
            val popupMenu = PopupMenu(this, view, Gravity.CENTER or Gravity.BOTTOM,0, R.style.CustomPopupMenu)
            popupMenu.menuInflater.inflate(R.menu.token_actions, popupMenu.menu)
            popupMenu.gravity = Gravity.END
            popupMenu.setOnMenuItemClickListener(TokenMenuItemClickListener(this, token))
            popupMenu.show()
        }, onclick = { token ->
            tokenList.firstOrNull { it.isSelected == true }?.isSelected = false
            token?.isSelected = true
            this.token = token
            binding.rcvToken.adapter?.notifyDataSetChanged()
        })

        // Still inside onCreate before layout, so the view heights here can be zero; the posted
        // computation above replaces this value once real heights exist.
        binding.clMainView.minHeight = Utils.getScreenHeight() - binding.toolbar.height * 2 - binding.llAddToken.height

        binding.btnValidate.setOnClickListener(this)
        binding.llAddToken.setOnClickListener(this)

        if (isWithdraw) {
            binding.tvMethod.text = getString(R.string.text_select_a_withdrawal_method)
            binding.tvAddToken.text = getString(R.string.text_add_a_withdrawal_method)
        } else {
            binding.tvMethod.text = getString(R.string.text_select_a_topup_method)
            binding.tvAddToken.text = getString(R.string.text_add_a_topup_method)
        }

        // The retry button repeats the same fetch with the same withdraw flag.
        tokenListViewModel.getTokenList(isWithdraw)
        binding.layoutError.hide()
        binding.layoutError.onClickRetryButton { tokenListViewModel.getTokenList(isWithdraw) }
        // Each emission replaces the list contents in place and then refreshes the empty state.
        tokenListViewModel.tokenList.observe(this) { tokens ->
            val tokenAdapter = binding.rcvToken.adapter
            this@TokenListActivity.tokenList.clear()
            this@TokenListActivity.tokenList.addAll(tokens)
            tokenAdapter?.notifyDataSetChanged()
            updateEmptyState()
        }
    }

    /**
     * Updates the empty state visibility based on the token list contents.
     *
     * If the token list is empty a layout indicating that the list is empty is shown and hide the recycler
     * view.
     * Otherwise, shows the recycler view and hides empty state.
     */
    private fun updateEmptyState() {
        // An empty list disables Validate, so no result can be returned while there is nothing to
        // pick.
        if (tokenList.isEmpty()) {
            binding.apply {
                layoutEmpty.show()
                gvTokens.visibility = View.GONE
                btnValidate.isEnabled = false
            }
        } else {
            binding.apply {
                gvTokens.visibility = View.VISIBLE
                layoutEmpty.hide()
                btnValidate.isEnabled = true
            }
        }
    }

    /**
     * Re-checks any pending retry request for the token list when the activity is re-displayed.
     */
    override fun onRestart() {
        super.onRestart()
        // Passes isWithdraw so that any retried request fetches the same kind of methods as the
        // first load.
        tokenListViewModel.checkForRetryRequest(isWithdraw)
    }
}
