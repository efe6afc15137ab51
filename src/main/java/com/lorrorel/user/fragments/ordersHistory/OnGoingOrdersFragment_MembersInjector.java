/*
 * Injects OnGoingOrdersFragment's fields from three providers, following its class hierarchy.
 * BaseFragment_MembersInjector sets the analytics adapter, BaseOrderFragment_MembersInjector sets
 * eventManager, and then this class sets the fragment's own appImageLoader. Each injectMembers
 * call pulls one value from each provider.
 */
package com.lorrorel.user.fragments.ordersHistory;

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
public final class OnGoingOrdersFragment_MembersInjector implements MembersInjector<OnGoingOrdersFragment> {
  /**
   * For the field declared in BaseFragment; it is set through that class's static injector.
   */
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  /**
   * For the eventManager field declared in BaseOrderFragment, reused from that class's injector.
   */
  public final Provider<EventManager> eventManagerProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public OnGoingOrdersFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  /**
   * Only stores the providers; values are pulled later, in injectMembers.
   */
  public static MembersInjector<OnGoingOrdersFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new OnGoingOrdersFragment_MembersInjector(analyticsAdapterProvider, eventManagerProvider, appImageLoaderProvider);
  }

  @Override
  public void injectMembers(OnGoingOrdersFragment instance) {
    // Fields are set from the base class down: BaseFragment, then BaseOrderFragment, then this
    // fragment.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseOrderFragment_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  /**
   * Sets the subclass's own appImageLoader field, assigning the value exactly as passed.
   */
  @InjectedFieldSignature("com.lorrorel.user.fragments.ordersHistory.OnGoingOrdersFragment.appImageLoader")
  public static void injectAppImageLoader(OnGoingOrdersFragment instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }
}
