/*
 * Sets the session manager field on an existing PaymentTagsViewModel by delegating to
 * BaseViewModel_MembersInjector, because the field belongs to the base class. It holds only that
 * one provider, since constructor arguments are left to PaymentTagsViewModel_Factory, which
 * performs the same field injection itself.
 */
package com.lorrorel.money.presentation.paymentTags;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentTagsViewModel_MembersInjector implements MembersInjector<PaymentTagsViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public PaymentTagsViewModel_MembersInjector(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<PaymentTagsViewModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new PaymentTagsViewModel_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(PaymentTagsViewModel instance) {
    // Draws a value from the provider again on each call.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
