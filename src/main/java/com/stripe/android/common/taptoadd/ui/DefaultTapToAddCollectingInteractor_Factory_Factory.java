/*
 * Assembles DefaultTapToAddCollectingInteractor.Factory from five inputs: payment method metadata,
 * a ViewModelScope-qualified CoroutineScope, a TapToAddCollectionHandler, a card-added interactor
 * factory and a navigator provider. get() resolves the first four and forwards the navigator
 * provider still wrapped, so the built factory fetches the navigator later. The static create and
 * newInstance keep the same argument order as the two constructors they call.
 */
package com.stripe.android.common.taptoadd.ui;

import com.stripe.android.common.taptoadd.TapToAddCollectionHandler;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("com.stripe.android.core.injection.ViewModelScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DefaultTapToAddCollectingInteractor_Factory_Factory implements Factory<DefaultTapToAddCollectingInteractor.Factory> {
  public final Provider<PaymentMethodMetadata> paymentMethodMetadataProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<TapToAddCollectionHandler> tapToAddCollectionHandlerProvider;

  public final Provider<TapToAddCardAddedInteractor.Factory> tapToAddCardAddedInteractorFactoryProvider;

  // Kept as a provider and never resolved in this class. The built factory receives it as a
  // javax.inject.Provider.
  public final Provider<TapToAddNavigator> navigatorProvider;

  // The constructor only stores the five providers, so no dependency is looked up until get()
  // runs.
  public DefaultTapToAddCollectingInteractor_Factory_Factory(
      Provider<PaymentMethodMetadata> paymentMethodMetadataProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<TapToAddCollectionHandler> tapToAddCollectionHandlerProvider,
      Provider<TapToAddCardAddedInteractor.Factory> tapToAddCardAddedInteractorFactoryProvider,
      Provider<TapToAddNavigator> navigatorProvider) {
    this.paymentMethodMetadataProvider = paymentMethodMetadataProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.tapToAddCollectionHandlerProvider = tapToAddCollectionHandlerProvider;
    this.tapToAddCardAddedInteractorFactoryProvider = tapToAddCardAddedInteractorFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public DefaultTapToAddCollectingInteractor.Factory get() {
    // Resolves four providers left to right on each call and builds a new Factory each time.
    // navigatorProvider is passed as-is, which keeps this call from needing a TapToAddNavigator.
    return newInstance(paymentMethodMetadataProvider.get(), coroutineScopeProvider.get(), tapToAddCollectionHandlerProvider.get(), tapToAddCardAddedInteractorFactoryProvider.get(), navigatorProvider);
  }

  public static DefaultTapToAddCollectingInteractor_Factory_Factory create(
      Provider<PaymentMethodMetadata> paymentMethodMetadataProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<TapToAddCollectionHandler> tapToAddCollectionHandlerProvider,
      Provider<TapToAddCardAddedInteractor.Factory> tapToAddCardAddedInteractorFactoryProvider,
      Provider<TapToAddNavigator> navigatorProvider) {
    return new DefaultTapToAddCollectingInteractor_Factory_Factory(paymentMethodMetadataProvider, coroutineScopeProvider, tapToAddCollectionHandlerProvider, tapToAddCardAddedInteractorFactoryProvider, navigatorProvider);
  }

  // Of the five parameters, only the navigator is typed as a provider. Reordering the arguments
  // would mismatch the constructor of DefaultTapToAddCollectingInteractor.Factory.
  public static DefaultTapToAddCollectingInteractor.Factory newInstance(
      PaymentMethodMetadata paymentMethodMetadata, CoroutineScope coroutineScope,
      TapToAddCollectionHandler tapToAddCollectionHandler,
      TapToAddCardAddedInteractor.Factory tapToAddCardAddedInteractorFactory,
      javax.inject.Provider<TapToAddNavigator> navigator) {
    return new DefaultTapToAddCollectingInteractor.Factory(paymentMethodMetadata, coroutineScope, tapToAddCollectionHandler, tapToAddCardAddedInteractorFactory, navigator);
  }
}
