/*
 * Sets the image-loader field of a ChooseMethodDialog. create() wraps the provider, and
 * injectMembers pulls one value per call and stores it via the static setter.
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
public final class ChooseMethodDialog_MembersInjector implements MembersInjector<ChooseMethodDialog> {
   public final Provider<AppImageLoader> appImageLoaderProvider;

   public ChooseMethodDialog_MembersInjector(Provider<AppImageLoader> appImageLoaderProvider) {
      this.appImageLoaderProvider = appImageLoaderProvider;
   }

   public static MembersInjector<ChooseMethodDialog> create(Provider<AppImageLoader> appImageLoaderProvider) {
      return new ChooseMethodDialog_MembersInjector(appImageLoaderProvider);
   }

   public void injectMembers(ChooseMethodDialog instance) {
      // Queries the provider on every call; sharing of the result depends on the binding.
      injectAppImageLoader(instance, this.appImageLoaderProvider.get());
   }

   @InjectedFieldSignature("com.lorrorel.money.presentation.component.ChooseMethodDialog.appImageLoader")
   public static void injectAppImageLoader(ChooseMethodDialog instance, AppImageLoader appImageLoader) {
      // Assigns the field directly, so it must stay non-private; the annotation names that field.
      instance.appImageLoader = appImageLoader;
   }
}
