/*
 * Fills the injected fields of an OfflineScanFragment. It keeps one provider per dependency, and
 * injectMembers pulls a value from each in a fixed order. The analytics adapter goes to the base
 * fragment's injector, and the navigation helper, Gson instance and session manager are written
 * directly by this class's static methods. Those static methods can also be called alone to set
 * one field.
 */
package com.lorrorel.money.presentation.offline;

import com.google.gson.Gson;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OfflineScanFragment_MembersInjector implements MembersInjector<OfflineScanFragment> {
  /**
   * Serves the analytics field declared on BaseFragment, so it has no inject method in this class.
   */
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  /**
   * Stores the providers only; nothing is created until injectMembers runs.
   */
  public OfflineScanFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider, Provider<Gson> gsonProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.gsonProvider = gsonProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<OfflineScanFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider, Provider<Gson> gsonProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new OfflineScanFragment_MembersInjector(analyticsAdapterProvider, lorrorelNavigationProvider, gsonProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(OfflineScanFragment instance) {
    // The base-class field is set first, then navigation, Gson and session manager. A provider
    // that throws leaves the fields after it unset.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    injectGson(instance, gsonProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.money.presentation.offline.OfflineScanFragment.lorrorelNavigation")
  public static void injectLorrorelNavigation(OfflineScanFragment instance,
      LorrorelNavigation lorrorelNavigation) {
    instance.lorrorelNavigation = lorrorelNavigation;
  }

  /**
   * Direct assignment, so the fragment's gson field must not be private; any value already in it
   * is replaced.
   */
  @InjectedFieldSignature("com.lorrorel.money.presentation.offline.OfflineScanFragment.gson")
  public static void injectGson(OfflineScanFragment instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * No null check, so whatever the provider returns, including null, is stored.
   */
  @InjectedFieldSignature("com.lorrorel.money.presentation.offline.OfflineScanFragment.sessionManager")
  public static void injectSessionManager(OfflineScanFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
