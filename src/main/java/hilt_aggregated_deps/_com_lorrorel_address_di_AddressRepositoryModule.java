/*
 * Installs AddressRepositoryModule into SingletonComponent, making its bindings available
 * application-wide to every narrower component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.lorrorel.address.di.AddressRepositoryModule"
)
public class _com_lorrorel_address_di_AddressRepositoryModule {
}
