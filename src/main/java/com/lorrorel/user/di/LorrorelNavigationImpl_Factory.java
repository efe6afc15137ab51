/*
 * Builds LorrorelNavigationImpl from a FragmentActivity plus five dependencies that are deferred.
 * Only the activity is resolved when get runs. The preference helper, core API, session manager,
 * address utilities and Gson are each wrapped by DoubleCheck.lazy, so they are not created until
 * the navigation object first calls get on them. The scope metadata is empty, so every get builds
 * a new navigation object with new Lazy wrappers.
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
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LorrorelNavigationImpl_Factory implements Factory<LorrorelNavigationImpl> {
  /**
   * A FragmentActivity is required, so this factory can only be used where an activity is
   * available to inject.
   */
  public final Provider<FragmentActivity> activityProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<CoreApi> coreApiProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public final Provider<Gson> gsonProvider;

  public LorrorelNavigationImpl_Factory(Provider<FragmentActivity> activityProvider,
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

  @Override
  public LorrorelNavigationImpl get() {
    // The activity is fetched eagerly because it is passed as an object. Each DoubleCheck.lazy
    // wrapper calls its provider at most once and then returns the cached value on later get
    // calls. For example, calling gson.get() twice on the same navigation object resolves
    // gsonProvider only once, while a second navigation object resolves it again.
    return newInstance(activityProvider.get(), DoubleCheck.lazy(preferenceHelperProvider), DoubleCheck.lazy(coreApiProvider), DoubleCheck.lazy(sessionManagerProvider), DoubleCheck.lazy(addressUtilsProvider), DoubleCheck.lazy(gsonProvider));
  }

  public static LorrorelNavigationImpl_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<PreferenceHelper> preferenceHelperProvider, Provider<CoreApi> coreApiProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<AddressUtils> addressUtilsProvider,
      Provider<Gson> gsonProvider) {
    return new LorrorelNavigationImpl_Factory(activityProvider, preferenceHelperProvider, coreApiProvider, sessionManagerProvider, addressUtilsProvider, gsonProvider);
  }

  /**
   * Argument order must match the LorrorelNavigationImpl constructor, and every Lazy passed in must
   * be non-null.
   */
  public static LorrorelNavigationImpl newInstance(FragmentActivity activity,
      Lazy<PreferenceHelper> preferenceHelper, Lazy<CoreApi> coreApi,
      Lazy<SessionManager> sessionManager, Lazy<AddressUtils> addressUtils, Lazy<Gson> gson) {
    return new LorrorelNavigationImpl(activity, preferenceHelper, coreApi, sessionManager, addressUtils, gson);
  }
}
