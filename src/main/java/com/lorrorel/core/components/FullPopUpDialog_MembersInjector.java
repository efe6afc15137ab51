/*
 * Sets a FullPopUpDialog's appImageLoader from one stored provider; injectMembers pulls a value
 * and hands it to a static setter also usable with a loader the caller already holds.
 */
package com.lorrorel.core.components;

import com.lorrorel.core.AppImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FullPopUpDialog_MembersInjector implements MembersInjector<FullPopUpDialog> {
  public final Provider<AppImageLoader> appImageLoaderProvider;

  public FullPopUpDialog_MembersInjector(Provider<AppImageLoader> appImageLoaderProvider) {
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  public static MembersInjector<FullPopUpDialog> create(
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new FullPopUpDialog_MembersInjector(appImageLoaderProvider);
  }

  @Override
  public void injectMembers(FullPopUpDialog instance) {
    // The provider is queried on every call, so a repeated injection fetches again.
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.core.components.FullPopUpDialog.appImageLoader")
  public static void injectAppImageLoader(FullPopUpDialog instance,
      AppImageLoader appImageLoader) {
    // Direct field assignment: the field cannot be private, and a null instance throws
    // NullPointerException.
    instance.appImageLoader = appImageLoader;
  }
}
