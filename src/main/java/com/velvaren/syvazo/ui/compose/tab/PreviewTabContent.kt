/*
 * Draws one Tab from the given state, sized to its text, for previews.
 */
package com.velvaren.syvazo.ui.compose.tab

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.wrapContentWidth

internal class PreviewTabContent(private val state: TabUiState) {

    @Composable
    fun PreviewContent() {
        Tab(
            state = state,
            modifier = Modifier.wrapContentWidth(),
            onClick = ::emptyClick
        )
    }


    /**
     * Clicks do nothing, so the selection shown comes only from the state.
     */
    private fun emptyClick() = Unit
}
