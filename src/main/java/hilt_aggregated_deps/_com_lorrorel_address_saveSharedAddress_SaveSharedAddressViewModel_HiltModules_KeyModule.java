/*
 * Installs the SaveSharedAddressViewModel KeyModule into ActivityRetainedComponent, where Hilt
 * records which view model classes its factory is able to create.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.lorrorel.address.saveSharedAddress.SaveSharedAddressViewModel_HiltModules.KeyModule"
)
public class _com_lorrorel_address_saveSharedAddress_SaveSharedAddressViewModel_HiltModules_KeyModule {
}
