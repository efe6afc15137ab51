/*
 * Tells Hilt to install the SaveAddressFragment injector entry point into FragmentComponent; the
 * empty class only carries this annotation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.lorrorel.address.saveAddress.SaveAddressFragment_GeneratedInjector"
)
public class _com_lorrorel_address_saveAddress_SaveAddressFragment_GeneratedInjector {
}
