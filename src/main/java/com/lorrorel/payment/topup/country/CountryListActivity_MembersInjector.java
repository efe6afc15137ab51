/*
 * Fills the dependency fields of an already created CountryListActivity. Navigation, analytics and
 * the event manager go into base activity fields via BaseActivity_MembersInjector, and the image
 * loader goes into the activity's own appImageLoader field. The create overloads accept either
 * Dagger or javax.inject providers and both end in the same constructor. injectMembers then draws
 * one value from each of the four providers and assigns it.
 */
package com.lorrorel.payment.topup.country;

import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.base.BaseActivity_MembersInjector;
import com.lorrorel.core.events.EventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CountryListActivity_MembersInjector implements MembersInjector<CountryListActivity> {
  /**
   * The providers stay fixed after construction. The first three serve the same base activity
   * fields that TopUpActivity's injector fills, and the fourth serves appImageLoader.
   */
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<EventManager> eventManagerProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public CountryListActivity_MembersInjector(Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  public static MembersInjector<CountryListActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new CountryListActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, eventManagerProvider, appImageLoaderProvider);
  }

  /**
   * Writes the field directly, so CountryListActivity.appImageLoader cannot be private. The
   * annotation records that exact field.
   */
  @InjectedFieldSignature("com.lorrorel.payment.topup.country.CountryListActivity.appImageLoader")
  public static void injectAppImageLoader(CountryListActivity instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }

  public static MembersInjector<CountryListActivity> create(
      javax.inject.Provider<LorrorelNavigation> lorrorelNavigationProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      javax.inject.Provider<EventManager> eventManagerProvider,
      javax.inject.Provider<AppImageLoader> appImageLoaderProvider) {
    // Each javax.inject.Provider is adapted with Providers.asDaggerProvider before it is stored.
    return new CountryListActivity_MembersInjector(Providers.asDaggerProvider(lorrorelNavigationProvider), Providers.asDaggerProvider(analyticsAdapterProvider), Providers.asDaggerProvider(eventManagerProvider), Providers.asDaggerProvider(appImageLoaderProvider));
  }

  @Override
  public void injectMembers(CountryListActivity instance) {
    // Base class fields are injected first and the activity's own field last. Each provider is
    // asked for a value once per call.
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }
}
