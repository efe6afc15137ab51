/*
 * Fills the injectable fields of an already constructed TokenListActivity from four providers.
 * Each call to injectMembers asks every provider once. The navigation, analytics and event fields
 * inherited from the base activity go through BaseActivity_MembersInjector. The one field declared
 * on TokenListActivity, appImageLoader, is set by this class's static method. Unlike the processor
 * list injector, no preference helper is supplied here.
 */
package com.lorrorel.payment.topup.token;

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
public final class TokenListActivity_MembersInjector implements MembersInjector<TokenListActivity> {
  /**
   * The providers are final and set once, so each injectMembers call reads from the same four
   * sources.
   */
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<EventManager> eventManagerProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public TokenListActivity_MembersInjector(Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  /**
   * Takes Dagger providers as they are.
   */
  public static MembersInjector<TokenListActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new TokenListActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, eventManagerProvider, appImageLoaderProvider);
  }

  /**
   * Wraps each javax.inject.Provider with Providers.asDaggerProvider before storing it.
   */
  public static MembersInjector<TokenListActivity> create(
      javax.inject.Provider<LorrorelNavigation> lorrorelNavigationProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      javax.inject.Provider<EventManager> eventManagerProvider,
      javax.inject.Provider<AppImageLoader> appImageLoaderProvider) {
    return new TokenListActivity_MembersInjector(Providers.asDaggerProvider(lorrorelNavigationProvider), Providers.asDaggerProvider(analyticsAdapterProvider), Providers.asDaggerProvider(eventManagerProvider), Providers.asDaggerProvider(appImageLoaderProvider));
  }

  /**
   * Base class fields are written before appImageLoader. If a provider throws, the fields after it
   * stay unset and the exception reaches the caller.
   */
  @Override
  public void injectMembers(TokenListActivity instance) {
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  /**
   * This method is public and static so appImageLoader can be set alone, for example from another
   * injector.
   */
  @InjectedFieldSignature("com.lorrorel.payment.topup.token.TokenListActivity.appImageLoader")
  public static void injectAppImageLoader(TokenListActivity instance, AppImageLoader appImageLoader) {
    // This is a plain assignment with no null check, and it replaces any earlier value.
    instance.appImageLoader = appImageLoader;
  }
}
