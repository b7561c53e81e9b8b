package com.velvaren.syvazo.ui.compose.status

import androidx.compose.runtime.Composable
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.compose.status.model.ContentStatusSize

// Underlined markup text styled like a medium content status subtitle.
internal val contentStatusPreviewMarkupText: @Composable () -> Unit = {
    val title = MarkupTextUiState.fromText("[u]Sprawdź listę kategorii[u]")
    MarkupText(
        state = title.copy(
            textStyle = ContentStatusDefaults.subtitleStyle(
                size = ContentStatusSize.Medium
            ).copy(
                color = ContentStatusDefaults.subtitleColor
            )
        )
    )
}
