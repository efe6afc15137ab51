/*
 * Installs the AddressRequestViewModel KeyModule into ActivityRetainedComponent, where Hilt
 * records which view model classes its factory is able to create.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.lorrorel.address.requestAddress.AddressRequestViewModel_HiltModules.KeyModule"
)
public class _com_lorrorel_address_requestAddress_AddressRequestViewModel_HiltModules_KeyModule {
}
