/*
 * Dagger members injector for GowinPointsView. create wraps a provider, injectMembers takes one
 * AppImageLoader from it per call, and the static injectAppImageLoader assigns it to the view's
 * field.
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
public final class GowinPointsView_MembersInjector implements MembersInjector<GowinPointsView> {
  public final Provider<AppImageLoader> appImageLoaderProvider;

  public GowinPointsView_MembersInjector(Provider<AppImageLoader> appImageLoaderProvider) {
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  public static MembersInjector<GowinPointsView> create(
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new GowinPointsView_MembersInjector(appImageLoaderProvider);
  }

  @Override
  public void injectMembers(GowinPointsView instance) {
    // get() runs on every injection, so instance sharing depends on how the provider is scoped.
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.gowin.components.GowinPointsView.appImageLoader")
  public static void injectAppImageLoader(GowinPointsView instance,
      AppImageLoader appImageLoader) {
    // A direct field write, so the target field must stay non-private.
    instance.appImageLoader = appImageLoader;
  }
}
