/*
 * Produces the AppImageLoader by passing the ImageBaseUrl-qualified AtomicReference<Uri> to
 * CoreModule.provideAppImageLoader. The loader receives the mutable holder itself, not a Uri read
 * at this point. That is why the qualified binding must resolve to the same reference the other
 * consumers hold.
 */
package com.lorrorel.core.di;

import android.net.Uri;

import com.lorrorel.core.AppImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.atomic.AtomicReference;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.lorrorel.core.di.ImageBaseUrl")
@DaggerGenerated
public final class CoreModule_ProvideAppImageLoaderFactory implements Factory<AppImageLoader> {
  public final CoreModule module;

  /**
   * The metadata applies the ImageBaseUrl qualifier to this binding, so it resolves the same key
   * that the Gson factory reads and the base image URL factory supplies.
   */
  public final Provider<AtomicReference<Uri>> baseImageUriProvider;

  public CoreModule_ProvideAppImageLoaderFactory(CoreModule module,
      Provider<AtomicReference<Uri>> baseImageUriProvider) {
    this.module = module;
    this.baseImageUriProvider = baseImageUriProvider;
  }

  @Override
  public AppImageLoader get() {
    // The holder is resolved again on each call. Only component-level caching makes repeated
    // loaders share one reference.
    return provideAppImageLoader(module, baseImageUriProvider.get());
  }

  public static CoreModule_ProvideAppImageLoaderFactory create(CoreModule module,
      Provider<AtomicReference<Uri>> baseImageUriProvider) {
    return new CoreModule_ProvideAppImageLoaderFactory(module, baseImageUriProvider);
  }

  public static AppImageLoader provideAppImageLoader(CoreModule instance,
      AtomicReference<Uri> baseImageUri) {
    // Throws a NullPointerException if provideAppImageLoader returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppImageLoader(baseImageUri));
  }
}
