/*
 * Dagger members injector that fills the injectable fields of a BeneficiarySearchResultFragment.
 * It holds one provider per dependency and pulls a value from each on every injectMembers call. It
 * sets the analytics adapter declared on the base fragment and the fragment's own image loader.
 */
package com.lorrorel.money.presentation.beneficiary.beneficiarySearchResult;

import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BeneficiarySearchResultFragment_MembersInjector implements MembersInjector<BeneficiarySearchResultFragment> {
  /**
   * Supplies the analytics adapter, which is a field of the base fragment rather than of this
   * fragment.
   */
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public BeneficiarySearchResultFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  /**
   * Static factory that only wraps the providers; no dependency is fetched until injectMembers
   * runs.
   */
  public static MembersInjector<BeneficiarySearchResultFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new BeneficiarySearchResultFragment_MembersInjector(analyticsAdapterProvider, appImageLoaderProvider);
  }

  @Override
  public void injectMembers(BeneficiarySearchResultFragment instance) {
    // The base class field is assigned through the base fragment's own injector, so the base class
    // keeps control of how its field is set; this fragment's own field follows.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  /**
   * The annotation records which field this method writes, so the field must stay non-private and
   * keep this exact name and declaring class.
   */
  @InjectedFieldSignature("com.lorrorel.money.presentation.beneficiary.beneficiarySearchResult.BeneficiarySearchResultFragment.appImageLoader")
  public static void injectAppImageLoader(BeneficiarySearchResultFragment instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }
}
