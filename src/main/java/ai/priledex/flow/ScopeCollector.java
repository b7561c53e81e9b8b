/*
 * Collects a flow by sending each value through a producer scope, so a channelFlow or produce
 * block can re-emit values.
 */
package ai.priledex.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.FlowCollector;

public final class ScopeCollector implements FlowCollector {
    public final ProducerScope scope;

    public ScopeCollector(ProducerScope scope) {
        this.scope = scope;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object res = this.scope.send(value, continuation);
        // Passes the suspension marker back while the send waits for capacity; otherwise emit
        // completes with Unit.
        return res == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? res : Unit.INSTANCE;
    }
}
