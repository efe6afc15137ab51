/*
 * Fills the two injected fields of a PromoCodeDetailsDialog, appImageLoader and
 * firebaseAnalyticsAdapter, from providers held since construction. injectMembers fetches each
 * value at call time and passes it to a static setter. The setters write the fields directly and
 * can be called one at a time.
 */
package com.lorrorel.promotion.components;

import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.FirebaseAnalyticsAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PromoCodeDetailsDialog_MembersInjector implements MembersInjector<PromoCodeDetailsDialog> {
  /**
   * Held but not resolved at construction; get is called only inside injectMembers.
   */
  public final Provider<AppImageLoader> appImageLoaderProvider;

  public final Provider<FirebaseAnalyticsAdapter> firebaseAnalyticsAdapterProvider;

  public PromoCodeDetailsDialog_MembersInjector(
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<FirebaseAnalyticsAdapter> firebaseAnalyticsAdapterProvider) {
    this.appImageLoaderProvider = appImageLoaderProvider;
    this.firebaseAnalyticsAdapterProvider = firebaseAnalyticsAdapterProvider;
  }

  public static MembersInjector<PromoCodeDetailsDialog> create(
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<FirebaseAnalyticsAdapter> firebaseAnalyticsAdapterProvider) {
    return new PromoCodeDetailsDialog_MembersInjector(appImageLoaderProvider, firebaseAnalyticsAdapterProvider);
  }

  @Override
  public void injectMembers(PromoCodeDetailsDialog instance) {
    injectAppImageLoader(instance, appImageLoaderProvider.get());
    // The image loader is set first, then the analytics adapter. If the second provider throws,
    // the first field stays set.
    injectFirebaseAnalyticsAdapter(instance, firebaseAnalyticsAdapterProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.promotion.components.PromoCodeDetailsDialog.appImageLoader")
  public static void injectAppImageLoader(PromoCodeDetailsDialog instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }

  @InjectedFieldSignature("com.lorrorel.promotion.components.PromoCodeDetailsDialog.firebaseAnalyticsAdapter")
  public static void injectFirebaseAnalyticsAdapter(PromoCodeDetailsDialog instance,
      FirebaseAnalyticsAdapter firebaseAnalyticsAdapter) {
    // Writes the field directly, so firebaseAnalyticsAdapter must not be private.
    instance.firebaseAnalyticsAdapter = firebaseAnalyticsAdapter;
  }
}
