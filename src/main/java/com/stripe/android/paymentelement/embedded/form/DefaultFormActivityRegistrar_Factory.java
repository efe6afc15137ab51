/*
 * Produces DefaultFormActivityRegistrar objects from a ConfirmationHandler and a TapToAddHelper,
 * each taken from its own provider. get() reads both providers on every call and passes them to
 * newInstance in that order. The constructor and create() are interchangeable ways to build this
 * factory.
 */
package com.stripe.android.paymentelement.embedded.form;

import com.stripe.android.common.taptoadd.TapToAddHelper;
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultFormActivityRegistrar_Factory implements Factory<DefaultFormActivityRegistrar> {
  public final Provider<ConfirmationHandler> confirmationHandlerProvider;

  public final Provider<TapToAddHelper> tapToAddHelperProvider;

  public DefaultFormActivityRegistrar_Factory(
      Provider<ConfirmationHandler> confirmationHandlerProvider,
      Provider<TapToAddHelper> tapToAddHelperProvider) {
    this.confirmationHandlerProvider = confirmationHandlerProvider;
    this.tapToAddHelperProvider = tapToAddHelperProvider;
  }

  @Override
  public DefaultFormActivityRegistrar get() {
    // The confirmation handler is read before the tap-to-add helper, matching the registrar
    // constructor. No instance is cached.
    return newInstance(confirmationHandlerProvider.get(), tapToAddHelperProvider.get());
  }

  public static DefaultFormActivityRegistrar_Factory create(
      Provider<ConfirmationHandler> confirmationHandlerProvider,
      Provider<TapToAddHelper> tapToAddHelperProvider) {
    return new DefaultFormActivityRegistrar_Factory(confirmationHandlerProvider, tapToAddHelperProvider);
  }

  /**
   * Builds the registrar directly from dependencies already at hand, bypassing the providers.
   */
  public static DefaultFormActivityRegistrar newInstance(
      ConfirmationHandler confirmationHandler, TapToAddHelper tapToAddHelper) {
    return new DefaultFormActivityRegistrar(confirmationHandler, tapToAddHelper);
  }
}
