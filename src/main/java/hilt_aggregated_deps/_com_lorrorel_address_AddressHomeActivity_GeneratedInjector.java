/*
 * Tells Hilt to install the AddressHomeActivity injector entry point into ActivityComponent; the
 * empty class only carries this annotation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.lorrorel.address.AddressHomeActivity_GeneratedInjector"
)
public class _com_lorrorel_address_AddressHomeActivity_GeneratedInjector {
}
