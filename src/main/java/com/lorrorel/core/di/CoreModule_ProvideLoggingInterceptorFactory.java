/*
 * Supplies the OkHttp HttpLoggingInterceptor by calling CoreModule.provideLoggingInterceptor, with
 * no dependencies beyond the module. How much each request logs is set by whatever level that
 * module method chooses.
 */
package com.lorrorel.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  public final CoreModule module;

  public CoreModule_ProvideLoggingInterceptorFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Each call asks the module again, so sharing one interceptor depends on the component's
    // scoping.
    return provideLoggingInterceptor(module);
  }

  public static CoreModule_ProvideLoggingInterceptorFactory create(CoreModule module) {
    return new CoreModule_ProvideLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor(CoreModule instance) {
    // A null interceptor causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingInterceptor());
  }
}
