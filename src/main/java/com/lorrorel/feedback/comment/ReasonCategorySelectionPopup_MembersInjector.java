/*
 * Sets two injected fields of a ReasonCategorySelectionPopup, reasonsUtils and appImageLoader,
 * each from its own provider. create and the constructor only store the providers. Values are
 * fetched in injectMembers, one get() per field on every call, so calling it again can replace
 * both fields with new instances.
 */
package com.lorrorel.feedback.comment;

import com.lorrorel.core.AppImageLoader;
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
public final class ReasonCategorySelectionPopup_MembersInjector implements MembersInjector<ReasonCategorySelectionPopup> {
  public final Provider<ReasonsUtils> reasonsUtilsProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public ReasonCategorySelectionPopup_MembersInjector(Provider<ReasonsUtils> reasonsUtilsProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    this.reasonsUtilsProvider = reasonsUtilsProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  public static MembersInjector<ReasonCategorySelectionPopup> create(
      Provider<ReasonsUtils> reasonsUtilsProvider, Provider<AppImageLoader> appImageLoaderProvider) {
    return new ReasonCategorySelectionPopup_MembersInjector(reasonsUtilsProvider, appImageLoaderProvider);
  }

  // reasonsUtils is assigned before appImageLoader. If the second provider throws, reasonsUtils is
  // already set and appImageLoader keeps its old value.
  @Override
  public void injectMembers(ReasonCategorySelectionPopup instance) {
    injectReasonsUtils(instance, reasonsUtilsProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  // Writes the field directly from another class, so reasonsUtils cannot be private.
  @InjectedFieldSignature("com.lorrorel.feedback.comment.ReasonCategorySelectionPopup.reasonsUtils")
  public static void injectReasonsUtils(ReasonCategorySelectionPopup instance,
      ReasonsUtils reasonsUtils) {
    instance.reasonsUtils = reasonsUtils;
  }

  // The same direct write applies to appImageLoader, which must also be non-private.
  @InjectedFieldSignature("com.lorrorel.feedback.comment.ReasonCategorySelectionPopup.appImageLoader")
  public static void injectAppImageLoader(ReasonCategorySelectionPopup instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }
}
