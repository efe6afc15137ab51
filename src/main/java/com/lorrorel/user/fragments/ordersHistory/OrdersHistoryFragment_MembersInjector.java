/*
 * Fills the injectable fields of an OrdersHistoryFragment from three providers held since
 * construction. injectMembers takes one value from each provider and passes it to a static setter.
 * The analytics adapter goes through the BaseFragment setter, the event manager through the
 * BaseOrderFragment setter, and the image loader through this class's own setter. Each field is
 * therefore written by the helper of the class that declares it. Every call to injectMembers calls
 * get() on each provider again.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrdersHistoryFragment_MembersInjector implements MembersInjector<OrdersHistoryFragment> {
  private final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<AppImageLoader> appImageLoaderProvider;

  public OrdersHistoryFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider, Provider<AppImageLoader> appImageLoaderProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  // Takes the same arguments in the same order as the constructor and builds a new injector on
  // each call.
  public static MembersInjector<OrdersHistoryFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider, Provider<AppImageLoader> appImageLoaderProvider) {
    return new OrdersHistoryFragment_MembersInjector(analyticsAdapterProvider, eventManagerProvider, appImageLoaderProvider);
  }

  @Override
  public void injectMembers(OrdersHistoryFragment instance) {
    // The ancestor fields are filled first and this fragment's own field last, so anything that
    // reads base fields during this method already finds them set.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseOrderFragment_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.user.fragments.ordersHistory.OrdersHistoryFragment.appImageLoader")
  public static void injectAppImageLoader(OrdersHistoryFragment instance,
      AppImageLoader appImageLoader) {
    // Assigns the field directly, so appImageLoader cannot be private.
    instance.appImageLoader = appImageLoader;
  }
}
