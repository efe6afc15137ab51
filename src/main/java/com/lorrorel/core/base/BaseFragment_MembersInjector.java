/*
 * Sets the single analytics adapter field of a BaseFragment of any view-binding type, using one
 * provider given at construction. injectMembers fetches a value and passes it to the static
 * setter, which can also be used alone.
 */
package com.lorrorel.core.base;

import androidx.viewbinding.ViewBinding;

import com.lorrorel.core.FirebaseAnalyticsAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseFragment_MembersInjector<Binding extends ViewBinding> implements MembersInjector<BaseFragment<Binding>> {
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public BaseFragment_MembersInjector(Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
  }

  public static <Binding extends ViewBinding> MembersInjector<BaseFragment<Binding>> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new BaseFragment_MembersInjector<Binding>(analyticsAdapterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<Binding> instance) {
    injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.core.base.BaseFragment.analyticsAdapter")
  public static <Binding extends ViewBinding> void injectAnalyticsAdapter(
      BaseFragment<Binding> instance, FirebaseAnalyticsAdapter analyticsAdapter) {
    instance.analyticsAdapter = analyticsAdapter;
  }
}
