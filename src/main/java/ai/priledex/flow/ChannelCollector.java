/*
 * Collects a flow by forwarding every emitted value into a channel, so a flow can feed a channel.
 */
package ai.priledex.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChannelCollector implements FlowCollector {
    public final Channel channel;

    public ChannelCollector(Channel channel) {
        this.channel = channel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object res = this.channel.send(value, continuation);
        // The suspension marker is passed back so the caller's coroutine suspends while the
        // channel is full; otherwise emit completes with Unit.
        return res == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? res : Unit.INSTANCE;
    }
}
