/*
 * Fills an InvoiceFragment's injected fields from the two providers passed in at construction.
 * injectMembers calls get once on each provider per call. It writes the base-class analytics field
 * first and then this class's preference field. create is a static factory that does the same as
 * the constructor.
 */
package com.lorrorel.transport.onGoingTrip.ongoingTrip;

import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class InvoiceFragment_MembersInjector implements MembersInjector<InvoiceFragment> {
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public InvoiceFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<InvoiceFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new InvoiceFragment_MembersInjector(analyticsAdapterProvider, preferenceHelperProvider);
  }

  /**
   * The base-class field goes through BaseFragment_MembersInjector, so superclass fields are set
   * before this class's own field.
   */
  @Override
  public void injectMembers(InvoiceFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  /**
   * Writes the field directly, so InvoiceFragment.preferenceHelper must be reachable from this
   * package; the annotation records which field this method fills.
   */
  @InjectedFieldSignature("com.lorrorel.transport.onGoingTrip.ongoingTrip.InvoiceFragment.preferenceHelper")
  public static void injectPreferenceHelper(InvoiceFragment instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
