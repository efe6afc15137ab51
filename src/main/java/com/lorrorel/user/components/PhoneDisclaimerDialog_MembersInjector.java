/*
 * Sets the appImageLoader and sessionManager fields of a PhoneDisclaimerDialog. Both providers are
 * held from construction. Each injectMembers call reads them in turn and hands the values to two
 * static setters. The setters only assign the fields and can also be called alone.
 */
package com.lorrorel.user.components;

import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.SessionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PhoneDisclaimerDialog_MembersInjector implements MembersInjector<PhoneDisclaimerDialog> {
  /**
   * Read on every injectMembers call to get the AppImageLoader.
   */
  public final Provider<AppImageLoader> appImageLoaderProvider;

  /**
   * Read on every injectMembers call to get the SessionManager.
   */
  public final Provider<SessionManager> sessionManagerProvider;

  public PhoneDisclaimerDialog_MembersInjector(Provider<AppImageLoader> appImageLoaderProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.appImageLoaderProvider = appImageLoaderProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<PhoneDisclaimerDialog> create(
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<SessionManager> sessionManagerProvider) {
    // The image loader provider comes before the session provider, the reverse of the merchant
    // search injector.
    return new PhoneDisclaimerDialog_MembersInjector(appImageLoaderProvider, sessionManagerProvider);}

  @Override
  public void injectMembers(PhoneDisclaimerDialog instance) {
    // The image loader is set before the session manager is requested. An exception from the
    // second provider leaves the first field already set.
    injectAppImageLoader(instance, appImageLoaderProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.user.components.PhoneDisclaimerDialog.appImageLoader")
  public static void injectAppImageLoader(PhoneDisclaimerDialog instance,
      AppImageLoader appImageLoader) {
    // Direct assignment, so the field must stay reachable from this package and typed as
    // AppImageLoader.
    instance.appImageLoader = appImageLoader;
  }

  @InjectedFieldSignature("com.lorrorel.user.components.PhoneDisclaimerDialog.sessionManager")
  public static void injectSessionManager(PhoneDisclaimerDialog instance,
      SessionManager sessionManager) {
    // Same plain write for sessionManager; the annotation holds its full field name.
    instance.sessionManager = sessionManager;
  }
}
