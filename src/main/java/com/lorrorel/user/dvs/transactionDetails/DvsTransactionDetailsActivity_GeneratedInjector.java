/*
 * Declares the entry point installed in ActivityComponent for injecting a
 * DvsTransactionDetailsActivity. A caller casts the component to this interface and calls its one
 * method, as Hilt_DvsHomePageActivity does with its own injector interface.
 */
package com.lorrorel.user.dvs.transactionDetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = DvsTransactionDetailsActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface DvsTransactionDetailsActivity_GeneratedInjector {
  void injectDvsTransactionDetailsActivity(DvsTransactionDetailsActivity dvsTransactionDetailsActivity);
}
