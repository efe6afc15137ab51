/*
 * Fills the appImageLoader field of a HomeServicesDialog. The provider comes in through create or
 * the constructor. injectMembers asks it for an AppImageLoader on each call and hands the result
 * to the static injectAppImageLoader, which can also be called alone.
 */
package com.lorrorel.user.components;

import com.lorrorel.core.AppImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HomeServicesDialog_MembersInjector implements MembersInjector<HomeServicesDialog> {
  public final Provider<AppImageLoader> appImageLoaderProvider;

  public HomeServicesDialog_MembersInjector(Provider<AppImageLoader> appImageLoaderProvider) {
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  public static MembersInjector<HomeServicesDialog> create(
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new HomeServicesDialog_MembersInjector(appImageLoaderProvider);}

  @Override
  public void injectMembers(HomeServicesDialog instance) {
    // One provider lookup per injectMembers call, so injecting twice reads the provider twice.
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.user.components.HomeServicesDialog.appImageLoader")
  public static void injectAppImageLoader(HomeServicesDialog instance,
      AppImageLoader appImageLoader) {
    // A direct field write, so the dialog's appImageLoader field must stay visible to this package
    // and keep this type. The annotation records its full name.
    instance.appImageLoader = appImageLoader;
  }
}
