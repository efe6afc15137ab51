/*
 * Fills MoneyHomeFragment's injected fields from five providers. injectMembers asks each provider
 * once per call; analytics is set through BaseFragment_MembersInjector, then preference helper,
 * image loader, navigation and event manager through the static methods below. Each static method
 * writes its field directly, so those fields must stay reachable from this package and keep the
 * names recorded in their InjectedFieldSignature strings.
 */
package com.lorrorel.money.presentation.home;

import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.base.BaseFragment_MembersInjector;
import com.lorrorel.core.events.EventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MoneyHomeFragment_MembersInjector implements MembersInjector<MoneyHomeFragment> {
  /**
   * Analytics belongs to BaseFragment, so it is assigned through BaseFragment_MembersInjector
   * rather than by a method in this class.
   */
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<EventManager> eventManagerProvider;

  /**
   * Provider order matches create and the order injectMembers uses them; swapping two arguments of
   * the same type position would wire the wrong dependency.
   */
  public MoneyHomeFragment_MembersInjector(Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppImageLoader> appImageLoaderProvider, Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<EventManager> eventManagerProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  public static MembersInjector<MoneyHomeFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppImageLoader> appImageLoaderProvider, Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<EventManager> eventManagerProvider) {
    return new MoneyHomeFragment_MembersInjector(analyticsAdapterProvider, preferenceHelperProvider, appImageLoaderProvider, lorrorelNavigationProvider, eventManagerProvider);
  }

  @Override
  public void injectMembers(MoneyHomeFragment instance) {
    // The base class field is set first, then the fragment's own four fields; injectMembers
    // returns nothing and does not check for null values.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
    injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    injectEventManager(instance, eventManagerProvider.get());
  }

  /**
   * Static so a caller holding a ready PreferenceHelper can set the field without a provider or an
   * instance of this class.
   */
  @InjectedFieldSignature("com.lorrorel.money.presentation.home.MoneyHomeFragment.preferenceHelper")
  public static void injectPreferenceHelper(MoneyHomeFragment instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  /**
   * Plain field write; calling it again replaces the earlier loader.
   */
  @InjectedFieldSignature("com.lorrorel.money.presentation.home.MoneyHomeFragment.appImageLoader")
  public static void injectAppImageLoader(MoneyHomeFragment instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }

  /**
   * Direct assignment, so lorrorelNavigation must stay non-private and keep this name.
   */
  @InjectedFieldSignature("com.lorrorel.money.presentation.home.MoneyHomeFragment.lorrorelNavigation")
  public static void injectLorrorelNavigation(MoneyHomeFragment instance,
      LorrorelNavigation lorrorelNavigation) {
    instance.lorrorelNavigation = lorrorelNavigation;
  }

  /**
   * Plain field write like the others; the name in the signature string must match the field.
   */
  @InjectedFieldSignature("com.lorrorel.money.presentation.home.MoneyHomeFragment.eventManager")
  public static void injectEventManager(MoneyHomeFragment instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }
}
