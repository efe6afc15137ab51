/*
 * Builds LorrorelNavigationImp objects from six stored providers: one for a FragmentActivity and
 * five for helpers. The create methods and the constructor only store the providers, so no
 * dependency is built until get() runs. Each get() call asks the activity provider for a value and
 * passes the other five on as lazy wrappers, so those helpers are built only when the new object
 * first asks for them.
 */
package com.lorrorel.user.di;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.di.network.CoreApi;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LorrorelNavigationImp_Factory implements Factory<LorrorelNavigationImp> {
  // Of the six providers, only this one is called during get(), once per call, so it must be able
  // to supply an activity at that point.
  public final Provider<FragmentActivity> activityProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<CoreApi> coreApiProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public final Provider<Gson> gsonProvider;

  // Stores the providers without calling any of them, so a provider that fails shows it only
  // later, during get() or a Lazy.get().
  public LorrorelNavigationImp_Factory(Provider<FragmentActivity> activityProvider,
      Provider<PreferenceHelper> preferenceHelperProvider, Provider<CoreApi> coreApiProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<AddressUtils> addressUtilsProvider,
      Provider<Gson> gsonProvider) {
    this.activityProvider = activityProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.coreApiProvider = coreApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.addressUtilsProvider = addressUtilsProvider;
    this.gsonProvider = gsonProvider;
  }

  // Never reuses a result: two calls give two distinct objects, each with its own set of lazy
  // wrappers, so helper values cached by one are not seen by the other.
  @Override
  public LorrorelNavigationImp get() {
    // The activity is resolved right away, but the other five are wrapped in DoubleCheck.lazy.
    // Each of those is resolved only on its first Lazy.get() and then reused by that wrapper.
    // Every get() builds new wrappers and a new LorrorelNavigationImp.
    return newInstance(activityProvider.get(), DoubleCheck.lazy(preferenceHelperProvider), DoubleCheck.lazy(coreApiProvider), DoubleCheck.lazy(sessionManagerProvider), DoubleCheck.lazy(addressUtilsProvider), DoubleCheck.lazy(gsonProvider));
  }

  // Accepts the standard javax.inject.Provider type and adapts each one with
  // Providers.asDaggerProvider. The result is the same factory type the other overload returns.
  public static LorrorelNavigationImp_Factory create(
      javax.inject.Provider<FragmentActivity> activityProvider,
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider,
      javax.inject.Provider<CoreApi> coreApiProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<AddressUtils> addressUtilsProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    return new LorrorelNavigationImp_Factory(Providers.asDaggerProvider(activityProvider), Providers.asDaggerProvider(preferenceHelperProvider), Providers.asDaggerProvider(coreApiProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(addressUtilsProvider), Providers.asDaggerProvider(gsonProvider));
  }

  // Passes the Dagger providers through unchanged. The argument order must match the
  // constructor's, since the six types differ and a swap would not compile.
  public static LorrorelNavigationImp_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<PreferenceHelper> preferenceHelperProvider, Provider<CoreApi> coreApiProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<AddressUtils> addressUtilsProvider,
      Provider<Gson> gsonProvider) {
    return new LorrorelNavigationImp_Factory(activityProvider, preferenceHelperProvider, coreApiProvider, sessionManagerProvider, addressUtilsProvider, gsonProvider);
  }

  // This builds the object from values the caller supplies, skipping the stored providers. The
  // argument order must match the LorrorelNavigationImp constructor.
  public static LorrorelNavigationImp newInstance(FragmentActivity activity,
      Lazy<PreferenceHelper> preferenceHelper, Lazy<CoreApi> coreApi,
      Lazy<SessionManager> sessionManager, Lazy<AddressUtils> addressUtils, Lazy<Gson> gson) {
    return new LorrorelNavigationImp(activity, preferenceHelper, coreApi, sessionManager, addressUtils, gson);
  }
}
