/*
 * Injects the fields of the generic BaseOrderFragment. injectMembers sets the analytics adapter
 * inherited from BaseFragment, then the eventManager field declared in BaseOrderFragment. The
 * static injectEventManager is shared: OnGoingOrdersFragment_MembersInjector calls it too, so the
 * assignment for this field lives in one place.
 */
package com.lorrorel.user.fragments.ordersHistory;

import androidx.viewbinding.ViewBinding;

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
public final class BaseOrderFragment_MembersInjector<Binding extends ViewBinding> implements MembersInjector<BaseOrderFragment<Binding>> {
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<EventManager> eventManagerProvider;

  public BaseOrderFragment_MembersInjector(Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  /**
   * Binding is inferred at the call site and only affects static typing, since the same two
   * providers are stored either way.
   */
  public static <Binding extends ViewBinding> MembersInjector<BaseOrderFragment<Binding>> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider) {
    return new BaseOrderFragment_MembersInjector<Binding>(analyticsAdapterProvider, eventManagerProvider);
  }

  @Override
  public void injectMembers(BaseOrderFragment<Binding> instance) {
    // Base field first, then eventManager, matching the order in which the classes declare them.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectEventManager(instance, eventManagerProvider.get());
  }

  /**
   * Public static so subclass injectors can set eventManager without duplicating this assignment.
   */
  @InjectedFieldSignature("com.lorrorel.user.fragments.ordersHistory.BaseOrderFragment.eventManager")
  public static <Binding extends ViewBinding> void injectEventManager(BaseOrderFragment<Binding> instance,
      EventManager eventManager) {
    instance.eventManager = eventManager;
  }
}
