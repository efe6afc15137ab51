/*
 * Sets the injectable fields of a DiscountsActivity that already exists. injectMembers takes one
 * value from each of the five stored providers. It first fills the three fields declared on the
 * base activity through the base activity's injector. It then fills the image loader and address
 * utils fields that DiscountsActivity declares itself. The static inject methods write single
 * fields directly, so those fields must be reachable from this package.
 */
package com.lorrorel.promotion.discount;

import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.base.BaseActivity_MembersInjector;
import com.lorrorel.core.events.EventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DiscountsActivity_MembersInjector implements MembersInjector<DiscountsActivity> {
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<EventManager> eventManagerProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public DiscountsActivity_MembersInjector(Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<AddressUtils> addressUtilsProvider) {
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
    this.addressUtilsProvider = addressUtilsProvider;
  }

  public static MembersInjector<DiscountsActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<AddressUtils> addressUtilsProvider) {
    return new DiscountsActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, eventManagerProvider, appImageLoaderProvider, addressUtilsProvider);
  }

  @Override
  public void injectMembers(DiscountsActivity instance) {
    // Base class fields are set before the subclass's own fields. Each provider's get() runs here,
    // so a provider that builds new objects hands this activity fresh ones on every injection.
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
    injectAddressUtils(instance, addressUtilsProvider.get());
  }

  /**
   * The annotation names the field this method writes by its qualified name, so renaming the field
   * in DiscountsActivity means changing both this string and the assignment.
   */
  @InjectedFieldSignature("com.lorrorel.promotion.discount.DiscountsActivity.appImageLoader")
  public static void injectAppImageLoader(DiscountsActivity instance, AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }

  /**
   * Follows the same pattern as injectAppImageLoader for the addressUtils field, and any value
   * already in the field is overwritten.
   */
  @InjectedFieldSignature("com.lorrorel.promotion.discount.DiscountsActivity.addressUtils")
  public static void injectAddressUtils(DiscountsActivity instance, AddressUtils addressUtils) {
    instance.addressUtils = addressUtils;
  }
}
