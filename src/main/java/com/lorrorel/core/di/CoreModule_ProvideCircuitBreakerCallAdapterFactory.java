/*
 * Wires a CircuitBreakerCallAdapter from a resilience4j CircuitBreakerRegistry. get() takes the
 * registry from circuitBreakerRegistryProvider, and CoreModule.provideCircuitBreakerCallAdapter
 * builds the adapter from it. No qualifier is attached, so the unqualified registry binding
 * satisfies the parameter; the registry factory in this package supplies that binding.
 */
package com.lorrorel.core.di;

import com.lorrorel.core.di.network.circuitBreaker.CircuitBreakerCallAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.github.resilience4j.circuitbreaker.CircuitBreakerRegistry;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideCircuitBreakerCallAdapterFactory implements Factory<CircuitBreakerCallAdapter> {
  public final CoreModule module;

  /**
   * Resolved on each get(). Adapters see the same registry, and so the same breakers and their
   * recorded outcomes, only when the registry binding is kept as one instance.
   */
  public final Provider<CircuitBreakerRegistry> circuitBreakerRegistryProvider;

  public CoreModule_ProvideCircuitBreakerCallAdapterFactory(CoreModule module,
      Provider<CircuitBreakerRegistry> circuitBreakerRegistryProvider) {
    this.module = module;
    this.circuitBreakerRegistryProvider = circuitBreakerRegistryProvider;
  }

  @Override
  public CircuitBreakerCallAdapter get() {
    // The registry is fetched before the module method runs. A failure while building the registry
    // stops the adapter from being created.
    return provideCircuitBreakerCallAdapter(module, circuitBreakerRegistryProvider.get());
  }

  public static CoreModule_ProvideCircuitBreakerCallAdapterFactory create(CoreModule module,
      Provider<CircuitBreakerRegistry> circuitBreakerRegistryProvider) {
    return new CoreModule_ProvideCircuitBreakerCallAdapterFactory(module, circuitBreakerRegistryProvider);
  }

  public static CircuitBreakerCallAdapter provideCircuitBreakerCallAdapter(CoreModule instance,
      CircuitBreakerRegistry circuitBreakerRegistry) {
    // A null adapter causes a NullPointerException at provision time.
    return Preconditions.checkNotNullFromProvides(instance.provideCircuitBreakerCallAdapter(circuitBreakerRegistry));
  }
}
