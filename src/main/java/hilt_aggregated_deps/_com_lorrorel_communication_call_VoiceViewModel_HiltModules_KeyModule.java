/*
 * Installs the VoiceViewModel KeyModule into ActivityRetainedComponent, where Hilt records which
 * view model classes its factory is able to create.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.lorrorel.communication.call.VoiceViewModel_HiltModules.KeyModule"
)
public class _com_lorrorel_communication_call_VoiceViewModel_HiltModules_KeyModule {
}
