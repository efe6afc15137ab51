/*
 * Fills the image loader and session manager fields of a DialogCategory. create or the constructor
 * stores the two providers, and injectMembers draws one value from each and writes them through
 * the two static methods. Those methods can also set either field on its own.
 */
package com.lorrorel.money.presentation.transactionSummary;

import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.SessionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DialogCategory_MembersInjector implements MembersInjector<DialogCategory> {
  // Providers are stored instead of values, so each injectMembers call fetches its values at that
  // moment.
  public final Provider<AppImageLoader> appImageLoaderProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public DialogCategory_MembersInjector(Provider<AppImageLoader> appImageLoaderProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.appImageLoaderProvider = appImageLoaderProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<DialogCategory> create(
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new DialogCategory_MembersInjector(appImageLoaderProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(DialogCategory instance) {
    // Writes the image loader first and then the session manager. Neither write depends on the
    // other.
    injectAppImageLoader(instance, appImageLoaderProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  // Assigns directly, so appImageLoader must stay non-private and visible to this package. The
  // annotation names the target field.
  @InjectedFieldSignature("com.lorrorel.money.presentation.transactionSummary.DialogCategory.appImageLoader")
  public static void injectAppImageLoader(DialogCategory instance, AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }

  @InjectedFieldSignature("com.lorrorel.money.presentation.transactionSummary.DialogCategory.sessionManager")
  public static void injectSessionManager(DialogCategory instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
