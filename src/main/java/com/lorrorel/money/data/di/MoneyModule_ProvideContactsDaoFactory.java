/*
 * Supplies the ContactsDao by taking a ContactsDatabase from its provider and asking
 * MoneyModule.INSTANCE.provideContactsDao for the DAO. The database type is the one
 * MoneyModule_ProvideContactsDatabaseFactory creates.
 */
package com.lorrorel.money.data.di;

import com.lorrorel.money.data.database.ContactsDatabase;
import com.lorrorel.money.data.database.dao.ContactsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class MoneyModule_ProvideContactsDaoFactory implements Factory<ContactsDao> {
  public final Provider<ContactsDatabase> databaseProvider;

  public MoneyModule_ProvideContactsDaoFactory(Provider<ContactsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ContactsDao get() {
    // Resolves the database again on every call; this class keeps no instance.
    return provideContactsDao(databaseProvider.get());
  }

  public static MoneyModule_ProvideContactsDaoFactory create(
      Provider<ContactsDatabase> databaseProvider) {
    return new MoneyModule_ProvideContactsDaoFactory(databaseProvider);
  }

  public static ContactsDao provideContactsDao(ContactsDatabase database) {
    // Throws NullPointerException if the module returns null for the DAO.
    return Preconditions.checkNotNullFromProvides(MoneyModule.INSTANCE.provideContactsDao(database));
  }
}
