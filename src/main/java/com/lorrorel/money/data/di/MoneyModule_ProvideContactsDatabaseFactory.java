/*
 * Builds the ContactsDatabase for Dagger from a Context, delegating to
 * MoneyModule.INSTANCE.provideContactsDatabase and rejecting a null result.
 */
package com.lorrorel.money.data.di;

import android.content.Context;

import com.lorrorel.money.data.database.ContactsDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata records that the Context parameter carries the ApplicationContext
 * qualifier, so contextProvider supplies the context bound under that qualifier.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class MoneyModule_ProvideContactsDatabaseFactory implements Factory<ContactsDatabase> {
  public final Provider<Context> contextProvider;

  public MoneyModule_ProvideContactsDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactsDatabase get() {
    // Each call hands the context to the module method again; keeping a single database depends on
    // how the singleton scope is applied around this factory.
    return provideContactsDatabase(contextProvider.get());
  }

  public static MoneyModule_ProvideContactsDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new MoneyModule_ProvideContactsDatabaseFactory(contextProvider);
  }

  public static ContactsDatabase provideContactsDatabase(Context context) {
    // A null database from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(MoneyModule.INSTANCE.provideContactsDatabase(context));
  }
}
