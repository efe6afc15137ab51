/*
 * Tells Hilt to install the VoiceCallingService injector entry point into ServiceComponent, so the
 * service gets its fields injected on creation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ServiceComponent",
    entryPoints = "com.lorrorel.communication.call.service.VoiceCallingService_GeneratedInjector"
)
public class _com_lorrorel_communication_call_service_VoiceCallingService_GeneratedInjector {
}
