/*
 * Shows a referral-code screen where the user either submits a code or skips, then moves on to the
 * merchant list once the view model publishes an apply response. Back presses are swallowed, so
 * the screen is left only through the toolbar navigation or that response. Both buttons check
 * connectivity before calling applyReferral, which hides the keyboard and hands a status and the
 * trimmed text to the view model. When offline, a tap posts a no-internet message to the snackbar
 * instead. A text watcher keeps the confirm button's enabled state and the field's font in step
 * with whether the field has text.
 */
package com.lorrorel.user.auth.referral

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import com.lorrorel.core.R
import com.lorrorel.core.base.BaseFragment
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.extensions.hideKeyboard
import com.lorrorel.core.extensions.isInternetConnected
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.extensions.showKeyboard
import com.lorrorel.core.utils.FontCache
import com.lorrorel.user.MerchantsListActivity
import com.lorrorel.user.databinding.FragmentReferralBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ReferralFragment :
    Hilt_ReferralFragment<FragmentReferralBinding>(FragmentReferralBinding::inflate) {

    /**
     * Scoped to this fragment; its applyReferralResponse drives navigation, its snackbarMessage
     * feeds the snackbar, and it is passed to setUpLoading.
     */
    val referralViewModel by viewModels<ReferralViewModel>()

    companion object {
        @JvmStatic
        fun newInstance(): ReferralFragment {
            return ReferralFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Disable back press
        requireActivity().onBackPressedDispatcher.addCallback(this, true) {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpEdgeToEdge(binding.clMain) { view, edgeToEdge, maxInsetVal ->

            binding.toolbar.updatePadding(top = edgeToEdge.top)

            // With a positive maxInsetVal, the root is padded by that value and the scroll view
            // gets bottom padding of the confirm button's height plus 32dp, so content can scroll
            // clear of the button, and it then scrolls to the code field; otherwise only the
            // bottom system inset is kept and the extra padding is removed.
            if (maxInsetVal > 0) {
                view.updatePadding(bottom = maxInsetVal)
                binding.nsView.updatePadding(bottom = binding.btnConfirm.height + 32.dpToPx)
                binding.nsView.smoothScrollTo(0, binding.etReferralCode.bottom)
            } else {
                view.updatePadding(bottom = edgeToEdge.bottom)
                binding.nsView.updatePadding(bottom = 0)
            }
        }

        // toolbar.height is only non-zero after layout, which is why this runs through postSafe on
        // the toolbar rather than inline.
        postSafe(binding.toolbar) {
            // Add top margin equal to the toolbar height
            val params = binding.nsView.layoutParams as CoordinatorLayout.LayoutParams
            params.setMargins(
                params.leftMargin,
                binding.toolbar.height,
                params.rightMargin,
                params.bottomMargin
            )
            // Reassigning layoutParams makes the view apply the changed margins; mutating params
            // alone does not request a new layout.
            binding.nsView.layoutParams = params
        }

        // This finishes the hosting activity rather than popping the fragment, and it is the only
        // exit besides a successful response.
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().finish()
        }

        setUpLoading(referralViewModel)
        binding.clMain.setUpSnackBar(viewLifecycleOwner, referralViewModel.snackbarMessage)

        // Skip works with an empty field and still passes status 1 with whatever trimmed text is
        // present.
        binding.btnSkip.setOnSingleClickListener {
            if (requireActivity().isInternetConnected()) {
                applyReferral(1)
            } else {
                referralViewModel.showErrorMsg(getString(R.string.msg_no_internet))
            }
        }

        // Confirm does nothing when the trimmed code is empty, e.g. "  " trims to "" and the tap
        // is ignored.
        binding.btnConfirm.setOnClickListener {
            if (requireActivity().isInternetConnected()) {
                if (!TextUtils.isEmpty(binding.etReferralCode.text.toString().trim())) {
                    applyReferral(0)
                }
            } else {
                referralViewModel.showErrorMsg(getString(R.string.msg_no_internet))
            }
        }

        // Any emitted response, whatever its content, opens MerchantsListActivity with category 0
        // and the skip button hidden, then finishes this activity.
        referralViewModel.applyReferralResponse.observe(viewLifecycleOwner) {
            startActivity(
                Intent(requireNotNull(activity), MerchantsListActivity::class.java).apply {
                    putExtra(MerchantsListActivity.CATEGORY_ID_KEY, 0)
                    putExtra(MerchantsListActivity.SHOW_SKIP_BUTTON_KEY, false)
                }
            )
            requireActivity().finish()
        }

        binding.etReferralCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?, i: Int, i1: Int, i2: Int
            ) {}

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            // Any non-empty text enables confirm, including spaces only, which the click handler
            // then drops after trimming.
            override fun afterTextChanged(editable: Editable?) {
                if (editable != null && editable.isNotEmpty()) {
                    binding.etReferralCode.typeface = FontCache.get(R.font.semi_bold, requireContext())
                    binding.btnConfirm.isEnabled = true
                } else {
                    binding.etReferralCode.typeface = FontCache.get(R.font.regular, requireContext())
                    binding.btnConfirm.isEnabled = false
                }
            }
        })

        requireActivity().showKeyboard(binding.etReferralCode)
    }

    /**
     * These overrides put the progress state on the confirm button itself.
     */
    override fun showLoading() {
        binding.btnConfirm.showLoading()
    }

    override fun hideLoading() {
        binding.btnConfirm.hideLoading()
    }

    /**
     * status is 0 from confirm and 1 from skip; because of the safe calls, the view model can
     * receive null text.
     */
    fun applyReferral(status: Int) {
        requireActivity().hideKeyboard()
        referralViewModel.applyReferralCode(status, binding.etReferralCode.text?.toString()?.trim())
    }
}
