/*
 * Implements the assisted factory by forwarding the run-time context and params to
 * SyncContactsWorker_Factory, which adds the injected dependencies. Both static methods wrap a
 * single new instance in an InstanceFactory, so the returned provider always hands back that same
 * object. They differ only in the Provider type they return.
 */
package com.lorrorel.money.presentation.beneficiary.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class SyncContactsWorker_AssistedFactory_Impl implements SyncContactsWorker_AssistedFactory {
  public final SyncContactsWorker_Factory delegateFactory;

  public SyncContactsWorker_AssistedFactory_Impl(SyncContactsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SyncContactsWorker create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  public static Provider<SyncContactsWorker_AssistedFactory> createFactoryProvider(
      SyncContactsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SyncContactsWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<SyncContactsWorker_AssistedFactory> create(
      SyncContactsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SyncContactsWorker_AssistedFactory_Impl(delegateFactory));
  }
}
