/*
 * Fills the injectable fields of a CartsFragment from three providers. The analytics adapter
 * belongs to the BaseFragment superclass and is set through that class's injector, while the image
 * loader and event manager are CartsFragment's own fields and are set here. Each provider is asked
 * for a value once per injectMembers call, so whether objects are shared between fragments depends
 * on how the providers are scoped.
 */
package com.lorrorel.user.fragments.carts;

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
public final class CartsFragment_MembersInjector implements MembersInjector<CartsFragment> {
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public final Provider<EventManager> eventManagerProvider;

  public CartsFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<EventManager> eventManagerProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  public static MembersInjector<CartsFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AppImageLoader> appImageLoaderProvider, Provider<EventManager> eventManagerProvider) {
    return new CartsFragment_MembersInjector(analyticsAdapterProvider, appImageLoaderProvider, eventManagerProvider);
  }

  @Override
  public void injectMembers(CartsFragment instance) {
    // The inherited field is assigned before the subclass's own fields, so the superclass part of
    // the fragment is filled first.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
    injectEventManager(instance, eventManagerProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.user.fragments.carts.CartsFragment.appImageLoader")
  public static void injectAppImageLoader(CartsFragment instance, AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }

  @InjectedFieldSignature("com.lorrorel.user.fragments.carts.CartsFragment.eventManager")
  public static void injectEventManager(CartsFragment instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }
}
