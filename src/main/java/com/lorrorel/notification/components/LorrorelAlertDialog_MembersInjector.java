/*
 * Fills the three injected fields of LorrorelAlertDialog (image loader, preference helper and
 * navigation) from Dagger providers. The constructor, or create(), only stores the providers.
 * injectMembers asks each provider for a value at the time it runs and passes that value to the
 * static setter for its field. Each injection therefore gets whatever the providers return at that
 * moment.
 */
package com.lorrorel.notification.components;

import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LorrorelAlertDialog_MembersInjector implements MembersInjector<LorrorelAlertDialog> {
  /**
   * Providers are stored rather than values. get() is called once per field on each injectMembers
   * call.
   */
  public final Provider<AppImageLoader> appImageLoaderProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public LorrorelAlertDialog_MembersInjector(Provider<AppImageLoader> appImageLoaderProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider) {
    this.appImageLoaderProvider = appImageLoaderProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
  }

  /**
   * Factory form of the constructor, taking the same three providers in the same order.
   */
  public static MembersInjector<LorrorelAlertDialog> create(
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider) {
    return new LorrorelAlertDialog_MembersInjector(appImageLoaderProvider, preferenceHelperProvider, lorrorelNavigationProvider);
  }

  @Override
  public void injectMembers(LorrorelAlertDialog instance) {
    // Fields are filled in the order image loader, preference helper, navigation. If a provider's
    // get() throws, the fields after it stay unset.
    injectAppImageLoader(instance, appImageLoaderProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
  }

  /**
   * Assigns the field directly, so appImageLoader must not be private in LorrorelAlertDialog; the
   * annotation names the field it fills.
   */
  @InjectedFieldSignature("com.lorrorel.notification.components.LorrorelAlertDialog.appImageLoader")
  public static void injectAppImageLoader(LorrorelAlertDialog instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }

  @InjectedFieldSignature("com.lorrorel.notification.components.LorrorelAlertDialog.preferenceHelper")
  public static void injectPreferenceHelper(LorrorelAlertDialog instance,
      PreferenceHelper preferenceHelper) {
    // Each setter overwrites its field. A second injectMembers call replaces the earlier values
    // with fresh ones from the providers.
    instance.preferenceHelper = preferenceHelper;
  }

  @InjectedFieldSignature("com.lorrorel.notification.components.LorrorelAlertDialog.lorrorelNavigation")
  public static void injectLorrorelNavigation(LorrorelAlertDialog instance,
      LorrorelNavigation lorrorelNavigation) {
    instance.lorrorelNavigation = lorrorelNavigation;
  }
}
