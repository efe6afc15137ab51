/*
 * Dagger members injector that writes two fields of a PaymentMethodSectionView from the providers
 * given at construction. injectMembers gets the image loader from its provider immediately. The
 * preference helper provider is instead wrapped in a lazy handle, so the helper is obtained only
 * when the view first calls get on it.
 */
package com.lorrorel.payment.components;

import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.PreferenceHelper;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PaymentMethodSectionView_MembersInjector implements MembersInjector<PaymentMethodSectionView> {
  public final Provider<AppImageLoader> appImageLoaderProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public PaymentMethodSectionView_MembersInjector(
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.appImageLoaderProvider = appImageLoaderProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<PaymentMethodSectionView> create(
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new PaymentMethodSectionView_MembersInjector(appImageLoaderProvider, preferenceHelperProvider);
  }

  @Override
  public void injectMembers(PaymentMethodSectionView instance) {
    injectAppImageLoader(instance, appImageLoaderProvider.get());
    // DoubleCheck.lazy caches the first value it gets, so every get on this handle returns that
    // one instance even if the provider would create new ones.
    injectPreferenceHelper(instance, DoubleCheck.lazy(preferenceHelperProvider));
  }

  /**
   * The field is assigned directly, so it must be accessible from this package and cannot be
   * private in the view.
   */
  @InjectedFieldSignature("com.lorrorel.payment.components.PaymentMethodSectionView.appImageLoader")
  public static void injectAppImageLoader(PaymentMethodSectionView instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }

  @InjectedFieldSignature("com.lorrorel.payment.components.PaymentMethodSectionView.preferenceHelper")
  public static void injectPreferenceHelper(PaymentMethodSectionView instance,
      Lazy<PreferenceHelper> preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
