/*
 * Injects the session manager into an existing EditAmountViewModel, covering objects not made by
 * the factory, by delegating to the base view model's injector.
 */
package com.lorrorel.money.presentation.transactionSummary;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditAmountViewModel_MembersInjector implements MembersInjector<EditAmountViewModel> {
  // Held as a provider, so each injectMembers call obtains its value with get() at injection time.
  public final Provider<SessionManager> sessionManagerProvider;

  public EditAmountViewModel_MembersInjector(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<EditAmountViewModel> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new EditAmountViewModel_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(EditAmountViewModel instance) {
    // The field belongs to the base view model, so the base class's static inject method does the
    // write.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
