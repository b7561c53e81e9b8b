package com.velvaren.syvazo.domain.analytics

/** Whether a tap unfolded or folded a section. */
enum class ToggleClickAction {
    COLLAPSE,
    REVEAL,
}
