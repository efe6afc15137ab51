/*
 * Fills the injected fields of a BeneficiaryFragment from three Dagger providers. One provider
 * supplies the analytics adapter declared on the base fragment; the other two supply the
 * fragment's own repository and event manager fields. Instances of this class are built through
 * create, and injectMembers is the single call that performs the whole injection. The static
 * inject methods write a single field each, so other injection code can set one field without
 * holding this object.
 */
package com.lorrorel.money.presentation.beneficiary;

import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.base.BaseFragment_MembersInjector;
import com.lorrorel.core.events.EventManager;
import com.lorrorel.money.data.repository.accounts.MoneyRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BeneficiaryFragment_MembersInjector implements MembersInjector<BeneficiaryFragment> {
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<MoneyRepository> moneyRepositoryProvider;

  public final Provider<EventManager> eventManagerProvider;

  public BeneficiaryFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<MoneyRepository> moneyRepositoryProvider,
      Provider<EventManager> eventManagerProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.moneyRepositoryProvider = moneyRepositoryProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  public static MembersInjector<BeneficiaryFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<MoneyRepository> moneyRepositoryProvider,
      Provider<EventManager> eventManagerProvider) {
    return new BeneficiaryFragment_MembersInjector(analyticsAdapterProvider, moneyRepositoryProvider, eventManagerProvider);
  }

  /**
   * The base class field is set first and the subclass fields after it, the same order as field
   * initialisation runs from superclass to subclass. Each provider's get is called once per call,
   * so injecting twice asks each provider again.
   */
  @Override
  public void injectMembers(BeneficiaryFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectMoneyRepository(instance, moneyRepositoryProvider.get());
    injectEventManager(instance, eventManagerProvider.get());
  }

  /**
   * The annotation's string names the target field and must match its declared name, because the
   * field is written directly by name and is not private.
   */
  @InjectedFieldSignature("com.lorrorel.money.presentation.beneficiary.BeneficiaryFragment.moneyRepository")
  public static void injectMoneyRepository(BeneficiaryFragment instance,
      MoneyRepository moneyRepository) {
    instance.moneyRepository = moneyRepository;
  }

  /**
   * Same direct field write as above, for the event manager.
   */
  @InjectedFieldSignature("com.lorrorel.money.presentation.beneficiary.BeneficiaryFragment.eventManager")
  public static void injectEventManager(BeneficiaryFragment instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }
}
