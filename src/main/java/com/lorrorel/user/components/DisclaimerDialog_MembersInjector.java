/*
 * Injects DisclaimerDialog's one field, the image loader, from a single provider.
 */
package com.lorrorel.user.components;

import com.lorrorel.core.AppImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class DisclaimerDialog_MembersInjector implements MembersInjector<DisclaimerDialog> {
  public final Provider<AppImageLoader> appImageLoaderProvider;

  public DisclaimerDialog_MembersInjector(Provider<AppImageLoader> appImageLoaderProvider) {
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  /**
   * Static factory equal to the constructor; it stores the provider without calling it.
   */
  public static MembersInjector<DisclaimerDialog> create(
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new DisclaimerDialog_MembersInjector(appImageLoaderProvider);
  }

  @Override
  public void injectMembers(DisclaimerDialog instance) {
    // Calls get once per injection, so each dialog receives whatever the provider returns then.
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  /**
   * Direct field write; the named field must stay non-private and non-final.
   */
  @InjectedFieldSignature("com.lorrorel.user.components.DisclaimerDialog.appImageLoader")
  public static void injectAppImageLoader(DisclaimerDialog instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }
}
