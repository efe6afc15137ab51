/*
 * Tells Hilt to install the VoiceActivity injector entry point into ActivityComponent; the empty
 * class only carries this annotation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.lorrorel.communication.call.VoiceActivity_GeneratedInjector"
)
public class _com_lorrorel_communication_call_VoiceActivity_GeneratedInjector {
}
