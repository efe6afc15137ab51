/*
 * Creates TapToAddNavigator from a ViewModelScope-qualified CoroutineScope and an
 * InitialTapToAddScreenFactory, resolving both in get(). The Singleton scope metadata describes
 * the binding, but this factory itself builds a new navigator on each get(). The card-added and
 * collecting interactor factories take Provider<TapToAddNavigator> rather than a navigator, so
 * they can be built before this factory runs.
 */
package com.stripe.android.common.taptoadd.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.stripe.android.core.injection.ViewModelScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TapToAddNavigator_Factory implements Factory<TapToAddNavigator> {
  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<InitialTapToAddScreenFactory> initialTapToAddScreenFactoryProvider;

  // Only stores the providers, so constructing this factory triggers no lookups.
  public TapToAddNavigator_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<InitialTapToAddScreenFactory> initialTapToAddScreenFactoryProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.initialTapToAddScreenFactoryProvider = initialTapToAddScreenFactoryProvider;
  }

  @Override
  public TapToAddNavigator get() {
    // The scope is resolved first and the screen factory second. Resolving the screen factory also
    // pulls in its collecting interactor factory.
    return newInstance(coroutineScopeProvider.get(), initialTapToAddScreenFactoryProvider.get());
  }

  public static TapToAddNavigator_Factory create(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<InitialTapToAddScreenFactory> initialTapToAddScreenFactoryProvider) {
    return new TapToAddNavigator_Factory(coroutineScopeProvider, initialTapToAddScreenFactoryProvider);
  }

  public static TapToAddNavigator newInstance(CoroutineScope coroutineScope,
      InitialTapToAddScreenFactory initialTapToAddScreenFactory) {
    // Calls the TapToAddNavigator constructor directly with the two resolved values, with the
    // scope first.
    return new TapToAddNavigator(coroutineScope, initialTapToAddScreenFactory);
  }
}
