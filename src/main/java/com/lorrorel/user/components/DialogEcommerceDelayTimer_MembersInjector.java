/*
 * Injects DialogEcommerceDelayTimer with an image loader, session manager and cart utilities, each
 * from its own provider. The constructor and create only keep the providers; injectMembers pulls
 * one value from each in declaration order and hands it to the matching static setter.
 */
package com.lorrorel.user.components;

import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.SessionManager;
import com.lorrorel.user.models.CartUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class DialogEcommerceDelayTimer_MembersInjector implements MembersInjector<DialogEcommerceDelayTimer> {
  /**
   * Held as a provider, not a value, so nothing is created until injection.
   */
  public final Provider<AppImageLoader> appImageLoaderProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<CartUtils> cartUtilsProvider;

  public DialogEcommerceDelayTimer_MembersInjector(Provider<AppImageLoader> appImageLoaderProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<CartUtils> cartUtilsProvider) {
    this.appImageLoaderProvider = appImageLoaderProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.cartUtilsProvider = cartUtilsProvider;
  }

  /**
   * Argument order matches the constructor: image loader, session manager, cart utilities.
   */
  public static MembersInjector<DialogEcommerceDelayTimer> create(
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<CartUtils> cartUtilsProvider) {
    return new DialogEcommerceDelayTimer_MembersInjector(appImageLoaderProvider, sessionManagerProvider, cartUtilsProvider);
  }

  @Override
  public void injectMembers(DialogEcommerceDelayTimer instance) {
    // Order is image loader, session manager, cart utilities; if a provider throws, the fields
    // after it stay unset.
    injectAppImageLoader(instance, appImageLoaderProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectCartUtils(instance, cartUtilsProvider.get());
  }

  /**
   * Each static setter writes a package-visible field directly and can be called alone to set just
   * that field.
   */
  @InjectedFieldSignature("com.lorrorel.user.components.DialogEcommerceDelayTimer.appImageLoader")
  public static void injectAppImageLoader(DialogEcommerceDelayTimer instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }

  @InjectedFieldSignature("com.lorrorel.user.components.DialogEcommerceDelayTimer.sessionManager")
  public static void injectSessionManager(DialogEcommerceDelayTimer instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * Same pattern for the cart utilities field named in the annotation.
   */
  @InjectedFieldSignature("com.lorrorel.user.components.DialogEcommerceDelayTimer.cartUtils")
  public static void injectCartUtils(DialogEcommerceDelayTimer instance, CartUtils cartUtils) {
    instance.cartUtils = cartUtils;
  }
}
