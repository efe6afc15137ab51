/*
 * Supplies the ImageBaseUrl-qualified AtomicReference<Uri> that the image loader and Gson
 * factories consume. It needs no input besides the module. Each get() calls
 * CoreModule.provideBaseImageUrl again, so those consumers share one mutable reference only if the
 * component holds a single instance.
 */
package com.lorrorel.core.di;

import android.net.Uri;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.atomic.AtomicReference;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.lorrorel.core.di.ImageBaseUrl")
@DaggerGenerated
public final class CoreModule_ProvideBaseImageUrlFactory implements Factory<AtomicReference<Uri>> {
  public final CoreModule module;

  public CoreModule_ProvideBaseImageUrlFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public AtomicReference<Uri> get() {
    return provideBaseImageUrl(module);
  }

  public static CoreModule_ProvideBaseImageUrlFactory create(CoreModule module) {
    return new CoreModule_ProvideBaseImageUrlFactory(module);
  }

  public static AtomicReference<Uri> provideBaseImageUrl(CoreModule instance) {
    // A null holder from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseImageUrl());
  }
}
