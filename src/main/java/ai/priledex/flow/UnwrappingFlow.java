package ai.priledex.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Makes a flow that collects its upstream through a FilterCollector wrapped around the downstream
 * collector, passing the suspension marker through.
 */
public final class UnwrappingFlow implements Flow {
    public final Flow upstream;

    public UnwrappingFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // A fresh FilterCollector per collect keeps separate collections from sharing collector
        // state.
        Object res = this.upstream.collect(new FilterCollector(collector), continuation);
        return res == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? res : Unit.INSTANCE;
    }
}
