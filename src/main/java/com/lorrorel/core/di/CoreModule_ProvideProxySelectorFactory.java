/*
 * Supplies the ProxySelector binding by calling CoreModule.provideProxySelector, which takes no
 * other inputs; get() and the static method share that single path.
 */
package com.lorrorel.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.net.ProxySelector;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_ProvideProxySelectorFactory implements Factory<ProxySelector> {
  public final CoreModule module;

  public CoreModule_ProvideProxySelectorFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public ProxySelector get() {
    return provideProxySelector(module);
  }

  public static CoreModule_ProvideProxySelectorFactory create(CoreModule module) {
    return new CoreModule_ProvideProxySelectorFactory(module);
  }

  public static ProxySelector provideProxySelector(CoreModule instance) {
    // The module's result is checked for null here. Every get() calls the module again, because
    // this class holds no instance.
    return Preconditions.checkNotNullFromProvides(instance.provideProxySelector());
  }
}
