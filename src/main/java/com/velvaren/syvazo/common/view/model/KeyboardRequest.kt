package com.velvaren.syvazo.common.view.model

/**
 * What a navigation does with the soft keyboard: leave it, hide it or show it.
 */
enum class KeyboardRequest {
    DO_NOT_CHANGE,
    HIDE,
    SHOW,
}
