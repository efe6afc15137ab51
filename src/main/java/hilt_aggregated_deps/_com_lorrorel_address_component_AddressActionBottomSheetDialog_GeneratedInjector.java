/*
 * Tells Hilt to install the AddressActionBottomSheetDialog injector entry point into
 * FragmentComponent, since bottom sheet dialogs are fragments.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.lorrorel.address.component.AddressActionBottomSheetDialog_GeneratedInjector"
)
public class _com_lorrorel_address_component_AddressActionBottomSheetDialog_GeneratedInjector {
}
