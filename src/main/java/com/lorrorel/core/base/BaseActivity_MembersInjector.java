/*
 * Fills the three injected fields of a BaseActivity from providers given at construction.
 * injectMembers takes one value from each provider, in the order navigation, analytics, events,
 * and passes each to a static setter. The static setters can also be called on their own to set a
 * single field without an injector instance.
 */
package com.lorrorel.core.base;

import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.events.EventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Each provider is read once per injectMembers call, so repeated injection may hand over a new
   * or the same object depending on the binding behind it.
   */
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<EventManager> eventManagerProvider;

  public BaseActivity_MembersInjector(Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider) {
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  /**
   * Same as calling the constructor; nothing is cached, so each call returns a new injector.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider) {
    return new BaseActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, eventManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectEventManager(instance, eventManagerProvider.get());
  }

  /**
   * The annotation records which field this setter writes; assigning it directly from this class
   * requires the field not to be private.
   */
  @InjectedFieldSignature("com.lorrorel.core.base.BaseActivity.lorrorelNavigation")
  public static void injectLorrorelNavigation(BaseActivity instance,
      LorrorelNavigation lorrorelNavigation) {
    instance.lorrorelNavigation = lorrorelNavigation;
  }

  @InjectedFieldSignature("com.lorrorel.core.base.BaseActivity.analyticsAdapter")
  public static void injectAnalyticsAdapter(BaseActivity instance,
      FirebaseAnalyticsAdapter analyticsAdapter) {
    instance.analyticsAdapter = analyticsAdapter;
  }

  @InjectedFieldSignature("com.lorrorel.core.base.BaseActivity.eventManager")
  public static void injectEventManager(BaseActivity instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }
}
