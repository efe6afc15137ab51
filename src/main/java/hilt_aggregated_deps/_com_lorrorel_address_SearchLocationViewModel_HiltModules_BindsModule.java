/*
 * Installs the SearchLocationViewModel BindsModule into ViewModelComponent, so Hilt's view model
 * factory can create that view model.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.lorrorel.address.SearchLocationViewModel_HiltModules.BindsModule"
)
public class _com_lorrorel_address_SearchLocationViewModel_HiltModules_BindsModule {
}
