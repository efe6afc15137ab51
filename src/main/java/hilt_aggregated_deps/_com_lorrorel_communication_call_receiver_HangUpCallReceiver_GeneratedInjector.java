/*
 * Installs the HangUpCallReceiver injector entry point into SingletonComponent, because Hilt
 * injects broadcast receivers from the application-wide component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "com.lorrorel.communication.call.receiver.HangUpCallReceiver_GeneratedInjector"
)
public class _com_lorrorel_communication_call_receiver_HangUpCallReceiver_GeneratedInjector {
}
