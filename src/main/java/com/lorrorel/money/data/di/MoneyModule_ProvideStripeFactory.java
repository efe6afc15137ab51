/*
 * Supplies the Stripe client for Dagger by resolving an application Context and a SessionManager
 * and passing both to MoneyModule.INSTANCE.provideStripe, then rejecting a null result.
 */
package com.lorrorel.money.data.di;

import android.content.Context;

import com.lorrorel.core.SessionManager;
import com.stripe.android.Stripe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata marks the Context parameter with the ApplicationContext qualifier, so
 * applicationContextProvider supplies the context bound under that qualifier.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class MoneyModule_ProvideStripeFactory implements Factory<Stripe> {
  public final Provider<Context> applicationContextProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public MoneyModule_ProvideStripeFactory(Provider<Context> applicationContextProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public Stripe get() {
    // The context provider is queried before the session provider; every call asks the module for
    // a new Stripe.
    return provideStripe(applicationContextProvider.get(), sessionManagerProvider.get());
  }

  public static MoneyModule_ProvideStripeFactory create(
      Provider<Context> applicationContextProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new MoneyModule_ProvideStripeFactory(applicationContextProvider, sessionManagerProvider);
  }

  public static Stripe provideStripe(Context applicationContext, SessionManager sessionManager) {
    // A null Stripe from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(MoneyModule.INSTANCE.provideStripe(applicationContext, sessionManager));
  }
}
