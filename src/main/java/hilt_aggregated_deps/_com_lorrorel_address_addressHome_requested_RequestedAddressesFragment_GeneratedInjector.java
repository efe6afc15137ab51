/*
 * Tells Hilt to install the RequestedAddressesFragment injector entry point into
 * FragmentComponent, so that fragment gets its fields injected on attach.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.lorrorel.address.addressHome.requested.RequestedAddressesFragment_GeneratedInjector"
)
public class _com_lorrorel_address_addressHome_requested_RequestedAddressesFragment_GeneratedInjector {
}
