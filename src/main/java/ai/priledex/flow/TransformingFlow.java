/*
 * Makes a flow that collects its source through a MappingCollector, which applies the given
 * transform to what the source emits before it reaches the downstream collector.
 */
package ai.priledex.flow;

import ai.priledex.obfs.chat2.FlowTransform;
import ai.priledex.obfs.chat2.SourceFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformingFlow implements Flow {
    public final SourceFlow source;
    public final FlowTransform transform;

    public TransformingFlow(SourceFlow source, FlowTransform transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // A new MappingCollector is built on each collect, so concurrent collections share only
        // the source and the transform, and a suspension marker is passed back unchanged.
        Object res = this.source.collect(new MappingCollector(collector, this.transform), continuation);
        return res == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? res : Unit.INSTANCE;
    }
}
