/*
 * Installs the AddressesHomeViewModel KeyModule into ActivityRetainedComponent, where Hilt records
 * which view model classes it can create.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.lorrorel.address.AddressesHomeViewModel_HiltModules.KeyModule"
)
public class _com_lorrorel_address_AddressesHomeViewModel_HiltModules_KeyModule {
}
