/*
 * Builds a TapToAddConnectionManager from five dependencies: the SDK-availability check, the
 * terminal wrapper, the error reporter, an application Context and a CoroutineContext used as the
 * work context. get() resolves all five providers on every call and passes them in that order to
 * TapToAddModule.Companion. The module result is null-checked before it is returned. The class
 * records no scope, so each get() produces a new manager unless the holder of this factory caches
 * it.
 */
package com.stripe.android.common.taptoadd;

import android.content.Context;

import com.stripe.android.payments.core.analytics.ErrorReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.coroutines.CoroutineContext;

/**
 * The IOContext qualifier recorded here means one of the consumed bindings must be bound under
 * that qualifier. Supplying an unqualified CoroutineContext would not satisfy it.
 */
@ScopeMetadata
@QualifierMetadata("com.stripe.android.core.injection.IOContext")
@DaggerGenerated
public final class TapToAddModule_Companion_ProvidesTapToAddConnectionManagerFactory implements Factory<TapToAddConnectionManager> {
  public final Provider<IsStripeTerminalSdkAvailable> isStripeTerminalSdkAvailableProvider;

  public final Provider<TerminalWrapper> terminalWrapperProvider;

  public final Provider<ErrorReporter> errorReporterProvider;

  public final Provider<Context> applicationContextProvider;

  public final Provider<CoroutineContext> workContextProvider;

  public TapToAddModule_Companion_ProvidesTapToAddConnectionManagerFactory(
      Provider<IsStripeTerminalSdkAvailable> isStripeTerminalSdkAvailableProvider,
      Provider<TerminalWrapper> terminalWrapperProvider,
      Provider<ErrorReporter> errorReporterProvider, Provider<Context> applicationContextProvider,
      Provider<CoroutineContext> workContextProvider) {
    this.isStripeTerminalSdkAvailableProvider = isStripeTerminalSdkAvailableProvider;
    this.terminalWrapperProvider = terminalWrapperProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.workContextProvider = workContextProvider;
  }

  @Override
  public TapToAddConnectionManager get() {
    // The providers are read in parameter order, from the availability check through to the work
    // context.
    return providesTapToAddConnectionManager(isStripeTerminalSdkAvailableProvider.get(), terminalWrapperProvider.get(), errorReporterProvider.get(), applicationContextProvider.get(), workContextProvider.get());
  }

  public static TapToAddModule_Companion_ProvidesTapToAddConnectionManagerFactory create(
      Provider<IsStripeTerminalSdkAvailable> isStripeTerminalSdkAvailableProvider,
      Provider<TerminalWrapper> terminalWrapperProvider,
      Provider<ErrorReporter> errorReporterProvider, Provider<Context> applicationContextProvider,
      Provider<CoroutineContext> workContextProvider) {
    return new TapToAddModule_Companion_ProvidesTapToAddConnectionManagerFactory(isStripeTerminalSdkAvailableProvider, terminalWrapperProvider, errorReporterProvider, applicationContextProvider, workContextProvider);
  }

  /**
   * Throws NullPointerException from checkNotNullFromProvides if the module returns null, so
   * injection fails at once instead of handing out a null manager.
   */
  public static TapToAddConnectionManager providesTapToAddConnectionManager(
      IsStripeTerminalSdkAvailable isStripeTerminalSdkAvailable, TerminalWrapper terminalWrapper,
      ErrorReporter errorReporter, Context applicationContext, CoroutineContext workContext) {
    return Preconditions.checkNotNullFromProvides(TapToAddModule.Companion.providesTapToAddConnectionManager(isStripeTerminalSdkAvailable, terminalWrapper, errorReporter, applicationContext, workContext));
  }
}
