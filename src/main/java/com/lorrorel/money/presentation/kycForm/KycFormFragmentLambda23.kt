/*
 * A one-argument callback with two captured values, and classId picks the branch. Branch 0 runs
 * when an allowed document type is picked for a required document. It stores the resulting
 * Document in the KYC view model as the identity or residency choice, records which required
 * document is being filled, and opens a picture-source dialog whose callbacks lead back into the
 * form. Branch 1 builds a Google Pay repository from a fragment and a launcher config. The
 * environment argument is only cast, and the config's own environment is the one used.
 */
package com.lorrorel.money.presentation.kycForm

import androidx.fragment.app.Fragment
import com.lorrorel.core.components.ChoosePictureDialog
import com.lorrorel.money.data.models.AllowedDocument
import com.lorrorel.money.data.models.Document
import com.lorrorel.money.data.models.RequiredDocument
import com.stripe.android.DefaultCardFundingFilter
import com.stripe.android.googlepaylauncher.DefaultGooglePayRepository
import com.stripe.android.googlepaylauncher.GooglePayEnvironment
import com.stripe.android.googlepaylauncher.GooglePayLauncher
import com.stripe.android.googlepaylauncher.convert
import com.stripe.android.payments.core.analytics.ErrorReporter
import kotlinx.serialization.`PolymorphicSerializer$$ExternalSyntheticLambda0`

class KycFormFragmentLambda23(
    @JvmField val classId: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Function1<Any?, Any> {

    override fun invoke(it: Any?): Any {
        when (classId) {
            0 -> {
                val doc = first as RequiredDocument
                val kycFormFragment = second as KycFormFragment
                val selectedDoc = it as AllowedDocument
                // The document pairs the chosen type with the required slot it fills.
                val getDocument = Document(type = selectedDoc.type, requiredDocument = doc)
                // Any required document other than IDENTITY_PROOF is stored as the residency
                // document, so a new enum value would land there too.
                if (doc == RequiredDocument.IDENTITY_PROOF) {
                    kycFormFragment.kycFormViewModel.setSelectedIdentityDocument(getDocument)
                } else {
                    kycFormFragment.kycFormViewModel.setSelectedResidencyDocument(getDocument)
                }
                // Recorded for every selection, whichever setter ran above.
                kycFormFragment.kycFormViewModel.setRequiredDocument(doc)
                val newInstance = ChoosePictureDialog.newInstance(
                    true,
                    `PolymorphicSerializer$$ExternalSyntheticLambda0`(kycFormFragment, 1),
                    KycFormFragmentLambda33(kycFormFragment, 0),
                    KycFormFragmentLambda34(kycFormFragment, 0)
                )
                val childFragmentManager = kycFormFragment.childFragmentManager
                // Shown on the child fragment manager under the tag "pop_up_dialog", so the dialog
                // belongs to this fragment.
                newInstance.show(childFragmentManager, "pop_up_dialog")
                return Unit
            }
            else -> {
                val fragment = first as Fragment
                val config = second as GooglePayLauncher.Config
                it as GooglePayEnvironment
                // requireActivity throws if the fragment is detached, and the non-null assertion
                // throws a NullPointerException if the application is null.
                val application = fragment.requireActivity().application!!
                return DefaultGooglePayRepository(
                    application,
                    config.environment,
                    config.billingAddressConfig.convert(),
                    config.existingPaymentMethodRequired,
                    config.allowCreditCards,
                    errorReporter = ErrorReporter.createFallbackInstance(application, setOf("GooglePayLauncher")),
                    cardFundingFilter = DefaultCardFundingFilter,
                    additionalEnabledNetworks = config.additionalEnabledNetworks
                )
            }
        }
    }
}
