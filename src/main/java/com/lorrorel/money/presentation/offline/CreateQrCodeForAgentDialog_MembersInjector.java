/*
 * Sets the three fields that CreateQrCodeForAgentDialog receives by injection: an image loader, a
 * Gson instance and the session manager. The constructor only keeps the providers. Later,
 * injectMembers asks each provider for a value and writes it through the matching static inject
 * method. None of the dialog's fields go through a base-class injector, so every assignment
 * happens in this class.
 */
package com.lorrorel.money.presentation.offline;

import com.google.gson.Gson;
import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.SessionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CreateQrCodeForAgentDialog_MembersInjector implements MembersInjector<CreateQrCodeForAgentDialog> {
  public final Provider<AppImageLoader> appImageLoaderProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  /**
   * Keeps the providers without calling them; nothing is resolved until injectMembers.
   */
  public CreateQrCodeForAgentDialog_MembersInjector(
      Provider<AppImageLoader> appImageLoaderProvider, Provider<Gson> gsonProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.appImageLoaderProvider = appImageLoaderProvider;
    this.gsonProvider = gsonProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<CreateQrCodeForAgentDialog> create(
      Provider<AppImageLoader> appImageLoaderProvider, Provider<Gson> gsonProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new CreateQrCodeForAgentDialog_MembersInjector(appImageLoaderProvider, gsonProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(CreateQrCodeForAgentDialog instance) {
    // Fields are written in the order image loader, Gson, session manager. If a provider throws,
    // the fields after it stay unset.
    injectAppImageLoader(instance, appImageLoaderProvider.get());
    injectGson(instance, gsonProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.money.presentation.offline.CreateQrCodeForAgentDialog.appImageLoader")
  public static void injectAppImageLoader(CreateQrCodeForAgentDialog instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }

  /**
   * Direct write to the dialog's gson field, so that field must not be private for this class to
   * compile.
   */
  @InjectedFieldSignature("com.lorrorel.money.presentation.offline.CreateQrCodeForAgentDialog.gson")
  public static void injectGson(CreateQrCodeForAgentDialog instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Overwrites any earlier value with no null check, so a null session manager from the provider
   * is stored unchanged.
   */
  @InjectedFieldSignature("com.lorrorel.money.presentation.offline.CreateQrCodeForAgentDialog.sessionManager")
  public static void injectSessionManager(CreateQrCodeForAgentDialog instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
