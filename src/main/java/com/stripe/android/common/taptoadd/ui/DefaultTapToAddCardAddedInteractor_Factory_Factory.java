/*
 * Creates DefaultTapToAddCardAddedInteractor.Factory from a TapToAddNavigator provider and a
 * TapToAddConfirmationInteractor.Factory. The two inputs are treated differently: get() resolves
 * the confirmation factory, but it forwards the navigator provider unresolved. The built factory
 * therefore obtains the navigator itself instead of receiving one at construction.
 */
package com.stripe.android.common.taptoadd.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DefaultTapToAddCardAddedInteractor_Factory_Factory implements Factory<DefaultTapToAddCardAddedInteractor.Factory> {
  public final Provider<TapToAddNavigator> navigatorProvider;

  public final Provider<TapToAddConfirmationInteractor.Factory> confirmationInteractorFactoryProvider;

  // Only stores the providers, so creating this factory performs no lookups.
  public DefaultTapToAddCardAddedInteractor_Factory_Factory(
      Provider<TapToAddNavigator> navigatorProvider,
      Provider<TapToAddConfirmationInteractor.Factory> confirmationInteractorFactoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.confirmationInteractorFactoryProvider = confirmationInteractorFactoryProvider;
  }

  @Override
  public DefaultTapToAddCardAddedInteractor.Factory get() {
    // navigatorProvider is never called here. TapToAddNavigator_Factory needs an
    // InitialTapToAddScreenFactory, which in turn needs a collecting interactor factory, so taking
    // the navigator as a provider means this object can exist before any navigator does.
    return newInstance(navigatorProvider, confirmationInteractorFactoryProvider.get());
  }

  public static DefaultTapToAddCardAddedInteractor_Factory_Factory create(
      Provider<TapToAddNavigator> navigatorProvider,
      Provider<TapToAddConfirmationInteractor.Factory> confirmationInteractorFactoryProvider) {
    return new DefaultTapToAddCardAddedInteractor_Factory_Factory(navigatorProvider, confirmationInteractorFactoryProvider);
  }

  // The javax.inject.Provider parameter accepts the stored dagger.internal.Provider. The argument
  // order matches the constructor of DefaultTapToAddCardAddedInteractor.Factory.
  public static DefaultTapToAddCardAddedInteractor.Factory newInstance(
      javax.inject.Provider<TapToAddNavigator> navigator,
      TapToAddConfirmationInteractor.Factory confirmationInteractorFactory) {
    return new DefaultTapToAddCardAddedInteractor.Factory(navigator, confirmationInteractorFactory);
  }
}
