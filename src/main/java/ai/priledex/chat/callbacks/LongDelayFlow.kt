/*
 * Supplies a Unit? flow whose body is a DelayedEmitBlock built with 10000L.
 */
package ai.priledex.chat.callbacks

import ai.priledex.flow.DelayedEmitBlock
import kotlinx.coroutines.flow.flow

val LongDelayFlow = suspend { flow<Unit?>(DelayedEmitBlock(10000L)::emitWithDelay) }
