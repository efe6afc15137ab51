/*
 * Fills the appImageLoader field of a DialogErrorBottomSheet from one held provider: injectMembers
 * gets a value and passes it to a static setter that can also be called with a loader already in
 * hand.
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
public final class DialogErrorBottomSheet_MembersInjector implements MembersInjector<DialogErrorBottomSheet> {
  public final Provider<AppImageLoader> appImageLoaderProvider;

  public DialogErrorBottomSheet_MembersInjector(
      Provider<AppImageLoader> appImageLoaderProvider) {
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  public static MembersInjector<DialogErrorBottomSheet> create(
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new DialogErrorBottomSheet_MembersInjector(appImageLoaderProvider);
  }

  @Override
  public void injectMembers(DialogErrorBottomSheet instance) {
    // Each call asks the provider anew, so injecting twice fetches twice.
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.core.components.DialogErrorBottomSheet.appImageLoader")
  public static void injectAppImageLoader(DialogErrorBottomSheet instance,
      AppImageLoader appImageLoader) {
    // Plain field write: the field cannot be private, and a null instance throws
    // NullPointerException.
    instance.appImageLoader = appImageLoader;
  }
}
