/*
 * Fills the injected fields of a TapToAddActivity with values from two providers, one for the
 * navigator and one for the registrar.
 */
package com.stripe.android.common.taptoadd;

import com.stripe.android.common.taptoadd.ui.TapToAddNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TapToAddActivity_MembersInjector implements MembersInjector<TapToAddActivity> {
  public final Provider<TapToAddNavigator> tapToAddNavigatorProvider;

  public final Provider<TapToAddRegistrar> tapToAddRegistrarProvider;

  public TapToAddActivity_MembersInjector(Provider<TapToAddNavigator> tapToAddNavigatorProvider,
      Provider<TapToAddRegistrar> tapToAddRegistrarProvider) {
    this.tapToAddNavigatorProvider = tapToAddNavigatorProvider;
    this.tapToAddRegistrarProvider = tapToAddRegistrarProvider;
  }

  public static MembersInjector<TapToAddActivity> create(
      Provider<TapToAddNavigator> tapToAddNavigatorProvider,
      Provider<TapToAddRegistrar> tapToAddRegistrarProvider) {
    return new TapToAddActivity_MembersInjector(tapToAddNavigatorProvider, tapToAddRegistrarProvider);
  }

  /**
   * Sets the navigator first and the registrar second, each read from its provider on every call.
   * The activity must already exist, and this must run before the activity code reads either
   * field, or that code sees null.
   */
  @Override
  public void injectMembers(TapToAddActivity instance) {
    injectTapToAddNavigator(instance, tapToAddNavigatorProvider.get());
    injectTapToAddRegistrar(instance, tapToAddRegistrarProvider.get());
  }

  /**
   * Writes the field directly, not through a setter, so the activity field must stay visible from
   * this package. Renaming it breaks this assignment and the recorded signature.
   */
  @InjectedFieldSignature("com.stripe.android.common.taptoadd.TapToAddActivity.tapToAddNavigator")
  public static void injectTapToAddNavigator(TapToAddActivity instance,
      TapToAddNavigator tapToAddNavigator) {
    instance.tapToAddNavigator = tapToAddNavigator;
  }

  @InjectedFieldSignature("com.stripe.android.common.taptoadd.TapToAddActivity.tapToAddRegistrar")
  public static void injectTapToAddRegistrar(TapToAddActivity instance,
      TapToAddRegistrar tapToAddRegistrar) {
    instance.tapToAddRegistrar = tapToAddRegistrar;
  }
}
