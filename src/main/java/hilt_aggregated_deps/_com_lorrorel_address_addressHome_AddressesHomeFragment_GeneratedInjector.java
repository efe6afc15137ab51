/*
 * Tells Hilt to install the AddressesHomeFragment injector entry point into FragmentComponent; the
 * empty class only carries this annotation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.lorrorel.address.addressHome.AddressesHomeFragment_GeneratedInjector"
)
public class _com_lorrorel_address_addressHome_AddressesHomeFragment_GeneratedInjector {
}
