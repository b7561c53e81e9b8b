/*
 * Wraps OnlineOrderDetails in a surface-coloured Surface and renders it with whatever state was
 * assigned.
 */
package com.velvaren.syvazo.order.compose.orderdetails

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Preview content for [OnlineOrderDetails].
 */
internal class OnlineOrderDetailsPreviewContent {

    /**
     * Must be assigned before Content composes; reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var state: OnlineOrderDetailsUiState

    @Composable
    fun Content() {
        Surface(color = VelvarenTheme.colors.surface) {
            OnlineOrderDetails(state = state)
        }
    }
}
