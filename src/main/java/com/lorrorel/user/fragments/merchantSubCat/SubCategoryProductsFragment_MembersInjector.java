/*
 * Fills SubCategoryProductsFragment's injected fields from two providers. injectMembers sets the
 * analytics adapter inherited from BaseFragment through BaseFragment_MembersInjector, then sets
 * the fragment's own appImageLoader. Each call pulls one value from each provider.
 */
package com.lorrorel.user.fragments.merchantSubCat;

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
public final class SubCategoryProductsFragment_MembersInjector implements MembersInjector<SubCategoryProductsFragment> {
  /**
   * Supplies the analytics adapter for the field declared in BaseFragment, not in this fragment.
   */
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public SubCategoryProductsFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  /**
   * Static factory that only stores the two providers; no values are pulled until injectMembers
   * runs.
   */
  public static MembersInjector<SubCategoryProductsFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new SubCategoryProductsFragment_MembersInjector(analyticsAdapterProvider, appImageLoaderProvider);
  }

  @Override
  public void injectMembers(SubCategoryProductsFragment instance) {
    // The inherited field is set before the subclass field, following the class hierarchy from
    // base to subclass.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  /**
   * Public static so the field can be set on its own; it assigns whatever value it is given.
   */
  @InjectedFieldSignature("com.lorrorel.user.fragments.merchantSubCat.SubCategoryProductsFragment.appImageLoader")
  public static void injectAppImageLoader(SubCategoryProductsFragment instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }
}
