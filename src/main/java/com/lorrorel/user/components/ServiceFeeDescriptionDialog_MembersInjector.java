/*
 * Fills the appImageLoader field of a ServiceFeeDescriptionDialog. The constructor or create
 * stores the provider. injectMembers asks it for an AppImageLoader on every call and hands it to
 * the static injectAppImageLoader. That method performs the plain field write and can also be used
 * without a MembersInjector instance.
 */
package com.lorrorel.user.components;

import com.lorrorel.core.AppImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ServiceFeeDescriptionDialog_MembersInjector implements MembersInjector<ServiceFeeDescriptionDialog> {
  public final Provider<AppImageLoader> appImageLoaderProvider;

  public ServiceFeeDescriptionDialog_MembersInjector(
      Provider<AppImageLoader> appImageLoaderProvider) {
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  public static MembersInjector<ServiceFeeDescriptionDialog> create(
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new ServiceFeeDescriptionDialog_MembersInjector(appImageLoaderProvider);}

  @Override
  public void injectMembers(ServiceFeeDescriptionDialog instance) {
    // One provider lookup per injectMembers call; a repeated call reads it again.
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.user.components.ServiceFeeDescriptionDialog.appImageLoader")
  public static void injectAppImageLoader(ServiceFeeDescriptionDialog instance,
      AppImageLoader appImageLoader) {
    // A direct field write, so appImageLoader on the dialog must remain visible to this package
    // and keep the type given in the annotation.
    instance.appImageLoader = appImageLoader;
  }
}
