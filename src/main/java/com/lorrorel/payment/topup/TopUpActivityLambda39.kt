/*
 * Dispatches seven no-argument actions through one Function0, choosing a branch by classId and
 * casting target to the type that branch needs. Some branches cause side effects and return Unit,
 * such as a permission request or switching the search results between list and empty state. The
 * others return what they build or read: a WebRTC peer connection factory, an error reporter, a
 * publishable key, a select entry view or a JSON string.
 */
package com.lorrorel.payment.topup

import com.lorrorel.communication.call.service.VoiceCallingService
import com.lorrorel.user.R
import com.lorrorel.user.adapter.MerchantProductSearchAdapter
import com.lorrorel.user.components.MerchantProductSearchDialog
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract
import com.stripe.android.payments.core.analytics.ErrorReporter
import com.stripe.android.stripe3ds2.views.ChallengeFragment
import com.stripe.hcaptcha.config.HCaptchaConfig
import com.stripe.hcaptcha.encode.encodeToJson
import org.webrtc.PeerConnectionFactory

/**
 * Shared no-argument callback; [classId] selects which behaviour runs on [target].
 */
class TopUpActivityLambda39(
    @JvmField val target: Any,
    @JvmField val classId: Int
) : Function0<Any?> {
  override fun invoke(): Any? {
    when (classId) {
      // Both permissions are requested together through the activity's launcher, whose callback
      // receives the grant result for each permission.
      0 -> {
        (target as TopUpActivity).requestCallAndPhoneStatePermission.launch(
                                                            arrayOf("android.permission.CALL_PHONE", "android.permission.READ_PHONE_STATE")
                                                        )
        return Unit
      }
      1 -> {
        // WebRTC needs the global initialize call before any factory is built, so initialize comes
        // before builder(), which then uses default Options.
        PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder((target as VoiceCallingService)).createInitializationOptions())
        val options = PeerConnectionFactory.Options()
        return PeerConnectionFactory.builder().setOptions(options).createPeerConnectionFactory()
      }
      2 -> {
        val dialog = target as MerchantProductSearchDialog
        // The non-null assertion throws a NullPointerException if _binding is null when this runs.
        val binding = dialog._binding!!
        // The adapter's filtered size decides the state. Zero hides the list; anything else shows
        // the list and hides the empty layout.
        if ((binding.rcvPaymentProduct.adapter as MerchantProductSearchAdapter).filteredListSize == 0) {
          binding.rcvPaymentProduct.visibility = 8
          // The empty layout appears only for a non-blank trimmed query. For example, the query "
          // shoes " shows the empty-search message with "shoes"; a blank query with no results
          // shows nothing.
          if (binding.etSearchCategory.text.toString().trim().length > 0) {
            binding.emptyLayout.show()
            binding.emptyLayout.setMsg(
                                        if (binding.etSearchCategory.text.toString().trim().length == 0) dialog.getString(R.string.ecommerce_search_no_result_found)
                                        else dialog.getString(R.string.ecommerce_title_empty_search, binding.etSearchCategory.text.toString().trim())
                                      )
          }
        } else {
          binding.rcvPaymentProduct.visibility = 0
          binding.emptyLayout.hide()
        }
        return Unit
      }
      3 -> {
        // The launcher activity is passed as the context for the fallback error reporter.
        return ErrorReporter.Companion.createFallbackInstance(target as GooglePayPaymentMethodLauncherActivity)
      }
      4 -> {
        return (target as CollectBankAccountContract.Args).publishableKey
      }
      5 -> {
        val fragment = target as ChallengeFragment
        return fragment.challengeEntryViewFactory.createChallengeEntrySelectView(fragment.cresData, fragment.uiCustomization)
      }
      else -> {
        // The config is serialized with its generated serializer, and the JSON string is returned
        // to the caller.
        return encodeToJson(HCaptchaConfig.Companion.serializer(), target as HCaptchaConfig)
      }
    }
  }
}
