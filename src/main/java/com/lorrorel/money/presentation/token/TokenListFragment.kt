/*
 * Reads the payment request from the arguments into the view model on creation and starts loading
 * its tokens. The view fills the header from the request's processor, then wires the list, retry,
 * add button and per-token menu. The tokenList LiveData drives the screen: success fills the
 * adapter and switches between the list and the empty layout, while failure goes to
 * handleOnFailure with a reload as the retry. Picking a token writes it into the request and opens
 * the transaction summary, and renaming, deleting and adding go through child dialogs.
 */
package com.lorrorel.money.presentation.token

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.base.BaseFragment
import com.lorrorel.core.components.ConfirmWithInputDialog
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.money.R
import com.lorrorel.money.data.models.GMoneyAction
import com.lorrorel.money.data.models.PaymentRequest
import com.lorrorel.money.presentation.createToken.CreatePaymentTokenDialog
import com.lorrorel.money.data.models.Token
import com.lorrorel.money.databinding.FragmentTokenListBinding
import com.lorrorel.money.utils.navigateToTransactionSummary
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The tokens (saved cards / mobile-money accounts) of the payment request's method: one is chosen
 * for the transaction, renamed or deleted.
 */
@AndroidEntryPoint(BaseFragment::class)
class TokenListFragment : Hilt_TokenListFragment<FragmentTokenListBinding>(FragmentTokenListBinding::inflate) {
    @Inject
    lateinit var appImageLoader: AppImageLoader

    val tokenListViewModel: TokenListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate, so the load runs once per fragment instance rather than each time the
        // view is recreated. Without the argument, the view model keeps the request it already
        // has.
        BundleCompat.getParcelable(requireArguments(), "payment_request", PaymentRequest::class.java)
            ?.let { tokenListViewModel.paymentRequest = it }
        tokenListViewModel.getTokenList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The processor can be null, and then the header texts and logo are given null.
        val processor = tokenListViewModel.paymentRequest.processor
        binding.tvMethod.text = processor?.processorDisplayName
        binding.tvMethodTitle.text = processor?.selectTokenText
        binding.tvAddToken.text = processor?.addTokenText
        appImageLoader.load(binding.ivIcon, processor?.logoUrl)
        // The token is written into the view model's own request object before navigating, so the
        // view model's request holds the chosen token too.
        binding.rcvToken.adapter = TokenAdapter(appImageLoader, { token ->
            findNavController().navigateToTransactionSummary(tokenListViewModel.paymentRequest.apply { this.token = token })
        }, ::showTokenMenu)
        binding.layoutError.onClickRetryButton { tokenListViewModel.checkForRetryRequest() }
        // A new token of the method, with the parameters it requires; the list then shows it.
        binding.tvAddToken.setOnClickListener {
            // isWithdraw is true only for WITHDRAW requests, and the same processor shown in the
            // header is passed on.
            CreatePaymentTokenDialog.newInstance(
                enable = getString(com.lorrorel.core.R.string.text_save),
                isWithdraw = tokenListViewModel.paymentRequest.action == GMoneyAction.WITHDRAW,
                processor = processor,
            ) { tokenListViewModel.getTokenList() }.show(childFragmentManager, CreatePaymentTokenDialog.TAG)
        }

        // Loading is hidden on either outcome. On failure, handleOnFailure receives a reload of
        // the tokens as its retry.
        tokenListViewModel.tokenList.observe(viewLifecycleOwner) { result ->
            hideLoading()
            result.onSuccess { list ->
                binding.layoutError.hide()
                (binding.rcvToken.adapter as? TokenAdapter)?.updateList(list)
                // An empty list hides the token grid and shows the empty layout; a non-empty list
                // does the reverse.
                binding.gvTokens.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
                if (list.isEmpty()) binding.layoutEmpty.show() else binding.layoutEmpty.hide()
            }.onFailure { handleOnFailure(it) { tokenListViewModel.getTokenList() } }
        }
    }

    private fun showTokenMenu(view: View, token: Token) {
        PopupMenu(requireContext(), view, Gravity.END).apply {
            menuInflater.inflate(R.menu.menu_action_token, menu)
            setOnMenuItemClickListener {
                // Any menu item other than update is handled as a delete.
                if (it.itemId == R.id.update) {
                    // The dialog is shown under the "update_token" tag so dismissDialog can find
                    // it again once the rename is sent.
                    ConfirmWithInputDialog.newInstance(
                        title = getString(R.string.gmoney_title_update_token),
                        defaultValue = token.tokenName,
                        hint = getString(R.string.gmoney_hint_token_name),
                        btnText = getString(com.lorrorel.core.R.string.text_save),
                    ) { name ->
                        tokenListViewModel.updateToken(token, name)
                        dismissDialog("update_token")
                    }.show(childFragmentManager, "update_token")
                } else {
                    // Shown under the "delete_token" tag, which the dismissDialog call in its
                    // enable callback looks up.
                    DialogBottomSheet.newInstance(
                        title = getString(R.string.gmoney_title_topup_delete_token),
                        message = getString(R.string.gmoney_msg_topup_delete_token),
                        enable = getString(R.string.gmoney_menu_delete_token),
                        onClickEnable = {
                            tokenListViewModel.deleteToken(token)
                            dismissDialog("delete_token")
                        },
                    ).show(childFragmentManager, "delete_token")
                }
                // Returning true marks the menu click as handled.
                true
            }
        }.show()
    }

    /** Closes the rename dialog or the delete sheet once its action is sent. */
    private fun dismissDialog(tag: String) = (childFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dismiss()
}
