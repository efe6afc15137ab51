/*
 * Injects ViewAllHomeServicesDialog's only field that is handled here, its image loader, taking a
 * fresh provider result on every injectMembers call. The value is written straight into the
 * dialog's field, so that field cannot be private.
 */
package com.lorrorel.user.home;

import com.lorrorel.core.AppImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ViewAllHomeServicesDialog_MembersInjector implements MembersInjector<ViewAllHomeServicesDialog> {
  public final Provider<AppImageLoader> appImageLoaderProvider;

  public ViewAllHomeServicesDialog_MembersInjector(Provider<AppImageLoader> appImageLoaderProvider) {
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  public static MembersInjector<ViewAllHomeServicesDialog> create(
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new ViewAllHomeServicesDialog_MembersInjector(appImageLoaderProvider);
  }

  @Override
  public void injectMembers(ViewAllHomeServicesDialog instance) {
    // Resolved at once, not through a Lazy, so the loader exists as soon as the dialog has been
    // injected.
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.user.home.ViewAllHomeServicesDialog.appImageLoader")
  public static void injectAppImageLoader(ViewAllHomeServicesDialog instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }
}
