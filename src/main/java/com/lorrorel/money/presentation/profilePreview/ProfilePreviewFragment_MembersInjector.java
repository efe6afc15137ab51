/*
 * Fills a ProfilePreviewFragment's injected fields from two providers. The analytics adapter field
 * declared on BaseFragment is set through BaseFragment's members injector, and the navigation
 * field is set by injectLorrorelNavigation here. The providers are read on each injectMembers
 * call, so whether an instance is shared or new depends on how each binding is scoped.
 */
package com.lorrorel.money.presentation.profilePreview;

import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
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
public final class ProfilePreviewFragment_MembersInjector implements MembersInjector<ProfilePreviewFragment> {
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public ProfilePreviewFragment_MembersInjector(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
  }

  // Static counterpart of the constructor that returns the injector as the MembersInjector
  // interface type.
  public static MembersInjector<ProfilePreviewFragment> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider) {
    return new ProfilePreviewFragment_MembersInjector(analyticsAdapterProvider, lorrorelNavigationProvider);
  }

  @Override
  public void injectMembers(ProfilePreviewFragment instance) {
    // The superclass field is written before the subclass field. Each get() may return a fresh or
    // a shared object, depending on the binding behind the provider.
    BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
  }

  // Static and public so the field can be set without an injector instance, as injectMembers above
  // does.
  @InjectedFieldSignature("com.lorrorel.money.presentation.profilePreview.ProfilePreviewFragment.lorrorelNavigation")
  public static void injectLorrorelNavigation(ProfilePreviewFragment instance,
      LorrorelNavigation lorrorelNavigation) {
    // This is a direct field write, so lorrorelNavigation must stay non-private and keep the name
    // given in InjectedFieldSignature.
    instance.lorrorelNavigation = lorrorelNavigation;
  }
}
