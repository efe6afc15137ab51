/*
 * Fills the one injected field of an ActivityCancellationDialog, its image loader, from a Dagger
 * provider. injectMembers resolves the provider and hands the value to the static setter, which
 * other injectors can also call to perform the same assignment.
 */
package com.lorrorel.transport.component.cancellationReason;

import com.lorrorel.core.AppImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ActivityCancellationDialog_MembersInjector implements MembersInjector<ActivityCancellationDialog> {
  public final Provider<AppImageLoader> appImageLoaderProvider;

  public ActivityCancellationDialog_MembersInjector(Provider<AppImageLoader> appImageLoaderProvider) {
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  public static MembersInjector<ActivityCancellationDialog> create(
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new ActivityCancellationDialog_MembersInjector(appImageLoaderProvider);
  }

  @Override
  public void injectMembers(ActivityCancellationDialog instance) {
    // get() is called again on every injection, so whether dialogs share one loader depends on the
    // binding's scope, not on this class.
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.transport.component.cancellationReason.ActivityCancellationDialog.appImageLoader")
  public static void injectAppImageLoader(ActivityCancellationDialog instance,
      AppImageLoader appImageLoader) {
    // This is a direct field write, so the dialog's appImageLoader field must stay reachable from
    // this package and must not be private.
    instance.appImageLoader = appImageLoader;
  }
}
