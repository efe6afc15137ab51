/*
 * Supplies a String qualified with javax.inject.Named, obtained from
 * ApplicationIdModule.INSTANCE.provideApplicationId for the current Application. get reads the
 * Application provider on each call and hands it to the static provideApplicationId, which can
 * also be called directly without a provider.
 */
package com.stripe.android.link.injection;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApplicationIdModule_ProvideApplicationIdFactory implements Factory<String> {
  public final Provider<Application> applicationProvider;

  public ApplicationIdModule_ProvideApplicationIdFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    return provideApplicationId(applicationProvider.get());
  }

  public static ApplicationIdModule_ProvideApplicationIdFactory create(
      Provider<Application> applicationProvider) {
    return new ApplicationIdModule_ProvideApplicationIdFactory(applicationProvider);
  }

  /**
   * Overload for javax.inject providers; the provider is wrapped so the single field type is kept.
   */
  public static ApplicationIdModule_ProvideApplicationIdFactory create(
      javax.inject.Provider<Application> applicationProvider) {
    return new ApplicationIdModule_ProvideApplicationIdFactory(Providers.asDaggerProvider(applicationProvider));
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, so a missing id fails at injection
   * time instead of at a later use site.
   */
  public static String provideApplicationId(Application application) {
    return Preconditions.checkNotNullFromProvides(ApplicationIdModule.INSTANCE.provideApplicationId(application));
  }
}
