/*
 * Sets the appImageLoader field of a DialogBottomSheetReverse from a single held provider:
 * injectMembers fetches a value and passes it to a static setter, which callers may also use with
 * a loader they already hold.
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
public final class DialogBottomSheetReverse_MembersInjector implements MembersInjector<DialogBottomSheetReverse> {
  public final Provider<AppImageLoader> appImageLoaderProvider;

  public DialogBottomSheetReverse_MembersInjector(
      Provider<AppImageLoader> appImageLoaderProvider) {
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  public static MembersInjector<DialogBottomSheetReverse> create(
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new DialogBottomSheetReverse_MembersInjector(appImageLoaderProvider);
  }

  @Override
  public void injectMembers(DialogBottomSheetReverse instance) {
    // A fresh get per call, so each injection asks the provider again rather than reusing an
    // earlier value.
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.core.components.DialogBottomSheetReverse.appImageLoader")
  public static void injectAppImageLoader(DialogBottomSheetReverse instance,
      AppImageLoader appImageLoader) {
    // Writes the field directly, so it must not be private; passing a null instance throws
    // NullPointerException.
    instance.appImageLoader = appImageLoader;
  }
}
