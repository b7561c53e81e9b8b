package com.velvaren.syvazo.feature.popover.model

/**
 * Where the popover tooltip stands relative to its anchor: above it or below it.
 */
enum class PopoverPlacement {
    ABOVE,
    BELOW,
}
