/*
 * Supplies the CircuitBreakerRegistry that the call adapter factory consumes by calling
 * CoreModule.provideCircuitBreakerRegistry, with no other inputs.
 */
package com.lorrorel.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.github.resilience4j.circuitbreaker.CircuitBreakerRegistry;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideCircuitBreakerRegistryFactory implements Factory<CircuitBreakerRegistry> {
  public final CoreModule module;

  public CoreModule_ProvideCircuitBreakerRegistryFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public CircuitBreakerRegistry get() {
    // Each call builds through the module again. A new registry starts with none of the breakers,
    // or the state, held by an earlier one.
    return provideCircuitBreakerRegistry(module);
  }

  public static CoreModule_ProvideCircuitBreakerRegistryFactory create(CoreModule module) {
    return new CoreModule_ProvideCircuitBreakerRegistryFactory(module);
  }

  public static CircuitBreakerRegistry provideCircuitBreakerRegistry(CoreModule instance) {
    // Throws a NullPointerException if the module returns no registry.
    return Preconditions.checkNotNullFromProvides(instance.provideCircuitBreakerRegistry());
  }
}
