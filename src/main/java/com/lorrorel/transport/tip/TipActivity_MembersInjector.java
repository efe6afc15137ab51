/*
 * Fills the injected fields of a TipActivity using six providers, each read once per injectMembers
 * call. The first three values are written through BaseActivity_MembersInjector's setters and the
 * next two through BaseTransportActivity_MembersInjector's. Only appImageLoader goes through this
 * class's own static setter.
 */
package com.lorrorel.transport.tip;

import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.base.BaseActivity_MembersInjector;
import com.lorrorel.core.events.EventManager;
import com.lorrorel.transport.BaseTransportActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TipActivity_MembersInjector implements MembersInjector<TipActivity> {
  /**
   * Providers are stored as given and are not queried until injectMembers runs.
   */
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<EventManager> eventManagerProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public TipActivity_MembersInjector(Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider, Provider<AddressUtils> addressUtilsProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.addressUtilsProvider = addressUtilsProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  /**
   * Returns a new injector on each call, with the providers passed straight to the constructor in
   * the same order.
   */
  public static MembersInjector<TipActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider, Provider<AddressUtils> addressUtilsProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new TipActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, eventManagerProvider, addressUtilsProvider, preferenceHelperProvider, appImageLoaderProvider);
  }

  @Override
  public void injectMembers(TipActivity instance) {
    // The base-class setters run before the subclass's own, so navigation, analytics, events,
    // address utils and preferences are all set before appImageLoader. If any get() throws, the
    // fields before it stay set and the ones after it are not written.
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseTransportActivity_MembersInjector.injectAddressUtils(instance, addressUtilsProvider.get());
    BaseTransportActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  /**
   * The setter writes TipActivity.appImageLoader directly, so that field must be reachable from
   * this package. A null value is stored as is.
   */
  @InjectedFieldSignature("com.lorrorel.transport.tip.TipActivity.appImageLoader")
  public static void injectAppImageLoader(TipActivity instance, AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }
}
