/*
 * Builds SyncContactsWorker by combining an injected EventManager and ContactRepository with the
 * context and WorkerParameters given on each call. get takes both dependencies from their
 * providers every time and passes all four values to newInstance, which calls the constructor. It
 * does not implement Factory because the worker needs arguments that are only known when the work
 * starts.
 */
package com.lorrorel.money.presentation.beneficiary.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.lorrorel.core.events.EventManager;
import com.lorrorel.money.data.repository.contact.ContactRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyncContactsWorker_Factory {
  public final Provider<EventManager> eventManagerProvider;

  public final Provider<ContactRepository> contactRepoProvider;

  public SyncContactsWorker_Factory(Provider<EventManager> eventManagerProvider,
      Provider<ContactRepository> contactRepoProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.contactRepoProvider = contactRepoProvider;
  }

  /**
   * The argument order must match the constructor: event manager, repository, context, then
   * params.
   */
  public SyncContactsWorker get(Context appContext, WorkerParameters params) {
    return newInstance(eventManagerProvider.get(), contactRepoProvider.get(), appContext, params);
  }

  public static SyncContactsWorker_Factory create(
      Provider<EventManager> eventManagerProvider,
      Provider<ContactRepository> contactRepoProvider) {
    return new SyncContactsWorker_Factory(eventManagerProvider, contactRepoProvider);
  }

  public static SyncContactsWorker newInstance(EventManager eventManager,
      ContactRepository contactRepo, Context appContext, WorkerParameters params) {
    return new SyncContactsWorker(eventManager, contactRepo, appContext, params);
  }
}
