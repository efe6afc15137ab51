/*
 * Fills InvoiceDetailsActivity's injected fields from four providers. The three fields that
 * BaseActivity declares are set through BaseActivity_MembersInjector, and downloadManager is
 * assigned directly. Each injectMembers call asks every provider for a fresh value, so a
 * provider's scoping decides whether instances are shared.
 */
package com.lorrorel.invoice.activity;

import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.base.BaseActivity_MembersInjector;
import com.lorrorel.core.events.EventManager;
import com.lorrorel.invoice.download.DownloadManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class InvoiceDetailsActivity_MembersInjector implements MembersInjector<InvoiceDetailsActivity> {
  /**
   * Providers are held instead of values, so each injection receives whatever the provider returns
   * at that moment.
   */
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<EventManager> eventManagerProvider;

  public final Provider<DownloadManagerUtils> downloadManagerProvider;

  public InvoiceDetailsActivity_MembersInjector(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<DownloadManagerUtils> downloadManagerProvider) {
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  public static MembersInjector<InvoiceDetailsActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<DownloadManagerUtils> downloadManagerProvider) {
    return new InvoiceDetailsActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, eventManagerProvider, downloadManagerProvider);
  }

  @Override
  public void injectMembers(InvoiceDetailsActivity instance) {
    // The base class's fields go through its own injector, so each assignment stays with the class
    // that declares the field. This call and the two after it each call get() once per injection.
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    // downloadManager is the one field declared on InvoiceDetailsActivity itself, so it is set
    // here rather than by the base injector.
    injectDownloadManager(instance, downloadManagerProvider.get());
  }

  /**
   * Static, so a single field can be set without building the whole injector. The field must stay
   * non-private for this direct assignment to compile.
   */
  @InjectedFieldSignature("com.lorrorel.invoice.activity.InvoiceDetailsActivity.downloadManager")
  public static void injectDownloadManager(InvoiceDetailsActivity instance,
      DownloadManagerUtils downloadManager) {
    instance.downloadManager = downloadManager;
  }
}
