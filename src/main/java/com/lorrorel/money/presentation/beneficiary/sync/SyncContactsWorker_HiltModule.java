/*
 * Adds SyncContactsWorker's assisted factory to a singleton-level map of worker factories, keyed
 * by the worker's fully qualified class name, so looking up that name finds the factory that
 * creates the worker.
 */
package com.lorrorel.money.presentation.beneficiary.sync;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = SyncContactsWorker.class
)
@dagger.Module
@InstallIn(SingletonComponent.class)
public interface SyncContactsWorker_HiltModule {
  /**
   * The string key must exactly equal the worker's class name, or a lookup by that name finds no
   * entry.
   */
  @Binds
  @IntoMap
  @StringKey("com.lorrorel.money.presentation.beneficiary.sync.SyncContactsWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(SyncContactsWorker_AssistedFactory factory);
}
