/*
 * Builds a TapToAddViewModel from a TapToAddViewModelComponent and a CoroutineScope carrying the
 * ViewModelScope qualifier. get() resolves both providers and hands the values to newInstance,
 * which calls the constructor directly. The static create and newInstance let callers build either
 * the factory or the view model from plain values.
 */
package com.stripe.android.common.taptoadd;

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
public final class TapToAddViewModel_Factory implements Factory<TapToAddViewModel> {
  public final Provider<TapToAddViewModelComponent> componentProvider;

  public final Provider<CoroutineScope> customViewModelScopeProvider;

  public TapToAddViewModel_Factory(Provider<TapToAddViewModelComponent> componentProvider,
      Provider<CoroutineScope> customViewModelScopeProvider) {
    this.componentProvider = componentProvider;
    this.customViewModelScopeProvider = customViewModelScopeProvider;
  }

  @Override
  public TapToAddViewModel get() {
    // The component is resolved before the scope, in argument order. Each get() creates a new
    // TapToAddViewModel because nothing is cached here.
    return newInstance(componentProvider.get(), customViewModelScopeProvider.get());
  }

  public static TapToAddViewModel_Factory create(Provider<TapToAddViewModelComponent> componentProvider,
      Provider<CoroutineScope> customViewModelScopeProvider) {
    return new TapToAddViewModel_Factory(componentProvider, customViewModelScopeProvider);
  }

  // Takes already resolved values, so it can be called without any Provider.
  public static TapToAddViewModel newInstance(TapToAddViewModelComponent component,
      CoroutineScope customViewModelScope) {
    return new TapToAddViewModel(component, customViewModelScope);
  }
}
