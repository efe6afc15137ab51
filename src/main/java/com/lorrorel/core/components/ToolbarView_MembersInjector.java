/*
 * Fills ToolbarView's appImageLoader. The Provider given to create or the constructor is stored,
 * and injectMembers takes one AppImageLoader from it per call and assigns it through
 * injectAppImageLoader, which also accepts an explicitly supplied loader.
 */
package com.lorrorel.core.components;

import com.lorrorel.core.AppImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ToolbarView_MembersInjector implements MembersInjector<ToolbarView> {
  public final Provider<AppImageLoader> appImageLoaderProvider;

  public ToolbarView_MembersInjector(Provider<AppImageLoader> appImageLoaderProvider) {
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  public static MembersInjector<ToolbarView> create(Provider<AppImageLoader> appImageLoaderProvider) {
    return new ToolbarView_MembersInjector(appImageLoaderProvider);
  }

  @Override
  public void injectMembers(ToolbarView instance) {
    // The provider is asked for a loader on every call, so each injected ToolbarView gets whatever
    // instance the binding supplies.
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.core.components.ToolbarView.appImageLoader")
  public static void injectAppImageLoader(ToolbarView instance, AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }
}
