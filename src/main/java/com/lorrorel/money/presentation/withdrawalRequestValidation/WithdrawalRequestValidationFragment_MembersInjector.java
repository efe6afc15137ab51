/*
 * Fills the validation fragment's injected fields from four Dagger providers. injectMembers takes
 * one value from each provider and hands it to a setter. The analytics adapter is set through
 * BaseFragment_MembersInjector, and the navigation, event manager and image loader go through this
 * class's own static setters.
 */
package com.lorrorel.money.presentation.withdrawalRequestValidation;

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
public final class WithdrawalRequestValidationFragment_MembersInjector implements MembersInjector<WithdrawalRequestValidationFragment> {
  /**
   * Each provider is stored as given and queried again on every injectMembers call.
   */
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<EventManager> eventManagerProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public WithdrawalRequestValidationFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider, Provider<EventManager> eventManagerProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  public static MembersInjector<WithdrawalRequestValidationFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider, Provider<EventManager> eventManagerProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new WithdrawalRequestValidationFragment_MembersInjector(analyticsAdapterProvider, lorrorelNavigationProvider, eventManagerProvider, appImageLoaderProvider);
  }

  @Override
  public void injectMembers(WithdrawalRequestValidationFragment instance) {
    // The base-class field is set first, then the three subclass fields in this order. A provider
    // that throws leaves the fields after it unset, and each get() may return a new or shared
    // object depending on its binding.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    injectEventManager(instance, eventManagerProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  /**
   * The static setters let a caller assign one field without an injector instance; each simply
   * overwrites the field.
   */
  @InjectedFieldSignature("com.lorrorel.money.presentation.withdrawalRequestValidation.WithdrawalRequestValidationFragment.lorrorelNavigation")
  public static void injectLorrorelNavigation(WithdrawalRequestValidationFragment instance,
      LorrorelNavigation lorrorelNavigation) {
    instance.lorrorelNavigation = lorrorelNavigation;
  }

  @InjectedFieldSignature("com.lorrorel.money.presentation.withdrawalRequestValidation.WithdrawalRequestValidationFragment.eventManager")
  public static void injectEventManager(WithdrawalRequestValidationFragment instance,
      EventManager eventManager) {
    instance.eventManager = eventManager;
  }

  @InjectedFieldSignature("com.lorrorel.money.presentation.withdrawalRequestValidation.WithdrawalRequestValidationFragment.appImageLoader")
  public static void injectAppImageLoader(WithdrawalRequestValidationFragment instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }
}
