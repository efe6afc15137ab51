/*
 * Sets the sessionManager and appImageLoader fields of a MerchantProductSearchDialog. The two
 * providers are stored by the constructor or create. injectMembers reads each one and passes the
 * values to the matching static setter. Those setters are plain field writes, so code can also
 * call them one at a time.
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
public final class MerchantProductSearchDialog_MembersInjector implements MembersInjector<MerchantProductSearchDialog> {
  /**
   * Source of the SessionManager; get() is called on it each time injectMembers runs.
   */
  public final Provider<SessionManager> sessionManagerProvider;

  /**
   * Source of the AppImageLoader, also read on each injectMembers call.
   */
  public final Provider<AppImageLoader> appImageLoaderProvider;

  public MerchantProductSearchDialog_MembersInjector(
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  public static MembersInjector<MerchantProductSearchDialog> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    // Argument order matters here: the session provider comes first, then the image loader
    // provider.
    return new MerchantProductSearchDialog_MembersInjector(sessionManagerProvider, appImageLoaderProvider);}

  @Override
  public void injectMembers(MerchantProductSearchDialog instance) {
    // The session manager is fetched and set before the image loader. If one provider throws, the
    // fields set before it stay set.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.user.components.MerchantProductSearchDialog.sessionManager")
  public static void injectSessionManager(MerchantProductSearchDialog instance,
      SessionManager sessionManager) {
    // Writes straight into the dialog's field, so that field must not be private and must keep the
    // SessionManager type named in the annotation.
    instance.sessionManager = sessionManager;
  }

  @InjectedFieldSignature("com.lorrorel.user.components.MerchantProductSearchDialog.appImageLoader")
  public static void injectAppImageLoader(MerchantProductSearchDialog instance,
      AppImageLoader appImageLoader) {
    // The same direct write for appImageLoader; the annotation gives its full field name.
    instance.appImageLoader = appImageLoader;
  }
}
