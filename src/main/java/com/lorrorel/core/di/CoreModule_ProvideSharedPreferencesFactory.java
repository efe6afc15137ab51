/*
 * Supplies SharedPreferences by taking a Context from its provider and handing it to
 * CoreModule.provideSharedPreferences. The qualifier metadata names Hilt's ApplicationContext
 * qualifier, so the Context requested is the one bound under that qualifier.
 */
package com.lorrorel.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  public final CoreModule module;

  public final Provider<Context> contextProvider;

  public CoreModule_ProvideSharedPreferencesFactory(CoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is requested on every get(), and the module builds the preferences from whatever
    // that provider returns at that moment.
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static CoreModule_ProvideSharedPreferencesFactory create(CoreModule module,
      Provider<Context> contextProvider) {
    return new CoreModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(CoreModule instance, Context context) {
    // A null SharedPreferences from the module is rejected with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(context));
  }
}
