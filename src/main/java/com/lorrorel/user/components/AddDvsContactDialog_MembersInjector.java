/*
 * Sets AddDvsContactDialog's session manager and address utilities from two providers. The
 * constructor and create only store the providers; values are pulled in injectMembers, one get per
 * provider per call, session manager first.
 */
package com.lorrorel.user.components;

import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.SessionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AddDvsContactDialog_MembersInjector implements MembersInjector<AddDvsContactDialog> {
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public AddDvsContactDialog_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<AddressUtils> addressUtilsProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.addressUtilsProvider = addressUtilsProvider;
  }

  public static MembersInjector<AddDvsContactDialog> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<AddressUtils> addressUtilsProvider) {
    return new AddDvsContactDialog_MembersInjector(sessionManagerProvider, addressUtilsProvider);
  }

  @Override
  public void injectMembers(AddDvsContactDialog instance) {
    // Each get runs here at injection time, so a provider that throws leaves the address utilities
    // field unset.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectAddressUtils(instance, addressUtilsProvider.get());
  }

  /**
   * Writes the field directly, so the target must stay non-private and non-final in this package.
   */
  @InjectedFieldSignature("com.lorrorel.user.components.AddDvsContactDialog.sessionManager")
  public static void injectSessionManager(AddDvsContactDialog instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * Same direct write as above; the annotation names the field it targets.
   */
  @InjectedFieldSignature("com.lorrorel.user.components.AddDvsContactDialog.addressUtils")
  public static void injectAddressUtils(AddDvsContactDialog instance, AddressUtils addressUtils) {
    instance.addressUtils = addressUtils;
  }
}
