/*
 * Models progress as either a step position out of a total or a fixed kotlin Duration, in a sealed
 * set that can be matched exhaustively.
 */
package com.velvaren.syvazo.feature.popover.model

import kotlin.time.Duration

public sealed interface PopoverProgress {
    public data class Stepped(
        public val current: Int,
        public val total: Int,
    ) : PopoverProgress

    public data class Timed(
        public val duration: Duration,
    ) : PopoverProgress
}
