/*
 * Sets the injectable fields of PromoCodeDetailsActivity from four providers. injectMembers fills
 * the three fields declared on BaseActivity through BaseActivity_MembersInjector, then the
 * activity's own appImageLoader field. create and the constructor only store the providers.
 */
package com.lorrorel.promotion.details;

import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.base.BaseActivity_MembersInjector;
import com.lorrorel.core.events.EventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PromoCodeDetailsActivity_MembersInjector implements MembersInjector<PromoCodeDetailsActivity> {
  /**
   * The four providers are kept and queried on every injectMembers call, so each call gets
   * whatever instance the provider's binding supplies at that moment.
   */
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<EventManager> eventManagerProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public PromoCodeDetailsActivity_MembersInjector(Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider, Provider<AppImageLoader> appImageLoaderProvider) {
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  /**
   * Static factory that only forwards to the constructor; no provider is called until
   * injectMembers runs.
   */
  public static MembersInjector<PromoCodeDetailsActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider, Provider<AppImageLoader> appImageLoaderProvider) {
    return new PromoCodeDetailsActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, eventManagerProvider, appImageLoaderProvider);
  }

  @Override
  public void injectMembers(PromoCodeDetailsActivity instance) {
    // Base class fields are set first, then the subclass field. Each get() runs here, at injection
    // time, not when the injector is created.
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.promotion.details.PromoCodeDetailsActivity.appImageLoader")
  public static void injectAppImageLoader(PromoCodeDetailsActivity instance,
      AppImageLoader appImageLoader) {
    // The field is written directly, so appImageLoader must stay non-private and reachable from
    // this package.
    instance.appImageLoader = appImageLoader;
  }
}
