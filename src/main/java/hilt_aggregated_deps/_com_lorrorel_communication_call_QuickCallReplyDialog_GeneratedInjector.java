/*
 * Tells Hilt to install the QuickCallReplyDialog injector entry point into FragmentComponent,
 * since dialog fragments are injected like other fragments.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.lorrorel.communication.call.QuickCallReplyDialog_GeneratedInjector"
)
public class _com_lorrorel_communication_call_QuickCallReplyDialog_GeneratedInjector {
}
