package ai.priledex.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Makes a flow over an UnwrappingFlow whose downstream collector is wrapped in a UnitEmitCollector
 * on each collection.
 */
public final class WrappingFlow implements Flow {
    public final UnwrappingFlow inner;

    public WrappingFlow(UnwrappingFlow inner) {
        this.inner = inner;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // The result is the suspension marker while collection waits, or else Unit once the inner
        // flow completes.
        Object res = this.inner.collect(new UnitEmitCollector(collector), continuation);
        return res == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? res : Unit.INSTANCE;
    }
}
