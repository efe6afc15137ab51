/*
 * Bundles several unrelated no-argument actions into one Function0: classId picks the branch, and
 * target is cast to the type that branch needs. A target that does not match its classId fails
 * with a ClassCastException only when invoke runs. Most branches act on a screen and return Unit.
 * Branch 2 instead builds and returns a card account range repository, choosing a remote or a null
 * default source depending on whether a publishable key can be read.
 */
package com.lorrorel.payment.topup

import android.app.Application
import com.lorrorel.payment.R
import com.lorrorel.promotion.discount.DiscountsActivityLambda8
import com.lorrorel.user.home.activities.CurrentActivitiesFragment
import com.stripe.android.PaymentConfiguration
import com.stripe.android.cards.CardAccountRangeSource
import com.stripe.android.cards.DefaultCardAccountRangeRepository
import com.stripe.android.cards.DefaultCardAccountRangeRepositoryFactory
import com.stripe.android.cards.InMemoryCardAccountRangeSource
import com.stripe.android.cards.InMemoryCardAccountRangeStore
import com.stripe.android.cards.RemoteCardAccountRangeSource
import com.stripe.android.cards.StaticCardAccountRangeSource
import com.stripe.android.core.networking.ApiRequest
import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.networking.PaymentAnalyticsRequestFactory
import com.stripe.android.networking.StripeApiRepository
import com.stripe.android.paymentelement.embedded.manage.ManageSavedPaymentMethodMutatorFactory

/**
 * Shared no-argument callback; [classId] selects which behaviour runs on [target].
 */
class TopUpActivityLambda29(
    @JvmField val target: Any,
    @JvmField val classId: Int
) : Function0<Any?> {
  override fun invoke(): Any? {
    when (classId) {
      0 -> {
        val activity = target as TopUpActivity
        activity.topUpViewModel.showErrorMsg(activity.getString(R.string.error_permission_deny_for_dial_ussd_code))
        return Unit
      }
      1 -> {
        val fragment = target as CurrentActivitiesFragment
        val rcvDeliveryServices = fragment.binding.rcvDeliveryServices
        // 8 and 0 are View.GONE and View.VISIBLE, so the list and the empty state leave the layout
        // entirely and only the error layout stays on screen.
        rcvDeliveryServices.setVisibility(8)
        fragment.binding.emptyLayout.setVisibility(8)
        fragment.binding.layoutError.setVisibility(0)
        return Unit
      }
      2 -> {
        // The same store instance goes to the in-memory source, the remote source and the
        // repository, so all three work against one store.
        val inMemoryStore: InMemoryCardAccountRangeStore = InMemoryCardAccountRangeStore()
        val inMemorySource: InMemoryCardAccountRangeSource = InMemoryCardAccountRangeSource(inMemoryStore)
        val factory = target as DefaultCardAccountRangeRepositoryFactory
        val defaultCardAccountRangeSource: CardAccountRangeSource
        // runCatching turns a missing or throwing PaymentConfiguration into a failed Result, so a
        // repository is still returned without a key.
        val publishableKeyResult = runCatching {
          PaymentConfiguration.getInstance(factory.appContext).publishableKey
        }
        // Exactly one of the two analytics events fires, because a Result is either a success or
        // holds an exception; the failure event carries the literal placeholder key.
        if (publishableKeyResult.isSuccess) {
          factory.fireAnalyticsEvent(
            PaymentAnalyticsEvent.CardMetadataPublishableKeyAvailable,
            publishableKeyResult.getOrThrow()
          )
        }
        if (publishableKeyResult.exceptionOrNull() != null) {
          factory.fireAnalyticsEvent(
            PaymentAnalyticsEvent.CardMetadataPublishableKeyUnavailable,
            "pk_undefined"
          )
        }
        // With a key, card ranges come from the remote source. Without one, a
        // NullCardAccountRangeSource takes its place, so the repository's constructor arguments
        // are the same in both cases.
        if (publishableKeyResult.exceptionOrNull() == null) {
          val pk: String = publishableKeyResult.getOrThrow()
          // The one key read above is reused for the API repository, the request options and the
          // analytics factory.
          val stripeApiRepository: StripeApiRepository = StripeApiRepository(
            factory.appContext,
            DiscountsActivityLambda8(pk, 7)
          )
          val apiRequestOptions: ApiRequest.Options = ApiRequest.Options(pk)
          val analyticsRequestExecutor = DefaultAnalyticsRequestExecutor()
          val analyticsRequestFactory: PaymentAnalyticsRequestFactory = PaymentAnalyticsRequestFactory(
            factory.appContext,
            pk
          )
          defaultCardAccountRangeSource = RemoteCardAccountRangeSource(stripeApiRepository, apiRequestOptions, inMemoryStore, analyticsRequestExecutor, analyticsRequestFactory)
        } else {
          defaultCardAccountRangeSource = DefaultCardAccountRangeRepositoryFactory.NullCardAccountRangeSource()
        }
        // The sources are passed in a fixed order: in-memory, then the default (remote or null),
        // then static, followed by the shared store.
        return DefaultCardAccountRangeRepository(inMemorySource, defaultCardAccountRangeSource, StaticCardAccountRangeSource(), inMemoryStore)
      }
      3 -> {
        (target as ManageSavedPaymentMethodMutatorFactory).selectionHolder.set(null)
        return Unit
      }
      else -> return (target as Application)
    }
  }
}
