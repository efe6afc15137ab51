/*
 * Fills CourierHomeFragment's four fields from the stored providers. Each injectMembers call takes
 * one new value from every provider and writes them in order: first the analytics adapter through
 * BaseFragment's injector, then the image loader, the navigation and the event manager through the
 * static helpers here. create and the constructor are equivalent. Each static helper is a plain
 * assignment and can set one field without the others.
 */
package com.lorrorel.courier.home;

import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.base.BaseFragment_MembersInjector;
import com.lorrorel.core.events.EventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CourierHomeFragment_MembersInjector implements MembersInjector<CourierHomeFragment> {
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<EventManager> eventManagerProvider;

  public CourierHomeFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<EventManager> eventManagerProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  public static MembersInjector<CourierHomeFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<EventManager> eventManagerProvider) {
    return new CourierHomeFragment_MembersInjector(analyticsAdapterProvider, appImageLoaderProvider, lorrorelNavigationProvider, eventManagerProvider);
  }

  @Override
  public void injectMembers(CourierHomeFragment instance) {
    // The analytics field is declared in BaseFragment, so the base class's injector writes it and
    // the same write is not repeated here.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
    injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    // The event manager is set last. No step here reads an earlier field, so only the provider
    // calls depend on this order.
    injectEventManager(instance, eventManagerProvider.get());
  }

  /**
   * Direct field writes: appImageLoader, lorrorelNavigation and eventManager must not be private in
   * CourierHomeFragment.
   */
  @InjectedFieldSignature("com.lorrorel.courier.home.CourierHomeFragment.appImageLoader")
  public static void injectAppImageLoader(CourierHomeFragment instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }

  @InjectedFieldSignature("com.lorrorel.courier.home.CourierHomeFragment.lorrorelNavigation")
  public static void injectLorrorelNavigation(CourierHomeFragment instance,
      LorrorelNavigation lorrorelNavigation) {
    instance.lorrorelNavigation = lorrorelNavigation;
  }

  @InjectedFieldSignature("com.lorrorel.courier.home.CourierHomeFragment.eventManager")
  public static void injectEventManager(CourierHomeFragment instance, EventManager eventManager) {
    // Injecting twice only replaces the reference. Nothing here checks whether the field was
    // already set.
    instance.eventManager = eventManager;
  }
}
