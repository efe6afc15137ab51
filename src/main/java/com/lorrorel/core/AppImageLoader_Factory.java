/*
 * Creates an AppImageLoader from a single Uri base image address, taken from its provider each
 * time get() is called, with no caching in the factory.
 */
package com.lorrorel.core;

import android.net.Uri;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppImageLoader_Factory implements Factory<AppImageLoader> {
  public final Provider<Uri> baseImageUrlProvider;

  public AppImageLoader_Factory(Provider<Uri> baseImageUrlProvider) {
    this.baseImageUrlProvider = baseImageUrlProvider;
  }

  @Override
  public AppImageLoader get() {
    return newInstance(baseImageUrlProvider.get());
  }

  public static AppImageLoader_Factory create(Provider<Uri> baseImageUrlProvider) {
    return new AppImageLoader_Factory(baseImageUrlProvider);
  }

  // The loader receives a plain Uri value at construction, unlike PreferenceHelper, which is
  // handed an AtomicReference<Uri> holder.
  public static AppImageLoader newInstance(Uri baseImageUrl) {
    return new AppImageLoader(baseImageUrl);
  }
}
