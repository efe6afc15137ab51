/*
 * Fills three fields of a DialogAccountInfo: image loader, preference helper and navigation.
 * create() bundles one provider per field. injectMembers reads each provider once and writes the
 * value through the matching static setter. The static setters can also be called alone to set one
 * field without the others.
 */
package com.lorrorel.money.presentation.component;

import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class DialogAccountInfo_MembersInjector implements MembersInjector<DialogAccountInfo> {
   /**
    * One provider per injected field; the constructor stores them in the same order they are later
    * used.
    */
   public final Provider<AppImageLoader> appImageLoaderProvider;
   public final Provider<PreferenceHelper> preferenceHelperProvider;
   public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

   public DialogAccountInfo_MembersInjector(Provider<AppImageLoader> appImageLoaderProvider,
           Provider<PreferenceHelper> preferenceHelperProvider, Provider<LorrorelNavigation> lorrorelNavigationProvider) {
      this.appImageLoaderProvider = appImageLoaderProvider;
      this.preferenceHelperProvider = preferenceHelperProvider;
      this.lorrorelNavigationProvider = lorrorelNavigationProvider;
   }

   public static MembersInjector<DialogAccountInfo> create(Provider<AppImageLoader> appImageLoaderProvider, Provider<PreferenceHelper> preferenceHelperProvider, Provider<LorrorelNavigation> lorrorelNavigationProvider) {
      return new DialogAccountInfo_MembersInjector(appImageLoaderProvider, preferenceHelperProvider, lorrorelNavigationProvider);
   }

   /**
    * Every call asks each provider once, so injecting the same instance twice overwrites all three
    * fields with whatever the providers return then.
    */
   public void injectMembers(DialogAccountInfo instance) {
      // Fields are set in a fixed order: image loader, then preference helper, then navigation. If
      // a provider throws, the fields after it stay unset.
      injectAppImageLoader(instance, this.appImageLoaderProvider.get());
      injectPreferenceHelper(instance, this.preferenceHelperProvider.get());
      injectLorrorelNavigation(instance, this.lorrorelNavigationProvider.get());
   }

   @InjectedFieldSignature("com.lorrorel.money.presentation.component.DialogAccountInfo.appImageLoader")
   public static void injectAppImageLoader(DialogAccountInfo instance, AppImageLoader appImageLoader) {
      // Direct writes like this one need the fields to be non-private; each annotation names the
      // field it targets.
      instance.appImageLoader = appImageLoader;
   }

   @InjectedFieldSignature("com.lorrorel.money.presentation.component.DialogAccountInfo.preferenceHelper")
   public static void injectPreferenceHelper(DialogAccountInfo instance, PreferenceHelper preferenceHelper) {
      instance.preferenceHelper = preferenceHelper;
   }

   @InjectedFieldSignature("com.lorrorel.money.presentation.component.DialogAccountInfo.lorrorelNavigation")
   public static void injectLorrorelNavigation(DialogAccountInfo instance, LorrorelNavigation lorrorelNavigation) {
      instance.lorrorelNavigation = lorrorelNavigation;
   }
}
