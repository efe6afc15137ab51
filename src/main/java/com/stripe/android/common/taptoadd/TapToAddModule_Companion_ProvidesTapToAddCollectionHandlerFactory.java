/*
 * Builds a TapToAddCollectionHandler by passing five injected dependencies to
 * TapToAddModule.Companion. The five are the SDK-availability check, the connection manager, the
 * terminal wrapper, the error reporter and the setup-intent callback retriever. get() reads all
 * five providers on each call and hands them to the module method. Its result must not be null.
 * The class records no scope, so nothing here caches the handler. The handler and the connection
 * manager get their own availability check, terminal wrapper and error reporter. Whether these are
 * the same instances depends on the providers passed to create.
 */
package com.stripe.android.common.taptoadd;

import com.stripe.android.payments.core.analytics.ErrorReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TapToAddModule_Companion_ProvidesTapToAddCollectionHandlerFactory implements Factory<TapToAddCollectionHandler> {
  public final Provider<IsStripeTerminalSdkAvailable> isStripeTerminalSdkAvailableProvider;

  public final Provider<TapToAddConnectionManager> connectionManagerProvider;

  public final Provider<TerminalWrapper> terminalWrapperProvider;

  public final Provider<ErrorReporter> errorReporterProvider;

  public final Provider<CreateCardPresentSetupIntentCallbackRetriever> createCardPresentSetupIntentCallbackRetrieverProvider;

  public TapToAddModule_Companion_ProvidesTapToAddCollectionHandlerFactory(
      Provider<IsStripeTerminalSdkAvailable> isStripeTerminalSdkAvailableProvider,
      Provider<TapToAddConnectionManager> connectionManagerProvider,
      Provider<TerminalWrapper> terminalWrapperProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<CreateCardPresentSetupIntentCallbackRetriever> createCardPresentSetupIntentCallbackRetrieverProvider) {
    this.isStripeTerminalSdkAvailableProvider = isStripeTerminalSdkAvailableProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.terminalWrapperProvider = terminalWrapperProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.createCardPresentSetupIntentCallbackRetrieverProvider = createCardPresentSetupIntentCallbackRetrieverProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the availability check is obtained first and
   * the callback retriever last. Any provider that builds its object on demand does so in that
   * order.
   */
  @Override
  public TapToAddCollectionHandler get() {
    return providesTapToAddCollectionHandler(isStripeTerminalSdkAvailableProvider.get(), connectionManagerProvider.get(), terminalWrapperProvider.get(), errorReporterProvider.get(), createCardPresentSetupIntentCallbackRetrieverProvider.get());
  }

  public static TapToAddModule_Companion_ProvidesTapToAddCollectionHandlerFactory create(
      Provider<IsStripeTerminalSdkAvailable> isStripeTerminalSdkAvailableProvider,
      Provider<TapToAddConnectionManager> connectionManagerProvider,
      Provider<TerminalWrapper> terminalWrapperProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<CreateCardPresentSetupIntentCallbackRetriever> createCardPresentSetupIntentCallbackRetrieverProvider) {
    return new TapToAddModule_Companion_ProvidesTapToAddCollectionHandlerFactory(isStripeTerminalSdkAvailableProvider, connectionManagerProvider, terminalWrapperProvider, errorReporterProvider, createCardPresentSetupIntentCallbackRetrieverProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module method returns null. A
   * missing handler therefore fails here, at injection time, and not later at the first use.
   */
  public static TapToAddCollectionHandler providesTapToAddCollectionHandler(
      IsStripeTerminalSdkAvailable isStripeTerminalSdkAvailable,
      TapToAddConnectionManager connectionManager, TerminalWrapper terminalWrapper,
      ErrorReporter errorReporter,
      CreateCardPresentSetupIntentCallbackRetriever createCardPresentSetupIntentCallbackRetriever) {
    return Preconditions.checkNotNullFromProvides(TapToAddModule.Companion.providesTapToAddCollectionHandler(isStripeTerminalSdkAvailable, connectionManager, terminalWrapper, errorReporter, createCardPresentSetupIntentCallbackRetriever));
  }
}
