/*
 * Supplies two preview configurations for ContentStatus. The medium one fills every optional part:
 * subtitle, button and link slot. The small one has only an image and a title. Together they show
 * both layout extremes at both sizes. All texts are placeholder words from previewLoremIpsum, so
 * the previews exercise layout and truncation rather than real copy.
 */
package com.velvaren.syvazo.ui.compose.status

import androidx.compose.material3.Text
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

import com.velvaren.syvazo.ui.compose.R
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.status.model.ContentStatusSize
import com.velvaren.syvazo.ui.compose.status.state.ContentStatusButtonUiState
import com.velvaren.syvazo.ui.compose.status.state.ContentStatusImageUiState
import com.velvaren.syvazo.ui.compose.status.state.ContentStatusUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

internal class ContentStatusPreviewProvider : PreviewParameterProvider<ContentStatusParams> {

    /**
     * Sets every optional field, so the subtitle ellipsis, the button spacing and the tint path
     * all appear in one preview.
     */
    private val fullState = ContentStatusUiState(
        image = ContentStatusImageUiState.Resource(
            res = R.drawable.g,
            color = R.color.b,
        ),
        title = MarkupTextUiState.of(previewLoremIpsum(5)),
        subtitle = MarkupTextUiState.of(previewLoremIpsum(10)),
        button = ContentStatusButtonUiState(
            text = previewLoremIpsum(2),
            state = ButtonUiState.default,
        ),
    )

    /**
     * Leaves out subtitle and button, showing the block with only its required parts.
     */
    private val minimalState = ContentStatusUiState(
        image = ContentStatusImageUiState.Resource(
            res = R.drawable.k,
            color = R.color.c,
        ),
        title = MarkupTextUiState.of(previewLoremIpsum(5)),
    )

    private val mediumParams = ContentStatusParams(
        state = fullState,
        size = ContentStatusSize.Medium,
        contentLink = {
            Text(text = previewLoremIpsum(3))
        },
    )

    private val smallParams = ContentStatusParams(
        state = minimalState,
        size = ContentStatusSize.Small,
        contentLink = null,
    )

    /**
     * The previews are rendered in the order of this sequence.
     */
    override val values: Sequence<ContentStatusParams> =
        sequenceOf(
            mediumParams,
            smallParams,
        )
}

/**
 * LoremIpsum(size) yields one text of size words, and first() takes it. For example, size 5 gives
 * a five-word title.
 */
private fun previewLoremIpsum(size: Int): String = LoremIpsum(size).values.first()
