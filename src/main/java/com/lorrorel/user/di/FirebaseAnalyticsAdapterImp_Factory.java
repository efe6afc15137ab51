/*
 * Supplies FirebaseAnalyticsAdapterImp instances from a FirebaseAnalytics provider and a Context
 * provider. create stores both providers, get resolves them and calls newInstance, and only
 * newInstance calls the adapter's constructor.
 */
package com.lorrorel.user.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, so nothing here marks the adapter as shared; the ApplicationContext
 * qualifier applies to the Context dependency.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseAnalyticsAdapterImp_Factory implements Factory<FirebaseAnalyticsAdapterImp> {
  public final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public final Provider<Context> contextProvider;

  public FirebaseAnalyticsAdapterImp_Factory(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<Context> contextProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalyticsAdapterImp get() {
    // The analytics provider is resolved before the context, and each call yields a new adapter.
    return newInstance(firebaseAnalyticsProvider.get(), contextProvider.get());
  }

  public static FirebaseAnalyticsAdapterImp_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<Context> contextProvider) {
    return new FirebaseAnalyticsAdapterImp_Factory(firebaseAnalyticsProvider, contextProvider);
  }

  public static FirebaseAnalyticsAdapterImp newInstance(FirebaseAnalytics firebaseAnalytics,
      Context context) {
    return new FirebaseAnalyticsAdapterImp(firebaseAnalytics, context);
  }
}
