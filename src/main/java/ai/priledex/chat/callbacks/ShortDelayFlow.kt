package ai.priledex.chat.callbacks

import ai.priledex.flow.DelayedEmitBlock
import kotlinx.coroutines.flow.flow

/**
 * Same shape as LongDelayFlow, but the DelayedEmitBlock is built with 5000L.
 */
val ShortDelayFlow = suspend { flow<Unit?>(DelayedEmitBlock(5000L)::emitWithDelay) }
