/*
 * Shows a centered title above a full-width primary button that forwards its click to
 * onSendMessage. The whole block expands into view and shrinks away as visible changes. The caller
 * owns the visible flag, so when this content shows or hides is decided outside this function.
 */
package com.velvaren.syvazo.ui.compose.review

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material3.Text
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.button.PrimaryTextButton
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun AppReviewDislikeExpandedContent(
    visible: Boolean,
    title: String,
    buttonText: String,
    onSendMessage: () -> Unit
) {
    // Once visible turns false, the content shrinks vertically and leaves composition after that
    // animation ends.
    AnimatedVisibility(
        visible = visible,
        enter = expandVertically(),
        exit = shrinkVertically()
    ) {
        Column {
            Text(
                text = title,
                color = VelvarenTheme.colors.primaryText,
                textAlign = TextAlign.Center,
                style = VelvarenTheme.typography.body
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The button spans the column's full width but keeps its own height, and the 24dp
            // spacer above keeps it clear of the title.
            PrimaryTextButton(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                state = ButtonUiState.default,
                text = buttonText,
                onClick = onSendMessage
            )
        }
    }
}
