/*
 * Tells Hilt to install the ShareRequestedAddressDialog injector entry point into
 * FragmentComponent, since dialog fragments are injected like fragments.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.lorrorel.address.component.ShareRequestedAddressDialog_GeneratedInjector"
)
public class _com_lorrorel_address_component_ShareRequestedAddressDialog_GeneratedInjector {
}
