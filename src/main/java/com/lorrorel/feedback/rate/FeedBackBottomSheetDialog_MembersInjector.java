/*
 * Fills the four dependency fields of a FeedBackBottomSheetDialog from providers captured at
 * construction. injectMembers pulls one value from each provider and assigns it through a static
 * per-field helper, in the order image loader, preferences, reasons, navigation. The static
 * helpers can also be called on their own to set a single field. The dialog's fields must be
 * visible from this package because the helpers write them directly.
 */
package com.lorrorel.feedback.rate;

import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.PreferenceHelper;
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
public final class FeedBackBottomSheetDialog_MembersInjector implements MembersInjector<FeedBackBottomSheetDialog> {
  // Each provider is asked for a value every time injectMembers runs, so the dialog gets whatever
  // that binding yields at that moment.
  public final Provider<AppImageLoader> appImageLoaderProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<ReasonsUtils> reasonsUtilsProvider;

  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public FeedBackBottomSheetDialog_MembersInjector(Provider<AppImageLoader> appImageLoaderProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ReasonsUtils> reasonsUtilsProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider) {
    this.appImageLoaderProvider = appImageLoaderProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.reasonsUtilsProvider = reasonsUtilsProvider;
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
  }

  // Returns the injector typed as MembersInjector, so callers do not depend on this concrete
  // class.
  public static MembersInjector<FeedBackBottomSheetDialog> create(
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ReasonsUtils> reasonsUtilsProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider) {
    return new FeedBackBottomSheetDialog_MembersInjector(appImageLoaderProvider, preferenceHelperProvider, reasonsUtilsProvider, lorrorelNavigationProvider);
  }

  // Sets every field each time it is called; calling it twice on the same dialog overwrites the
  // earlier values with freshly provided ones.
  @Override
  public void injectMembers(FeedBackBottomSheetDialog instance) {
    injectAppImageLoader(instance, appImageLoaderProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectReasonsUtils(instance, reasonsUtilsProvider.get());
    injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
  }

  // The annotation records the fully qualified field this helper writes; the assignment does no
  // null check, so a null argument leaves the field null.
  @InjectedFieldSignature("com.lorrorel.feedback.rate.FeedBackBottomSheetDialog.appImageLoader")
  public static void injectAppImageLoader(FeedBackBottomSheetDialog instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }

  @InjectedFieldSignature("com.lorrorel.feedback.rate.FeedBackBottomSheetDialog.preferenceHelper")
  public static void injectPreferenceHelper(FeedBackBottomSheetDialog instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  @InjectedFieldSignature("com.lorrorel.feedback.rate.FeedBackBottomSheetDialog.reasonsUtils")
  public static void injectReasonsUtils(FeedBackBottomSheetDialog instance,
      ReasonsUtils reasonsUtils) {
    instance.reasonsUtils = reasonsUtils;
  }

  @InjectedFieldSignature("com.lorrorel.feedback.rate.FeedBackBottomSheetDialog.lorrorelNavigation")
  public static void injectLorrorelNavigation(FeedBackBottomSheetDialog instance,
      LorrorelNavigation lorrorelNavigation) {
    instance.lorrorelNavigation = lorrorelNavigation;
  }
}
