/*
 * Fills the four injected fields of a SoldDigitalOrdersFragment from providers handed in at
 * construction. The constructor and create only store the providers, and nothing is fetched until
 * injectMembers runs. injectMembers calls get() on each provider and passes the value to a setter.
 * The analytics adapter goes through the base fragment's own setter in
 * BaseFragment_MembersInjector, and the other three fields are written by static setters here,
 * which can also be called alone to set one field.
 */
package com.lorrorel.user.fragments.digitalOrders.list;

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
public final class SoldDigitalOrdersFragment_MembersInjector implements MembersInjector<SoldDigitalOrdersFragment> {
  /**
   * Supplies the adapter passed to BaseFragment_MembersInjector; its get() runs once per
   * injectMembers call.
   */
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<EventManager> eventManagerProvider;

  public SoldDigitalOrdersFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<EventManager> eventManagerProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  /**
   * Same effect as the constructor: the providers are held, not read, so building the injector
   * resolves no dependency.
   */
  public static MembersInjector<SoldDigitalOrdersFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<EventManager> eventManagerProvider) {
    return new SoldDigitalOrdersFragment_MembersInjector(analyticsAdapterProvider, appImageLoaderProvider, lorrorelNavigationProvider, eventManagerProvider);
  }

  @Override
  public void injectMembers(SoldDigitalOrdersFragment instance) {
    // The base-class field is set first, then this class's fields; each get() resolves its
    // dependency at injection time, not when the injector was built.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
    injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    injectEventManager(instance, eventManagerProvider.get());
  }

  /**
   * The signature string names the target field; the setter assigns it directly, so that field
   * must be visible from this package.
   */
  @InjectedFieldSignature("com.lorrorel.user.fragments.digitalOrders.list.SoldDigitalOrdersFragment.appImageLoader")
  public static void injectAppImageLoader(SoldDigitalOrdersFragment instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }

  /**
   * Writes straight into the fragment with no null check, so a null from the provider is stored as
   * is.
   */
  @InjectedFieldSignature("com.lorrorel.user.fragments.digitalOrders.list.SoldDigitalOrdersFragment.lorrorelNavigation")
  public static void injectLorrorelNavigation(SoldDigitalOrdersFragment instance,
      LorrorelNavigation lorrorelNavigation) {
    instance.lorrorelNavigation = lorrorelNavigation;
  }

  /**
   * Last of the three fields injectMembers sets after the base-class adapter.
   */
  @InjectedFieldSignature("com.lorrorel.user.fragments.digitalOrders.list.SoldDigitalOrdersFragment.eventManager")
  public static void injectEventManager(SoldDigitalOrdersFragment instance,
      EventManager eventManager) {
    instance.eventManager = eventManager;
  }
}
