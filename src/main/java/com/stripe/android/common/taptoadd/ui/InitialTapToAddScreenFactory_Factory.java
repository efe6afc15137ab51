/*
 * Supplies InitialTapToAddScreenFactory, built from a TapToAddCollectingInteractor.Factory that
 * get() resolves immediately. Because TapToAddNavigator_Factory takes this type, building a
 * navigator first requires a collecting interactor factory.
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
public final class InitialTapToAddScreenFactory_Factory implements Factory<InitialTapToAddScreenFactory> {
  public final Provider<TapToAddCollectingInteractor.Factory> collectingInteractorFactoryProvider;

  public InitialTapToAddScreenFactory_Factory(
      Provider<TapToAddCollectingInteractor.Factory> collectingInteractorFactoryProvider) {
    this.collectingInteractorFactoryProvider = collectingInteractorFactoryProvider;
  }

  @Override
  public InitialTapToAddScreenFactory get() {
    // The collecting interactor factory is resolved on every call, and each call returns a new
    // InitialTapToAddScreenFactory.
    return newInstance(collectingInteractorFactoryProvider.get());
  }

  public static InitialTapToAddScreenFactory_Factory create(
      Provider<TapToAddCollectingInteractor.Factory> collectingInteractorFactoryProvider) {
    return new InitialTapToAddScreenFactory_Factory(collectingInteractorFactoryProvider);
  }

  // Takes the resolved collecting interactor factory, so it can be called without a Provider.
  public static InitialTapToAddScreenFactory newInstance(
      TapToAddCollectingInteractor.Factory collectingInteractorFactory) {
    return new InitialTapToAddScreenFactory(collectingInteractorFactory);
  }
}
