/*
 * Dagger members injector that fills the appImageLoader field of a GowinEarningPointsView. create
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
public final class GowinEarningPointsView_MembersInjector implements MembersInjector<GowinEarningPointsView> {
  public final Provider<AppImageLoader> appImageLoaderProvider;

  public GowinEarningPointsView_MembersInjector(Provider<AppImageLoader> appImageLoaderProvider) {
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  public static MembersInjector<GowinEarningPointsView> create(
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new GowinEarningPointsView_MembersInjector(appImageLoaderProvider);
  }

  @Override
  public void injectMembers(GowinEarningPointsView instance) {
    // get() runs once per injection, so whether views share a loader depends on how the provider
    // is scoped.
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.gowin.components.GowinEarningPointsView.appImageLoader")
  public static void injectAppImageLoader(GowinEarningPointsView instance,
      AppImageLoader appImageLoader) {
    // A direct field write, so the target field must stay non-private for this class to compile.
    instance.appImageLoader = appImageLoader;
  }
}
