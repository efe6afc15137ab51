/*
 * Builds FirebaseAnalyticsAdapterImpl from a FirebaseAnalytics instance and an application
 * Context. get resolves both stored providers and passes them to newInstance, which calls the
 * constructor with the same two arguments.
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
 * The empty scope means no caching is recorded, so every get yields a separate adapter. The
 * qualifier requires contextProvider to supply the application Context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class FirebaseAnalyticsAdapterImpl_Factory implements Factory<FirebaseAnalyticsAdapterImpl> {
  public final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public final Provider<Context> contextProvider;

  public FirebaseAnalyticsAdapterImpl_Factory(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<Context> contextProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalyticsAdapterImpl get() {
    // The providers are resolved left to right, analytics before context. An exception from either
    // stops construction.
    return newInstance(firebaseAnalyticsProvider.get(), contextProvider.get());
  }

  public static FirebaseAnalyticsAdapterImpl_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<Context> contextProvider) {
    return new FirebaseAnalyticsAdapterImpl_Factory(firebaseAnalyticsProvider, contextProvider);
  }

  /**
   * The argument order is analytics first, then context. Swapping the provider order in create
   * would fail to compile, because the types differ.
   */
  public static FirebaseAnalyticsAdapterImpl newInstance(FirebaseAnalytics firebaseAnalytics,
      Context context) {
    return new FirebaseAnalyticsAdapterImpl(firebaseAnalytics, context);
  }
}
