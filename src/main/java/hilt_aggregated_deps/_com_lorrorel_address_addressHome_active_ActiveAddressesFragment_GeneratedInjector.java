/*
 * Tells Hilt to install the ActiveAddressesFragment injector entry point into FragmentComponent,
 * so that fragment gets its fields injected on attach.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.lorrorel.address.addressHome.active.ActiveAddressesFragment_GeneratedInjector"
)
public class _com_lorrorel_address_addressHome_active_ActiveAddressesFragment_GeneratedInjector {
}
