/*
 * Installs the SaveAddressViewModel KeyModule into ActivityRetainedComponent, where Hilt records
 * which view model classes its factory can create.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.lorrorel.address.saveAddress.SaveAddressViewModel_HiltModules.KeyModule"
)
public class _com_lorrorel_address_saveAddress_SaveAddressViewModel_HiltModules_KeyModule {
}
