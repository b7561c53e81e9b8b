package com.velvaren.syvazo.event

/**
 * How the product filters were cleared. Each constant logs as [value].
 */
enum class AEProductFiltersClearType(val value: String) {
    CLEAR_BUTTON("clear_button"),
    BACK_BUTTON("back_button")
}
