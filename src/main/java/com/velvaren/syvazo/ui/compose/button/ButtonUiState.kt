/*
 * Holds the flags that drive Button: enabled picks colors and border, and clicks need enabled
 * without processing. The companion presets are copies of the all-default state.
 */
package com.velvaren.syvazo.ui.compose.button

import androidx.compose.runtime.Immutable

@Immutable
data class ButtonUiState(
    val enabled: Boolean = true,
    val processing: Boolean = false,
    val checked: Boolean = false,
    val throttled: Boolean = true
) {
    companion object {
        val default = ButtonUiState()
        val disabled = default.copy(enabled = false)
        val processing = default.copy(processing = true)
        private val checked = default.copy(checked = true)
        val notThrottled = default.copy(throttled = false)
    }

    /**
     * Processing takes precedence, so processing=true with checked=true gives false.
     */
    fun isActivelyChecked(): Boolean = !processing && checked

    fun isProcessing(): Boolean = processing
}
