/*
 * Sets the single reasonsUtils field of a ReasonSelectionPopup from one provider. The provider is
 * stored at construction and read only when injectMembers runs, once per call.
 */
package com.lorrorel.feedback.comment;

import com.lorrorel.feedback.models.ReasonsUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReasonSelectionPopup_MembersInjector implements MembersInjector<ReasonSelectionPopup> {
  public final Provider<ReasonsUtils> reasonsUtilsProvider;

  public ReasonSelectionPopup_MembersInjector(Provider<ReasonsUtils> reasonsUtilsProvider) {
    this.reasonsUtilsProvider = reasonsUtilsProvider;
  }

  public static MembersInjector<ReasonSelectionPopup> create(
      Provider<ReasonsUtils> reasonsUtilsProvider) {
    return new ReasonSelectionPopup_MembersInjector(reasonsUtilsProvider);
  }

  // Each call reads the provider again, so a repeat call replaces reasonsUtils with whatever the
  // provider returns then.
  @Override
  public void injectMembers(ReasonSelectionPopup instance) {
    injectReasonsUtils(instance, reasonsUtilsProvider.get());
  }

  // Writes the field directly from another class, so reasonsUtils cannot be private.
  @InjectedFieldSignature("com.lorrorel.feedback.comment.ReasonSelectionPopup.reasonsUtils")
  public static void injectReasonsUtils(ReasonSelectionPopup instance, ReasonsUtils reasonsUtils) {
    instance.reasonsUtils = reasonsUtils;
  }
}
