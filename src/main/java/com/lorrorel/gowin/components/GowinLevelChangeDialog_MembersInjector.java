/*
 * Dagger members injector that fills the appImageLoader field of a GowinLevelChangeDialog. create
 * wraps a provider, injectMembers takes one loader from it per call, and the static
 * injectAppImageLoader does the actual field write.
 */
package com.lorrorel.gowin.components;

import com.lorrorel.core.AppImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GowinLevelChangeDialog_MembersInjector implements MembersInjector<GowinLevelChangeDialog> {
  public final Provider<AppImageLoader> appImageLoaderProvider;

  public GowinLevelChangeDialog_MembersInjector(Provider<AppImageLoader> appImageLoaderProvider) {
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  public static MembersInjector<GowinLevelChangeDialog> create(
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new GowinLevelChangeDialog_MembersInjector(appImageLoaderProvider);
  }

  @Override
  public void injectMembers(GowinLevelChangeDialog instance) {
    // get() runs once per injection, so whether dialogs share a loader depends on how the provider
    // is scoped.
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.gowin.components.GowinLevelChangeDialog.appImageLoader")
  public static void injectAppImageLoader(GowinLevelChangeDialog instance,
      AppImageLoader appImageLoader) {
    // A direct field write, so the target field must stay non-private for this class to compile.
    instance.appImageLoader = appImageLoader;
  }
}
