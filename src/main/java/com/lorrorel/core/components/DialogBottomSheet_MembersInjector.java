/*
 * Supplies a DialogBottomSheet's appImageLoader from one stored provider; injectMembers pulls a
 * value and hands it to a static setter that also works with a loader the caller already has.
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
public final class DialogBottomSheet_MembersInjector implements MembersInjector<DialogBottomSheet> {
  public final Provider<AppImageLoader> appImageLoaderProvider;

  public DialogBottomSheet_MembersInjector(Provider<AppImageLoader> appImageLoaderProvider) {
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  public static MembersInjector<DialogBottomSheet> create(
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new DialogBottomSheet_MembersInjector(appImageLoaderProvider);
  }

  @Override
  public void injectMembers(DialogBottomSheet instance) {
    // The provider is asked on every call, so a second injection fetches again.
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.core.components.DialogBottomSheet.appImageLoader")
  public static void injectAppImageLoader(DialogBottomSheet instance,
      AppImageLoader appImageLoader) {
    // Direct field assignment: the field cannot be private, and a null instance throws
    // NullPointerException.
    instance.appImageLoader = appImageLoader;
  }
}
