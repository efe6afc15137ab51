/*
 * Creates the LorrorelCoreDatabase by passing the ApplicationContext-qualified Context to
 * CoreModule.provideLorrorelCoreDatabase. The address and location DAO factories in this package
 * take their database from this binding.
 */
package com.lorrorel.core.di;

import android.content.Context;

import com.lorrorel.core.data.database.LorrorelCoreDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Built from the ApplicationContext. Each get() calls provideLorrorelCoreDatabase again, so only
 * component-level caching keeps both DAO factories on one database instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CoreModule_ProvideLorrorelCoreDatabaseFactory implements Factory<LorrorelCoreDatabase> {
  public final CoreModule module;

  /**
   * Qualified with ApplicationContext. The database is therefore built from the application
   * context, not from a context tied to a single screen.
   */
  public final Provider<Context> contextProvider;

  public CoreModule_ProvideLorrorelCoreDatabaseFactory(CoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LorrorelCoreDatabase get() {
    // The Context is resolved before the module method runs. If it cannot be resolved, no database
    // is built.
    return provideLorrorelCoreDatabase(module, contextProvider.get());
  }

  public static CoreModule_ProvideLorrorelCoreDatabaseFactory create(CoreModule module,
      Provider<Context> contextProvider) {
    // Static creation path; it only stores the module and provider and builds nothing yet.
    return new CoreModule_ProvideLorrorelCoreDatabaseFactory(module, contextProvider);
  }

  public static LorrorelCoreDatabase provideLorrorelCoreDatabase(CoreModule instance, Context context) {
    // A null database from the module fails here with a NullPointerException instead of reaching
    // the DAO factories.
    return Preconditions.checkNotNullFromProvides(instance.provideLorrorelCoreDatabase(context));
  }
}
