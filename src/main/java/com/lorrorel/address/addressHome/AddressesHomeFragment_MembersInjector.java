/*
 * Sets the injected fields of an AddressesHomeFragment from two providers. injectMembers first
 * sets the analytics adapter through the base fragment's injector. It then sets the fragment's own
 * eventManager through the static injectEventManager. That method writes the field directly from
 * this class, so the field cannot be private.
 */
package com.lorrorel.address.addressHome;

import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.base.BaseFragment_MembersInjector;
import com.lorrorel.core.events.EventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AddressesHomeFragment_MembersInjector implements MembersInjector<AddressesHomeFragment> {
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<EventManager> eventManagerProvider;

  public AddressesHomeFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  public static MembersInjector<AddressesHomeFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider) {
    return new AddressesHomeFragment_MembersInjector(analyticsAdapterProvider, eventManagerProvider);
  }

  @Override
  public void injectMembers(AddressesHomeFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    // The event manager is declared on AddressesHomeFragment itself, so it is assigned here rather
    // than through the base fragment injector.
    injectEventManager(instance, eventManagerProvider.get());
  }

  /**
   * The annotation records the field's fully qualified name for Dagger; the method is a plain
   * assignment with no null check.
   */
  @InjectedFieldSignature("com.lorrorel.address.addressHome.AddressesHomeFragment.eventManager")
  public static void injectEventManager(AddressesHomeFragment instance,
      EventManager eventManager) {
    instance.eventManager = eventManager;
  }
}
