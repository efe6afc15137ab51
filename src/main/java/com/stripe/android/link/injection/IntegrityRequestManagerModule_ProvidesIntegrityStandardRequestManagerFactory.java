/*
 * Supplies an IntegrityRequestManager that IntegrityRequestManagerModule.INSTANCE builds from the
 * Application. get reads the Application provider and delegates to the static method, which can
 * also be called directly. The ScopeMetadata here names no scope, so each get call asks the module
 * again; whether one manager is shared is up to the module or the component that wraps this
 * factory.
 */
package com.stripe.android.link.injection;

import android.app.Application;

import com.stripe.attestation.IntegrityRequestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IntegrityRequestManagerModule_ProvidesIntegrityStandardRequestManagerFactory implements Factory<IntegrityRequestManager> {
  /**
   * Named context but typed as Application, so the module always receives the application object,
   * not an activity.
   */
  public final Provider<Application> contextProvider;

  public IntegrityRequestManagerModule_ProvidesIntegrityStandardRequestManagerFactory(
      Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IntegrityRequestManager get() {
    return providesIntegrityStandardRequestManager(contextProvider.get());
  }

  public static IntegrityRequestManagerModule_ProvidesIntegrityStandardRequestManagerFactory create(
      Provider<Application> contextProvider) {
    return new IntegrityRequestManagerModule_ProvidesIntegrityStandardRequestManagerFactory(contextProvider);
  }

  public static IntegrityRequestManagerModule_ProvidesIntegrityStandardRequestManagerFactory create(
      javax.inject.Provider<Application> contextProvider) {
    return new IntegrityRequestManagerModule_ProvidesIntegrityStandardRequestManagerFactory(Providers.asDaggerProvider(contextProvider));
  }

  /**
   * checkNotNullFromProvides turns a null result into an exception, so consumers never receive a
   * null manager through this factory.
   */
  public static IntegrityRequestManager providesIntegrityStandardRequestManager(Application context) {
    return Preconditions.checkNotNullFromProvides(IntegrityRequestManagerModule.INSTANCE.providesIntegrityStandardRequestManager(context));
  }
}
