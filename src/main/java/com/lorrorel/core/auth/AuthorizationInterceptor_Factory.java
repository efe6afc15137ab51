/*
 * Builds the AuthorizationInterceptor from AppInfo and a SessionManager, resolving both providers
 * whenever get() is called and handing them to the constructor through newInstance. create wraps
 * the providers without resolving them, so the SessionManager, and through its factory the
 * PreferenceHelper, is not requested until get() runs.
 */
package com.lorrorel.core.auth;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.models.AppInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthorizationInterceptor_Factory implements Factory<AuthorizationInterceptor> {
  public final Provider<AppInfo> appInfoProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public AuthorizationInterceptor_Factory(Provider<AppInfo> appInfoProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.appInfoProvider = appInfoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AuthorizationInterceptor get() {
    return newInstance(appInfoProvider.get(), sessionManagerProvider.get());
  }

  public static AuthorizationInterceptor_Factory create(Provider<AppInfo> appInfoProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new AuthorizationInterceptor_Factory(appInfoProvider, sessionManagerProvider);
  }

  public static AuthorizationInterceptor newInstance(AppInfo appInfo,
      SessionManager sessionManager) {
    // AppInfo reaches the interceptor directly here, and the SessionManager_Factory also passes
    // AppInfo to the SessionManager constructor.
    return new AuthorizationInterceptor(appInfo, sessionManager);
  }
}
