/*
 * Completes a ProcessorListViewModel that has already been constructed by setting its one injected
 * field, the session manager inherited from the base view model. The work is delegated to
 * BaseViewModel_MembersInjector. This is the same step ProcessorListViewModel_Factory.get()
 * performs after construction, so it can finish an object built any other way.
 */
package com.lorrorel.payment.topup.processor;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProcessorListViewModel_MembersInjector implements MembersInjector<ProcessorListViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public ProcessorListViewModel_MembersInjector(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<ProcessorListViewModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new ProcessorListViewModel_MembersInjector(sessionManagerProvider);
  }

  /**
   * Wraps the javax.inject.Provider so the stored field is always a Dagger Provider.
   */
  public static MembersInjector<ProcessorListViewModel> create(
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    return new ProcessorListViewModel_MembersInjector(Providers.asDaggerProvider(sessionManagerProvider));
  }

  /**
   * Asks the provider once per call and overwrites any session manager the instance already holds.
   */
  @Override
  public void injectMembers(ProcessorListViewModel instance) {
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
