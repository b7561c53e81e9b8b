package com.velvaren.syvazo.common.select.state

/** How a chooser row shows: a valid choice made, or a hint asking for one. */
enum class SelectState {
    VALID,
    HINT,
}
