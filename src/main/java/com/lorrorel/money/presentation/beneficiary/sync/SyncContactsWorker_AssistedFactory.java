/*
 * Declares the assisted factory that builds SyncContactsWorker from the context and
 * WorkerParameters supplied at run time.
 */
package com.lorrorel.money.presentation.beneficiary.sync;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SyncContactsWorker_AssistedFactory extends WorkerAssistedFactory<SyncContactsWorker> {
}
