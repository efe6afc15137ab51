/*
 * Installs the SaveSharedAddressViewModel BindsModule into ViewModelComponent, so Hilt's view
 * model factory can create that view model when requested.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.lorrorel.address.saveSharedAddress.SaveSharedAddressViewModel_HiltModules.BindsModule"
)
public class _com_lorrorel_address_saveSharedAddress_SaveSharedAddressViewModel_HiltModules_BindsModule {
}
