/*
 * Fills the dialog's appImageLoader field from a Dagger provider after the dialog already exists,
 * so the loader is usable only once injection has run. The constructor and create just store the
 * provider. injectMembers fetches a value on each call and passes it to the static setter, which
 * other injectors can also call for this one field.
 */
package com.lorrorel.money.presentation.home;

import com.lorrorel.core.AppImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast",
    "rawtypes"
})
public final class MoneyServicesDialog_MembersInjector implements MembersInjector<MoneyServicesDialog> {
  public final Provider<AppImageLoader> appImageLoaderProvider;

  public MoneyServicesDialog_MembersInjector(Provider<AppImageLoader> appImageLoaderProvider) {
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  public static MembersInjector<MoneyServicesDialog> create(
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new MoneyServicesDialog_MembersInjector(appImageLoaderProvider);
  }

  @Override
  public void injectMembers(MoneyServicesDialog instance) {
    // get() runs once per injection, so whether dialogs share one loader depends on how the
    // provider's binding is scoped.
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.money.presentation.home.MoneyServicesDialog.appImageLoader")
  public static void injectAppImageLoader(MoneyServicesDialog instance,
      AppImageLoader appImageLoader) {
    // The setter writes the field directly from another class, so the dialog's field cannot be
    // private.
    instance.appImageLoader = appImageLoader;
  }
}
