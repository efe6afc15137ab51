/*
 * Sets the image-loader field of a ChooseAccountDialog. create() wraps the provider, and each
 * injectMembers call pulls one value and stores it through the static setter.
 */
package com.lorrorel.money.presentation.component;

import com.lorrorel.core.AppImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ChooseAccountDialog_MembersInjector implements MembersInjector<ChooseAccountDialog> {
   public final Provider<AppImageLoader> appImageLoaderProvider;

   public ChooseAccountDialog_MembersInjector(Provider<AppImageLoader> appImageLoaderProvider) {
      this.appImageLoaderProvider = appImageLoaderProvider;
   }

   public static MembersInjector<ChooseAccountDialog> create(Provider<AppImageLoader> appImageLoaderProvider) {
      return new ChooseAccountDialog_MembersInjector(appImageLoaderProvider);
   }

   public void injectMembers(ChooseAccountDialog instance) {
      // Asks the provider anew on every call; whether the object is shared depends on its binding.
      injectAppImageLoader(instance, this.appImageLoaderProvider.get());
   }

   @InjectedFieldSignature("com.lorrorel.money.presentation.component.ChooseAccountDialog.appImageLoader")
   public static void injectAppImageLoader(ChooseAccountDialog instance, AppImageLoader appImageLoader) {
      // Direct field write, so the target field cannot be private; the annotation names it.
      instance.appImageLoader = appImageLoader;
   }
}
