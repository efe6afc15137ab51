/*
 * Fills the injectable fields of a MerchantResultFragment from three providers stored at
 * construction. injectMembers takes a value from each provider. It sets the analytics adapter
 * through the BaseFragment helper and both the image loader and the event manager through this
 * class's own setters. The event manager here is a field of MerchantResultFragment itself. Each
 * injectMembers call asks every provider anew.
 */
package com.lorrorel.user.fragments.searchResult;

import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.base.BaseFragment_MembersInjector;
import com.lorrorel.core.events.EventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MerchantResultFragment_MembersInjector implements MembersInjector<MerchantResultFragment> {
  private final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  private final Provider<AppImageLoader> appImageLoaderProvider;

  private final Provider<EventManager> eventManagerProvider;

  public MerchantResultFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AppImageLoader> appImageLoaderProvider, Provider<EventManager> eventManagerProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  // Returns a new injector each time, with the image loader provider before the event manager
  // provider, matching the constructor.
  public static MembersInjector<MerchantResultFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AppImageLoader> appImageLoaderProvider, Provider<EventManager> eventManagerProvider) {
    return new MerchantResultFragment_MembersInjector(analyticsAdapterProvider, appImageLoaderProvider, eventManagerProvider);
  }

  @Override
  public void injectMembers(MerchantResultFragment instance) {
    // The base-class field is filled before the two fields this fragment declares.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
    injectEventManager(instance, eventManagerProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.user.fragments.searchResult.MerchantResultFragment.appImageLoader")
  public static void injectAppImageLoader(MerchantResultFragment instance,
      AppImageLoader appImageLoader) {
    // Writes the field directly, so appImageLoader must not be private.
    instance.appImageLoader = appImageLoader;
  }

  @InjectedFieldSignature("com.lorrorel.user.fragments.searchResult.MerchantResultFragment.eventManager")
  public static void injectEventManager(MerchantResultFragment instance,
      EventManager eventManager) {
    // Sets the eventManager field declared on MerchantResultFragment, which also must not be
    // private.
    instance.eventManager = eventManager;
  }
}
