/*
 * Fills the appImageLoader field of a DialogBottomSheetInfo from one held provider: injectMembers
 * gets a value and passes it to a static setter that can also be called with a value the caller
 * already has.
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
public final class DialogBottomSheetInfo_MembersInjector implements MembersInjector<DialogBottomSheetInfo> {
  public final Provider<AppImageLoader> appImageLoaderProvider;

  public DialogBottomSheetInfo_MembersInjector(
      Provider<AppImageLoader> appImageLoaderProvider) {
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  public static MembersInjector<DialogBottomSheetInfo> create(
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new DialogBottomSheetInfo_MembersInjector(appImageLoaderProvider);
  }

  @Override
  public void injectMembers(DialogBottomSheetInfo instance) {
    // get is called on every injection, so injecting the same dialog twice asks the provider
    // twice.
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.core.components.DialogBottomSheetInfo.appImageLoader")
  public static void injectAppImageLoader(DialogBottomSheetInfo instance,
      AppImageLoader appImageLoader) {
    // Direct field write: the field cannot be private, and a null instance throws
    // NullPointerException.
    instance.appImageLoader = appImageLoader;
  }
}
