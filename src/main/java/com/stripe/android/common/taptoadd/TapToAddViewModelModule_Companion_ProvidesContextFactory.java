/*
 * Turns the injected Application into the unqualified Context binding by passing it to
 * TapToAddViewModelModule.Companion.providesContext, then rejects a null result.
 */
package com.stripe.android.common.taptoadd;

import android.app.Application;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class TapToAddViewModelModule_Companion_ProvidesContextFactory implements Factory<Context> {
  public final Provider<Application> applicationProvider;

  public TapToAddViewModelModule_Companion_ProvidesContextFactory(
      Provider<Application> applicationProvider) {
    // Only stores the provider, so building this factory does not resolve the Application.
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // The Application is resolved on every get() and forwarded, and no Context is kept between
    // calls.
    return providesContext(applicationProvider.get());
  }

  public static TapToAddViewModelModule_Companion_ProvidesContextFactory create(
      Provider<Application> applicationProvider) {
    return new TapToAddViewModelModule_Companion_ProvidesContextFactory(applicationProvider);
  }

  public static Context providesContext(Application application) {
    // Throws NullPointerException if the module returns null for the given application.
    return Preconditions.checkNotNullFromProvides(TapToAddViewModelModule.Companion.providesContext(application));
  }
}
