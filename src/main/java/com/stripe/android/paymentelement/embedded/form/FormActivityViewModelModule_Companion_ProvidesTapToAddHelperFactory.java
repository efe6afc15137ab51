/*
 * Turns FormActivityViewModelModule.Companion.providesTapToAddHelper into a Dagger Factory for
 * TapToAddHelper. Each get() reads a CoroutineScope, the EmbeddedPaymentElement.Configuration and
 * a TapToAddHelper.Factory from their providers and passes them to the module method. A null
 * result is rejected. This class keeps no instance, so each get() calls the module method again.
 */
package com.stripe.android.paymentelement.embedded.form;

import com.stripe.android.common.taptoadd.TapToAddHelper;
import com.stripe.android.paymentelement.EmbeddedPaymentElement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * These annotations record a Singleton scope and a ViewModelScope qualifier for the binding. The
 * class holds no instance of its own.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.stripe.android.core.injection.ViewModelScope")
@DaggerGenerated
public final class FormActivityViewModelModule_Companion_ProvidesTapToAddHelperFactory implements Factory<TapToAddHelper> {
  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<EmbeddedPaymentElement.Configuration> configurationProvider;

  public final Provider<TapToAddHelper.Factory> tapToAddHelperFactoryProvider;

  public FormActivityViewModelModule_Companion_ProvidesTapToAddHelperFactory(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<EmbeddedPaymentElement.Configuration> configurationProvider,
      Provider<TapToAddHelper.Factory> tapToAddHelperFactoryProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.configurationProvider = configurationProvider;
    this.tapToAddHelperFactoryProvider = tapToAddHelperFactoryProvider;
  }

  @Override
  public TapToAddHelper get() {
    // The three providers are read in the module method's parameter order: scope, configuration,
    // then helper factory.
    return providesTapToAddHelper(coroutineScopeProvider.get(), configurationProvider.get(), tapToAddHelperFactoryProvider.get());
  }

  public static FormActivityViewModelModule_Companion_ProvidesTapToAddHelperFactory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<EmbeddedPaymentElement.Configuration> configurationProvider,
      Provider<TapToAddHelper.Factory> tapToAddHelperFactoryProvider) {
    // Only stores the providers. None of them is read until get() is called.
    return new FormActivityViewModelModule_Companion_ProvidesTapToAddHelperFactory(coroutineScopeProvider, configurationProvider, tapToAddHelperFactoryProvider);
  }

  public static TapToAddHelper providesTapToAddHelper(CoroutineScope coroutineScope,
      EmbeddedPaymentElement.Configuration configuration, TapToAddHelper.Factory factory) {
    // Calls the companion method directly. checkNotNullFromProvides throws if it returns null,
    // instead of handing back a null helper.
    return Preconditions.checkNotNullFromProvides(FormActivityViewModelModule.Companion.providesTapToAddHelper(coroutineScope, configuration, factory));
  }
}
