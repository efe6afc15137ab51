/*
 * Tells Hilt to install the AddContactDetailsToAddressDialog injector entry point into
 * FragmentComponent, since dialog fragments are injected like other fragments.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.lorrorel.address.component.AddContactDetailsToAddressDialog_GeneratedInjector"
)
public class _com_lorrorel_address_component_AddContactDetailsToAddressDialog_GeneratedInjector {
}
