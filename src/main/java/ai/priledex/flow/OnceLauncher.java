/*
 * Collects a flow of flows and launches at most one coroutine for the first inner flow, which it
 * hands on with the shared flag and the channel scope.
 */
package ai.priledex.flow;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class OnceLauncher implements FlowCollector {
    /**
     * Shared with CollectIntoChannel, so that class can see or change whether a collection is
     * running.
     */
    public final AtomicBoolean launched;
    public final ProducerScope launchScope;
    public final ProducerScope channelScope;

    public OnceLauncher(AtomicBoolean launched, ProducerScope launchScope, ProducerScope channelScope) {
        this.launched = launched;
        this.launchScope = launchScope;
        this.channelScope = channelScope;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Flow flow = (Flow)value;
        // Only the first emitted flow starts a collecting coroutine
        if(launched.compareAndSet(false, true)) {
            // Runs in launchScope with the default start, so emit does not wait for the inner
            // flow; any flow emitted while the flag is true is dropped.
            BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, cont) -> new CollectIntoChannel(flow, launched, channelScope).run(cont));
        }

        return Unit.INSTANCE;
    }
}
